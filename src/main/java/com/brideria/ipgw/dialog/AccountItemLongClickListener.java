/*
 * Makes a long-pressed saved account the default. It records the name in Account and in the
 * preferences, fills the login form with that name and its stored password, and closes the list.
 */
package com.brideria.ipgw.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.brideria.ipgw.LoginFragment;
import com.brideria.ipgw.application.Account;

class AccountItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final AccountListDialog dialog;

    AccountItemLongClickListener(AccountListDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Account.currentAccount = LoginFragment.accountNames[position];// 切换默认帐号
        // apply() writes the preference in the background, so the long press does not block the UI
        // thread.
        Account.editor.putString("DEFAULT_ACCOUNT",
                LoginFragment.accountNames[position]).apply();
        Toast.makeText(AccountListDialog.context, "已设置当前帐户为默认使用帐户", Toast.LENGTH_SHORT).show();
        LoginFragment.accountEdit.setText(LoginFragment.accountNames[position]);
        LoginFragment.passwordEdit.setText(AccountListDialog.dao.findByUserName(LoginFragment.accountNames[position]).getPsw());
        dialog.dismiss();
        return false;
    }
}
