package com.brideria.ipgw;

import app.net.gateway.IpgwController;

import android.os.AsyncTask;

class ConnectTask extends AsyncTask<Void, Void, Void> {

    final LoginFragment activity;
    final int action;
    final String account;
    final String password;

    ConnectTask(LoginFragment activity, int action, String
            account, String password) {
        this.activity = activity;
        this.action = action;
        this.account = account;
        this.password = password;
    }

    @Override
    protected Void doInBackground(Void... paramses) {
        switch (IpgwController.operate(action, account, password)) {
            case -1:
            case -2:
            case 10:
                activity.handler.sendEmptyMessage(0);
                break;
            case 1:
                activity.handler.sendEmptyMessage(2);
                break;
            case 2:
                activity.handler.sendEmptyMessage(3);
                break;
            case 3:
                activity.handler.sendEmptyMessage(4);
                break;
            case 4:
                activity.handler.sendEmptyMessage(5);
                break;
            case 5:
                activity.statusInfo = IpgwController.getStatus(action);
                activity.handler.sendEmptyMessage(6);
                break;
            case 6:
                activity.statusDetails = IpgwController.getStatus
                        (action);
                activity.handler.sendEmptyMessage(7);
                break;
            case 8:
                activity.handler.sendEmptyMessage(8);
                break;
            case 9:
                activity.handler.sendEmptyMessage(9);
                break;
        }
        return null;
    }
}
