/*
 * Passes a login-button tap to the dialog, which reads the form and starts the query.
 */
package com.brideria.ipgw.dialog;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

    final LoginDialog dialog;

    LoginClickListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.login();
    }
}
