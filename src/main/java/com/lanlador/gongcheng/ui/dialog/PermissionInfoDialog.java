/*
 * Dialog pinned to the top of the screen at full width, showing the title and content text given
 * to its constructor.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanlador.gongcheng.R;

public class PermissionInfoDialog extends Dialog {

    private String content;
    private String title;

    public PermissionInfoDialog(Context context, String content, String title) {
        super(context, R.style.CustomDialogStyle);
        this.content = content;
        this.title = title;

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Applied in onStart, once the window exists, so each showing lays the dialog out at the
        // top with its height wrapping the content.
        lp.gravity = Gravity.TOP;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_code_dialog);
        setCancelable(true);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvTitle = findViewById(R.id.tv_title);
        // The strings are kept from the constructor and set here only after the layout has been
        // inflated.
        tvContent.setText(content);
        tvTitle.setText(title);
    }

    public interface ButtonClickCallback {
        void clickConfirm(String orderTime);
    }
}
