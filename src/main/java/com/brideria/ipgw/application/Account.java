/*
 * Keeps static, app-wide login state: a preference store, its editor, and the current default
 * account name, empty until one is set.
 */
package com.brideria.ipgw.application;

import android.app.Application;
import android.content.SharedPreferences;

public class Account extends Application {

    public static SharedPreferences preferences;

    public static SharedPreferences.Editor editor;

    public static String currentAccount = "";

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
