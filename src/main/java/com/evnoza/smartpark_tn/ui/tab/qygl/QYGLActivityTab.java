/*
 * Hosts five tab pages in one container and swaps between them on tap. onCreate sets the title
 * from the menuName extra, and initView adds the first page. After that, onClick keeps one
 * fragment per tab, created on first selection and later only hidden or shown, so each page keeps
 * its state while another is visible. The im_ views act as selection markers: resetTabBtn clears
 * them all and the tapped tab's marker is shown again. hideFrament and the show-or-add step must
 * go into the same transaction before it is committed.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;

public class QYGLActivityTab extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Context mContext;
    /**
     * Title text from the launching intent; if the extra is absent, getStringExtra returns null.
     */
    String menuName;
    @BindView(R.id.rl_1)
    LinearLayout rl_1;
    @BindView(R.id.rl_2)
    LinearLayout rl_2;
    @BindView(R.id.rl_3)
    LinearLayout rl_3;
    @BindView(R.id.rl_4)
    LinearLayout rl_4;
    @BindView(R.id.rl_5)
    LinearLayout rl_5;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.im_3)
    ImageView im_3;
    @BindView(R.id.im_4)
    ImageView im_4;
    @BindView(R.id.im_5)
    ImageView im_5;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.framelayout_main)
    FrameLayout framelayout_main;
    /**
     * Each stays null until its tab is first selected, except tab1, which initView creates. A
     * non-null value means the fragment is already in framelayout_main and only needs showing.
     */
    TabFragment1 tabFragment1;
    TabFragment2 tabFragment2;
    TabFragment3 tabFragment3;
    TabFragment4 tabFragment4;
    TabFragment5 tabFragment5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_qygl);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        initView();
    }

    /**
     * Only tab1 is added at start; the other four are added lazily by onClick, so their pages are
     * not built until tapped.
     */
    private void initView() {
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        //默认为tab1
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentManager.getFragments() != null) {
            for (Fragment f : fragmentManager.getFragments()) {
                if (f instanceof TabFragment1) tabFragment1 = (TabFragment1) f;
                else if (f instanceof TabFragment2) tabFragment2 = (TabFragment2) f;
                else if (f instanceof TabFragment3) tabFragment3 = (TabFragment3) f;
                else if (f instanceof TabFragment4) tabFragment4 = (TabFragment4) f;
                else if (f instanceof TabFragment5) tabFragment5 = (TabFragment5) f;
            }
        }
        hideFrament(transaction);
        if (tabFragment1 != null) {
            transaction.show(tabFragment1);
        } else {
            tabFragment1 = new TabFragment1();
            // 将tab1添加到framelayout_main中
            transaction.add(R.id.framelayout_main, tabFragment1);
        }
        transaction.commit();
    }

    /**
     * Queues a hide for every fragment created so far, and the null checks skip tabs never opened.
     * It only edits the given transaction, so the caller must commit it.
     */
    public void hideFrament(FragmentTransaction transaction) {
        if (tabFragment1 != null) {
            transaction.hide(tabFragment1);
        }
        if (tabFragment2 != null) {
            transaction.hide(tabFragment2);
        }
        if (tabFragment3 != null) {
            transaction.hide(tabFragment3);
        }
        if (tabFragment4 != null) {
            transaction.hide(tabFragment4);
        }
        if (tabFragment5 != null) {
            transaction.hide(tabFragment5);
        }
    }
    /**
     * Hides all five selection markers; the caller then shows the one for the tapped tab, leaving
     * exactly one visible.
     */
    protected void resetTabBtn() {
        im_1.setVisibility(View.INVISIBLE);
        im_2.setVisibility(View.INVISIBLE);
        im_3.setVisibility(View.INVISIBLE);
        im_4.setVisibility(View.INVISIBLE);
        im_5.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onClick(View v) {
        // A fresh transaction is begun for each click. Each tab branch fills it with hides plus
        // one show or add and commits it once.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Worked case: with tab1 open, the user taps rl_3 for the first time, so tab1 is
            // hidden and tabFragment3 is created and added. Tapping rl_1 later hides both and
            // shows the existing tabFragment1 without rebuilding it.
            case R.id.rl_1:
                resetTabBtn();
                im_1.setVisibility(View.VISIBLE);
                // 隐藏所有fragment
                hideFrament(transaction);
                // 显示要跳转的fragment
                if (tabFragment1 != null) {
                    transaction.show(tabFragment1);
                } else {
                    tabFragment1 = new TabFragment1();
                    transaction.add(R.id.framelayout_main, tabFragment1);
                }
                transaction.commit();
                break;
            case R.id.rl_2:
                resetTabBtn();
                im_2.setVisibility(View.VISIBLE);
                hideFrament(transaction);
                if (tabFragment2 != null) {
                    transaction.show(tabFragment2);
                } else {
                    tabFragment2 = new TabFragment2();
                    transaction.add(R.id.framelayout_main, tabFragment2);
                }
                transaction.commit();
                break;
            case R.id.rl_3:
                resetTabBtn();
                im_3.setVisibility(View.VISIBLE);
                hideFrament(transaction);
                if (tabFragment3 != null) {
                    transaction.show(tabFragment3);
                } else {
                    tabFragment3 = new TabFragment3();
                    transaction.add(R.id.framelayout_main, tabFragment3);
                }
                transaction.commit();
                break;
            case R.id.rl_4:
                resetTabBtn();
                im_4.setVisibility(View.VISIBLE);
                hideFrament(transaction);
                if (tabFragment4 != null) {
                    transaction.show(tabFragment4);
                } else {
                    tabFragment4 = new TabFragment4();
                    transaction.add(R.id.framelayout_main, tabFragment4);
                }
                transaction.commit();
                break;
            case R.id.rl_5:
                resetTabBtn();
                im_5.setVisibility(View.VISIBLE);
                hideFrament(transaction);
                if (tabFragment5 != null) {
                    transaction.show(tabFragment5);
                } else {
                    tabFragment5 = new TabFragment5();
                    transaction.add(R.id.framelayout_main, tabFragment5);
                }
                transaction.commit();
                break;
        }
    }
}
