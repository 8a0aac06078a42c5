/*
 * Offers the choice between two scans and starts Scanning_Activity for the one picked. Each scan
 * button sends an int "tipoScan" extra, 1 from the quick button and 2 from the deep one, and then
 * finishes this screen. The back button and the back key return to MainMenu_Activity through
 * ADpps.
 */
package com.brarofen.pictures.restore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

public class NewScanMenu_Activity extends ActivityADpps {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_newscanmenu);
        // The click handlers are attached by the binding class; this screen has no bound fields.
        ButterKnife.bind(this);

        setBanner(R.id.hueco_banner);
    }

    @OnClick(R.id.iv_quick)
    public void doQuickScan(View view){
        Intent mIntent = new Intent(this,Scanning_Activity.class);
        // Finishing after the start removes this menu from the back stack.
        mIntent.putExtra("tipoScan",1);
        startActivity(mIntent);
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.iv_deep)
    public void doDeepScan(View view){
        Intent mIntent = new Intent(this,Scanning_Activity.class);
        mIntent.putExtra("tipoScan",2);
        startActivity(mIntent);
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.iv_back)
    public void doBack(View view){
        backAction();
    }

    @Override
    public void onBackPressed() {
        backAction();
    }

    private void backAction(){
        ADpps.onBackActivity(this, MainMenu_Activity.class,null);
    }
}
