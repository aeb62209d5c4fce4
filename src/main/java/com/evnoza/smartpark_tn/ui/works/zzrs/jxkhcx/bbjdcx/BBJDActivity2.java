/*
 * Shows a read-only SmartTable of per-department reporting progress fetched from a web API. On
 * creation it builds the column layout and then requests the data; the response fills the shared
 * `lists` field, and `initData` turns it into one flat `BBJDInfo` row per entry in each
 * department's `list`. For each row, four nested lists are split into two comma-joined strings of
 * names, a pending one and a done one. The order of calls matters: columns must exist before
 * `initData` builds the `TableData`. Tapping the no-data view sends the same request again.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BBJDActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Raw department records from the last successful response; replaced in full on each success
     * before `initData` reads them.
     */
    List<BBJDBean.DataBean> lists = new ArrayList<>();
    /**
     * Flattened table rows; `initData` only appends to it, so `getXQData` must clear it first or a
     * retry would duplicate every row.
     */
    List<BBJDInfo> listDatas = new ArrayList<>();
    /**
     * Leaf columns read the `BBJDInfo` field named by their second constructor argument; the `_1`
     * and `_2` columns sit under their parent group header.
     */
    Column<String> column0;
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;
    Column<String> column3_1;
    Column<String> column3_2;
    Column<String> column4_1;
    Column<String> column4_2;
    Column<String> column5_1;
    Column<String> column5_2;
    Column<String> column6_1;
    Column<String> column6_2;
    Context mContext;

    /**
     * Views are bound before any of them is touched, and `initView` runs before `getXQData` so the
     * columns exist when the response arrives.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();

    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        // Each field-name string must match a field of `BBJDInfo` exactly, including case, or that
        // column shows no values.
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("部门", "BM");
        column2 = new Column<>("职务", "MC");

        column3_1 = new Column<>("未填写", "TXR1");
        column3_2 = new Column<>("已填写", "TXR2");
        // A group column only builds a two-level header; it has no field of its own, and its two
        // children hold the pending and done values.
        column3 = new Column<>("填写人", column3_1, column3_2);

        column4_1 = new Column<>("未审核", "BGSSH1");
        column4_2 = new Column<>("已审核", "BGSSH2");
        column4 = new Column<>("办公室审核", column4_1, column4_2);

        column5_1 = new Column<>("未审核", "FZRSH1");
        column5_2 = new Column<>("已审核", "FZRSH2");
        column5 = new Column<>("部门负责人", column5_1, column5_2);

        column6_1 = new Column<>("未审核", "FGLDSH1");
        column6_2 = new Column<>("已审核", "FGLDSH2");
        column6 = new Column<>("分管领导", column6_1, column6_2);

        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15),
                getResources().getColor(R.color.item_value)));
        // Content text is 15sp in the item value colour, and the table's own row and column number
        // strips are hidden because `column0` already carries a number.
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);

        // Adjacent rows with equal department text merge into one cell, which works because
        // `initData` emits all rows of a department one after another.
        column1.setAutoMerge(true);
        column0.setFixed(true);
        // Enables pinch zoom, with 2 and 0.2 as the limits.
        table.setZoom(true, 2, 0.2f);

    }

    /**
     * Clears both lists, shows progress and sends a GET request with two fixed query parameters.
     * Every result ends with exactly one of the table or the no-data view visible.
     */
    private void getXQData() {
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("bbdate", "2019-08");
        params.put("befordate", "2019-09");

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh/getBbcx", params, new GsonResponseHandler<BBJDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BBJDBean response) {
                dismissProgress();
                // When `success` is false the old rows stay in `listDatas`, but the table is
                // hidden.
                if (response.isSuccess()) {
                    // An empty `data` list still goes through `initData`, which then builds a
                    // table with zero rows behind the no-data view.
                    if (response.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    lists.clear();
                    lists.addAll(response.getData());
                    initData();
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Walks departments (j) and then their entries (i), appending one row per entry. A department
     * with an empty `list` adds no row.
     */
    private void initData() {
        for (int j = 0; j < lists.size(); j++) {
            BBJDBean.DataBean dataBean = lists.get(j);
            List<BBJDBean.DataBean.ListBean> listBeans = lists.get(j).getList();
            // The department name falls back to "-" when `CommentUtils.isNotEmpty` rejects it;
            // otherwise `"" +` turns the Object into its string form.
            String bm = "-";
            if (CommentUtils.isNotEmpty(dataBean.getBmname())) {
                bm = "" + dataBean.getBmname();
            }

            for (int i = 0; i < listBeans.size(); i++) {
                BBJDInfo bbjdInfo = new BBJDInfo();
                String mName;
                String txr2;
                String txr1;
                String bgssh1;
                String bgssh2;
                String fzrsh1;
                String fzrsh2;
                String fgldsh1;
                String fgldsh2;
                // The number comes from the department index, so all rows of the second department
                // show "2", not a running row count.
                String xh = "" + (j + 1);
                mName = "-";
                if (CommentUtils.isNotEmpty(listBeans.get(i).getMc())) {
                    mName = "" + listBeans.get(i).getMc();
                }
                //填写人
                if (CommentUtils.isNotEmpty(listBeans.get(i).getListtxr())) {
                    if (listBeans.get(i).getListtxr().size() > 0) {
                        String txr1string = "";
                        String txr2string = "";
                        for (int k = 0; k < listBeans.get(i).getListtxr().size(); k++) {
                            // Partition rule: an empty `sfbl` puts the name in the pending string,
                            // "1" puts it in the done string, and any other non-empty value puts
                            // it in neither. Example: A (no sfbl), B ("1"), C ("1") gives "A," and
                            // "B,C,".
                            if (CommentUtils.isNotEmpty(listBeans.get(i).getListtxr().get(k).getSfbl())) {
                                if (listBeans.get(i).getListtxr().get(k).getSfbl().equals("1")) {
                                    txr2string = txr2string + listBeans.get(i).getListtxr().get(k).getBmname() + ",";
                                }
                            } else {
                                txr1string = txr1string + listBeans.get(i).getListtxr().get(k).getBmname() + ",";
                            }
                        }
                        // Cuts the last character, the comma left by the final append, so the
                        // example above becomes "A" and "B,C".
                        if (txr1string.length() > 0) txr1string = txr1string.substring(0, txr1string.length() - 1);
                        if (txr2string.length() > 0) txr2string = txr2string.substring(0, txr2string.length() - 1);
                        txr1 = txr1string;
                        txr2 = txr2string;
                    } else {
                        txr1 = "-";
                        txr2 = "-";
                    }

                    Log.i("未填写", txr1);
                    Log.i("已填写", txr2);
                    //办公室
                    if (listBeans.get(i).getListbgs().size() > 0) {
                        String txr1string = "";
                        String txr2string = "";
                        for (int k = 0; k < listBeans.get(i).getListbgs().size(); k++) {
                            if (CommentUtils.isNotEmpty(listBeans.get(i).getListbgs().get(k).getSfbl())) {
                                if (listBeans.get(i).getListbgs().get(k).getSfbl().equals("1")) {
                                    txr2string = txr2string + listBeans.get(i).getListbgs().get(k).getBmname() + ",";
                                }
                            } else {
                                txr1string = txr1string + listBeans.get(i).getListbgs().get(k).getBmname() + ",";

                            }

                        }

                        if (txr1string.length() > 0) txr1string = txr1string.substring(0, txr1string.length() - 1);
                        if (txr2string.length() > 0) txr2string = txr2string.substring(0, txr2string.length() - 1);
                        bgssh1 = txr1string;
                        bgssh2 = txr2string;
                    } else {
                        bgssh1 = "-";
                        bgssh2 = "-";
                    }
                    //部门负责人
                    if (listBeans.get(i).getListbmfzr().size() > 0) {
                        String txr1string = "";
                        String txr2string = "";
                        for (int k = 0; k < listBeans.get(i).getListbmfzr().size(); k++) {
                            if (CommentUtils.isNotEmpty(listBeans.get(i).getListbmfzr().get(k).getSfbl())) {
                                if (listBeans.get(i).getListbmfzr().get(k).getSfbl().equals("1")) {
                                    txr2string = txr2string + listBeans.get(i).getListbmfzr().get(k).getBmname() + ",";
                                }
                            } else {
                                txr1string = txr1string + listBeans.get(i).getListbmfzr().get(k).getBmname() + ",";

                            }

                        }

                        if (txr1string.length() > 0) txr1string = txr1string.substring(0, txr1string.length() - 1);
                        if (txr2string.length() > 0) txr2string = txr2string.substring(0, txr2string.length() - 1);
                        fzrsh1 = txr1string;
                        fzrsh2 = txr2string;
                    } else {
                        fzrsh1 = "-";
                        fzrsh2 = "-";
                    }
                    //分管领导
                    if (listBeans.get(i).getListfgld().size() > 0) {
                        String txr1string = "";
                        String txr2string = "";
                        for (int k = 0; k < listBeans.get(i).getListfgld().size(); k++) {
                            if (CommentUtils.isNotEmpty(listBeans.get(i).getListfgld().get(k).getSfbl())) {
                                if (listBeans.get(i).getListfgld().get(k).getSfbl().equals("1")) {
                                    txr2string = txr2string + listBeans.get(i).getListfgld().get(k).getBmname() + ",";
                                }
                            } else {
                                txr1string = txr1string + listBeans.get(i).getListfgld().get(k).getBmname() + ",";

                            }

                        }

                        if (txr1string.length() > 0) txr1string = txr1string.substring(0, txr1string.length() - 1);
                        if (txr2string.length() > 0) txr2string = txr2string.substring(0, txr2string.length() - 1);
                        fgldsh1 = txr1string;
                        fgldsh2 = txr2string;
                    } else {
                        fgldsh1 = "-";
                        fgldsh2 = "-";
                    }
                } else {
                    txr1 = "-";
                    txr2 = "-";
                    fgldsh1 = "-";
                    fgldsh2 = "-";
                    bgssh1 = "-";
                    bgssh2 = "-";
                    fzrsh1 = "-";
                    fzrsh2 = "-";
                }

                // Copies the eleven strings into the row; the field names here are the ones the
                // columns in `initView` look up.
                bbjdInfo.xh = xh;
                bbjdInfo.BM = bm;
                bbjdInfo.MC = mName;
                bbjdInfo.TXR1 = txr1;
                bbjdInfo.TXR2 = txr2;
                bbjdInfo.BGSSH1 = bgssh1;
                bbjdInfo.BGSSH2 = bgssh2;
                bbjdInfo.FZRSH1 = fzrsh1;
                bbjdInfo.FZRSH2 = fzrsh2;
                bbjdInfo.FGLDSH1 = fgldsh1;
                bbjdInfo.FGLDSH2 = fgldsh2;
                listDatas.add(bbjdInfo);
            }

        }

        // Only the top-level columns are passed; the child columns come in through their groups.
        // The title text is a fixed string.
        TableData<BBJDInfo> tableData = new TableData<>("2019-08报表情况查询一览表", listDatas, column0, column1, column2, column3, column4, column5, column6);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the no-data placeholder works as a retry and reloads from scratch.
            case R.id.ll_nodata:
                getXQData();
                break;
        }
    }
}
