package com.cyvozo.app.mine.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.UserManagerUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Moves through the screens as a user does, signed in to the stand-in's current store S1001. */
public final class Screens {
    private Screens() {
    }

    /** Taps the entry on the 我的 tab of MainActivity and starts the screen it opens. */
    public static <T extends Activity> T fromMine(int entryId) throws Exception {
        UserManagerUtils.saveUserInfo("{\"mobile\":\"13800138000\",\"storeId\":\"S1001\",\"certification\":\"Yes\",\"stroeName\":\"S\"}");
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id", 4)).setup().get();
        AppTestCase.waitFor(() -> main.findViewById(entryId) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ButtonUtils.isFastDoubleClick(-2); // another id: a tap left from an earlier test is not a double click
        main.findViewById(entryId).performClick();
        Intent[] next = new Intent[1];
        AppTestCase.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return open(next[0]);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps a view a second after the last tap, then lets the looper run (butterknife's debouncing opens again). */
    public static void tap(Activity screen, int id) throws Exception {
        later(screen);
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toast a tap brings, at once or with a reply. */
    public static String toastOf(Activity screen, int id) throws Exception {
        ShadowToast.reset();
        tap(screen, id);
        AppTestCase.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A second passes for the double-tap guards: ButtonUtils' clock, the object's mLastClickTime (wall clock). */
    public static void later(Object guarded) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        for (Class<?> c = guarded.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("mLastClickTime");
                f.setAccessible(true);
                f.setLong(guarded, f.getLong(guarded) - 1000);
            } catch (NoSuchFieldException ignored) {
                // no guard of its own
            }
        }
    }

    /** Lets every request in flight (EasyHttp's worker threads) end and the main looper run their replies. */
    public static void settle() throws Exception {
        AppTestCase.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("EasyHttp ")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A text of every row of the list (each bound as the list binds it), joined by spaces. */
    @SuppressWarnings("unchecked")
    public static String column(Activity screen, int listId, int textId) {
        RecyclerView list = screen.findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            b.append(i > 0 ? " " : "").append(((TextView) row.itemView.findViewById(textId)).getText());
        }
        return b.toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
