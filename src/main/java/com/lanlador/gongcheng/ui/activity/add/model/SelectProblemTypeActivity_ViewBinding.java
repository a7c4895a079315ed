/*
 * Looks up four views of SelectProblemTypeActivity by id, assigns them to its fields, and clears
 * them again in unbind.
 */
package com.lanlador.gongcheng.ui.activity.add.model;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class SelectProblemTypeActivity_ViewBinding implements Unbinder {
  private SelectProblemTypeActivity target;

  public SelectProblemTypeActivity_ViewBinding(SelectProblemTypeActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProblemTypeActivity_ViewBinding(SelectProblemTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.serchTxt = Utils.findRequiredViewAsType(source, R.id.serch_txt, "field 'serchTxt'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.addressBook = Utils.findRequiredViewAsType(source, R.id.address_book, "field 'addressBook'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectProblemTypeActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.serchTxt = null;
    target.recycleView = null;
    target.addressBook = null;
  }
}
