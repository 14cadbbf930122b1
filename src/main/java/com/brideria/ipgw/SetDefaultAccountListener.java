/*
 * OK handler for an account already stored. It makes the account the default in memory and under
 * DEFAULT_ACCOUNT, overwrites its saved password with the typed text, then shows a done toast.
 */
package com.brideria.ipgw;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brideria.ipgw.application.Account;

class SetDefaultAccountListener implements DialogInterface.OnClickListener {
    final AccountLongClickListener listener;
    final String account;
    final String password;

    SetDefaultAccountListener(AccountLongClickListener
                                      listener, String account, String
                                      password) {
        this.listener = listener;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Account.currentAccount = account;
        Account.editor.putString("DEFAULT_ACCOUNT", account).apply();
        // Whatever the password field held is written, even if empty. AccountLongClickListener
        // checks the fields only for accounts not already stored.
        LoginFragment.accountDao.updatePassword
                (account, password);
        Toast.makeText(listener.fragment.getActivity(),
                "设置完成", Toast.LENGTH_SHORT)
                .show();
    }
}
