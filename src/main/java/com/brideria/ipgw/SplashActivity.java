/*
 * Launch screen that sets up the shared preferences reached through Account, then posts
 * SplashRunnable with an 800 ms delay to load the default account name and route by version code.
 * A versionCode above the stored VERSION_CODE opens InitAccountActivity and records the new code;
 * otherwise MainActivity opens.
 */
package com.brideria.ipgw;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.brideria.ipgw.application.Account;
import com.umeng.analytics.MobclickAgent;

/**
 *
 * 启动页面activity，检查版本
 *
 */

public class SplashActivity extends Activity {

	public static com.umeng.fb.a_2 feedbackAgent;

	/**
	 * 加载用户信息
	 */
	final void loadAccount() {
		// The string "null" is the fallback when no default account is saved, not a Java null.
		Account.currentAccount = Account.preferences.getString(
				"DEFAULT_ACCOUNT", "null");
	}

	/**
	 * 初始化SharePreference
	 */
	private void initPreferences() {
		setContentView(R.layout.activity_splash);
		// getPreferences returns a file private to SplashActivity, so other pages reach it only
		// through these static Account fields, which must be set before the delayed runnable runs.
		Account.preferences = getPreferences(MODE_PRIVATE);
		Account.editor = Account.preferences.edit();
	}

	final void checkVersionAndStart() {
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			int versionCode = info.versionCode;
			// check the updation of application, and give the user a guide
			// after updation
			int old = Account.preferences.getInt("VERSION_CODE", 0);
			// A fresh install reads 0, so any positive versionCode leads to account setup once;
			// the same code on later launches goes straight to MainActivity.
			if (versionCode > old) {
				// jump to init page and let the user login
				startActivity(new Intent(SplashActivity.this,
						InitAccountActivity.class));
				finish();
				Account.editor.putInt("VERSION_CODE", versionCode)
						.apply();
			} else {
				startActivity(new Intent(SplashActivity.this, MainActivity.class));
				finish();
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.enableEncrypt(true);
		initPreferences();

		feedbackAgent = new com.umeng.fb.a_2(this);
		// delay proces, wait for necessary infomation
		new Handler().postDelayed(new SplashRunnable(this), 800);

		feedbackAgent.c();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
