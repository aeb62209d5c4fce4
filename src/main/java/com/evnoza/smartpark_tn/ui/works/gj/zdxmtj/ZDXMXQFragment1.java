/*
 * Shows a project's declaration details in eighteen text views. onCreateView binds the layout and
 * takes the project from the constructor, or else from the host activity's "data" extra. It then
 * calls getData, which requests pro/getProject with the project's pid. On a successful reply,
 * initView writes each field of the returned record into its text view, using a dash for missing
 * or empty values and mapping coded values to labels. The progress indicator is shown before the
 * request and dismissed on both the failure and the success path.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目申报情况
 */
@SuppressLint("ValidFragment")
public class ZDXMXQFragment1 extends BaseFragment {
    /**
     * The project whose pid is looked up. It is set by the second constructor or, failing that,
     * read from the activity intent in onCreateView.
     */
    ZDXMBean.DataBean dataBean;

    Context mContext;

    /**
     * The system uses this empty constructor when it recreates the fragment. dataBean is then
     * null, and onCreateView falls back to the activity's extra.
     */
    public ZDXMXQFragment1() {
    }

    public ZDXMXQFragment1(ZDXMBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zdxmtj_detail1, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Covers recreation through the empty constructor, where the constructor argument is lost.
        if (dataBean == null) {
            dataBean = (ZDXMBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // The views are bound before getData, so the response callback can write to them.
        getData();
        return view;
    }

    @SuppressLint("SetTextI18n")
    private void initView(XQBean1.DataBean dataBean) {

        // Each block treats null and an empty string alike and shows a dash. Any other value is
        // appended to "" to make the text.
        if (dataBean.getProjectName() != null && !dataBean.getProjectName().equals("")) {
            tv1.setText(dataBean.getProjectName() + "");
        } else {
            tv1.setText("-");
        }

        if (dataBean.getDeclareDate() != null && !dataBean.getDeclareDate().equals("")) {
            tv2.setText(dataBean.getDeclareDate() + "");
        } else {
            tv2.setText("-");
        }

        if (dataBean.getPType() != null && !dataBean.getPType().equals("")) {
            tv3.setText(dataBean.getPType() + "");
        } else {
            tv3.setText("-");
        }

        if (dataBean.getProjectAttr() != null && !dataBean.getProjectAttr().equals("")) {
            tv4.setText(dataBean.getProjectAttr() + "");
        } else {
            tv4.setText("-");
        }

        if (dataBean.getProjectCode() != null && !dataBean.getProjectCode().equals("")) {
            tv5.setText(dataBean.getProjectCode() + "");
        } else {
            tv5.setText("-");
        }

        if (dataBean.getCompanyName() != null && !dataBean.getCompanyName().equals("")) {
            tv6.setText(dataBean.getCompanyName() + "");
        } else {
            tv6.setText("-");
        }

        if (dataBean.getGroupCode() != null && !dataBean.getGroupCode().equals("")) {
            tv7.setText(dataBean.getGroupCode() + "");
        } else {
            tv7.setText("-");
        }

        if (dataBean.getInvestAmount() != null && !dataBean.getInvestAmount().equals("")) {
            // Amounts get the unit 万元 appended; for example, 500 shows as 500万元.
            tv8.setText(dataBean.getInvestAmount() + "万元");
        } else {
            tv8.setText("-");
        }

        if (dataBean.getNational() != null && !dataBean.getNational().equals("")) {
            tv9.setText(dataBean.getNational() + "");
        } else {
            tv9.setText("-");
        }

        if (dataBean.getManage() != null && !dataBean.getManage().equals("")) {
            tv10.setText(dataBean.getManage() + "");
        } else {
            tv10.setText("-");
        }

        if (dataBean.getName() != null && !dataBean.getName().equals("")) {
            tv11.setText(dataBean.getName() + "");
        } else {
            tv11.setText("-");
        }

        if (dataBean.getPhone() != null && !dataBean.getPhone().equals("")) {
            tv12.setText(dataBean.getPhone() + "");
        } else {
            tv12.setText("-");
        }
        if (dataBean.getBuildAddr() != null && !dataBean.getBuildAddr().equals("")) {
            tv13.setText(dataBean.getBuildAddr() + "");
        } else {
            tv13.setText("-");
        }

        if (dataBean.getBuildDeatilAddr() != null && !dataBean.getBuildDeatilAddr().equals("")) {
            tv14.setText(dataBean.getBuildDeatilAddr() + "");
        } else {
            tv14.setText("-");
        }

        if (dataBean.getCType() != null && !dataBean.getCType().equals("")) {
            // Only a value whose text, after String.valueOf and subZeroAndDot, equals "1" shows
            // 内资. Every other non-empty value shows 外资.
            if (CommentUtils.subZeroAndDot(String.valueOf(dataBean.getCType())).equals("1")) {
                tv15.setText("内资");
            } else {
                tv15.setText("外资");
            }
        } else {
            tv15.setText("-");
        }

        if (dataBean.getProjectBelongs() != null && !dataBean.getProjectBelongs().equals("")) {
            // Codes 1, 2 and 3 map to 经信, 发改 and 城建. Any other code sets no text, leaving tv16 as
            // the layout has it.
            switch (CommentUtils.subZeroAndDot(String.valueOf(dataBean.getProjectBelongs()))) {
                case "1":
                    tv16.setText("经信");
                    break;
                case "2":
                    tv16.setText("发改");
                    break;
                case "3":
                    tv16.setText("城建");
                    break;
            }

        } else {
            tv16.setText("-");
        }
        if (dataBean.getBuildScale() != null && !dataBean.getBuildScale().equals("")) {
            tv17.setText(dataBean.getBuildScale() + "");
        } else {
            tv17.setText("-");
        }
        // Unlike the fields above, this one uses CommentUtils.isNotEmpty for the empty check.
        if (CommentUtils.isNotEmpty(dataBean.getSbtz())) {
            tv18.setText(dataBean.getSbtz() + "万元");
        } else {
            tv18.setText("-");
        }
    }

    /**
     * Bound from layout_zdxmtj_detail1 in onCreateView. tv1 to tv18 follow the order of the blocks
     * in initView.
     */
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
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    TextView tv18;

    private void getData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // The project's proId becomes the pid parameter after String.valueOf and subZeroAndDot.
        map.put("pid", CommentUtils.subZeroAndDot(String.valueOf(dataBean.getProId())) + "");

        // The request goes to the pro/getProject endpoint, and the reply is parsed into XQBean1.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/getProject", map, new GsonResponseHandler<XQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A failed request only shows the error text as a toast; the views keep their
                // layout text.
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, XQBean1 response) {
                dismissProgress();
                // When success is false nothing is displayed, and the views keep their layout
                // text.
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }
        });
    }
}
