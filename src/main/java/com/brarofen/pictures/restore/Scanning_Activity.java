/*
 * Starts a background walk of external storage in onCreate and collects each folder that directly
 * holds a png, jpg or jpeg file. It publishes the list in the static folder_list_pojos on the main
 * thread and then replaces itself with Folders_Activity. The static list outlives this screen and
 * is trimmed later through refreshFolders.
 */
package com.brarofen.pictures.restore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brarofen.pictures.restore.pojo.FolderPojo;
import com.rxdroider.adpps.ADpps;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Walks the external storage for the folders that directly hold photos while an animation runs,
 * then opens the folder list. A quick scan (tipoScan 1) leaves out hidden folders, a deep scan
 * (tipoScan 2) goes into them too.
 */
public class Scanning_Activity extends Activity {

    /**
     * Given without dots, as FileUtils.listFiles takes them; they are matched against the ends of
     * file names.
     */
    private static final String[] extensions = {"png", "jpg", "jpeg"};

    /**
     * Static so Folders_Activity can read the result after this screen finishes.
     */
    public static List<FolderPojo> folder_list_pojos;

    private AnimationDrawable animation;
    int tipoScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scanning);
        ADpps.banner(this, findViewById(R.id.hueco_banner));

        // A missing extra means a quick scan. Only 2 turns on the deep scan; any other value scans
        // quick.
        tipoScan = getIntent().getIntExtra("tipoScan", 1);
        doAnimation();
        new ThreadScan().execute();
    }

    private void doAnimation() {
        ImageView iv_anim = findViewById(R.id.iv_anim);
        iv_anim.setImageResource(R.drawable.anim_reco);
        animation = (AnimationDrawable) iv_anim.getDrawable();
        animation.start();
    }

    private static boolean holdsPhotos(File folder) {
        // Only direct children count, because of the false. A DCIM that holds only
        // DCIM/Camera/a.jpg is therefore not listed itself. isDirectory comes first, so a folder
        // that has gone since the scan holds no photos.
        return folder.isDirectory() && !FileUtils.listFiles(folder, extensions, false).isEmpty();
    }

    private static void scanFolder(File folder, boolean deep, List<FolderPojo> found) {
        if (holdsPhotos(folder)) found.add(new FolderPojo(folder));
        // Null for a folder that cannot be read or has vanished; this ends the branch instead of
        // failing the whole scan.
        File[] children = folder.listFiles();
        if (children == null) return;
        for (File child : children) {
            // In a quick scan a hidden folder's whole subtree is skipped, so .cache/photos is
            // missed even though photos is not hidden. The storage root itself is never tested for
            // a leading dot.
            if (child.isDirectory() && (deep || !child.getName().startsWith("."))) {
                scanFolder(child, deep, found);
            }
        }
    }

    /**
     * Drops the folders that no longer hold photos, as after a delete.
     */
    public static void refreshFolders() {
        // Nothing to trim before the first scan.
        if (folder_list_pojos == null) return;
        for (Iterator<FolderPojo> it = folder_list_pojos.iterator(); it.hasNext(); ) {
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // loop.
            if (!holdsPhotos(it.next().getPath())) it.remove();
        }
    }

    private class ThreadScan extends AsyncTask<Void, Void, List<FolderPojo>> {
        @Override
        protected List<FolderPojo> doInBackground(Void... params) {
            List<FolderPojo> found = new ArrayList<>();
            // Runs off the main thread. The list is local, so nothing shared is touched until
            // onPostExecute.
            scanFolder(Environment.getExternalStorageDirectory(), tipoScan == 2, found);
            return found;
        }

        @Override
        protected void onPostExecute(List<FolderPojo> found) {
            super.onPostExecute(found);
            // Published on the main thread before Folders_Activity starts, so that screen finds
            // the result.
            folder_list_pojos = found;
            Intent mIntent = new Intent(Scanning_Activity.this, Folders_Activity.class);
            startActivity(mIntent);
            overridePendingTransition(0, 0);
            // Finishing means Back from the folder list does not return to the scan.
            finish();
        }
    }

    /**
     * Back is ignored while the scan runs.
     */
    @Override
    public void onBackPressed() {
    }
}
