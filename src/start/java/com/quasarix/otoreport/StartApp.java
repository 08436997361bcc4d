package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quasarix.otoreport.library.setting;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.BackendServer;
import stubs.SignIn;

/**
 * The start command (see README), not a test: in its host, Robolectric, it starts the back-end
 * stand-in, signs member AG0001 in through the sign-in stand-in (-Dmember=… picks another), opens
 * MainActivity, runs the main looper until the home, its banners and icons have loaded, saves a
 * screenshot and prints its path and the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        File data = new File("stubs/data");
        BackendServer backend = new BackendServer(data, 0);
        setting.serverUrl = backend.start(0);
        SignIn.signIn(RuntimeEnvironment.getApplication(), data, System.getProperty("member", "AG0001"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 300 && !loaded(root); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File shot = new File("target/start/home.png").getAbsoluteFile();
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot);
        System.out.println("Texts on screen:");
        printTexts(root);
        backend.stop();
    }

    /** The banner pages are there and every image on screen has its picture. */
    private static boolean loaded(View view) {
        if (view instanceof ViewPager && view.isShown()
                && (((ViewPager) view).getAdapter() == null || ((ViewPager) view).getAdapter().getCount() == 0)) {
            return false;
        }
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() == null) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!loaded(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
