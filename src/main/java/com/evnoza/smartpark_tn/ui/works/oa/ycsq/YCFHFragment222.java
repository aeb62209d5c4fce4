/*
 * Shows one work-meal request, loaded from the server, with most text fields locked and the save
 * and submit buttons hidden, and can send the form back to the server in two variants.
 * onCreateView binds the views and resolves dataBean from the constructor or the host intent.
 * initView then wires the radio and amount listeners before two GET requests start, so the radio
 * checks made when results arrive also update reasonCode and reasonCode2. getFormDetail fills the
 * form through initData1, and getFormDetai2 fills the three review labels and the nodes1 to nodes3
 * lists through initData2. The reviewer pickers opened from onClick replace those lists and labels
 * in onActivityResult, and postData and postData2 read them, together with the reason codes, to
 * build the insert request.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity1;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工作用餐申请 只读显示ui
 */
@SuppressLint("ValidFragment")
public class YCFHFragment222 extends BaseFragment implements View.OnClickListener {
    /**
     * Set to the host activity in onCreateView and used as the context for every request and
     * picker Intent, so it is null until the view is created.
     */
    Context mContext;
    @BindView(R.id.tv1)
    EditText tv1;//单位名称
    @BindView(R.id.tv2)
    TextView tv2;//申请日期
    @BindView(R.id.reason_list)
    RadioGroup reason_list;//工作用餐类别 按钮
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.tv3)
    TextView tv3;//使用单位
    @BindView(R.id.tv4)
    TextView tv4;//用餐日期
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv6)
    EditText tv6;//来访单位及人数
    @BindView(R.id.tv7)
    EditText tv7;//来访事由
    @BindView(R.id.tv8)
    EditText tv8;//用餐地点
    @BindView(R.id.tv9)
    EditText tv9;//陪餐人员
    @BindView(R.id.tv10)
    EditText tv10;//用餐预算金额
    @BindView(R.id.tv11)
    TextView tv11;//用餐预算金额(大写)
    @BindView(R.id.tv_qt)
    TextView tv_qt;

    @BindView(R.id.reason_list2)
    RadioGroup reason_list2;//结算方式 按钮
    @BindView(R.id.radio2_1)
    RadioButton radio2_1;
    @BindView(R.id.radio2_2)
    RadioButton radio2_2;
    @BindView(R.id.radio2_3)
    RadioButton radio2_3;
    @BindView(R.id.radio2_4)
    RadioButton radio2_4;

    //审核
    @BindView(R.id.tv12)
    TextView tv12;//部门负责人
    @BindView(R.id.tv13)
    TextView tv13;//分管领导
    @BindView(R.id.tv14)
    TextView tv14;//开发区领导

    /**
     * Holds the meal category code "1", "2" or "3". It stays empty until a radio button is checked
     * or the server returns yclb, and both submit paths refuse to post while it is empty.
     */
    String reasonCode = "";
    /**
     * Holds the settlement code "1" to "4", filled the same way as reasonCode and checked the same
     * way before posting.
     */
    String reasonCode2 = "";

    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    /**
     * The record being shown. getId keys the form detail request and is posted as pid, while
     * getCid keys the review list request and is posted as id.
     */
    YCSQBean1.DataBean dataBean;
    /**
     * Reviewers for review levels 1, 2 and 3. They are filled from the server review list and
     * replaced by picker results, and each node becomes one ycsh entry whose shpc equals its
     * level.
     */
    List<Node> nodes1 = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();
    List<Node> nodes3 = new ArrayList<>();


    /**
     * Comma-joined text and value of the leaf nodes picked for each level. They are reset at the
     * start of every picker result for that level.
     */
    String nameValue1 = "";
    String idValue1 = "";
    String nameValue2 = "";
    String idValue2 = "";
    String nameValue3 = "";
    String idValue3 = "";

    /**
     * Used when the framework re-creates the fragment. In that case dataBean is still null and is
     * read from the host intent in onCreateView.
     */
    public YCFHFragment222() {
    }

    public YCFHFragment222(YCSQBean1.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ycfh_edit, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // When no bean was passed in, the host activity's Serializable extra "data" is used
        // instead. The cast requires that extra to be a YCSQBean1.DataBean.
        if (dataBean == null) {
            dataBean = (YCSQBean1.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }

        // initView must run before the two requests, so the radio listeners already exist when
        // initData1 checks buttons from the response.
        initView();
        getFormDetail();
        getFormDetai2();
        return view;
    }

    private void initView() {
        // tv_qt starts hidden and only becomes visible when category 3 is chosen, either by the
        // user through getReason or by the server value in initData1.
        tv_qt.setVisibility(View.GONE);
        tv_bc.setVisibility(View.GONE);
        tv_tj.setVisibility(View.GONE);
        // Turning focus off keeps these EditTexts from taking keyboard input, so the text filled
        // from the server is not typed over. The radio groups are not changed here.
        tv1.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);
        tv_qt.setFocusable(false);

        // Each check change in the category group goes through getReason, which updates reasonCode
        // and the visibility of tv_qt.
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

        // Keeps tv11 in step with tv10. This also fires when initData1 sets tv10 in code.
        tv10.addTextChangedListener(watcher1);
    }

    /**
     * Maps the newly checked id to its code. If the group is cleared, RadioGroup passes -1, no
     * case matches, and reasonCode keeps its previous value. Choosing radio3 shows tv_qt; the
     * other two hide it.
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

    /**
     * Only onTextChanged does any work. It recomputes the amount shown in tv11 from tv10's current
     * text on every edit.
     */
    private TextWatcher watcher1 = new TextWatcher() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (tv10.getText().toString().isEmpty()) {
                tv11.setText("");
            } else {
                // A numeric entry is parsed to a double and passed to CommentUtils.changeMoney,
                // and the returned string is shown. Input such as " " (trimmed to an empty string)
                // or "12a" makes parseDouble throw, so tv11 is blanked instead of leaving a stale
                // value.
                try {
                    String usatriCost = CommentUtils.changeMoney(Double.parseDouble(tv10.getText().toString().trim()));
                    tv11.setText(usatriCost);
                } catch (NumberFormatException e) {
                    tv11.setText("");
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same id-to-code mapping as getReason, for the settlement group. It changes no view
     * visibility.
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
     * Requests the form detail keyed by dataBean.getId, which must already be resolved in
     * onCreateView. A successful body goes to initData1.
     */
    private void getFormDetail() {

        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getId());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/getYcsq", params, new GsonResponseHandler<YCXQBean1>() {
            @Override
            public void onSuccess(int statusCode, YCXQBean1 response) {
                // A failed or unsuccessful response leaves the form at its layout defaults and
                // shows the server's message.
                if (response.isSuccess()) {
                    YCXQBean1.DataBean.YcsqBean ycsqBeans = response.getData().getYcsq();
                    initData1(ycsqBeans);
                } else {
                    ShowToast.show("" + response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });

    }

    /**
     * Requests the review list keyed by dataBean.getCid. Failures and unsuccessful bodies are
     * dropped without a message, so the review labels keep their layout content and nodes1 to
     * nodes3 stay empty until the pickers are used.
     */
    private void getFormDetai2() {

        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getCid());


        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/queryShList", params, new GsonResponseHandler<RCSHXQBean1>() {
            @Override
            public void onSuccess(int statusCode, RCSHXQBean1 response) {

                if (response.isSuccess()) {
                    initData2(response.getData());

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });

    }


    /**
     * Copies each server field into its view, writing an empty string whenever
     * CommentUtils.isNotEmpty rejects the value. The parameter shadows the dataBean field, so
     * every read here comes from the response object.
     */
    @SuppressLint("SetTextI18n")
    private void initData1(YCXQBean1.DataBean.YcsqBean dataBean) {

        if (CommentUtils.isNotEmpty(dataBean.getDwmc())) {
            tv1.setText("" + dataBean.getDwmc());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getSqrq())) {
            tv2.setText("" + dataBean.getSqrq());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getDepname())) {
            tv3.setText("" + dataBean.getDepname());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getYcrq())) {
            tv4.setText("" + dataBean.getYcrq());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJbr())) {
            tv5.setText("" + dataBean.getJbr());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getLfdwrs())) {
            tv6.setText("" + dataBean.getLfdwrs());
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getLfsy())) {
            tv7.setText("" + dataBean.getLfsy());
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getYcdd())) {
            tv8.setText("" + dataBean.getYcdd());
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getPcrs())) {
            tv9.setText("" + dataBean.getPcrs());
        } else {
            tv9.setText("");
        }
        // Setting tv10 fires watcher1, which writes a converted amount into tv11. The next block
        // then overwrites tv11 with the server's ycjecn, so the server value wins. For example, if
        // ycje is "100" and ycjecn is empty, tv11 ends up blank rather than showing the converted
        // value.
        if (CommentUtils.isNotEmpty(dataBean.getYcje())) {
            tv10.setText("" + dataBean.getYcje());
        } else {
            tv10.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getYcjecn())) {
            tv11.setText("" + dataBean.getYcjecn());
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getQt())) {
            tv_qt.setText("" + dataBean.getQt());
        } else {
            tv_qt.setText("");
        }


        // The trimmed yclb becomes reasonCode. setChecked also fires the group listener, which
        // sets reasonCode again and, for "3", shows tv_qt. A value outside 1 to 3, such as "5", is
        // still kept in reasonCode but checks no button, and it passes the non-empty check on
        // submit.
        if (CommentUtils.isNotEmpty(dataBean.getYclb())) {
            String reason = String.valueOf(dataBean.getYclb()).trim();
            reasonCode = reason + "";
            switch (reason) {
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
        // Same handling for zffs. A checked button fires getReason2, and a value outside 1 to 4
        // stays in reasonCode2 with no button checked.
        if (CommentUtils.isNotEmpty(dataBean.getZffs())) {
            String reason = String.valueOf(dataBean.getZffs()).trim();
            reasonCode2 = reason + "";
            switch (reason) {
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


    /**
     * Sorts each review record by its level shpc into one label and one node list: 1 goes to tv12
     * and nodes1, 2 to tv13 and nodes2, 3 to tv14 and nodes3. Records at the same level all add
     * nodes, but each one overwrites the label. For example, two level-1 records leave two nodes
     * in nodes1 while tv12 shows only the later one.
     */
    @SuppressLint("SetTextI18n")
    private void initData2(List<RCSHXQBean1.DataBean> bean) {

        if (bean.size() > 0) {
            for (int i = 0; i < bean.size(); i++) {
                // Records whose shpc is not 1, 2 or 3 are skipped entirely.
                if (bean.get(i).getShpc() == 1) {
                    if (CommentUtils.isNotEmpty(bean.get(i).getShjg())) {
                        // Result "1" prefixes the label with the agree text and "0" with the
                        // disagree text, followed by the reviewer name and review time on separate
                        // lines. A missing time becomes an empty last line.
                        if (bean.get(i).getShjg().equals("1")) {
                            String shrmz, shsj;
                            shrmz = bean.get(i).getShrmz() + "";
                            if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                                shsj = "" + bean.get(i).getShsj();
                            } else {
                                shsj = "";
                            }
                            Node node = new Node(shrmz, bean.get(i).getShr() + "");
                            nodes1.add(node);
                            tv12.setText("同意\n审核人:" + shrmz + "\n" + shsj);
                        } else if (bean.get(i).getShjg().equals("0")) {
                            String shrmz, shsj;
                            shrmz = bean.get(i).getShrmz() + "";
                            if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                                shsj = "" + bean.get(i).getShsj();
                            } else {
                                shsj = "";
                            }

                            Node node = new Node(shrmz, bean.get(i).getShr() + "");
                            nodes1.add(node);
                            tv12.setText("不同意\n审核人:" + shrmz + "\n" + shsj);
                        } else {
                            // Any other non-empty result clears the label and its hint and adds no
                            // node, so this reviewer is left out of nodes1 and out of a later
                            // post.
                            tv12.setText("");
                            tv12.setHint("");
                        }

                    } else {
                        // A record with no result yet shows only the reviewer name and time, but
                        // its node is still kept for posting.
                        String shrmz, shsj;
                        shrmz = bean.get(i).getShrmz() + "";
                        if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                            shsj = "" + bean.get(i).getShsj();
                        } else {
                            shsj = "";
                        }

                        Node node = new Node(shrmz, bean.get(i).getShr() + "");
                        nodes1.add(node);
                        tv12.setText("审核人:" + shrmz + "\n" + shsj);
                    }

                } else if (bean.get(i).getShpc() == 2) {

                    if (CommentUtils.isNotEmpty(bean.get(i).getShjg())) {
                        // Same agree and disagree handling as level 1, written to tv13 and nodes2.
                        if (bean.get(i).getShjg().equals("1")) {

                            String shrmz, shsj;
                            shrmz = bean.get(i).getShrmz() + "";
                            if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                                shsj = "" + bean.get(i).getShsj();
                            } else {
                                shsj = "";
                            }
                            Node node = new Node(shrmz, bean.get(i).getShr() + "");
                            nodes2.add(node);
                            tv13.setText("同意\n审核人:" + shrmz + "\n" + shsj);
                        } else if (bean.get(i).getShjg().equals("0")) {
                            String shrmz, shsj;
                            shrmz = bean.get(i).getShrmz() + "";
                            if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                                shsj = "" + bean.get(i).getShsj();
                            } else {
                                shsj = "";
                            }
                            Node node = new Node(shrmz, bean.get(i).getShr() + "");
                            nodes2.add(node);
                            tv13.setText("不同意\n审核人:" + shrmz + "\n" + shsj);
                        } else {
                            // As at level 1, an unknown result blanks tv13 and adds no node.
                            tv13.setText("");
                            tv13.setHint("");
                        }
                    } else {
                        // Pending level-2 review: name and time only, node kept.
                        String shrmz, shsj;
                        shrmz = bean.get(i).getShrmz() + "";
                        if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                            shsj = "" + bean.get(i).getShsj();
                        } else {
                            shsj = "";
                        }
                        Node node = new Node(shrmz, bean.get(i).getShr() + "");
                        nodes2.add(node);
                        tv13.setText("审核人:" + shrmz + "\n" + shsj);
                    }
                } else if (bean.get(i).getShpc() == 3) {
                    // Same handling for level 3, written to tv14 and nodes3.
                    if (CommentUtils.isNotEmpty(bean.get(i).getShjg())) {
                        if (bean.get(i).getShjg().equals("1")) {

                            String shrmz, shsj;
                            shrmz = bean.get(i).getShrmz() + "";
                            if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                                shsj = "" + bean.get(i).getShsj();
                            } else {
                                shsj = "";
                            }
                            Node node = new Node(shrmz, bean.get(i).getShr() + "");
                            nodes3.add(node);
                            tv14.setText("同意\n审核人:" + shrmz + "\n" + shsj);
                        } else if (bean.get(i).getShjg().equals("0")) {
                            String shrmz, shsj;
                            shrmz = bean.get(i).getShrmz() + "";
                            if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                                shsj = "" + bean.get(i).getShsj();
                            } else {
                                shsj = "";
                            }
                            Node node = new Node(shrmz, bean.get(i).getShr() + "");
                            nodes3.add(node);
                            tv14.setText("不同意\n审核人:" + shrmz + "\n" + shsj);
                        } else {
                            // As at the other levels, an unknown result blanks tv14 and adds no
                            // node.
                            tv14.setText("");
                            tv14.setHint("");
                        }
                    } else {
                        // Pending level-3 review: name and time only, node kept.
                        String shrmz, shsj;
                        shrmz = bean.get(i).getShrmz() + "";
                        if (CommentUtils.isNotEmpty(bean.get(i).getShsj())) {
                            shsj = "" + bean.get(i).getShsj();
                        } else {
                            shsj = "";
                        }

                        Node node = new Node(shrmz, bean.get(i).getShr() + "");
                        nodes3.add(node);
                        tv14.setText("审核人:" + shrmz + "\n" + shsj);
                    }

                }
            }
        } else {
            // An empty list blanks all three labels and hints. A non-empty list with no record for
            // some level leaves that level's label as it was.
            tv12.setText("");
            tv13.setText("");
            tv14.setText("");
            tv12.setHint("");
            tv13.setHint("");
            tv14.setHint("");
        }

    }


    /**
     * Reviewer labels open TreeActivity1 with request codes 100, 101 and 102, which
     * onActivityResult matches back to levels 1, 2 and 3. The date labels open the picker, and
     * tv_tj and tv_bc run the same checks before calling postData or postData2.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv12:
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 100);
                break;
            case R.id.tv13:
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 101);
                break;
            case R.id.tv14:
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 102);
                break;
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv4:
                showDatePickDialog(tv4);
                break;
            case R.id.tv_tj:
                // The checks run in this order, and the first failure shows its toast and stops.
                // tv12 to tv14 pass when they hold review text from initData2 or names from a
                // picker result. tv5 and tv9 are not checked.
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入单位名称");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv2.getText())) {
                    ShowToast.show("请选择申请日期");
                    return;

                }
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择工作用餐类别");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv4.getText())) {
                    ShowToast.show("请选择用餐日期");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv6.getText())) {
                    ShowToast.show("请输入来访单位及人数");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv7.getText())) {
                    ShowToast.show("请输入来访事由");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv8.getText())) {
                    ShowToast.show("请输入用餐地点");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv10.getText())) {
                    ShowToast.show("请输入用餐预算金额(小写)");
                    return;

                }
                if (!CommentUtils.isNotEmpty(reasonCode2)) {
                    ShowToast.show("请选择结算方式");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv12.getText())) {
                    ShowToast.show("请选择部门负责人");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv13.getText())) {
                    ShowToast.show("请选择分管领导人");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv14.getText())) {
                    ShowToast.show("请选择开发区负责人");
                    return;

                }
                postData();
                break;
            case R.id.tv_bc:
                // Identical checks to the tv_tj branch. Only the post that follows differs.
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入单位名称");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv2.getText())) {
                    ShowToast.show("请选择申请日期");
                    return;

                }
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择工作用餐类别");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv4.getText())) {
                    ShowToast.show("请选择用餐日期");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv6.getText())) {
                    ShowToast.show("请输入来访单位及人数");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv7.getText())) {
                    ShowToast.show("请输入来访事由");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv8.getText())) {
                    ShowToast.show("请输入用餐地点");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv10.getText())) {
                    ShowToast.show("请输入用餐预算金额(小写)");
                    return;

                }
                if (!CommentUtils.isNotEmpty(reasonCode2)) {
                    ShowToast.show("请选择结算方式");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv12.getText())) {
                    ShowToast.show("请选择部门负责人");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv13.getText())) {
                    ShowToast.show("请选择分管领导人");
                    return;

                }
                if (!CommentUtils.isNotEmpty(tv14.getText())) {
                    ShowToast.show("请选择开发区负责人");
                    return;

                }
                postData2();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the previous reviewers and label
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Level 1 is reset first. With no leaf nodes, tv12 stays empty and shows the hint,
                // and the submit checks then block posting.
                nameValue1 = "";
                idValue1 = "";
                tv12.setText("");
                tv12.setHint("添加部门负责人");
                nodes1.clear();

                // The picked list from extra "222" replaces nodes1 whole. Non-leaf entries stay in
                // nodes1 and are posted, even though only leaves are joined into the label and the
                // id string.
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");

                String name1 = "";
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node = nodes1.get(i);
                    if (node.isLeaf()) {
                        // A comma goes before every leaf except the first. For nodes [group (not a
                        // leaf), A with value 7, B with value 9], nameValue1 becomes "A,B",
                        // idValue1 becomes "7,9" and tv12 shows "A,B", while nodes1 keeps all
                        // three entries.
                        if (!name1.equals("")) {
                            name1 += ",";
                        }
                        if (!nameValue1.equals("")) {
                            nameValue1 += ",";
                        }
                        if (!idValue1.equals("")) {
                            idValue1 += ",";
                        }
                        name1 += node.getText() + "(" + node.getValue() + ")";
                        nameValue1 += node.getText();
                        idValue1 += node.getValue();

                    }
                }
                tv12.setText(nameValue1);

            } else if (requestCode == 101) {
                // Same reset, replace and join steps for level 2, using nodes2, nameValue2,
                // idValue2 and tv13.
                nameValue2 = "";
                idValue2 = "";
                tv13.setText("");
                tv13.setHint("添加分管领导人");
                nodes2.clear();

                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");

                String name2 = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!name2.equals("")) {
                            name2 += ",";
                        }
                        if (!nameValue2.equals("")) {
                            nameValue2 += ",";
                        }
                        if (!idValue2.equals("")) {
                            idValue2 += ",";
                        }
                        name2 += node.getText() + "(" + node.getValue() + ")";
                        nameValue2 += node.getText();
                        idValue2 += node.getValue();
                    }
                }
                tv13.setText(nameValue2);

            } else if (requestCode == 102) {
                // Same reset, replace and join steps for level 3, using nodes3, nameValue3,
                // idValue3 and tv14.
                nameValue3 = "";
                idValue3 = "";
                tv14.setText("");
                tv14.setHint("添加开发区领导人");
                nodes3.clear();

                nodes3 = (ArrayList<Node>) data.getSerializableExtra("222");

                String name3 = "";
                for (int i = 0; i < nodes3.size(); i++) {
                    Node node = nodes3.get(i);
                    if (node.isLeaf()) {
                        if (!name3.equals("")) {
                            name3 += ",";
                        }
                        if (!nameValue3.equals("")) {
                            nameValue3 += ",";
                        }
                        if (!idValue3.equals("")) {
                            idValue3 += ",";
                        }
                        name3 += node.getText() + "(" + node.getValue() + ")";
                        nameValue3 += node.getText();
                        idValue3 += node.getValue();
                    }
                }
                tv14.setText(nameValue3);

            }
        }

    }

    /**
     * Builds a year-month-day picker whose confirm callback writes the chosen day into the given
     * TextView as yyyy-MM-dd, with month and day zero-padded to two digits. setCyclic lets the
     * wheels wrap around.
     */
    private void showDatePickDialog(final TextView tv) {

        TimePickerDialog mDialogAll = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {

            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                Date date = new Date(millseconds);
                // The pattern uses the device default locale and time zone to turn the picked
                // milliseconds into a calendar day.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                tv.setText(sf.format(date));

            }
        })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // The dialog is attached through the host activity's support fragment manager under the
        // tag "ALL".
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * Sends every field as a string, with the record's cid as id and its id as pid. The user and
     * department ids come from getUserID and getDepartID, and the reviewers go in the ycsh JSON
     * array.
     */
    private void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getCid());
        params.put("pid", "" + dataBean.getId());
        params.put("userid", "" + getUserID());
        params.put("dwmc", "" + tv1.getText());
        params.put("depname", "" + tv3.getText());
        params.put("depid", "" + getDepartID());
        params.put("sqrq", "" + tv2.getText());
        params.put("ycrq", "" + tv4.getText());
        params.put("yclb", "" + reasonCode);
        params.put("qt", "" + tv_qt.getText());
        params.put("jbr", "" + tv5.getText());
        params.put("lfdwrs", "" + tv6.getText());
        params.put("lfsy", "" + tv7.getText());
        params.put("ycdd", "" + tv8.getText());
        params.put("pcrs", "" + tv9.getText());
        params.put("ycje", "" + tv10.getText());
        params.put("ycjecn", "" + tv11.getText());
        params.put("zffs", "" + reasonCode2);

        // One object per node, with level 1 first, then 2, then 3. For example, one node in nodes1
        // and two in nodes3 give three objects with shpc "1", "3", "3". A node whose put throws is
        // left out and the rest are still sent.
        JSONArray array = new JSONArray();
        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes1.get(i).getText());
                    object.put("shr", "" + nodes1.get(i).getValue());
                    object.put("shpc", "1");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes2.get(i).getText());
                    object.put("shr", "" + nodes2.get(i).getValue());
                    object.put("shpc", "2");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes3.get(i).getText());
                    object.put("shr", "" + nodes3.get(i).getValue());
                    object.put("shpc", "3");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        // With at least one reviewer, ycsh carries the array and zt is "2". With none, ycsh is
        // "[]" and zt is "4".
        if (array.length() > 0) {
            params.put("ycsh", "" + array.toString());
            params.put("zt", "2");
        } else {
            params.put("ycsh", "[]");
            params.put("zt", "4");
        }

        // On success the host activity gets RESULT_OK and finishes. A failed request or
        // unsuccessful body shows the same toast and keeps the screen open so the user can retry.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/insert", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * Builds the same fields and reviewer array as postData. The difference is that zt is fixed at
     * "1" and ycsh is the array text in every case, which is "[]" when all three lists are empty.
     */
    private void postData2() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getCid());
        params.put("pid", "" + dataBean.getId());
        params.put("userid", "" + getUserID());
        params.put("dwmc", "" + tv1.getText());
        params.put("depname", "" + tv3.getText());
        params.put("depid", "" + getDepartID());
        params.put("sqrq", "" + tv2.getText());
        params.put("ycrq", "" + tv4.getText());
        params.put("yclb", "" + reasonCode);
        params.put("qt", "" + tv_qt.getText());
        params.put("jbr", "" + tv5.getText());
        params.put("lfdwrs", "" + tv6.getText());
        params.put("lfsy", "" + tv7.getText());
        params.put("ycdd", "" + tv8.getText());
        params.put("pcrs", "" + tv9.getText());
        params.put("ycje", "" + tv10.getText());
        params.put("ycjecn", "" + tv11.getText());
        params.put("zffs", "" + reasonCode2);

        JSONArray array = new JSONArray();
        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes1.get(i).getText());
                    object.put("shr", "" + nodes1.get(i).getValue());
                    object.put("shpc", "1");
                    array.put(object);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes2.get(i).getText());
                    object.put("shr", "" + nodes2.get(i).getValue());
                    object.put("shpc", "2");
                    array.put(object);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes3.get(i).getText());
                    object.put("shr", "" + nodes3.get(i).getValue());
                    object.put("shpc", "3");
                    array.put(object);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // zt does not depend on whether any reviewer was found here, unlike in postData.
        params.put("zt", "1");
        params.put("ycsh", "" + array.toString());

        // Response handling matches postData: success returns RESULT_OK and closes the host, and
        // anything else shows the failure toast.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/insert", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });


    }

}
