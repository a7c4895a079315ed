/*
 * Shows a text view with a right-hand icon that depends on how many people are passed in. With one
 * person it shows a phone icon and routes taps to onCall, and with more than one it shows a down
 * icon and routes taps to onClick. The showCall methods open a confirm dialog for a number and, on
 * confirm, open the dialer with that number filled in.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.utils.ScreenUtils;

import java.util.List;

public class ShowPersonView extends AppCompatTextView {
    private Context context;

    public ShowPersonView(Context context) {
        super(context);
        this.context = context;
    }

    public ShowPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ShowPersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void showPerson(List<?> persons) {
        // A null or empty list changes nothing, so any icon and click listener from an earlier
        // call stay in place.
        if (persons != null && persons.size() != 0) {
            Drawable drawable;
            if (persons.size() == 1) {
                drawable = context.getResources().getDrawable(R.drawable.ic_phone);
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCall(ShowPersonView.this);
                        }
                    }
                });
            } else {
                drawable = context.getResources().getDrawable(R.drawable.icon_down);
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(ShowPersonView.this);
                        }
                    }
                });
            }
            // The bounds must be set because setCompoundDrawables draws a drawable only within the
            // bounds it already has. Here the icon is a 20-unit square from ScreenUtils.dip2px
            // with 3 units of padding.
            drawable.setBounds(0, 0, ScreenUtils.dip2px(context, 20), ScreenUtils.dip2px(context, 20));
            setCompoundDrawables(null, null, drawable, null);
            setCompoundDrawablePadding(ScreenUtils.dip2px(context, 3));
        }
    }

    public void showCall(FragmentActivity activity, String phone) {
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(phone);
        dialogFragment.setPositiveButton("呼叫");
        dialogFragment.setCancelable(false);
        dialogFragment.setOnConfirmClickListener(() -> {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        });
        dialogFragment.show(activity.getSupportFragmentManager(), "skip");
    }

    /**
     * Same as the activity variant, except the dialog is shown through the fragment's child
     * fragment manager and the dialer is started from the fragment's activity.
     */
    public void showCall(Fragment fragment, String phone) {
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(phone);
        dialogFragment.setPositiveButton("呼叫");
        dialogFragment.setCancelable(false);
        dialogFragment.setOnConfirmClickListener(() -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            fragment.getActivity().startActivity(intent);
        });
        dialogFragment.show(fragment.getChildFragmentManager(), "skip");
    }

    /**
     * May be null, in which case taps set up by showPerson do nothing.
     */
    private OnMoreClickListener listener;

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    public interface OnMoreClickListener {
        void onClick(View view);

        void onCall(View view);
    }
}
