/*
 * Binds EditActivity's fields to views in the window: single edit rows, select rows, paired-value
 * rows, section containers, toggle icons, labels and RecyclerViews. Every tappable row, icon and
 * title area gets its own debounced listener that calls the one onViewClicked(View). That method
 * therefore has to tell the taps apart by the view it receives. Each view that gets a listener is
 * also stored in a view_* field, so unbind can first null the activity's fields and then detach
 * the listeners. Build the binding after the content view is set, and unbind it only once.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.gongcheng.ui.view.ProjectInfoDoubleEditView;
import com.lanlador.gongcheng.ui.view.ProjectInfoEditView;
import com.lanlador.gongcheng.ui.view.ProjectInfoSelectView;
import com.lanlador.gongcheng.ui.view.TittleView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds EditActivity's views and clicks (written by hand in the generated style; the annotation
 * processor does not run here).
 */
public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. unbind reads it first and throws if it is already null, so the
   * binding can be torn down only once.
   */
  private EditActivity target;

  /**
   * Each view_* field holds a view that got a click listener here. unbind nulls the activity's own
   * field for that view first, so these fields are the only references left for detaching the
   * listeners.
   */
  private View view_base01;

  private View view_base2;

  private View view_base5;

  private View view_base6;

  /**
   * The base rows kept here are base01, 2, 5, 6, 10, 11, 13, 14 and 20, which are the clickable
   * ones. The rest of base1 to base19 are edit rows with no listener.
   */
  private View view_base10;

  private View view_base11;

  private View view_base13;

  private View view_base14;

  private View view_base20;

  /**
   * These are the info rows that have listeners. info19 is also clickable but is kept further
   * down, after the room rows.
   */
  private View view_info4;

  private View view_info41;

  private View view_info51;

  private View view_info8;

  private View view_info82;

  private View view_info9;

  /**
   * The info fields follow the binding order, not numeric order: info20 sits between info15 and
   * info16, and unbind detaches them in that same order.
   */
  private View view_info14;

  private View view_info15;

  private View view_info20;

  private View view_info16;

  private View view_info161;

  private View view_info17;

  private View view_info21;

  private View view_info18;

  /**
   * room17 to room22 are the clickable room rows. room10 to room16 are edit rows and need no entry
   * here.
   */
  private View view_room17;

  private View view_room18;

  private View view_room19;

  private View view_room20;

  private View view_room21;

  private View view_room22;

  /**
   * info19 comes after the room rows because it is bound there. Unlike the other clickable info
   * rows, it is cast to ProjectInfoEditView.
   */
  private View view_info19;

  /**
   * Three section toggle icons take clicks. change_img_info, change_img_base and
   * change_img_fas_room go into activity fields without listeners, so they have no entry here.
   */
  private View view_change_img_fas_design;

  private View view_change_img_fas_really;

  private View view_change_img_room_data;

  /**
   * img_dialog1 to img_dialog4 and the three fl_title_* areas are bound only for their clicks. The
   * activity has no field for them, so these entries are the only references to them.
   */
  private View view_img_dialog1;

  private View view_img_dialog2;

  private View view_fl_title_info;

  private View view_fl_title_base;

  private View view_fl_title_room;

  private View view_img_dialog3;

  private View view_img_dialog4;

  /**
   * Searches the window's decor view, so call this after the activity has set its content view.
   * Any missing id throws an IllegalStateException that names the field.
   */
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every lookup searches. target is final because the anonymous listeners
   * capture it and call target.onViewClicked.
   */
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    // view is reused by every clickable lookup. It holds the found view just long enough to cast
    // it, store it in a view_* field and attach the listener.
    View view;
    // tittleView gets no listener from this binding.
    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    // base1 is an edit row, looked up and cast in one call with no listener.
    target.base1 = Utils.findRequiredViewAsType(source, R.id.base1, "field 'base1'", ProjectInfoEditView.class);
    // Clickable rows take two steps. findRequiredView fetches a plain View, and castView then
    // checks that it is a ProjectInfoSelectView. A type mismatch in the layout throws here with
    // the field name instead of failing later.
    view = Utils.findRequiredView(source, R.id.base01, "field 'base01' and method 'onViewClicked'");
    target.base01 = Utils.castView(view, R.id.base01, "field 'base01'", ProjectInfoSelectView.class);
    view_base01 = view;
    // Each row gets its own listener instance that passes the tapped view on unchanged. A
    // debounced click disables every such listener until the main thread re-enables them, so a
    // double tap on two rows fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // base2 repeats the pattern. Its listener passes p0 just as base01's does, so onViewClicked
    // must use the view to tell the two rows apart.
    view = Utils.findRequiredView(source, R.id.base2, "field 'base2' and method 'onViewClicked'");
    target.base2 = Utils.castView(view, R.id.base2, "field 'base2'", ProjectInfoSelectView.class);
    view_base2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // base3 and base4 are edit rows. findRequiredViewAsType checks their type itself, so a layout
    // that gives either one a different class throws here.
    target.base3 = Utils.findRequiredViewAsType(source, R.id.base3, "field 'base3'", ProjectInfoEditView.class);
    target.base4 = Utils.findRequiredViewAsType(source, R.id.base4, "field 'base4'", ProjectInfoEditView.class);
    // base5 and base6 are select rows placed between edit rows. Each lookup searches source on its
    // own, so the order of the lookups does not change the result.
    view = Utils.findRequiredView(source, R.id.base5, "field 'base5' and method 'onViewClicked'");
    target.base5 = Utils.castView(view, R.id.base5, "field 'base5'", ProjectInfoSelectView.class);
    view_base5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base6, "field 'base6' and method 'onViewClicked'");
    target.base6 = Utils.castView(view, R.id.base6, "field 'base6'", ProjectInfoSelectView.class);
    view_base6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // base7 to base9 are edit rows bound without listeners.
    target.base7 = Utils.findRequiredViewAsType(source, R.id.base7, "field 'base7'", ProjectInfoEditView.class);
    target.base8 = Utils.findRequiredViewAsType(source, R.id.base8, "field 'base8'", ProjectInfoEditView.class);
    target.base9 = Utils.findRequiredViewAsType(source, R.id.base9, "field 'base9'", ProjectInfoEditView.class);
    // base10 and base11 take clicks. Each has its own listener instance, even though all of them
    // forward to the same method.
    view = Utils.findRequiredView(source, R.id.base10, "field 'base10' and method 'onViewClicked'");
    target.base10 = Utils.castView(view, R.id.base10, "field 'base10'", ProjectInfoSelectView.class);
    view_base10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base11, "field 'base11' and method 'onViewClicked'");
    target.base11 = Utils.castView(view, R.id.base11, "field 'base11'", ProjectInfoSelectView.class);
    view_base11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // base12 is an edit row between the clickable pairs base10/11 and base13/14.
    target.base12 = Utils.findRequiredViewAsType(source, R.id.base12, "field 'base12'", ProjectInfoEditView.class);
    // base13 and base14 are select rows. Their view_* entries let unbind detach the listeners
    // after target.base13 and target.base14 are nulled.
    view = Utils.findRequiredView(source, R.id.base13, "field 'base13' and method 'onViewClicked'");
    target.base13 = Utils.castView(view, R.id.base13, "field 'base13'", ProjectInfoSelectView.class);
    view_base13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base14, "field 'base14' and method 'onViewClicked'");
    target.base14 = Utils.castView(view, R.id.base14, "field 'base14'", ProjectInfoSelectView.class);
    view_base14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // base15 to base19 are plain edit rows. base20 below is the last clickable row of the base
    // group.
    target.base15 = Utils.findRequiredViewAsType(source, R.id.base15, "field 'base15'", ProjectInfoEditView.class);
    target.base16 = Utils.findRequiredViewAsType(source, R.id.base16, "field 'base16'", ProjectInfoEditView.class);
    target.base17 = Utils.findRequiredViewAsType(source, R.id.base17, "field 'base17'", ProjectInfoEditView.class);
    target.base18 = Utils.findRequiredViewAsType(source, R.id.base18, "field 'base18'", ProjectInfoEditView.class);
    target.base19 = Utils.findRequiredViewAsType(source, R.id.base19, "field 'base19'", ProjectInfoEditView.class);
    // base20 closes the base rows, so all nine clickable base rows are now tracked in view_*
    // fields.
    view = Utils.findRequiredView(source, R.id.base20, "field 'base20' and method 'onViewClicked'");
    target.base20 = Utils.castView(view, R.id.base20, "field 'base20'", ProjectInfoSelectView.class);
    view_base20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info1 to info3 start the info rows as edit views without listeners.
    target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", ProjectInfoEditView.class);
    target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", ProjectInfoEditView.class);
    target.info3 = Utils.findRequiredViewAsType(source, R.id.info3, "field 'info3'", ProjectInfoEditView.class);
    // info4 and info41 are adjacent select rows, bound in that order.
    view = Utils.findRequiredView(source, R.id.info4, "field 'info4' and method 'onViewClicked'");
    target.info4 = Utils.castView(view, R.id.info4, "field 'info4'", ProjectInfoSelectView.class);
    view_info4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info41, "field 'info41' and method 'onViewClicked'");
    target.info41 = Utils.castView(view, R.id.info41, "field 'info41'", ProjectInfoSelectView.class);
    view_info41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info42 and info5 are edit rows. The next lookup, info51, takes clicks.
    target.info42 = Utils.findRequiredViewAsType(source, R.id.info42, "field 'info42'", ProjectInfoEditView.class);
    target.info5 = Utils.findRequiredViewAsType(source, R.id.info5, "field 'info5'", ProjectInfoEditView.class);
    view = Utils.findRequiredView(source, R.id.info51, "field 'info51' and method 'onViewClicked'");
    target.info51 = Utils.castView(view, R.id.info51, "field 'info51'", ProjectInfoSelectView.class);
    view_info51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info6 and info7 are edit rows.
    target.info6 = Utils.findRequiredViewAsType(source, R.id.info6, "field 'info6'", ProjectInfoEditView.class);
    target.info7 = Utils.findRequiredViewAsType(source, R.id.info7, "field 'info7'", ProjectInfoEditView.class);
    // info8 takes clicks, info81 is an edit row and info82 takes clicks again, so the three
    // related ids alternate between the two row types.
    view = Utils.findRequiredView(source, R.id.info8, "field 'info8' and method 'onViewClicked'");
    target.info8 = Utils.castView(view, R.id.info8, "field 'info8'", ProjectInfoSelectView.class);
    view_info8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.info81 = Utils.findRequiredViewAsType(source, R.id.info81, "field 'info81'", ProjectInfoEditView.class);
    view = Utils.findRequiredView(source, R.id.info82, "field 'info82' and method 'onViewClicked'");
    target.info82 = Utils.castView(view, R.id.info82, "field 'info82'", ProjectInfoSelectView.class);
    view_info82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info9 is a select row. No info10 is looked up in this binding.
    view = Utils.findRequiredView(source, R.id.info9, "field 'info9' and method 'onViewClicked'");
    target.info9 = Utils.castView(view, R.id.info9, "field 'info9'", ProjectInfoSelectView.class);
    view_info9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info11 to info13 are edit rows bound without listeners.
    target.info11 = Utils.findRequiredViewAsType(source, R.id.info11, "field 'info11'", ProjectInfoEditView.class);
    target.info12 = Utils.findRequiredViewAsType(source, R.id.info12, "field 'info12'", ProjectInfoEditView.class);
    target.info13 = Utils.findRequiredViewAsType(source, R.id.info13, "field 'info13'", ProjectInfoEditView.class);
    // info14, info15, info20, info16, info161, info17, info21 and info18 follow in that order, all
    // select rows with listeners. The field list and unbind use the same order.
    view = Utils.findRequiredView(source, R.id.info14, "field 'info14' and method 'onViewClicked'");
    target.info14 = Utils.castView(view, R.id.info14, "field 'info14'", ProjectInfoSelectView.class);
    view_info14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info15, "field 'info15' and method 'onViewClicked'");
    target.info15 = Utils.castView(view, R.id.info15, "field 'info15'", ProjectInfoSelectView.class);
    view_info15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info20 is bound between info15 and info16, not after info19, so a search by number will miss
    // it.
    view = Utils.findRequiredView(source, R.id.info20, "field 'info20' and method 'onViewClicked'");
    target.info20 = Utils.castView(view, R.id.info20, "field 'info20'", ProjectInfoSelectView.class);
    view_info20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info16, "field 'info16' and method 'onViewClicked'");
    target.info16 = Utils.castView(view, R.id.info16, "field 'info16'", ProjectInfoSelectView.class);
    view_info16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info161 is a separate id from info16, with its own listener and its own view_* entry.
    view = Utils.findRequiredView(source, R.id.info161, "field 'info161' and method 'onViewClicked'");
    target.info161 = Utils.castView(view, R.id.info161, "field 'info161'", ProjectInfoSelectView.class);
    view_info161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info17, "field 'info17' and method 'onViewClicked'");
    target.info17 = Utils.castView(view, R.id.info17, "field 'info17'", ProjectInfoSelectView.class);
    view_info17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info21 comes before info18. Since every lookup is independent, the order only decides which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.info21, "field 'info21' and method 'onViewClicked'");
    target.info21 = Utils.castView(view, R.id.info21, "field 'info21'", ProjectInfoSelectView.class);
    view_info21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info18, "field 'info18' and method 'onViewClicked'");
    target.info18 = Utils.castView(view, R.id.info18, "field 'info18'", ProjectInfoSelectView.class);
    view_info18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // room10 to room16 are edit rows for the room section.
    target.room10 = Utils.findRequiredViewAsType(source, R.id.room10, "field 'room10'", ProjectInfoEditView.class);
    target.room11 = Utils.findRequiredViewAsType(source, R.id.room11, "field 'room11'", ProjectInfoEditView.class);
    target.room12 = Utils.findRequiredViewAsType(source, R.id.room12, "field 'room12'", ProjectInfoEditView.class);
    target.room13 = Utils.findRequiredViewAsType(source, R.id.room13, "field 'room13'", ProjectInfoEditView.class);
    target.room14 = Utils.findRequiredViewAsType(source, R.id.room14, "field 'room14'", ProjectInfoEditView.class);
    target.room15 = Utils.findRequiredViewAsType(source, R.id.room15, "field 'room15'", ProjectInfoEditView.class);
    target.room16 = Utils.findRequiredViewAsType(source, R.id.room16, "field 'room16'", ProjectInfoEditView.class);
    // room17 to room22 take clicks and are the last run of select rows.
    view = Utils.findRequiredView(source, R.id.room17, "field 'room17' and method 'onViewClicked'");
    target.room17 = Utils.castView(view, R.id.room17, "field 'room17'", ProjectInfoSelectView.class);
    view_room17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room18, "field 'room18' and method 'onViewClicked'");
    target.room18 = Utils.castView(view, R.id.room18, "field 'room18'", ProjectInfoSelectView.class);
    view_room18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room19, "field 'room19' and method 'onViewClicked'");
    target.room19 = Utils.castView(view, R.id.room19, "field 'room19'", ProjectInfoSelectView.class);
    view_room19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room20, "field 'room20' and method 'onViewClicked'");
    target.room20 = Utils.castView(view, R.id.room20, "field 'room20'", ProjectInfoSelectView.class);
    view_room20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room21, "field 'room21' and method 'onViewClicked'");
    target.room21 = Utils.castView(view, R.id.room21, "field 'room21'", ProjectInfoSelectView.class);
    view_room21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room22, "field 'room22' and method 'onViewClicked'");
    target.room22 = Utils.castView(view, R.id.room22, "field 'room22'", ProjectInfoSelectView.class);
    view_room22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // info19 is found and cast as a ProjectInfoEditView yet still gets a listener, which makes it
    // the only edit row whose taps reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.info19, "field 'info19' and method 'onViewClicked'");
    target.info19 = Utils.castView(view, R.id.info19, "field 'info19'", ProjectInfoEditView.class);
    view_info19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAddress, the info and base toggle icons and the ll_info and ll_base containers are bound
    // as fields only. No listeners are attached to them here.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.changeImgInfo = Utils.findRequiredViewAsType(source, R.id.change_img_info, "field 'changeImgInfo'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.changeImgBase = Utils.findRequiredViewAsType(source, R.id.change_img_base, "field 'changeImgBase'", ImageView.class);
    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
    // design1 is a single edit row, while design2 to design25 are ProjectInfoDoubleEditView rows.
    // The really rows follow the same split: really1 is a single edit row and the rest are paired.
    target.design1 = Utils.findRequiredViewAsType(source, R.id.design1, "field 'design1'", ProjectInfoEditView.class);
    target.design2 = Utils.findRequiredViewAsType(source, R.id.design2, "field 'design2'", ProjectInfoDoubleEditView.class);
    target.design3 = Utils.findRequiredViewAsType(source, R.id.design3, "field 'design3'", ProjectInfoDoubleEditView.class);
    target.design4 = Utils.findRequiredViewAsType(source, R.id.design4, "field 'design4'", ProjectInfoDoubleEditView.class);
    target.design5 = Utils.findRequiredViewAsType(source, R.id.design5, "field 'design5'", ProjectInfoDoubleEditView.class);
    target.design6 = Utils.findRequiredViewAsType(source, R.id.design6, "field 'design6'", ProjectInfoDoubleEditView.class);
    target.design7 = Utils.findRequiredViewAsType(source, R.id.design7, "field 'design7'", ProjectInfoDoubleEditView.class);
    target.design8 = Utils.findRequiredViewAsType(source, R.id.design8, "field 'design8'", ProjectInfoDoubleEditView.class);
    target.design9 = Utils.findRequiredViewAsType(source, R.id.design9, "field 'design9'", ProjectInfoDoubleEditView.class);
    target.design10 = Utils.findRequiredViewAsType(source, R.id.design10, "field 'design10'", ProjectInfoDoubleEditView.class);
    target.design11 = Utils.findRequiredViewAsType(source, R.id.design11, "field 'design11'", ProjectInfoDoubleEditView.class);
    target.design12 = Utils.findRequiredViewAsType(source, R.id.design12, "field 'design12'", ProjectInfoDoubleEditView.class);
    target.design13 = Utils.findRequiredViewAsType(source, R.id.design13, "field 'design13'", ProjectInfoDoubleEditView.class);
    target.design14 = Utils.findRequiredViewAsType(source, R.id.design14, "field 'design14'", ProjectInfoDoubleEditView.class);
    target.design15 = Utils.findRequiredViewAsType(source, R.id.design15, "field 'design15'", ProjectInfoDoubleEditView.class);
    target.design16 = Utils.findRequiredViewAsType(source, R.id.design16, "field 'design16'", ProjectInfoDoubleEditView.class);
    target.design17 = Utils.findRequiredViewAsType(source, R.id.design17, "field 'design17'", ProjectInfoDoubleEditView.class);
    target.design18 = Utils.findRequiredViewAsType(source, R.id.design18, "field 'design18'", ProjectInfoDoubleEditView.class);
    target.design19 = Utils.findRequiredViewAsType(source, R.id.design19, "field 'design19'", ProjectInfoDoubleEditView.class);
    target.design20 = Utils.findRequiredViewAsType(source, R.id.design20, "field 'design20'", ProjectInfoDoubleEditView.class);
    target.design21 = Utils.findRequiredViewAsType(source, R.id.design21, "field 'design21'", ProjectInfoDoubleEditView.class);
    target.design22 = Utils.findRequiredViewAsType(source, R.id.design22, "field 'design22'", ProjectInfoDoubleEditView.class);
    target.design23 = Utils.findRequiredViewAsType(source, R.id.design23, "field 'design23'", ProjectInfoDoubleEditView.class);
    target.design24 = Utils.findRequiredViewAsType(source, R.id.design24, "field 'design24'", ProjectInfoDoubleEditView.class);
    target.design25 = Utils.findRequiredViewAsType(source, R.id.design25, "field 'design25'", ProjectInfoDoubleEditView.class);
    // really1 to really11 are bound here. really12 to really25 are bound further down, after the
    // room data views.
    target.really1 = Utils.findRequiredViewAsType(source, R.id.really1, "field 'really1'", ProjectInfoEditView.class);
    target.really2 = Utils.findRequiredViewAsType(source, R.id.really2, "field 'really2'", ProjectInfoDoubleEditView.class);
    target.really3 = Utils.findRequiredViewAsType(source, R.id.really3, "field 'really3'", ProjectInfoDoubleEditView.class);
    target.really4 = Utils.findRequiredViewAsType(source, R.id.really4, "field 'really4'", ProjectInfoDoubleEditView.class);
    target.really5 = Utils.findRequiredViewAsType(source, R.id.really5, "field 'really5'", ProjectInfoDoubleEditView.class);
    target.really6 = Utils.findRequiredViewAsType(source, R.id.really6, "field 'really6'", ProjectInfoDoubleEditView.class);
    target.really7 = Utils.findRequiredViewAsType(source, R.id.really7, "field 'really7'", ProjectInfoDoubleEditView.class);
    target.really8 = Utils.findRequiredViewAsType(source, R.id.really8, "field 'really8'", ProjectInfoDoubleEditView.class);
    target.really9 = Utils.findRequiredViewAsType(source, R.id.really9, "field 'really9'", ProjectInfoDoubleEditView.class);
    target.really10 = Utils.findRequiredViewAsType(source, R.id.really10, "field 'really10'", ProjectInfoDoubleEditView.class);
    target.really11 = Utils.findRequiredViewAsType(source, R.id.really11, "field 'really11'", ProjectInfoDoubleEditView.class);
    // llRoom, its design and really sub-containers and the change_img_fas_room icon are bound as
    // fields only.
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    target.llRoomDesign = Utils.findRequiredViewAsType(source, R.id.ll_room_design, "field 'llRoomDesign'", LinearLayout.class);
    target.llRoomReally = Utils.findRequiredViewAsType(source, R.id.ll_room_really, "field 'llRoomReally'", LinearLayout.class);
    target.changeImgFasRoom = Utils.findRequiredViewAsType(source, R.id.change_img_fas_room, "field 'changeImgFasRoom'", ImageView.class);
    // The design and really toggle icons and change_img_room_data take clicks. change_img_fas_room
    // just above gets no listener.
    view = Utils.findRequiredView(source, R.id.change_img_fas_design, "field 'changeImgFasDesign' and method 'onViewClicked'");
    target.changeImgFasDesign = Utils.castView(view, R.id.change_img_fas_design, "field 'changeImgFasDesign'", ImageView.class);
    view_change_img_fas_design = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_img_fas_really, "field 'changeImgFasReally' and method 'onViewClicked'");
    target.changeImgFasReally = Utils.castView(view, R.id.change_img_fas_really, "field 'changeImgFasReally'", ImageView.class);
    view_change_img_fas_really = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_img_room_data, "field 'changeImgRoomData' and method 'onViewClicked'");
    target.changeImgRoomData = Utils.castView(view, R.id.change_img_room_data, "field 'changeImgRoomData'", ImageView.class);
    view_change_img_room_data = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRoomData and the four design and really labels are bound as fields only. The really label
    // ids are tv_really_1 and tv_really_2, with an underscore that the design ids lack.
    target.llRoomData = Utils.findRequiredViewAsType(source, R.id.ll_room_data, "field 'llRoomData'", LinearLayout.class);
    target.tvDesign1 = Utils.findRequiredViewAsType(source, R.id.tv_design1, "field 'tvDesign1'", TextView.class);
    target.tvDesign2 = Utils.findRequiredViewAsType(source, R.id.tv_design2, "field 'tvDesign2'", TextView.class);
    target.tvReally1 = Utils.findRequiredViewAsType(source, R.id.tv_really_1, "field 'tvReally1'", TextView.class);
    target.tvReally2 = Utils.findRequiredViewAsType(source, R.id.tv_really_2, "field 'tvReally2'", TextView.class);
    // The remaining really rows are bound out of numeric order: 20 to 25, then 18, 19, 17, 15, 16,
    // 13, 14 and 12. unbind nulls them in that same order.
    target.really20 = Utils.findRequiredViewAsType(source, R.id.really20, "field 'really20'", ProjectInfoDoubleEditView.class);
    target.really21 = Utils.findRequiredViewAsType(source, R.id.really21, "field 'really21'", ProjectInfoDoubleEditView.class);
    target.really22 = Utils.findRequiredViewAsType(source, R.id.really22, "field 'really22'", ProjectInfoDoubleEditView.class);
    target.really23 = Utils.findRequiredViewAsType(source, R.id.really23, "field 'really23'", ProjectInfoDoubleEditView.class);
    target.really24 = Utils.findRequiredViewAsType(source, R.id.really24, "field 'really24'", ProjectInfoDoubleEditView.class);
    target.really25 = Utils.findRequiredViewAsType(source, R.id.really25, "field 'really25'", ProjectInfoDoubleEditView.class);
    target.really18 = Utils.findRequiredViewAsType(source, R.id.really18, "field 'really18'", ProjectInfoDoubleEditView.class);
    target.really19 = Utils.findRequiredViewAsType(source, R.id.really19, "field 'really19'", ProjectInfoDoubleEditView.class);
    target.really17 = Utils.findRequiredViewAsType(source, R.id.really17, "field 'really17'", ProjectInfoDoubleEditView.class);
    target.really15 = Utils.findRequiredViewAsType(source, R.id.really15, "field 'really15'", ProjectInfoDoubleEditView.class);
    target.really16 = Utils.findRequiredViewAsType(source, R.id.really16, "field 'really16'", ProjectInfoDoubleEditView.class);
    target.really13 = Utils.findRequiredViewAsType(source, R.id.really13, "field 'really13'", ProjectInfoDoubleEditView.class);
    target.really14 = Utils.findRequiredViewAsType(source, R.id.really14, "field 'really14'", ProjectInfoDoubleEditView.class);
    target.really12 = Utils.findRequiredViewAsType(source, R.id.really12, "field 'really12'", ProjectInfoDoubleEditView.class);
    // The four RecyclerViews and the zhenshiName and heTongLevel labels are bound as fields only.
    // The heTongLevel field reads the hetong_level id.
    target.rcyManager = Utils.findRequiredViewAsType(source, R.id.rcy_manager, "field 'rcyManager'", RecyclerView.class);
    target.zhenshiName = Utils.findRequiredViewAsType(source, R.id.zhenshi_name, "field 'zhenshiName'", TextView.class);
    target.heTongLevel = Utils.findRequiredViewAsType(source, R.id.hetong_level, "field 'heTongLevel'", TextView.class);
    target.rcyDev = Utils.findRequiredViewAsType(source, R.id.rcy_dev, "field 'rcyDev'", RecyclerView.class);
    target.rcyDev2 = Utils.findRequiredViewAsType(source, R.id.rcy_dev2, "field 'rcyDev2'", RecyclerView.class);
    target.rcySpecial = Utils.findRequiredViewAsType(source, R.id.rcy_special, "field 'rcySpecial'", RecyclerView.class);
    // From here on, views are looked up only for their clicks. findRequiredView is called alone,
    // with no castView and no activity field, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.img_dialog1, "method 'onViewClicked'");
    view_img_dialog1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dialog2, "method 'onViewClicked'");
    view_img_dialog2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fl_title_* areas for info, base and room take clicks. The activity learns of these views
    // only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_title_info, "method 'onViewClicked'");
    view_fl_title_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_title_base, "method 'onViewClicked'");
    view_fl_title_base = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_title_room, "method 'onViewClicked'");
    view_fl_title_room = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_dialog3 and img_dialog4 close the constructor. After this every listener is attached,
    // and unbind can run.
    view = Utils.findRequiredView(source, R.id.img_dialog3, "method 'onViewClicked'");
    view_img_dialog3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dialog4, "method 'onViewClicked'");
    view_img_dialog4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Teardown runs in two passes: first it nulls every activity field, then it detaches the
   * listeners through the view_* fields. this.target is cleared before either pass, so a second
   * call throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, including the out-of-order really rows. Keep
    // that order so that a field left out after adding a lookup is easy to spot.
    target.tittleView = null;
    target.base1 = null;
    target.base01 = null;
    target.base2 = null;
    target.base3 = null;
    target.base4 = null;
    target.base5 = null;
    target.base6 = null;
    target.base7 = null;
    target.base8 = null;
    target.base9 = null;
    target.base10 = null;
    target.base11 = null;
    target.base12 = null;
    target.base13 = null;
    target.base14 = null;
    target.base15 = null;
    target.base16 = null;
    target.base17 = null;
    target.base18 = null;
    target.base19 = null;
    target.base20 = null;
    target.info1 = null;
    target.info2 = null;
    target.info3 = null;
    target.info4 = null;
    target.info41 = null;
    target.info42 = null;
    target.info5 = null;
    target.info51 = null;
    target.info6 = null;
    target.info7 = null;
    target.info8 = null;
    target.info81 = null;
    target.info82 = null;
    target.info9 = null;
    target.info11 = null;
    target.info12 = null;
    target.info13 = null;
    target.info14 = null;
    target.info15 = null;
    target.info20 = null;
    target.info16 = null;
    target.info161 = null;
    target.info17 = null;
    target.info21 = null;
    target.info18 = null;
    target.room10 = null;
    target.room11 = null;
    target.room12 = null;
    target.room13 = null;
    target.room14 = null;
    target.room15 = null;
    target.room16 = null;
    target.room17 = null;
    target.room18 = null;
    target.room19 = null;
    target.room20 = null;
    target.room21 = null;
    target.room22 = null;
    target.info19 = null;
    target.tvAddress = null;
    target.changeImgInfo = null;
    target.llInfo = null;
    target.changeImgBase = null;
    target.llBase = null;
    target.design1 = null;
    target.design2 = null;
    target.design3 = null;
    target.design4 = null;
    target.design5 = null;
    target.design6 = null;
    target.design7 = null;
    target.design8 = null;
    target.design9 = null;
    target.design10 = null;
    target.design11 = null;
    target.design12 = null;
    target.design13 = null;
    target.design14 = null;
    target.design15 = null;
    target.design16 = null;
    target.design17 = null;
    target.design18 = null;
    target.design19 = null;
    target.design20 = null;
    target.design21 = null;
    target.design22 = null;
    target.design23 = null;
    target.design24 = null;
    target.design25 = null;
    target.really1 = null;
    target.really2 = null;
    target.really3 = null;
    target.really4 = null;
    target.really5 = null;
    target.really6 = null;
    target.really7 = null;
    target.really8 = null;
    target.really9 = null;
    target.really10 = null;
    target.really11 = null;
    target.llRoom = null;
    target.llRoomDesign = null;
    target.llRoomReally = null;
    target.changeImgFasRoom = null;
    target.changeImgFasDesign = null;
    target.changeImgFasReally = null;
    target.changeImgRoomData = null;
    target.llRoomData = null;
    target.tvDesign1 = null;
    target.tvDesign2 = null;
    target.tvReally1 = null;
    target.tvReally2 = null;
    target.really20 = null;
    target.really21 = null;
    target.really22 = null;
    target.really23 = null;
    target.really24 = null;
    target.really25 = null;
    target.really18 = null;
    target.really19 = null;
    target.really17 = null;
    target.really15 = null;
    target.really16 = null;
    target.really13 = null;
    target.really14 = null;
    target.really12 = null;
    target.rcyManager = null;
    target.zhenshiName = null;
    target.heTongLevel = null;
    target.rcyDev = null;
    target.rcyDev2 = null;
    target.rcySpecial = null;

    // Each listener is removed before its view_* field is cleared. setOnClickListener(null) ends
    // the view's hold on the listener and, through it, on the captured target.
    view_base01.setOnClickListener(null);
    view_base01 = null;
    view_base2.setOnClickListener(null);
    view_base2 = null;
    view_base5.setOnClickListener(null);
    view_base5 = null;
    view_base6.setOnClickListener(null);
    view_base6 = null;
    view_base10.setOnClickListener(null);
    view_base10 = null;
    view_base11.setOnClickListener(null);
    view_base11 = null;
    view_base13.setOnClickListener(null);
    view_base13 = null;
    view_base14.setOnClickListener(null);
    view_base14 = null;
    view_base20.setOnClickListener(null);
    view_base20 = null;
    view_info4.setOnClickListener(null);
    view_info4 = null;
    view_info41.setOnClickListener(null);
    view_info41 = null;
    view_info51.setOnClickListener(null);
    view_info51 = null;
    view_info8.setOnClickListener(null);
    view_info8 = null;
    view_info82.setOnClickListener(null);
    view_info82 = null;
    view_info9.setOnClickListener(null);
    view_info9 = null;
    view_info14.setOnClickListener(null);
    view_info14 = null;
    view_info15.setOnClickListener(null);
    view_info15 = null;
    view_info20.setOnClickListener(null);
    view_info20 = null;
    // info16 and info161 are detached separately, since each one got its own listener.
    view_info16.setOnClickListener(null);
    view_info16 = null;
    view_info161.setOnClickListener(null);
    view_info161 = null;
    view_info17.setOnClickListener(null);
    view_info17 = null;
    view_info21.setOnClickListener(null);
    view_info21 = null;
    view_info18.setOnClickListener(null);
    view_info18 = null;
    view_room17.setOnClickListener(null);
    view_room17 = null;
    view_room18.setOnClickListener(null);
    view_room18 = null;
    view_room19.setOnClickListener(null);
    view_room19 = null;
    view_room20.setOnClickListener(null);
    view_room20 = null;
    view_room21.setOnClickListener(null);
    view_room21 = null;
    view_room22.setOnClickListener(null);
    view_room22 = null;
    // info19 is detached here along with the select rows, even though its activity field is an
    // edit row.
    view_info19.setOnClickListener(null);
    view_info19 = null;
    view_change_img_fas_design.setOnClickListener(null);
    view_change_img_fas_design = null;
    view_change_img_fas_really.setOnClickListener(null);
    view_change_img_fas_really = null;
    view_change_img_room_data.setOnClickListener(null);
    view_change_img_room_data = null;
    // The click-only views are released last. They were never in activity fields, so these were
    // the only references this binding still held to them.
    view_img_dialog1.setOnClickListener(null);
    view_img_dialog1 = null;
    view_img_dialog2.setOnClickListener(null);
    view_img_dialog2 = null;
    view_fl_title_info.setOnClickListener(null);
    view_fl_title_info = null;
    view_fl_title_base.setOnClickListener(null);
    view_fl_title_base = null;
    view_fl_title_room.setOnClickListener(null);
    view_fl_title_room = null;
    view_img_dialog3.setOnClickListener(null);
    view_img_dialog3 = null;
    view_img_dialog4.setOnClickListener(null);
    view_img_dialog4 = null;
  }
}
