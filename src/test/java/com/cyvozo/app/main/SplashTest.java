/*
 * Covers the first start from the launcher. It follows each of the agreement text's two links,
 * then refuses the agreement, presses Back, and finally accepts, which opens login and finishes
 * the splash. A second SplashActivity then shows no new dialog and goes on to login after its
 * timer.
 */
package com.cyvozo.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cyvozo.app.R;
import com.cyvozo.app.dev.RunApp;
import com.cyvozo.app.main.ui.SplashActivity;
import com.cyvozo.app.mine.ui.PrivacyActivity;
import com.cyvozo.app.mine.ui.ServiceActivity;
import com.cyvozo.app.user.ScreenTestCase;
import com.cyvozo.app.user.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** First start: the agreement dialog, its links and buttons; the next start goes on to login by the timer. */
public class SplashTest extends ScreenTestCase {

    @Test
    public void agreementDialogThenLoginAndTimedLoginOnTheNextStart() throws Exception {
        SplashActivity splash = (SplashActivity) RunApp.launchLauncher();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tip = dialog.findViewById(R.id.login_tip_tv);
        // The clickable spans come back in text order: the first opens ServiceActivity and the
        // second opens PrivacyActivity.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        links[0].onClick(tip);
        assertEquals(ServiceActivity.class.getName(), nextActivityName(splash));
        links[1].onClick(tip);
        assertEquals(PrivacyActivity.class.getName(), nextActivityName(splash));

        // Refusing only shows a toast. The dialog stays open, Back does not dismiss it, and no
        // activity is started.
        dialog.findViewById(R.id.no_agree).performClick();
        assertEquals(splash.getString(R.string.no_agree_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.findViewById(R.id.agree).performClick();
        // Only accepting moves on, to login, and it also finishes the splash.
        assertEquals(LoginActivity.class.getName(), nextActivityName(splash));
        assertTrue(splash.isFinishing());

        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the first one, so the accepted agreement is remembered and
        // not asked again.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // Nothing has been started by the time setup returns. The login start is seen afterwards,
        // through nextActivityName.
        assertNull(shadowOf(later).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), nextActivityName(later));
        waitFor(later::isFinishing); // the timer thread finishes it right after
    }
}
