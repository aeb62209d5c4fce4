/*
 * Runs a full-screen picture viewer. onCreate reads the picture list and start page from the
 * intent, attaches PicAdapter to the ViewPager, and keeps the index label in step through a page
 * listener. PicAdapter builds one ImageView per page when the pager asks for it. It passes each
 * address through ServerUrl.rewrite before Glide loads it, and drops the view when the pager
 * destroys that page.
 */
package com.evnoza.smartpark_tn.views;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.ServerUrl;

import java.util.ArrayList;

/**
 * Shows the pictures of the "imglist" extra full screen, one per page, starting at the "position"
 * extra (sent as text), with "n/total" under them. A tap on a picture closes the screen.
 */
public class NewsPicActivity extends BaseActivity {

    private ArrayList<String> imgList;
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_pic);
        // A missing list becomes empty, so the pager has no pages and the label stays blank.
        imgList = getIntent().getStringArrayListExtra("imglist");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        int position = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for bad text, so a
            // missing extra also leaves position at 0.
            position = Integer.parseInt(getIntent().getStringExtra("position"));
        } catch (NumberFormatException e) {
            // no or bad position: start at the first picture
        }
        tvIndex = (TextView) findViewById(R.id.tv_index);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_pics);
        pager.setAdapter(new PicAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Jumps without animation. ViewPager clamps an out-of-range item into the adapter's range,
        // so the label reads the page actually shown rather than the requested position.
        pager.setCurrentItem(position, false);
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Zero-based page 2 of 5 shows "3/5"; with no pictures the label is empty.
        tvIndex.setText(imgList.isEmpty() ? "" : (position + 1) + "/" + imgList.size());
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's ImageView itself as its key, so the view and the
            // key are compared by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(NewsPicActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Glide.with(NewsPicActivity.this)
                    .load(ServerUrl.rewrite(imgList.get(position)))
                    .apply(new RequestOptions().error(R.drawable.gp_pictures_no))
                    .into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view added in instantiateItem, so removing it undoes that add.
            container.removeView((View) object);
        }
    }
}
