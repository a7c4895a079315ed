/*
 * Connects a RectifyAnalysisActivity to the views in its layout. The constructor looks up each
 * view by resource id and writes it into the matching activity field. It also attaches a click
 * listener to 36 of those views, and every listener forwards the click to the activity's single
 * onViewClicked method, passing the clicked view. The activity therefore tells click sources apart
 * only by the view it receives, typically by its id. Construction must happen after the layout
 * exists, because every lookup is required and throws on a missing id. unbind undoes the work: it
 * clears the activity fields and then detaches every listener that was attached.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

/**
 * Holds the bound activity and one reference per clickable view. An instance supports one bind and
 * one unbind; after unbind, target stays null, so the same instance cannot be unbound again.
 */
public class RectifyAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set once in the constructor and set to null
     * by unbind, and that null state also serves as the marker that the bindings were already
     * cleared.
     */
    private RectifyAnalysisActivity target;
    /**
     * Each ClickView field keeps the view that a listener was put on, so unbind can remove that
     * listener without looking the view up again. There is one such field per clickable view, 36
     * in total, counting the three rl views that have no activity field.
     */
    private View imgLeftClickView;
    private View tvTimeClickView;
    private View imgRightClickView;
    private View ll1ClickView;
    private View ll2ClickView;
    private View ll3ClickView;
    private View ll4ClickView;
    private View ll5ClickView;
    private View ll6ClickView;
    private View ll7ClickView;
    private View ll8ClickView;
    private View ll9ClickView;
    private View ll10ClickView;
    private View ll21ClickView;
    private View ll22ClickView;
    private View ll23ClickView;
    private View ll24ClickView;
    private View ll25ClickView;
    private View ll26ClickView;
    private View ll27ClickView;
    private View ll28ClickView;
    private View ll29ClickView;
    private View ll210ClickView;
    private View ll31ClickView;
    private View ll32ClickView;
    private View ll33ClickView;
    private View ll34ClickView;
    private View ll35ClickView;
    private View ll36ClickView;
    private View ll37ClickView;
    private View ll38ClickView;
    private View ll39ClickView;
    private View ll310ClickView;
    /**
     * rl1ClickView to rl3ClickView are the only references this class keeps to the rl_1, rl_2 and
     * rl_3 views, because the activity gets no field for them.
     */
    private View rl1ClickView;
    private View rl2ClickView;
    private View rl3ClickView;

    /**
     * Constructor for binding from inside the activity itself. It uses the window's decor view as
     * the search root, so any view in the window's hierarchy can be found.
     */
    public RectifyAnalysisActivity_ViewBinding(RectifyAnalysisActivity target) {
        // The decor view only holds the activity's layout once content has been set. Calling this
        // earlier makes the first required lookup throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup and every listener setup in one pass; source is the root under which
     * each id is searched. target is final because each anonymous listener below captures it, so
     * each listener keeps the activity reachable for as long as it remains on its view.
     */
    public RectifyAnalysisActivity_ViewBinding(final RectifyAnalysisActivity target, View source) {
        // Saved so unbind can reach the activity later; the lookups below write through the
        // parameter directly.
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast. It throws IllegalStateException
        // carrying the quoted description when tittle_control is absent or is not a TittleView.
        // The description string exists only for that message.
        target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
        // A reused scratch variable: every clickable view passes through it on the way from lookup
        // to cast, to being stored, to getting its listener.
        View view;
        // Views that are both a field and a click source are first looked up untyped. The same
        // plain View reference is then cast for the field, kept for unbind and given the listener.
        // The description names both uses, so a failure message says which binding required the
        // id.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        // castView only checks the type of the view already found. Its description names just the
        // field, since the listener works on a plain View and needs no cast.
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        // Stored before the listener is attached, so this field and the listener always refer to
        // the same view instance.
        imgLeftClickView = view;
        // DebouncingOnClickListener calls doClick only when no earlier debounced click is still
        // pending on the main thread. A fast double tap on this or any other bound view therefore
        // reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing clickedView rather than a fixed id lets one activity method serve all 36
                // sources. The value is the view the framework reports, which is the same view
                // this listener was set on.
                target.onViewClicked(clickedView);
            }
        });
        // tvTime is a TextView that is also clickable. Its clicks reach the same onViewClicked as
        // the left and right images, so the activity must branch on the view's id to handle it
        // separately.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field is named imgRight but the id looked up is img_right2. Renaming either the
        // field or the layout id means changing this lookup and the cast below together.
        view = Utils.findRequiredView(source, R.id.img_right2, "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = Utils.castView(view, R.id.img_right2, "field 'imgRight'", ImageView.class);
        imgRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // llRang and the three pie charts are looked up for display only and get no listener.
        // unbind therefore only nulls their fields and has no ClickView to release.
        target.llRang = Utils.findRequiredViewAsType(source, R.id.ll_rang, "field 'llRang'", LinearLayout.class);
        // pieChart is bound to chart1, pieChart2 to chart2 and pieChart3 to chart3, so the field
        // without a number pairs with the id ending in 1.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'pieChart'", PieChart.class);
        target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'pieChart2'", PieChart.class);
        target.pieChart3 = Utils.findRequiredViewAsType(source, R.id.chart3, "field 'pieChart3'", PieChart.class);
        // From here on, each entry is a triple bound in a fixed order: a tv_num text, a tv_name
        // text, then the ll container that carries the click listener. Nothing here links the two
        // texts to their container; they are grouped only by a matching suffix.
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        // Only the container of each triple gets a listener. onViewClicked therefore receives the
        // ll_1 view as clickedView, never tv_num_1 or tv_name_1.
        view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
        ll1ClickView = view;
        // Every clickable view gets its own listener instance, all with the same body. Adding
        // another clickable view takes four matching edits: a lookup here, a ClickView field, a
        // listener, and the listener removal plus field clearing in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
        target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
        ll2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tvNum3'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
        target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
        ll3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num_4, "field 'tvNum4'", TextView.class);
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name_4, "field 'tvName4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onViewClicked'");
        target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
        ll4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num_5, "field 'tvNum5'", TextView.class);
        target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name_5, "field 'tvName5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_5, "field 'll5' and method 'onViewClicked'");
        target.ll5 = Utils.castView(view, R.id.ll_5, "field 'll5'", LinearLayout.class);
        ll5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum6 = Utils.findRequiredViewAsType(source, R.id.tv_num_6, "field 'tvNum6'", TextView.class);
        target.tvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name_6, "field 'tvName6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_6, "field 'll6' and method 'onViewClicked'");
        target.ll6 = Utils.castView(view, R.id.ll_6, "field 'll6'", LinearLayout.class);
        ll6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum7 = Utils.findRequiredViewAsType(source, R.id.tv_num_7, "field 'tvNum7'", TextView.class);
        target.tvName7 = Utils.findRequiredViewAsType(source, R.id.tv_name_7, "field 'tvName7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_7, "field 'll7' and method 'onViewClicked'");
        target.ll7 = Utils.castView(view, R.id.ll_7, "field 'll7'", LinearLayout.class);
        ll7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum8 = Utils.findRequiredViewAsType(source, R.id.tv_num_8, "field 'tvNum8'", TextView.class);
        target.tvName8 = Utils.findRequiredViewAsType(source, R.id.tv_name_8, "field 'tvName8'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_8, "field 'll8' and method 'onViewClicked'");
        target.ll8 = Utils.castView(view, R.id.ll_8, "field 'll8'", LinearLayout.class);
        ll8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum9 = Utils.findRequiredViewAsType(source, R.id.tv_num_9, "field 'tvNum9'", TextView.class);
        target.tvName9 = Utils.findRequiredViewAsType(source, R.id.tv_name_9, "field 'tvName9'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_9, "field 'll9' and method 'onViewClicked'");
        target.ll9 = Utils.castView(view, R.id.ll_9, "field 'll9'", LinearLayout.class);
        ll9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The first series ends at suffix 10. The next series starts at 21, so no ids with
        // suffixes 11 to 20 are bound anywhere in this class.
        target.tvNum10 = Utils.findRequiredViewAsType(source, R.id.tv_num_10, "field 'tvNum10'", TextView.class);
        target.tvName10 = Utils.findRequiredViewAsType(source, R.id.tv_name_10, "field 'tvName10'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_10, "field 'll10' and method 'onViewClicked'");
        target.ll10 = Utils.castView(view, R.id.ll_10, "field 'll10'", LinearLayout.class);
        ll10ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Second series: suffixes 21 through 29 and then 210, which makes ten triples bound in the
        // same num, name, container order as the first series.
        target.tvNum21 = Utils.findRequiredViewAsType(source, R.id.tv_num_21, "field 'tvNum21'", TextView.class);
        target.tvName21 = Utils.findRequiredViewAsType(source, R.id.tv_name_21, "field 'tvName21'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_21, "field 'll21' and method 'onViewClicked'");
        target.ll21 = Utils.castView(view, R.id.ll_21, "field 'll21'", LinearLayout.class);
        ll21ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum22 = Utils.findRequiredViewAsType(source, R.id.tv_num_22, "field 'tvNum22'", TextView.class);
        target.tvName22 = Utils.findRequiredViewAsType(source, R.id.tv_name_22, "field 'tvName22'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_22, "field 'll22' and method 'onViewClicked'");
        target.ll22 = Utils.castView(view, R.id.ll_22, "field 'll22'", LinearLayout.class);
        ll22ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum23 = Utils.findRequiredViewAsType(source, R.id.tv_num_23, "field 'tvNum23'", TextView.class);
        target.tvName23 = Utils.findRequiredViewAsType(source, R.id.tv_name_23, "field 'tvName23'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_23, "field 'll23' and method 'onViewClicked'");
        target.ll23 = Utils.castView(view, R.id.ll_23, "field 'll23'", LinearLayout.class);
        ll23ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum24 = Utils.findRequiredViewAsType(source, R.id.tv_num_24, "field 'tvNum24'", TextView.class);
        target.tvName24 = Utils.findRequiredViewAsType(source, R.id.tv_name_24, "field 'tvName24'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_24, "field 'll24' and method 'onViewClicked'");
        target.ll24 = Utils.castView(view, R.id.ll_24, "field 'll24'", LinearLayout.class);
        ll24ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum25 = Utils.findRequiredViewAsType(source, R.id.tv_num_25, "field 'tvNum25'", TextView.class);
        target.tvName25 = Utils.findRequiredViewAsType(source, R.id.tv_name_25, "field 'tvName25'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_25, "field 'll25' and method 'onViewClicked'");
        target.ll25 = Utils.castView(view, R.id.ll_25, "field 'll25'", LinearLayout.class);
        ll25ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum26 = Utils.findRequiredViewAsType(source, R.id.tv_num_26, "field 'tvNum26'", TextView.class);
        target.tvName26 = Utils.findRequiredViewAsType(source, R.id.tv_name_26, "field 'tvName26'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_26, "field 'll26' and method 'onViewClicked'");
        target.ll26 = Utils.castView(view, R.id.ll_26, "field 'll26'", LinearLayout.class);
        ll26ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum27 = Utils.findRequiredViewAsType(source, R.id.tv_num_27, "field 'tvNum27'", TextView.class);
        target.tvName27 = Utils.findRequiredViewAsType(source, R.id.tv_name_27, "field 'tvName27'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_27, "field 'll27' and method 'onViewClicked'");
        target.ll27 = Utils.castView(view, R.id.ll_27, "field 'll27'", LinearLayout.class);
        ll27ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum28 = Utils.findRequiredViewAsType(source, R.id.tv_num_28, "field 'tvNum28'", TextView.class);
        target.tvName28 = Utils.findRequiredViewAsType(source, R.id.tv_name_28, "field 'tvName28'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_28, "field 'll28' and method 'onViewClicked'");
        target.ll28 = Utils.castView(view, R.id.ll_28, "field 'll28'", LinearLayout.class);
        ll28ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum29 = Utils.findRequiredViewAsType(source, R.id.tv_num_29, "field 'tvNum29'", TextView.class);
        target.tvName29 = Utils.findRequiredViewAsType(source, R.id.tv_name_29, "field 'tvName29'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_29, "field 'll29' and method 'onViewClicked'");
        target.ll29 = Utils.castView(view, R.id.ll_29, "field 'll29'", LinearLayout.class);
        ll29ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Suffix 210 directly follows 29 in this binding order, and no suffix between them is
        // bound. ll_210 is the tenth container of the second series, and its text fields are
        // tvNum210 and tvName210.
        target.tvNum210 = Utils.findRequiredViewAsType(source, R.id.tv_num_210, "field 'tvNum210'", TextView.class);
        target.tvName210 = Utils.findRequiredViewAsType(source, R.id.tv_name_210, "field 'tvName210'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_210, "field 'll210' and method 'onViewClicked'");
        target.ll210 = Utils.castView(view, R.id.ll_210, "field 'll210'", LinearLayout.class);
        ll210ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Third series: suffixes 31 through 39 and then 310. It mirrors the second series triple
        // for triple, again with the listener only on the ll container.
        target.tvNum31 = Utils.findRequiredViewAsType(source, R.id.tv_num_31, "field 'tvNum31'", TextView.class);
        target.tvName31 = Utils.findRequiredViewAsType(source, R.id.tv_name_31, "field 'tvName31'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_31, "field 'll31' and method 'onViewClicked'");
        target.ll31 = Utils.castView(view, R.id.ll_31, "field 'll31'", LinearLayout.class);
        ll31ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum32 = Utils.findRequiredViewAsType(source, R.id.tv_num_32, "field 'tvNum32'", TextView.class);
        target.tvName32 = Utils.findRequiredViewAsType(source, R.id.tv_name_32, "field 'tvName32'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_32, "field 'll32' and method 'onViewClicked'");
        target.ll32 = Utils.castView(view, R.id.ll_32, "field 'll32'", LinearLayout.class);
        ll32ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum33 = Utils.findRequiredViewAsType(source, R.id.tv_num_33, "field 'tvNum33'", TextView.class);
        target.tvName33 = Utils.findRequiredViewAsType(source, R.id.tv_name_33, "field 'tvName33'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_33, "field 'll33' and method 'onViewClicked'");
        target.ll33 = Utils.castView(view, R.id.ll_33, "field 'll33'", LinearLayout.class);
        ll33ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum34 = Utils.findRequiredViewAsType(source, R.id.tv_num_34, "field 'tvNum34'", TextView.class);
        target.tvName34 = Utils.findRequiredViewAsType(source, R.id.tv_name_34, "field 'tvName34'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_34, "field 'll34' and method 'onViewClicked'");
        target.ll34 = Utils.castView(view, R.id.ll_34, "field 'll34'", LinearLayout.class);
        ll34ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum35 = Utils.findRequiredViewAsType(source, R.id.tv_num_35, "field 'tvNum35'", TextView.class);
        target.tvName35 = Utils.findRequiredViewAsType(source, R.id.tv_name_35, "field 'tvName35'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_35, "field 'll35' and method 'onViewClicked'");
        target.ll35 = Utils.castView(view, R.id.ll_35, "field 'll35'", LinearLayout.class);
        ll35ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum36 = Utils.findRequiredViewAsType(source, R.id.tv_num_36, "field 'tvNum36'", TextView.class);
        target.tvName36 = Utils.findRequiredViewAsType(source, R.id.tv_name_36, "field 'tvName36'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_36, "field 'll36' and method 'onViewClicked'");
        target.ll36 = Utils.castView(view, R.id.ll_36, "field 'll36'", LinearLayout.class);
        ll36ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum37 = Utils.findRequiredViewAsType(source, R.id.tv_num_37, "field 'tvNum37'", TextView.class);
        target.tvName37 = Utils.findRequiredViewAsType(source, R.id.tv_name_37, "field 'tvName37'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_37, "field 'll37' and method 'onViewClicked'");
        target.ll37 = Utils.castView(view, R.id.ll_37, "field 'll37'", LinearLayout.class);
        ll37ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum38 = Utils.findRequiredViewAsType(source, R.id.tv_num_38, "field 'tvNum38'", TextView.class);
        target.tvName38 = Utils.findRequiredViewAsType(source, R.id.tv_name_38, "field 'tvName38'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_38, "field 'll38' and method 'onViewClicked'");
        target.ll38 = Utils.castView(view, R.id.ll_38, "field 'll38'", LinearLayout.class);
        ll38ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum39 = Utils.findRequiredViewAsType(source, R.id.tv_num_39, "field 'tvNum39'", TextView.class);
        target.tvName39 = Utils.findRequiredViewAsType(source, R.id.tv_name_39, "field 'tvName39'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_39, "field 'll39' and method 'onViewClicked'");
        target.ll39 = Utils.castView(view, R.id.ll_39, "field 'll39'", LinearLayout.class);
        ll39ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum310 = Utils.findRequiredViewAsType(source, R.id.tv_num_310, "field 'tvNum310'", TextView.class);
        target.tvName310 = Utils.findRequiredViewAsType(source, R.id.tv_name_310, "field 'tvName310'", TextView.class);
        // The last ll container bound. After it come only the three rl views, so ll310ClickView is
        // the final field filled by a field-plus-click lookup.
        view = Utils.findRequiredView(source, R.id.ll_310, "field 'll310' and method 'onViewClicked'");
        target.ll310 = Utils.castView(view, R.id.ll_310, "field 'll310'", LinearLayout.class);
        ll310ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rl_1 to rl_3 are bound for clicks only. The description names just the method, no cast
        // is made and the activity gets no field, so onViewClicked can recognise these views only
        // through the clicked view's id.
        view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
        rl1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
        rl2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_3, "method 'onViewClicked'");
        rl3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Releases the bindings exactly once. A second call throws IllegalStateException, because
     * target is already null by then.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the clearing below still has
        // the activity to write to.
        RectifyAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before doing the rest of the work means a repeated call stops at the
        // check above instead of clearing again or touching views twice.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views. Any activity
        // code that reads these fields after unbind gets null and must check for it.
        target.tittleControl = null;
        target.imgLeft = null;
        target.tvTime = null;
        target.imgRight = null;
        // For views without a listener, such as llRang and the three charts, this nulling is the
        // only cleanup they receive.
        target.llRang = null;
        target.pieChart = null;
        target.pieChart2 = null;
        target.pieChart3 = null;
        target.tvNum1 = null;
        target.tvName1 = null;
        target.ll1 = null;
        target.tvNum2 = null;
        target.tvName2 = null;
        target.ll2 = null;
        target.tvNum3 = null;
        target.tvName3 = null;
        target.ll3 = null;
        target.tvNum4 = null;
        target.tvName4 = null;
        target.ll4 = null;
        target.tvNum5 = null;
        target.tvName5 = null;
        target.ll5 = null;
        target.tvNum6 = null;
        target.tvName6 = null;
        target.ll6 = null;
        target.tvNum7 = null;
        target.tvName7 = null;
        target.ll7 = null;
        target.tvNum8 = null;
        target.tvName8 = null;
        target.ll8 = null;
        target.tvNum9 = null;
        target.tvName9 = null;
        target.ll9 = null;
        target.tvNum10 = null;
        target.tvName10 = null;
        target.ll10 = null;
        target.tvNum21 = null;
        target.tvName21 = null;
        target.ll21 = null;
        target.tvNum22 = null;
        target.tvName22 = null;
        target.ll22 = null;
        target.tvNum23 = null;
        target.tvName23 = null;
        target.ll23 = null;
        target.tvNum24 = null;
        target.tvName24 = null;
        target.ll24 = null;
        target.tvNum25 = null;
        target.tvName25 = null;
        target.ll25 = null;
        target.tvNum26 = null;
        target.tvName26 = null;
        target.ll26 = null;
        target.tvNum27 = null;
        target.tvName27 = null;
        target.ll27 = null;
        target.tvNum28 = null;
        target.tvName28 = null;
        target.ll28 = null;
        target.tvNum29 = null;
        target.tvName29 = null;
        target.ll29 = null;
        target.tvNum210 = null;
        target.tvName210 = null;
        target.ll210 = null;
        target.tvNum31 = null;
        target.tvName31 = null;
        target.ll31 = null;
        target.tvNum32 = null;
        target.tvName32 = null;
        target.ll32 = null;
        target.tvNum33 = null;
        target.tvName33 = null;
        target.ll33 = null;
        target.tvNum34 = null;
        target.tvName34 = null;
        target.ll34 = null;
        target.tvNum35 = null;
        target.tvName35 = null;
        target.ll35 = null;
        target.tvNum36 = null;
        target.tvName36 = null;
        target.ll36 = null;
        target.tvNum37 = null;
        target.tvName37 = null;
        target.ll37 = null;
        target.tvNum38 = null;
        target.tvName38 = null;
        target.ll38 = null;
        target.tvNum39 = null;
        target.tvName39 = null;
        target.ll39 = null;
        target.tvNum310 = null;
        target.tvName310 = null;
        target.ll310 = null;

        // Each listener captures the activity. Removing it stops clicks from reaching
        // onViewClicked after unbind and stops the view from keeping the activity reachable; the
        // ClickView reference is then dropped as well. These calls assume the constructor
        // completed, since every ClickView field is non-null only after all lookups succeeded.
        imgLeftClickView.setOnClickListener(null);
        imgLeftClickView = null;
        tvTimeClickView.setOnClickListener(null);
        tvTimeClickView = null;
        imgRightClickView.setOnClickListener(null);
        imgRightClickView = null;
        ll1ClickView.setOnClickListener(null);
        ll1ClickView = null;
        ll2ClickView.setOnClickListener(null);
        ll2ClickView = null;
        ll3ClickView.setOnClickListener(null);
        ll3ClickView = null;
        ll4ClickView.setOnClickListener(null);
        ll4ClickView = null;
        ll5ClickView.setOnClickListener(null);
        ll5ClickView = null;
        ll6ClickView.setOnClickListener(null);
        ll6ClickView = null;
        ll7ClickView.setOnClickListener(null);
        ll7ClickView = null;
        ll8ClickView.setOnClickListener(null);
        ll8ClickView = null;
        ll9ClickView.setOnClickListener(null);
        ll9ClickView = null;
        ll10ClickView.setOnClickListener(null);
        ll10ClickView = null;
        ll21ClickView.setOnClickListener(null);
        ll21ClickView = null;
        ll22ClickView.setOnClickListener(null);
        ll22ClickView = null;
        ll23ClickView.setOnClickListener(null);
        ll23ClickView = null;
        ll24ClickView.setOnClickListener(null);
        ll24ClickView = null;
        ll25ClickView.setOnClickListener(null);
        ll25ClickView = null;
        ll26ClickView.setOnClickListener(null);
        ll26ClickView = null;
        ll27ClickView.setOnClickListener(null);
        ll27ClickView = null;
        ll28ClickView.setOnClickListener(null);
        ll28ClickView = null;
        ll29ClickView.setOnClickListener(null);
        ll29ClickView = null;
        ll210ClickView.setOnClickListener(null);
        ll210ClickView = null;
        ll31ClickView.setOnClickListener(null);
        ll31ClickView = null;
        ll32ClickView.setOnClickListener(null);
        ll32ClickView = null;
        ll33ClickView.setOnClickListener(null);
        ll33ClickView = null;
        ll34ClickView.setOnClickListener(null);
        ll34ClickView = null;
        ll35ClickView.setOnClickListener(null);
        ll35ClickView = null;
        ll36ClickView.setOnClickListener(null);
        ll36ClickView = null;
        ll37ClickView.setOnClickListener(null);
        ll37ClickView = null;
        ll38ClickView.setOnClickListener(null);
        ll38ClickView = null;
        ll39ClickView.setOnClickListener(null);
        ll39ClickView = null;
        ll310ClickView.setOnClickListener(null);
        ll310ClickView = null;
        // The rl views have no activity field to clear, so removing their listeners and dropping
        // these references is all the cleanup they need.
        rl1ClickView.setOnClickListener(null);
        rl1ClickView = null;
        rl2ClickView.setOnClickListener(null);
        rl2ClickView = null;
        rl3ClickView.setOnClickListener(null);
        rl3ClickView = null;
    }
}
