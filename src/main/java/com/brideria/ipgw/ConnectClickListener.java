/*
 * Starts a connection on click by calling setLabels, startLogin and login on the fragment in that
 * order, then records an analytics event.
 */
package com.brideria.ipgw;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class ConnectClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    ConnectClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setLabels();
        fragment.startLogin();
        fragment.login();
        MobclickAgent.onEvent(fragment.getActivity(), "connect_click");
    }
}
