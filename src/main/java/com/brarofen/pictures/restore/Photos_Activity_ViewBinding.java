/*
 * Connects Photos_Activity's @BindView fields to views in its layout and routes clicks on iv_sup,
 * iv_delete and iv_restore to doSup, doDeleteFiles and doRestoreFiles. The constructor looks up
 * each view in source; the one-argument form uses the window's decor view as source. unbind undoes
 * all of this by clearing the fields and listeners, and it may run only once. iv_sup is both a
 * field and a click target, so a single lookup serves both.
 */
package com.brarofen.pictures.restore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Photos_Activity_ViewBinding implements Unbinder {
  private Photos_Activity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View viewSup;

  private View viewDelete;

  private View viewRestore;

  @UiThread
  public Photos_Activity_ViewBinding(Photos_Activity target) {
    // Searching the whole window means any id in the content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Photos_Activity_ViewBinding(final Photos_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_sup, "field 'iv_sup' and method 'doSup'");
    target.iv_sup = Utils.castView(view, R.id.iv_sup, "field 'iv_sup'", ImageView.class);
    viewSup = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSup(p0);
      }
    });
    target.ly_franja = Utils.findRequiredViewAsType(source, R.id.ly_franja, "field 'ly_franja'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ly_emer = Utils.findRequiredViewAsType(source, R.id.ly_emer, "field 'ly_emer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'doDeleteFiles'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDeleteFiles(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_restore, "method 'doRestoreFiles'");
    viewRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRestoreFiles(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Photos_Activity target = this.target;
    // target is cleared first, so a second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sup = null;
    target.ly_franja = null;
    target.tv_title = null;
    target.rv_images = null;
    target.ly_emer = null;

    // Removing the listeners stops a late click from calling into an unbound activity.
    viewSup.setOnClickListener(null);
    viewSup = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewRestore.setOnClickListener(null);
    viewRestore = null;
  }
}
