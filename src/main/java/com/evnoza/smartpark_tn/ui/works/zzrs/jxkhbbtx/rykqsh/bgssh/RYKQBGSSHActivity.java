/*
 * Hosts a two-tab screen, 查询考勤 and 审核考勤, backed by RYKQBGSSHFragment1 and RYKQBGSSHFragment2 in a
 * ViewPager. The page title comes from the "menuName" extra. onCreate binds the views, builds the
 * pager and tabs through initView, and then sets the title and the back button.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

import android.annotation.SuppressLint;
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

public class RYKQBGSSHActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Labels are matched to fragments by index, so this array must not be longer than the fragment
     * list, or getTabAt returns null in the loop below.
     */
    private String[] titles = {"查询考勤", "审核考勤",};
    String menuName;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        menuName = getIntent().getStringExtra("menuName");
        initView();
        tv_title.setText(menuName);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The fragments are added in tab order, and the adapter then serves them by position:
     * Fragment1 at 0 and Fragment2 at 1.
     */
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new RYKQBGSSHFragment1());
        fragments.add(new RYKQBGSSHFragment2());
        //初始化tab
        tabLayout.addTab(tabLayout.newTab());

        tabLayout.setupWithViewPager(viewPager, false);
        //进行实例化适配器
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        //对viewpager进行适配
        viewPager.setAdapter(pagerAdapter);
        //在tab中设置文字
        for (int i = 0; i < titles.length; i++) {
            // Runs after the adapter is attached, so it labels the tabs that belong to the pager's
            // pages by position.
            tabLayout.getTabAt(i).setText(titles[i]);
        }

    }
}
