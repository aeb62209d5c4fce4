/*
 * Builds a three-tab screen in which the inbox, sent-box and compose pages sit in a ViewPager,
 * with tabs from a SlidingTabLayout. onCreate fills the fragments and titles lists once, and
 * MyPagerAdapter reads both lists at the same positions. getMsg asks the server for the signed-in
 * user's unread count, then shows or hides a dot on tab 0, the inbox.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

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

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.flyco.tablayout.SlidingTabLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息通知: inbox, sent box and the compose pages; the inbox tab carries a dot while it holds
 * unread notices.
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * fragments and titles must keep the same length and order, because getItem and getPageTitle
     * look up the same position in each list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzrs_tab2);
        ButterKnife.bind(this);
        tv_title.setText(getIntent().getStringExtra("menuName"));
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The order of these adds sets the tab order. Index 0 must stay the inbox, because getMsg
        // puts the unread dot on tab 0.
        titles.add("收件箱");
        fragments.add(new MsgFragment1());
        titles.add("发件箱");
        fragments.add(new MsgFragment2());
        titles.add("写消息");
        fragments.add(new WriteFragment());
        // The adapter is set before setViewPager because the tab layout builds its tabs from the
        // adapter's page titles.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        // With three pages, a limit of 2 keeps every page alive: the farthest page from page 0 is
        // index 2, two steps away.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.barMain));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.heise));
        tabLayout.setUnderlineHeight(2);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.barMain));
    }

    /**
     * Asks for the number of unread notices of the signed-in user and shows or hides the inbox dot.
     */
    public void getMsg() {
        Map<String, String> map = new HashMap<>();
        map.put("collectenterprise", "" + getUserID());
        MyOkHttp.get().get(this, "http://203.0.113.10:4000/webApis/mailbox/getCollectionMailBoxReadStateCount", map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // optInt yields 0 when data is missing or not a number. The dot therefore shows
                // only for a successful reply with a count above 0, for example 3 unread.
                if (response.optBoolean("success") && response.optInt("data") > 0) {
                    tabLayout.showDot(0);
                } else {
                    tabLayout.hideMsg(0);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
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
}
