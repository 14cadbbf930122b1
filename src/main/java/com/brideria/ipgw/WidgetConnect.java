/*
 * Holds the stored username and password of Account.currentAccount and runs the widget's
 * connection sequence: connect launches PreLoginTask, starts a DelayThread and launches
 * WidgetLoginTask, each without waiting for the one before. WidgetLoginTask later writes
 * statusText and calls refreshWidget.
 */
package com.brideria.ipgw;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.brideria.ipgw.application.Account;
import com.brideria.ipgw.database.UserAccount;
import com.brideria.ipgw.database.UserAccountDao;

public class WidgetConnect extends IPGWTool {
	final IPGWTool tool;
	private UserAccount currentAccount = null;
	private UserAccountDao accountDao = null;
	public String statusText;
	String username = "";
	String password = "";

	public WidgetConnect(IPGWTool tool, Context context) {
		this.tool = tool;
		this.statusText = "初始值";
		accountDao = new UserAccountDao(context);
		currentAccount = new UserAccount();
		// 初始化当前账号
		currentAccount = accountDao.findByUserName(Account.currentAccount);
		// With no stored record for the current name, both credentials stay empty strings and are
		// still passed to the tasks.
		if (currentAccount != null) {
			username = currentAccount.getUserName();
			password = currentAccount.getPsw();
		}
	}

	private void startPreLogin() {
		new PreLoginTask(this).execute();
	}

	private void startLoginTask(Context ctext) {
		new WidgetLoginTask(this, ctext).execute();
	}

	/**
	 * Called from WidgetLoginTask.onPostExecute, so the two-second sleep runs on the main thread;
	 * afterwards every widget instance shows ic_launcher in place of the on or off image.
	 */
	final void refreshWidget(Context context) {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		RemoteViews updateRemoteViews = new RemoteViews(context.getPackageName(),
				R.layout.appwidgetlayout);
		updateRemoteViews.setImageViewResource(R.id.iv_img,
				R.mipmap.ic_launcher);
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(
				new ComponentName(context, IPGWTool.class)), updateRemoteViews);
	}

	public void connect(Context context) {
		startPreLogin();
		new DelayThread(this).start();
		startLoginTask(context);
	}

	@Override
	public void onDisabled(Context context) {
		onEnabled(context);
	}

}
