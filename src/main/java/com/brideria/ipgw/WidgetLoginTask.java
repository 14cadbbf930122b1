/*
 * In the background, calls IpgwController.operate with code 1 and the WidgetConnect credentials;
 * then, on the main thread, shows a toast and sets iv_img to on or off in every widget instance. A
 * result of 6 sets statusText and takes the toast text from index 4 of getStatus(1).
 */
package com.brideria.ipgw;

import app.net.gateway.IpgwController;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.RemoteViews;
import android.widget.Toast;

class WidgetLoginTask extends AsyncTask<Void, Void, Void> {
	final Context context;
	int result;
	final WidgetConnect connect;

	WidgetLoginTask(WidgetConnect connect, Context context) {
		super();
		this.connect = connect;
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		result = IpgwController.operate(
				1, connect.username, connect.password);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		String usage = "";
		if (this.result == 6) {
			connect.statusText = "网络连接成功";

			usage = IpgwController.getStatus(1)[4];
		}
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.appwidgetlayout);

		// statusText keeps its constructor text unless the result was 6, so any other result takes
		// the off branch with the notwifi toast.
		if ("网络连接成功".equals(connect.statusText)) {
			Toast.makeText(context, usage, Toast.LENGTH_LONG).show();
			remoteViews.setImageViewResource(R.id.iv_img, R.drawable.on);
		} else {
			Toast.makeText(context, R.string.notwifi_text, Toast.LENGTH_LONG)
					.show();
			remoteViews.setImageViewResource(R.id.iv_img, R.drawable.off);
		}
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(
				new ComponentName(context, IPGWTool.class)), remoteViews);
		connect.refreshWidget(context);
	}
}
