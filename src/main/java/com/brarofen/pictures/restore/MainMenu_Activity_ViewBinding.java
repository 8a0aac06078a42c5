/*
 * Binds MainMenu_Activity's ly_emer field and wires the new-scan, restored-photos and OK buttons
 * to their handler methods, undoing both in unbind.
 */
package com.brarofen.pictures.restore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainMenu_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to reject a second call.
   */
  private MainMenu_Activity target;

  /**
   * The three button views are kept only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View ivNewscanView;

  private View ivRestoredView;

  private View ivOkView;

  @UiThread
  public MainMenu_Activity_ViewBinding(MainMenu_Activity target) {
    // Uses the decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMenu_Activity_ViewBinding(final MainMenu_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when its id is missing from the layout, and the description
    // string names the field or method for that error.
    target.ly_emer = Utils.findRequiredViewAsType(source, R.id.ly_emer, "field 'ly_emer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_newscan, "method 'doNewScan'");
    ivNewscanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNewScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_restored, "method 'doRestoredPhotos'");
    ivRestoredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRestoredPhotos(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "method 'doOk'");
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOk(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ly_emer is the only field bound on the activity, so it is the only one reset here.
    target.ly_emer = null;

    ivNewscanView.setOnClickListener(null);
    ivNewscanView = null;
    ivRestoredView.setOnClickListener(null);
    ivRestoredView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
