/*
 * Handles the save click on InitAccountActivity: with both fields non-empty it inserts a record
 * only when the name is not stored yet, then writes the name to preferences as DEFAULT_ACCOUNT,
 * makes it Account.currentAccount, opens MainActivity and closes the setup page.
 */
package com.brideria.ipgw;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brideria.ipgw.application.Account;
import com.brideria.ipgw.database.UserAccount;

/**
 * saves the entered account and opens the main page
 * 
 */
class AddAccountClickListener implements View.OnClickListener {
	final InitAccountActivity activity;

	AddAccountClickListener(InitAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String username = activity.usernameEdit.getText().toString();
		String password = activity.passwordEdit.getText().toString();

		if (!username.equals("") && !password.equals("")) {
			// existing account
			if (activity.accountDao.findByUserName(username) != null) {
				Account.editor.putString("DEFAULT_ACCOUNT", username).apply();
				Account.currentAccount = username;
				activity.startActivity(new Intent(activity,MainActivity.class));
				activity.finish();
			} else {
				UserAccount newAccount = new UserAccount(username, password,
						"2");
				activity.accountDao.insert(newAccount);
				Toast.makeText(activity, R.string.success_create,
						Toast.LENGTH_SHORT).show();
				Account.editor.putString("DEFAULT_ACCOUNT", username).apply();
				Account.currentAccount = username;
				activity.startActivity(new Intent(activity, MainActivity.class));
				activity.finish();
			}

		} else {
			Toast.makeText(activity, R.string.incorrect_input,
					Toast.LENGTH_SHORT).show();
		}
	}
}
