/*
 * Shows one request record in a read-only form. It resolves the record, inflates the edit layout,
 * locks its inputs, then sends two independent GET requests keyed by the record id. The first
 * reply fills the request fields and the reason radio buttons through initData; the second fills
 * the three review text views through initData2. The two callbacks write to disjoint views, so
 * they may complete in either order. The shared state is dataBean, which must be set before the
 * requests are built, and the three node lists that initData2 appends to.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.treelist.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a read-only view of one request: it loads the form by id, loads its review records, and
 * hides the submit, save and extra-text controls. The lint warning is suppressed because the record
 * comes through a constructor argument; a recreated fragment takes it from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class YCFHFragment1 extends BaseFragment {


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
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    /**
     * Set from getActivity() in onCreateView before any request is sent, since both requests pass
     * it to MyOkHttp.
     */
    Context mContext;


    /**
     * The trimmed yclb code of the loaded record, set only when that value is not empty. It stays
     * empty until the first request succeeds.
     */
    String reasonCode = "";

    /**
     * One list per review pass. initData2 adds a Node, built from the reviewer's name and shr
     * value, to nodes1, nodes2 or nodes3 for records whose getShpc() is 1, 2 or 3, unless their
     * shjg is set to a value other than 1 or 0.
     */
    List<Node> nodes1 = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();
    List<Node> nodes3 = new ArrayList<>();

    /**
     * The record to show. Its getId() keys both requests, so it must be non-null by the time
     * onCreateView reaches getFormDetail.
     */
    YCSQBean1.DataBean dataBean = null;

    /**
     * Public no-argument form needed for the framework to instantiate the fragment; with it,
     * dataBean starts null.
     */
    public YCFHFragment1() {
    }

    public YCFHFragment1(YCSQBean1.DataBean object) {
        super();
        this.dataBean = object;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ycsq_edit, container, false);
        // Binding must happen before initView and before the callbacks, which all use the injected
        // view fields.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        if (dataBean == null) {
            // The extra is read under the key data and cast to the record type. It is only
            // consulted when no record came through the constructor.
            dataBean = (YCSQBean1.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // initView hides tv_qt before the data arrives, and initData may show it again later, so
        // this order matters.
        initView();
        getFormDetail();
        getFormDetai2();
        return view;
    }

    private void initView() {

        // tv_qt starts hidden here, and only reason code 3 in initData makes it visible again.
        tv_qt.setVisibility(View.GONE);
        tv_bc.setVisibility(View.GONE);
        tv_tj.setVisibility(View.GONE);

        // Turning focus off on the EditText fields keeps the keyboard from opening on them and
        // stops the user from editing the loaded values. The plain TextViews need no such step.
        tv1.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);
        tv_qt.setFocusable(false);

        // Disabling each child of the group, rather than the group itself, is what stops the user
        // from changing the checked reason. setChecked from code still works on the disabled
        // buttons.
        for (int i = 0; i < reason_list.getChildCount(); i++) {
            reason_list.getChildAt(i).setEnabled(false);
        }
    }

    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        // The id is turned into a string by concatenation because the params map holds only
        // strings.
        params.put("id", dataBean.getId() + "");
        String url = "http://203.0.113.10:4000/webApis/ycsq/getYcsq";
        MyOkHttp.get().get(mContext, url, params,
                new GsonResponseHandler<YCXQBean1>() {
                    @Override
                    public void onSuccess(int statusCode, YCXQBean1 response) {
                        // A failed response leaves the fields blank and tells the user nothing. A
                        // network failure shows its message.
                        if (response.isSuccess()) {
                            initData(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }
                });
    }

    /**
     * Fetches the review records for the same id. Its callback is independent of getFormDetail's
     * and handles failures the same way.
     */
    private void getFormDetai2() {
        Map<String, String> params = new HashMap<>();
        params.put("id", dataBean.getId() + "");
        String url = "http://203.0.113.10:4000/webApis/ycsq/queryShList";
        MyOkHttp.get().get(mContext, url, params,
                new GsonResponseHandler<RCSHXQBean1>() {
                    @Override
                    public void onSuccess(int statusCode, RCSHXQBean1 response) {
                        if (response.isSuccess()) {
                            initData2(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }
                });
    }

    /**
     * Walks every review record and routes it by getShpc(): 1 writes tv12, 2 writes tv13, 3 writes
     * tv14, and any other value is ignored. Records are handled in list order, so when two records
     * share a pass, the later one overwrites the earlier text while both still add a Node.
     */
    @SuppressLint("SetTextI18n")
    private void initData2(List<RCSHXQBean1.DataBean> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); ++i) {
                if (data.get(i).getShpc() == 1) {
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        // An shjg of 1 puts the agreed label first and 0 the disagreed label,
                        // while any other non-empty value clears the text and hint and adds no
                        // Node. For example, shjg 1, shrmz A and shsj B give the three lines 同意,
                        // 审核人:A and B.
                        if (data.get(i).getShjg().equals("1")) {
                            String name = "" + data.get(i).getShrmz();
                            String desc = "";
                            // A missing shsj leaves desc empty, so the text ends with a trailing
                            // line break after the name.
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                                desc += data.get(i).getShsj();
                            Node node = new Node(name, data.get(i).getShr() + "");
                            nodes1.add(node);
                            tv12.setText("同意" + "\n" + "审核人:" + name + "\n" + desc);
                        } else if (data.get(i).getShjg().equals("0")) {
                            String name = "" + data.get(i).getShrmz();
                            String desc = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                                desc += data.get(i).getShsj();
                            Node node = new Node(name, data.get(i).getShr() + "");
                            nodes1.add(node);
                            tv12.setText("不同意" + "\n" + "审核人:" + name + "\n" + desc);
                        } else {
                            tv12.setText("");
                            tv12.setHint("");
                        }
                    } else {
                        // With no shjg the text has no verdict line, only the reviewer and the
                        // time, and a Node is still added.
                        String name = "" + data.get(i).getShrmz();
                        String desc = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                            desc += data.get(i).getShsj();
                        Node node = new Node(name, data.get(i).getShr() + "");
                        nodes1.add(node);
                        tv12.setText("审核人:" + name + "\n" + desc);
                    }
                } else if (data.get(i).getShpc() == 2) {
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {
                            String name = "" + data.get(i).getShrmz();
                            String desc = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                                desc += data.get(i).getShsj();
                            Node node = new Node(name, data.get(i).getShr() + "");
                            nodes2.add(node);
                            tv13.setText("同意" + "\n" + "审核人:" + name + "\n" + desc);
                        } else if (data.get(i).getShjg().equals("0")) {
                            String name = "" + data.get(i).getShrmz();
                            String desc = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                                desc += data.get(i).getShsj();
                            Node node = new Node(name, data.get(i).getShr() + "");
                            nodes2.add(node);
                            tv13.setText("不同意" + "\n" + "审核人:" + name + "\n" + desc);
                        } else {
                            tv13.setText("");
                            tv13.setHint("");
                        }
                    } else {
                        String name = "" + data.get(i).getShrmz();
                        String desc = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                            desc += data.get(i).getShsj();
                        Node node = new Node(name, data.get(i).getShr() + "");
                        nodes2.add(node);
                        tv13.setText("审核人:" + name + "\n" + desc);
                    }
                } else if (data.get(i).getShpc() == 3) {
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {
                            String name = "" + data.get(i).getShrmz();
                            String desc = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                                desc += data.get(i).getShsj();
                            Node node = new Node(name, data.get(i).getShr() + "");
                            nodes3.add(node);
                            tv14.setText("同意" + "\n" + "审核人:" + name + "\n" + desc);
                        } else if (data.get(i).getShjg().equals("0")) {
                            String name = "" + data.get(i).getShrmz();
                            String desc = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                                desc += data.get(i).getShsj();
                            Node node = new Node(name, data.get(i).getShr() + "");
                            nodes3.add(node);
                            tv14.setText("不同意" + "\n" + "审核人:" + name + "\n" + desc);
                        } else {
                            tv14.setText("");
                            tv14.setHint("");
                        }
                    } else {
                        String name = "" + data.get(i).getShrmz();
                        String desc = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj()))
                            desc += data.get(i).getShsj();
                        Node node = new Node(name, data.get(i).getShr() + "");
                        nodes3.add(node);
                        tv14.setText("审核人:" + name + "\n" + desc);
                    }
                }
            }
        } else {
            // An empty list blanks all three review views and also clears their hints, so the user
            // sees nothing rather than placeholder text.
            tv12.setText("");
            tv13.setText("");
            tv14.setText("");
            tv12.setHint("");
            tv13.setHint("");
            tv14.setHint("");
        }
    }

    /**
     * Copies each detail value into its view. A value that CommentUtils.isNotEmpty rejects becomes
     * an empty string, and the trailing + "" turns a kept value into text whatever its type.
     */
    @SuppressLint("SetTextI18n")
    private void initData(YCXQBean1.DataBean data) {
        if (CommentUtils.isNotEmpty(data.getDwmc()))
            tv1.setText(data.getDwmc() + "");
        else
            tv1.setText("");
        if (CommentUtils.isNotEmpty(data.getSqrq()))
            tv2.setText(data.getSqrq() + "");
        else
            tv2.setText("");
        if (CommentUtils.isNotEmpty(data.getDepname()))
            tv3.setText(data.getDepname() + "");
        else
            tv3.setText("");
        if (CommentUtils.isNotEmpty(data.getYcrq()))
            tv4.setText(data.getYcrq() + "");
        else
            tv4.setText("");
        if (CommentUtils.isNotEmpty(data.getJbr()))
            tv5.setText(data.getJbr() + "");
        else
            tv5.setText("");
        if (CommentUtils.isNotEmpty(data.getLfdwrs()))
            tv6.setText(data.getLfdwrs() + "");
        else
            tv6.setText("");
        if (CommentUtils.isNotEmpty(data.getLfsy()))
            tv7.setText(data.getLfsy() + "");
        else
            tv7.setText("");
        if (CommentUtils.isNotEmpty(data.getYcdd()))
            tv8.setText(data.getYcdd() + "");
        else
            tv8.setText("");
        if (CommentUtils.isNotEmpty(data.getPcrs()))
            tv9.setText(data.getPcrs() + "");
        else
            tv9.setText("");
        if (CommentUtils.isNotEmpty(data.getYcje()))
            tv10.setText(data.getYcje() + "");
        else
            tv10.setText("");
        if (CommentUtils.isNotEmpty(data.getYcjecn()))
            tv11.setText(data.getYcjecn() + "");
        else
            tv11.setText("");
        if (CommentUtils.isNotEmpty(data.getQt()))
            tv_qt.setText(data.getQt() + "");
        else
            tv_qt.setText("");
        if (CommentUtils.isNotEmpty(data.getYclb())) {
            // The code is trimmed first, so a value like " 3" still matches case 3, checks radio3
            // and reveals tv_qt. A code other than 1, 2 or 3 checks no button and leaves tv_qt
            // hidden.
            reasonCode = String.valueOf(data.getYclb()).trim();
            switch (reasonCode) {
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
    }


}
