/*
 * Connects UpdateUserActivity's view fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it, and stores it into the activity's
 * fields. It also wires tv_right, iv_back and btn_submit to onViewClicked through debouncing
 * listeners. The three clickable views are kept so that unbind can detach their listeners. unbind
 * then clears the activity's fields, and it may be called only once.
 */
package com.lanlador.gongcheng.ui.activity.personnel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class UpdateUserActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private UpdateUserActivity target;
    /**
     * The three clickable views are held only so that unbind can remove their listeners.
     */
    private View titleRightView;
    private View backView;
    private View submitView;

    @UiThread
    public UpdateUserActivity_ViewBinding(UpdateUserActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateUserActivity_ViewBinding(final UpdateUserActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        // The view is found and cast in two steps because it is needed both as a TextView field
        // and as a plain View for the click listener. The description names both uses, so an error
        // about a missing view mentions both.
        View viewRight = Utils.findRequiredView(source, R.id.tv_right, "field 'titleRightTv' and method 'onViewClicked'");
        target.titleRightTv = Utils.castView(viewRight, R.id.tv_right, "field 'titleRightTv'", TextView.class);
        titleRightView  = viewRight;
        // ButterKnife's debouncing listener drops rapid repeat clicks before doClick forwards the
        // tap to the activity.
        viewRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.departmentEt = Utils.findRequiredViewAsType(source, R.id.department_et, "field 'departmentEt'", EditText.class);
        target.positionEt = Utils.findRequiredViewAsType(source, R.id.position_et, "field 'positionEt'", EditText.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
        target.etMarks = Utils.findRequiredViewAsType(source, R.id.et_marks, "field 'etMarks'", EditText.class);
        // Throws if the id is not in the layout; the description string becomes part of the error
        // message.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local variable is reused for the submit button once the back view has been saved.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateUserActivity target = this.target;
        // A second call throws instead of silently nulling already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.titleRightTv = null;
        target.departmentEt = null;
        target.positionEt = null;
        target.nameEt = null;
        target.phoneEt = null;
        target.etMarks = null;

        // Detaching the listeners stops the views from keeping a reference back to the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
