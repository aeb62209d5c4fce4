/*
 * Hosts a two-tab screen whose title comes from the launching intent's "menuName" extra, with a
 * back button and two tab rows that swap fragments inside framelayout_main. onCreate binds the
 * views and then calls initView, which reuses any TabFragment1 or TabFragment2 the fragment
 * manager already holds and adds TabFragment1 only if none exists. Each tab click hides every
 * known fragment, then shows the chosen one or creates and adds it on first use. Each fragment is
 * therefore created at most once per activity instance, and the two indicator images mark which
 * tab was last chosen.
 */
package com.evnoza.smartpark_tn.ui.tab.gqdj;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;

public class GQDJActivityTab extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.rl_1)
    LinearLayout rl_1;
    @BindView(R.id.rl_2)
    LinearLayout rl_2;

    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.framelayout_main)
    FrameLayout framelayout_main;

    TabFragment1 tabFragment1;
    TabFragment2 tabFragment2;

    Context mContext;
    String menuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_gqdj);
        // Binding must happen before any view field is touched; until then every view field is
        // null.
        ButterKnife.bind(this);
        mContext=this;
        menuName = getIntent().getStringExtra("menuName");
        tv_title.setText(menuName);

        rl_back.setOnClickListener(this);
        initView();
    }

    private void initView() {
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);

        // Fragments stay in the manager when the activity is recreated, so they are looked up here
        // and reused rather than added a second time on top of the old ones.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof TabFragment1) {
                    tabFragment1 = (TabFragment1) fragment;
                } else if (fragment instanceof TabFragment2) {
                    tabFragment2 = (TabFragment2) fragment;
                }
            }
        }
        if (tabFragment1 == null) {
            tabFragment1 = new TabFragment1();
            transaction.add(R.id.framelayout_main, tabFragment1);
        }
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     * @param fragmentTransaction
     */
    public void hideFrament(FragmentTransaction fragmentTransaction){
        if(tabFragment1!=null){
            fragmentTransaction.hide(tabFragment1);
        }
        if(tabFragment2!=null){
            fragmentTransaction.hide(tabFragment2);
        }

    }

    /**
     * 重置所有按钮状态
     */
    protected void resetTabBtn() {
        // Both indicators become invisible rather than gone, so the tab rows keep their layout
        // size while an indicator is off.
        im_1.setVisibility(View.INVISIBLE);
        im_2.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onClick(View v) {
        // A transaction is begun for every click, but only the two tab cases commit it; the back
        // case finishes the activity without using it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()){
            case R.id.rl_back:
                this.finish();
                break;

            case R.id.rl_1:
                resetTabBtn();
                im_1.setVisibility(View.VISIBLE);
                // Hiding all fragments first means only the chosen one is visible after the
                // commit, whichever tab was shown before.
                hideFrament(transaction);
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
        }
    }
}
