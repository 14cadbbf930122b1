/*
 * Thread whose run sleeps for 500 ms on its own thread and then ends, printing the stack trace if
 * interrupted.
 */
package com.brideria.ipgw;

class DelayThread extends Thread {

	private final WidgetConnect connect;

	DelayThread(WidgetConnect connect) {
		super();
		this.connect = connect;
	}

	@Override
	public void run() {
		super.run();
		try {
			sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
