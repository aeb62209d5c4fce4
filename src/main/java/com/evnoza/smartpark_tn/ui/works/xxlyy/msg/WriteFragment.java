/*
 * Hosts two message-writing pages in a ViewPager under a TabLayout. initView builds a MsgFragment3
 * and a MsgFragment33, hands them to ViewPagerAdapter through the child fragment manager, and then
 * labels the tabs by position from titles.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;

public class WriteFragment extends BaseFragment {

    View view;
    /**
     * Order must match the order of fragments: index 0 labels the MsgFragment3 page and index 1
     * labels the MsgFragment33 page.
     */
    private String[] titles = {"会议通知", "项目通知"};
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_msg_tab, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        MsgFragment3 xmFragment=new MsgFragment3();
        MsgFragment33 znFragment=new MsgFragment33();
        // initView runs on every onCreateView, so the list is cleared first to avoid adding the
        // pages twice.
        fragments.clear();
        fragments.add(xmFragment);
        fragments.add(znFragment);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);
        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Titles are set after the adapter is attached; the loop needs getTabAt to return a tab
        // for each of the two indexes, matching the two fragments.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
