/*
 * Network page shown in MainActivity: it fills the fields with the current account's credentials
 * and attaches listener objects to its connect, disconnect and account-list buttons and to a long
 * press on the account field. startLogin and setLoginState send status codes to a StatusHandler
 * and launch ConnectTask, and login launches LoginTask, with the typed username and password. The
 * edit fields, name array, DAO and dialog are static, so each onCreateView overwrites them for
 * every instance.
 */
package com.brideria.ipgw;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brideria.ipgw.application.Account;
import com.brideria.ipgw.database.UserAccount;
import com.brideria.ipgw.database.UserAccountDao;
import com.brideria.ipgw.dialog.AccountListDialog;
import com.brideria.ipgw.util.NetworkUtils;

import java.util.List;

public class LoginFragment extends Fragment {

	public static EditText accountEdit;
	public static EditText passwordEdit;
	public static String[] accountNames;
	static UserAccountDao accountDao = null;
	static AccountListDialog accountDialog = null;

	TextView accountLabel;
	TextView passwordLabel;
	TextView serverLabel;
	TextView nameLabel;
	TextView phoneLabel;
	TextView emailLabel;
	TextView noteLabel;
	private Button loginButton;
	String[] trafficInfo, statusInfo, statusDetails;

	private UserAccount currentAccount = null;
	Handler handler = null;

	/**
	 * Rebuilds accountNames from every stored record in DAO order; with no records it stays null
	 * rather than an empty array, so readers must check for null.
	 */
	public static void loadAccountNames() {
		// load accounts
		accountNames = null;
		List<UserAccount> accounts = accountDao.findAll();
		if (accounts != null && accounts.size() > 0) {
			accountNames = new String[accounts.size()];
			for (int i = 0; i < accounts.size(); i++) {
				accountNames[i] = accounts.get(i).getUserName();
			}
		}
	}

	public static void dismissLoading() {
		// Requires accountDialog to have been assigned before the call.
		accountDialog.dismiss();
	}

	private void fillAccount() {
		// A missing record leaves whatever text the fields already hold.
		currentAccount = accountDao.findByUserName(Account.currentAccount);
		// Initialize page
		if (currentAccount != null) {
			accountEdit.setText(Account.currentAccount);
			passwordEdit.setText(currentAccount.getPsw());
		}
	}

	/**
	 * With a network, ConnectTask is launched with type 0, LoginDelayThread is started, and
	 * ConnectTask is launched again with type 1, in that order from this thread; without one, only
	 * message 0 is sent.
	 */
	final void startLogin() {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			setLoginState(0);
			new LoginDelayThread(this).start();
			setLoginState(1);
		} else {
			handler.sendEmptyMessage(0);
		}
	}

	final void login() {
		// get infomation
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			String username = accountEdit.getText().toString();
			String password = passwordEdit.getText().toString();

			new LoginTask(this, username, password).execute();
		}
	}

	final void setLabels() {
		accountLabel.setText(R.string.account_self);
		passwordLabel.setText(R.string.password);
		serverLabel.setText(R.string.account_selection);
		nameLabel.setText(R.string.ipgw_regname);
		phoneLabel.setText(R.string.ipgw_mobile);
		emailLabel.setText(R.string.ipgw_email);
		noteLabel.setText(R.string.push_with_kick);
	}

	private View createView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.activity_login, container, false);
		accountEdit = (EditText) view.findViewById(R.id.account_edit);
		passwordEdit = (EditText) view.findViewById(R.id.password_edit);
		Button dismissButton = (Button) view.findViewById(R.id.dismiss_button);
		Button ipgwButton = (Button) view.findViewById(R.id.ipgw_button);
		accountLabel = (TextView) view.findViewById(R.id.account_label);
		passwordLabel = (TextView) view.findViewById(R.id.password_label);
		serverLabel = (TextView) view.findViewById(R.id.server_label);
		nameLabel = (TextView) view.findViewById(R.id.name_label);
		phoneLabel = (TextView) view.findViewById(R.id.phone_label);
		emailLabel = (TextView) view.findViewById(R.id.email_label);
		noteLabel = (TextView) view.findViewById(R.id.note_label);
		loginButton = (Button) view.findViewById(R.id.account_login);
		ipgwButton.setFocusable(true);
		ipgwButton.requestFocus();
		ipgwButton.setOnClickListener(new ConnectClickListener(this));
		dismissButton.setOnClickListener(new DisconnectClickListener(this));
		loginButton.setOnClickListener(new AccountListClickListener(this));
		accountEdit.setOnLongClickListener(new AccountLongClickListener(this));
		return view;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// The DAO must exist before loadAccountNames, which reads it.
		accountDao = new UserAccountDao(getActivity());
		currentAccount = new UserAccount();
		// load accounts
		loadAccountNames();
		// load view
		View view = createView(inflater, container, savedInstanceState);

		// startLogin and setLoginState send to this handler, so they must not run before
		// onCreateView returns.
		handler = new StatusHandler(this);
		return view;
	}

	public void setLoginState(int loginType) {
		String username = accountEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		// Both fields must be non-empty; a typed name with a blank password sends -4 and starts no
		// task.
		if (!username.equals("") && !password.equals("")) {
			// set status as running
			handler.sendEmptyMessage(10);
			new ConnectTask(this, loginType, username, password).execute();
		} else {
			// report empty input
			handler.sendEmptyMessage(-4);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume so accounts added on other pages show up after returning here.
		fillAccount();
		loadAccountNames();
	}
}
