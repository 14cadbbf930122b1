/*
 * Helpers that launch the app the way the launcher would and drive its views in Robolectric tests.
 * splash returns the intent that SplashActivity started, and open builds whichever activity that
 * intent names, so app and main chain the two. The first splash in a test leads to first-run setup
 * and later ones to MainActivity, which main relies on. background and settle hold AsyncTasks back
 * until asked, then run them and the main looper.
 */
package com.brideria.ipgw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher does: SplashActivity, its 800 ms, then the page it opens.
 */
class Start {

    static Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main looper's clock is moved on so the splash's delayed start has run before the
        // intent is read.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class is looked up by the intent's component and built with that intent, so
            // extras reach it. The cast to T is unchecked, so a caller expecting the wrong type
            // gets a ClassCastException at its own assignment.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends Activity> T app() {
        // The first call in a test returns InitAccountActivity; later calls return MainActivity.
        return open(splash());
    }

    // the first run's setup: the account is saved as default and the main page opens
    static MainActivity addOnFirstRun(InitAccountActivity init, String account, String password) {
        type(init, R.id.new_username_edit, account);
        type(init, R.id.new_password_edit, password);
        init.findViewById(R.id.add_button).performClick();
        // Builds the page that the add click started.
        return open(shadowOf(init).getNextStartedActivity());
    }

    // the main page, on a start after the first one
    static MainActivity main() {
        // The first splash only gets past the first-run path, and its intent is dropped.
        splash();
        return open(splash());
    }

    // AsyncTasks started from now on wait for settle()
    static PausedExecutorService background() {
        PausedExecutorService background = new PausedExecutorService();
        // Every AsyncTask executed after this waits on background instead of running at once.
        ShadowPausedAsyncTask.overrideExecutor(background);
        return background;
    }

    static void settle(PausedExecutorService background) {
        // Tasks run first and then the main looper, where their results are posted; in the other
        // order the views would stay unchanged.
        background.runAll();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Collects texts depth first, one per line. An empty TextView, EditText included, gives its
     * hint in brackets, so an empty field with hint Name adds "[Name]", and views of other kinds
     * add nothing.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]").append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
