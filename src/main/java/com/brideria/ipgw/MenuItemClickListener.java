/*
 * Handles taps in the menu's account list by row position. Row 0 opens the add-account screen, 1
 * confirms before deleting every saved account, and 2 loads traffic for the default account. Row 3
 * opens a login dialog to query traffic for another account, and 4 opens the gateway login page in
 * a browser. Other positions do nothing.
 */
package com.brideria.ipgw;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.brideria.ipgw.dialog.LoginDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 帐户专区点击事件
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final MenuFragment fragment;

    MenuItemClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int i, long
                                    l) {
        switch (i) {
            case 0:// 添加帐户
                Intent intent = new Intent(fragment.getActivity
                        (), AccountFragmentActivity.class);
                fragment.startActivity(intent);
                break;
            case 1:// 删除已保存的帐号
                AlertDialog.Builder logoutDialog = new AlertDialog.Builder(fragment.getActivity());
                logoutDialog.setTitle(R.string.message_title);
                logoutDialog.setMessage(R.string.logout_inform);
                // OK clears the store through LogoutClickListener; Cancel only closes the dialog.
                logoutDialog.setPositiveButton(R.string.OK, new
                        LogoutClickListener(this));
                logoutDialog.setNegativeButton(R.string.cancel, new
                        CancelClickListener(this));
                logoutDialog.show();
                break;
            case 2:// 查询本月流量
                // Runs LoadAccountInfoTask; its result arrives later as a handler message, not
                // here.
                fragment.loadAccountInfo();
                MobclickAgent.onEvent(fragment.getActivity(), "query_flow");
                break;
            case 3:
                // 查询流量
                LoginDialog loginDialog = new LoginDialog(fragment
                        .getActivity());
                loginDialog.setTitle(R.string.query_flow);
                loginDialog.show();
                // Rows 2 and 3 record the same event name, so the analytics cannot tell them
                // apart.
                MobclickAgent.onEvent(fragment.getActivity(), "query_flow");
                break;
            case 4:
                // 从浏览器登录
                MobclickAgent.onEvent(fragment.getActivity(), "ipgw_broswer");
                Uri uri = Uri.parse("http://ipgw.neu.edu.cn/");
                // ACTION_VIEW on an http Uri lets the system pick a browser to show the page.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                fragment.startActivity(intent2);
                break;
        }
    }

}
