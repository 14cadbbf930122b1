/*
 * Fills the login form when a saved account is tapped. It closes the account dialog, then copies
 * the tapped name into LoginFragment's static fields, along with that name's stored password,
 * looked up through a new DAO.
 */
package com.brideria.ipgw.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.brideria.ipgw.LoginFragment;
import com.brideria.ipgw.database.UserAccountDao;

class AccountItemClickListener implements AdapterView.OnItemClickListener {

    final AccountListDialog dialog;

    AccountItemClickListener(AccountListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountListDialog.dao = new UserAccountDao(AccountListDialog.context);
        dialog.dismiss();// 隐藏当前对话框
        LoginFragment.accountEdit.setText(LoginFragment.accountNames[position]);
        LoginFragment.passwordEdit.setText(AccountListDialog.dao.findByUserName(LoginFragment.accountNames[position]).getPsw());
    }
}
