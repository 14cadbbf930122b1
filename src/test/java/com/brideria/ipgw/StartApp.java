package com.brideria.ipgw;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import campus.CampusServer;

/**
 * The app's start: `mvn -q test -Dtest=StartApp` starts the stand-in campus server, launches
 * SplashActivity and prints the texts of the page that it opens. `mvn test` skips this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the app so that http.proxyHost and http.proxyPort already send the app's
        // requests to this server when SplashActivity runs.
        CampusServer campus = CampusServer.start();
        Activity screen = Start.app();
        System.out.println(screen.getClass().getSimpleName());
        System.out.print(Start.texts(screen.getWindow().getDecorView()));
        campus.stop();
    }
}
