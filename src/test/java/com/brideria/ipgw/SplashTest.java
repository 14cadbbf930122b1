/*
 * Launches the splash twice in one test: the first launch opens account setup, and the second,
 * past the first run, opens the main page.
 */
package com.brideria.ipgw;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstRunOpensAccountSetupThenMainPage() {
        assertEquals(InitAccountActivity.class.getName(), Start.splash().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), Start.splash().getComponent().getClassName());
    }
}
