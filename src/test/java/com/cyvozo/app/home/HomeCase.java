package com.cyvozo.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.common.utils.UserManagerUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The home tab of MainActivity, signed in to the stand-in's current store, and the screens it starts. */
abstract class HomeCase extends AppTestCase {

    /** MainActivity on tab 0 with today's figures loaded. */
    static MainActivity openHome() throws Exception {
        UserManagerUtils.saveUserInfo("{\"mobile\":\"13800138000\",\"storeId\":\"S1001\",\"certification\":\"Yes\",\"stroeName\":\"文三路店\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        waitFor(() -> count(main.findViewById(R.id.home_info_recycler)) > 0);
        return main;
    }

    /** Starts the activity the host asked for, as the system would. */
    static <T extends Activity> T follow(Activity host, Class<T> type) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Taps a view as a user who waited since the last tap: the screens drop a second tap within 1 s
     * (ButtonUtils on the system clock, which is advanced; the activity, its fragments and a row's
     * adapter on the wall clock, their mLastClickTime is moved 2 s back).
     */
    static void tap(View v) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        Context c0 = v.getContext();
        while (!(c0 instanceof FragmentActivity)) c0 = ((ContextWrapper) c0).getBaseContext();
        FragmentActivity a = (FragmentActivity) c0;
        List<Object> guards = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        guards.add(a);
        if (v.getParent() instanceof RecyclerView) guards.add(((RecyclerView) v.getParent()).getAdapter());
        for (Object g : guards) {
            for (Class<?> c = g.getClass(); c != Object.class; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField("mLastClickTime");
                    f.setAccessible(true);
                    f.setLong(g, f.getLong(g) - 2000);
                } catch (NoSuchFieldException ignored) {
                    // no guard of its own
                }
            }
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) throws Exception {
        tap(a.findViewById(id));
    }

    /** Lets the refresh or load-more spinner close (2 s), so the layout takes the next pull. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }
}
