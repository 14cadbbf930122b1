package com.brideria.ipgw;

import android.os.Handler;
import android.os.Message;

class StatusHandler extends Handler {
    final LoginFragment activity;

    StatusHandler(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case -4:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed));
                activity.serverLabel.setText(activity.getString(R.string.connect_error));
                break;
            case -3:
                activity.emailLabel.setText(activity.trafficInfo[1]);
                activity.noteLabel.setText(activity.trafficInfo[2]);
                break;
            case -2:
                activity.emailLabel.setText(activity.getString(R.string.cannot_find_flow));
                activity.noteLabel.setText(activity.getString(R.string.check_network_tips));
                break;
            case -1:
                activity.emailLabel.setText(R.string.cannot_find_flow);
                activity.noteLabel.setText(R.string.check_network_tips);
                break;
            case 0:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed));
                activity.serverLabel.setText(activity.getString(R.string.disconnected));
                break;
            case 2:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed));
                activity.serverLabel.setText(activity.getString(R.string.an_error_occurred));
                break;
            case 3:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed));
                activity.serverLabel.setText(activity.getString(R.string.no_response_from_server));
                break;
            case 4:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed));
                activity.serverLabel.setText(activity.getString(R.string.unknown_protocol));
                break;
            case 5:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed));
                activity.serverLabel.setText(activity.getString(R.string.connection_timed_out));
                break;
            case 6:
                activity.passwordLabel.setText(activity.statusInfo[1]);
                activity.serverLabel.setText(activity.statusInfo[2]);
                break;
            case 7:
                activity.accountLabel.setText(activity.statusDetails[0]);
                activity.passwordLabel.setText(activity.statusDetails[1]);
                activity.serverLabel.setText(activity.statusDetails[2]);
                activity.nameLabel.setText(activity.statusDetails[3]);
                activity.phoneLabel.setText(activity.statusDetails[4]);
                break;
            case 8:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed));
                activity.serverLabel.setText(activity.getString(R.string.group_not_selected));
                break;
            case 9:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed));
                activity.serverLabel.setText(activity.getString(R.string.server_not_selected));
                break;
            case 10:
                activity.passwordLabel.setText(activity.getString(R.string.connect_failed_unknown));
                break;
        }
    }
}
