/*
 * Shows the declaration details of one project. It takes the list row from the constructor or, if
 * absent, from the activity's "data" extra, requests the full record by the row's id, and writes
 * that record's fields into 25 text views through initView, only on a successful reply. Empty text
 * values show "-", money values get the unit 万元 appended, areas get ㎡, and two coded fields are
 * turned into labels.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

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
 * ValidFragment is suppressed because of the constructor that takes an argument; the system
 * re-creates fragments through the no-argument one, which leaves dataBean null.
 */
@SuppressLint("ValidFragment")
public class XMGLXQFragment1 extends BaseFragment {
    /**
     * The list row; only its id is used, as the pid of the detail request.
     */
    XMGLBean.DataBean dataBean;

    Context mContext;

    public XMGLXQFragment1() {
    }

    public XMGLXQFragment1(XMGLBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_xmgl_detail1, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // A fragment made by the no-argument constructor has no row yet, so it reads the one the
        // activity was started with under the same "data" key.
        if (dataBean == null) {
            dataBean = (XMGLBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // The views keep their layout text until the reply arrives.
        getData();
        return view;
    }

    @SuppressLint("SetTextI18n")
    private void initView(XMSBBean.DataBean dataBean) {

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

        // Money fields get the unit 万元 appended, so an amount of 500 shows as 500万元.
        if (dataBean.getInvestAmount() != null && !dataBean.getInvestAmount().equals("")) {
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

        // The capital type becomes a label: a value that reads "1" after subZeroAndDot shows 内资,
        // and any other non-empty value shows 外资.
        if (dataBean.getCType() != null && !dataBean.getCType().equals("")) {
            if (CommentUtils.subZeroAndDot(String.valueOf(dataBean.getCType())).equals("1")) {
                tv15.setText("内资");
            } else {
                tv15.setText("外资");
            }
        } else {
            tv15.setText("-");
        }

        if (dataBean.getProjectBelongs() != null && !dataBean.getProjectBelongs().equals("")) {
            // Values 1, 2 and 3 map to three labels; any other non-empty value matches no case and
            // leaves tv16 with its layout text.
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
        // From here the fields are tested with CommentUtils.isNotEmpty rather than the
        // null-and-empty check used above; non-empty ones also get 万元.
        if (CommentUtils.isNotEmpty(dataBean.getSbtz())) {
            tv18.setText(dataBean.getSbtz() + "万元");
        } else {
            tv18.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getLdzj())) {
            tv19.setText(dataBean.getLdzj() + "万元");
        } else {
            tv19.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNcz())) {
            tv20.setText(dataBean.getNcz() + "万元");
        } else {
            tv20.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNls())) {
            tv21.setText(dataBean.getNls() + "万元");
        } else {
            tv21.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNxs())) {
            tv22.setText(dataBean.getNxs() + "万元");
        } else {
            tv22.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNss())) {
            tv23.setText(dataBean.getNss() + "万元");
        } else {
            tv23.setText("-");
        }
        // Land and building areas get the ㎡ unit, so 1200 shows as 1200㎡.
        if (CommentUtils.isNotEmpty(dataBean.getYdmj())) {
            tv24.setText(dataBean.getYdmj() + "㎡");
        } else {
            tv24.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJzmj())) {
            tv25.setText(dataBean.getJzmj() + "㎡");
        } else {
            tv25.setText("-");
        }
    }

    /**
     * tv1 to tv25 follow the order in which initView fills them: tv1 takes the project name, tv8
     * the invest amount, tv15 and tv16 the two coded labels, and tv24 and tv25 the areas.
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
    @BindView(R.id.tv19)
    TextView tv19;
    @BindView(R.id.tv20)
    TextView tv20;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv23)
    TextView tv23;
    @BindView(R.id.tv24)
    TextView tv24;
    @BindView(R.id.tv25)
    TextView tv25;

    /**
     * Requests the full record for the row's id and hands a successful reply to initView.
     */
    private void getData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // The row id goes through subZeroAndDot before being sent as pid, the same conversion
        // applied to the coded fields.
        map.put("pid", CommentUtils.subZeroAndDot(String.valueOf(dataBean.getId())) + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/getProject", map, new GsonResponseHandler<XMSBBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the fields keep their layout defaults and the message is shown.
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);

            }

            @Override
            public void onSuccess(int statusCode, XMSBBean response) {
                dismissProgress();
                // An unsuccessful reply only closes the spinner; the views keep their layout text
                // and no message is shown.
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }
        });
    }
}
