package com.brideria.ipgw.ui;

import android.app.Activity;

import com.brideria.ipgw.R;

/**
 * tints the status bar in the colour of the application
 */
public class TintManager {

    private final int color;

    public TintManager(Activity activity) {
        color = activity.getResources().getColor(R.color.app_color);
    }

    public void applyTo(Activity activity) {
        // setStatusBarColor exists only from API 21. The colour is read once, in the constructor.
        activity.getWindow().setStatusBarColor(color);
    }
}
