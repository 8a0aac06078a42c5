/*
 * Copies the photos chosen in Photos_Activity into the recovery folder while an animation plays,
 * then opens RestoredPhotos_Activity. onCreate starts the animation and then doRecover, which
 * reads the static Photos_Activity.photoSelected. With nothing selected it goes straight to
 * MainMenu_Activity. ThreadRecovery works out the folder path on the main thread, copies and
 * requests a media scan in the background, and navigates three seconds after it finishes.
 */
package com.brarofen.pictures.restore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarofen.pictures.restore.pojo.PhotoPojo;
import com.rxdroider.adpps.ADpps;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class Recovering_Activity extends Activity {

    @BindView(R.id.iv_anim)
    ImageView iv_anim;

    private AnimationDrawable animation;
    File fRecovery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recovering);
        ButterKnife.bind(this);
        ADpps.cleanCounter(this);
        ADpps.banner(this, findViewById(R.id.hueco_banner));

        doAnimation();
        doRecover();
    }

    private void doRecover(){
        // Photos_Activity has already finished, so this static list is the only link to the
        // selection. A null or empty list sends the user to the menu.
        if(Photos_Activity.photoSelected != null && Photos_Activity.photoSelected.size() > 0){
            new ThreadRecovery().execute();
        }else{
            Intent mIntent = new Intent(this, MainMenu_Activity.class);
            startActivity(mIntent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    private void doAnimation() {
        iv_anim.setImageResource(R.drawable.anim_reco);
        // The cast requires anim_reco to be an animation-list drawable; otherwise it throws
        // ClassCastException.
        animation = (AnimationDrawable) iv_anim.getDrawable();
        animation.start();
    }

    private class ThreadRecovery extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute() {
            // The same path that Principal_Activity creates.
            fRecovery = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+
                    getResources().getString(R.string.recoveryFolder));
        }


        @Override
        protected Void doInBackground(Void... params) {
            List<String> copies = new ArrayList<>();
            for(PhotoPojo file : Photos_Activity.photoSelected){
                try {
                    // The copy keeps the source file's name. A selected photo whose name already
                    // exists in the folder replaces that file, because copyFile overwrites its
                    // destination.
                    File copy = new File(fRecovery, file.getPhotoPath().getName());
                    FileUtils.copyFile(file.getPhotoPath(), copy);
                    // Only successful copies are recorded: with three photos selected and one copy
                    // failing, two paths go to the scanner.
                    copies.add(copy.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Asks the media scanner to add the copies so they show up in media apps.
                // Any failure is swallowed so that navigation still happens.
                MediaScannerConnection.scanFile(getApplicationContext(),
                        copies.toArray(new String[0]), null, null);
            }catch (Exception e){}
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The 3000 ms delay keeps the animation on screen after copying ends. The Handler is
            // created here on the main thread, so the navigation also runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mIntent = new Intent(Recovering_Activity.this, RestoredPhotos_Activity.class);
                    startActivity(mIntent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            }, 3000);
        }
    }

    /**
     * Left empty so the back key can neither leave during the copy nor skip the navigation.
     */
    @Override
    public void onBackPressed() {
    }
}
