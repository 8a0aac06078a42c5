/*
 * Routes clicks on Principal_Activity's iv_start button to doStart through a debouncing click
 * listener. unbind removes that listener and can be called only once.
 */
package com.brarofen.pictures.restore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Principal_Activity_ViewBinding implements Unbinder {
  private Principal_Activity target;

  private View viewStart;

  @UiThread
  public Principal_Activity_ViewBinding(Principal_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Principal_Activity_ViewBinding(final Principal_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_start view.
    view = Utils.findRequiredView(source, R.id.iv_start, "method 'doStart'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStart(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Principal_Activity target = this.target;
    // A second unbind fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
