/*
 * Checks that the launcher activity is SplashActivity and that the agreement dialog opens showing
 * both buttons.
 */
package com.cyvozo.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.dev.RunApp;
import com.cyvozo.app.main.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher activity comes up with the agreement dialog. */
public class StartTest extends AppTestCase {

    @Test
    public void startShowsTheSplashAgreementDialog() throws Exception {
        // RunApp.launchLauncher returns the started activity, and its class is compared exactly.
        assertEquals(SplashActivity.class, RunApp.launchLauncher().getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.agree).isShown());
        assertTrue(dialog.findViewById(R.id.no_agree).isShown());
    }
}
