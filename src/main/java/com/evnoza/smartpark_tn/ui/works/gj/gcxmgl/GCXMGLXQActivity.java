/*
 * Detail screen for one project record, split into three tabs. The record comes from the "data"
 * extra and is handed to each of the three fragments. A view pager drives the tab strip, and a
 * fixed title array labels the tabs in fragment order.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;

public class GCXMGLXQActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Order must match the fragments added in initView: title i labels page i.
     */
    private String[] titles = {"项目情况", "项目阶段", "附件内容"};

    private ViewPagerAdapter pagerAdapter;

    GCXMGLBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xq_tab);
        ButterKnife.bind(this);
        // Read before initView, because each fragment receives this record when it is constructed.
        data = (GCXMGLBean.DataBean) getIntent().getSerializableExtra("data");
        initView();

        tv_title.setText("详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Each page gets the same record through its constructor, in the order the titles expect.
        fragments.add(new GCXMGLXQFragment1(data));
        fragments.add(new GCXMGLXQFragment2(data));
        fragments.add(new GCXMGLXQFragment3(data));

        tabLayout.addTab(tabLayout.newTab());
        // Links the tab strip to the pager before the adapter is set. The tabs then have to match
        // the three pages by the time the loop below labels them.
        tabLayout.setupWithViewPager(viewPager, false);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // getTabAt must return a tab for each of the three indexes, or setText throws a
        // NullPointerException.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
