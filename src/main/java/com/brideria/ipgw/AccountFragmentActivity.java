/*
 * Lets the user type a username and password and save them through SaveAccountClickListener, which
 * reads the two edit fields and accountDao straight from this activity, so all three are set in
 * onCreate before any click can arrive. Each onStart refills the fields from the stored record for
 * Account.currentAccount, or clears them when no record is found.
 */
package com.brideria.ipgw;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.brideria.ipgw.application.Account;
import com.brideria.ipgw.database.UserAccount;
import com.brideria.ipgw.database.UserAccountDao;
import com.umeng.analytics.MobclickAgent;

/**
 * the page to add a user credential
 */
public class AccountFragmentActivity extends BaseActivity {
	EditText usernameEdit, passwordEdit;
	private UserAccount currentAccount = null;
	UserAccountDao accountDao = null;

	private void fillFields() {
		// 获取账号
		currentAccount = accountDao.findByUserName(Account.currentAccount);
		// 初始化页面
		if (currentAccount != null) {
			usernameEdit.setText(currentAccount.getUserName());
			passwordEdit.setText(currentAccount.getPsw());
		} else {
			usernameEdit.setText("");
			passwordEdit.setText("");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_fragment);
		Button addButton = (Button) findViewById(R.id.save_button);
		usernameEdit = (EditText) findViewById(R.id.username_edit);
		passwordEdit = (EditText) findViewById(R.id.password_edit);
		accountDao = new UserAccountDao(this);
		currentAccount = new UserAccount();
		addButton.setOnClickListener(new SaveAccountClickListener(this));
		// set focus JUST after create
		addButton.setFocusable(true);
		addButton.requestFocus();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs after onCreate has bound the edit fields and created accountDao, which fillFields
		// needs, and again on every return to this page.
		fillFields();
	}

}
