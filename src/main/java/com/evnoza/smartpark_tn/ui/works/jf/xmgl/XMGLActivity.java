/*
 * Hosts six project-list tabs in one container, showing one fragment at a time. The title comes
 * from the launching intent. Tab one is created in onCreate, and each other tab's fragment is
 * created on its first click and kept afterwards. Each click builds a transaction that hides every
 * created fragment, then shows or adds the chosen one, while resetTabBtn and the per-tab lines
 * move the indicator and the highlight colour. Because fragments are hidden rather than removed,
 * each keeps its state when the user switches tabs.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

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

public class XMGLActivity extends BaseActivity implements View.OnClickListener{
    /**
     * menuName is the "menuName" intent extra and is null when the caller leaves it out, so the
     * title would then be empty.
     */
    String menuName,code="";

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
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
     * Each field stays null until its fragment is created or recovered from the FragmentManager;
     * hideFrament and onClick test for null before using one.
     */
    XMGLFragment1 mXMGLFragment11;
    XMGLFragment2 mXMGLFragment2;
    XMGLFragment3 mXMGLFragment3;
    XMGLFragment4 mXMGLFragment4;
    XMGLFragment5 mXMGLFragment5;
    XMGLFragment6 mXMGLFragment6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before ButterKnife.bind, and bind before initView, because
        // initView uses the bound views straight away.
        setContentView(R.layout.activity_work_xmgdgl);
        ButterKnife.bind(this);
        menuName=getIntent().getStringExtra("menuName");
        initView();
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);

        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        ll_5.setOnClickListener(this);
        ll_6.setOnClickListener(this);

        // The tab captions are fixed here in code, so each caption lines up with the fragment that
        // the same-numbered click case shows.
        tv_1.setText("所有项目");
        tv_2.setText("发改内资项目");
        tv_3.setText("发改外资项目");
        tv_4.setText("城建项目");
        tv_5.setText("经信内资项目");
        tv_6.setText("经信外资项目");

        // Only the first tab is added up front; the others stay null until their tab is clicked.
        // On a recreate the restored fragments are picked up instead (2..6 extend XMGLFragment1).
        FragmentManager fm = getSupportFragmentManager();
        // Guards against getFragments returning null on the support library used here before
        // looping.
        if (fm.getFragments() != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof XMGLFragment2) {
                    mXMGLFragment2 = (XMGLFragment2) f;
                } else if (f instanceof XMGLFragment3) {
                    mXMGLFragment3 = (XMGLFragment3) f;
                } else if (f instanceof XMGLFragment4) {
                    mXMGLFragment4 = (XMGLFragment4) f;
                } else if (f instanceof XMGLFragment5) {
                    mXMGLFragment5 = (XMGLFragment5) f;
                } else if (f instanceof XMGLFragment6) {
                    mXMGLFragment6 = (XMGLFragment6) f;
                } else if (f instanceof XMGLFragment1) {
                    mXMGLFragment11 = (XMGLFragment1) f;
                }
            }
        }
        // The first tab is added only when none was restored; adding it again after a recreate
        // would stack a second copy in framelayout_main.
        if (mXMGLFragment11 == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            mXMGLFragment11 = new XMGLFragment1();
            transaction.add(R.id.framelayout_main, mXMGLFragment11);
            transaction.commit();
        }

    }



    /**
     * Hides every fragment created so far inside the caller's transaction. Callers then show or
     * add a single fragment on the same transaction, so one commit leaves exactly one visible.
     */
    public void hideFrament(FragmentTransaction transaction){
        if (mXMGLFragment11 != null) {
            transaction.hide(mXMGLFragment11);
        }
        if (mXMGLFragment2 != null) {
            transaction.hide(mXMGLFragment2);
        }
        if (mXMGLFragment3 != null) {
            transaction.hide(mXMGLFragment3);
        }
        if (mXMGLFragment4 != null) {
            transaction.hide(mXMGLFragment4);
        }
        if (mXMGLFragment5 != null){
            transaction.hide(mXMGLFragment5);
        }
        if (mXMGLFragment6 != null){
            transaction.hide(mXMGLFragment6);
        }

    }

    /**
     * Puts all six tabs back to the unselected look, with the indicator hidden and the text in
     * R.color.heise. Each click case calls it first and then highlights only its own tab.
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
        // One transaction is begun for every click. Only the tab cases commit it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()){
            case R.id.rl_back:
                // Back closes the activity; the fragments are torn down with it.
                finish();

                break;

            // Each tab case follows the same order: reset the tab look, highlight its own tab,
            // hide all fragments, then show or create its fragment, and commit. For example, a
            // first click on ll_3 finds mXMGLFragment3 null, so it creates and adds the fragment;
            // a later click only shows that same instance.
            case R.id.ll_1:
                resetTabBtn();
                im_1.setVisibility(View.VISIBLE);
                tv_1.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                // initView has already set mXMGLFragment11 by this point, so this case normally
                // just shows the existing fragment.
                if (mXMGLFragment11 != null) {
                    transaction.show(mXMGLFragment11);
                } else {
                    mXMGLFragment11 = new XMGLFragment1();
                    transaction.add(R.id.framelayout_main, mXMGLFragment11);
                }
                transaction.commit();
                break;

            case R.id.ll_2:
                resetTabBtn();
                im_2.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mXMGLFragment2 != null) {
                    transaction.show(mXMGLFragment2);
                } else {
                    // The reference is stored before commit, so a quick second click goes to
                    // show() instead of adding a duplicate.
                    mXMGLFragment2 = new XMGLFragment2();
                    transaction.add(R.id.framelayout_main, mXMGLFragment2);
                }
                transaction.commit();
                break;

            case R.id.ll_3:
                resetTabBtn();
                im_3.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mXMGLFragment3 != null) {
                    transaction.show(mXMGLFragment3);
                } else {
                    mXMGLFragment3 = new XMGLFragment3();
                    transaction.add(R.id.framelayout_main, mXMGLFragment3);
                }
                transaction.commit();
                break;

            case R.id.ll_4:
                resetTabBtn();
                im_4.setVisibility(View.VISIBLE);
                tv_4.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mXMGLFragment4 != null) {
                    transaction.show(mXMGLFragment4);
                } else {
                    mXMGLFragment4 = new XMGLFragment4();
                    transaction.add(R.id.framelayout_main, mXMGLFragment4);
                }
                transaction.commit();
                break;

            case R.id.ll_5:
                resetTabBtn();
                im_5.setVisibility(View.VISIBLE);
                tv_5.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mXMGLFragment5 != null) {
                    transaction.show(mXMGLFragment5);
                } else {
                    mXMGLFragment5 = new XMGLFragment5();
                    transaction.add(R.id.framelayout_main, mXMGLFragment5);
                }
                transaction.commit();
                break;

            case R.id.ll_6:
                resetTabBtn();
                im_6.setVisibility(View.VISIBLE);
                tv_6.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mXMGLFragment6 != null) {
                    transaction.show(mXMGLFragment6);
                } else {
                    mXMGLFragment6 = new XMGLFragment6();
                    transaction.add(R.id.framelayout_main, mXMGLFragment6);
                }
                transaction.commit();
                break;

        }
    }

}
