/*
 * Shows a detail screen for one ZHZFBean.DataBean record that arrives in the launching Intent
 * under the key "data". The screen has seven tab rows (rl_1 to rl_7), each switching to its own
 * fragment, and all of the fragments share framelayout_main. onCreate binds the views, reads the
 * record and calls initView. initView sets the title, makes this activity the click listener and
 * adds XQFragment1 as the first page. Each tab click restyles the tabs through resetTabBtn, then
 * in one transaction hides every cached fragment and either shows the chosen one or creates it.
 * The xqFragment fields cache the pages, so a hidden page keeps its state and is not rebuilt on
 * the next visit.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.annotation.SuppressLint;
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

public class ZHZFXQActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Back button; its click runs finish() in onClick.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Tab labels tv_1 to tv_7 are white while their tab is selected and R.color.zhzf otherwise.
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
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Tab containers rl_1 to rl_7 use the bg_zhzf_click background while selected and
     * bg_zhzf_click2 otherwise; each is a click target handled in onClick.
     */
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
    @BindView(R.id.rl_6)
    LinearLayout rl_6;
    @BindView(R.id.rl_7)
    LinearLayout rl_7;
    /**
     * Tab icons im_1 to im_7; resetTabBtn sets the unselected drawable and onClick sets the
     * selected one.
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
    @BindView(R.id.im_7)
    ImageView im_7;
    /**
     * Single container that holds every added fragment at once; only hide and show decide which
     * one is visible.
     */
    @BindView(R.id.framelayout_main)
    FrameLayout framelayout_main;
    private Context mContext;

    /**
     * Record passed to the title and to every fragment constructor; it must be non-null before
     * initView runs, because initView calls getCorporateName on it.
     */
    ZHZFBean.DataBean data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhzf_detail);
        // Must come after setContentView so the views exist when the @BindView fields are filled;
        // initView reads those fields.
        ButterKnife.bind(this);
        mContext = this;

        // The launching Intent must carry a ZHZFBean.DataBean under "data"; if the extra is
        // absent, data is null and the title line in initView fails.
        data = (ZHZFBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
    }
    /**
     * Cached pages, one per tab; each stays null until it is created on first selection or
     * recovered from the FragmentManager.
     */
    XQFragment1 xqFragment1;
    XQFragment2 xqFragment2;
    XQFragment3 xqFragment3;
    XQFragment4 xqFragment4;
    XQFragment5 xqFragment5;
    XQFragment6 xqFragment6;
    XQFragment7 xqFragment7;

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The string concatenation turns a null corporate name into the text "null" instead of
        // throwing.
        tv_title.setText(""+data.getCorporateName());
        rl_back.setOnClickListener(this);
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        rl_6.setOnClickListener(this);
        rl_7.setOnClickListener(this);
        //初始化添加第一个Fragment
        FragmentManager fm = getSupportFragmentManager();
        // When the activity is recreated, the FragmentManager can already hold restored fragments;
        // copying them into the fields keeps XQFragment1 from being added a second time and lets
        // hideFrament reach them.
        if (fm.getFragments() != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof XQFragment1) xqFragment1 = (XQFragment1) f;
                else if (f instanceof XQFragment2) xqFragment2 = (XQFragment2) f;
                else if (f instanceof XQFragment3) xqFragment3 = (XQFragment3) f;
                else if (f instanceof XQFragment4) xqFragment4 = (XQFragment4) f;
                else if (f instanceof XQFragment5) xqFragment5 = (XQFragment5) f;
                else if (f instanceof XQFragment6) xqFragment6 = (XQFragment6) f;
                else if (f instanceof XQFragment7) xqFragment7 = (XQFragment7) f;
            }
        }
        FragmentTransaction transaction = fm.beginTransaction();

        // Adds the first page only if none was recovered; resetTabBtn is not called here, so the
        // starting tab styles come from the layout.
        if (xqFragment1 == null) {
            xqFragment1 = new XQFragment1(data);
            transaction.add(R.id.framelayout_main, xqFragment1);
        }

        // Commit schedules the add; the fragment appears after the main thread processes the
        // transaction.
        transaction.commit();

    }

    /**
     * Queues a hide for every fragment created so far and skips the null ones, without committing;
     * the caller adds its show or add to the same transaction and commits, so the switch lands as
     * one change.
     */
    public void hideFrament(FragmentTransaction transaction) {
        if (xqFragment1 != null) {
            transaction.hide(xqFragment1);
        }

        if (xqFragment2 != null) {
            transaction.hide(xqFragment2);
        }

        if (xqFragment3 != null) {
            transaction.hide(xqFragment3);
        }
        if (xqFragment4 != null) {
            transaction.hide(xqFragment4);
        }
        if (xqFragment5 != null) {
            transaction.hide(xqFragment5);
        }
        if (xqFragment6 != null) {
            transaction.hide(xqFragment6);
        }
        if (xqFragment7 != null) {
            transaction.hide(xqFragment7);
        }

    }


    /**
     * Puts all seven tabs back to the unselected background, icon and color; callers must run it
     * before highlighting the clicked tab, or the highlight would be overwritten.
     */
    protected void resetTabBtn() {
        rl_1.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_2.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_3.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_4.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_5.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_6.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_7.setBackgroundResource(R.drawable.bg_zhzf_click2);

        im_1.setImageResource(R.drawable.jbzl_zhzf2);
        im_2.setImageResource(R.drawable.aqsc_zhzf2);
        im_3.setImageResource(R.drawable.xf_zhzf2);
        im_4.setImageResource(R.drawable.hb_zhzf2);
        im_5.setImageResource(R.drawable.jcjl_zhzf);
        im_6.setImageResource(R.drawable.pxjl_zhzf2);
        im_7.setImageResource(R.drawable.xgjl_zhzf1);

        tv_1.setTextColor(getResources().getColor(R.color.zhzf));
        tv_2.setTextColor(getResources().getColor(R.color.zhzf));
        tv_3.setTextColor(getResources().getColor(R.color.zhzf));
        tv_4.setTextColor(getResources().getColor(R.color.zhzf));
        tv_5.setTextColor(getResources().getColor(R.color.zhzf));
        tv_6.setTextColor(getResources().getColor(R.color.zhzf));
        tv_7.setTextColor(getResources().getColor(R.color.zhzf));
    }

    @Override
    public void onClick(View v) {
        // Begun before the switch so every tab case can share it; on the back path it is never
        // committed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            // Example: the first tap on tab 2 hides fragment 1 and adds a new XQFragment2; a later
            // tap on tab 1 hides fragment 2 and shows the cached fragment 1, with no new instance.
            case R.id.rl_1:
                resetTabBtn();
                rl_1.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_1.setImageResource(R.drawable.jbzl_zhzf1);
                tv_1.setTextColor(getResources().getColor(R.color.white));
                hideFrament(transaction);
                // A cached page is only shown again, so its views and state survive the switch.
                if (xqFragment1 != null) {
                    transaction.show(xqFragment1);
                } else {
                    xqFragment1 = new XQFragment1(data);
                    transaction.add(R.id.framelayout_main, xqFragment1);
                }

                transaction.commit();


                break;

            // Tab 2 follows the same steps as tab 1, with XQFragment2 and its own icon.
            case R.id.rl_2:
                resetTabBtn();
                rl_2.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_2.setImageResource(R.drawable.aqsc_zhzf1);
                tv_2.setTextColor(getResources().getColor(R.color.white));
                hideFrament(transaction);
                if (xqFragment2 != null) {
                    transaction.show(xqFragment2);
                } else {
                    xqFragment2 = new XQFragment2(data);
                    transaction.add(R.id.framelayout_main, xqFragment2);
                }

                transaction.commit();

                break;

            case R.id.rl_3:
                resetTabBtn();
                rl_3.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_3.setImageResource(R.drawable.xf_zhzf1);
                tv_3.setTextColor(getResources().getColor(R.color.white));
                hideFrament(transaction);
                if (xqFragment3 != null) {
                    transaction.show(xqFragment3);
                } else {
                    xqFragment3 = new XQFragment3(data);
                    transaction.add(R.id.framelayout_main, xqFragment3);
                }
                transaction.commit();

                break;

            // Tabs 3 to 7 repeat the same pattern; only the fragment class and the selected icon
            // drawable change.
            case R.id.rl_4:
                resetTabBtn();
                rl_4.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_4.setImageResource(R.drawable.hb_zhzf1);
                tv_4.setTextColor(getResources().getColor(R.color.white));
                hideFrament(transaction);
                if (xqFragment4 != null) {
                    transaction.show(xqFragment4);
                } else {
                    xqFragment4 = new XQFragment4(data);
                    transaction.add(R.id.framelayout_main, xqFragment4);
                }
                transaction.commit();

                break;

            case R.id.rl_5:
                resetTabBtn();
                rl_5.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_5.setImageResource(R.drawable.jcjl_zhzf1);
                tv_5.setTextColor(getResources().getColor(R.color.white));
                hideFrament(transaction);
                if (xqFragment5 != null) {
                    transaction.show(xqFragment5);
                } else {
                    xqFragment5 = new XQFragment5(data);
                    transaction.add(R.id.framelayout_main, xqFragment5);
                }
                transaction.commit();

                break;

            case R.id.rl_6:
                resetTabBtn();
                rl_6.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_6.setImageResource(R.drawable.pxjl_zhzf1);
                tv_6.setTextColor(getResources().getColor(R.color.white));
                hideFrament(transaction);
                if (xqFragment6 != null) {
                    transaction.show(xqFragment6);
                } else {
                    xqFragment6 = new XQFragment6(data);
                    transaction.add(R.id.framelayout_main, xqFragment6);
                }
                transaction.commit();

                break;

            case R.id.rl_7:
                resetTabBtn();
                rl_7.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_7.setImageResource(R.drawable.xgjl_zhzf2);
                tv_7.setTextColor(getResources().getColor(R.color.white));
                hideFrament(transaction);
                if (xqFragment7 != null) {
                    transaction.show(xqFragment7);
                } else {
                    xqFragment7 = new XQFragment7(data);
                    transaction.add(R.id.framelayout_main, xqFragment7);
                }
                // One commit applies the hides of the other pages together with the show or add of
                // page 7.
                transaction.commit();

                break;
        }
    }
}
