/*
 * Shows one staff-attendance report for the supervising leader's review step. The header comes at
 * once from the record passed in the Intent. A request keyed by that record's ID then loads the
 * per-person rows and the earlier BGS and FZR review results. initTableView fills the read-only
 * review summary from the first row and adds one table row per record, with only the score cell
 * editable. On submit, onClick checks the chosen result, the reason and every score, enforces a
 * cap on scores of 98 or more, and gathers id/score pairs into lists. putNewData then sends them
 * with the decision; on success the activity hands the caller's list position back and finishes.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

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
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.bean.SYSJBean3;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.FXAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//分管领导审核
public class RYKQFGLDSHXQActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate and used for view inflation, both requests and the result
     * dialog.
     */
    Context mContext;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    /**
     * Report passed by the caller under the "data" extra. Its ID keys both the load and the submit
     * request, so onCreate expects the extra to be present.
     */
    RYKQBean.DataBean dataBean;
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
    /**
     * Shows the FZR rejection reason; initView makes it non-focusable so it is display only.
     */
    @BindView(R.id.tv88)
    EditText tv88;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    /**
     * Rejection reason this screen submits as fgldyy. It is required when the result is 不通过 and
     * sits in ll_yy2, which is shown only for that choice.
     */
    @BindView(R.id.tv111)
    EditText tv111;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv144)
    EditText tv144;
    /**
     * ll_yy0 and ll_yy1 are revealed when the BGS or FZR status is "1"; ll_yy2 is revealed when
     * this reviewer picks 不通过.
     */
    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    @BindView(R.id.tj)
    TextView tj;
    /**
     * Rows returned by the load request; the first row also carries the review-status fields read
     * by initView.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * Id/score pairs rebuilt from the table on every submit attempt and consumed by putNewData.
     */
    List<AllDataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykq_sh);
        // Binding must happen before initView1 or any other code touches the annotated fields.
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("分管领导审核");
        rl_back.setOnClickListener(this);
        initView1();
        // The header is filled synchronously from the Intent, while the table and review summary
        // wait for the asynchronous load.
        getOldData();
    }

    @SuppressLint("SetTextI18n")
    private void initView1() {
        // Each header field falls back to "-" when CommentUtils.isNotEmpty rejects the value.
        if (CommentUtils.isNotEmpty(dataBean.getDEPARTNAME())) {
            tv1.setText(dataBean.getDEPARTNAME() + "");
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTRUENAME())) {
            tv2.setText(dataBean.getTRUENAME() + "");
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTBDATE())) {
            tv3.setText(dataBean.getTBDATE() + "");
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNAME())) {
            tv4.setText(dataBean.getNAME() + "");
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE())) {
            tv5.setText(dataBean.getREPORTDATE() + "");
        } else {
            tv5.setText("-");
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean dataBeans) {
        // The result picker and submit are attached only here, and this runs only after a
        // successful load with at least one row; back is attached in onCreate.
        tv9.setOnClickListener(this);
        tj.setOnClickListener(this);
        tv144.setFocusable(false);
        tv88.setFocusable(false);
        // Status codes: "1" shows as rejected and reveals the reason row, "2" shows as passed, and
        // any other or empty value shows as not reviewed. putNewData writes the same codes for
        // this step.
        if (CommentUtils.isNotEmpty(dataBeans.getBGSSH())) {
            String bgssh = dataBeans.getBGSSH() + "";
            if (bgssh.equals("1")) {
                tv12.setText("未通过");
                ll_yy0.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBeans.getBGSYY())) {
                    tv144.setText(dataBeans.getBGSYY() + "");
                } else {
                    tv144.setText("-");
                }
            } else if (bgssh.equals("2")) {
                tv12.setText("已通过");
            } else {
                tv12.setText("未审核");
            }
        } else {
            tv12.setText("未审核");
        }
        //办公室审核人
        if (CommentUtils.isNotEmpty(dataBeans.getBGSSHR())) {
            tv13.setText(dataBeans.getBGSSHR() + "");
        } else {
            tv13.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBeans.getBGSSHRQ())) {
            tv14.setText(dataBeans.getBGSSHRQ() + "");
        } else {
            tv14.setText("-");
        }
        // Same status decoding as above, applied to the FZR step and its reason row ll_yy1.
        if (CommentUtils.isNotEmpty(dataBeans.getFZRSH())) {
            String fzrsh = dataBeans.getFZRSH() + "";
            if (fzrsh.equals("1")) {
                tv6.setText("未通过");
                ll_yy1.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBeans.getFZRYY())) {
                    tv88.setText(dataBeans.getFZRYY() + "");
                } else {
                    tv88.setText("-");
                }
            } else if (fzrsh.equals("2")) {
                tv6.setText("已通过");
            } else {
                tv6.setText("未审核");
            }
        } else {
            tv6.setText("未审核");
        }
        //负责人审核人
        if (CommentUtils.isNotEmpty(dataBeans.getFZRSHR())) {
            tv7.setText(dataBeans.getFZRSHR() + "");
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBeans.getFZRSHRQ())) {
            tv8.setText(dataBeans.getFZRSHRQ() + "");
        } else {
            tv8.setText("-");
        }
        // The result starts empty so the submit check forces a choice. The reviewer name and date
        // shown are the same values putNewData sends.
        tv9.setText("");
        tv9.setHint("请选择审核结果");
        tv10.setText(getTrueName() + "");
        tv11.setText(CommentUtils.getYMD1() + "");
    }

    private void getOldData() {
        showProgress("正在加载,请稍等...");
        // Clearing the table and both lists first keeps a repeated load from stacking duplicate
        // rows.
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> params = new HashMap<>();
        params.put("zbid", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getUserById", params, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request hides the progress and shows the error, leaving the form empty
                // without the picker and submit handlers.
                dismissProgress();
                ShowToast.show(error_msg);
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

    @SuppressLint("SetTextI18n")
    private void initTableView() {
        // Empty data leaves the screen with no table rows and no handlers.
        if (listsSYSJ.size() > 0) {
            initView(listsSYSJ.get(0));
            for (int i = 0; i < listsSYSJ.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_sh_tab2, null);
                EditText tx1 = view.findViewById(R.id.tx1);
                EditText tx2 = view.findViewById(R.id.tx2);
                EditText tx3 = view.findViewById(R.id.tx3);
                EditText tx33 = view.findViewById(R.id.tx33);
                EditText tx4 = view.findViewById(R.id.tx4);
                EditText tx5 = view.findViewById(R.id.tx5);
                EditText tx6 = view.findViewById(R.id.tx6);
                EditText tx7 = view.findViewById(R.id.tx7);
                TextView tv_xh = view.findViewById(R.id.tv_xh);
                // Rows are numbered from 1.
                tv_xh.setText((i + 1) + "");
                // Every cell except tx7 is locked, so the leader's score is the only editable
                // field in a row.
                tx1.setFocusable(false);
                tx2.setFocusable(false);
                tx3.setFocusable(false);
                tx33.setFocusable(false);
                tx4.setFocusable(false);
                tx5.setFocusable(false);
                tx6.setFocusable(false);
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getDEPARTNAME())) {
                    tx1.setText(listsSYSJ.get(i).getDEPARTNAME() + "");
                } else {
                    tx1.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW())) {
                    tx2.setText(listsSYSJ.get(i).getZW() + "");
                } else {
                    tx2.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME())) {
                    tx3.setText(listsSYSJ.get(i).getTRUENAME() + "");
                } else {
                    tx3.setText("-");
                }
                // tx33 holds the record ID. onClick reads it back as the id paired with that row's
                // score.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx33.setText(listsSYSJ.get(i).getID() + "");
                } else {
                    tx33.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())) {
                    tx4.setText(listsSYSJ.get(i).getCQTS() + "");
                } else {
                    tx4.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())) {
                    tx5.setText(listsSYSJ.get(i).getAGJY() + "");
                } else {
                    tx5.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZ())) {
                    tx6.setText(listsSYSJ.get(i).getBZ() + "");
                } else {
                    tx6.setText("-");
                }
                // An existing score is prefilled. Otherwise the cell is left empty with a hint, so
                // the submit check refuses it until it is filled.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getXZPF())) {
                    tx7.setText(listsSYSJ.get(i).getXZPF() + "");
                } else {
                    tx7.setText("");
                    tx7.setHint("请输入领导评分");
                }
                ll_table.addView(view);
            }
        }
    }

    private void putNewData() {
        showProgress("正在提交,请稍等...");
        Map<String, String> params1 = new HashMap<>();
        params1.put("id", dataBean.getID() + "");
        //分管领导审核人
        params1.put("fgldshr", getTrueName() + "");
        params1.put("fgldshrq", CommentUtils.getYMD1() + "");
        // Maps the picked text to a status code: "1" with the typed reason, or "2" with an empty
        // reason. If neither text matches, fgldsh is not sent at all.
        if (tv9.getText().equals("不通过")) {
            params1.put("fgldsh", "1");
            params1.put("fgldyy", tv111.getText() + "");
        } else if (tv9.getText().equals("通过")) {
            params1.put("fgldsh", "2");
            params1.put("fgldyy", "");
        }
        // Ids and scores are joined in the same order with a four-character separator, so position
        // i in both strings belongs to the same row. An empty score becomes a placeholder token so
        // the positions stay aligned.
        String ids = "";
        String pfs = "";
        for (int i = 0; i < lists.size(); i++) {
            ids = ids + lists.get(i).name + "ψψψψ";
            if (CommentUtils.isNotEmpty(lists.get(i).num1)) {
                pfs = pfs + lists.get(i).num1 + "ψψψψ";
            } else {
                pfs = pfs + "φφφφφ" + "ψψψψ";
            }
        }
        // Cutting the last 4 characters drops the trailing separator: ids A and B give
        // "AψψψψBψψψψ", which becomes "AψψψψB".
        String ids1 = ids.substring(0, (ids.length() - 4));
        String pfs1 = pfs.substring(0, (pfs.length() - 4));
        params1.put("ids", ids1 + "");
        params1.put("pfs", pfs1 + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqLdsh/fgldsh", params1, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("审核失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean result) {
                dismissProgress();
                if (result.isSuccess()) {
                    ShowToast.show("审核成功");
                    // Echoes the caller's list_location extra (-1 if absent) under "location" with
                    // result code 10, so the caller can tell which list item was reviewed.
                    int position = getIntent().getIntExtra("list_location", -1);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("location", position);
                    setResult(10, mIntent);
                    finish();
                } else {
                    ShowToast.show("审核失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv9:
                showPhotoDialog();
                break;
            case R.id.tj:
                // Checks run in order, each stopping submission with a toast: result chosen,
                // reason present for 不通过, each score valid, then the 98-point quota.
                if (TextUtils.isEmpty(tv9.getText())) {
                    ShowToast.show("请选择审核结果");
                } else {
                    if (tv9.getText().equals("不通过")) {
                        if (TextUtils.isEmpty(tv111.getText())) {
                            ShowToast.show("请输入不通过原因");
                            return;
                        }
                    }
                    // lists is rebuilt from scratch so an earlier failed attempt leaves no stale
                    // pairs.
                    lists.clear();
                    int numbers = 0;
                    for (int i = 0; i < ll_table.getChildCount(); i++) {
                        View view = ll_table.getChildAt(i);
                        EditText tx33 = view.findViewById(R.id.tx33);
                        EditText tx4 = view.findViewById(R.id.tx4);
                        EditText tx5 = view.findViewById(R.id.tx5);
                        EditText tx6 = view.findViewById(R.id.tx6);
                        EditText tx7 = view.findViewById(R.id.tx7);
                        // A score is refused if it is empty or the "-" placeholder, or if it is
                        // above 100. Scores of 98 or more are counted toward the quota below.
                        if (TextUtils.isEmpty(tx7.getText())) {
                            ShowToast.show("领导评分不能为空!");
                            return;
                        } else {
                            if (tx7.getText().toString().equals("-")) {
                                ShowToast.show("领导评分不能为空!");
                                return;
                            } else {
                                if (!TextUtils.isEmpty(tx7.getText())) {
                                    if (!tx7.getText().toString().equals("-")) {
                                        double number;
                                        try {
                                            number = Double.parseDouble(tx7.getText() + "");
                                        } catch (NumberFormatException e) {
                                            ShowToast.show("领导评分不能为空!");
                                            return;
                                        }
                                        if (number >= 98) {
                                            numbers = numbers + 1;
                                        }
                                        if (number > 100) {
                                            ShowToast.show("领导评分不能超过100分!");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // The pair is added only after the row's score passes, so a refused row
                        // stops the whole submit rather than being skipped.
                        AllDataBean bean = new AllDataBean();
                        bean.name = tx33.getText() + "";
                        bean.num1 = tx7.getText() + "";
                        lists.add(bean);
                    }
                    // At most a third of the rows, rounded up, may score 98 or more. For example,
                    // 6 rows allow 2 and 7 rows (quotient 2, remainder 1) allow 3; under 3 rows the cap
                    // is 1. allSize / 3 is already integer division, so the floor changes nothing.
                    // Its double text, such as "2.0", passes through CommentUtils.subZeroAndDot
                    // before Integer.parseInt.
                    int allSize = lists.size();
                    if (allSize >= 3) {
                        int quotient = Integer.parseInt(CommentUtils.subZeroAndDot(Math.floor(allSize / 3) + ""));
                        int remainder = allSize % 3;
                        if (remainder == 0) {
                            if (numbers > quotient) {
                                ShowToast.show("98分以上的人数最多为" + quotient + "人!");
                                return;
                            }
                        } else if (remainder > 0) {
                            int limit = quotient + 1;
                            if (numbers > limit) {
                                ShowToast.show("98分以上的人数最多为" + limit + "人!");
                                return;
                            }
                        }
                    } else {
                        if (numbers > 1) {
                            ShowToast.show("考核人数小于3人，98分以上的人数只能为一人");
                            return;
                        }
                    }
                    // Reached only when every check above has passed.
                    putNewData();
                }
                break;
        }
    }

    /**
     * Offers the two results. The picked text is what onClick and putNewData compare against, so
     * these strings must stay identical to theirs.
     */
    private void showPhotoDialog() {
        List<String> list = new ArrayList<>();
        list.add("通过");
        list.add("不通过");
        FXAlertDialog dialog = new FXAlertDialog(mContext, null, list);
        dialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0://通过
                        tv9.setText("通过");
                        // Picking 通过 hides the reason row again, but any text already typed in
                        // tv111 stays; putNewData ignores it for this result.
                        ll_yy2.setVisibility(View.GONE);
                        break;
                    case 1://不通过
                        tv9.setText("不通过");
                        ll_yy2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }
}
