/*
 * Works on Robolectric's main looper: tap and waitUntil both idle it so posted work runs, and next
 * takes the started intent off the queue on each call.
 */
package com.brarofen.pictures.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;
import org.robolectric.Robolectric;

/** What the tests share: the storage, a screen's start, a tap, and the wait for background work. */
final class Screens {

    static File storage() {
        return Environment.getExternalStorageDirectory();
    }

    static File photo(File folder, String name) throws IOException {
        File f = new File(folder, name);
        // Three bytes are enough, since the tests check only names. writeByteArrayToFile creates
        // any missing parent folders.
        FileUtils.writeByteArrayToFile(f, new byte[] {1, 2, 3});
        return f;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view and lets the main thread run, as ButterKnife re-enables taps there. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the background work has made the condition true. */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 500 rounds of 10 ms give the background work about five seconds.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) return;
            // The sleep hands time to background threads between main-thread runs.
            Thread.sleep(10);
        }
        fail("background work did not finish");
    }

    /** The screen that the given one opened next, checked against the expected class. */
    static Intent next(Activity screen, Class<? extends Activity> expected) {
        // Each call removes the intent it returns, so repeated calls read successive starts.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
