/*
 * Robolectric tests of MenuActionHandler.openMenuByCode and of the settings tile on MainActivity.
 * Each test calls a code and then checks the next started intent taken from
 * HomeFragmentTest.nextStarted; a null from it means nothing was started. One fixed code opens a
 * titled history screen and a link code opens its address. The sidemenu codes log out, restart,
 * open settings or open a web page, and empty or unknown codes start nothing. The "gunakanapplock"
 * and "setpassword" preferences decide whether settings open directly or only after a password
 * dialog.
 */
package com.quasarix.otoreport;

import static com.quasarix.otoreport.HomeFragmentTest.click;
import static com.quasarix.otoreport.HomeFragmentTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import app.home.MenuActionHandler;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActionHandlerTest {
    /**
     * A raw view id that is looked up in MainActivity and clicked; being a literal, it only
     * matches while the generated resource ids stay as they are.
     */
    static final int SETTINGS_TILE = 2131297148;

    /**
     * Builds a CekSaldoActivity only to host the handler, and passes an empty raw HashMap, so each
     * test gets a fresh handler with no entries.
     */
    static MenuActionHandler handler() {
        Activity activity = Robolectric.buildActivity(CekSaldoActivity.class).setup().get();
        return new MenuActionHandler(activity, new HashMap());
    }

    /**
     * Throws a NullPointerException when nothing was started, so it is only used where a start is
     * expected.
     */
    static String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void aFixedScreenCanOpenThroughTheSharedLaunch() {
        handler().openMenuByCode("423391");
        Intent intent = nextStarted();
        assertEquals(HistoryTrxActivity.class.getName(), intent.getComponent().getClassName());
        // Besides the target class, the "title" extra must carry the screen's heading exactly.
        assertEquals("HISTORY TRANSAKSI", intent.getStringExtra("title"));
    }

    @Test
    public void aLinkCodeOpensItsAddress() {
        handler().openMenuByCode("96020");
        Intent intent = nextStarted();
        // A link code does not name a class; it starts an ACTION_VIEW intent whose data is the
        // address.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/example_info", intent.getDataString());
    }

    @Test
    public void sideMenuCodesLogOutRestartAndOpenTheirPages() {
        // One handler serves all four codes, and each nextStarted consumes one start, so the
        // checks must follow the calls in this order.
        MenuActionHandler handler = handler();
        handler.openMenuByCode("sidemenu7202");
        Intent logout = nextStarted();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        assertTrue(logout.getBooleanExtra("logout", false));

        handler.openMenuByCode("sidemenu7203");
        Intent restart = nextStarted();
        assertTrue(restart.getBooleanExtra("keluar", false));
        // Masks the flags so the check passes whatever other flags the restart intent also sets,
        // as long as CLEAR_TASK is among them.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        handler.openMenuByCode("sidemenu7201");
        assertEquals(Settings2Activity.class.getName(), started());

        handler.openMenuByCode("sidemenu28972");
        Intent privacy = nextStarted();
        // The privacy intent is handed to a real WebViewActivity, so the check is on the URL the
        // page actually loads rather than on an extra.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        assertEquals("https://portal.example/privacypolicy/", shadowOf(findWebView(page)).getLastLoadedUrl());
    }

    static WebView findWebView(Activity activity) {
        // Assumes the WebView is the first child of the content frame, that is, set directly as
        // the content view; any other layout gives a ClassCastException.
        return (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void emptyAndUnknownCodesDoNothing() {
        MenuActionHandler handler = handler();
        handler.openMenuByCode("");
        handler.openMenuByCode("999999");
        // One null check covers both calls, since neither the empty code nor the unknown one may
        // start anything.
        assertNull(nextStarted());
    }

    @Test
    public void withoutTheAppLockSettingsOpenDirectly() {
        // commit() writes synchronously, so the lock setting and password are in place before
        // MainActivity is built below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("gunakanapplock", false).putString("setpassword", "1234").commit();
        // Clicking the tile goes through MainActivity's own home menu rather than calling
        // openMenuByCode directly.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(SETTINGS_TILE).performClick();
        assertEquals(SettingsActivity.class.getName(), started());
    }

    @Test
    public void theAppLockAsksThePasswordAndLetsTheRightOneIn() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("gunakanapplock", true).putString("setpassword", "1234").commit();
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(SETTINGS_TILE).performClick();
        // With the lock on, the click only raises the password dialog and starts nothing yet.
        assertNull(nextStarted());

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) prompt.findViewById(R.id.kodereferral)).setText("0000");
        // In this prompt the negative button submits the typed password; "0000" does not match the
        // stored "1234", so an error dialog appears instead of settings.
        click(prompt, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Kata sandi salah", shadowOf(error).getMessage().toString());
        assertNull(nextStarted());

        // Closing the error dialog with its negative button brings the password prompt back for
        // another try.
        click(error, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) retry.findViewById(R.id.kodereferral)).setText("1234");
        click(retry, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(SettingsActivity.class.getName(), started());
    }

    @Test
    public void cancellingThePasswordPromptRestartsTheApp() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("gunakanapplock", true).putString("setpassword", "1234").commit();
        handler().openMenuByCode("sidemenu7200");
        // The positive button cancels the prompt, and instead of returning to the menu the handler
        // restarts MainActivity with "keluar".
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent restart = nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("keluar", false));
    }
}
