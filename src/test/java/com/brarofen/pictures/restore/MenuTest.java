/*
 * Drives the start screen, the main menu and the scan menu under Robolectric, tapping buttons and
 * reading the intent each screen starts next. Each test starts its own activity. What is in
 * storage decides whether the restored-photos button opens a list or a notice.
 */
package com.brarofen.pictures.restore;

import static com.brarofen.pictures.restore.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 3: the start screen, the main menu and the scan menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launcherMakesRecoveryFolderAndStartOpensMainMenu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The screen is resolved from the manifest's launcher entry, so the test also checks which
        // activity is the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        assertTrue(start instanceof Principal_Activity);
        // The recovery folder exists right after start, before any photo is recovered.
        assertTrue(new File(storage(), "RestoredPhotos").isDirectory());

        tap(start, R.id.iv_start);
        next(start, MainMenu_Activity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void mainMenuShowsNoticeWithoutRestoredPhotosAndBackClosesIt() {
        MainMenu_Activity menu = open(MainMenu_Activity.class, null);
        View notice = menu.findViewById(R.id.ly_emer);
        tap(menu, R.id.iv_restored);
        assertEquals(View.VISIBLE, notice.getVisibility());
        tap(menu, R.id.iv_ok);
        assertEquals(View.GONE, notice.getVisibility());

        // Back first closes the open notice; only the second Back leaves for Principal_Activity.
        tap(menu, R.id.iv_restored);
        menu.onBackPressed();
        assertEquals(View.GONE, notice.getVisibility());
        menu.onBackPressed();
        next(menu, Principal_Activity.class);

        tap(menu, R.id.iv_newscan);
        next(menu, NewScanMenu_Activity.class);
    }

    @Test
    public void mainMenuOpensRestoredPhotosWhenTheRecoveryFolderHoldsOne() throws Exception {
        // One file in the recovery folder is enough for the list to open instead of the notice.
        photo(new File(storage(), "RestoredPhotos"), "a.jpeg");
        MainMenu_Activity menu = open(MainMenu_Activity.class, null);
        tap(menu, R.id.iv_restored);
        next(menu, RestoredPhotos_Activity.class);
        assertEquals(View.GONE, menu.findViewById(R.id.ly_emer).getVisibility());
    }

    @Test
    public void scanMenuStartsQuickOrDeepScanAndGoesBack() {
        NewScanMenu_Activity menu = open(NewScanMenu_Activity.class, null);
        tap(menu, R.id.iv_quick);
        // next consumes each started intent, so the quick start and the deep start are read in
        // turn.
        assertEquals(1, next(menu, Scanning_Activity.class).getIntExtra("tipoScan", 0));
        tap(menu, R.id.iv_deep);
        assertEquals(2, next(menu, Scanning_Activity.class).getIntExtra("tipoScan", 0));
        tap(menu, R.id.iv_back);
        next(menu, MainMenu_Activity.class);
        // The back button and the Back key both lead to the main menu.
        menu.onBackPressed();
        next(menu, MainMenu_Activity.class);
    }
}
