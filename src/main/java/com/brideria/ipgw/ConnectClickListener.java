package com.brideria.ipgw;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class ConnectClickListener implements View.OnClickListener {
    final LoginFragment activity;

    ConnectClickListener(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setLabels();
        activity.startLogin();
        activity.login();
        MobclickAgent.onEvent(activity.getActivity(), "connect_click");
    }
}
