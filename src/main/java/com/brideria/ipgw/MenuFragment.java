/*
 * Builds the menu screen: an account list and a settings list whose row positions are switched on
 * by MenuItemClickListener and SettingItemClickListener. The fragment also holds shared state for
 * its helpers. Background tasks write traffic and update data into its package-private fields,
 * then post a code to handler, a FragmentMessageHandler that reads those fields back. handler and
 * accountStore are created only in onCreateView, so loadAccountInfo and checkUpdate must run after
 * the view exists.
 */
package com.brideria.ipgw;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brideria.ipgw.adapter.TextAdapter;
import com.brideria.ipgw.database.UserAccount;
import com.brideria.ipgw.database.UserAccountDao;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment {

    private List accountItems;
    private List menuItems;
    private ListView accountListView;
    private ListView menuListView;
    /**
     * Three traffic entries, filled by LoadAccountInfoTask and printed line by line by the
     * handler.
     */
    String[] flowInfo;
    Handler handler = null;
    /**
     * Set true by CheckUpdateTask once a check reaches a result it reports.
     */
    boolean updateChecked = false;

    public MenuFragment() {
        // Required empty public constructor
    }

    UserAccountDao accountStore = null;
    UserAccount currentAccount = null;
    /**
     * Raw update page, or the failure marker. The fields below each hold one parsed line; all but
     * downloadUrl keep their label prefix.
     */
    String updateResponse = "";
    String updateMessage = "";
    String appName = "";
    String versionNumber = "";
    String versionName = "";
    String appSize = "";
    String downloadUrl = "";
    String updateContent = "";

    final void loadAccountInfo() {
        new LoadAccountInfoTask(this).execute(new
                Void[0]);
    }

    // 检查更新
    final void checkUpdate() {
        new
                CheckUpdateTask(this).execute
                ("http://update.example/update/ipgw.html");
    }

    /**
     * Returns 0 when the package lookup fails; CheckUpdateTask treats 0 as unknown and skips the
     * comparison.
     */
    public int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = getActivity().getPackageManager()
                    .getPackageInfo(getActivity()
                            .getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns null when the package lookup fails.
     */
    public String getVersionName() {
        String versionName = null;
        try {
            versionName = getActivity().getPackageManager()
                    .getPackageInfo(getActivity()
                            .getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // Row order is what MenuItemClickListener switches on: 0 adds an account, 1 deletes saved
        // accounts, 2 queries this month's traffic, 3 queries with an account, 4 logs in from the
        // browser.
        accountItems = new ArrayList();
        accountItems.add("添加帐号");
        accountItems.add("删除已保存的帐号");
        accountItems.add("查询本月流量");
        accountItems.add("使用帐号查询流量");
        accountItems.add("从浏览器登录");
        menuItems = new ArrayList();
        menuItems.add("网址导航");
        menuItems.add("检查更新");
        menuItems.add("意见反馈");
        menuItems.add("关于IPGW");
        menuItems.add("分享IPGW");
        menuItems.add("退出IPGW");
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        accountListView = (ListView) view.findViewById(R.id.account_list_view);
        menuListView = (ListView) view.findViewById(R.id.setting_list_view);
        accountStore = new UserAccountDao(getActivity());
        // Placeholder until LoadAccountInfoTask replaces it with the stored match, which may be
        // null.
        currentAccount = new UserAccount();
        accountListView.setAdapter(new TextAdapter(getActivity(), accountItems));
        accountListView.setOnItemClickListener(new
                MenuItemClickListener(this));
        menuListView.setAdapter(new TextAdapter(getActivity(), menuItems));
        menuListView.setOnItemClickListener(new
                SettingItemClickListener(this));
        handler = new FragmentMessageHandler(this);
        return view;
    }
}
