/*
 * Drives one activity through Robolectric and renders its window to a PNG. The properties are
 * parsed first, into intent extras and default preferences. The preferences are committed before
 * the activity is built, so the screen reads them when it is created. Then the main looper is
 * advanced, the decor view is measured and laid out at the display's pixel size and drawn into a
 * bitmap, and the bitmap is written to disk.
 */
package com.valtarix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts one screen of the app in Robolectric and writes a PNG of what it shows. It is no test of a
 * job (its name keeps it out of `mvn test`); README.md, "Run the app", gives the command.
 * System properties: screen.activity (class name; the launcher, ActivityMain, by default),
 * screen.extras (key=value pairs split by commas; true/false and whole numbers go in as boolean
 * and int, anything else as text), screen.prefs (the same, saved in the default preferences
 * before the start; the purchase's keys premium, token and assinatura are never saved) and screen.out (the PNG file; target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void writeScreen() throws Exception {
        String name = System.getProperty("screen.activity", "com.valtarix.ui.ActivityMain");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        SharedPreferences.Editor prefs =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        // One parsing loop serves both properties, and extras decides whether each pair goes into
        // the intent or into the preferences editor.
        for (String property : new String[] {"screen.extras", "screen.prefs"}) {
            boolean extras = property.equals("screen.extras");
            // An unset property defaults to no pairs.
            for (String pair : System.getProperty(property, "").split(",")) {
                int eq = pair.indexOf('=');
                // A pair with no '=' or with an empty key (eq 0) is skipped, so "debug" and "=5"
                // are ignored. The split is at the first '=', so "a=b=c" gives key a and value
                // "b=c".
                if (eq <= 0) {
                    continue;
                }
                String key = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if (!extras && Arrays.asList("premium", "token", "assinatura").contains(key)) {
                    continue; // the purchase's keys: premium comes only from a purchase, never from a start
                }
                // Values are tried in order. Only the exact words true and false become booleans,
                // and an optional minus followed by digits becomes an int. So "7" becomes 7, while
                // "True" and "1.5" stay text. Digits beyond the int range make parseInt throw.
                if (value.equals("true") || value.equals("false")) {
                    if (extras) intent.putExtra(key, Boolean.parseBoolean(value));
                    else prefs.putBoolean(key, Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d+")) {
                    if (extras) intent.putExtra(key, Integer.parseInt(value));
                    else prefs.putInt(key, Integer.parseInt(value));
                } else {
                    if (extras) intent.putExtra(key, value);
                    else prefs.putString(key, value);
                }
            }
        }
        // commit writes synchronously, so the values are stored before the activity below is
        // created.
        prefs.commit();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup() takes the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Past the launcher's splash (5 s) and whatever the screen posts on its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Glide decodes pictures on its own threads: give them a moment, then run what they posted.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Measuring and layout give the view real bounds before it draws. For example, the
        // w360dp-h640dp-xhdpi qualifiers mean a density of 2, so the window is 720 by 1280 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));

        File out = new File(System.getProperty("screen.out", "target/screen.png"));
        // Creates missing folders, such as target/, so the file stream can open.
        if (out.getAbsoluteFile().getParentFile() != null) {
            out.getAbsoluteFile().getParentFile().mkdirs();
        }
        // try-with-resources closes the stream even if compress throws.
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen of " + name + " written to " + out.getAbsolutePath());
    }
}
