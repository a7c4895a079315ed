/*
 * Binds the four view fields of SeleteLableActivity and clears them again. The constructors look
 * each view up by id under the root view and cast it to its field type, and unbind sets the fields
 * back to null.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class SeleteLableActivity_ViewBinding implements Unbinder {
  private SeleteLableActivity target;

  @UiThread
  public SeleteLableActivity_ViewBinding(SeleteLableActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleteLableActivity_ViewBinding(SeleteLableActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a wrong view type fails here, and the quoted field name
    // appears in the error message.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.serchTxt = Utils.findRequiredViewAsType(source, R.id.serch_txt, "field 'serchTxt'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.addressBook = Utils.findRequiredViewAsType(source, R.id.addressBookButton, "field 'addressBook'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleteLableActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.serchTxt = null;
    target.recycleView = null;
    target.addressBook = null;
  }
}
