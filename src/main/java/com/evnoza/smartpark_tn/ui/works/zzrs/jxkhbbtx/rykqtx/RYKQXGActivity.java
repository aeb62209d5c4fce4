/*
 * Loads one attendance record for editing and sends the edited rows back as a save or a submit.
 * The header fields come from the RYKQBean.DataBean passed in, and the rows come from the
 * getUserById request, with one inflated layout per row in ll_table. onCreate starts four requests
 * that do not depend on each other: the row request fills listsSYSJ and builds the table, and
 * three config requests (pType 3, 2 and 1) set isBMLDSH, isFGLDSH and isBGSSH. The save and submit
 * buttons read the table back into lists and check it, then putNewData joins the values into
 * separator-delimited strings and sends them with zt "1" or "2". Deleting a row depends on
 * ListBtn_Show and the children of ll_table staying in the same order.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.bean.QXIDBean;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.bean.SYSJBean3;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener itself, so one onClick handles back, save and submit by view id. Each
 * row's delete button gets its own anonymous listener instead.
 */
public class RYKQXGActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;


    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.tv144)
    TextView tv144;
    @BindView(R.id.tv88)
    TextView tv88;
    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    Context mContext;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    @BindView(R.id.tj)
    TextView tj;


    /**
     * Header record for this screen; initView1, getOldData and putNewData all read its fields.
     */
    RYKQBean.DataBean dataBean;
    /**
     * Rows from getUserById, in response order; the entry at index 0 also fills the review-status
     * panel.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * Rows read back from the table on each save or submit click, so they reflect edits and
     * deletions rather than listsSYSJ.
     */
    List<AllDataBean> lists = new ArrayList<>();

    /**
     * Per-stage flags set by the three config requests. On submit, true sends that stage's status
     * empty and false sends "2". They start true and are set back to true on request failure, so
     * the empty status applies until a successful response says otherwise.
     */
    private boolean isBMLDSH = true;
    private boolean isFGLDSH = true;
    private boolean isBGSSH = true;

    /**
     * One delete button per inflated row, kept in the same order as the children of ll_table; del
     * uses a button's position here as the child index to remove.
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykqtx_xg);
        ButterKnife.bind(this);
        mContext = this;


        // The record must arrive as a Serializable extra named "data", because initView1 runs
        // right after this and calls getters on it.
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");

        tv_title.setText("修改");

        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        tj.setOnClickListener(this);


        // initView1 only copies dataBean fields, while the four calls after it each start their
        // own request; nothing here orders their responses.
        initView1();
        getOldData();
        getBMLDSH();
        getFGLDSH();
        getBGSSH();
    }

    /**
     * Finds the clicked button by identity in ListBtn_Show and removes that position from both the
     * list and ll_table, which keeps the two aligned. Example: with three rows, clicking the
     * second button gives index 1, so the second row goes and the third shifts up; its tv_xh
     * number is not renumbered. The deleted row drops out of the next save or submit because
     * onClick reads rows from ll_table.
     */
    private void del(View view) {
        if (view == null) return;
        int index = -1;
        for (int k = 0; k < ListBtn_Show.size(); k++) {
            if (ListBtn_Show.get(k) == view) {
                index = k;
                break;
            }
        }


        ListBtn_Show.remove(index);
        ll_table.removeViewAt(index);
    }

    /**
     * Fills the five header views from dataBean and shows "-" for any field
     * CommentUtils.isNotEmpty rejects. tv3 is later sent as tbdate, so a missing date goes out as
     * "-".
     */
    @SuppressLint("SetTextI18n")
    private void initView1() {

        if (CommentUtils.isNotEmpty(dataBean.getDEPARTNAME())) {
            tv1.setText("" + dataBean.getDEPARTNAME());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTRUENAME())) {
            tv2.setText("" + dataBean.getTRUENAME());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTBDATE())) {
            tv3.setText("" + dataBean.getTBDATE());
        } else {
            tv3.setText("-");
        }

        if (CommentUtils.isNotEmpty(dataBean.getNAME())) {
            tv4.setText(""+dataBean.getNAME());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE())) {
            tv5.setText(""+dataBean.getREPORTDATE());
        } else {
            tv5.setText("-");
        }

    }

    /**
     * Clears the table and both row lists, then requests the rows of this record, using its ID as
     * zbid. The progress dialog is dismissed on both outcomes; after a failure or a response with
     * isSuccess false, the table stays empty and no message is shown.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();

        Map<String, String> params = new HashMap<>();
        params.put("zbid", "" + dataBean.getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/staffAttendance/getUserById", params, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }
        });
    }

    /**
     * Shows the three review stages (BGS, FZR, FGLD) from one row. Each status maps the same way:
     * "1" shows the rejected label and makes that stage's reason row visible, with the reason or
     * "-"; "2" shows the passed label; any other value, empty included, shows the unreviewed
     * label. Reason rows are made visible here and never hidden again.
     */
    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean item) {
        if (CommentUtils.isNotEmpty(item.getBGSSH())) {
            // Concatenating with "" turns whatever the getter returns into text before it is
            // compared with "1" and "2".
            String bgs = item.getBGSSH() + "";
            if (bgs.equals("1")) {
                tv12.setText("未通过");
                ll_yy0.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(item.getBGSYY())) {
                    tv144.setText(item.getBGSYY() + "");
                } else {
                    tv144.setText("-");
                }
            } else if (bgs.equals("2")) {
                tv12.setText("已通过");
            } else {
                tv12.setText("未审核");
            }
        } else {
            tv12.setText("未审核");
        }

        if (CommentUtils.isNotEmpty(item.getBGSSHR())) {
            tv13.setText("" + item.getBGSSHR());
        } else {
            tv13.setText("-");
        }

        if (CommentUtils.isNotEmpty(item.getBGSSHRQ())) {
            tv14.setText("" + item.getBGSSHRQ());
        } else {
            tv14.setText("-");
        }

        if (CommentUtils.isNotEmpty(item.getFZRSH())) {
            String fzr = item.getFZRSH() + "";
            if (fzr.equals("1")) {
                tv6.setText("未通过");
                ll_yy1.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(item.getFZRYY())) {
                    tv88.setText(item.getFZRYY() + "");
                } else {
                    tv88.setText("-");
                }
            } else if (fzr.equals("2")) {
                tv6.setText("已通过");
            } else {
                tv6.setText("未审核");
            }
        } else {
            tv6.setText("未审核");
        }

        if (CommentUtils.isNotEmpty(item.getFZRSHR())) {
            tv7.setText("" + item.getFZRSHR());
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(item.getFZRSHRQ())) {
            tv8.setText("" + item.getFZRSHRQ());
        } else {
            tv8.setText("-");
        }


        if (CommentUtils.isNotEmpty(item.getFGLDSH())) {
            String fgl = item.getFGLDSH() + "";
            if (fgl.equals("1")) {
                tv9.setText("未通过");
                ll_yy2.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(item.getFGLDYY())) {
                    tv111.setText(item.getFGLDYY() + "");
                } else {
                    tv111.setText("-");
                }
            } else if (fgl.equals("2")) {
                tv9.setText("已通过");
            } else {
                tv9.setText("未审核");
            }
        } else {
            tv9.setText("未审核");
        }

        if (CommentUtils.isNotEmpty(item.getFGLDSHR())) {
            tv10.setText("" + item.getFGLDSHR());
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(item.getFGLDSHRQ())) {
            tv11.setText("" + item.getFGLDSHRQ());
        } else {
            tv11.setText("-");
        }


    }

    /**
     * Does nothing when the result is empty. Otherwise the status panel is filled from the first
     * row only, and one row layout is inflated for each entry, numbered from 1, with "-" in place
     * of each empty value. The "-" placeholders in the editable fields are read back and sent
     * unchanged unless the user edits them.
     */
    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            initView(listsSYSJ.get(0));

            for (int i = 0; i < listsSYSJ.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_ck_tab, null);


                EditText tx1 = view.findViewById(R.id.tx1);
                EditText tx2 = view.findViewById(R.id.tx2);
                EditText tx3 = view.findViewById(R.id.tx3);
                EditText tx33 = view.findViewById(R.id.tx33);
                EditText tx4 = view.findViewById(R.id.tx4);
                EditText tx5 = view.findViewById(R.id.tx5);
                EditText tx6 = view.findViewById(R.id.tx6);
                TextView tv_xh = view.findViewById(R.id.tv_xh);
                tv_xh.setText("" + (i + 1));


                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getDEPARTNAME())) {
                    tx1.setText("" + listsSYSJ.get(i).getDEPARTNAME());
                } else {
                    tx1.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW())) {
                    tx2.setText("" + listsSYSJ.get(i).getZW());
                } else {
                    tx2.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME())) {
                    tx3.setText("" + listsSYSJ.get(i).getTRUENAME());
                } else {
                    tx3.setText("-");
                }
                // tx33 holds the row's ID; onClick reads it back as AllDataBean.name, which
                // putNewData sends in ids.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx33.setText("" + listsSYSJ.get(i).getID());
                } else {
                    tx33.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())) {
                    tx4.setText("" + listsSYSJ.get(i).getCQTS());
                } else {
                    tx4.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())) {
                    tx5.setText("" + listsSYSJ.get(i).getAGJY());
                } else {
                    tx5.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZ())) {
                    tx6.setText("" + listsSYSJ.get(i).getBZ());
                } else {
                    tx6.setText("-");
                }

                TextView tv_del = view.findViewById(R.id.tv_del);
                ll_table.addView(view);

                // Buttons are appended in the same order as addView above, which lets del turn a
                // button's position into a child index.
                ListBtn_Show.add(tv_del);
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del(v);
                    }
                });

            }
        }

    }

    /**
     * zt picks the action: "1" saves and "2" submits, and these are the only values onClick
     * passes. The status fields, toasts and finish behaviour below all branch on it.
     */
    private void putNewData(String zt) {
        if (zt.equals("1")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("2")) {
            showProgress("正在提交,请稍等...");
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getID());
        // tbdate is read from the header view, so it is the dataBean date, or "-" when that was
        // empty.
        params.put("tbdate", "" + tv3.getText());
        params.put("zt", "" + zt);

        // Every reviewer name, review date and reason is sent empty on both save and submit.
        params.put("bgsshr", "");
        params.put("bgsshrq", "");
        params.put("bgsyy", "");
        params.put("fzrshr", "");
        params.put("fzrshrq", "");
        params.put("fzryy", "");
        params.put("fgldshr", "");
        params.put("fgldshrq", "");
        params.put("fgldyy", "");
        // Save sends all three statuses empty. Submit uses the flags: for example, if the pType 3
        // request found a matching id, isBMLDSH is true and fzrsh goes out empty; if it succeeded
        // with no match, fzrsh is "2".
        if (zt.equals("1")) {
            params.put("fzrsh", "");
            params.put("fgldsh", "");
            params.put("bgssh", "");
        } else {
            if (isBMLDSH) {
                params.put("fzrsh", "");
            } else {
                params.put("fzrsh", "2");
            }
            if (isFGLDSH) {
                params.put("fgldsh", "");
            } else {
                params.put("fgldsh", "2");
            }
            if (isBGSSH) {
                params.put("bgssh", "");
            } else {
                params.put("bgssh", "2");
            }

        }

        String ids = "";
        String cqss = "";
        String agj = "";
        String bzs = "";

        // Each row adds exactly one entry to each of the four strings, and values
        // CommentUtils.isNotEmpty rejects are replaced by the placeholder token. So entry i of
        // every string belongs to row i of the table. ids is appended without that check.
        for (int i = 0; i < lists.size(); i++) {
            ids += lists.get(i).name + "ψψψψ";
            if (CommentUtils.isNotEmpty(lists.get(i).num3)) {
                cqss += lists.get(i).num3 + "ψψψψ";
            } else {
                cqss += "φφφφφψψψψ";
            }
            if (CommentUtils.isNotEmpty(lists.get(i).num4)) {
                agj += lists.get(i).num4 + "ψψψψ";
            } else {
                agj += "φφφφφψψψψ";
            }
            if (CommentUtils.isNotEmpty(lists.get(i).num5)) {
                bzs += lists.get(i).num5 + "ψψψψ";
            } else {
                bzs += "φφφφφψψψψ";
            }

        }
        // Strip the trailing separator; with no rows the values stay empty
        String ids_value = ids.length() >= 4 ? ids.substring(0, ids.length() - 4) : "";
        String cqss_value = cqss.length() >= 4 ? cqss.substring(0, cqss.length() - 4) : "";
        String agj_value = agj.length() >= 4 ? agj.substring(0, agj.length() - 4) : "";
        String bzs_value = bzs.length() >= 4 ? bzs.substring(0, bzs.length() - 4) : "";

        // Worked example of the trimming above: IDs 7 and 9 build "7ψψψψ9ψψψψ", and dropping the
        // last four characters leaves "7ψψψψ9".
        params.put("ids", "" + ids_value);
        params.put("cqs", "" + cqss_value);
        params.put("ags", "" + agj_value);
        params.put("bzs", "" + bzs_value);

        // A request failure and a response with isSuccess false show the same failure toast and
        // keep the activity open, so the user can press again.
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/staffAttendance/upDate", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (zt.equals("1")) {
                    ShowToast.show("保存失败");
                } else if (zt.equals("2")) {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (zt.equals("1")) {
                        ShowToast.show("保存成功");
                        finish();
                    } else if (zt.equals("2")) {
                        ShowToast.show("提交成功");
                        // Submit returns result code 10 with the list_location extra the caller
                        // passed (-1 if absent) under the key location. Save finishes without
                        // setting a result.
                        int location = getIntent().getIntExtra("list_location", -1);
                        Intent intent = new Intent();
                        intent.putExtra("location", location);
                        setResult(10, intent);
                        finish();
                    }
                } else {
                    if (zt.equals("1")) {
                        ShowToast.show("保存失败");
                    } else if (zt.equals("2")) {
                        ShowToast.show("提交失败");
                    }
                }
            }
        });
    }


    /**
     * Save and submit collect and check the rows in the same way and differ only in the zt passed
     * to putNewData.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.bc) {
            // Cleared first, so rows left over from an earlier click that stopped early are
            // discarded. Rows are rebuilt from the live table, not from listsSYSJ.
            lists.clear();
            for (int i = 0; i < ll_table.getChildCount(); i++) {
                View view = ll_table.getChildAt(i);
                EditText tx33 = view.findViewById(R.id.tx33);
                EditText tx4 = view.findViewById(R.id.tx4);
                EditText tx5 = view.findViewById(R.id.tx5);
                EditText tx6 = view.findViewById(R.id.tx6);


                // Only tx5 is checked. Empty or "-" skips the check; otherwise the value must
                // parse as a number no greater than 30. Examples: "30" passes, "35" stops the
                // click with the limit toast, and "abc" stops it with the enter-score toast.
                if (!TextUtils.isEmpty(tx5.getText()) && !tx5.getText().toString().equals("-")) {
                    try {
                        if (Double.parseDouble(tx5.getText() + "") > 30.0) {
                            ShowToast.show("爱岗敬业加分不能超过30分!");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ShowToast.show("请输入爱岗敬业加分");
                        return;
                    }
                }


                // Column mapping used by putNewData: tx33 to name (ids), tx4 to num3 (cqs), tx5 to
                // num4 (ags), tx6 to num5 (bzs).
                AllDataBean bean = new AllDataBean();
                bean.name = tx33.getText() + "";
                bean.num3 = tx4.getText() + "";
                bean.num4 = tx5.getText() + "";
                bean.num5 = tx6.getText() + "";


                lists.add(bean);
            }


            putNewData("1");
        } else if (id == R.id.tj) {
            // Same steps as the save branch, so a change to the checks must be made in both.
            lists.clear();
            for (int i = 0; i < ll_table.getChildCount(); i++) {
                View view = ll_table.getChildAt(i);
                EditText tx33 = view.findViewById(R.id.tx33);
                EditText tx4 = view.findViewById(R.id.tx4);
                EditText tx5 = view.findViewById(R.id.tx5);
                EditText tx6 = view.findViewById(R.id.tx6);


                if (!TextUtils.isEmpty(tx5.getText()) && !tx5.getText().toString().equals("-")) {
                    try {
                        if (Double.parseDouble(tx5.getText() + "") > 30.0) {
                            ShowToast.show("爱岗敬业加分不能超过30分!");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ShowToast.show("请输入爱岗敬业加分");
                        return;
                    }
                }


                AllDataBean bean = new AllDataBean();
                bean.name = tx33.getText() + "";
                bean.num3 = tx4.getText() + "";
                bean.num4 = tx5.getText() + "";
                bean.num5 = tx6.getText() + "";


                lists.add(bean);
            }



            putNewData("2");

        }
    }

    /**
     * Requests the config with bdType 1 and pType 3 and sets isBMLDSH. A successful response first
     * sets the flag false. Then each entry's getBmsj value is parsed as a JSON array, and the flag
     * becomes true once any object's id, as text, equals getID(). A failed request leaves the flag
     * true.
     */
    private void getBMLDSH() {

        Map<String, String> params = new HashMap<>();
        params.put("bdType", "1");
        params.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isBMLDSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    isBMLDSH = false;
                    for (int j = 0; j < response.getData().size(); j++) {
                        String bmsj = response.getData().get(j).getBmsj() + "".replace("\"", "");
                        JSONArray jsonArray = null;
                        // A value that fails to parse, or an object with no id key (get throws
                        // JSONException), ends the check of that entry only; later entries are
                        // still checked.
                        try {
                            jsonArray = new JSONArray(bmsj);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    if (CommentUtils.isNotEmpty(jsonObject.get("id"))) {
                                        if ((jsonObject.get("id") + "").equals(getID())) {
                                            isBMLDSH = true;
                                            // The break ends only the inner loop. The outer loop
                                            // goes on, but nothing sets the flag back to false.
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

    }
    /**
     * Same steps as getBMLDSH with pType 2: isFGLDSH becomes true only when a getBmsj array holds
     * an id equal to getID().
     */
    private void getFGLDSH() {

        Map<String, String> params = new HashMap<>();
        params.put("bdType", "1");
        params.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                isFGLDSH = true;
            }

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    isFGLDSH = false;
                    for (int j = 0; j < response.getData().size(); j++) {
                        String bmsj = response.getData().get(j).getBmsj() + "".replace("\"", "");
                        JSONArray jsonArray = null;
                        try {
                            jsonArray = new JSONArray(bmsj);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    if (CommentUtils.isNotEmpty(jsonObject.get("id"))) {
                                        if ((jsonObject.get("id") + "").equals(getID())) {
                                            isFGLDSH = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

    }
    /**
     * Requests the pType 1 config for isBGSSH. Unlike the other two, it reads getBgs rather than
     * getBmsj, skips entries whose getBgs is empty, and does not compare ids with getID(). Any
     * object with a non-empty id sets the flag true, and so does a parse error.
     */
    private void getBGSSH() {

        Map<String, String> params = new HashMap<>();
        params.put("bdType", "1");
        params.put("pType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh/getConfigByBdtypeAndPtype", params, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    // Example: if every entry's getBgs is empty, or its arrays hold no object with
                    // an id, the flag stays false, so submit sends bgssh as "2".
                    isBGSSH = false;
                    for (int j = 0; j < response.getData().size(); j++) {

                        if (CommentUtils.isNotEmpty(response.getData().get(j).getBgs())) {

                            String bgs = response.getData().get(j).getBgs()+"".replace("\"", "");

                            JSONArray jsonArray1 = null;
                            try {
                                jsonArray1 = new JSONArray(bgs);
                                if (jsonArray1.length() > 0) {
                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                        if(CommentUtils.isNotEmpty(jsonObject1.get("id"))){
                                            isBGSSH = true;
                                            break;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                isBGSSH = true;
                            }

                        }

                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request keeps the flag true, so submit sends bgssh empty.
                isBGSSH = true;
            }

        });

    }

}
