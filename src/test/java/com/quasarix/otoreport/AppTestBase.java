package com.quasarix.otoreport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quasarix.otoreport.library.setting;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stubs.BackendServer;
import stubs.SignIn;

/**
 * Starts the back-end stand-in for each test, points the app at it and signs member AG0001 in.
 */
abstract class AppTestBase {
    static final File DATA = new File("stubs/data");
    BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(DATA, minVersion());
        setting.serverUrl = backend.start(0);
        SignIn.signIn(RuntimeEnvironment.getApplication(), DATA, "AG0001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    int minVersion() {
        return 0;
    }

    /** Runs the main looper until the condition holds, while requests finish on their threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
