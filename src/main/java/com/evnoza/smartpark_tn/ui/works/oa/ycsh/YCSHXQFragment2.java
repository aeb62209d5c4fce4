/*
 * Shows one request's details and its audit rounds, and lets the user submit one audit decision.
 * onCreateView binds the views and resolves the request bean from the constructor or the host
 * activity's intent. It then wires the radio groups and starts two independent GET requests: one
 * fills the detail fields and the two choice groups, the other walks the audit rows and fills the
 * three per-round result texts. The second response also picks the row still awaiting a decision,
 * storing its id in reasonIDTol and an initial result in reasonCodeTol, which that round's radio
 * group can change. Tapping the submit view posts those values with the user id and current time
 * and, on success, closes the host activity with RESULT_OK if the fragment is still attached.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsh;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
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
 * The lint suppression is needed because a constructor takes an argument; when Android recreates a
 * fragment it calls only the no-argument constructor, so dataBean is then null until onCreateView
 * reads it from the intent.
 */
@SuppressLint("ValidFragment")
public class YCSHXQFragment2 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.tv_qt)
    TextView tv_qt;
    @BindView(R.id.ll_sh11)
    LinearLayout ll_sh1;
    @BindView(R.id.ll_sh22)
    LinearLayout ll_sh2;
    @BindView(R.id.ll_sh33)
    LinearLayout ll_sh3;
    @BindView(R.id.reason_list2)
    RadioGroup reason_list2;
    @BindView(R.id.radio2_1)
    RadioButton radio2_1;
    @BindView(R.id.radio2_2)
    RadioButton radio2_2;
    @BindView(R.id.radio2_3)
    RadioButton radio2_3;
    @BindView(R.id.radio2_4)
    RadioButton radio2_4;
    @BindView(R.id.reason_list11)
    RadioGroup reason_list11;
    @BindView(R.id.radio11_1)
    RadioButton radio11_1;
    @BindView(R.id.radio11_2)
    RadioButton radio11_2;
    @BindView(R.id.reason_list22)
    RadioGroup reason_list22;
    @BindView(R.id.radio22_1)
    RadioButton radio22_1;
    @BindView(R.id.radio22_2)
    RadioButton radio22_2;
    @BindView(R.id.reason_list33)
    RadioGroup reason_list33;
    @BindView(R.id.radio33_1)
    RadioButton radio33_1;
    @BindView(R.id.radio33_2)
    RadioButton radio33_2;
    /**
     * tv1 and tv5 to tv10 are EditTexts, but initView makes them non-focusable, so they act as
     * display-only fields that only initData1 fills.
     */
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
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv_bc)
    TextView tv_bc;

    /**
     * Host activity captured in onCreateView; every HTTP call in this class passes it as the
     * request context.
     */
    Context mContext;
    /**
     * Request being audited: its id keys the detail request, and its cid keys the audit-list
     * request and is posted as sqid. It must be non-null by the time getFormDetail runs.
     */
    YCSQBean1.DataBean dataBean;

    /**
     * Set from the first choice group and seeded by initData1 from yclb; postData does not send
     * it.
     */
    String reasonCode = "";
    /**
     * Set from the four-button group and seeded by initData1 from zffs; postData does not send it.
     */
    String reasonCode2 = "";
    /**
     * Result posted as shjg, either "1" or "0". initData2 sets it for the pending row, and each of
     * the three result groups overwrites it when changed, so the group changed last decides what
     * is submitted.
     */
    String reasonCodeTol = "";
    /**
     * Id of the pending audit row, posted as id. It stays empty until initData2 finds a row with
     * kqsh 1 and no shsj, and postData sends nothing while it is empty.
     */
    String reasonIDTol = "";

    public YCSHXQFragment2() {
    }

    /**
     * Used when the caller passes the bean directly; the value is lost on fragment recreation,
     * which is why onCreateView has an intent fallback.
     */
    public YCSHXQFragment2(YCSQBean1.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ycfh_edit1, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Fallback for the no-argument path: the bean comes from the host activity's "data" extra.
        // If neither source supplies it, the dataBean.getId() call in getFormDetail throws.
        if (dataBean == null) {
            dataBean = (YCSQBean1.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // Listeners are registered before the requests start, so the setChecked calls made later
        // by the response handlers also reach the getReason handlers.
        initView();
        // The two requests run independently and may complete in either order; this does not
        // matter because initData1 and initData2 write disjoint views and fields.
        getFormDetail();
        getFormDetai2();
        return view;
    }

    private void initView() {
        tv_tj.setOnClickListener(this);

        // These fields hold server data only, so focus is turned off to stop the keyboard from
        // editing them.
        tv1.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);

        // The text for the third choice starts hidden; getReason and initData1 show it only when
        // radio3 is checked.
        tv_qt.setFocusable(false);
        tv_qt.setVisibility(View.GONE);

        // Each group forwards the newly checked id to its own handler; the groups for rounds 11,
        // 22 and 33 all write the shared reasonCodeTol.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });
        reason_list2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason2(checkedId);
            }
        });
        reason_list11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason11(checkedId);
            }
        });
        reason_list22.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason22(checkedId);
            }
        });
        reason_list33.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason33(checkedId);
            }
        });
    }

    /**
     * Maps the round-1 result group to reasonCodeTol: the first button gives "1", the second "0".
     * A checkedId that matches neither button, such as -1 when the group is cleared, leaves the
     * value unchanged.
     */
    private void getReason11(int checkedId) {
        switch (checkedId) {
            case R.id.radio11_1:
                if (radio11_1.isChecked()) {
                    reasonCodeTol = "1";
                }
                break;
            case R.id.radio11_2:
                if (radio11_2.isChecked()) {
                    reasonCodeTol = "0";
                }
                break;
        }
    }

    /**
     * Same mapping for round 2; because it writes the same field as getReason11, whichever group
     * changed last sets the submitted result.
     */
    private void getReason22(int checkedId) {
        switch (checkedId) {
            case R.id.radio22_1:
                if (radio22_1.isChecked()) {
                    reasonCodeTol = "1";
                }
                break;
            case R.id.radio22_2:
                if (radio22_2.isChecked()) {
                    reasonCodeTol = "0";
                }
                break;
        }
    }

    /**
     * Same mapping for round 3, again into the shared reasonCodeTol.
     */
    private void getReason33(int checkedId) {
        switch (checkedId) {
            case R.id.radio33_1:
                if (radio33_1.isChecked()) {
                    reasonCodeTol = "1";
                }
                break;
            case R.id.radio33_2:
                if (radio33_2.isChecked()) {
                    reasonCodeTol = "0";
                }
                break;
        }
    }

    /**
     * Toggles the extra text view: radio3 shows it, while radio1 and radio2 hide it. Each of the
     * three cases stores "1" in reasonCode.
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
                    reasonCode = "1";
                }
                break;
            case R.id.radio3:
                tv_qt.setVisibility(View.VISIBLE);
                if (radio3.isChecked()) {
                    reasonCode = "1";
                }
                break;
        }
    }

    /**
     * Maps the four buttons to the codes "1" through "4" in reasonCode2; for example, checking
     * radio2_3 stores "3".
     */
    private void getReason2(int checkedId) {
        switch (checkedId) {
            case R.id.radio2_1:
                if (radio2_1.isChecked()) {
                    reasonCode2 = "1";
                }
                break;
            case R.id.radio2_2:
                if (radio2_2.isChecked()) {
                    reasonCode2 = "2";
                }
                break;
            case R.id.radio2_3:
                if (radio2_3.isChecked()) {
                    reasonCode2 = "3";
                }
                break;
            case R.id.radio2_4:
                if (radio2_4.isChecked()) {
                    reasonCode2 = "4";
                }
                break;
        }
    }

    /**
     * Loads the request details keyed by dataBean's id and hands the ycsq object to initData1. A
     * transport failure shows the error text as a toast, and a response whose success flag is
     * false is ignored without any message.
     */
    private void getFormDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + dataBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/getYcsq", map, new GsonResponseHandler<YCXQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, YCXQBean1 response) {
                if (response.isSuccess()) {
                    initData1(response.getData().getYcsq());
                }
            }
        });
    }

    /**
     * Loads the audit rows keyed by dataBean's cid and passes the list to initData2; failures are
     * handled the same way as in getFormDetail.
     */
    private void getFormDetai2() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + dataBean.getCid());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/queryShList", map, new GsonResponseHandler<RCSHXQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, RCSHXQBean1 response) {
                if (response.isSuccess()) {
                    initData2(response.getData());
                }
            }
        });
    }

    /**
     * Copies each detail value into its view, writing an empty string when the value is empty so
     * that no earlier text remains. It then sets the two choice groups from yclb and zffs after
     * trimming; a code outside the listed cases checks nothing.
     */
    @SuppressLint("SetTextI18n")
    private void initData1(YCXQBean1.DataBean.YcsqBean ycsqBean) {
        if (CommentUtils.isNotEmpty(ycsqBean.getDwmc())) {
            tv1.setText("" + ycsqBean.getDwmc());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getSqrq())) {
            tv2.setText("" + ycsqBean.getSqrq());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getDepname())) {
            tv3.setText("" + ycsqBean.getDepname());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getYcrq())) {
            tv4.setText("" + ycsqBean.getYcrq());
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getJbr())) {
            tv5.setText("" + ycsqBean.getJbr());
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getLfdwrs())) {
            tv6.setText("" + ycsqBean.getLfdwrs());
        } else {
            tv6.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getLfsy())) {
            tv7.setText("" + ycsqBean.getLfsy());
        } else {
            tv7.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getYcdd())) {
            tv8.setText("" + ycsqBean.getYcdd());
        } else {
            tv8.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getPcrs())) {
            tv9.setText("" + ycsqBean.getPcrs());
        } else {
            tv9.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getYcje())) {
            tv10.setText("" + ycsqBean.getYcje());
        } else {
            tv10.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getYcjecn())) {
            tv11.setText("" + ycsqBean.getYcjecn());
        } else {
            tv11.setText("");
        }

        if (CommentUtils.isNotEmpty(ycsqBean.getQt())) {
            tv_qt.setText("" + ycsqBean.getQt());
        } else {
            tv_qt.setText("");
        }

        // For example, a yclb of " 3 " trims to "3", checks radio3 and shows the extra text view.
        // Because the listener is already registered, setChecked also runs getReason for that
        // button.
        if (CommentUtils.isNotEmpty(ycsqBean.getYclb())) {
            String typeCode = String.valueOf(ycsqBean.getYclb()).trim();
            reasonCode = "" + typeCode;
            switch (typeCode) {
                case "1":
                    radio1.setChecked(true);
                    break;
                case "2":
                    radio2.setChecked(true);
                    break;
                case "3":
                    radio3.setChecked(true);
                    tv_qt.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // zffs is handled the same way against the four-button group; for example, "2" checks
        // radio2_2.
        if (CommentUtils.isNotEmpty(ycsqBean.getZffs())) {
            String typeCode2 = String.valueOf(ycsqBean.getZffs()).trim();
            reasonCode2 = "" + typeCode2;
            switch (typeCode2) {
                case "1":
                    radio2_1.setChecked(true);
                    break;
                case "2":
                    radio2_2.setChecked(true);
                    break;
                case "3":
                    radio2_3.setChecked(true);
                    break;
                case "4":
                    radio2_4.setChecked(true);
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData2(List<RCSHXQBean1.DataBean> list) {
        // An empty list clears all three result texts. A non-empty list updates only the rounds
        // that have rows, so a round with no row keeps whatever text it already had.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // shpc selects the round and its text view: 1 fills tv12, 2 fills tv13 and 3 fills
                // tv14, and rows with any other value are skipped. When several rows share a
                // round, the later row overwrites the earlier text.
                if (list.get(i).getShpc() == 1) {
                    if (CommentUtils.isNotEmpty(list.get(i).getKqsh())) {
                        if (list.get(i).getKqsh() == 1) {         //同意
                            // A row with kqsh 1 and no shsj is the pending one: its result panel
                            // is shown, its first button is checked and its id becomes
                            // reasonIDTol. If several rows match, the last one in the list wins.
                            // Example: a round-2 row with id 57 and empty shsj sets reasonIDTol to
                            // "57", sets reasonCodeTol to "1" and shows only the auditor line in
                            // tv13.
                            if (!CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                ll_sh1.setVisibility(View.VISIBLE);
                                radio11_1.setChecked(true);
                                reasonCodeTol = "1";
                                reasonIDTol = "" + list.get(i).getId();

                                String shrmz = "" + list.get(i).getShrmz();
                                // In this branch shsj is already known to be empty, so the text is
                                // the auditor name followed by a bare newline.
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                    shsj = "" + list.get(i).getShsj();
                                } else {
                                    shsj = "";
                                }
                                tv12.setText("审核人:" + shrmz + "\n" + shsj);

                            } else {
                                String shrmz = "" + list.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                    shsj = "" + list.get(i).getShsj();
                                } else {
                                    shsj = "";
                                }
                                // For a row that already has an audit time, the result line is
                                // prefixed with the agree label. A kqsh 0 row that has an audit
                                // time gets the disagree label; one without a time shows just the
                                // auditor.
                                tv12.setText("同意\n" + "审核人:" + shrmz + "\n" + shsj);
                            }
                        } else if (list.get(i).getKqsh() == 0) {     //不同意
                            String shrmz = "" + list.get(i).getShrmz();
                            String shsj = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                shsj = "" + list.get(i).getShsj();
                            } else {
                                shsj = "";
                            }
                            // Example: a row with an audit time gets the disagree label before the
                            // auditor line, while an empty shsj leaves only the auditor line.
                            tv12.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                        } else {
                            // A kqsh value other than 1 or 0 blanks the round's text.
                            tv12.setText("");
                        }
                    } else {
                        // When kqsh fails the emptiness test, the row is shown as auditor and time
                        // only, with no label and no pending selection.
                        String shrmz = "" + list.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                            shsj = "" + list.get(i).getShsj();
                        } else {
                            shsj = "";
                        }
                        tv12.setText("审核人:" + shrmz + "\n" + shsj);
                    }
                }

                else if (list.get(i).getShpc() == 2) {
                    // Round 2 follows exactly the round-1 rules, using ll_sh2, radio22_1 and tv13.
                    if (CommentUtils.isNotEmpty(list.get(i).getKqsh())) {
                        if (list.get(i).getKqsh() == 1) {         //同意
                            if (!CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                ll_sh2.setVisibility(View.VISIBLE);
                                radio22_1.setChecked(true);
                                reasonCodeTol = "1";
                                reasonIDTol = "" + list.get(i).getId();

                                String shrmz = "" + list.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                    shsj = "" + list.get(i).getShsj();
                                } else {
                                    shsj = "";
                                }
                                tv13.setText("审核人:" + shrmz + "\n" + shsj);

                            } else {
                                String shrmz = "" + list.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                    shsj = "" + list.get(i).getShsj();
                                } else {
                                    shsj = "";
                                }
                                tv13.setText("同意\n" + "审核人:" + shrmz + "\n" + shsj);
                            }
                        } else if (list.get(i).getKqsh() == 0) {     //不同意
                            String shrmz = "" + list.get(i).getShrmz();
                            String shsj = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                shsj = "" + list.get(i).getShsj();
                            } else {
                                shsj = "";
                            }
                            tv13.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                        } else {
                            tv13.setText("");
                        }
                    } else {
                        String shrmz = "" + list.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                            shsj = "" + list.get(i).getShsj();
                        } else {
                            shsj = "";
                        }
                        tv13.setText("审核人:" + shrmz + "\n" + shsj);
                    }
                }

                else if (list.get(i).getShpc() == 3) {
                    // Round 3 follows the same rules, using ll_sh3, radio33_1 and tv14.
                    if (CommentUtils.isNotEmpty(list.get(i).getKqsh())) {
                        if (list.get(i).getKqsh() == 1) {         //同意
                            if (!CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                ll_sh3.setVisibility(View.VISIBLE);
                                radio33_1.setChecked(true);
                                reasonCodeTol = "1";
                                reasonIDTol = "" + list.get(i).getId();

                                String shrmz = "" + list.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                    shsj = "" + list.get(i).getShsj();
                                } else {
                                    shsj = "";
                                }
                                tv14.setText("审核人:" + shrmz + "\n" + shsj);

                            } else {
                                String shrmz = "" + list.get(i).getShrmz();
                                String shsj = "";
                                if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                    shsj = "" + list.get(i).getShsj();
                                } else {
                                    shsj = "";
                                }
                                tv14.setText("同意\n" + "审核人:" + shrmz + "\n" + shsj);
                            }
                        } else if (list.get(i).getKqsh() == 0) {     //不同意
                            String shrmz = "" + list.get(i).getShrmz();
                            String shsj = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                shsj = "" + list.get(i).getShsj();
                            } else {
                                shsj = "";
                            }
                            tv14.setText((shsj.isEmpty() ? "" : "不同意\n") + "审核人:" + shrmz + "\n" + shsj);
                        } else {
                            tv14.setText("");
                        }
                    } else {
                        String shrmz = "" + list.get(i).getShrmz();
                        String shsj = "";
                        if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                            shsj = "" + list.get(i).getShsj();
                        } else {
                            shsj = "";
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

    /**
     * Only tv_tj has this fragment as its click listener, so it is the one case handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tj:
                postData();
                break;
        }
    }

    /**
     * Sends the decision for the pending row and relies on initData2 having set reasonIDTol. If
     * the audit list has not arrived yet, or it held no pending row, a tap does nothing and shows
     * no message.
     */
    private void postData() {
        // If no pending row was found (reasonIDTol or reasonCodeTol still empty), nothing is sent.
        if (reasonIDTol.isEmpty() || reasonCodeTol.isEmpty()) {
            return;
        }
        // Posted fields: id is the pending row, userid the current user, shjg the chosen result,
        // shsj the current time from CommentUtils and sqid the request's cid. Example: pending row
        // 57 with the second round-2 button checked posts id "57" and shjg "0".
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + reasonIDTol);
        map.put("userid", "" + getUserID());
        map.put("shjg", "" + reasonCodeTol);
        map.put("shsj", "" + CommentUtils.getCurrentTime2());
        map.put("sqid", "" + dataBean.getCid());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsh/shyc", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport failure and a response whose success flag is false both show the
                // same failure toast, and the screen stays open so the user can submit again.
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    // RESULT_OK tells the launching screen that an audit was recorded before this
                    // screen closes. Nothing is done if the fragment is no longer attached.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }
}
