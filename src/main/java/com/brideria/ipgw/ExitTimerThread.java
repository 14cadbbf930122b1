package com.brideria.ipgw;

class ExitTimerThread extends Thread {

    final MenuItemClickListener2 parent;

    ExitTimerThread(MenuItemClickListener2 parent) {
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
        if (parent.activity.updateChecked) {
            return;
        }
        parent.activity.handler.sendEmptyMessage(5);
    }
}
