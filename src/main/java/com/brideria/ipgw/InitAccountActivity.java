/*
 * First-run page that asks for a username and password and hands the save click to
 * AddAccountClickListener, which reads usernameEdit, passwordEdit and accountDao straight from
 * this activity. Each onStart refills the fields from the stored record of the current account. It
 * extends FragmentActivity directly, so BaseActivity's title removal, tint and transitions do not
 * apply.
 */
package com.brideria.ipgw;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.EditText;

import com.brideria.ipgw.application.Account;
import com.brideria.ipgw.database.UserAccount;
import com.brideria.ipgw.database.UserAccountDao;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 初始化获取用户凭证，优化体验
 *
 */
public class InitAccountActivity extends FragmentActivity {

	EditText usernameEdit, passwordEdit;
	private UserAccount currentAccount = null;
	UserAccountDao accountDao = null;

	//fill username and password
	private void fillFields() {
		List<UserAccount> accounts = accountDao.findAll();
		// With exactly one stored account, that account becomes current and is prefilled; with
		// zero or several, the name loaded from preferences is kept.
		if (accounts != null && accounts.size() == 1) {
			Account.currentAccount = accounts.get(0).getUserName();
		}

		currentAccount = accountDao.findByUserName(Account.currentAccount);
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
		setContentView(R.layout.activity_init_account);
		Button addButton = (Button) findViewById(R.id.add_button);
		usernameEdit = (EditText) findViewById(R.id.new_username_edit);
		passwordEdit = (EditText) findViewById(R.id.new_password_edit);
		accountDao = new UserAccountDao(this);
		currentAccount = new UserAccount();
		addButton.setOnClickListener(new AddAccountClickListener(this));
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
		// Runs after onCreate, so accountDao and the edit fields exist when fillFields reads them.
		fillFields();
	}

}
