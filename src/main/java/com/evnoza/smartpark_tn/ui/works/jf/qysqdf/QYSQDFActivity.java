/*
 * Hosts a two-page tab screen. onCreate inflates the tab layout, binds the back and title views,
 * then initView creates two list fragments, attaches the TabLayout to the ViewPager and labels the
 * tabs from titles. The screen title comes from the "menuName" intent extra, and tapping the back
 * row finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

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

public class QYSQDFActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    String menuName = "";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels by position: index 0 labels the page holding QYSQDFFragment1 and index 1 the page
     * holding QYSQDFFragment2, so this order must match the order in which fragments are added.
     */
    private String[] titles = new String[]{
            "诉求查询",
            "未答复"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xq_tab);
        ButterKnife.bind(this);
        initView();
        menuName = getIntent().getStringExtra("menuName");
        tv_title.setText(menuName);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);

        fragments.add(new QYSQDFFragment1());
        fragments.add(new QYSQDFFragment2());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Runs after the adapter is attached; getTabAt returns null when fewer tabs exist than
        // titles, and this line would then throw.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
