/*
 * Writes login and status results onto the login fragment's labels, chosen by message code.
 * Data-bearing codes read arrays the sending task filled first: -3 uses trafficInfo, 6 uses
 * statusInfo and 7 uses statusDetails. Failure codes put a failure text in passwordLabel and a
 * reason in serverLabel, while traffic codes write to emailLabel and noteLabel.
 */
package com.brideria.ipgw;

import android.os.Handler;
import android.os.Message;

class StatusHandler extends Handler {
    final LoginFragment fragment;

    StatusHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes without a case, such as 1, leave every label unchanged.
        switch (msg.what) {
            case -4:
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed));
                fragment.serverLabel.setText(fragment.getString(R.string.connect_error));
                break;
            case -3:
                // Only entries 1 and 2 are shown; entry 0 is not displayed.
                fragment.emailLabel.setText(fragment.trafficInfo[1]);
                fragment.noteLabel.setText(fragment.trafficInfo[2]);
                break;
            // Codes -2 and -1 show the same two texts. One passes resolved strings, the other
            // resource ids that TextView resolves itself.
            case -2:
                fragment.emailLabel.setText(fragment.getString(R.string.cannot_find_flow));
                fragment.noteLabel.setText(fragment.getString(R.string.check_network_tips));
                break;
            case -1:
                fragment.emailLabel.setText(R.string.cannot_find_flow);
                fragment.noteLabel.setText(R.string.check_network_tips);
                break;
            case 0:
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed));
                fragment.serverLabel.setText(fragment.getString(R.string.disconnected));
                break;
            case 2:
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed));
                fragment.serverLabel.setText(fragment.getString(R.string.an_error_occurred));
                break;
            case 3:
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed));
                fragment.serverLabel.setText(fragment.getString(R.string.no_response_from_server));
                break;
            case 4:
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed));
                fragment.serverLabel.setText(fragment.getString(R.string.unknown_protocol));
                break;
            case 5:
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed));
                fragment.serverLabel.setText(fragment.getString(R.string.connection_timed_out));
                break;
            case 6:
                // Entry 0 of statusInfo is not displayed.
                fragment.passwordLabel.setText(fragment.statusInfo[1]);
                fragment.serverLabel.setText(fragment.statusInfo[2]);
                break;
            case 7:
                // statusDetails must hold at least five entries. This is the only case that fills
                // accountLabel, nameLabel and phoneLabel.
                fragment.accountLabel.setText(fragment.statusDetails[0]);
                fragment.passwordLabel.setText(fragment.statusDetails[1]);
                fragment.serverLabel.setText(fragment.statusDetails[2]);
                fragment.nameLabel.setText(fragment.statusDetails[3]);
                fragment.phoneLabel.setText(fragment.statusDetails[4]);
                break;
            case 8:
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed));
                fragment.serverLabel.setText(fragment.getString(R.string.group_not_selected));
                break;
            case 9:
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed));
                fragment.serverLabel.setText(fragment.getString(R.string.server_not_selected));
                break;
            case 10:
                // Unlike the other failure codes, this one leaves serverLabel with its previous
                // text.
                fragment.passwordLabel.setText(fragment.getString(R.string.connect_failed_unknown));
                break;
        }
    }
}
