/*
 * In the background, calls IpgwController.operate with code 0 and the username and password held
 * by the given WidgetConnect, discarding the result.
 */
package com.brideria.ipgw;

import app.net.gateway.IpgwController;

import android.os.AsyncTask;

class PreLoginTask extends AsyncTask<Void, Void, Void> {
	private final WidgetConnect connect;

	PreLoginTask(WidgetConnect connect) {
		super();
		this.connect = connect;
	}

	@Override
	protected Void doInBackground(Void... params) {
		IpgwController.operate(0, connect.username, connect.password);
		return null;
	}
}
