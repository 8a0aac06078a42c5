/*
 * Lists the image files in the recovery folder in a two-column grid and shows one at full size
 * when openPhoto is called. onCreate runs ThreadFiles, which shows a dialog, lists the folder in
 * the background, and builds the adapter and layout once the list is ready. The ly_foto overlay
 * holds the enlarged photo; tapping it or pressing back hides it. It reuses the activity_recycler
 * layout, hiding the back icon, title and action bar.
 */
package com.brarofen.pictures.restore;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarofen.pictures.restore.adapters.RVAdapter_restored;
import com.brarofen.pictures.restore.utils.SpacesItemDecoration;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class RestoredPhotos_Activity extends ActivityADpps {
    @BindView(R.id.iv_sup)
    ImageView iv_sup;
    @BindView(R.id.ly_franja)
    LinearLayout ly_franja;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    @BindView(R.id.ly_emer)
    LinearLayout ly_emer;

    ProgressDialog pDialog;
    /**
     * Null until ThreadFiles finishes, and still null afterwards if the recovery folder is not a
     * directory.
     */
    List<File> photoList;
    File fRecovery;

    ThreadFiles threadFiles;

    @BindView(R.id.ly_foto)
    LinearLayout ly_foto;
    @BindView(R.id.iv_foto)
    ImageView iv_foto;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recycler);
        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);
        setLayoutStyle();
        // Runs once per onCreate, so the grid and its decoration are set up only once.
        threadFiles = new ThreadFiles();
        threadFiles.execute();
    }

    /**
     * Glide loads the file off the main thread into iv_foto, so the overlay can appear before the
     * image does.
     */
    public void openPhoto(File photo){
        ly_foto.setVisibility(View.VISIBLE);
        Glide.with(this).load(photo).into(iv_foto);
    }

    @OnClick(R.id.ly_foto)
    public void doNot(View v){
        ly_foto.setVisibility(View.GONE);
    }

    private class ThreadFiles extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("Loading images. Please wait");
            // Built on the main thread before doInBackground reads it; it is the same path
            // Recovering_Activity copies into.
            fRecovery = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+
                    getResources().getString(R.string.recoveryFolder));
        }


        @Override
        protected Void doInBackground(Void... params) {

            String[] extensions = { "png", "jpg","jpeg"};
            if(fRecovery != null && fRecovery.isDirectory()){
                // Does not recurse and keeps only png, jpg and jpeg files.
                photoList = (List<File>) FileUtils.listFiles(fRecovery, extensions, false);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The adapter and grid are set on the main thread after the dialog closes, using
            // whatever photoList holds by then.
            dismissProgressDialog();
            RVAdapter_restored adapterImages = new RVAdapter_restored(RestoredPhotos_Activity.this, photoList);
            rv_images.setAdapter(adapterImages);
            rv_images.setHasFixedSize(true);
            rv_images.setLayoutManager(new GridLayoutManager(RestoredPhotos_Activity.this,
                    2, LinearLayoutManager.VERTICAL, false));
            // Only one spacing decoration is added, because ThreadFiles runs once per activity.
            rv_images.addItemDecoration(new SpacesItemDecoration(RestoredPhotos_Activity.this, 30));
        }
    }

    /**
     * Only the first call's message is kept; the same dialog is reused after that.
     */
    private void showProgressDialog(String message) {
        if (pDialog == null) {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage(message);
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    private void dismissProgressDialog() {
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still showing, for example when the activity is destroyed
        // mid-load.
        dismissProgressDialog();
        super.onDestroy();
    }

    private void setLayoutStyle(){
        iv_sup.setVisibility(View.GONE);
        ly_franja.setBackgroundResource(R.mipmap.restored_photos_title);
        tv_title.setVisibility(View.GONE);

        ly_emer.setVisibility(View.GONE);
    }

    private void backAction(){
        // ADpps.onBackActivity is handed MainMenu_Activity as the target.
        ADpps.onBackActivity(this, MainMenu_Activity.class, null);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open enlarged photo; only a second press leaves the screen.
        if(ly_foto.getVisibility() == View.VISIBLE){
            ly_foto.setVisibility(View.GONE);
        }else backAction();
    }
}
