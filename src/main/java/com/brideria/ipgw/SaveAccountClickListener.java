/*
 * Handles the save click on AccountFragmentActivity: with both fields non-empty and a name not yet
 * stored, it inserts the account and closes the page; a name already stored only shows the
 * duplicate-name toast and keeps the page open.
 */
package com.brideria.ipgw;

import android.view.View;
import android.widget.Toast;

import com.brideria.ipgw.application.Account;
import com.brideria.ipgw.database.UserAccount;

/**
 * saves a new account
 *
 */
class SaveAccountClickListener implements View.OnClickListener {
	final AccountFragmentActivity activity;

	SaveAccountClickListener(AccountFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String username = activity.usernameEdit.getText().toString();
		String password = activity.passwordEdit.getText().toString();

		if (!username.equals("") && !password.equals("")) {
			// check for exist account
			if (activity.accountDao.findByUserName(username) != null) {
				Toast.makeText(activity, R.string.duplicate_name,
						Toast.LENGTH_SHORT).show();
			} else {
				// save new account
				UserAccount newAccount = new UserAccount(username, password, "2");
				activity.accountDao.insert(newAccount);
				System.out.println("保存到数据库:" + username);
				Toast.makeText(activity, R.string.success_add, Toast.LENGTH_SHORT).show();
				System.out.println("数据库数据个数："
						+ activity.accountDao.findAll().size());
				// use the first guy as default account
				if (activity.accountDao.findAll().size() == 1) {
					Account.editor.putString("DEFAULT_ACCOUNT",
							username).apply();
					Account.currentAccount = username;
				}
				activity.finish();
			}

		} else {
			Toast.makeText(activity, R.string.incorrect_input, Toast.LENGTH_SHORT).show();
		}
	}
}
