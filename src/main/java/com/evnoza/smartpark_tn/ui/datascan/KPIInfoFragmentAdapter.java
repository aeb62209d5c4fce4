/*
 * Supplies a pager with the fragments of a given list, where page i is element i. The list is kept
 * by reference, so its size at each call sets the page count.
 */
package com.evnoza.smartpark_tn.ui.datascan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class KPIInfoFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> listFragment;

    public KPIInfoFragmentAdapter(FragmentManager fm, List<Fragment> listFragment) {
        super(fm);
        this.listFragment = listFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }
}
