/*
 * Shows one submitted request read-only and lets the current reviewer post an agree or disagree
 * decision for it. onCreate reads the serialized XJSQBean1.DataBean passed under the "data" extra
 * and fires two independent GET requests keyed by its id. getFormDetail fills the applicant fields
 * and preselects a category radio through initData. getFormDetai2 walks the review rows through
 * initData2, which reveals the decision radios for a pending stage and records that row's id.
 * Pressing tv_tj posts reasonIDTol and reasonCodeTol, and on success the activity returns
 * RESULT_OK and closes; the two responses may arrive in either order because they write disjoint
 * views and fields.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.SHXQBean1;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQBean1;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJXQBean1;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XJSHXQActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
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
    EditText tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    /**
     * Set to the activity itself in onCreate and passed as the context of every MyOkHttp request.
     */
    Context mContext;
    /**
     * Taken from the launching intent; only its id is used, and getFormDetail, getFormDetai2 and
     * postData dereference it without a null check, so the "data" extra must be present.
     */
    XJSQBean1.DataBean dataBean;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.reason_list1)
    RadioGroup reason_list1;
    @BindView(R.id.reason_list2)
    RadioGroup reason_list2;
    @BindView(R.id.reason_list3)
    RadioGroup reason_list3;
    @BindView(R.id.reason_list4)
    RadioGroup reason_list4;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.radio6)
    RadioButton radio6;
    @BindView(R.id.radio7)
    RadioButton radio7;
    @BindView(R.id.radio8)
    RadioButton radio8;
    @BindView(R.id.radio9)
    RadioButton radio9;
    @BindView(R.id.radio10)
    RadioButton radio10;
    @BindView(R.id.radio11)
    RadioButton radio11;
    @BindView(R.id.tv_qt)
    EditText tv_qt;

    /**
     * Filled by initData from getQjsj and getQjjssj, falling back to an empty string when the
     * server field is empty.
     */
    String timeStart = "", timeEnd = "";
    /**
     * reasonCode mirrors the category radio in reason_list as "1" to "11"; reasonCodeTol holds the
     * decision "1" or "0" posted as shjg, and it stays empty if no pending stage is found before
     * submitting.
     */
    String reasonCode = "", reasonCodeTol = "";

    /**
     * Set by initData2 to the id of the pending review row and posted as "id"; it stays empty when
     * no row is pending.
     */
    String reasonIDTol = "";//审核id

    /**
     * One pair per review stage, inside reason_list1 to reason_list4: the _1 button maps to
     * decision "1" (agree) and the _2 button maps to "0".
     */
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
    @BindView(R.id.radio4_1)
    RadioButton radio4_1;
    @BindView(R.id.radio4_2)
    RadioButton radio4_2;

    /**
     * initData2 makes these visible only for a stage whose review is pending; otherwise they keep
     * the visibility the layout gives them.
     */
    @BindView(R.id.ll_sh1)
    LinearLayout ll_sh1;
    @BindView(R.id.ll_sh2)
    LinearLayout ll_sh2;
    @BindView(R.id.ll_sh3)
    LinearLayout ll_sh3;
    @BindView(R.id.ll_sh4)
    LinearLayout ll_sh4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because bind looks up each
        // @BindView id in the content view.
        setContentView(R.layout.xjsh_edit1);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (XJSQBean1.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // Both requests run at the same time; each callback acts only when isSuccess is true, and a
        // failed request shows its error message, leaving the affected views as the layout left them.
        getFormDetail();
        getFormDetai2();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Turning off focus makes the two EditTexts display-only, so the reviewer cannot edit the
        // applicant's reason or "other" text.
        tv_qt.setFocusable(false);
        tv6.setFocusable(false);

        // Sets the title to "Details".
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_bc.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv10.setOnClickListener(this);
        // Hidden by default; getReason and initData show it only for category 11.
        tv_qt.setVisibility(View.GONE);
        // These listeners are registered before any data arrives. The setChecked calls in initData
        // and initData2 therefore fire them too, which is how reasonCode and reasonCodeTol receive
        // their first values.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });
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
        reason_list4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason4(checkedId);
            }
        });
    }

    /**
     * Maps stage 1's pair to a decision code. All four getReasonN methods write the same
     * reasonCodeTol, so the stage changed last wins. A checkedId of -1, which a RadioGroup reports
     * when cleared, matches no case and keeps the previous value.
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
     * Same mapping as getReason1, for stage 2's pair.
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
     * Same mapping as getReason1, for stage 3's pair.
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
     * Same mapping as getReason1, for stage 4's pair.
     */
    private void getReason4(int checkedId) {
        switch (checkedId) {
            case R.id.radio4_1:
                if (radio4_1.isChecked()) {
                    reasonCodeTol = "1";
                }
                break;
            case R.id.radio4_2:
                if (radio4_2.isChecked()) {
                    reasonCodeTol = "0";
                }
                break;
        }
    }

    /**
     * Turns the checked button radioN into the string "N". Only radio11 shows tv_qt and every
     * other case hides it, so the free-text field follows the selection. For example, checking
     * radio7 sets reasonCode to "7" and hides tv_qt. An unknown id changes nothing.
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
                tv_qt.setVisibility(View.GONE);
                if (radio3.isChecked()) {
                    reasonCode = "3";
                }
                break;
            case R.id.radio4:
                tv_qt.setVisibility(View.GONE);
                if (radio4.isChecked()) {
                    reasonCode = "4";
                }
                break;
            case R.id.radio5:
                tv_qt.setVisibility(View.GONE);
                if (radio5.isChecked()) {
                    reasonCode = "5";
                }
                break;
            case R.id.radio6:
                tv_qt.setVisibility(View.GONE);
                if (radio6.isChecked()) {
                    reasonCode = "6";
                }
                break;
            case R.id.radio7:
                tv_qt.setVisibility(View.GONE);
                if (radio7.isChecked()) {
                    reasonCode = "7";
                }
                break;
            case R.id.radio8:
                tv_qt.setVisibility(View.GONE);
                if (radio8.isChecked()) {
                    reasonCode = "8";
                }
                break;
            case R.id.radio9:
                tv_qt.setVisibility(View.GONE);
                if (radio9.isChecked()) {
                    reasonCode = "9";
                }
                break;
            case R.id.radio10:
                tv_qt.setVisibility(View.GONE);
                if (radio10.isChecked()) {
                    reasonCode = "10";
                }
                break;
            case R.id.radio11:
                tv_qt.setVisibility(View.VISIBLE);
                if (radio11.isChecked()) {
                    reasonCode = "11";
                }
                break;
        }
    }

    /**
     * Builds the form body from shared state: the pending row id, the user, the decision, a time
     * stamp and the request id. The "" + prefix turns each value into text, so a null reference
     * would be sent as the text null. A submit while reasonIDTol or reasonCodeTol is still empty
     * is skipped.
     */
    private void postData() {
        if (reasonIDTol.isEmpty() || reasonCodeTol.isEmpty()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + reasonIDTol);
        map.put("userid", "" + getUserID());
        // The existing comment reads agree/disagree; the value is "1" or "0", from initData2's
        // default or the stage radio the reviewer last changed.
        map.put("shjg", "" + reasonCodeTol);//同意/不同意


        // The review time is stamped on the device at submit time, in whatever format
        // CommentUtils.getCurrentTime2 produces.
        map.put("shsj", "" + CommentUtils.getCurrentTime2());
        map.put("sqid", "" + dataBean.getId());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/xjsh/shxj", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                // Only a response whose isSuccess is true closes the screen. An empty result
                // Intent is still set, so a caller that started this activity for a result
                // receives RESULT_OK. Otherwise the screen stays open and the user can press
                // submit again.
                if (bean.isSuccess() == true) {
                    // Toast text: submitted successfully.
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Toast text: submission failed.
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Transport or parse failures show the same failure toast as a response with
                // isSuccess false.
                ShowToast.show("提交失败");
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the back and submit views have cases here; clicks on the other views registered in
        // initView fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tj:
                postData();
                break;
        }
    }

    /**
     * Fetches the request details by the id from the intent and hands the DataBean to initData
     * when the response reports success. A failed request shows its error message, and the fields
     * keep their layout defaults.
     */
    private void getFormDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + dataBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsq/getXjsq", map, new GsonResponseHandler<XJXQBean1>() {
            @Override
            public void onSuccess(int statusCode, XJXQBean1 bean) {
                if (bean.isSuccess()) {
                    initData(bean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * Fetches the list of review rows for the same id and passes it to initData2 when the response
     * reports success. A failed request shows its error message.
     */
    private void getFormDetai2() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + dataBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsq/queryShList", map, new GsonResponseHandler<SHXQBean1>() {
            @Override
            public void onSuccess(int statusCode, SHXQBean1 bean) {
                if (bean.isSuccess()) {
                    initData2(bean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * Each row's getShpc picks a stage from 1 to 4 and that stage's views: tv7 to tv10, ll_sh1 to
     * ll_sh4 and radio1_1 to radio4_1. Rows with other getShpc values are skipped. data must be
     * non-null. When several rows are pending, the later row in the list overwrites reasonIDTol.
     * Example: rows {shpc 1, kqsh 1, shsj set} and {shpc 2, kqsh 1, shsj empty, id 42} give tv7
     * the agree line, show ll_sh2 and set reasonIDTol to "42".
     */
    @SuppressLint("SetTextI18n")
    private void initData2(List<SHXQBean1.DataBean> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Stage 1 writes its reviewer text into tv7.
                if (data.get(i).getShpc() == 1) {
                    // getKqsh is checked for presence first, so a missing value goes to the outer
                    // else branch instead of being compared.
                    if (CommentUtils.isNotEmpty(data.get(i).getKqsh())) {
                        if (data.get(i).getKqsh() == 1) {
                            // A row counts as pending when getKqsh is 1 and getShsj is empty. The
                            // decision radios appear, and "agree" is preselected; setChecked also
                            // fires getReason1, which writes the same "1".
                            if (!CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                ll_sh1.setVisibility(View.VISIBLE);
                                radio1_1.setChecked(true);
                                reasonCodeTol = "1";
                                reasonIDTol = "" + data.get(i).getId();
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";

                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                // Shows "审核人:" (reviewer) followed by the value of getShrmz.
                                tv7.setText("审核人:" + shrmz + "\n" + shsj);
                            } else {
                                // getKqsh is 1 and a getShsj time exists: the text begins with
                                // "同意" (agree), then the reviewer and the time on separate lines.
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv7.setText("同意\n审核人:" + shrmz + "\n" + shsj);
                            }
                        } else {
                            // When getKqsh is 0, the text shows the reviewer and time, prefixed
                            // with the disagree label when an audit time exists.
                            if (data.get(i).getKqsh() == 0) {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv7.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                            } else {
                                // Any getKqsh value other than 0 or 1 clears the text.
                                tv7.setText("");
                            }
                        }

                    } else {
                        // When getKqsh is missing, the text still shows the reviewer, plus the
                        // time when one exists.
                        String shrmz = "" + data.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            shsj = "" + data.get(i).getShsj();
                        }
                        tv7.setText("审核人:" + shrmz + "\n" + shsj);
                    }

                } else if (data.get(i).getShpc() == 2) {
                    // Stage 2 follows the same branches as stage 1, using tv8, ll_sh2 and
                    // radio2_1.
                    if (CommentUtils.isNotEmpty(data.get(i).getKqsh())) {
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
                                tv8.setText("审核人:" + shrmz + "\n" + shsj);
                            } else {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv8.setText("同意\n审核人:" + shrmz + "\n" + shsj);
                            }
                        } else {
                            if (data.get(i).getKqsh() == 0) {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv8.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                            } else {
                                tv8.setText("");
                            }
                        }

                    } else {
                        String shrmz = "" + data.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            shsj = "" + data.get(i).getShsj();
                        }
                        tv8.setText("审核人:" + shrmz + "\n" + shsj);
                    }

                } else if (data.get(i).getShpc() == 3) {
                    // Stage 3 follows the same branches, using tv9, ll_sh3 and radio3_1.
                    if (CommentUtils.isNotEmpty(data.get(i).getKqsh())) {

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
                                tv9.setText("审核人:" + shrmz + "\n" + shsj);

                            } else {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv9.setText("同意\n审核人:" + shrmz + "\n" + shsj);
                            }
                        } else {
                            if (data.get(i).getKqsh() == 0) {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv9.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                            } else {
                                tv9.setText("");
                            }
                        }

                    } else {
                        String shrmz = "" + data.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            shsj = "" + data.get(i).getShsj();
                        }
                        tv9.setText("审核人:" + shrmz + "\n" + shsj);
                    }

                } else if (data.get(i).getShpc() == 4) {
                    // Stage 4 follows the same branches, using tv10, ll_sh4 and radio4_1.
                    if (CommentUtils.isNotEmpty(data.get(i).getKqsh())) {
                        if (data.get(i).getKqsh() == 1) {
                            if (!CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                ll_sh4.setVisibility(View.VISIBLE);
                                radio4_1.setChecked(true);
                                reasonCodeTol = "1";
                                reasonIDTol = "" + data.get(i).getId();
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";

                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv10.setText("审核人:" + shrmz + "\n" + shsj);
                            } else {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv10.setText("同意\n审核人:" + shrmz + "\n" + shsj);
                            }
                        } else {
                            if (data.get(i).getKqsh() == 0) {
                                String shrmz = "" + data.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                    shsj = "" + data.get(i).getShsj();
                                }
                                tv10.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                            } else {
                                tv10.setText("");
                                // Only stage 4 adds a hint when its text is cleared; it reads "add
                                // supervising leader approver".
                                tv10.setHint("添加主管领导审批人");
                            }
                        }

                    } else {
                        String shrmz = "" + data.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            shsj = "" + data.get(i).getShsj();
                        }
                        tv10.setText("审核人:" + shrmz + "\n" + shsj);
                    }

                }
            }
        } else {
            // An empty list clears all four stage texts and leaves reasonIDTol and reasonCodeTol
            // empty.
            tv7.setText("");
            tv8.setText("");
            tv9.setText("");
            tv10.setText("");
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData(XJXQBean1.DataBean data) {
        if (CommentUtils.isNotEmpty(data.getUsername())) {
            tv1.setText("" + data.getUsername());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDepname())) {
            tv2.setText("" + data.getDepname());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZw())) {
            tv3.setText("" + data.getZw());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSqsj())) {

            tv4.setText("" + data.getSqsj());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXjshj())) {
            tv5.setText("" + data.getXjshj());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQjsj())) {
            timeStart = "" + data.getQjsj();
        } else {
            timeStart = "";
        }
        if (CommentUtils.isNotEmpty(data.getQjjssj())) {
            timeEnd = "" + data.getQjjssj();
        } else {
            timeEnd = "";
        }
        tv_startTime.setText(timeStart);
        tv_endTime.setText(timeEnd);
        if (CommentUtils.isNotEmpty(data.getJqlb())) {
            // String.valueOf and trim normalise the value, so a number 7 or the text " 7" both
            // select radio7. Values outside 1 to 11 leave every radio unchecked. Each setChecked
            // fires getReason, which sets reasonCode and tv_qt's visibility.
            switch (String.valueOf(data.getJqlb()).trim()) {
                case "1":
                    radio1.setChecked(true);
                    break;
                case "2":
                    radio2.setChecked(true);
                    break;
                case "3":
                    radio3.setChecked(true);
                    break;
                case "4":
                    radio4.setChecked(true);
                    break;
                case "5":
                    radio5.setChecked(true);
                    break;
                case "6":
                    radio6.setChecked(true);
                    break;
                case "7":
                    radio7.setChecked(true);
                    break;
                case "8":
                    radio8.setChecked(true);
                    break;
                case "9":
                    radio9.setChecked(true);
                    break;
                case "10":
                    radio10.setChecked(true);
                    break;
                case "11":
                    radio11.setChecked(true);
                    tv_qt.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The "other" text is filled in either way, but stays hidden unless category 11 made tv_qt
        // visible.
        if (CommentUtils.isNotEmpty(data.getQtly())) {
            tv_qt.setText("" + data.getQtly());
        } else {
            tv_qt.setText("");
        }
        // tv6 shows the getQjsy text; an empty value clears it.
        if (CommentUtils.isNotEmpty(data.getQjsy())) {
            tv6.setText("" + data.getQjsy());
        } else {
            tv6.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getQjsy())) {
            tv6.setText("" + data.getQjsy());
        } else {
            tv6.setText("");
        }
    }
}
