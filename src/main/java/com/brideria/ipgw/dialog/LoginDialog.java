/*
 * Collects a name and password and queries traffic usage for them. A button tap calls login, which
 * starts a LoginTask in the background. The task stores its answer in result and posts a status
 * code to the handler, which shows the outcome.
 */
package com.brideria.ipgw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.brideria.ipgw.R;

/**
 * 输入帐号密码查询流量信息的对话框
 */
public class LoginDialog extends Dialog {

    Context context;

    private EditText userNameInput;

    private EditText passwordInput;

    Handler handler;

    /**
     * Filled by LoginTask before it posts code 0, then read as three lines by LoginResultHandler.
     */
    String[] result;

    public LoginDialog(Context context) {
        super(context);
        this.context = context;
    }

    final void login() {
        String userName = userNameInput.getText().toString();
        String password = passwordInput.getText().toString();
        LoginTask task = new LoginTask(this, userName, password);
        task.execute();// 执行查询
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_internet);
        userNameInput = (EditText) findViewById(R.id.user_name_edit);
        passwordInput = (EditText) findViewById(R.id.password_edit);
        findViewById(R.id.login_button).setOnClickListener(new LoginClickListener(this));
        handler = new LoginResultHandler(this);
    }
}
