/*
 * Binds the activity's annotated views by id. It routes clicks on view_empty, tv_swift and ll_name
 * to onViewClick, each through a DebouncingOnClickListener. The constructor fills every field on
 * the target, and unbind sets them back to null and detaches the three listeners.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class Selete_LocationActivity_ViewBinding implements Unbinder {
    private Selete_LocationActivity target;

    /**
     * Kept so unbind can detach the click listeners it attached.
     */
    private View viewEmptyClick;
    private View tvSwiftClick;
    private View llNameClick;

    /**
     * Searches the window's decor view, so every bound id must be in the activity's layout.
     */
    public Selete_LocationActivity_ViewBinding(Selete_LocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Selete_LocationActivity_ViewBinding(final Selete_LocationActivity target, View source) {
        this.target = target;

        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
        target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
        target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
        target.addressBook = Utils.findRequiredViewAsType(source, R.id.address_book, "field 'addressBook'", ImageView.class);
        // view_empty is both a field and a click target, so it is looked up once, cast for the
        // field and given a listener.
        View view = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView' and method 'onViewClick'");
        target.emptyView = Utils.castView(view, R.id.view_empty, "field 'emptyView'", LinearLayout.class);
        viewEmptyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_swift, "field 'tvSwift' and method 'onViewClick'");
        target.tvSwift = Utils.castView(view, R.id.tv_swift, "field 'tvSwift'", TextView.class);
        tvSwiftClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvAddRoom = Utils.findRequiredViewAsType(source, R.id.tv_add_room, "field 'tvAddRoom'", TextView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        // ll_name is bound only for its click; it has no field.
        view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClick'");
        llNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Selete_LocationActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ok = null;
        target.imgDown = null;
        target.tvHotelName = null;
        target.addressBook = null;
        target.emptyView = null;
        target.tvEmpty = null;
        target.ivEmpty = null;
        target.webView = null;
        target.tvSwift = null;
        target.tvAddRoom = null;
        target.rcy = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the click handlers.
        viewEmptyClick.setOnClickListener(null);
        viewEmptyClick = null;
        tvSwiftClick.setOnClickListener(null);
        tvSwiftClick = null;
        llNameClick.setOnClickListener(null);
        llNameClick = null;
    }
}
