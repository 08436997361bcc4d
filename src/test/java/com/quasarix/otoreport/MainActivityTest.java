package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {
    @Test
    public void startShowsTheSignedInMembersBalances() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("1.250.000", ((TextView) activity.findViewById(R.id.saldo)).getText().toString());
        assertEquals("35.500", ((TextView) activity.findViewById(R.id.komisi)).getText().toString());
        assertEquals("120", ((TextView) activity.findViewById(R.id.poin)).getText().toString());
    }
}
