/*
 * Shows a screen of up to three file tabs, each a WJFragment page in a ViewPager linked to a
 * SlidingTabLayout, titled by the menuName passed in the starting Intent. initView first fills the
 * parallel titles and fragments lists, choosing tabs by admin flag or by per-button permission,
 * and only then builds the adapter, which reads both lists by position. setMsg and hideMsg find a
 * tab by its title text and show or hide a dot on it.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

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

public class WJActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Null when the starting Intent carries no menuName extra.
     */
    String menuName;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Parallel to titles: entry i of one belongs with entry i of the other, so the two must always
     * be appended together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab2);
        // Must run before initView, which uses viewPager and tabLayout; without it those fields
        // are still null.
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
        // 管理员显示全部标签页，否则按按钮权限显示
        if (getisSupper().equals("1")) {
            titles.add("我的文件");
            fragments.add(new WJFragment1());
            titles.add("文件发送");
            fragments.add(new WJFragment2());
            titles.add("我的发送");
            fragments.add(new WJFragment3());
        } else {
            // A tab is added only when its button name is non-empty, and the order stays
            // classify1, classify2, classify3. With only classify1 and classify3 granted, 我的文件 is
            // at 0 and 我的发送 at 1; with none granted, both lists stay empty and the pager has no
            // pages.
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("classify1"))) {
                titles.add("我的文件");
                fragments.add(new WJFragment1());
            }
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("classify2"))) {
                titles.add("文件发送");
                fragments.add(new WJFragment2());
            }
            if (CommentUtils.isNotEmpty(DBManager.getInstance().getButtonName("classify3"))) {
                titles.add("我的发送");
                fragments.add(new WJFragment3());
            }
        }

        // Built only after both lists are filled, because the adapter reads them directly for its
        // count, titles and pages.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With at most three tabs, a limit of 3 keeps every page alive instead of letting it be
        // destroyed when swiped away.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.barMain));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.heise));
        tabLayout.setUnderlineHeight(2);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.barMain));
    }

    public void setMsg(String name) {
        // indexOf gives -1 when no tab has that title, for example when permissions left the tab
        // out, and that index is passed on to showDot as it is.
        int index = titles.indexOf(name);
        tabLayout.showDot(index);
    }

    public void hideMsg(String name) {
        // Same title lookup as setMsg, so it uses the same index that setMsg used for the same
        // name.
        int index = titles.indexOf(name);
        tabLayout.hideMsg(index);
    }


    //适配器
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
