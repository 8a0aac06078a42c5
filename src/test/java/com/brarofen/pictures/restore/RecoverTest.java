/*
 * Feeds Recovering_Activity a selection through the static Photos_Activity.photoSelected and waits
 * for the copies to land in the recovery folder. It then checks the restored-photos screen's
 * two-column grid, its full-size overlay and its Back handling, and the empty case.
 */
package com.brarofen.pictures.restore;

import static com.brarofen.pictures.restore.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarofen.pictures.restore.pojo.PhotoPojo;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 and 8: the checked photos copied into the recovery folder, and the restored photos. */
@RunWith(RobolectricTestRunner.class)
public class RecoverTest {

    @Test
    public void checkedPhotosAreCopiedThenTheRestoredPhotosOpen() throws Exception {
        File folder = new File(storage(), "Camera");
        Photos_Activity.photoSelected = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.png"}) {
            PhotoPojo pojo = new PhotoPojo();
            // The files are real so the copy has something to read; the check flag is set as a tap
            // would set it.
            pojo.setPhotoPath(photo(folder, name));
            pojo.setCheck(true);
            Photos_Activity.photoSelected.add(pojo);
        }
        final Recovering_Activity recovering = open(Recovering_Activity.class, null);
        recovering.onBackPressed();
        // Back is ignored while the copy runs.
        assertFalse(recovering.isFinishing());
        final File recovered = new File(storage(), "RestoredPhotos/b.png");
        // Waits on b.png, then checks a.jpg below once the looper has run on.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return recovered.exists(); }
        });
        // Advances the paused main looper's clock by three seconds, so work the screen posted with
        // a delay of up to that runs, including the move to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(new File(storage(), "RestoredPhotos/a.jpg").exists());
        next(recovering, RestoredPhotos_Activity.class);
    }

    @Test
    public void withNothingCheckedRecoveringReturnsToTheMainMenu() {
        Photos_Activity.photoSelected = new ArrayList<>();
        // An empty selection leaves the recovery screen at once for the main menu.
        next(open(Recovering_Activity.class, null), MainMenu_Activity.class);
    }

    @Test
    public void restoredPhotosShowInTwoColumnsAndOpenFullSize() throws Exception {
        File recovery = new File(storage(), "RestoredPhotos");
        photo(recovery, "a.jpg");
        photo(recovery, "b.png");
        final RestoredPhotos_Activity restored = open(RestoredPhotos_Activity.class, null);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return restored.rv_images.getAdapter() != null; }
        });
        idle();
        RecyclerView list = restored.rv_images;
        assertEquals(2, list.getAdapter().getItemCount());
        // The restored grid has two columns.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        View overlay = restored.findViewById(R.id.ly_foto);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        restored.onBackPressed();
        // Back first closes the overlay; the second Back below leaves for the main menu.
        assertEquals(View.GONE, overlay.getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // A tap on the overlay closes it the same way.
        tap(restored, R.id.ly_foto);
        assertEquals(View.GONE, overlay.getVisibility());
        restored.onBackPressed();
        next(restored, MainMenu_Activity.class);
    }

    @Test
    public void withoutARecoveryFolderTheRestoredListIsEmpty() throws Exception {
        final RestoredPhotos_Activity restored = open(RestoredPhotos_Activity.class, null);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return restored.rv_images.getAdapter() != null; }
        });
        // With no RestoredPhotos folder the list reports no items.
        assertEquals(0, restored.rv_images.getAdapter().getItemCount());
    }
}
