package com.brideria.ipgw;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: `mvn -q test -Dtest=StartApp` launches SplashActivity and prints the texts of
 * the page that it opens. `mvn test` skips this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity screen = Start.app();
        System.out.println(screen.getClass().getSimpleName());
        System.out.print(Start.texts(screen.getWindow().getDecorView()));
    }
}
