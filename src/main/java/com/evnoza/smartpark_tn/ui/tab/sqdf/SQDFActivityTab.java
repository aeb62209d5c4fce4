/*
 * Hosts two switchable tab pages, titled by the "menuName" intent extra, inside one frame
 * container. Tapping a tab header hides every tab page already added and then shows the chosen
 * one, creating and adding it under its tag the first time. Fragments are looked up by tag in
 * initView, so pages the fragment manager restores after recreation are reused instead of
 * duplicated. The back area closes the screen.
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class SQDFActivityTab extends BaseActivity implements View.OnClickListener{
    Context mContext;
    String menuName;

    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.rl_1)
    LinearLayout rl_1;
    @BindView(R.id.rl_2)
    LinearLayout rl_2;


    @BindView(R.id.framelayout_main)
    FrameLayout framelayout_main;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Null until the page is created or found by tag; hideFrament and onClick rely on null meaning
     * the page was never added.
     */
    TabFragment1 tabFragment1;
    TabFragment2 tabFragment2;

    /**
     * The tags let findFragmentByTag in initView locate pages that were added before the activity
     * was recreated.
     */
    private static final String TAG_TAB1 = "tab1";
    private static final String TAG_TAB2 = "tab2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_sqdf);
        // Binding must come before any use of the annotated view fields below, or they are still
        // null.
        ButterKnife.bind(this);
        mContext = this;
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        initView();
    }

    private void initView() {
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);

        // Fragments restored after recreation are picked up again; otherwise the first tab is added
        // without hiding anything, because no other fragment exists yet;
        // im_1 and im_2 keep whatever visibility the layout gives them until a tab is clicked.
        tabFragment1 = (TabFragment1) getSupportFragmentManager().findFragmentByTag(TAG_TAB1);
        tabFragment2 = (TabFragment2) getSupportFragmentManager().findFragmentByTag(TAG_TAB2);
        if (tabFragment1 == null) {
            FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
            tabFragment1 = new TabFragment1();
            transaction1.add(R.id.framelayout_main, tabFragment1, TAG_TAB1);
            transaction1.commit();
        }
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The transaction is begun for every click, but only the two tab branches commit it.
        switch (v.getId()) {
            case R.id.rl_1:
                // Both markers are cleared first, so exactly one of im_1 and im_2 is visible after
                // a tab click.
                resetTabBtn();
                im_1.setVisibility(View.VISIBLE);
                // Hiding every added page before showing one means the frame never shows two tab
                // pages at once.
                hideFrament(transaction);
                if (tabFragment1 != null) {
                    transaction.show(tabFragment1);
                } else {
                    tabFragment1 = new TabFragment1();
                    transaction.add(R.id.framelayout_main, tabFragment1, TAG_TAB1);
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
                    transaction.add(R.id.framelayout_main, tabFragment2, TAG_TAB2);
                }
                transaction.commit();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 隐藏所有 Fragment
     */
    public void hideFrament(FragmentTransaction fragmentTransaction) {
        // Each page is hidden only if it exists, so this works before the second tab has ever been
        // opened.
        if (tabFragment1 != null) {
            fragmentTransaction.hide(tabFragment1);
        }

        if (tabFragment2 != null) {
            fragmentTransaction.hide(tabFragment2);
        }
    }

    /**
     * 将所以的图标都设置为非点击
     */
    protected void resetTabBtn() {
        // INVISIBLE rather than GONE keeps the marker's space, so the tab headers do not shift
        // when the selection changes.
        im_1.setVisibility(View.INVISIBLE);
        im_2.setVisibility(View.INVISIBLE);
    }

}
