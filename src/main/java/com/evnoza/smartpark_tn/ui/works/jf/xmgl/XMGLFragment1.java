package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tab "所有项目" of XMGLActivity: two pages over the same project set, the list queried with
 * searchType 1 and the one with searchType 2 (1 企业, 2 项目, as in HomeSearchActivity).
 * XMGLFragment2..6 are the same host over their own pair of lists.
 */
public class XMGLFragment1 extends BaseFragment {

    private String[] titles = {"企业", "项目"};

    protected Fragment[] pages() {
        return new Fragment[]{new XMGLFragmentA1(), new XMGLFragmentA2()};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xmgl, container, false);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        tabLayout.setupWithViewPager(viewPager, false);
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), new ArrayList<>(Arrays.asList(pages()))));
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        return view;
    }
}
