/*
 * Shows the main menu and decides, once in onCreate, whether the restored-photos screen can open.
 * havePhotos makes sure the recovery folder under external storage exists and records whether it
 * directly holds any png, jpg or jpeg file. The restored-photos button opens that screen when the
 * flag is set and otherwise shows the ly_emer panel. The OK button and the back key hide that
 * panel, and back with no panel shown leaves through ADpps to Principal_Activity.
 */
package com.brarofen.pictures.restore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class MainMenu_Activity extends ActivityADpps {

    @BindView(R.id.ly_emer)LinearLayout ly_emer;

    File fRecovery;
    /**
     * Computed only in onCreate, so files added while this screen stays open are not seen.
     */
    boolean haveRestoredPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mainmenu);
        ButterKnife.bind(this);

        setBanner(R.id.hueco_banner);

        havePhotos();
    }

    private void havePhotos(){
        haveRestoredPhotos=false;

        final String[] extensions = {"png","jpg","jpeg"};

        // The string resource is appended to the storage root as is, with no separator inserted.
        fRecovery = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+getResources().getString(R.string.recoveryFolder));

        if (!fRecovery.exists()) fRecovery.mkdirs();

        // This check also covers a failed mkdirs: the listing is then skipped and the flag stays
        // false.
        if (fRecovery.isDirectory()){
            // Non-recursive, so only files directly in the folder count. The suffix match is
            // case-sensitive, so a name ending in .JPG is not counted.
            List<File> images = (List<File>) FileUtils.listFiles(fRecovery, extensions, false);
            if (images.size()>0) haveRestoredPhotos=true;
        }
    }

    @OnClick(R.id.iv_newscan)
    public void doNewScan(View view){
        Intent mIntent = new Intent(this,NewScanMenu_Activity.class);
        startActivity(mIntent);
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.iv_restored)
    public void doRestoredPhotos(View view){
        if (haveRestoredPhotos){
            Intent mIntent = new Intent(this,RestoredPhotos_Activity.class);
            startActivity(mIntent);
            overridePendingTransition(0, 0);
            finish();
        }else ly_emer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_ok)
    public void doOk(View view){
        ly_emer.setVisibility(View.GONE);
    }

    public void doNot(View view){

    }

    @Override
    public void onBackPressed() {
        // Back first dismisses the panel; only a second press leaves the screen.
        if (ly_emer.getVisibility()==View.VISIBLE)
            ly_emer.setVisibility(View.GONE);
        else{
            ADpps.onBackActivity(this, Principal_Activity.class,null);
        }
    }
}
