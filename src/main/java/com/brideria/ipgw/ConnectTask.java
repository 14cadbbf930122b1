/*
 * Runs one gateway operation off the main thread and turns its integer result into a message for
 * the login fragment's handler. Status results are copied into the fragment before the message is
 * sent, so they are ready when it is handled.
 */
package com.brideria.ipgw;

import app.net.gateway.IpgwController;

import android.os.AsyncTask;

class ConnectTask extends AsyncTask<Void, Void, Void> {

    final LoginFragment fragment;
    final int action;
    final String account;
    final String password;

    ConnectTask(LoginFragment fragment, int action, String
            account, String password) {
        this.fragment = fragment;
        this.action = action;
        this.account = account;
        this.password = password;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Mapping: -1, -2 and 10 give message 0, and 1 to 4 give 2 to 5. Result 5 gives 6 with
        // statusInfo filled, and 6 gives 7 with statusDetails filled. Results 8 and 9 pass through
        // unchanged, and any other result, such as 0 or 7, sends nothing.
        switch (IpgwController.operate(action, account, password)) {
            case -1:
            case -2:
            case 10:
                fragment.handler.sendEmptyMessage(0);
                break;
            case 1:
                fragment.handler.sendEmptyMessage(2);
                break;
            case 2:
                fragment.handler.sendEmptyMessage(3);
                break;
            case 3:
                fragment.handler.sendEmptyMessage(4);
                break;
            case 4:
                fragment.handler.sendEmptyMessage(5);
                break;
            case 5:
                fragment.statusInfo = IpgwController.getStatus(action);
                fragment.handler.sendEmptyMessage(6);
                break;
            case 6:
                fragment.statusDetails = IpgwController.getStatus
                        (action);
                fragment.handler.sendEmptyMessage(7);
                break;
            case 8:
                fragment.handler.sendEmptyMessage(8);
                break;
            case 9:
                fragment.handler.sendEmptyMessage(9);
                break;
        }
        return null;
    }
}
