/*
 * Template for the guide screens. onCreate sets the shared layout, asks the subclass for its text,
 * lets it position the guide block, makes a tap on the whole frame finish the screen, and only
 * then calls markSeen. Both hooks default to doing nothing, so a subclass need only supply the
 * text.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlador.gongcheng.R;

/**
 * Shared screen of the guide steps: a dimmed full-screen page with the step's guide text. Opening
 * it marks the step as seen (its first-use flag in LocalSimpleCache, where it has one); a tap
 * anywhere closes it.
 */
public abstract class BaseIndicatorActivity extends AppCompatActivity {

    /** The guide text of this step. */
    protected abstract int getGuideText();

    /** Records that this step's guide has been shown. */
    protected void markSeen() {
    }

    /** Places the guide text; steps whose route passes a position override this. */
    protected void placeGuide(View guide) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_indicator);
        ((TextView) findViewById(R.id.tv_guide)).setText(getGuideText());
        // placeGuide receives R.id.ll_guide after its text is set.
        placeGuide(findViewById(R.id.ll_guide));
        findViewById(R.id.fl_guide).setOnClickListener(v -> finish());
        // The flag is cleared as soon as the screen is created, so the step counts as seen even if
        // it is closed at once.
        markSeen();
    }
}
