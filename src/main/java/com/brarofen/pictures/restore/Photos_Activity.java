/*
 * Shows the image files of one folder, passed as the "folder" intent extra, in a two-column list
 * that grows page by page, and lets the user tick photos to delete or restore. getAllPhotos lists
 * the folder and wraps each file in a PhotoPojo. When that stream completes, loadRV builds the
 * adapter, layout and scroll listener. A finished delete runs getAllPhotos again, so loadRV can
 * run several times per activity. The ticked photos live in the static photoSelected, which
 * openFile updates and which Recovering_Activity reads after doRestoreFiles starts it.
 */
package com.brarofen.pictures.restore;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarofen.pictures.restore.adapters.RVAdapter_images;
import com.brarofen.pictures.restore.pojo.PhotoPojo;
import com.brarofen.pictures.restore.utils.EndlessRecyclerViewScrollListener;
import com.brarofen.pictures.restore.utils.SpacesItemDecoration;
import com.brarofen.pictures.restore.utils.WrapContentLinearLayoutManager;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class Photos_Activity extends ActivityADpps {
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

    RVAdapter_images adapterImages;
    /**
     * Static so Recovering_Activity can read the selection after this activity has finished.
     * loadRV and each finished delete replace it with a new empty list, so every rebuilt list
     * starts with nothing selected.
     */
    public static ArrayList<PhotoPojo> photoSelected;
    /**
     * Created on the first call to showProgressDialog and reused after that.
     */
    ProgressDialog pDialog;

    /**
     * Every photo found in the folder. shownPhotoList holds only the pages handed to the adapter so
     * far.
     */
    List<PhotoPojo> photoList;
    List<PhotoPojo> shownPhotoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which would otherwise make it
        // throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recycler);
        // Needs the content view to be set first. It fills the @BindView fields through
        // Photos_Activity_ViewBinding, and setLayoutStyle and loadRV rely on those fields.
        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);
        setLayoutStyle();
        getAllPhotos();

    }

    /**
     * Rebuilds photoList from scratch on every call, so a rerun after a delete drops files that no
     * longer exist. A missing extra or a path that is not a directory goes back through backAction
     * instead.
     */
    private void getAllPhotos() {
        String pathFolder = getIntent().getStringExtra("folder");
        photoList = new ArrayList<>();

        if(pathFolder != null){
            File f = new File(pathFolder);
            if(f.isDirectory()){
                String[] extensions = { "png", "jpg","jpeg"};

                // FileUtils.listFiles is evaluated here, on the calling main thread, before the
                // stream exists. It does not recurse and keeps only png, jpg and jpeg files. Only
                // the PhotoPojo mapping runs on the computation scheduler.
                Observable.fromIterable(FileUtils.listFiles(new File(pathFolder), extensions, false))
                    .subscribeOn(Schedulers.computation())
                    .map(new Function<File, PhotoPojo>() {
                        @Override
                        public PhotoPojo apply(File file) throws Exception {
                            PhotoPojo photoPojo = new PhotoPojo();
                            photoPojo.setPhotoPath(file);
                            // Each photo starts unticked.
                            photoPojo.setCheck(false);
                            return photoPojo;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PhotoPojo>() {
                        @Override
                        public void accept(@NonNull PhotoPojo photoPojo) throws Exception {
                            // observeOn makes this run on the main thread, so photoList is only
                            // changed there.
                            photoList.add(photoPojo);
                        }
                    }, new Consumer<Throwable>() {
                        // An error ends the stream without running the completion action, so
                        // loadRV is not called for that load.
                        @Override public void accept(@NonNull Throwable throwable) throws Exception {
                        }
                    }, new Action() {
                        @Override public void run() throws Exception {
                            // Runs once, after every file has been added, so the first page is
                            // taken from the full list.
                            loadRV();
                        }
                    });

            }else backAction();
        }else backAction();


    }

    /**
     * Resets the selection, shows page 1, and installs the layout manager, spacing and paging
     * listener. It runs again on the same RecyclerView after each delete, and the steps below
     * allow for that.
     */
    private void loadRV(){
        photoSelected = new ArrayList<>();
        // Asks PhotoPojo.getPhotos for page 1 of photoList with a page size of 10.
        shownPhotoList = PhotoPojo.getPhotos(10,1,photoList);
        adapterImages = new RVAdapter_images(this, shownPhotoList);
        rv_images.setAdapter(adapterImages);
        rv_images.setHasFixedSize(true);

        final WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this,
                2, LinearLayoutManager.VERTICAL, false);
        rv_images.setLayoutManager(layoutManager);
        // Without this check, each rerun after a delete would stack another 30-unit spacing on the
        // items.
        if (rv_images.getItemDecorationCount() < 1) {
            rv_images.addItemDecoration(new SpacesItemDecoration(this, 30));
        }

        // Loads the next page of 10 photos when the end of the list is reached
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                // loadRV already took page 1 itself, so this asks for page + 1 of photoList.
                final List<PhotoPojo> nextPhotoList = PhotoPojo.getPhotos(10,page+1,photoList);
                // Read before addAll so it marks where the new rows begin. With 10 shown and 10
                // more added, the inserted range is positions 10 to 19.
                final int curSize = adapterImages.getItemCount();
                shownPhotoList.addAll(nextPhotoList);
                try {
                    // The notify is posted so it runs after the current scroll callback, because
                    // RecyclerView refuses adapter changes while it is dispatching a scroll.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            adapterImages.notifyItemRangeInserted(curSize, nextPhotoList.size());
                        }
                    });
                }catch(Exception e){}
            }
        };
        // The listener of the list shown before a delete goes, so each page is added only once.
        rv_images.clearOnScrollListeners();
        rv_images.addOnScrollListener(scrollListener);

    }

    /**
     * The message is set only when the dialog is first created; later calls show the same dialog
     * with that first message.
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
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the activity's
        // window.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Takes a photo whose check flag already holds its new state: true adds it to the selection
     * and false removes it. ly_emer stays visible while at least one photo is selected; for
     * example, ticking two photos and unticking one leaves it shown.
     */
    public void openFile(PhotoPojo file){
        if(file.isCheck()){
            photoSelected.add(file);
        }else{
            photoSelected.remove(file);
        }

        if(photoSelected.size() > 0){
            ly_emer.setVisibility(View.VISIBLE);
        }else{
            ly_emer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_delete)
    public void doDeleteFiles(View v){
        // Does nothing when the selection is empty. The null check covers a click that arrives
        // before loadRV has created the list.
        if(photoSelected != null && photoSelected.size()>0){
            new ThreadDelete().execute();
        }

    }

    @OnClick(R.id.iv_restore)
    public void doRestoreFiles(View v){
        if(photoSelected != null && photoSelected.size()>0){
            // photoSelected is left untouched because Recovering_Activity reads it. finish closes
            // this screen, so back does not return to it.
            Intent mIntent = new Intent(this, Recovering_Activity.class);
            startActivity(mIntent);
            overridePendingTransition(0, 0);
            finish();
        }

    }
    /**
     * Deletes the selected files off the main thread while a non-cancelable dialog blocks input,
     * then lists the folder again.
     */
    private class ThreadDelete extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute() {
            showProgressDialog("Deleting. Please wait");
        }


        @Override
        protected Void doInBackground(Void... params) {
            try {
                for (PhotoPojo file : photoSelected) {
                    try {
                        // forceDelete throws IOException for a file it cannot remove; the error is
                        // logged and the loop moves on to the next file.
                        FileUtils.forceDelete(file.getPhotoPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after the loop. The outer catch swallows any other exception from here or
                // from the loop, so onPostExecute still runs.
                Scanning_Activity.refreshFolders();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Back on the main thread, the selection is cleared and the action bar hidden before
            // getAllPhotos lists the folder again. Its loadRV replaces the list once the stream
            // completes.
            photoSelected = new ArrayList<>();
            ly_emer.setVisibility(View.GONE);
            getAllPhotos();
            // Dismissed now, while the PhotoPojo mapping started by getAllPhotos may still be
            // running.
            dismissProgressDialog();
        }
    }

    private void setLayoutStyle(){
        iv_sup.setImageResource(R.mipmap.back_icon);
        ly_franja.setBackgroundResource(R.mipmap.franja_naranja);
        tv_title.setText("PHOTOS");

        ly_emer.setVisibility(View.GONE);

        Typeface font = Typeface.createFromAsset(getAssets(), "fuente_general.ttf");

        // The title size in pixels is a sixteenth of the screen width, using integer division: a
        // screen 1080 px wide gives 67 px.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDisplayMetrics().widthPixels/16));
        tv_title.setTypeface(font);
    }

    @OnClick(R.id.iv_sup)
    public void doSup(View v){
        backAction();
    }

    private void backAction(){
        // Hands navigation to ADpps.onBackActivity with Folders_Activity as the target. The back
        // icon, the back key and a bad folder extra all end up here.
        ADpps.onBackActivity(this, Folders_Activity.class, null);
    }

    @Override
    public void onBackPressed() {
        backAction();
    }
}
