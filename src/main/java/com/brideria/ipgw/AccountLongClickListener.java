/*
 * On a long press, offers to make the typed account the default one. If the account is already
 * stored, a dialog offers to set it as default. If it is new and both fields are filled, the
 * dialog offers to save it first. Otherwise a toast asks for the account. On OK the typed text is
 * passed to SetDefaultAccountListener or SaveAccountListener, which do the work.
 */
package com.brideria.ipgw;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brideria.ipgw.database.UserAccount;

class AccountLongClickListener implements View.OnLongClickListener {
    final LoginFragment fragment;

    AccountLongClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        final String account = LoginFragment.accountEdit.getText
                ().toString();
        final String password = LoginFragment.passwordEdit.getText
                ().toString();
        // The lookup runs even when the account field is empty. If no stored user matches, the
        // emptiness checks below send that case to the toast.
        UserAccount user = LoginFragment.accountDao.findByUserName
                (account);
        if (user != null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder
                    (fragment.getActivity());
            dialog.setTitle(R.string.app_name);
            dialog.setMessage("设置当前帐户(" + account + ")为默认使用帐户？");
            dialog.setNegativeButton(R.string.cancel, null);
            dialog.setPositiveButton(R.string.OK, new
                    SetDefaultAccountListener(this, account, password));
            dialog.show();
        } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty
                (password)) {
            AlertDialog.Builder dialog = new AlertDialog.Builder
                    (fragment.getActivity());
            dialog.setTitle(R.string.app_name);
            dialog.setMessage("保存该帐户(" + account + ")，并设为默认使用帐户？");
            dialog.setNegativeButton(R.string.cancel, null);
            dialog.setPositiveButton(R.string.OK, new
                    SaveAccountListener(this, account, password));
            dialog.show();
        } else {
            Toast.makeText(fragment.getActivity(), R.string
                    .enter_your_account, Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the long press unconsumed, so the view may still go on to treat
        // it as a plain click.
        return false;
    }
}
