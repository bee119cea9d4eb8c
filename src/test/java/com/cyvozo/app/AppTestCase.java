package com.cyvozo.app;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cyvozo.backend.BackendServer;
import com.cyvozo.common.utils.ButtonUtils;
import com.zhouyou.http.EasyHttp;

import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs a test in Robolectric against the back-end stand-in, started on a free port of this machine
 * with the app's HTTP client pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected BackendServer server;

    @Before
    public void startServer() {
        // Static guards outlive a test while Robolectric's clock and looper start anew: open them.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        // screens left open by an earlier test would still hear the EventBus
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server = BackendServer.start(0);
        EasyHttp.getInstance().setBaseUrl(server.getBaseUrl());
    }

    /** Lets this test's requests end and answer here first, so no late answer reaches the next test. */
    @After
    public void stopServer() throws Exception {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("EasyHttp ")));
        server.stop();
    }

    /** Lets the main looper run the posted work (HTTP replies arrive from another thread) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
