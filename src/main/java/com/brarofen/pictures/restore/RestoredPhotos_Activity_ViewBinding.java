/*
 * Looks up the views of a RestoredPhotos_Activity in a view tree, stores them in the activity's
 * fields, and wires a tap on the ly_foto overlay to the activity's doNot method. The one-argument
 * constructor searches the window's decor view, so it has to run after the content view is set.
 * unbind undoes both steps and may be called only once.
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

public class RestoredPhotos_Activity_ViewBinding implements Unbinder {
  private RestoredPhotos_Activity target;

  private View viewFoto;

  @UiThread
  public RestoredPhotos_Activity_ViewBinding(RestoredPhotos_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestoredPhotos_Activity_ViewBinding(final RestoredPhotos_Activity target, View source) {
    this.target = target;

    View view;
    target.iv_sup = Utils.findRequiredViewAsType(source, R.id.iv_sup, "field 'iv_sup'", ImageView.class);
    target.ly_franja = Utils.findRequiredViewAsType(source, R.id.ly_franja, "field 'ly_franja'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ly_emer = Utils.findRequiredViewAsType(source, R.id.ly_emer, "field 'ly_emer'", LinearLayout.class);
    // ly_foto is looked up once and then cast, because the same view is both a field and the tap
    // source; a layout without this id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.ly_foto, "field 'ly_foto' and method 'doNot'");
    target.ly_foto = Utils.castView(view, R.id.ly_foto, "field 'ly_foto'", LinearLayout.class);
    // Kept so that unbind can still reach the view and remove its listener after the activity's
    // field is cleared.
    viewFoto = view;
    // A tap on the full-size overlay closes it, as Back does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNot(p0);
      }
    });
    target.iv_foto = Utils.findRequiredViewAsType(source, R.id.iv_foto, "field 'iv_foto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestoredPhotos_Activity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sup = null;
    target.ly_franja = null;
    target.tv_title = null;
    target.rv_images = null;
    target.ly_emer = null;
    target.ly_foto = null;
    target.iv_foto = null;

    // Removing the listener drops its hold on the activity.
    viewFoto.setOnClickListener(null);
    viewFoto = null;
  }
}
