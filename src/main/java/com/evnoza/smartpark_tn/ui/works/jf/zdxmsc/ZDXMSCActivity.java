/*
 * Shows six tabs, each backed by its own fragment in the framelayout_main container, and reloads
 * the visible tab with a search condition chosen in a dialog. onCreate binds the views. initView
 * labels the tabs, routes all clicks to this activity and adds the first fragment. onClick
 * switches tabs by hiding every fragment and then showing the chosen one, creating it on first
 * use. The isTAB flags record the current tab, and onActivityResult reads them to rebuild only
 * that tab's fragment with the condition the dialog returns. The condition and the current tab id
 * are saved across recreation, and onCreate replays a click on the saved tab.
 */
package com.evnoza.smartpark_tn.ui.works.jf.zdxmsc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;

public class ZDXMSCActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * The six ll_ rows are the tab buttons; the tv_ label and im_ indicator with the same number
     * belong to the same tab.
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

    String code = "";
    /**
     * Screen title, read from the intent extra "menuName" in onCreate; it is null if the caller
     * did not supply that extra.
     */
    String menuName;

    /**
     * Tab flags: every tab click sets exactly one of them true, and onSaveInstanceState and
     * onActivityResult read them to find the current tab.
     */
    private boolean isTAB1;
    private boolean isTAB2;
    private boolean isTAB3;
    private boolean isTAB4;
    private boolean isTAB5;
    private boolean isTAB6;

    /**
     * One fragment per tab. Each stays null until it is first created or recovered from the
     * fragment manager after recreation, and once set it is reused by later tab switches.
     */
    ZDXMSCFragment1 mZDXMSCFragment11;
    ZDXMSCFragment2 mZDXMSCFragment2;
    ZDXMSCFragment3 mZDXMSCFragment3;
    ZDXMSCFragment4 mZDXMSCFragment4;
    ZDXMSCFragment5 mZDXMSCFragment5;
    ZDXMSCFragment6 mZDXMSCFragment6;
    /**
     * Latest search condition returned by the dialog. It is null until the first search unless
     * restored from saved state, and each fragment receives the value current when that fragment
     * is constructed.
     */
    String conditionString ;

    public ZDXMSCActivity() {
        // Tab 1 starts as the current tab, matching the first fragment that initView adds.
        this.isTAB1 = true;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_xmgdgl);
        ButterKnife.bind(this);

        menuName = getIntent().getStringExtra("menuName");
        // The condition is restored before initView runs, so a first fragment added there is built
        // with the saved condition.
        if (savedInstanceState != null) {
            conditionString = savedInstanceState.getString("condition");
        }
        initView();
        // A rebuilt screen shows the tab that was selected, with the fragments the system restored.
        if (savedInstanceState != null) {
            onClick(findViewById(savedInstanceState.getInt("tab")));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("condition", conditionString);
        // The nested test checks tabs 2 to 6 in order and falls back to ll_1. For example, with
        // isTAB4 true the saved id is R.id.ll_4, which onCreate later looks up and passes back to
        // onClick.
        outState.putInt("tab", isTAB2 ? R.id.ll_2 : isTAB3 ? R.id.ll_3 : isTAB4 ? R.id.ll_4 : isTAB5 ? R.id.ll_5 : isTAB6 ? R.id.ll_6 : R.id.ll_1);
    }

    private void initView() {
        tv_1.setText("所有项目");
        tv_2.setText("发改内资项目");
        tv_3.setText("发改外资项目");
        tv_4.setText("城建项目");
        tv_5.setText("经信内资项目");
        tv_6.setText("经信外资项目");
        tv_title.setText(menuName);
        rl_search.setVisibility(View.VISIBLE);

        // The activity handles every click itself, and onClick tells the sources apart by view id.
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);

        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        ll_5.setOnClickListener(this);
        ll_6.setOnClickListener(this);

        // After recreation the fragment manager already holds the fragments added earlier; picking
        // them up here stops a later tab switch from adding a second copy of any of them.
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof ZDXMSCFragment1) {
                    mZDXMSCFragment11 = (ZDXMSCFragment1) f;
                } else if (f instanceof ZDXMSCFragment2) {
                    mZDXMSCFragment2 = (ZDXMSCFragment2) f;
                } else if (f instanceof ZDXMSCFragment3) {
                    mZDXMSCFragment3 = (ZDXMSCFragment3) f;
                } else if (f instanceof ZDXMSCFragment4) {
                    mZDXMSCFragment4 = (ZDXMSCFragment4) f;
                } else if (f instanceof ZDXMSCFragment5) {
                    mZDXMSCFragment5 = (ZDXMSCFragment5) f;
                } else if (f instanceof ZDXMSCFragment6) {
                    mZDXMSCFragment6 = (ZDXMSCFragment6) f;
                }
            }
        }
        // On a first start no fragment is found, so the first tab's fragment is added here with
        // whatever condition is held at this point.
        if (mZDXMSCFragment11 == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            mZDXMSCFragment11 = new ZDXMSCFragment1(conditionString);
            transaction.add(R.id.framelayout_main, mZDXMSCFragment11);
            transaction.commit();
        }

    }


    // 隐藏所有的Fragment
    public void hideFrament(FragmentTransaction transaction) {
        // Tabs that were never opened have null fragments and are skipped. The caller shows the
        // selected fragment later in the same transaction, so only that fragment is visible after
        // the commit.
        if (mZDXMSCFragment11 != null) {
            transaction.hide(mZDXMSCFragment11);
        }

        if (mZDXMSCFragment2 != null) {
            transaction.hide(mZDXMSCFragment2);
        }

        if (mZDXMSCFragment3 != null) {
            transaction.hide(mZDXMSCFragment3);
        }

        if (mZDXMSCFragment4 != null) {
            transaction.hide(mZDXMSCFragment4);
        }

        if (mZDXMSCFragment5 != null) {
            transaction.hide(mZDXMSCFragment5);
        }

        if (mZDXMSCFragment6 != null) {
            transaction.hide(mZDXMSCFragment6);
        }

    }


    // 重置所有标签的样式
    protected void resetTabBtn() {

        // Clears every tab's indicator and sets every label to the heise colour, so the clicked
        // tab can then be marked on its own with its indicator and the lanse colour.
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
        // A transaction is opened for every click, but only the tab branches commit it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_search:
                Intent intent = new Intent(ZDXMSCActivity.this, ZDXMDialogActivity.class);
                // The concatenation makes the extra a string even before any search; a null
                // condition is sent as the text "null".
                intent.putExtra("data",""+conditionString);
                // Request code 111 is the code onActivityResult checks for the dialog's answer.
                startActivityForResult(intent, 111);
                break;

            case R.id.ll_1:
                // Afterwards only the clicked tab's flag is true, and the save and result handlers
                // rely on that.
                isTAB1 = true;
                isTAB2 = false;
                isTAB3 = false;
                isTAB4 = false;
                isTAB5 = false;
                isTAB6 = false;
                resetTabBtn();
                im_1.setVisibility(View.VISIBLE);
                tv_1.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                // An existing fragment is shown as it is and keeps the condition it was built
                // with; only a first visit builds a fragment with the current condition. For
                // example, after a search on tab 1, an already opened tab 2 keeps its old
                // condition, while a tab 3 opened for the first time gets the new one.
                if (mZDXMSCFragment11 != null) {
                    transaction.show(mZDXMSCFragment11);
                } else {
                    mZDXMSCFragment11 = new ZDXMSCFragment1(conditionString);
                    transaction.add(R.id.framelayout_main, mZDXMSCFragment11);
                }
                transaction.commit();
                break;

            // Tabs 2 to 6 repeat the tab 1 steps, each with its own flag, indicator, label and
            // fragment.
            case R.id.ll_2:
                isTAB1 = false;
                isTAB2 = true;
                isTAB3 = false;
                isTAB4 = false;
                isTAB5 = false;
                isTAB6 = false;
                resetTabBtn();
                im_2.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMSCFragment2 != null) {
                    transaction.show(mZDXMSCFragment2);
                } else {
                    mZDXMSCFragment2 = new ZDXMSCFragment2(conditionString);
                    transaction.add(R.id.framelayout_main, mZDXMSCFragment2);
                }
                transaction.commit();
                break;

            case R.id.ll_3:
                isTAB1 = false;
                isTAB2 = false;
                isTAB3 = true;
                isTAB4 = false;
                isTAB5 = false;
                isTAB6 = false;
                resetTabBtn();
                im_3.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMSCFragment3 != null) {
                    transaction.show(mZDXMSCFragment3);
                } else {
                    mZDXMSCFragment3 = new ZDXMSCFragment3(conditionString);
                    transaction.add(R.id.framelayout_main, mZDXMSCFragment3);
                }
                transaction.commit();
                break;

            case R.id.ll_4:
                isTAB1 = false;
                isTAB2 = false;
                isTAB3 = false;
                isTAB4 = true;
                isTAB5 = false;
                isTAB6 = false;
                resetTabBtn();
                im_4.setVisibility(View.VISIBLE);
                tv_4.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMSCFragment4 != null) {
                    transaction.show(mZDXMSCFragment4);
                } else {
                    mZDXMSCFragment4 = new ZDXMSCFragment4(conditionString);
                    transaction.add(R.id.framelayout_main, mZDXMSCFragment4);
                }
                transaction.commit();
                break;

            case R.id.ll_5:
                isTAB1 = false;
                isTAB2 = false;
                isTAB3 = false;
                isTAB4 = false;
                isTAB5 = true;
                isTAB6 = false;
                resetTabBtn();
                im_5.setVisibility(View.VISIBLE);
                tv_5.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMSCFragment5 != null) {
                    transaction.show(mZDXMSCFragment5);
                } else {
                    mZDXMSCFragment5 = new ZDXMSCFragment5(conditionString);
                    transaction.add(R.id.framelayout_main, mZDXMSCFragment5);
                }
                transaction.commit();
                break;

            case R.id.ll_6:
                isTAB1 = false;
                isTAB2 = false;
                isTAB3 = false;
                isTAB4 = false;
                isTAB5 = false;
                isTAB6 = true;
                resetTabBtn();
                im_6.setVisibility(View.VISIBLE);
                tv_6.setTextColor(getResources().getColor(R.color.lanse));
                hideFrament(transaction);
                if (mZDXMSCFragment6 != null) {
                    transaction.show(mZDXMSCFragment6);
                } else {
                    mZDXMSCFragment6 = new ZDXMSCFragment6(conditionString);
                    transaction.add(R.id.framelayout_main, mZDXMSCFragment6);
                }
                transaction.commit();
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling the dialog leaves every fragment unchanged.
        if (resultCode == RESULT_OK && requestCode == 111) {
            // The dialog returns the new condition in the "json" extra. It replaces the stored
            // value, so fragments created later and the saved state use it too.
            conditionString = data.getStringExtra("json");

            Log.i("条件参数-->",conditionString);

            // Only the current tab's fragment is rebuilt. That fragment exists because it was
            // created either in initView or when its tab was opened, and the other tabs keep their
            // previous condition.
            if (isTAB1){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The old fragment is removed before its replacement is added, so searches do not
                // pile up fragments in the container.
                transaction.remove(mZDXMSCFragment11);
                mZDXMSCFragment11=new ZDXMSCFragment1(conditionString);
                // The replacement is added visible, while the other fragments stay hidden from the
                // last tab switch.
                transaction.add(R.id.framelayout_main, mZDXMSCFragment11);
                // commitAllowingStateLoss avoids the exception a plain commit raises when the
                // activity state has already been saved before this result arrives. The cost is
                // that the change can be lost if the activity is then recreated from that saved
                // state.
                transaction.commitAllowingStateLoss();
            }else  if (isTAB2){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(mZDXMSCFragment2);
                mZDXMSCFragment2=new ZDXMSCFragment2(conditionString);
                transaction.add(R.id.framelayout_main, mZDXMSCFragment2);
                transaction.commitAllowingStateLoss();
            } else if (isTAB3){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(mZDXMSCFragment3);
                mZDXMSCFragment3=new ZDXMSCFragment3(conditionString);
                transaction.add(R.id.framelayout_main, mZDXMSCFragment3);
                transaction.commitAllowingStateLoss();
            } else if (isTAB4){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(mZDXMSCFragment4);
                mZDXMSCFragment4=new ZDXMSCFragment4(conditionString);
                transaction.add(R.id.framelayout_main, mZDXMSCFragment4);
                transaction.commitAllowingStateLoss();
            } else if (isTAB5){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(mZDXMSCFragment5);
                mZDXMSCFragment5=new ZDXMSCFragment5(conditionString);
                transaction.add(R.id.framelayout_main, mZDXMSCFragment5);
                transaction.commitAllowingStateLoss();
            } else if (isTAB6){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(mZDXMSCFragment6);
                mZDXMSCFragment6=new ZDXMSCFragment6(conditionString);
                transaction.add(R.id.framelayout_main, mZDXMSCFragment6);
                transaction.commitAllowingStateLoss();
            }
        }
    }


}
