/*
 * Turns vertical drags into refresh or load-more requests for one wrapped content view.
 * onInterceptTouchEvent and onTouchEvent share startsPull, which records where a gesture began and
 * picks its direction once it passes the touch slop while the content cannot scroll that way.
 * During a pull, onTouchEvent updates the header or footer text against mPullDistance. A release
 * past that distance sets mBusy and calls the matching listener. mBusy blocks new pulls until the
 * caller reports completion with onHeaderRefreshFinish or onFooterLoadFinish.
 */
package com.evnoza.smartpark_tn.views.ptorefush;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps one content view. Pulling down while the content is at its top asks the header listener
 * to refresh; pulling up at its bottom asks the footer listener to load more. A line of text above
 * or below the content shows the state until onHeaderRefreshFinish / onFooterLoadFinish.
 */
public class AbPullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    /**
     * The direction of the current gesture; it stays PULL_NONE until startsPull sees a drag past
     * the slop.
     */
    private static final int PULL_NONE = 0, PULL_DOWN = 1, PULL_UP = 2;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    /**
     * How far the finger must travel before release triggers the listener: 60 dp, i.e. 120 px at
     * density 2.
     */
    private final int mPullDistance;
    private OnHeaderRefreshListener mHeaderListener;
    private OnFooterLoadListener mFooterListener;
    private float mDownY;
    private int mPull = PULL_NONE;
    /**
     * True from a triggered release until the matching finish call; no new pull can start
     * meanwhile.
     */
    private boolean mBusy;

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        // stateLine reads mPullDistance for its padding, so the lines have to be made after it is
        // set.
        mHeader = stateLine(context);
        mFooter = stateLine(context);
    }

    private TextView stateLine(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFF999999);
        int pad = mPullDistance / 5;
        tv.setPadding(0, pad, 0, pad);
        tv.setVisibility(GONE);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header goes first and the footer last, around the inflated child, which is why
        // content() reads index 1.
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mHeaderListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        mFooterListener = listener;
    }

    public void onHeaderRefreshFinish() {
        mHeader.setVisibility(GONE);
        mBusy = false;
    }

    public void onFooterLoadFinish() {
        mFooter.setVisibility(GONE);
        mBusy = false;
    }

    private View content() {
        // Only with header, content and footer present is there a child to test; with none, every
        // edge counts as reached.
        return getChildCount() > 2 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking over once a pull starts sends the rest of the gesture to onTouchEvent instead of
        // the child.
        return !mBusy && startsPull(ev);
    }

    /** Follows a gesture from its start and tells whether it has become a pull. */
    private boolean startsPull(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture forgets any earlier direction and measures from this point.
                mDownY = ev.getY();
                mPull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                View content = content();
                // A positive dy is a downward drag; canScrollVertically(-1) being false means the
                // content is at its top. A pull only starts if its listener is set.
                if (dy > mTouchSlop && mHeaderListener != null
                        && (content == null || !content.canScrollVertically(-1))) {
                    mPull = PULL_DOWN;
                } else if (dy < -mTouchSlop && mFooterListener != null
                        && (content == null || !content.canScrollVertically(1))) {
                    mPull = PULL_UP;
                }
                // Once a direction is set, later moves keep it even if dy shrinks back inside the
                // slop.
                return mPull != PULL_NONE;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no pull yet, this event gets a chance to start one. Otherwise ACTION_DOWN is
        // claimed, when not busy, so the moves that follow still reach this method.
        if (mPull == PULL_NONE && (mBusy || !startsPull(ev))) {
            return !mBusy && ev.getAction() == MotionEvent.ACTION_DOWN;
        }
        // Distance is taken from the down point whatever the direction, so one threshold serves
        // both pulls.
        float dy = Math.abs(ev.getY() - mDownY);
        TextView line = mPull == PULL_DOWN ? mHeader : mFooter;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                line.setVisibility(VISIBLE);
                if (mPull == PULL_DOWN) {
                    // The text switches to its release prompt as soon as the drag reaches
                    // mPullDistance.
                    line.setText(dy >= mPullDistance ? "松开刷新" : "下拉刷新");
                } else {
                    line.setText(dy >= mPullDistance ? "松开加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pull = mPull;
                // The direction is cleared before any listener runs, so the next gesture starts
                // fresh.
                mPull = PULL_NONE;
                // A cancel always aborts, and so does a release short of the distance: the line is
                // hidden and no listener is called.
                if (dy < mPullDistance || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    line.setVisibility(GONE);
                    return true;
                }
                // mBusy is set before the listener runs, so a listener that calls its finish
                // method straight away clears it again, rather than leaving it stuck at true.
                mBusy = true;
                if (pull == PULL_DOWN) {
                    line.setText("正在刷新...");
                    mHeaderListener.onHeaderRefresh(this);
                } else {
                    line.setText("正在加载...");
                    mFooterListener.onFooterLoad(this);
                }
                return true;
        }
        // Other actions during a pull, such as extra pointers, are consumed without effect.
        return true;
    }
}
