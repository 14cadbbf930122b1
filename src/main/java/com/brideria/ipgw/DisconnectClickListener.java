/*
 * On click, records an analytics event and resets the labels. It then calls setLoginState with 0
 * when a network is available, or posts message 0 to the fragment's handler when none is.
 */
package com.brideria.ipgw;

import android.view.View;

import com.brideria.ipgw.util.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

class DisconnectClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    DisconnectClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(fragment.getActivity(), "disconnect_click");
        fragment.setLabels();
        if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            fragment.setLoginState(0);
        } else {
            fragment.handler.sendEmptyMessage(0);
        }
    }
}
