// Stand-in for AndroidPicker (cn.qqtheme.framework): a wheel of text items (built on the contrarywind wheel stand-in). Not the real library.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/** A wheel over a list of strings; the selected index changes by drag or tap. */
public class WheelView extends com.contrarywind.view.WheelView {

    private boolean useWeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the items with the given one selected (the first when it is not in the list). */
    public void setItems(List<String> items, String selected) {
        final List<String> copy = new ArrayList<>(items);
        setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return copy.size();
            }

            @Override
            public String getItem(int index) {
                return copy.get(index);
            }

            @Override
            public int indexOf(String o) {
                return copy.indexOf(o);
            }
        });
        setCurrentItem(Math.max(0, copy.indexOf(selected)));
    }

    public int getSelectedIndex() {
        return getCurrentItem();
    }

    public void setCycleDisable(boolean cycleDisable) {
        setCyclic(!cycleDisable);
    }

    public void setTextColor(int textColorNormal, int textColorFocus) {
        setTextColorOut(textColorNormal);
        setTextColorCenter(textColorFocus);
    }

    /** Kept only; pickers lay their wheels out with equal weight anyway. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }
}
