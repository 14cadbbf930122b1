/*
 * Queries traffic for the given account off the main thread and keeps the result in the login
 * fragment's trafficInfo. It posts -1 on an exception or three empty entries, -2 on a null result,
 * and -3 when usable data came back.
 */
package com.brideria.ipgw;

import app.net.login.TrafficChecker;

import android.os.AsyncTask;

class LoginTask extends AsyncTask<Void, Void, Void> {
    final LoginFragment fragment;
    final String account;
    final String password;

    LoginTask(LoginFragment fragment, String account, String
            password) {
        this.fragment = fragment;
        this.account = account;
        this.password = password;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            fragment.trafficInfo = TrafficChecker.queryTraffic(account, password);
        } catch (Exception e) {
            fragment.handler.sendEmptyMessage(-1);
            return null;
        }
        if (fragment.trafficInfo == null) {
            fragment.handler.sendEmptyMessage(-2);
        } else {
            if ("".equals(fragment.trafficInfo[0]) && "".equals
                    (fragment.trafficInfo[1]) && "".equals(fragment
                    .trafficInfo[2])) {
                fragment.handler.sendEmptyMessage(-1);
            } else {
                fragment.handler.sendEmptyMessage(-3);
            }
        }
        return null;
    }
}
