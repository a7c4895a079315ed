/*
 * A pull-to-refresh container that expects two children: a header laid out above its top edge and
 * the content below it. A downward drag is intercepted only when the content cannot scroll further
 * up. The drag then scrolls the layout at half the finger's speed, and
 * RefreshListener.startRefresh fires once the accumulated pull exceeds the header's height. On
 * release, the layout either settles with the header showing and calls startUpdate, or springs
 * back. success() hides the header again, and computeScroll animates both settle motions through
 * the Scroller.
 */
package com.lanlador.gongcheng.ui.view.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class RefreshLayout extends ViewGroup {
    private Scroller mScroller;
    private int mLastMove = 0;
    private int mDown = 0;
    private int mMove = 0;
    /**
     * True until the pull passes the threshold during a gesture; it prevents startRefresh from
     * firing twice and picks the release target.
     */
    private boolean isFirst = true;

    private RefreshListener mListener;

    public RefreshLayout(Context context) {
        super(context);
        initView(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        View child1 = getChildAt(0);
        // The header sits at negative y, so it only comes into view when scrollY turns negative.
        child1.layout(0, -child1.getMeasuredHeight(), child1.getMeasuredWidth(), 0);
        View child2 = getChildAt(1);
        // Uses the content's measured height, so the first layout gives it its full height.
        child2.layout(0, 0, child2.getMeasuredWidth(), child2.getMeasuredHeight());
    }

    // 忽略子View禁止拦截的请求，保证下拉手势始终可被拦截
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public void setRefershListener(RefreshListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDown = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                mMove = (int) ev.getRawY();
                boolean flg = getChildAt(1).canScrollVertically(-1);
                // A finger moving downward gives mDown less than mMove; canScrollVertically(-1)
                // being false means the content is already at its top.
                if (mDown - mMove < 0 && !flg) {
                    // Seeds the move tracking so the first handled move scrolls from the point of
                    // interception.
                    mLastMove = mMove;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mMove = (int) event.getRawY();

                // Negative while dragging down; halving it means a 10px finger move scrolls 5px,
                // and a 1px move scrolls nothing because of integer division.
                int range = mLastMove - mMove;
                symbolline = symbolline + Math.abs(range / 2);
                scrollBy(0, range / 2);
                // mListener is used without a null check here and on release, so
                // setRefershListener must be called before any pull. With a 200px header, the pull
                // fires once about 400px of finger travel has added up.
                if (symbolline > getChildAt(0).getMeasuredHeight() && isFirst) {
                    mListener.startRefresh();
                    isFirst = false;
                }
                mLastMove = mMove;
                break;

            case MotionEvent.ACTION_UP:
                if (!isFirst) {
                    // The layout scrolls back until only the header shows; for example, scrollY
                    // -300 with a 200px header gives dy 100 and ends at -200.
                    mScroller.startScroll(0, getScrollY(), 0, -getScrollY() - getChildAt(0).getMeasuredHeight());
                    isFirst = true;
                    mListener.startUpdate();
                } else {
                    // Without a triggered refresh, the layout scrolls back to 0, which hides the
                    // header.
                    mScroller.startScroll(0, getScrollY(), 0, -getScrollY());
                }
                symbolline = 0;
                invalidate();

                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The total half-speed pull distance in this gesture, reset on release.
     */
    private int symbolline = 0;

    @Override
    public void computeScroll() {
        // 先判断mScroller滚动是否完成
        if (mScroller.computeScrollOffset()) {

            // Each frame moves to the Scroller's next position and invalidates again until the
            // animation ends.
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Called when the refresh finishes, so the header slides away to scrollY 0.
     */
    public void success() {
        mScroller.startScroll(0, getScrollY(), 0, -getScrollY());
        invalidate();
    }
}
