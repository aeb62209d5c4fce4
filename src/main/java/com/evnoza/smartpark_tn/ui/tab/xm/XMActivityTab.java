/*
 * Hosts four tab fragments in one container, with a title taken from the launching intent. The
 * first tab is created at start-up; each other tab is created on its first tap and only hidden or
 * shown after that. Every tab switch runs as one transaction: all indicators are reset, every
 * existing fragment is hidden, then the chosen one is shown or added under its tag. Tags let
 * fragments already kept by the fragment manager be found again instead of created twice.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

import android.content.Context;
import android.os.Bundle;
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

public class XMActivityTab extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String menuName;

    @BindView(R.id.rl_1)
    LinearLayout rl_1;
    @BindView(R.id.tv_1)
    TextView  tv_1;
    @BindView(R.id.im_1)
    ImageView  im_1;

    @BindView(R.id.rl_2)
    LinearLayout rl_2;
    @BindView(R.id.tv_2)
    TextView  tv_2;
    @BindView(R.id.im_2)
    ImageView  im_2;

    @BindView(R.id.rl_3)
    LinearLayout rl_3;
    @BindView(R.id.tv_3)
    TextView  tv_3;
    @BindView(R.id.im_3)
    ImageView  im_3;

    @BindView(R.id.rl_4)
    LinearLayout rl_4;
    @BindView(R.id.tv_4)
    TextView  tv_4;
    @BindView(R.id.im_4)
    ImageView  im_4;

    @BindView(R.id.framelayout_main)
    FrameLayout framelayout_main;
    /**
     * Cached tab fragments; null until created or found by tag, and never set back to null.
     */
    TabFragment1 tabFragment1;
    TabFragment2 tabFragment2;
    TabFragment3 tabFragment3;
    TabFragment4 tabFragment4;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_zdxm);
        ButterKnife.bind(this);
        mContext=this;
        // The menu name extra becomes the page title.
        menuName = getIntent().getStringExtra("menuName");
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        initView();
    }

    private void initView(){
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments the manager already holds, for example after the activity is recreated, are
        // picked up by tag so they are not added a second time.
        tabFragment1=(TabFragment1) fragmentManager.findFragmentByTag("tab1");
        tabFragment2=(TabFragment2) fragmentManager.findFragmentByTag("tab2");
        tabFragment3=(TabFragment3) fragmentManager.findFragmentByTag("tab3");
        tabFragment4=(TabFragment4) fragmentManager.findFragmentByTag("tab4");
        // Only the first tab is created up front; the others wait for their first tap.
        if (tabFragment1==null){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            tabFragment1=new TabFragment1();
            transaction.add(R.id.framelayout_main,tabFragment1,"tab1");
            transaction.commit();
        }
    }

    /**
     * Hides every fragment created so far; the caller then shows one, so only the selected tab
     * stays visible.
     */
    public void hideFrament(FragmentTransaction fragmentTransaction) {
        if (tabFragment1 != null) {
            fragmentTransaction.hide(tabFragment1);
        }
        if (tabFragment2 != null) {
            fragmentTransaction.hide(tabFragment2);
        }
        if (tabFragment3 != null) {
            fragmentTransaction.hide(tabFragment3);
        }
        if (tabFragment4 != null) {
            fragmentTransaction.hide(tabFragment4);
        }
    }

    /**
     * Hides all four indicator images; the click handler then shows the selected one.
     */
    protected void resetTabBtn(){
        im_1.setVisibility(View.INVISIBLE);
        im_2.setVisibility(View.INVISIBLE);
        im_3.setVisibility(View.INVISIBLE);
        im_4.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A transaction is started for every click; the back button finishes the activity without
        // committing it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_1:
                resetTabBtn();
                im_1.setVisibility(View.VISIBLE);
                hideFrament(transaction);
                if (tabFragment1!=null){
                    transaction.show(tabFragment1);
                }else{
                    tabFragment1=new TabFragment1();
                    transaction.add(R.id.framelayout_main, tabFragment1, "tab1");
                }
                transaction.commit();
                break;
            case R.id.rl_2:
                resetTabBtn();
                im_2.setVisibility(View.VISIBLE);
                hideFrament(transaction);
                if (tabFragment2!=null){
                    transaction.show(tabFragment2);
                }else{
                    tabFragment2=new TabFragment2();
                    transaction.add(R.id.framelayout_main, tabFragment2, "tab2");
                }
                transaction.commit();
                break;
            case R.id.rl_3:
                resetTabBtn();
                im_3.setVisibility(View.VISIBLE);
                hideFrament(transaction);
                if (tabFragment3!=null){
                    transaction.show(tabFragment3);
                }else{
                    tabFragment3=new TabFragment3();
                    transaction.add(R.id.framelayout_main, tabFragment3, "tab3");
                }
                transaction.commit();
                break;
            case R.id.rl_4:
                resetTabBtn();
                im_4.setVisibility(View.VISIBLE);
                hideFrament(transaction);
                // Shows the existing fourth tab if there is one, otherwise creates it and adds it
                // under "tab4" so the lookup in initView can find it later.
                if (tabFragment4!=null){
                    transaction.show(tabFragment4);
                }else{
                    tabFragment4=new TabFragment4();
                    transaction.add(R.id.framelayout_main, tabFragment4, "tab4");
                }
                transaction.commit();
                break;
        }

    }
}
