/*
 * Robolectric tests for the home menu fragment inside MainActivity: a tile click, the banner
 * slider with its dot row, and hiding a tile by member level. Each test starts the activity with
 * start() from HomeFragmentTest and reads views by resource id. The shared helpers nextStarted(),
 * loadedPager() and selectedDot() inspect what the activity started and the slider's state.
 */
package com.quasarix.otoreport;

import static com.quasarix.otoreport.HomeFragmentTest.loadedPager;
import static com.quasarix.otoreport.HomeFragmentTest.nextStarted;
import static com.quasarix.otoreport.HomeFragmentTest.selectedDot;
import static com.quasarix.otoreport.HomeFragmentTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.home.HomeMenuFragment;
import app.resources.ResourceIds;

import com.quasarix.otoreport.library.MenuItem2;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuFragmentTest extends AppTestBase {
    static final int PAGER = 2131296471, DOTS = 2131297025, ACTIVE_DOT = 2131231014;

    @Test
    public void aTileOpensItsScreen() {
        // The test expects this tile to start CekSaldoActivity and to pass the title extra checked
        // below.
        start().findViewById(2131297141).performClick();
        Intent intent = nextStarted();
        assertEquals(CekSaldoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Info Akun", intent.getStringExtra("title"));
    }

    @Test
    public void itsBannerSliderHasDotsThatFollowAndJump() throws Exception {
        MainActivity activity = start();
        ViewPager pager = loadedPager(activity, PAGER);
        LinearLayout dots = activity.findViewById(DOTS);
        assertEquals(3, dots.getChildCount());
        assertEquals(0, selectedDot(dots, ACTIVE_DOT));
        // Advancing the main looper by 5 simulated seconds lets the slider's timed advance run.
        // The test expects exactly one step, from page 0 to page 1, with the active dot following
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, selectedDot(dots, ACTIVE_DOT));
        // Clicking a dot must move the pager straight to that page and move the active mark with
        // it.
        dots.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, selectedDot(dots, ACTIVE_DOT));
    }

    @Test
    public void aTileWhoseLevelsHoldTheMembersLevelIsHidden() throws Exception {
        MainActivity activity = start();
        HomeMenuFragment fragment = (HomeMenuFragment) activity.getSupportFragmentManager().findFragmentById(ResourceIds.menuContainerId);
        // menuItems is private, so reflection reads the very list the fragment holds; edits to it
        // take effect on the next onResume.
        Field field = HomeMenuFragment.class.getDeclaredField("menuItems");
        field.setAccessible(true);
        ArrayList items = (ArrayList) field.get(fragment);
        View tile = ((MenuItem2) items.get(1)).getView();
        // The replacement keeps the same tile view but carries the level string |1|2|. After
        // onResume the test expects that tile GONE, while the untouched item 0 stays VISIBLE.
        items.set(1, new MenuItem2("86400", "|1|2|", tile));
        fragment.onResume();
        assertEquals(View.GONE, tile.getVisibility());
        assertEquals(View.VISIBLE, ((MenuItem2) items.get(0)).getView().getVisibility());
    }
}
