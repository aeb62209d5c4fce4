/*
 * Builds the same permission-gated set of up to four pages as ZDJBDActivity, but on a
 * SlidingTabLayout. An inner FragmentPagerAdapter reads the shared fragments and titles lists.
 * When getisSupper() returns "1", every page is added; otherwise each page needs a non-empty
 * DBManager button name. setMsg and hideMsg find a tab by its exact title and mark or unmark it.
 * The title comes from the "menuName" extra, and the back button finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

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

public class ZDJBDActivity2 extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept in the same order as fragments. getPageTitle, setMsg and hideMsg all look up positions
     * in this list.
     */
    private List<String> titles = new ArrayList<>();
    String menuName;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab2);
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
        if (getisSupper().equals("1")) {
            titles.add("待审批");
            fragments.add(new ZDJBDFragment1());
            titles.add("已审批");
            fragments.add(new ZDJBDFragment2());
            titles.add("发重点交办单");
            fragments.add(new ZDJBDFragment3());
            titles.add("我的发送");
            fragments.add(new ZDJBDFragment4());
        } else {
            // Same gates and tab order as ZDJBDActivity: classify1, classify4, classify2, then
            // classify3.
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("zdjbd_classify1"))) {
                titles.add("待审批");
                fragments.add(new ZDJBDFragment1());
            }
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("zdjbd_classify4"))) {
                titles.add("已审批");
                fragments.add(new ZDJBDFragment2());
            }
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("zdjbd_classify2"))) {
                titles.add("发重点交办单");
                fragments.add(new ZDJBDFragment3());
            }
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("zdjbd_classify3"))) {
                titles.add("我的发送");
                fragments.add(new ZDJBDFragment4());
            }
        }
        // The adapter must be set before tabLayout.setViewPager, because the sliding tab layout
        // builds its tabs from the pager's adapter and page titles.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With up to four pages, a limit of 3 keeps all of them in memory.
        viewPager.setOffscreenPageLimit(3);
        // Selected text and the indicator share barMain; unselected text uses heise. The underline
        // is 2 high.
        tabLayout.setTextSelectColor(getResources().getColor(R.color.barMain));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.heise));
        tabLayout.setUnderlineHeight(2);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.barMain));
    }

    public void setMsg(String menuName) {
        // menuName must equal a stored title exactly. indexOf gives -1 when no tab has that title,
        // for example one that the permission checks left out.
        int index = titles.indexOf(menuName);
        tabLayout.showDot(index);
    }

    public void hideMsg(String menuName) {
        int index = titles.indexOf(menuName);
        // Finds the position the same way as setMsg, so the same exact-title rule applies.
        tabLayout.hideMsg(index);
    }

    /**
     * An inner class that reads the activity's fragments and titles lists on every call instead of
     * copying them, so its count, titles and pages follow those lists.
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
