/*
 * Hosts two fragments, JXKHKFJWFragment1 and JXKHKFJWFragment2, in a ViewPager linked to a
 * TabLayout. The tab labels come from titles by index. initView builds the pager before the title
 * is read from the "menuName" extra. The back area simply closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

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

public class JXKHKFJWActivity2 extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String menuName;
    private ViewPagerAdapter pagerAdapter; //ViewPager的适配器
    private TabLayout tabLayout; //Tab+ViewPager
    private ViewPager viewPager; //ViewPager切换Fragment
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Labels in page order; there must be no more entries than tabs, because each getTabAt result
     * is used without a null check.
     */
    private String[] titles = {"查询考核结果","考核扣分"} ;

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
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView(){
        tabLayout = this.findViewById(R.id.tablayout);
        viewPager = this.findViewById(R.id.viewpager);
        fragments.add(new JXKHKFJWFragment1());
        fragments.add(new JXKHKFJWFragment2());

        tabLayout.addTab(tabLayout.newTab());
        // Links the tab bar to the pager so tab taps switch pages and swipes move the tab
        // selection.
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);

        // Labels are applied after the adapter is set, so each index matches the fragment at the
        // same position in fragments.
        for(int i=0;i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
