/*
 * Shows the results that background tasks post to the menu fragment. Codes -1, 0 and 1 come from
 * LoadAccountInfoTask and open traffic dialogs titled with the current default account. Codes 2
 * and 3 come from CheckUpdateTask and open the update dialogs, while 4 and 5 show update toasts.
 * Data is not carried in the message; it is read from fragment fields the task wrote before
 * sending.
 */
package com.brideria.ipgw;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brideria.ipgw.application.Account;

class FragmentMessageHandler extends Handler {
    final MenuFragment fragment;

    FragmentMessageHandler(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes outside -1 to 5 match no case and do nothing.
        switch (msg.what) {
            case -1:
                System.out.println("进入了此方法。");
                AlertDialog.Builder flowDialog = new AlertDialog.Builder
                        (fragment.getActivity());
                flowDialog.setTitle(fragment.getActivity().
                        getString(R.string.no_traffic_information)
                        + " - " + Account.currentAccount);
                flowDialog.setMessage(R.string.query_flow_failed);
                flowDialog.setPositiveButton(R.string.OK, null);
                flowDialog.show();
                break;
            case 0:
                AlertDialog.Builder flowDialog2 = new AlertDialog.Builder
                        (fragment.getActivity());
                flowDialog2.setTitle(fragment.getActivity().
                        getString(R.string.no_traffic_information)
                        + " - " + Account.currentAccount);
                // Prints the three traffic entries one per line. LoadAccountInfoTask has already
                // read all three before sending 0, so the array holds at least that many.
                flowDialog2.setMessage(fragment.flowInfo[0] + "\n" + fragment
                        .flowInfo[1] + "\n" + fragment.flowInfo[2]);
                flowDialog2.setPositiveButton(R.string.OK, null);
                flowDialog2.show();
                break;
            case 1:
                AlertDialog.Builder dialog = new AlertDialog.Builder(fragment
                        .getActivity());
                dialog.setTitle(fragment.getActivity().
                        getString(R.string.no_traffic_information)
                        + " - " + Account.currentAccount);
                // Sent when the traffic query returned null; shown as missing local account
                // information.
                dialog.setMessage(R.string.no_local_account_information);
                dialog.setPositiveButton(R.string.OK, null);
                dialog.show();
                break;
            case 2:
                AlertDialog.Builder updateDialog = new AlertDialog
                        .Builder(fragment.getActivity());
                updateDialog.setTitle(R.string.newest_version);
                // The fields still carry their page labels, so each line reads like 版本名称：value.
                // The assembled text is also kept in updateMessage.
                fragment.updateMessage = "新版本信息\n\n" + fragment.appName +
                        "\n" + fragment.versionName + "\n" + fragment
                        .appSize + "\n" + fragment.updateContent;
                updateDialog.setMessage(fragment.updateMessage);
                updateDialog.setNegativeButton(R.string.update_next_time,
                        null);
                // Update now passes the parsed address to DownloadClickListener; the next-time
                // button only closes the dialog.
                updateDialog.setPositiveButton(R.string.update_now, new
                        DownloadClickListener(fragment));
                updateDialog.show();
                break;
            case 3:
                // 已经是新版本了。
                AlertDialog.Builder newerVersionYetDialog = new
                        AlertDialog.Builder(fragment.getActivity());
                newerVersionYetDialog.setTitle(R.string.check_update);
                // getVersionName returns null if the package lookup fails, and the message then
                // contains the text null.
                newerVersionYetDialog.setMessage("当前版本（" +
                        fragment.getVersionName() + "）已经是最新版本了。");
                newerVersionYetDialog.setNegativeButton(R.string.OK, null);
                newerVersionYetDialog.show();
                break;
            case 4:
                Toast.makeText(fragment.getActivity(), R.string
                        .checking_update, Toast.LENGTH_LONG).show();
                break;
            case 5:
                Toast.makeText(fragment.getActivity(), R.string
                        .update_request_fail, Toast.LENGTH_LONG).show();

        }
    }
}
