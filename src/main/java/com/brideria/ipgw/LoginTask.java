package com.brideria.ipgw;

import app.net.login.TrafficChecker;

import android.os.AsyncTask;

class LoginTask extends AsyncTask<Void, Void, Void> {
    final LoginFragment activity;
    final String account;
    final String password;

    LoginTask(LoginFragment activity, String account, String
            password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    protected Void doInBackground(Void... paramses) {
        try {
            activity.trafficInfo = TrafficChecker.queryTraffic(account, password);
        } catch (Exception e) {
            activity.handler.sendEmptyMessage(-1);
            return null;
        }
        if (activity.trafficInfo == null) {
            activity.handler.sendEmptyMessage(-2);
        } else {
            if ("".equals(activity.trafficInfo[0]) && "".equals
                    (activity.trafficInfo[1]) && "".equals(activity
                    .trafficInfo[2])) {
                activity.handler.sendEmptyMessage(-1);
            } else {
                activity.handler.sendEmptyMessage(-3);
            }
        }
        return null;
    }
}
