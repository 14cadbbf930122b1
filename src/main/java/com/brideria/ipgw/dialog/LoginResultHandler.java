/*
 * Turns the status codes posted by LoginTask into alert dialogs on the thread that created the
 * handler, which is the UI thread when the dialog's onCreate builds it. Code 0 shows the three
 * result lines, 1 a busy message and -1 a login error; any other code is ignored.
 */
package com.brideria.ipgw.dialog;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.brideria.ipgw.R;

class LoginResultHandler extends Handler {

    final LoginDialog dialog;

    LoginResultHandler(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // result is read only here, after LoginTask has filled it, so code 0 must not be sent
        // before the array is set.
        if (msg.what == 0) {// 查询成功
            new AlertDialog.Builder(dialog.context)
                    .setTitle(dialog.context.getString(R.string.traffic_cost))
                    .setMessage(dialog.result[0] + "\n" + dialog.result[1] + "\n" + dialog.result[2])
                    .setPositiveButton(R.string.ensure, null)
                    .show();
        } else if (msg.what == 1) {// 系统异常
            new AlertDialog.Builder(dialog.context)
                    .setMessage(R.string.sys_busy)
                    .setPositiveButton(R.string.ensure, null)
                    .show();
        } else if (msg.what == -1) {// 账号密码错误
            new AlertDialog.Builder(dialog.context)
                    .setMessage(R.string.login_error_please_retry)
                    .setPositiveButton(R.string.ensure, null)
                    .show();
        }
    }
}
