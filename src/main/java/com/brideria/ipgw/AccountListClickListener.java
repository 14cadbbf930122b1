/*
 * Opens the saved-account picker dialog when the view is clicked. If no account is stored, it
 * shows a short toast saying there is no account information instead.
 */
package com.brideria.ipgw;

import android.view.View;
import android.widget.Toast;

import com.brideria.ipgw.dialog.AccountListDialog;

class AccountListClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    AccountListClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Names are reloaded on every click, so the dialog lists the accounts stored at this
        // moment. A null or empty array leads to the toast.
        LoginFragment.loadAccountNames();
        if (LoginFragment.accountNames != null && LoginFragment.accountNames.length > 0) {
            LoginFragment.accountDialog = new AccountListDialog
                    (fragment.getActivity());
            LoginFragment.accountDialog.show();
        } else {
            Toast.makeText(fragment.getActivity(), "没有帐号信息", Toast.LENGTH_SHORT).show();
        }
    }
}
