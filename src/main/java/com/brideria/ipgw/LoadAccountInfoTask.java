/*
 * Queries this month's traffic for the stored default account in the background and reports to the
 * menu fragment's handler. It sends -1 when the query throws or returns three empty entries, and 1
 * when it returns null. Otherwise it sends 0, with the entries left in flowInfo.
 */
package com.brideria.ipgw;

import app.net.login.TrafficChecker;

import android.os.AsyncTask;

import com.brideria.ipgw.application.Account;

/**
 * 加载流量信息
 */
class LoadAccountInfoTask extends AsyncTask<Void, Void, Void> {
    final MenuFragment fragment;

    LoadAccountInfoTask(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        fragment.currentAccount = fragment.accountStore
                .findByUserName(Account.currentAccount);
        String account = "";
        String password = "";
        // Without a stored match the query still runs, with an empty account and password.
        if (fragment.currentAccount != null) {
            account = fragment.currentAccount.getUserName();
            password = fragment.currentAccount.getPsw();
        }
        try {
            fragment.flowInfo = TrafficChecker.queryTraffic(account,
                    password);
        } catch (Exception e) {
            fragment.handler.sendEmptyMessage(-1);
            return null;
        }
        if (fragment.flowInfo == null) {
            fragment.handler.sendEmptyMessage(1);
        } else {
            // The first three entries are read here, so the array is expected to hold at least
            // three.
            if ("".equals(fragment.flowInfo[0]) && "".equals(fragment.flowInfo[1]) && "".equals(fragment.flowInfo[2])) {
                // 没有查询到流量信息
                fragment.handler.sendEmptyMessage(-1);
            } else {
                fragment.handler.sendEmptyMessage(0);
            }
        }
        return null;
    }
}
