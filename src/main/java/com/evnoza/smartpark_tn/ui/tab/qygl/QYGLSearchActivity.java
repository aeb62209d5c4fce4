/*
 * Collects a set of enterprise filter labels on a full-screen picker and hands them back to the
 * calling activity. The labels fall into four groups; each group has a header row that expands or
 * collapses its panel, an "all" checkbox that adds or removes every label of the group, and one
 * checkbox per label. One shared list, listSearchParams, holds the chosen labels; every click
 * edits it, keeps a matching boolean flag and checkbox image in step, and then gives the list back
 * to the chip grid adapter. Removing a chip from the grid goes through initCheck, which rebuilds
 * the flags from whatever labels remain in the list. Confirm returns the list in the result
 * intent; close returns nothing.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles all of its own clicks: initClick registers this activity as the listener on every
 * header, checkbox and button, and onClick dispatches on the view id.
 */
public class QYGLSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate and kept as a Context reference; the shown code does not
     * read it again.
     */
    Context mContext;

    /**
     * Finishes the activity without setting a result, so any labels picked are dropped.
     */
    @BindView(R.id.closeBtn)
    LinearLayout closeBtn;

    /**
     * Puts the current label list into the result intent and finishes.
     */
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;

    /**
     * Header rows of the four groups; each click flips that group's isClickTypeN flag and shows or
     * hides the matching rl_typeN_param panel.
     */
    @BindView(R.id.rl_type1)
    RelativeLayout rl_type1;
    @BindView(R.id.rl_type2)
    RelativeLayout rl_type2;
    @BindView(R.id.rl_type3)
    RelativeLayout rl_type3;
    @BindView(R.id.rl_type4)
    RelativeLayout rl_type4;

    /**
     * Group-level "all" checkboxes; checkTypeN is paired with isClickTypeAllN and covers that
     * group's labels.
     */
    @BindView(R.id.checkType1)
    ImageView checkType1;
    @BindView(R.id.checkType2)
    ImageView checkType2;
    @BindView(R.id.checkType3)
    ImageView checkType3;
    @BindView(R.id.checkType4)
    ImageView checkType4;

    /**
     * Grid of chips, three per row, one per selected label, fed from listSearchParams through
     * searchParamAdapter.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Collapsible panels holding each group's label checkboxes; initClick hides all four so they
     * start in step with the false isClickTypeN flags.
     */
    @BindView(R.id.rl_type1_param)
    LinearLayout rl_type1_param;
    @BindView(R.id.rl_type2_param)
    LinearLayout rl_type2_param;
    @BindView(R.id.rl_type3_param)
    LinearLayout rl_type3_param;
    @BindView(R.id.rl_type4_param)
    LinearLayout rl_type4_param;

    /**
     * Arrow icon on each header, swapped between down_icon while its panel is open and up_icon
     * while it is closed.
     */
    @BindView(R.id.imageDownOrUp1)
    ImageView imageDownOrUp1;
    @BindView(R.id.imageDownOrUp2)
    ImageView imageDownOrUp2;
    @BindView(R.id.imageDownOrUp3)
    ImageView imageDownOrUp3;
    @BindView(R.id.imageDownOrUp4)
    ImageView imageDownOrUp4;

    /**
     * Per-label checkboxes, numbered 1 to 13 across the groups: 1–2 belong to group 1, 3–8 to
     * group 2, 9–10 to group 3 and 11–13 to group 4, each matched to one fixed label string in
     * onClick and initCheck.
     */
    @BindView(R.id.checkTypeParam1)
            ImageView checkTypeParam1;
    @BindView(R.id.checkTypeParam2)
            ImageView checkTypeParam2;
    @BindView(R.id.checkTypeParam3)
            ImageView checkTypeParam3;
    @BindView(R.id.checkTypeParam4)
            ImageView checkTypeParam4;
    @BindView(R.id.checkTypeParam5)
            ImageView checkTypeParam5;
    @BindView(R.id.checkTypeParam6)
            ImageView checkTypeParam6;
    @BindView(R.id.checkTypeParam7)
            ImageView checkTypeParam7;
    @BindView(R.id.checkTypeParam8)
            ImageView checkTypeParam8;
    @BindView(R.id.checkTypeParam9)
            ImageView checkTypeParam9;
    @BindView(R.id.checkTypeParam10)
            ImageView checkTypeParam10;
    @BindView(R.id.checkTypeParam11)
            ImageView checkTypeParam11;
    @BindView(R.id.checkTypeParam12)
            ImageView checkTypeParam12;
    @BindView(R.id.checkTypeParam13)
            ImageView checkTypeParam13;

    /**
     * The chosen labels, in click order; it is both the adapter's data and the result payload, and
     * it must stay an ArrayList because onClick casts it to Serializable for the intent.
     */
    List<String> listSearchParams = new ArrayList<>();
    /**
     * Created in initView, so any onClick branch that refreshes it assumes initView has run, which
     * onCreate does before the user can click.
     */
    SearchParamAdapter searchParamAdapter;

    /**
     * State mirrored onto the checkboxes: isClickTypeAllN is group N's "all" box, isClickTypeN is
     * whether group N's panel is open, and isClickTypeParamK is whether label K is in
     * listSearchParams. All start false, matching an empty list and closed panels.
     */
    private boolean isClickTypeAll1, isClickTypeAll2, isClickTypeAll3, isClickTypeAll4,
    isClickType1, isClickType2, isClickType3, isClickType4,
     isClickTypeParam1, isClickTypeParam2, isClickTypeParam3, isClickTypeParam4,
    isClickTypeParam5, isClickTypeParam6, isClickTypeParam7, isClickTypeParam8,
    isClickTypeParam9, isClickTypeParam10, isClickTypeParam11, isClickTypeParam12,
            isClickTypeParam13;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up every @BindView
        // id in the inflated views.
        setContentView(R.layout.activity_qygl_search);
        // Fills all @BindView fields; initClick and initView dereference them, so they must run
        // after this line.
        ButterKnife.bind(this);
        this.mContext = this;
        initClick();
        initView();
    }

    /**
     * Hooks the chip grid to the shared label list and handles the close icon on each chip.
     */
    private void initView() {
        // The adapter is given the same list object the click handlers edit, so later setNewData
        // calls just pass that list back in.
        searchParamAdapter = new SearchParamAdapter(listSearchParams);
        recyclerView.setAdapter(searchParamAdapter);
        // Three columns per row; with five labels selected the grid shows rows of 3 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));

        // Only child views of a chip reach this listener; nameClose is the one id handled, and
        // other child ids are ignored by the switch.
        searchParamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.nameClose:
                        // position is an int, so this is List.remove(int) and drops the chip by
                        // its index; the label's checkbox flag is still set at this point and is
                        // cleared by initCheck below.
                        listSearchParams.remove(position);
                        // Passes the already-edited list back so the grid redraws without the
                        // removed chip.
                        searchParamAdapter.setNewData(listSearchParams);
                        // Must run after the removal: it compares the flags with the shortened
                        // list and unchecks the label that vanished and its group's "all" box.
                        initCheck();
                        break;
                }
            }

        });
    }

    /**
     * Hides the four label panels and registers this activity on every clickable view; a view left
     * out here would silently never reach onClick.
     */
    private void initClick() {
        rl_type1_param.setVisibility(View.GONE);
        rl_type2_param.setVisibility(View.GONE);
        rl_type3_param.setVisibility(View.GONE);
        rl_type4_param.setVisibility(View.GONE);
        closeBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        rl_type1.setOnClickListener(this);
        rl_type2.setOnClickListener(this);
        rl_type3.setOnClickListener(this);
        rl_type4.setOnClickListener(this);
        checkType1.setOnClickListener(this);
        checkType2.setOnClickListener(this);
        checkType3.setOnClickListener(this);
        checkType4.setOnClickListener(this);
        checkTypeParam1.setOnClickListener(this);
        checkTypeParam2.setOnClickListener(this);
        checkTypeParam3.setOnClickListener(this);
        checkTypeParam4.setOnClickListener(this);
        checkTypeParam5.setOnClickListener(this);
        checkTypeParam6.setOnClickListener(this);
        checkTypeParam7.setOnClickListener(this);
        checkTypeParam8.setOnClickListener(this);
        checkTypeParam9.setOnClickListener(this);
        checkTypeParam10.setOnClickListener(this);
        checkTypeParam11.setOnClickListener(this);
        checkTypeParam12.setOnClickListener(this);
        checkTypeParam13.setOnClickListener(this);
    }

    /**
     * Brings flags and checkbox images back in line with listSearchParams after a chip was removed
     * from the grid. It only ever clears state: a label missing from the list unchecks its own box
     * and its group's "all" box, while labels still present are left as they were. For example,
     * with group 1 fully checked and the "规下" chip removed, the list holds only "规上", so
     * checkTypeParam2 and checkType1 are unchecked while checkTypeParam1 stays checked.
     */
    private void initCheck() {
        // Empty list: every label and every "all" box is cleared at once and the per-label checks
        // below are skipped. The panel flags isClickType1..4 are not touched, so open panels stay
        // open.
        if (listSearchParams.size() ==0){
            isClickTypeAll1 = false;
            isClickTypeAll2 = false;
            isClickTypeAll3 = false;
            isClickTypeAll4 = false;
            isClickTypeParam1 = false;
            isClickTypeParam2 = false;
            isClickTypeParam3 = false;
            isClickTypeParam4 = false;
            isClickTypeParam5 = false;
            isClickTypeParam6 = false;
            isClickTypeParam7 = false;
            isClickTypeParam8 = false;
            isClickTypeParam9 = false;
            isClickTypeParam10 = false;
            isClickTypeParam11 = false;
            isClickTypeParam12 = false;
            isClickTypeParam13 = false;
            checkType1.setBackgroundResource(R.drawable.unchecked);
            checkType2.setBackgroundResource(R.drawable.unchecked);
            checkType3.setBackgroundResource(R.drawable.unchecked);
            checkType4.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam1.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam2.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam3.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam4.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam5.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam6.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam7.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam8.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam9.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam10.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam11.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam12.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam13.setBackgroundResource(R.drawable.unchecked);
            return;
        }

        // Group 1: either of its two labels being absent means the group is no longer complete, so
        // checkType1 is cleared by both checks.
        if (!listSearchParams.contains("规上")){
            checkTypeParam1.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam1 = false;

            checkType1.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll1 = false;
        }
        // Shares the checkType1 reset with the check above; the second write is harmless when both
        // labels are absent.
        if (!listSearchParams.contains("规下")){
            checkTypeParam2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam2 = false;

            checkType1.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll1 = false;
        }

        // Group 2 has six labels, parameters 3 to 8; any one missing clears checkType2.
        if (!listSearchParams.contains("建筑业")){
            checkTypeParam3.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam3 = false;

            checkType2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll2 = false;
        }
        if (!listSearchParams.contains("服务业")){
            checkTypeParam4.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam4 = false;

            checkType2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll2 = false;
        }
        if (!listSearchParams.contains("工业")){
            checkTypeParam5.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam5 = false;

            checkType2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll2 = false;
        }
        if (!listSearchParams.contains("房地产")){
            checkTypeParam6.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam6 = false;

            checkType2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll2 = false;
        }
        if (!listSearchParams.contains("贸易")){
            checkTypeParam7.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam7 = false;

            checkType2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll2 = false;
        }
        if (!listSearchParams.contains("其他行业")){
            checkTypeParam8.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam8 = false;

            checkType2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll2 = false;
        }

        // Group 3 has two labels, parameters 9 and 10, both feeding checkType3.
        if (!listSearchParams.contains("高企")){
            checkTypeParam9.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam9 = false;

            checkType3.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll3 = false;
        }
        if (!listSearchParams.contains("非高企")){
            checkTypeParam10.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam10 = false;

            checkType3.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll3 = false;
        }

        // Group 4 has three labels, parameters 11 to 13, all feeding checkType4.
        if (!listSearchParams.contains("上市")){
            checkTypeParam11.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam11 = false;

            checkType4.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll4 = false;
        }
        if (!listSearchParams.contains("新三板挂牌")){
            checkTypeParam12.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam12 = false;

            checkType4.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll4 = false;
        }
        if (!listSearchParams.contains("其他上市")){
            checkTypeParam13.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam13 = false;

            checkType4.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll4 = false;
        }
    }

    /**
     * Single dispatcher for every view registered in initClick. Header rows only toggle their
     * panels; "all" boxes set or clear a whole group; label boxes toggle one label and then
     * recompute their group's "all" box. Every branch that changes listSearchParams ends by
     * handing it back to the adapter so the chip grid matches the checkboxes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Finishes without setResult, so the caller receives the default canceled result and
            // no labels.
            case R.id.closeBtn:
                this.finish();
                break;
            case R.id.confirmBtn:
                // Logs each selected label under one tag before returning them; an empty list logs
                // nothing and still returns an empty list.
                for (int i =0;i<listSearchParams.size();i++){
                    Log.d("查询条件参数",listSearchParams.get(i));
                }
                Intent resultIntent = new Intent();
                // The cast holds because the field is assigned an ArrayList, which implements
                // Serializable; the caller reads the labels from the "params" extra.
                resultIntent.putExtra("params", (Serializable) listSearchParams);
                // Result code 11 is what the caller's onActivityResult receives for a confirmed
                // selection.
                setResult(11, resultIntent);
                this.finish();
                break;

            // Header clicks only open or close a panel; they change neither the label list nor any
            // checkbox.
            case R.id.rl_type1:
                // Starts false and the panel starts hidden, so the first click opens it with the
                // down arrow and the second closes it with the up arrow.
                isClickType1 = !isClickType1;
                if (isClickType1) {
                    imageDownOrUp1.setBackgroundResource(R.drawable.down_icon);
                    rl_type1_param.setVisibility(View.VISIBLE);
                } else {
                    imageDownOrUp1.setBackgroundResource(R.drawable.up_icon);
                    rl_type1_param.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_type2:
                isClickType2 = !isClickType2;
                if (isClickType2) {
                    imageDownOrUp2.setBackgroundResource(R.drawable.down_icon);
                    rl_type2_param.setVisibility(View.VISIBLE);
                } else {
                    imageDownOrUp2.setBackgroundResource(R.drawable.up_icon);
                    rl_type2_param.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_type3:
                isClickType3 = !isClickType3;
                if (isClickType3) {
                    imageDownOrUp3.setBackgroundResource(R.drawable.down_icon);
                    rl_type3_param.setVisibility(View.VISIBLE);
                } else {
                    imageDownOrUp3.setBackgroundResource(R.drawable.up_icon);
                    rl_type3_param.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_type4:
                isClickType4 = !isClickType4;
                if (isClickType4) {
                    imageDownOrUp4.setBackgroundResource(R.drawable.down_icon);
                    rl_type4_param.setVisibility(View.VISIBLE);
                } else {
                    imageDownOrUp4.setBackgroundResource(R.drawable.up_icon);
                    rl_type4_param.setVisibility(View.GONE);
                }
                break;

            // Group "all" click: toggles isClickTypeAll1 and forces both of group 1's labels into
            // the same state, updating list, flags and images together.
            case R.id.checkType1:
                // If the label boxes had already made the group complete, isClickTypeAll1 is true
                // here and this click clears the whole group.
                isClickTypeAll1 = !isClickTypeAll1;
                if (isClickTypeAll1) {
                    checkType1.setBackgroundResource(R.drawable.checked);
                    // contains guards keep labels already chosen one by one from being added a
                    // second time; with "规上" already present, only "规下" is appended.
                    if (!listSearchParams.contains("规上"))  listSearchParams.add("规上");
                    if (!listSearchParams.contains("规下"))  listSearchParams.add("规下");

                    isClickTypeParam1 = true;
                    isClickTypeParam2 = true;
                    checkTypeParam1.setBackgroundResource(R.drawable.checked);
                    checkTypeParam2.setBackgroundResource(R.drawable.checked);
                } else {
                    // Clearing the group removes both labels whether they were added by this box
                    // or one at a time.
                    checkType1.setBackgroundResource(R.drawable.unchecked);
                    // List.remove(Object) drops the first equal string and does nothing if it is
                    // absent; the guarded adds above keep at most one copy in the list.
                    listSearchParams.remove("规上");
                    listSearchParams.remove("规下");
                    isClickTypeParam1 = false;
                    isClickTypeParam2 = false;
                    checkTypeParam1.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam2.setBackgroundResource(R.drawable.unchecked);
                }
                // Refreshes the chip grid for either branch; both branches edited the list in
                // place.
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // Same pattern as group 1 over six labels, parameters 3 to 8.
            case R.id.checkType2:
                isClickTypeAll2 = !isClickTypeAll2;
                if (isClickTypeAll2) {
                    checkType2.setBackgroundResource(R.drawable.checked);
                    if (!listSearchParams.contains("建筑业"))  listSearchParams.add("建筑业");
                    if (!listSearchParams.contains("服务业"))  listSearchParams.add("服务业");
                    if (!listSearchParams.contains("工业"))  listSearchParams.add("工业");
                    if (!listSearchParams.contains("房地产"))  listSearchParams.add("房地产");
                    if (!listSearchParams.contains("贸易"))  listSearchParams.add("贸易");
                    if (!listSearchParams.contains("其他行业"))  listSearchParams.add("其他行业");

                    isClickTypeParam3 = true;
                    isClickTypeParam4 = true;
                    isClickTypeParam5 = true;
                    isClickTypeParam6 = true;
                    isClickTypeParam7 = true;
                    isClickTypeParam8 = true;
                    checkTypeParam3.setBackgroundResource(R.drawable.checked);
                    checkTypeParam4.setBackgroundResource(R.drawable.checked);
                    checkTypeParam5.setBackgroundResource(R.drawable.checked);
                    checkTypeParam6.setBackgroundResource(R.drawable.checked);
                    checkTypeParam7.setBackgroundResource(R.drawable.checked);
                    checkTypeParam8.setBackgroundResource(R.drawable.checked);
                } else {
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("建筑业");
                    listSearchParams.remove("服务业");
                    listSearchParams.remove("工业");
                    listSearchParams.remove("房地产");
                    listSearchParams.remove("贸易");
                    listSearchParams.remove("其他行业");

                    isClickTypeParam3 = false;
                    isClickTypeParam4 = false;
                    isClickTypeParam5 = false;
                    isClickTypeParam6 = false;
                    isClickTypeParam7 = false;
                    isClickTypeParam8 = false;

                    checkTypeParam3.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam4.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam5.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam6.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam7.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam8.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // Same pattern over group 3's two labels, parameters 9 and 10.
            case R.id.checkType3:
                isClickTypeAll3 = !isClickTypeAll3;
                if (isClickTypeAll3) {
                    checkType3.setBackgroundResource(R.drawable.checked);
                    if (!listSearchParams.contains("高企"))  listSearchParams.add("高企");
                    if (!listSearchParams.contains("非高企"))  listSearchParams.add("非高企");
                    isClickTypeParam9 = true;
                    isClickTypeParam10 = true;
                    checkTypeParam9.setBackgroundResource(R.drawable.checked);
                    checkTypeParam10.setBackgroundResource(R.drawable.checked);
                } else {
                    checkType3.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("高企");
                    listSearchParams.remove("非高企");
                    isClickTypeParam9 = false;
                    isClickTypeParam10 = false;
                    checkTypeParam9.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam10.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // Same pattern over group 4's three labels, parameters 11 to 13.
            case R.id.checkType4:
                isClickTypeAll4 = !isClickTypeAll4;
                if (isClickTypeAll4) {
                    checkType4.setBackgroundResource(R.drawable.checked);
                    if (!listSearchParams.contains("上市"))  listSearchParams.add("上市");
                    if (!listSearchParams.contains("新三板挂牌"))  listSearchParams.add("新三板挂牌");
                    if (!listSearchParams.contains("其他上市"))  listSearchParams.add("其他上市");
                    isClickTypeParam11 = true;
                    isClickTypeParam12 = true;
                    isClickTypeParam13 = true;
                    checkTypeParam11.setBackgroundResource(R.drawable.checked);
                    checkTypeParam12.setBackgroundResource(R.drawable.checked);
                    checkTypeParam13.setBackgroundResource(R.drawable.checked);
                } else {
                    checkType4.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("上市");
                    listSearchParams.remove("新三板挂牌");
                    listSearchParams.remove("其他上市");
                    isClickTypeParam11 = false;
                    isClickTypeParam12 = false;
                    isClickTypeParam13 = false;
                    checkTypeParam11.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam12.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam13.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;

            // Single-label click: flips the flag, adds or removes that one label, then sets group
            // 1's "all" box from whether every label in the group is now on.
            case R.id.checkTypeParam1:
                isClickTypeParam1 = !isClickTypeParam1;
                if (isClickTypeParam1) {
                    checkTypeParam1.setBackgroundResource(R.drawable.checked);
                    // Added without a contains check; this relies on isClickTypeParam1 being false
                    // exactly when "规上" is absent, which the group toggle and initCheck both
                    // maintain.
                    listSearchParams.add("规上");
                } else {
                    checkTypeParam1.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("规上");
                }
                // The group box is recomputed from both flags rather than toggled, so checking the
                // last missing label turns it on and unchecking any label turns it off.
                if (isClickTypeParam1 && isClickTypeParam2){
                    isClickTypeAll1 = true;
                    checkType1.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll1 = false;
                    checkType1.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // Mirror of the parameter 1 case for group 1's second label.
            case R.id.checkTypeParam2:
                isClickTypeParam2 = !isClickTypeParam2;
                if (isClickTypeParam2) {
                    checkTypeParam2.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("规下");
                } else {
                    checkTypeParam2.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("规下");
                }
                if (isClickTypeParam1 && isClickTypeParam2){
                    isClickTypeAll1 = true;
                    checkType1.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll1 = false;
                    checkType1.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;

            // Group 2's per-label cases, parameters 3 to 8, differ only in label and flag; each
            // one recomputes checkType2 over all six flags.
            case R.id.checkTypeParam3:
                isClickTypeParam3 = !isClickTypeParam3;
                if (isClickTypeParam3) {
                    checkTypeParam3.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("建筑业");
                } else {
                    checkTypeParam3.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("建筑业");
                }

                // With five of the six labels on, checking the sixth makes this true and
                // checkType2 shows checked; clearing any one makes it false again.
                if (isClickTypeParam3 && isClickTypeParam4 && isClickTypeParam5 && isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8){
                    isClickTypeAll2 = true;
                    checkType2.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll2 = false;
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam4:
                isClickTypeParam4 = !isClickTypeParam4;
                if (isClickTypeParam4) {
                    checkTypeParam4.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("服务业");
                } else {
                    checkTypeParam4.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("服务业");
                }
                if (isClickTypeParam3 && isClickTypeParam4 && isClickTypeParam5 && isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8){
                    isClickTypeAll2 = true;
                    checkType2.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll2 = false;
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam5:
                isClickTypeParam5 = !isClickTypeParam5;
                if (isClickTypeParam5) {
                    checkTypeParam5.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("工业");
                } else {
                    checkTypeParam5.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("工业");
                }
                if (isClickTypeParam3 && isClickTypeParam4 && isClickTypeParam5 && isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8){
                    isClickTypeAll2 = true;
                    checkType2.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll2 = false;
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam6:
                isClickTypeParam6 = !isClickTypeParam6;
                if (isClickTypeParam6) {
                    checkTypeParam6.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("房地产");
                } else {
                    checkTypeParam6.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("房地产");
                }
                if (isClickTypeParam3 && isClickTypeParam4 && isClickTypeParam5 && isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8){
                    isClickTypeAll2 = true;
                    checkType2.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll2 = false;
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam7:
                isClickTypeParam7 = !isClickTypeParam7;
                if (isClickTypeParam7) {
                    checkTypeParam7.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("贸易");
                } else {
                    checkTypeParam7.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("贸易");
                }
                if (isClickTypeParam3 && isClickTypeParam4 && isClickTypeParam5 && isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8){
                    isClickTypeAll2 = true;
                    checkType2.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll2 = false;
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam8:
                isClickTypeParam8 = !isClickTypeParam8;
                if (isClickTypeParam8) {
                    checkTypeParam8.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("其他行业");
                } else {
                    checkTypeParam8.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("其他行业");
                }
                if (isClickTypeParam3 && isClickTypeParam4 && isClickTypeParam5 && isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8){
                    isClickTypeAll2 = true;
                    checkType2.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll2 = false;
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;

            // Group 3's per-label cases, parameters 9 and 10, recompute checkType3 from both
            // flags.
            case R.id.checkTypeParam9:
                isClickTypeParam9 = !isClickTypeParam9;
                if (isClickTypeParam9) {
                    checkTypeParam9.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("高企");
                } else {
                    checkTypeParam9.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("高企");
                }
                if (isClickTypeParam9 && isClickTypeParam10){
                    isClickTypeAll3 = true;
                    checkType3.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll3 = false;
                    checkType3.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam10:
                isClickTypeParam10 = !isClickTypeParam10;
                if (isClickTypeParam10) {
                    checkTypeParam10.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("非高企");
                } else {
                    checkTypeParam10.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("非高企");
                }
                if (isClickTypeParam9 && isClickTypeParam10){
                    isClickTypeAll3 = true;
                    checkType3.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll3 = false;
                    checkType3.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;

            // Group 4's per-label cases, parameters 11 to 13, recompute checkType4 from all three
            // flags.
            case R.id.checkTypeParam11:
                isClickTypeParam11 = !isClickTypeParam11;
                if (isClickTypeParam11) {
                    checkTypeParam11.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("上市");
                } else {
                    checkTypeParam11.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("上市");
                }

                // True only once all three group 4 labels are selected, whatever order they were
                // clicked in.
                if (isClickTypeParam11 && isClickTypeParam12 && isClickTypeParam13){
                    isClickTypeAll4 = true;
                    checkType4.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll4 = false;
                    checkType4.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam12:
                isClickTypeParam12 = !isClickTypeParam12;
                if (isClickTypeParam12) {
                    checkTypeParam12.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("新三板挂牌");
                } else {
                    checkTypeParam12.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("新三板挂牌");
                }

                if (isClickTypeParam11 && isClickTypeParam12 && isClickTypeParam13){
                    isClickTypeAll4 = true;
                    checkType4.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll4 = false;
                    checkType4.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // Last label of group 4, handled like parameters 11 and 12.
            case R.id.checkTypeParam13:
                isClickTypeParam13 = !isClickTypeParam13;
                if (isClickTypeParam13) {
                    checkTypeParam13.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("其他上市");
                } else {
                    checkTypeParam13.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("其他上市");
                }

                if (isClickTypeParam11 && isClickTypeParam12 && isClickTypeParam13){
                    isClickTypeAll4 = true;
                    checkType4.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll4 = false;
                    checkType4.setBackgroundResource(R.drawable.unchecked);
                }
                // Every label change ends here so the chip grid matches the checkboxes before the
                // next click.
                searchParamAdapter.setNewData(listSearchParams);
                break;
        }
    }
}
