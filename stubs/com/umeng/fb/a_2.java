// Stand-in for the agent of the feedback SDK, which is not served by a registry here.
// It counts the syncs and the times its conversation is opened, in memory.
package com.umeng.fb;

import android.content.Context;

public class a_2 {

    final Context context;

    public int syncs = 0;

    public int conversationsOpened = 0;

    public a_2(Context context) {
        this.context = context;
    }

    // syncs the replies
    public void c() {
        syncs++;
    }

    // opens the conversation
    public void e() {
        conversationsOpened++;
    }
}
