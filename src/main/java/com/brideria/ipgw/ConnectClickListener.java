package com.brideria.ipgw;

import android.view.View;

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
        com.umeng.a.b_2.a(activity.getActivity(), "connect_click");
    }
}
