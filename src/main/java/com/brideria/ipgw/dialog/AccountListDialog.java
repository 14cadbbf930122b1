/*
 * Shows the saved accounts in a list dialog and wires the tap, long-press and per-row delete
 * handlers. Its context, DAO, adapter and list are static, so the row listeners and the static
 * delete method can reach the open dialog. onCreate must run before deleteAccount, which needs the
 * list and adapter it sets.
 */
package com.brideria.ipgw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.brideria.ipgw.LoginFragment;
import com.brideria.ipgw.R;
import com.brideria.ipgw.adapter.AccountAdapter;
import com.brideria.ipgw.database.UserAccountDao;

/**
 * 帐号列表Dialog 显示保存的帐号，点击填入帐号和密码，长按将该帐号设为默认帐号。
 * 点击删除按钮删除该帐号
 */
public class AccountListDialog extends Dialog {

    /**
     * Set by each constructor, so the static helpers use the context of the most recently built
     * dialog.
     */
    static Context context;

    static UserAccountDao dao;

    private static AccountAdapter adapter;

    private static ListView listView;

    public AccountListDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static void deleteAccount(int position) {
        dao = new UserAccountDao(context);
        dao.deleteByUserName(LoginFragment.accountNames[position]);
        Toast.makeText(
                context,
                "帐号（" + LoginFragment.accountNames[position] + "）已被删除",
                Toast.LENGTH_SHORT).show();
        // The name array is reloaded before the empty check, so the check sees the list without
        // the deleted account.
        LoginFragment.loadAccountNames();// 重新读取帐号
        if (LoginFragment.accountNames == null
                || LoginFragment.accountNames.length <= 0) {// 所有帐号都被删除了
            LoginFragment.dismissLoading();
        } else {
            // Setting the same adapter again makes the list read the reloaded names and redraw.
            listView.setAdapter(adapter);// 显示更改后的帐号列表
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao = new UserAccountDao(context);
        setContentView(R.layout.account_list);
        setTitle("帐户列表-长按条目可设置默认账户");
        adapter = new AccountAdapter(context);
        listView = (ListView) findViewById(R.id.account_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AccountItemClickListener(this));
        listView.setOnItemLongClickListener(new AccountItemLongClickListener(this));
    }
}
