/*
 * Runs one Robolectric test from a plain main method. main runs JUnitCore over this class, prints
 * each failure's trace and exits with 0 or 1. launch starts BackendServer on the port of the
 * server_url string and launches the launcher activity. It prints every visible, non-empty
 * TextView, plus the latest dialog if it is showing. The server is stopped in finally, so the port
 * is freed even when launching fails.
 */
package com.cyvozo.app.dev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cyvozo.app.R;
import com.cyvozo.backend.BackendServer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the manifest's launcher activity in Robolectric's sandbox (there is no emulator) and prints
 * the text it shows, after starting the back-end stand-in on the port of the app's server setting
 * (R.string.server_url, this machine). Not a test (surefire does not pick the name up); run it with
 * {@code mvn -q test-compile exec:exec@run}.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    /**
     * A non-zero exit on any failure lets a calling build or script detect it.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(RunApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uri.getPort returns -1 when server_url has no explicit port.
        BackendServer server = BackendServer.start(Uri.parse(context.getString(R.string.server_url)).getPort());
        try {
            Activity activity = launchLauncher();
            print(activity.getWindow().getDecorView(), "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
        } finally {
            server.stop();
        }
    }

    /** Launches the manifest's LAUNCHER activity, as the device's launcher does. */
    public static Activity launchLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The query is limited to this package, and only the first match is launched. An empty
        // result makes get(0) throw IndexOutOfBoundsException.
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
        String name = launchers.get(0).activityInfo.name;
        System.out.println("launching " + name);
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs the work it posted.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Walks the view tree depth first. An invisible or gone view is skipped together with all its
     * children, even if a child would be visible.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A view without an id prints no name, because getResourceEntryName needs a real
            // resource id.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
