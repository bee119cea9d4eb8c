package com.cyvozo.app.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvozo.app.AppTestCase;



/** Steps on the app's screens shared by the sign-in and store tests. */
public abstract class ScreenTestCase extends AppTestCase {

    /** Taps a view once the main looper has run, as Butterknife lets the next tap through only then. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The next activity started, once the replies it waits for have come. */
    public static Intent nextActivity(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String nextActivityName(Activity activity) throws Exception {
        return nextActivity(activity).getComponent().getClassName();
    }
}
