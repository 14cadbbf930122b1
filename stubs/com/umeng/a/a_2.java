// Stand-in for the settings of the analytics SDK, which is not served by a registry here. It holds
// the switch that SplashActivity sets.
package com.umeng.a;

public class a_2 {

    public static boolean enabled = false;

    public static void a(boolean enabled) {
        a_2.enabled = enabled;
    }
}
