/*
 * Start screen. On creation it makes sure the recovery folder exists on external storage, and its
 * start button opens MainMenu_Activity and closes this screen. The folder path is the external
 * storage root with the recoveryFolder string appended. Recovering_Activity copies into the same
 * path and RestoredPhotos_Activity lists it.
 */
package com.brarofen.pictures.restore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.MainADpps;

import java.io.File;

public class Principal_Activity extends MainADpps {

    File ruta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_principal);
        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);
        createFolder();
    }

    private void createFolder(){
        // The string resource is appended straight onto the absolute path; no separator is added
        // here.
        ruta = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+
                getResources().getString(R.string.recoveryFolder));
        if(!ruta.exists()){
            // mkdirs also creates any missing parent folders.
            ruta.mkdirs();
        }
    }

    @OnClick(R.id.iv_start)
    public void doStart(View v){
        Intent mIntent = new Intent(this, MainMenu_Activity.class);
        startActivity(mIntent);
        overridePendingTransition(0, 0);
        // Finishing means back from the menu does not return to this screen.
        finish();
    }

}
