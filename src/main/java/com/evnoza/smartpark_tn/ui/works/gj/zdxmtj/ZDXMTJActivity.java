/*
 * Shows six project categories as tabs, each swapping its own fragment into one container and
 * marking the chosen tab with an indicator and a highlighted label. onCreate binds the views,
 * reads menuName and flowType from the launching intent and calls initView. initView labels the
 * tabs, routes clicks to onClick, picks up fragments the FragmentManager already holds, and adds
 * the first tab's fragment only when none was found. Each tab click uses one transaction: reset
 * all tabs, mark the clicked one, hide every known fragment, then show or create the chosen
 * fragment and commit.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;

/**
 * 重大项目统计
 */

public class ZDXMTJActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * Clickable tab rows; each id has its own case in onClick that selects the matching fragment.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.ll_6)
    LinearLayout ll_6;

    /**
     * Tab labels, filled in initView; resetTabBtn gives them all the heise color and onClick turns
     * the selected one lanse.
     */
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
    @BindView(R.id.tv_6)
    TextView tv_6;

    /**
     * Per-tab indicators; after any tab click only the clicked tab's image is VISIBLE.
     */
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
    @BindView(R.id.im_6)
    ImageView im_6;

    /**
     * One fragment per tab, shared by initView, hideFrament and onClick; each is built with
     * flowType, and a null field means that tab's fragment has not been added yet.
     */
    ZDXMFragment1 mZDXMFragment1;
    ZDXMFragment2 mZDXMFragment2;
    ZDXMFragment3 mZDXMFragment3;
    ZDXMFragment4 mZDXMFragment4;
    ZDXMFragment5 mZDXMFragment5;
    ZDXMFragment6 mZDXMFragment6;

    /**
     * Intent extras; either is null when the launcher did not set it, and flowType is only
     * forwarded to the fragments.
     */
    private String menuName;
    private String flowType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_xm);
        // Binding needs the layout set just before it, and must come before initView, which uses
        // every bound view.
        ButterKnife.bind(this);
        menuName = getIntent().getStringExtra("menuName");
        flowType = getIntent().getStringExtra("flowType");
        initView();
    }

    private void initView() {

        tv_1.setText("所有项目");
        tv_2.setText("发改内资项目");
        tv_3.setText("发改外资项目");
        tv_4.setText("城建项目");
        tv_5.setText("经信内资项目");
        tv_6.setText("经信外资项目");

        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        ll_5.setOnClickListener(this);
        ll_6.setOnClickListener(this);

        // After the activity is recreated, the FragmentManager brings back fragments added
        // earlier. Reassigning them to the fields keeps initView from stacking a second
        // ZDXMFragment1 over the restored one, and lets hideFrament hide restored fragments.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getFragments() != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof ZDXMFragment1) {
                    mZDXMFragment1 = (ZDXMFragment1) f;
                } else if (f instanceof ZDXMFragment2) {
                    mZDXMFragment2 = (ZDXMFragment2) f;
                } else if (f instanceof ZDXMFragment3) {
                    mZDXMFragment3 = (ZDXMFragment3) f;
                } else if (f instanceof ZDXMFragment4) {
                    mZDXMFragment4 = (ZDXMFragment4) f;
                } else if (f instanceof ZDXMFragment5) {
                    mZDXMFragment5 = (ZDXMFragment5) f;
                } else if (f instanceof ZDXMFragment6) {
                    mZDXMFragment6 = (ZDXMFragment6) f;
                }
            }
        }
        // Only the first tab's fragment is created eagerly; the other five wait until their tab is
        // clicked.
        if (mZDXMFragment1 == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            mZDXMFragment1 = new ZDXMFragment1(flowType);
            transaction.add(R.id.framelayout_main, mZDXMFragment1);
            transaction.commit();
        }

    }

    /**
     * Adds a hide for each fragment already created to the caller's transaction without committing
     * it. The caller's following show or add lands in the same commit, so only the chosen fragment
     * ends up visible.
     */
    public void hideFrament(FragmentTransaction transaction) {
        if (mZDXMFragment1 != null) {
            transaction.hide(mZDXMFragment1);
        }
        if (mZDXMFragment2 != null) {
            transaction.hide(mZDXMFragment2);
        }
        if (mZDXMFragment3 != null) {
            transaction.hide(mZDXMFragment3);
        }
        if (mZDXMFragment4 != null) {
            transaction.hide(mZDXMFragment4);
        }
        if (mZDXMFragment5 != null) {
            transaction.hide(mZDXMFragment5);
        }
        if (mZDXMFragment6 != null) {
            transaction.hide(mZDXMFragment6);
        }
    }


    /**
     * INVISIBLE hides each indicator while keeping its space in the layout; onClick then makes
     * exactly one visible again.
     */
    protected void resetTabBtn() {
        im_1.setVisibility(View.INVISIBLE);
        im_2.setVisibility(View.INVISIBLE);
        im_3.setVisibility(View.INVISIBLE);
        im_4.setVisibility(View.INVISIBLE);
        im_5.setVisibility(View.INVISIBLE);
        im_6.setVisibility(View.INVISIBLE);
        tv_1.setTextColor(getResources().getColor(R.color.heise));
        tv_2.setTextColor(getResources().getColor(R.color.heise));
        tv_3.setTextColor(getResources().getColor(R.color.heise));
        tv_4.setTextColor(getResources().getColor(R.color.heise));
        tv_5.setTextColor(getResources().getColor(R.color.heise));
        tv_6.setTextColor(getResources().getColor(R.color.heise));
    }

    @Override
    public void onClick(View v) {
        // One transaction is begun for every click; only the tab cases commit it, and rl_back just
        // finishes the activity.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Example: with fragments 1 and 2 already added and tab 2 showing, clicking ll_1 hides
            // fragments 1 and 2 and then shows fragment 1 in one transaction. The steps apply in
            // order, so fragment 1 ends up visible and fragment 2 hidden. The other five cases
            // follow the same pattern for their own tab.
            case R.id.ll_1:
                resetTabBtn();
                im_1.setVisibility(View.VISIBLE);
                tv_1.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMFragment1 != null) {
                    transaction.show(mZDXMFragment1);
                } else {
                    mZDXMFragment1 = new ZDXMFragment1(flowType);
                    transaction.add(R.id.framelayout_main, mZDXMFragment1);
                }
                transaction.commit();
                break;
            case R.id.ll_2:
                resetTabBtn();
                im_2.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMFragment2 != null) {
                    transaction.show(mZDXMFragment2);
                } else {
                    mZDXMFragment2 = new ZDXMFragment2(flowType);
                    transaction.add(R.id.framelayout_main, mZDXMFragment2);
                }
                transaction.commit();
                break;
            case R.id.ll_3:
                resetTabBtn();
                im_3.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMFragment3 != null) {
                    transaction.show(mZDXMFragment3);
                } else {
                    mZDXMFragment3 = new ZDXMFragment3(flowType);
                    transaction.add(R.id.framelayout_main, mZDXMFragment3);
                }
                transaction.commit();
                break;
            case R.id.ll_4:
                resetTabBtn();
                im_4.setVisibility(View.VISIBLE);
                tv_4.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMFragment4 != null) {
                    transaction.show(mZDXMFragment4);
                } else {
                    mZDXMFragment4 = new ZDXMFragment4(flowType);
                    transaction.add(R.id.framelayout_main, mZDXMFragment4);
                }
                transaction.commit();
                break;
            case R.id.ll_5:
                resetTabBtn();
                im_5.setVisibility(View.VISIBLE);
                tv_5.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMFragment5 != null) {
                    transaction.show(mZDXMFragment5);
                } else {
                    mZDXMFragment5 = new ZDXMFragment5(flowType);
                    transaction.add(R.id.framelayout_main, mZDXMFragment5);
                }
                transaction.commit();
                break;
            case R.id.ll_6:
                resetTabBtn();
                im_6.setVisibility(View.VISIBLE);
                tv_6.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMFragment6 != null) {
                    transaction.show(mZDXMFragment6);
                } else {
                    mZDXMFragment6 = new ZDXMFragment6(flowType);
                    transaction.add(R.id.framelayout_main, mZDXMFragment6);
                }
                transaction.commit();
                break;

        }
    }
}
