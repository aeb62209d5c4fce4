/*
 * Hosts two fragments in a ViewPager under a TabLayout and labels the tabs from a fixed title
 * array. onCreate binds the views and builds the pager. It then sets the screen title from the
 * "menuName" intent extra and makes the back area finish the activity.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygqcx;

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

public class QYGQCXActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String menuName;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are matched to tabs by index, so their order must follow the fragments list: index 0
     * is QYGQCXFragment1 and index 1 is QYGQCXFragment2.
     */
    private String[] titles = {"企业产品信息(供)", "企业需求产品(求)"};
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xq_tab);
        ButterKnife.bind(this);

        initView();

        // getStringExtra gives null when the extra is absent, which is then passed to setText as
        // it is.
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
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        fragments.add(new QYGQCXFragment1());
        fragments.add(new QYGQCXFragment2());

        tabLayout.addTab(tabLayout.newTab());

        //绑定viewpager
        tabLayout.setupWithViewPager(viewPager,false);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);

        // getTabAt returns null for an index past the last tab. This loop therefore relies on the
        // pager adapter having produced at least titles.length tabs, and adding a title without a
        // fragment would fail here.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }

    }

}
