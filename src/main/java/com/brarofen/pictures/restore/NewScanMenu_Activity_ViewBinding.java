/*
 * Wires the quick, deep and back buttons of NewScanMenu_Activity to doQuickScan, doDeepScan and
 * doBack, and detaches them in unbind.
 */
package com.brarofen.pictures.restore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewScanMenu_Activity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which throws if it finds the field already null.
   */
  private NewScanMenu_Activity target;

  /**
   * Held only so unbind can clear the listener; the same holds for the other two views.
   */
  private View ivQuickView;

  private View ivDeepView;

  private View ivBackView;

  @UiThread
  public NewScanMenu_Activity_ViewBinding(NewScanMenu_Activity target) {
    // Views are searched under the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewScanMenu_Activity_ViewBinding(final NewScanMenu_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_quick, "method 'doQuickScan'");
    ivQuickView = view;
    // Debounced so that a second tap arriving before the first has been handled does not start the
    // scan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doQuickScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deep, "method 'doDeepScan'");
    ivDeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDeepScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'doBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewScanMenu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No fields are bound on this activity, so unbind only clears the listeners.
    this.target = null;

    ivQuickView.setOnClickListener(null);
    ivQuickView = null;
    ivDeepView.setOnClickListener(null);
    ivDeepView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
