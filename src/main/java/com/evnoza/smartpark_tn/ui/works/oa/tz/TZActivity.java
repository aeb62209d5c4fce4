/*
 * Shows a screen of tabs, each backed by a fragment, with a title taken from the launching intent
 * and a back control that closes the screen. initView fills the titles and fragments lists in
 * step: one tab always comes first, and up to four more follow. Those extra tabs are chosen either
 * by getisSupper returning "1" or by button names read through DBManager. MyPagerAdapter then
 * serves both lists by index. setMsg and hideMsg find a tab by its title text and mark or clear it
 * on the tab strip.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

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

public class TZActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Read from the "menuName" extra. No default is supplied when the extra is absent.
     */
    String menuName;
    private MyPagerAdapter mAdapter;
    /**
     * fragments and titles are kept the same length and order, so index i in one matches index i
     * in the other. The adapter relies on this.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab2);
        // Binding must come before initView and the title setup, since both use the bound views.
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


    private void initView() {
        fragments.add(new TZFragment1());
        titles.add("我的通知");

        // When this branch runs, all five tabs appear. Otherwise each of the four later tabs
        // appears only if its key yields a non-empty button name.
        if (getisSupper().equals("1")) {//超级管理员
            titles.add("待审批");
            fragments.add(new TZFragment2());

            titles.add("审批记录");
            fragments.add(new TZFragment3());

            titles.add("发通知");
            fragments.add(new TZFragment4());

            titles.add("我的发送");
            fragments.add(new TZFragment5());
        } else {
            // Keys are checked in the order classify1, 5, 3, 4, which is also the tab order. For
            // example, if only tz_classify3 gives a name, the tabs are 我的通知 and 发通知 at positions 0
            // and 1.
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("tz_classify1"))) {
                titles.add("待审批");
                fragments.add(new TZFragment2());
            }

            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("tz_classify5"))) {
                titles.add("审批记录");
                fragments.add(new TZFragment3());
            }

            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("tz_classify3"))) {
                titles.add("发通知");
                fragments.add(new TZFragment4());
            }

            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("tz_classify4"))) {
                titles.add("我的发送");
                fragments.add(new TZFragment5());
            }
        }


        // The adapter is attached only after both lists are complete, since getCount reads their
        // size.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // At most five tabs exist, and keeping 5 pages on each side of the current one holds every
        // tab's fragment alive while swiping.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.barMain));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.heise));
        tabLayout.setUnderlineHeight(2);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.barMain));
    }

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

    /**
     * Looks the tab up by its exact title text. The string must match one added in initView, such
     * as "待审批".
     */
    public void setMsg(String title) {
        int i = titles.indexOf(title);
        tabLayout.showDot(i);
    }

    /**
     * Uses the same title-to-index lookup as setMsg, so the title must match exactly.
     */
    public void hideMsg(String title) {
        int i = titles.indexOf(title);
        tabLayout.hideMsg(i);
    }
}
