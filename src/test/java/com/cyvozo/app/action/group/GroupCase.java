package com.cyvozo.app.action.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvozo.app.AppTestCase;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Helpers for the marketing screens: taps past the double-click guard, the started screens, pickers, the stand-in. */
public abstract class GroupCase extends AppTestCase {

    /** A tap a user makes: a while after the last one, so ButtonUtils takes it; the main looper then runs. */
    public static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Starts the activity the host asked for, as the system would, once it has been asked. */
    public static <T extends Activity> T follow(Activity host, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the screen the host started for a result. */
    static <T extends Activity> T forResult(Activity host, Class<T> type) {
        shadowOf(host).getNextStartedActivity();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(type, asked).setup().get();
    }

    /** Hands the answer of the finished screen back to the host. */
    static void answer(Activity host, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(host).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Presses OK on the confirm dialog shown last. */
    static void ok() {
        tap(ShadowDialog.getLatestDialog().findViewById(com.cyvozo.app.R.id.ok));
    }

    /** The views of the type in the dialog shown last (a picker's wheels, its buttons). */
    static <T> List<T> inDialog(Class<T> type) {
        List<T> l = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type, l);
        return l;
    }

    /** Turns a wheel of the shown picker as a finger would. */
    static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Presses the confirm button (确定) of the picker shown last. */
    static void confirm() {
        for (Button b : inDialog(Button.class)) if (b.getText().toString().equals("确定")) b.performClick();
    }

    static <T> T find(View root, Class<T> type) {
        List<T> l = new ArrayList<>();
        collect(root, type, l);
        return l.get(0);
    }

    private static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** Asks the stand-in directly (as another device would) and answers its Data. */
    protected JsonElement post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("Data");
        }
    }
}
