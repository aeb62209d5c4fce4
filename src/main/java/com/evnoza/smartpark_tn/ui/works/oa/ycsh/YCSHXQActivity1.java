/*
 * Shows one request's details and lets the user record a review decision for one pending review
 * batch. onCreate reads the list item passed under "data", wires the listeners, then fires two GET
 * requests with that item's id: getFormDetail fills read-only fields and checks a category radio,
 * and getFormDetai2 writes one review summary per batch (getShpc 1 to 3). When a batch row is
 * pending, its approve/reject group is shown and that row's id is kept in reasonIDTol, with
 * approve preselected. Submitting posts reasonIDTol, reasonCodeTol, the user id, the current time
 * and the request id, then closes with RESULT_OK on success.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.RCSHXQBean1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQBean1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCXQBean1;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener so the back area and the submit text can share one onClick
 * dispatcher.
 */
public class YCSHXQActivity1 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    /**
     * Category group holding radio1 to radio3; its listener keeps reasonCode and the visibility of
     * tv_qt in step with the checked button.
     */
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    EditText tv5;

    @BindView(R.id.tv6)
    EditText tv6;
    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    EditText tv8;
    @BindView(R.id.tv9)
    EditText tv9;
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv11)
    TextView tv11;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_qt)
    TextView tv_qt;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    /**
     * Set to this activity in onCreate and passed as the context of every MyOkHttp call.
     */
    Context mContext;

    /**
     * Only getId() is read from it, as the "id" of both GET requests and the "sqid" of the submit,
     * so it must be set before any of them run.
     */
    YCSQBean1.DataBean dataBean;

    /**
     * Holds the category code of the checked radio: "1", "2" or "3", or the trimmed raw value
     * loaded by initData.
     */
    String reasonCode = "";

    /**
     * Decision code for the pending batch, "1" from the first radio of any batch group and "0"
     * from the second; all three groups write this one field, so the last change wins.
     */
    String reasonCodeTol = "";
    /**
     * Id of the pending review row found by initData2; stays empty when no row is pending, which
     * makes postData skip the submit.
     */
    String reasonIDTol = "";


    /**
     * Three decision groups, one per batch; each sits inside ll_sh1, ll_sh2 or ll_sh3, which
     * initData2 makes visible only for a pending row.
     */
    @BindView(R.id.reason_list1)
    RadioGroup reason_list1;
    @BindView(R.id.reason_list2)
    RadioGroup reason_list2;
    @BindView(R.id.reason_list3)
    RadioGroup reason_list3;
    @BindView(R.id.radio1_1)
    RadioButton radio1_1;
    @BindView(R.id.radio1_2)
    RadioButton radio1_2;
    @BindView(R.id.radio2_1)
    RadioButton radio2_1;
    @BindView(R.id.radio2_2)
    RadioButton radio2_2;
    @BindView(R.id.radio3_1)
    RadioButton radio3_1;
    @BindView(R.id.radio3_2)
    RadioButton radio3_2;

    /**
     * Review summary texts for batches 1, 2 and 3, filled by initData2.
     */
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;

    @BindView(R.id.ll_sh1)
    LinearLayout ll_sh1;
    @BindView(R.id.ll_sh2)
    LinearLayout ll_sh2;
    @BindView(R.id.ll_sh3)
    LinearLayout ll_sh3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ycsh_edit1);
        ButterKnife.bind(this);
        mContext = this;


        // Must run before the two requests below, since both read dataBean.getId().
        dataBean = (YCSQBean1.DataBean) getIntent().getSerializableExtra("data");
        // Listeners are registered before the data arrives, so the setChecked and setText calls in
        // initData and initData2 fire them and update the codes and tv11 the same way a user
        // action would.
        initView();

        // The two requests are independent and may finish in any order; one writes the form fields
        // and reasonCode, the other the batch texts and reasonCodeTol/reasonIDTol.
        getFormDetail();

        getFormDetai2();
    }


    private void initView() {
        rl_back.setOnClickListener(this);

        tv_title.setText("详情");
        tv_tj.setOnClickListener(this);

        // Focus is turned off on the EditTexts so they only display the loaded values and take no
        // typing.
        tv1.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);

        tv_qt.setFocusable(false);
        // The tv_qt field stays hidden unless category 3 is checked.
        tv_qt.setVisibility(View.GONE);

        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override


            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each time the checked button changes; a cleared group reports -1, which matches
                // no case in getReason.
                getReason(checkedId);

            }
        });
        // watcher1 recomputes tv11 whenever tv10 changes, including when initData fills tv10.
        tv10.addTextChangedListener(watcher1);


        reason_list1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason1(checkedId);
            }
        });
        reason_list2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason2(checkedId);
            }
        });
        reason_list3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason3(checkedId);
            }
        });


    }

    /**
     * Maps batch 1's buttons to the decision code: radio1_1 gives "1", radio1_2 gives "0"; any
     * other id leaves reasonCodeTol unchanged.
     */
    private void getReason1(int checkedId) {
        switch (checkedId) {
            case R.id.radio1_1:
                if (radio1_1.isChecked()) {
                    reasonCodeTol = "1";
                }
                break;
            case R.id.radio1_2:
                if (radio1_2.isChecked()) {
                    reasonCodeTol = "0";
                }
                break;
        }
    }

    /**
     * Same mapping for batch 2's buttons radio2_1 and radio2_2.
     */
    private void getReason2(int checkedId) {
        switch (checkedId) {
            case R.id.radio2_1:
                if (radio2_1.isChecked()) {
                    reasonCodeTol = "1";
                }
                break;
            case R.id.radio2_2:
                if (radio2_2.isChecked()) {
                    reasonCodeTol = "0";
                }
                break;
        }
    }

    /**
     * Same mapping for batch 3's buttons radio3_1 and radio3_2.
     */
    private void getReason3(int checkedId) {
        switch (checkedId) {
            case R.id.radio3_1:
                if (radio3_1.isChecked()) {
                    reasonCodeTol = "1";
                }
                break;
            case R.id.radio3_2:
                if (radio3_2.isChecked()) {
                    reasonCodeTol = "0";
                }
                break;
        }
    }


    /**
     * /getYcsq
     */
    private void getFormDetail() {

        // The request id is the only query parameter.
        Map<String, String> param = new HashMap<>();

        param.put("id", "" + dataBean.getId());


        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/ycsq/getYcsq",

                param,
                new GsonResponseHandler<YCXQBean1>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A failed request only shows the error message; the fields keep their
                        // empty layout values.
                        ShowToast.show(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, YCXQBean1 detailCallBackBean) {
                        // A response whose isSuccess() is false is ignored without a message.
                        if (detailCallBackBean.isSuccess()) {
                            initData(detailCallBackBean.getData());
                        }
                    }
                });

    }


    /**
     * /queryShList
     */
    private void getFormDetai2() {

        // Same id parameter as getFormDetail, here used to fetch the request's review rows.
        Map<String, String> param = new HashMap<>();

        param.put("id", "" + dataBean.getId());


        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/ycsq/queryShList",

                param,
                new GsonResponseHandler<RCSHXQBean1>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, RCSHXQBean1 detailCallBackBean) {
                        // As in getFormDetail, only a successful body is handed to initData2.
                        if (detailCallBackBean.isSuccess()) {
                            initData2(detailCallBackBean.getData());
                        }
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    private void initData2(List<RCSHXQBean1.DataBean> data) {


        // An empty list clears all three batch texts; otherwise each row updates the views of its
        // own batch, and a getShpc other than 1, 2 or 3 is skipped.
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Each batch branch below follows the same rules for its own views:
                // tv12/ll_sh1/radio1_1 for 1, tv13/ll_sh2/radio2_1 for 2, tv14/ll_sh3/radio3_1 for
                // 3.
                if (data.get(i).getShpc() == 1) {
                    //第一批

                    if (CommentUtils.isNotEmpty(data.get(i).getKqsh())) {
                        // getKqsh() of 1 with an empty getShsj() marks the row as pending: its
                        // group is shown with approve checked and its id becomes the submit
                        // target; with a time present the text is prefixed with "同意".
                        if (data.get(i).getKqsh() == 1) {
                            if (!CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                ll_sh1.setVisibility(View.VISIBLE);

                                radio1_1.setChecked(true);
                                reasonCodeTol = "1";
                                // If several rows are pending, the last one in list order wins,
                                // since each overwrites reasonIDTol and reasonCodeTol.
                                reasonIDTol = "" + data.get(i).getId();

                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                // In this pending branch shsj is always empty, so the text ends in
                                // a bare newline after the reviewer name.
                                tv12.setText("审核人:" + shrmz + "\n" + shsj);
                            } else {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }

                                tv12.setText("同意" + "\n" + "审核人:" + shrmz + "\n" + shsj);

                            }
                        } else if (data.get(i).getKqsh() == 0) {
                            String shrmz = "" + data.get(i).getShrmz();
                            String shsj = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                shsj = "" + data.get(i).getShsj();
                            }
                            // The rejection prefix appears only once a time is present; for
                            // example getKqsh 0 with getShsj "X" shows "不同意", the reviewer line,
                            // then "X" on three lines.
                            tv12.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                        } else {
                            // A getKqsh value other than 0 or 1 leaves the batch text empty.
                            tv12.setText("");

                        }
                    } else {
                        String shrmz = "" + data.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            shsj = "" + data.get(i).getShsj();
                        }
                        // With no getKqsh value the text shows only the reviewer and the time,
                        // with no decision prefix.
                        tv12.setText("审核人:" + shrmz + "\n" + shsj);


                    }
                } else if (data.get(i).getShpc() == 2) {
                    //第二批次
                    if (CommentUtils.isNotEmpty(data.get(i).getKqsh())) {
                        // Batch 2 repeats batch 1's rules against tv13, ll_sh2 and radio2_1.
                        if (data.get(i).getKqsh() == 1) {
                            if (!CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                ll_sh2.setVisibility(View.VISIBLE);

                                radio2_1.setChecked(true);
                                reasonCodeTol = "1";
                                reasonIDTol = "" + data.get(i).getId();
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv13.setText("审核人:" + shrmz + "\n" + shsj);
                            } else {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv13.setText("同意" + "\n" + "审核人:" + shrmz + "\n" + shsj);
                            }
                        } else if (data.get(i).getKqsh() == 0) {
                            String shrmz = "" + data.get(i).getShrmz();
                            String shsj = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                shsj = "" + data.get(i).getShsj();
                            }
                            tv13.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                        } else {
                            tv13.setText("");

                        }
                    } else {
                        String shrmz = "" + data.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            shsj = "" + data.get(i).getShsj();
                        }
                        tv13.setText("审核人:" + shrmz + "\n" + shsj);
                    }

                } else if (data.get(i).getShpc() == 3) {
                    //第三批

                    if (CommentUtils.isNotEmpty(data.get(i).getKqsh())) {
                        // Batch 3 repeats batch 1's rules against tv14, ll_sh3 and radio3_1.
                        if (data.get(i).getKqsh() == 1) {
                            if (!CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                ll_sh3.setVisibility(View.VISIBLE);

                                radio3_1.setChecked(true);
                                reasonCodeTol = "1";
                                reasonIDTol = "" + data.get(i).getId();
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv14.setText("审核人:" + shrmz + "\n" + shsj);
                            } else {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv14.setText("同意" + "\n" + "审核人:" + shrmz + "\n" + shsj);
                            }
                        } else if (data.get(i).getKqsh() == 0) {
                            String shrmz = "" + data.get(i).getShrmz();
                            String shsj = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                shsj = "" + data.get(i).getShsj();
                            }
                            tv14.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                        } else {
                            tv14.setText("");

                        }
                    } else {
                        String shrmz = "" + data.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            shsj = "" + data.get(i).getShsj();
                        }
                        tv14.setText("审核人:" + shrmz + "\n" + shsj);
                    }

                }
            }
        } else {
            tv12.setText("");
            tv13.setText("");
            tv14.setText("");
        }

    }

    @SuppressLint("SetTextI18n")
    private void initData(YCXQBean1.DataBean data) {

        // Each field follows one pattern: the value as a string when CommentUtils.isNotEmpty
        // accepts it, otherwise an empty string, so values from a previous load never remain.
        if (CommentUtils.isNotEmpty(data.getDwmc())) {
            tv1.setText("" + data.getDwmc());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSqrq())) {
            tv2.setText("" + data.getSqrq());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDepname())) {
            tv3.setText("" + data.getDepname());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getYcrq())) {
            tv4.setText("" + data.getYcrq());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJbr())) {
            tv5.setText("" + data.getJbr());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getLfdwrs())) {
            tv6.setText("" + data.getLfdwrs());
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getLfsy())) {
            tv7.setText("" + data.getLfsy());
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getYcdd())) {
            tv8.setText("" + data.getYcdd());
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getPcrs())) {
            tv9.setText("" + data.getPcrs());
        } else {
            tv9.setText("");
        }
        // Setting tv10 fires watcher1, which writes tv11 from the amount; the next block then
        // overwrites tv11 with getYcjecn() or empty.
        if (CommentUtils.isNotEmpty(data.getYcje())) {
            tv10.setText("" + data.getYcje());
        } else {
            tv10.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getYcjecn())) {
            tv11.setText("" + data.getYcjecn());
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQt())) {
            tv_qt.setText("" + data.getQt());
        } else {
            tv_qt.setText("");
        }
        // With no getYclb value, reasonCode and the category radios keep their current state.
        if (CommentUtils.isNotEmpty(data.getYclb())) {
            String yclb = "" + data.getYclb();
            yclb = yclb.trim();
            // reasonCode takes the trimmed value even when it is not 1, 2 or 3, in which case no
            // radio is checked.
            reasonCode = "" + yclb;
            switch (yclb) {
                case "1":
                    // Checking a radio fires the reason_list listener, so getReason also runs and
                    // sets reasonCode and the visibility of tv_qt.
                    radio1.setChecked(true);
                    break;
                case "2":
                    radio2.setChecked(true);
                    break;
                case "3":
                    radio3.setChecked(true);
                    tv_qt.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Category 3 shows tv_qt and categories 1 and 2 hide it; the isChecked checks keep reasonCode
     * from changing unless the button is actually checked.
     */
    private void getReason(int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                tv_qt.setVisibility(View.GONE);
                if (radio1.isChecked()) {
                    reasonCode = "1";
                }
                break;
            case R.id.radio2:
                tv_qt.setVisibility(View.GONE);
                if (radio2.isChecked()) {
                    reasonCode = "2";
                }
                break;
            case R.id.radio3:
                tv_qt.setVisibility(View.VISIBLE);
                if (radio3.isChecked()) {
                    reasonCode = "3";
                }
                break;
        }
    }


    // Shows the amount in tv10 converted by CommentUtils.changeMoney in tv11
    private TextWatcher watcher1 = new TextWatcher() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads tv10's current text rather than the callback argument; empty text clears tv11.
            if (tv10.getText().toString().isEmpty()) {
                tv11.setText("");
            } else {
                // The trimmed text is parsed as a double and formatted by
                // CommentUtils.changeMoney, so "12.5" is passed as 12.5 and its result replaces
                // tv11.
                double integer = Double.parseDouble(tv10.getText().toString().trim());
                String money = CommentUtils.changeMoney(integer);
                tv11.setText(money);
            }


        }

        // Only onTextChanged does work; the other two callbacks are required by TextWatcher.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onClick(View v) {
        // rl_back closes the screen without a result, and tv_tj starts the submit.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tj:
                postData();
                break;

            default:
                break;
        }
    }

    private void postData() {
        // A submit while no pending review row has been loaded (reasonIDTol still empty) is skipped.
        if (reasonIDTol.isEmpty() || reasonCodeTol.isEmpty()) {
            return;
        }
        // Form parameters: the review row id, the current user, the decision code, the submit time
        // and the request id.
        Map<String, String> param = new HashMap<>();

        param.put("id", "" + reasonIDTol);
        param.put("userid", "" + getUserID());
        param.put("shjg", "" + reasonCodeTol);


        // The review time is taken at the moment of submitting, not from the loaded rows.
        param.put("shsj", "" + CommentUtils.getCurrentTime2());
        param.put("sqid", "" + dataBean.getId());


        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsh/shyc", param,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Any transport failure shows a fixed failure toast instead of the
                        // server's message and keeps the screen open for another try.
                        ShowToast.show("提交失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseBean result) {

                        // Only a body whose isSuccess() is true sets RESULT_OK with an empty
                        // intent and closes the screen; otherwise the failure toast shows and the
                        // screen stays open.
                        if (result.isSuccess()) {
                            ShowToast.show("提交成功");
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ShowToast.show("提交失败");
                        }


                    }
                });


    }
}
