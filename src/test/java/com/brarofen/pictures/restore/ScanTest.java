/*
 * Runs both scans end to end on a prepared storage tree, from the scan menu through
 * Scanning_Activity to Folders_Activity. It then checks the paging of the folder list and the two
 * static helpers that list relies on.
 */
package com.brarofen.pictures.restore;

import static com.brarofen.pictures.restore.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarofen.pictures.restore.pojo.FolderPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 and 5: the scan and the folder list, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** Starts the scan as the scan menu does, and returns the folder list it opens. */
    private Folders_Activity scan(int button) throws Exception {
        // Clears the last result so a stale list from an earlier scan cannot pass.
        Scanning_Activity.folder_list_pojos = null;
        NewScanMenu_Activity menu = open(NewScanMenu_Activity.class, null);
        tap(menu, button);
        // Opens the scan screen with the intent the menu produced, so tipoScan reaches it as in a
        // real run.
        final Scanning_Activity scanning = open(Scanning_Activity.class, next(menu, Scanning_Activity.class));
        // Back during the scan must not stop it; the wait below still sees it finish.
        scanning.onBackPressed();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return scanning.isFinishing(); }
        });
        // Folders_Activity reads the static result the scan left.
        final Folders_Activity folders = open(Folders_Activity.class, next(scanning, Folders_Activity.class));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return folders.rv_images.getAdapter() != null; }
        });
        return folders;
    }

    private static List<String> names(List<FolderPojo> folders) {
        List<String> names = new ArrayList<>();
        for (FolderPojo folder : folders) names.add(folder.getPath().getName());
        return names;
    }

    @Test
    public void quickScanLeavesOutHiddenFoldersAndDeepScanGoesIntoThem() throws Exception {
        // DCIM holds no photo directly, so only Camera is listed from it.
        photo(new File(storage(), "DCIM/Camera"), "a.jpg");
        photo(new File(storage(), "DCIM/.thumbnails"), "b.png");
        photo(new File(storage(), ".cache/photos"), "c.jpeg");
        // Music is empty, and Notes holds only a folder named x.txt, since mkdirs makes
        // directories; neither counts.
        new File(storage(), "Music").mkdirs();
        new File(storage(), "Notes/x.txt").mkdirs();

        // The quick scan skips .thumbnails and the whole .cache tree.
        assertEquals(Arrays.asList("Camera"), names(scan(R.id.iv_quick).mFolderPojos));
        List<String> deep = names(scan(R.id.iv_deep).mFolderPojos);
        assertEquals(3, deep.size());
        // The deep scan adds .thumbnails and photos, which lies under .cache.
        assertTrue(deep.containsAll(Arrays.asList("Camera", ".thumbnails", "photos")));
    }

    @Test
    public void folderListShowsTenThenTheRestAtTheEndAndOpensAFolder() throws Exception {
        for (int i = 0; i < 12; i++) photo(new File(storage(), "F" + i), "p.png");
        Folders_Activity folders = scan(R.id.iv_quick);
        RecyclerView list = folders.rv_images;
        // The first page holds ten folders.
        assertEquals(10, list.getAdapter().getItemCount());

        // Bringing position 9 into view puts it within two of the end, which loads the remaining
        // two.
        list.scrollToPosition(9);
        idle();
        assertEquals(12, list.getAdapter().getItemCount());

        View item = list.getChildAt(0);
        item.performClick();
        Intent photos = next(folders, Photos_Activity.class);
        // The tapped view's position picks the expected folder, since File.listFiles gives no
        // fixed order.
        File tapped = folders.mFolderPojos.get(list.getChildAdapterPosition(item)).getPath();
        assertEquals(tapped.getAbsolutePath(), photos.getStringExtra("folder"));

        tap(folders, R.id.iv_sup);
        next(folders, MainMenu_Activity.class);
    }

    @Test
    public void pagesCountFromOneAndEndEmpty() {
        List<FolderPojo> all = new ArrayList<>();
        for (int i = 0; i < 12; i++) all.add(new FolderPojo(new File("F" + i)));
        assertEquals(all.subList(0, 10), FolderPojo.getFolders(10, 1, all));
        assertEquals(all.subList(10, 12), FolderPojo.getFolders(10, 2, all));
        // Page 3 starts past the twelve folders and is empty.
        assertTrue(FolderPojo.getFolders(10, 3, all).isEmpty());
    }

    @Test
    public void refreshDropsFoldersThatNoLongerHoldPhotos() throws Exception {
        File kept = photo(new File(storage(), "Kept"), "a.jpg").getParentFile();
        File emptied = photo(new File(storage(), "Emptied"), "b.jpg");
        Scanning_Activity.folder_list_pojos = new ArrayList<>(Arrays.asList(
                new FolderPojo(kept), new FolderPojo(emptied.getParentFile())));
        // The text file keeps the folder on disk after its only photo is deleted, so the drop
        // comes from the photo check and not from a missing folder.
        photo(emptied.getParentFile(), "notes.txt");
        emptied.delete();

        Scanning_Activity.refreshFolders();
        assertEquals(Arrays.asList("Kept"), names(Scanning_Activity.folder_list_pojos));
    }
}
