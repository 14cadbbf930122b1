package com.brideria.ipgw;

import android.view.View;
import android.widget.Toast;

import com.brideria.ipgw.dialog.AccountListDialog;

class AccountListClickListener implements View.OnClickListener {
    final LoginFragment activity;

    AccountListClickListener(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoginFragment.loadAccountNames();
        if (LoginFragment.accountNames != null && LoginFragment.accountNames.length > 0) {
            LoginFragment.accountDialog = new AccountListDialog
                    (activity.getActivity());
            LoginFragment.accountDialog.show();
        } else {
            Toast.makeText(activity.getActivity(), "没有帐号信息", Toast.LENGTH_SHORT).show();
        }
    }
}
