/*
 * Shows up to four swipeable tabs, each backed by a fragment, under a title taken from the
 * launching intent's "menuName" extra. initView fills the parallel titles and fragments lists. It
 * adds all four tabs when getisSupper() returns "1", and otherwise only the tabs whose DBManager
 * button names are non-empty. It then hands both lists to MyPagerAdapter and binds the tab strip
 * to the ViewPager. setMsg and hideMsg let other code show or clear a tab's dot by its title.
 * ButterKnife.bind must run after setContentView and before initView, because initView uses the
 * bound views.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")

public class BGSActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Kept in step with titles, so index i in both lists describes the same tab; MyPagerAdapter
     * and setMsg depend on this.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private MyPagerAdapter mAdapter;

    String menuName;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab2);
        ButterKnife.bind(this);

        // Used only as the toolbar text once initView has built the tabs.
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


    private void initView() {
        // A value of "1" shows every tab. Otherwise each tab depends on its own key, bgsclassify1
        // to bgsclassify4, so a user holding only keys 2 and 4 gets two tabs, at positions 0 and
        // 1.
        if (getisSupper().equals("1")) {
            titles.add("待审批");
            fragments.add(new BGSFragment1());//待审批对象

            titles.add("已审批");
            fragments.add(new BGSFragment2());//已审批对象

            titles.add("发办文单");
            fragments.add(new BGSFragment3());//发办文单对象

            titles.add("我的发送");
            fragments.add(new BGSFragment4());//我的发送对象
        } else {
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("bgsclassify1"))) {
                titles.add("待审批");
                fragments.add(new BGSFragment1());//待审批对象
            }
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("bgsclassify2"))) {
                titles.add("已审批");
                fragments.add(new BGSFragment2());//已审批对象
            }
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("bgsclassify3"))) {
                titles.add("发办文单");
                fragments.add(new BGSFragment3());//发办文单对象
            }
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("bgsclassify4"))) {
                titles.add("我的发送");
                fragments.add(new BGSFragment4());//我的发送对象
            }
        }
        // The adapter reads the lists directly, so they must be complete before it is set on the
        // ViewPager.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // There are at most four pages, so a limit of 3 on each side keeps every page alive once
        // it is created, and switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(3);//加载ViewPager此缓存页面
        tabLayout.setTextSelectColor(getResources().getColor(R.color.barMain));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.heise));
        tabLayout.setUnderlineHeight(2);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.barMain));//设置下方的颜色
    }

    /**
     * Finds the tab by its title, so msg must exactly match a title that initView added for this
     * user.
     */
    public void setMsg(String msg) {
        int position = titles.indexOf(msg);
        tabLayout.showDot(position);
    }

    /**
     * Uses the same title lookup as setMsg, so the dot shown and the dot cleared belong to the
     * same tab.
     */
    public void hideMsg(String msg) {
        int position = titles.indexOf(msg);
        tabLayout.hideMsg(position);
    }

    /**
     * Serves pages by position straight from the activity's lists, so page count, titles and
     * fragments always follow the order initView built.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
