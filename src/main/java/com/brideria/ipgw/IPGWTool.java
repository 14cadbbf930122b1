/*
 * App widget provider that wires each widget instance: tapping iv_switch broadcasts
 * com.brideria.ipgw.UPDATE_APP_WIDGET back to this provider, and tapping iv_img opens
 * SplashActivity. onReceive catches that broadcast and builds a WidgetConnect from the stored
 * current account to start its connect sequence, which later sets the on or off image through
 * WidgetLoginTask.
 */
package com.brideria.ipgw;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.umeng.analytics.MobclickAgent;

/**
 * widget
 *
 */
public class IPGWTool extends AppWidgetProvider {

	static void updateWidget(Context context, AppWidgetManager appWidgetManager,
			int appWidgetId) {
		Intent intent = new Intent();
		intent.setAction("com.brideria.ipgw.UPDATE_APP_WIDGET");
		// Request code 0 with FLAG_UPDATE_CURRENT makes all instances share one broadcast
		// PendingIntent, updated in place rather than duplicated.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		// 获取到远程视图（需要传入包名和布局文件id）
		RemoteViews updateRemoteViews = new RemoteViews(context.getPackageName(),
				R.layout.appwidgetlayout);
		updateRemoteViews.setOnClickPendingIntent(R.id.iv_switch, pendingIntent);
		// 添加点击事件,直接跳转
		Intent go = new Intent();
		go.setClass(context, SplashActivity.class);
		PendingIntent goActivity = PendingIntent.getActivity(
				context, 0, go, 0);
		updateRemoteViews.setOnClickPendingIntent(R.id.iv_img, goActivity);
		appWidgetManager.updateAppWidget(appWidgetId, updateRemoteViews);

		MobclickAgent.onEvent(context, "ipgw_tool");
	}

	@Override
	public void onDisabled(Context context) {
	}

	@Override
	public void onEnabled(Context context) {
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// 可以创建多个Widget
		for (int appWidgetId : appWidgetIds) {
			updateWidget(context, appWidgetManager, appWidgetId);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// Only the custom action starts a connection; other actions fall through to the base
		// provider, which dispatches onUpdate and the other callbacks.
		if ("com.brideria.ipgw.UPDATE_APP_WIDGET".equals(intent.getAction())) {
			RemoteViews updateRemoteViews = new RemoteViews(context.getPackageName(),
					R.layout.appwidgetlayout);
			new WidgetConnect(this, context).connect(context);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			// The RemoteViews here carry no changes, so this partial update leaves each instance's
			// layout as it was.
			appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(
					new ComponentName(context, IPGWTool.class)), updateRemoteViews);
		} else {
			super.onReceive(context, intent);
		}
	}
}
