/*
 * Opens Photos_Activity on a test folder, waits for its background load, and taps photos to check
 * them, delete them or hand them on. The tests read the activity's fields and the static folder
 * list and selection directly, so these must stay visible to the package.
 */
package com.brarofen.pictures.restore;

import static com.brarofen.pictures.restore.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarofen.pictures.restore.pojo.FolderPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: a folder's photos, checked, deleted or handed to the recovering screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    private static Photos_Activity openPhotos(String folder) throws Exception {
        final Photos_Activity photos = open(Photos_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Photos_Activity.class).putExtra("folder", folder));
        // The list's adapter appears only after the background load, so its presence marks the
        // load as done.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return photos.rv_images.getAdapter() != null; }
        });
        return photos;
    }

    private static void tapPhoto(RecyclerView list, int position) {
        // The holder is null for a position that is not laid out, so only visible positions can be
        // tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void checkedPhotosShowTheBarAndAreDeleted() throws Exception {
        File folder = new File(storage(), "Camera");
        photo(folder, "a.jpg");
        photo(folder, "b.png");
        photo(folder, "c.jpeg");
        // The text file is not a photo, which is why the count below is 3.
        photo(folder, "notes.txt");
        Scanning_Activity.folder_list_pojos = new ArrayList<>(Arrays.asList(new FolderPojo(folder)));
        final Photos_Activity photos = openPhotos(folder.getAbsolutePath());
        RecyclerView list = photos.rv_images;
        assertEquals(3, list.getAdapter().getItemCount());
        View bar = photos.findViewById(R.id.ly_emer);
        assertEquals(View.GONE, bar.getVisibility());

        tapPhoto(list, 0);
        tapPhoto(list, 1);
        // The bar shows while any photo is checked and hides once none is.
        assertEquals(View.VISIBLE, bar.getVisibility());
        tapPhoto(list, 0);
        tapPhoto(list, 1);
        assertEquals(View.GONE, bar.getVisibility());

        tapPhoto(list, 0);
        tapPhoto(list, 2);
        // With 0 and 2 checked, index 1 is the photo that must survive.
        File kept = photos.photoList.get(1).getPhotoPath();
        tap(photos, R.id.iv_delete);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return photos.photoList.size() == 1 && photos.rv_images.getAdapter().getItemCount() == 1; }
        });
        assertEquals(kept, photos.photoList.get(0).getPhotoPath());
        // The folder keeps the surviving photo and notes.txt; the minus one leaves out the text
        // file.
        assertEquals(1, folder.list().length - 1);
        assertTrue(kept.exists());
        assertEquals(View.GONE, bar.getVisibility());
        // The folder still holds a photo, so it stays in the scan's list after the delete.
        assertEquals(1, Scanning_Activity.folder_list_pojos.size());
    }

    @Test
    public void aListReloadedAfterADeleteLoadsEachPageOnce() throws Exception {
        File folder = new File(storage(), "Camera");
        for (int i = 0; i < 12; i++) photo(folder, i + ".jpg");
        final Photos_Activity photos = openPhotos(folder.getAbsolutePath());
        final Object firstAdapter = photos.rv_images.getAdapter();
        tapPhoto(photos.rv_images, 0);
        tap(photos, R.id.iv_delete);
        waitUntil(new Callable<Boolean>() {
            // The reload after the delete shows as a new adapter object.
            public Boolean call() { return photos.rv_images.getAdapter() != firstAdapter; }
        });
        photos.rv_images.scrollToPosition(9);
        idle();
        assertEquals(11, photos.rv_images.getAdapter().getItemCount());
        // Eleven items shown and equal sets together rule out any page being shown twice after the
        // reload.
        assertEquals(new HashSet<>(photos.photoList), new HashSet<>(photos.shownPhotoList));
    }

    @Test
    public void restoreHandsTheCheckedPhotosToTheRecoveringScreen() throws Exception {
        File folder = new File(storage(), "Camera");
        photo(folder, "a.jpg");
        photo(folder, "b.jpg");
        Photos_Activity photos = openPhotos(folder.getAbsolutePath());
        tap(photos, R.id.iv_restore);
        // With nothing checked, restoring does nothing and the screen stays.
        assertFalse(photos.isFinishing());

        tapPhoto(photos.rv_images, 1);
        tap(photos, R.id.iv_restore);
        next(photos, Recovering_Activity.class);
        // Only the checked photo is handed on, through the static photoSelected.
        assertEquals(Arrays.asList(photos.photoList.get(1)), Photos_Activity.photoSelected);
    }

    @Test
    public void aFolderThatIsGoneReturnsToTheFolderList() throws Exception {
        // Both a missing extra and a folder that does not exist send the user back to the folder
        // list.
        Photos_Activity photos = open(Photos_Activity.class, null);
        next(photos, Folders_Activity.class);
        photos = open(Photos_Activity.class, new Intent().putExtra("folder", new File(storage(), "none").getPath()));
        next(photos, Folders_Activity.class);
    }
}
