/*
 * Runs the traffic query off the UI thread and reports the outcome through the dialog's handler.
 * It posts 1 for an exception or a null answer, -1 when all three fields come back empty, and
 * otherwise 0 after storing the answer in the dialog.
 */
package com.brideria.ipgw.dialog;

import android.os.AsyncTask;

import app.net.login.TrafficChecker;

class LoginTask extends AsyncTask<Void, Void, Void> {

    final LoginDialog dialog;

    final String userName;

    final String password;

    LoginTask(LoginDialog dialog, String userName, String password) {
        this.dialog = dialog;
        this.userName = userName;
        this.password = password;
    }

    protected Void doLogin(Void... params) {
        try {
            dialog.result = TrafficChecker.queryTraffic(userName, password);
        } catch (Exception e) {
            dialog.handler.sendEmptyMessage(1);// 系统异常
            return null;
        }
        // Three empty strings are read as a rejected login; the array needs at least three
        // elements or indexing throws.
        if (dialog.result == null) {
            dialog.handler.sendEmptyMessage(1);// 系统异常
        } else if ("".equals(dialog.result[0])
                && "".equals(dialog.result[1])
                && "".equals(dialog.result[2])) {
            dialog.handler.sendEmptyMessage(-1);// 账号密码错误
        } else {
            dialog.handler.sendEmptyMessage(0);// 查询成功
        }
        return null;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return doLogin(params);
    }
}
