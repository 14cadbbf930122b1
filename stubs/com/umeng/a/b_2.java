// Stand-in for the agent of the analytics SDK, which is not served by a registry here. It records
// in memory each pause, resume and event that the app reports.
package com.umeng.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    public static final List<String> records = new ArrayList<String>();

    // a page pauses
    public static void a(Context context) {
        records.add("pause " + context.getClass().getSimpleName());
    }

    // a page resumes
    public static void b(Context context) {
        records.add("resume " + context.getClass().getSimpleName());
    }

    // an event
    public static void a(Context context, String event) {
        records.add("event " + event);
    }
}
