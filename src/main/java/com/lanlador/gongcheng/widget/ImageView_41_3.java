/*
 * Image view whose measured height always comes from the width it is given, at 3/41 of it.
 */
package com.lanlador.gongcheng.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** ImageView whose height follows its width at a width:height ratio of 41:3. */
public class ImageView_41_3 extends AppCompatImageView {

    public ImageView_41_3(Context context) {
        super(context);
    }

    public ImageView_41_3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView_41_3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division rounds down: a 1080 px width gives 3240 / 41 = 79 px.
        int height = width * 3 / 41;
        // Both specs are forced to EXACTLY, so the view takes this size whatever its drawable or
        // scale type.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
