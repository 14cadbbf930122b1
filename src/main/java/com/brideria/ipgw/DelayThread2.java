package com.brideria.ipgw;

class DelayThread2 extends Thread {
    final LoginFragment activity;

    DelayThread2(LoginFragment activity) {
        this.activity = activity;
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
