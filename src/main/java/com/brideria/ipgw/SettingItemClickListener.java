/*
 * Handles taps on a menu fragment's settings list, where the tapped position picks the action and
 * each action is logged as an analytics event. Position 0 opens a dialog of campus links that
 * UrlChoiceListener handles. Position 1 starts an update check guarded by ExitTimerThread.
 * Positions 2 to 5 open feedback, open the about screen, show a share dialog, or close the host
 * activity.
 */
package com.brideria.ipgw;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brideria.ipgw.util.NetworkUtils;
import com.brideria.ipgw.dialog.ShareDialog;
import com.umeng.analytics.MobclickAgent;

class SettingItemClickListener implements AdapterView.OnItemClickListener {

    final MenuFragment fragment;

    SettingItemClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Actions are matched to menu items by number only, so reordering the menu items needs the
        // same reordering here; any position outside 0 to 5 does nothing.
        switch (position) {
            case 0: {//东大网址
                MobclickAgent.onEvent(fragment.getActivity(), "neu_navigator");
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setTitle("东大常用网址");
                // UrlChoiceListener maps these labels to addresses by index, so inserting a label
                // shifts every later link.
                builder.setItems(new String[]{
                        "东北大学主页",
                        "bb网",
                        "教务处网站",
                        "图书馆",
                        "校历",
                        "校园卡服务",
                        "学生邮件",
                        "先锋网",
                        "校园网用户管理系统",
                        "东北大学IPv6视频直播",}, new UrlChoiceListener(this));
                builder.show();
            }
            break;
            case 1://检查更新
                if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                    // The flag is cleared before the check and the timer start, so ExitTimerThread
                    // sees false unless something sets it back to true within its four seconds.
                    fragment.updateChecked = false;
                    fragment.checkUpdate();
                    Thread exitTimerThread = new ExitTimerThread(this);// 4秒后仍未完成检查更新时，通知handler
                    exitTimerThread.start();
                } else {
                    fragment.handler.sendEmptyMessage(4);// 无连接
                }
                MobclickAgent.onEvent(fragment.getActivity(), "check_update");
                break;
            case 2://意见反馈
                MobclickAgent.onEvent(fragment.getActivity(), "user_feedback");
                SplashActivity.feedbackAgent.e();
                break;
            case 3://关于
                MobclickAgent.onEvent(fragment.getActivity(), "about_ipgw");
                fragment.startActivity(new Intent(fragment.getActivity(), AboutActivity.class));
                break;
            case 4://分享
                MobclickAgent.onEvent(fragment.getActivity(), "share_ipgw");
                ShareDialog shareDialog = new ShareDialog(fragment.getActivity());
                shareDialog.setTitle(R.string.list_menu_share);
                shareDialog.show();
                break;
            case 5:// Exit
                // Closes the whole host activity, not just this fragment.
                fragment.getActivity().finish();
                break;
            default:
                break;
        }
    }
}
