/*
 * Shows the folders found by an earlier scan in a paged list and opens the chosen folder in the
 * photo screen. onCreate builds the full-screen layout, styles the header and starts
 * ThreadFolders. That task's background step takes the list that Scanning_Activity holds in a
 * static field, and its onPostExecute then calls loadRV on the main thread. loadRV shows the first
 * ten folders, and an endless-scroll listener appends ten more each time the end is reached.
 * mFolderPojos is written on the worker thread and is read only after that hand-off.
 */
package com.brarofen.pictures.restore;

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

import com.brarofen.pictures.restore.adapters.RVAdapter_listado;
import com.brarofen.pictures.restore.pojo.FolderPojo;
import com.brarofen.pictures.restore.utils.EndlessRecyclerViewScrollListener;
import com.brarofen.pictures.restore.utils.SpacesItemDecoration;
import com.brarofen.pictures.restore.utils.WrapContentLinearLayoutManager;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.util.ArrayList;
import java.util.List;

public class Folders_Activity extends ActivityADpps{

    @BindView(R.id.iv_sup)ImageView iv_sup;
    @BindView(R.id.ly_franja) LinearLayout ly_franja;
    @BindView(R.id.ly_emer)LinearLayout ly_emer;
    @BindView(R.id.tv_title)TextView tv_title;
    @BindView(R.id.rv_images)RecyclerView rv_images;

    RVAdapter_listado adapterFolders;

    ThreadFolders mThreadFolders;

    /**
     * mFolderPojos holds every folder. mShownFolderPojos holds the pages shown so far; it is the
     * list handed to the adapter, and later pages are appended to it.
     */
    List<FolderPojo> mFolderPojos,mShownFolderPojos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recycler);
        ButterKnife.bind(this);

        setBanner(R.id.hueco_banner);
        setLayoutStyle();

        // loadRV depends on mFolderPojos, so it is called only from onPostExecute, after the list
        // has been assigned.
        mThreadFolders = new ThreadFolders();
        mThreadFolders.execute();
    }

    private void loadRV(){

        // Loads the first page of size 10; later pages come from onLoadMore.
        mShownFolderPojos = FolderPojo.getFolders(10,1,mFolderPojos);
        adapterFolders = new RVAdapter_listado(this, mShownFolderPojos);
        rv_images.setAdapter(adapterFolders);

        rv_images.setHasFixedSize(true);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(this,2,LinearLayoutManager.VERTICAL,false);
        rv_images.setLayoutManager(mLayoutManager);

        rv_images.addItemDecoration(new SpacesItemDecoration(this, 30));

        // Loads the next page of 10 folders when scrolling reaches the end
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                final List<FolderPojo> mList = FolderPojo.getFolders(10, page + 1, mFolderPojos);
                // The size is read before addAll so that the insert range begins at the old end.
                // With 10 shown and 10 new, items 10 to 19 are announced.
                final int curSize = adapterFolders.getItemCount();

                mShownFolderPojos.addAll(mList);
                try {
                    // The notification is posted rather than made inline because RecyclerView
                    // rejects adapter changes during a scroll callback.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            adapterFolders.notifyItemRangeInserted(curSize, mList.size());
                        }
                    });
                }
                catch (Exception ignore){
                }
            }
        };
        rv_images.addOnScrollListener(scrollListener);
    }

    private void setLayoutStyle() {
        iv_sup.setImageResource(R.mipmap.home_bt);
        ly_emer.setVisibility(View.GONE);
        ly_franja.setBackgroundResource(R.mipmap.franja_naranja);
        tv_title.setText("FOLDERS");
        Typeface mtypeface = Typeface.createFromAsset(getAssets(),"fuente_general.ttf");
        // The title size scales with screen width: a screen 1080 px wide gives 1080 / 16 = 67 px,
        // since integer division drops the fraction.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 16);
        tv_title.setTypeface(mtypeface);
    }

    /**
     * Sends the folder's absolute path as the "folder" extra and finishes this activity, so it is
     * not left on the back stack.
     */
    public void openFolder(FolderPojo pojo){
        Intent mIntent = new Intent(this, Photos_Activity.class);
        mIntent.putExtra("folder", pojo.getPath().getAbsolutePath());
        startActivity(mIntent);
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.iv_sup)
    public void doSup(View view){
        backAction();
    }

    private void backAction(){
        // The header button and the system back key both end here, so they behave the same.
        ADpps.onBackActivity(this, MainMenu_Activity.class,null);
    }

    @Override
    public void onBackPressed() {
        backAction();
    }

    private class ThreadFolders extends AsyncTask< Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            mFolderPojos = new ArrayList<>();
            // Starts from an empty list so mFolderPojos is never null. When the shared list
            // exists, it is used directly rather than copied.
            if (Scanning_Activity.folder_list_pojos!=null) mFolderPojos = Scanning_Activity.folder_list_pojos;
            else runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    backAction();
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loadRV();
        }
    }
}
