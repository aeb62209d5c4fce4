/* Stand-in for the banner library's FlyBanner (that library is not served here): a ViewPager of Glide-loaded image urls that moves to the next one every few seconds and reports clicked positions. Written from this app's calls. */
package com.recker.flybanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Each url becomes a page holding a center-cropped image loaded through Glide, and tapping a page
 * passes its position to the listener. One runnable, posted again every three seconds, advances
 * the pager and wraps from the last page to the first; with fewer than two urls it only posts
 * itself again. Flipping starts from setImagesUrl, or on attachment when urls are present.
 */
public class FlyBanner extends FrameLayout {

    private static final long FLIP_DELAY = 3000;

    private final ViewPager mPager;
    private final List<String> mUrls = new ArrayList<>();
    private OnItemClickListener mListener;

    private final Runnable mFlip = new Runnable() {
        @Override
        public void run() {
            if (mUrls.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mUrls.size());
            }
            postDelayed(this, FLIP_DELAY);
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // Pages are rebuilt when setImagesUrl brings new urls.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(position);
                        }
                    }
                });
                Glide.with(image).load(mUrls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows these urls, first one first, replacing what was shown before. */
    public void setImagesUrl(List<String> urls) {
        mUrls.clear();
        mUrls.addAll(urls);
        mPager.getAdapter().notifyDataSetChanged();
        mPager.setCurrentItem(0, false);
        removeCallbacks(mFlip);
        postDelayed(mFlip, FLIP_DELAY);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFlip);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mUrls.isEmpty()) {
            removeCallbacks(mFlip);
            postDelayed(mFlip, FLIP_DELAY);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
