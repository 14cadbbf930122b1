package com.brideria.ipgw;

import android.view.View;

import com.brideria.ipgw.util.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

class DisconnectClickListener implements View.OnClickListener {
    final LoginFragment activity;

    DisconnectClickListener(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity.getActivity(), "disconnect_click");
        activity.setLabels();
        if (NetworkUtils.isNetworkAvailable(activity.getActivity())) {
            activity.setLoginState(0);
        } else {
            activity.handler.sendEmptyMessage(0);
        }
    }
}
