/*
 * Shows up to four tabbed pages under a title taken from the "menuName" extra, with a back button
 * that finishes the activity. When getisSupper() returns "1", all four pages are added. Otherwise
 * each page is added only if its DBManager button name is non-empty. A TabLayout is tied to a
 * ViewPager whose adapter holds the fragment list, and the tab titles are then set by position.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZDJBDActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private ViewPagerAdapter pagerAdapter;
    /**
     * fragments and titles are filled in pairs, so index i in one list always matches index i in
     * the other. The title loop at the end depends on that.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private Context mContext;
    String menuName;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab);
        ButterKnife.bind(this);
        mContext = this;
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
        viewPager = (ViewPager) findViewById(R.id.viewpager);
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
            // The order of these checks fixes the tab order: classify1, classify4, classify2, then
            // classify3. If all four names are empty, no page is added.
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
        // Tabs are created from the adapter that is set just below, and the loop at the end of
        // this method then renames them.
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With at most four pages, a limit of 3 on each side keeps every page alive, so switching
        // tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(3);
        for (int i = 0; i < titles.size(); i++) {
            // Titles are applied by position. For example, if only classify2 and classify3 pass,
            // tab 0 gets the send title and tab 1 gets the my-sent title.
            tabLayout.getTabAt(i).setText(titles.get(i));
        }
    }

}
