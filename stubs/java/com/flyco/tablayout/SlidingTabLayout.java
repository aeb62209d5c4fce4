/* Stand-in for the tab layout library's SlidingTabLayout (that library is not served here): a scrollable row of title tabs bound to a ViewPager, with an indicator under the selected tab, a bottom underline and a red dot per tab. Written from this app's calls. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout mTabs;
    private final Paint mPaint = new Paint();
    private ViewPager mViewPager;
    private int mSelected;
    private int mScrollPosition;
    private float mOffset;
    private int mTextSelectColor = Color.BLACK;
    private int mTextUnselectColor = Color.GRAY;
    private int mIndicatorColor = Color.DKGRAY;
    private int mUnderlineColor = Color.LTGRAY;
    private float mIndicatorHeight;
    private float mUnderlineHeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mIndicatorHeight = dp(2);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page from the adapter's page titles and follows the pager. */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        mTabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            mTabs.addView(createTab(i, adapter.getPageTitle(i)),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        mSelected = viewPager.getCurrentItem();
        mScrollPosition = mSelected;
        mOffset = 0;
        updateTabColors();
    }

    private View createTab(final int position, CharSequence title) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setPadding((int) dp(10), 0, (int) dp(2), 0);
        tab.addView(text);
        View dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams((int) dp(6), (int) dp(6));
        dotParams.gravity = Gravity.TOP;
        dotParams.topMargin = (int) dp(8);
        tab.addView(dot, dotParams);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    public void setTextSelectColor(int color) {
        mTextSelectColor = color;
        updateTabColors();
    }

    public void setTextUnselectColor(int color) {
        mTextUnselectColor = color;
        updateTabColors();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    /** Height of the line along the bottom of the whole row, in dp. */
    public void setUnderlineHeight(float height) {
        mUnderlineHeight = dp(height);
        invalidate();
    }

    /** Shows the red dot of the tab at position; positions without a tab are left alone. */
    public void showDot(int position) {
        setDotVisibility(position, VISIBLE);
    }

    public void hideMsg(int position) {
        setDotVisibility(position, GONE);
    }

    private void setDotVisibility(int position, int visibility) {
        if (position < 0 || position >= mTabs.getChildCount()) {
            return;
        }
        ((LinearLayout) mTabs.getChildAt(position)).getChildAt(1).setVisibility(visibility);
    }

    private void updateTabColors() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView text = (TextView) ((LinearLayout) mTabs.getChildAt(i)).getChildAt(0);
            text.setTextColor(i == mSelected ? mTextSelectColor : mTextUnselectColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mOffset = positionOffset;
        View tab = mTabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() + (int) (tab.getWidth() * positionOffset) - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        updateTabColors();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (mUnderlineHeight > 0) {
            mPaint.setColor(mUnderlineColor);
            canvas.drawRect(0, height - mUnderlineHeight, Math.max(mTabs.getWidth(), getWidth()), height, mPaint);
        }
        View tab = mTabs.getChildAt(mScrollPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabs.getChildAt(mScrollPosition + 1);
        if (next != null && mOffset > 0) {
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
