/*
 * Drives a filter screen for a project list: three collapsible groups of checkboxes add and remove
 * fixed label strings in one shared list, listSearchParams. That list feeds a three-column grid of
 * removable chips and is returned to the launching activity on confirm, together with two
 * free-text fields. Each checkbox image has a boolean flag that onClick keeps in step with both
 * the image and the list, and a group checkbox is checked only when all of its children are.
 * Removing a chip changes only the list, so initCheck then clears the flags and images of any
 * label no longer present.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.tab.qygl.SearchParamAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>文件描述：重点项目列表搜索页面<p>
 */

public class ZDXMSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity as a Context; it is assigned in onCreate and is only a reference to the
     * activity itself.
     */
    Context mContext;

    @BindView(R.id.closeBtn)
    LinearLayout closeBtn;

    /**
     * Tappable header rows, one per group, that expand or collapse the matching rl_typeN_param
     * container in onClick.
     */
    @BindView(R.id.rl_type1)
    RelativeLayout rl_type1;

    @BindView(R.id.rl_type2)
    RelativeLayout rl_type2;

    @BindView(R.id.rl_type3)
    RelativeLayout rl_type3;

    /**
     * Containers holding each group's child checkboxes; initClick hides all three, so every group
     * starts collapsed.
     */
    @BindView(R.id.rl_type1_param)
    LinearLayout rl_type1_param;

    @BindView(R.id.rl_type2_param)
    LinearLayout rl_type2_param;

    @BindView(R.id.rl_type3_param)
    LinearLayout rl_type3_param;

    /**
     * Arrow images beside each header, swapped between down_icon when the group is expanded and
     * up_icon when it is collapsed.
     */
    @BindView(R.id.imageDownOrUp1)
    ImageView imageDownOrUp1;

    @BindView(R.id.imageDownOrUp2)
    ImageView imageDownOrUp2;

    @BindView(R.id.imageDownOrUp3)
    ImageView imageDownOrUp3;

    /**
     * Group checkboxes: checkType1 covers children 1–3, checkType2 covers 4–5 and checkType3
     * covers 6–9. Each one selects or clears its whole group at once.
     */
    @BindView(R.id.checkType1)
    ImageView checkType1;

    @BindView(R.id.checkType2)
    ImageView checkType2;

    @BindView(R.id.checkType3)
    ImageView checkType3;

    /**
     * Child checkboxes, each tied to one label string. 1–3 are "省重点", "市重点" and "区重点"; 4–5 are
     * "新建" and "续建"; 6–9 are "预备", "签约", "开工" and "竣工".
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

    /**
     * Free-text fields whose contents are returned as the "ssztParams" and "xmmcParams" extras
     * when the user confirms.
     */
    @BindView(R.id.ssztEditText)
    EditText ssztEditText;

    @BindView(R.id.xmmcEditText)
    EditText xmmcEditText;

    /**
     * Shows listSearchParams as a chip grid through searchParamAdapter; each chip's nameClose
     * child removes that entry.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.confirmBtn)
    TextView confirmBtn;

    /**
     * Expanded or collapsed state of each group header; false matches the GONE visibility set in
     * initClick.
     */
    private boolean isClickType1 = false;
    private boolean isClickType2 = false;
    private boolean isClickType3 = false;
    /**
     * Checked state of the three group checkboxes. onClick recomputes each one as the AND of its
     * children's flags, and initCheck clears it.
     */
    private boolean isClickTypeAll1 = false;
    private boolean isClickTypeAll2 = false;
    private boolean isClickTypeAll3 = false;
    /**
     * Checked state of the nine child checkboxes. While a flag is true, its label is expected to
     * be in listSearchParams, and onClick and initCheck keep the two in step.
     */
    private boolean isClickTypeParam1 = false;
    private boolean isClickTypeParam2 = false;
    private boolean isClickTypeParam3 = false;
    private boolean isClickTypeParam4 = false;
    private boolean isClickTypeParam5 = false;
    private boolean isClickTypeParam6 = false;
    private boolean isClickTypeParam7 = false;
    private boolean isClickTypeParam8 = false;
    private boolean isClickTypeParam9 = false;

    /**
     * The single list of selected labels. Checkbox clicks add and remove entries, chip removal
     * deletes by index, and confirm sends it back as the "params" extra. It is an ArrayList, so
     * the Serializable cast in onClick holds.
     */
    List<String> listSearchParams = new ArrayList<>();

    /**
     * Created in initView over the same list object, so every setNewData(listSearchParams) call
     * simply refreshes the grid from the current list contents.
     */
    SearchParamAdapter searchParamAdapter;

    /**
     * Sets the layout, binds the views, then wires the listeners and the chip grid.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zdxm_search);
        // Binding must come before initClick and initView, because both use the @BindView fields,
        // which are null until ButterKnife fills them.
        ButterKnife.bind(this);
        mContext = this;
        initClick();
        initView();
    }

    /**
     * Attaches the chip adapter to the RecyclerView in a three-column grid and handles each chip's
     * close button.
     */
    private void initView() {
        searchParamAdapter = new SearchParamAdapter(listSearchParams);
        recyclerView.setAdapter(searchParamAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // Only the nameClose child is handled; clicks on any other child view of a chip do
        // nothing.
        searchParamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.nameClose:
                        // remove(int) deletes by position, so the chip that was tapped is removed
                        // even if another chip shows the same text. The checkbox flags are not
                        // touched here.
                        listSearchParams.remove(position);
                        searchParamAdapter.setNewData(listSearchParams);
                        // Re-syncs the checkboxes after the removal. For example, removing the
                        // "开工" chip unchecks checkTypeParam8 and checkType3 and clears both of
                        // their flags.
                        initCheck();
                        break;
                }
            }
        });
    }

    /**
     * Collapses all groups, then routes every button, header and checkbox to this activity's
     * onClick.
     */
    private void initClick() {
        //展开--收起
        rl_type1_param.setVisibility(View.GONE);
        rl_type2_param.setVisibility(View.GONE);
        rl_type3_param.setVisibility(View.GONE);

        // Every listener is this activity, so onClick tells the clicked views apart by view id.
        closeBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        rl_type1.setOnClickListener(this);
        rl_type2.setOnClickListener(this);
        rl_type3.setOnClickListener(this);
        checkType1.setOnClickListener(this);
        checkType2.setOnClickListener(this);
        checkType3.setOnClickListener(this);
        checkTypeParam1.setOnClickListener(this);
        checkTypeParam2.setOnClickListener(this);
        checkTypeParam3.setOnClickListener(this);
        checkTypeParam4.setOnClickListener(this);
        checkTypeParam5.setOnClickListener(this);
        checkTypeParam6.setOnClickListener(this);
        checkTypeParam7.setOnClickListener(this);
        checkTypeParam8.setOnClickListener(this);
        checkTypeParam9.setOnClickListener(this);
    }

    /**
     * Brings the flags and images back in line with listSearchParams after a chip is removed. It
     * only ever unchecks boxes and never checks them.
     */
    private void initCheck() {
        // With no labels left, every group and child flag and image is reset at once and the
        // method returns early.
        if (listSearchParams.size() == 0) {
            isClickTypeAll1 = false;
            isClickTypeAll2 = false;
            isClickTypeAll3 = false;
            isClickTypeParam1 = false;
            isClickTypeParam2 = false;
            isClickTypeParam3 = false;
            isClickTypeParam4 = false;
            isClickTypeParam5 = false;
            isClickTypeParam6 = false;
            isClickTypeParam7 = false;
            isClickTypeParam8 = false;
            isClickTypeParam9 = false;
            checkType1.setBackgroundResource(R.drawable.unchecked);
            checkType2.setBackgroundResource(R.drawable.unchecked);
            checkType3.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam1.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam2.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam3.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam4.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam5.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam6.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam7.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam8.setBackgroundResource(R.drawable.unchecked);
            checkTypeParam9.setBackgroundResource(R.drawable.unchecked);
            return;
        }
        // Each absent label unchecks its own child box and also its group box, because a group can
        // only be fully checked when all of its labels are present. Labels that are still in the
        // list are left as they are.
        if (!listSearchParams.contains("省重点")) {
            checkTypeParam1.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam1 = false;
            checkType1.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll1 = false;
        }
        if (!listSearchParams.contains("市重点")) {
            checkTypeParam2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam2 = false;
            checkType1.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll1 = false;
        }
        if (!listSearchParams.contains("区重点")) {
            checkTypeParam3.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam3 = false;
            checkType1.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll1 = false;
        }
        if (!listSearchParams.contains("新建")) {
            checkTypeParam4.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam4 = false;
            checkType2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll2 = false;
        }
        if (!listSearchParams.contains("续建")) {
            checkTypeParam5.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam5 = false;
            checkType2.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll2 = false;
        }
        if (!listSearchParams.contains("预备")) {
            checkTypeParam6.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam6 = false;
            checkType3.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll3 = false;
        }
        if (!listSearchParams.contains("签约")) {
            checkTypeParam7.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam7 = false;
            checkType3.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll3 = false;
        }
        if (!listSearchParams.contains("开工")) {
            checkTypeParam8.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam8 = false;
            checkType3.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll3 = false;
        }
        if (!listSearchParams.contains("竣工")) {
            checkTypeParam9.setBackgroundResource(R.drawable.unchecked);
            isClickTypeParam9 = false;
            checkType3.setBackgroundResource(R.drawable.unchecked);
            isClickTypeAll3 = false;
        }

    }

    /**
     * Dispatches by view id: close, confirm, expanding a header, toggling a whole group, or
     * toggling a single child.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeBtn:
                finish();
                break;
            case R.id.confirmBtn:
                // Logs each selected label under the tag "查询条件参数" before returning them.
                for (int i = 0; i < listSearchParams.size(); i++) {
                    Log.d("查询条件参数", listSearchParams.get(i));
                }
                Intent intent = new Intent();
                // The label list goes back as one Serializable extra; both text fields are
                // converted from Editable to String by string concatenation.
                intent.putExtra("params", (Serializable) listSearchParams);
                intent.putExtra("ssztParams",""+ssztEditText.getText());
                intent.putExtra("xmmcParams",""+xmmcEditText.getText());
                // Result code 11 together with these extras is what the launching activity
                // receives in onActivityResult. closeBtn finishes without setting any result.
                setResult(11, intent);
                finish();
                break;
            // Each header click flips its flag, so taps alternate between expanded (down_icon,
            // VISIBLE) and collapsed (up_icon, GONE). Headers 2 and 3 below behave the same way.
            case R.id.rl_type1:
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
            // Toggling the group sets all three children to the group's new state, keeping the
            // flags, the images and the list consistent.
            case R.id.checkType1:
                isClickTypeAll1 = !isClickTypeAll1;
                if (isClickTypeAll1) {
                    checkType1.setBackgroundResource(R.drawable.checked);
                    // The contains guards stop duplicate labels. For example, if the list is
                    // ["市重点"], checking the group gives ["市重点", "省重点", "区重点"], and labels already
                    // present keep their place.
                    if (!listSearchParams.contains("省重点"))
                        listSearchParams.add("省重点");
                    if (!listSearchParams.contains("市重点"))
                        listSearchParams.add("市重点");
                    if (!listSearchParams.contains("区重点"))
                        listSearchParams.add("区重点");
                    isClickTypeParam1 = true;
                    isClickTypeParam2 = true;
                    isClickTypeParam3 = true;
                    checkTypeParam1.setBackgroundResource(R.drawable.checked);
                    checkTypeParam2.setBackgroundResource(R.drawable.checked);
                    checkTypeParam3.setBackgroundResource(R.drawable.checked);
                } else {
                    checkType1.setBackgroundResource(R.drawable.unchecked);
                    // remove(Object) deletes the first equal string and does nothing if the label
                    // is absent, so unchecking is safe even after a chip was already removed.
                    listSearchParams.remove("省重点");
                    listSearchParams.remove("市重点");
                    listSearchParams.remove("区重点");
                    isClickTypeParam1 = false;
                    isClickTypeParam2 = false;
                    isClickTypeParam3 = false;
                    checkTypeParam1.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam2.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam3.setBackgroundResource(R.drawable.unchecked);
                }
                // Refreshes the chip grid after the list has changed.
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // Same pattern as group 1, covering only "新建" and "续建".
            case R.id.checkType2:
                isClickTypeAll2 = !isClickTypeAll2;
                if (isClickTypeAll2) {
                    checkType2.setBackgroundResource(R.drawable.checked);
                    if (!listSearchParams.contains("新建"))
                        listSearchParams.add("新建");
                    if (!listSearchParams.contains("续建"))
                        listSearchParams.add("续建");
                    isClickTypeParam4 = true;
                    isClickTypeParam5 = true;
                    checkTypeParam4.setBackgroundResource(R.drawable.checked);
                    checkTypeParam5.setBackgroundResource(R.drawable.checked);
                } else {
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("新建");
                    listSearchParams.remove("续建");
                    isClickTypeParam4 = false;
                    isClickTypeParam5 = false;
                    checkTypeParam4.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam5.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // Same pattern, covering the four labels "预备", "签约", "开工" and "竣工".
            case R.id.checkType3:
                isClickTypeAll3 = !isClickTypeAll3;
                if (isClickTypeAll3) {
                    checkType3.setBackgroundResource(R.drawable.checked);
                    if (!listSearchParams.contains("预备"))
                        listSearchParams.add("预备");
                    if (!listSearchParams.contains("签约"))
                        listSearchParams.add("签约");
                    if (!listSearchParams.contains("开工"))
                        listSearchParams.add("开工");
                    if (!listSearchParams.contains("竣工"))
                        listSearchParams.add("竣工");
                    isClickTypeParam6 = true;
                    isClickTypeParam7 = true;
                    isClickTypeParam8 = true;
                    isClickTypeParam9 = true;
                    checkTypeParam6.setBackgroundResource(R.drawable.checked);
                    checkTypeParam7.setBackgroundResource(R.drawable.checked);
                    checkTypeParam8.setBackgroundResource(R.drawable.checked);
                    checkTypeParam9.setBackgroundResource(R.drawable.checked);
                } else {
                    checkType3.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("预备");
                    listSearchParams.remove("签约");
                    listSearchParams.remove("开工");
                    listSearchParams.remove("竣工");
                    isClickTypeParam6 = false;
                    isClickTypeParam7 = false;
                    isClickTypeParam8 = false;
                    isClickTypeParam9 = false;
                    checkTypeParam6.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam7.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam8.setBackgroundResource(R.drawable.unchecked);
                    checkTypeParam9.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // A child click flips its flag, adds or removes its label, then recomputes the parent
            // group. Every later child case repeats this with its own label and group.
            case R.id.checkTypeParam1:
                isClickTypeParam1 = !isClickTypeParam1;
                if (isClickTypeParam1) {
                    checkTypeParam1.setBackgroundResource(R.drawable.checked);
                    // There is no contains guard here; this relies on the flag having been false,
                    // which should mean the label was absent.
                    listSearchParams.add("省重点");
                } else {
                    checkTypeParam1.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("省重点");
                }
                // The group box is checked only when all three children are. For example, with
                // children 1 and 2 checked, checking 3 turns checkType1 on; unchecking any of them
                // turns it off again.
                if (isClickTypeParam1 && isClickTypeParam2 && isClickTypeParam3){
                    isClickTypeAll1 = true;
                    checkType1.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll1 = false;
                    checkType1.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam2:
                isClickTypeParam2 = !isClickTypeParam2;
                if (isClickTypeParam2) {
                    checkTypeParam2.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("市重点");
                } else {
                    checkTypeParam2.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("市重点");
                }
                if (isClickTypeParam1 && isClickTypeParam2 && isClickTypeParam3){
                    isClickTypeAll1 = true;
                    checkType1.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll1 = false;
                    checkType1.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam3:
                isClickTypeParam3 = !isClickTypeParam3;
                if (isClickTypeParam3) {
                    checkTypeParam3.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("区重点");
                } else {
                    checkTypeParam3.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("区重点");
                }
                if (isClickTypeParam1 && isClickTypeParam2 && isClickTypeParam3){
                    isClickTypeAll1 = true;
                    checkType1.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll1 = false;
                    checkType1.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // A child of group 2, whose state depends on children 4 and 5 only.
            case R.id.checkTypeParam4:
                isClickTypeParam4 = !isClickTypeParam4;
                if (isClickTypeParam4) {
                    checkTypeParam4.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("新建");
                } else {
                    checkTypeParam4.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("新建");
                }
                // Group 2 has two children, so checkType2 is checked exactly when both 4 and 5 are
                // checked.
                if (isClickTypeParam4 && isClickTypeParam5){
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
                    listSearchParams.add("续建");
                } else {
                    checkTypeParam5.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("续建");
                }
                if (isClickTypeParam4 && isClickTypeParam5){
                    isClickTypeAll2 = true;
                    checkType2.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll2 = false;
                    checkType2.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            // A child of group 3, whose state depends on children 6 to 9.
            case R.id.checkTypeParam6:
                isClickTypeParam6 = !isClickTypeParam6;
                if (isClickTypeParam6) {
                    checkTypeParam6.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("预备");
                } else {
                    checkTypeParam6.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("预备");
                }
                // checkType3 is checked only when all four children of group 3 are checked. Three
                // out of four leaves it unchecked.
                if (isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8 && isClickTypeParam9){
                    isClickTypeAll3 = true;
                    checkType3.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll3 = false;
                    checkType3.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam7:
                isClickTypeParam7 = !isClickTypeParam7;
                if (isClickTypeParam7) {
                    checkTypeParam7.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("签约");
                } else {
                    checkTypeParam7.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("签约");
                }
                if (isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8 && isClickTypeParam9){
                    isClickTypeAll3 = true;
                    checkType3.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll3 = false;
                    checkType3.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam8:
                isClickTypeParam8 = !isClickTypeParam8;
                if (isClickTypeParam8) {
                    checkTypeParam8.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("开工");
                } else {
                    checkTypeParam8.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("开工");
                }
                if (isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8 && isClickTypeParam9){
                    isClickTypeAll3 = true;
                    checkType3.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll3 = false;
                    checkType3.setBackgroundResource(R.drawable.unchecked);
                }
                searchParamAdapter.setNewData(listSearchParams);
                break;
            case R.id.checkTypeParam9:
                isClickTypeParam9 = !isClickTypeParam9;
                if (isClickTypeParam9) {
                    checkTypeParam9.setBackgroundResource(R.drawable.checked);
                    listSearchParams.add("竣工");
                } else {
                    checkTypeParam9.setBackgroundResource(R.drawable.unchecked);
                    listSearchParams.remove("竣工");
                }
                if (isClickTypeParam6 && isClickTypeParam7 && isClickTypeParam8 && isClickTypeParam9){
                    isClickTypeAll3 = true;
                    checkType3.setBackgroundResource(R.drawable.checked);
                }else {
                    isClickTypeAll3 = false;
                    checkType3.setBackgroundResource(R.drawable.unchecked);
                }
                // Refreshes the chips after the last child of group 3 changes, just as every other
                // checkbox case does.
                searchParamAdapter.setNewData(listSearchParams);
                break;
        }
    }
}
