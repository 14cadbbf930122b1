/*
 * Waits four seconds on its own thread after an update check starts, then sends message 5 to the
 * menu fragment's handler unless the fragment has already flagged the check as done.
 */
package com.brideria.ipgw;

class ExitTimerThread extends Thread {

    final SettingItemClickListener parent;

    ExitTimerThread(SettingItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        super.run();
        try {
            sleep(4000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (parent.fragment.updateChecked) {
            return;
        }
        parent.fragment.handler.sendEmptyMessage(5);
    }
}
