/*
 * Runs MainActivity against the local BackendServer that AppTestBase starts, with member AG0001
 * signed in, and checks the home screen. It covers the flash news text, the tiles and shortcuts
 * that start screens, and the banner slider with its dots, timing and touch pause. It also covers
 * how update, code-04, malformed and missing replies are handled. Requests finish on background
 * threads, so tests poll with waitFor or sleep, then idle the main looper before asserting. Timing
 * checks advance the looper clock with idleFor.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quasarix.otoreport.library.UserSession;
import com.quasarix.otoreport.library.setting;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestBase {
    /**
     * Holds per-test data folders, which are deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setup() takes the activity through create, start, resume and visible, so both fragments
     * exist. Their server requests may still be in flight when this returns.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call removes one intent from the application's queue of started activities. A second
     * call therefore returns the next one, or null when none is left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * In these tests, the adapter appears only after the banner reply has been applied, so waiting
     * on it waits for the banners.
     */
    static ViewPager loadedPager(MainActivity activity, int id) throws InterruptedException {
        ViewPager pager = activity.findViewById(id);
        waitFor(() -> pager.getAdapter() != null);
        return pager;
    }

    /** Index of the dot that shows the selected image. */
    static int selectedDot(LinearLayout dots, int selectedRes) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Dots are told apart by the drawable resource they were created from. The first match
            // wins, and -1 means no dot shows the selected image.
            if (shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() == selectedRes) {
                return i;
            }
        }
        return -1;
    }

    static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Idling runs whatever the button's handler posted, so the intent it starts is queued
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Dialog> dialogsAfterLoading(int count) throws InterruptedException {
        // This waits for exactly count dialogs, and the returned list holds every dialog shown so
        // far in this test.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == count);
        return ShadowDialog.getShownDialogs();
    }

    @Test
    public void flashNewsShowsTheTemplateFilledFromTheSession() {
        // The names and amounts come from the session row written at sign-in, filled into the
        // template.
        assertEquals("Halo Budi Santoso (AG0001): saldo 1.250.000, komisi 35.500, poin 120. Selamat bertransaksi!",
                MainActivityTest.text(start(), R.id.flashNews));
    }

    @Test
    public void aMenuTileOpensItsCodeAsAHomeProductScreen() {
        // Tile 71736 must start IsiPulsaActivity with the tile's title and a modejadwal extra of
        // "0".
        start().findViewById(R.id.btnLayout71736).performClick();
        Intent intent = nextStarted();
        assertEquals(IsiPulsaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Pulsa Reguler", intent.getStringExtra("title"));
        assertEquals("0", intent.getStringExtra("modejadwal"));
    }

    @Test
    public void shortcutsOpenTukarKomisiTiketDepositAndTukarPoin() {
        MainActivity activity = start();
        activity.findViewById(R.id.layoutTukarSaldo).performClick();
        assertEquals(TukarKomisiActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.layoutTambahSaldo).performClick();
        assertEquals(TiketDepositActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.layoutTukarPoin).performClick();
        assertEquals(TukarPoinSaldoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannersSlideEveryFiveSecondsWithDotsThatFollowAndOpenTheirLink() throws Exception {
        MainActivity activity = start();
        ViewPager pager = loadedPager(activity, R.id.vpImageSlider);
        LinearLayout dots = activity.findViewById(R.id.layoutIndicators);
        // The default data holds three banners, and there is one dot per page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(0, selectedDot(dots, R.drawable.selected_bullet));
        pager.getChildAt(0).performClick();
        assertEquals(IsiPulsaActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A null second intent shows the link was acted on once, not once per observer.
        assertNull("one tap opens one screen", nextStarted());

        // After 5 s the pager moves from 0 to 1, and the selected dot follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, selectedDot(dots, R.drawable.selected_bullet));

        // Tapping dot 2 jumps straight to page 2. The next 5 s tick then wraps from the last page
        // to 0.
        dots.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, selectedDot(dots, R.drawable.selected_bullet));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void touchingABannerPausesSlidingForThreeSeconds() throws Exception {
        MainActivity activity = start();
        ViewPager pager = loadedPager(activity, R.id.vpImageSlider);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        View page = pager.getChildAt(0);
        // The touch comes at t=4 s. The tick due at t=5 s falls inside the pause and is skipped.
        // By t=10.5 s the pause has ended and a later tick has moved the pager to 1.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("the tick during the pause is skipped", 0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void anUpdateReplyPromptsOnBothFragmentsAndOpensTheStore() throws Exception {
        // A BackendServer built with minimum version 67 answers with an update prompt. Each
        // fragment shows its own dialog, hence two.
        backend.stop();
        backend = new BackendServer(DATA, 67);
        setting.serverUrl = backend.start(0);
        start();
        for (Dialog dialog : dialogsAfterLoading(2)) {
            assertEquals("Pembaruan Tersedia", shadowOf((AlertDialog) dialog).getTitle().toString());
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            Intent intent = nextStarted();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=com.quasarix.otoreport", intent.getDataString());
        }
    }

    @Test
    public void code04FromTheServerLogsTheMemberOut() throws Exception {
        // Renames the signed-in member to one the backend does not know, so its replies carry code
        // 04.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).updateTable("user", "idmem='AG9999'", "1");
        start();
        for (Dialog dialog : dialogsAfterLoading(2)) {
            assertEquals("Sesi Berakhir", shadowOf((AlertDialog) dialog).getTitle().toString());
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            Intent intent = nextStarted();
            // Logout happens by relaunching MainActivity with the logout extra, which clears the
            // session row in onCreate.
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(intent.getBooleanExtra("logout", false));
        }
    }

    @Test
    public void leavingTheHomeBeforeTheBannersArriveCrashesNothing() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        backend.stop();
        backend = new BackendServer(DATA, 0) {
            // Every answer blocks on the latch, so no reply can arrive before the activity is
            // destroyed.
            @Override
            protected JSONObject answer(Map<String, String> fields) throws Exception {
                left.await();
                return super.answer(fields);
            }
        };
        setting.serverUrl = backend.start(0);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Crashes on background threads are collected instead of ending the run. The previous
        // handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            left.countDown();
            // The sleep lets the released replies reach their callbacks, and idling then runs
            // anything they posted to the destroyed UI.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void withoutASessionNoBannersAreAskedFor() throws Exception {
        // With no session row, the home must ask for no banners and show "-" in place of the
        // saldo.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).logoutUser();
        MainActivity activity = start();
        // A fixed wait is used because there is no condition to poll for when checking that
        // nothing happens.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ViewPager) activity.findViewById(R.id.vpImageSlider)).getAdapter());
        assertEquals("-", MainActivityTest.text(activity, R.id.saldo));
    }

    @Test
    public void aBannerListWithAMissingFieldIsDroppedWhole() throws Exception {
        File data = folder.newFolder();
        for (String name : new String[] {"members.json", "products.json"}) {
            Files.copy(new File(DATA, name).toPath(), new File(data, name).toPath());
        }
        // The second banner lacks linkweb, so the whole list is rejected. There is no adapter and
        // no dots, not a slider with one page.
        Files.write(new File(data, "banners.json").toPath(),
                "[{\"posisi\":\"1\",\"gambar\":\"a.png\",\"jenis\":\"ok\",\"linkweb\":\"71736\"},{\"posisi\":\"1\",\"gambar\":\"b.png\",\"jenis\":\"no link\"}]".getBytes());
        backend.stop();
        backend = new BackendServer(data, 0);
        setting.serverUrl = backend.start(0);
        MainActivity activity = start();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ViewPager) activity.findViewById(R.id.vpImageSlider)).getAdapter());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.layoutIndicators)).getChildCount());
    }

    @Test
    public void anUnreachableServerLeavesTheHomeAsItIs() throws Exception {
        // With the server stopped, every request fails. The home keeps the saldo read from the
        // session and shows no dialog.
        backend.stop();
        MainActivity activity = start();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ViewPager) activity.findViewById(R.id.vpImageSlider)).getAdapter());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals("1.250.000", MainActivityTest.text(activity, R.id.saldo));
    }
}
