/*
 * Opens a details screen for the park record passed as the "data" extra, titled with its name,
 * with three tabbed fragments all built from that record and a close icon that finishes the
 * activity.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;

public class YQZTInfoActivity extends BaseActivity {
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    // Tab titles
    private String[] titles = {"\u57fa\u672c\u4fe1\u606f", "\u6302\u9760\u4f01\u4e1a", "\u5165\u9a7b\u4f01\u4e1a"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;

    private Context mContext;
    YQZTMAPBean.DataBean data;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_cfxq);
        // Sets full width and a height wrapped to the content, applied after the content view.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        mContext = this;
        // Read before any other use; the title and all three fragments below depend on it.
        data = (YQZTMAPBean.DataBean) getIntent().getSerializableExtra("data");

        // Falls back to "-" as the title when CommentUtils judges the name empty.
        if (CommentUtils.isNotEmpty(data.getZtmc() + "")) {
            tv_title_name.setText(data.getZtmc() + "");
        } else {
            tv_title_name.setText("-");
        }

        initView();
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);

        // Every tab receives the same DataBean.
        fragments.add(new YQZTFragment1(data));
        fragments.add(new YQZTFragment2(data));
        fragments.add(new YQZTFragment3(data));

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        // The pager shows the fragments in list order.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // getTabAt returns null past the last tab, so by this point the tab layout must hold one
        // tab per title.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
