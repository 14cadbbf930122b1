package com.brideria.ipgw;

class SplashRunnable implements Runnable {
	final SplashActivity activity;

	SplashRunnable(SplashActivity act) {
		this.activity = act;
	}

	@Override
	public void run() {
		// The account must be loaded first, because the version check may start the next page.
		activity.loadAccount();
		// use version info to make a check
		activity.checkVersionAndStart();
	}
}
