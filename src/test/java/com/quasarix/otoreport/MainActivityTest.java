/*
 * Robolectric tests of how MainActivity reacts to its start intent and to session changes. A plain
 * start must place HomeFragment in the banner slot and HomeMenuFragment in the menu slot, and show
 * the stored figures. The "logout" extra must leave UserSession without user details, and the
 * "keluar" extra must finish the activity. Setting MainActivity.refreshState must make an open
 * home re-read the session table.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.home.HomeFragment;
import app.home.HomeMenuFragment;
import app.resources.ResourceIds;

import com.quasarix.otoreport.library.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {
    /**
     * Casts whatever view has the id to TextView, so an id missing from the layout fails with a
     * NullPointerException rather than an assertion message.
     */
    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheSignedInMembersHome() {
        // setup() runs the activity through create, start, resume and visible, so the fragment
        // transactions are done and the views are filled before the checks below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ResourceIds.menuBannerId) instanceof HomeFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ResourceIds.menuContainerId) instanceof HomeMenuFragment);
        // The texts are compared exactly, so any change to the thousands grouping with dots makes
        // these checks fail.
        assertEquals("1.250.000", text(activity, R.id.saldo));
        assertEquals("35.500", text(activity, R.id.komisi));
        assertEquals("120", text(activity, R.id.poin));
    }

    @Test
    public void logoutEndsTheSessionAndTheHomeShowsNoMember() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("logout", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertNull(UserSession.getInstance(activity).getUserDetails());
        // With no member in the session, the balance shows "-" and the flash news is empty rather
        // than keeping stale text.
        assertEquals("-", text(activity, R.id.saldo));
        assertEquals("", text(activity, R.id.flashNews));
    }

    @Test
    public void keluarClosesTheApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("keluar", true);
        // isFinishing is true straight after setup, so the activity must call finish while it is
        // starting up.
        assertTrue(Robolectric.buildActivity(MainActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void refreshStateMakesTheHomeReadTheSessionAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Writes new figures straight into the session's "user" table, so only the refresh can
        // bring them to the screen that is already open.
        UserSession.getInstance(activity).updateTable("user", "saldo='2.000.000', komisi='1.000'", "1");
        // The checks follow immediately with no looper idling, so they rely on the home's observer
        // running within setValue itself.
        MainActivity.refreshState.setValue(Boolean.TRUE);
        assertEquals("2.000.000", text(activity, R.id.saldo));
        assertEquals("1.000", text(activity, R.id.komisi));
        // Setting level to NULL checks that a session row without a level still refreshes rather
        // than failing.
        UserSession.getInstance(activity).updateTable("user", "saldo='3.000.000', level=NULL", "1");
        MainActivity.refreshState.setValue(Boolean.TRUE);
        assertEquals("a session without a level", "3.000.000", text(activity, R.id.saldo));
        // A freshly built activity also shows the new balance, so the change persisted in the
        // session store and not only on the open screen.
        assertEquals("3.000.000", text(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.saldo));
    }
}
