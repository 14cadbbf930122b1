/*
 * run only sleeps the new thread for 500 ms; an interrupt ends the sleep early and is printed.
 */
package com.brideria.ipgw;

class LoginDelayThread extends Thread {
    final LoginFragment fragment;

    LoginDelayThread(LoginFragment fragment) {
        this.fragment = fragment;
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
