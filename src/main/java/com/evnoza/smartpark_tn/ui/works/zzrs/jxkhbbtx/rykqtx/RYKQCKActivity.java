/*
 * Shows the details of one staff attendance record and lets the user submit it. onCreate reads the
 * record and a flag from the launching intent, fills the header from the record, then calls
 * getOldData to request the per-person rows for that record's ID. Its success callback fills
 * listsSYSJ and calls initTableView, which takes the review statuses from the first row and adds
 * one inflated table row per entry. The submit button, when shown, calls putNewData, which sends
 * the record ID, sets shared refresh flags on success and returns result code 10 with the caller's
 * list position.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RYKQCKActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;

    Context mContext;

    /**
     * Rows returned by getOldData, emptied before each request and read by initTableView; the
     * first entry also supplies the three review statuses.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    List<AllDataBean> lists = new ArrayList<>();

    @BindView(R.id.tv1)
    TextView tv1;//部门
    @BindView(R.id.tv2)
    TextView tv2;//提报人
    @BindView(R.id.tv3)
    TextView tv3;//提报时间
    @BindView(R.id.tv4)
    TextView tv4;//采集类型
    @BindView(R.id.tv5)
    TextView tv5;//统计日期

    @BindView(R.id.tv12)
    TextView tv12;//班长审核是否通过
    @BindView(R.id.tv13)
    TextView tv13;//班长审核人
    @BindView(R.id.tv14)
    TextView tv14;//班长审核时间
    @BindView(R.id.tv144)
    TextView tv144;//班长审核意见
    @BindView(R.id.tv6)
    TextView tv6;//部长审核是否通过
    @BindView(R.id.tv7)
    TextView tv7;//部长审核人
    @BindView(R.id.tv8)
    TextView tv8;//部长审核时间
    @BindView(R.id.tv88)
    TextView tv88;//部长审核意见
    @BindView(R.id.tv9)
    TextView tv9;//主管是否通过
    @BindView(R.id.tv10)
    TextView tv10;//主管审核人
    @BindView(R.id.tv11)
    TextView tv11;//主管审核时间
    @BindView(R.id.tv111)
    TextView tv111;//主管审核意见

    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;//班长意见
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;//部长意见
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;//主管意见
    @BindView(R.id.tj)
    TextView tj;//提交

    /**
     * Record passed in under the intent key "data". Its fields fill the header, and its ID keys
     * both the fetch and the submission.
     */
    RYKQBean.DataBean dataBean;

    /**
     * Read from the intent extra "jm". Any other value shows tj and wires it to putNewData.
     */
    String jmStatus;//为"1"时不显示提交按钮

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykq_ck);
        // Binding must follow setContentView so the views exist in the decor view; every field use
        // below depends on it.
        ButterKnife.bind(this);
        mContext = this;

        jmStatus = getIntent().getStringExtra("jm");
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");

        tv_title.setText("详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        if (jmStatus.equals("1")) {
            tj.setVisibility(View.GONE);
        } else {
            tj.setVisibility(View.VISIBLE);
            tj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    putNewData();
                }
            });
        }

        // The header comes from the intent record at once, while the review section and table wait
        // for the network response started by getOldData.
        initView1();
        getOldData();
    }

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
            tv4.setText("" + dataBean.getNAME());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE())) {
            tv5.setText("" + dataBean.getREPORTDATE());
        } else {
            tv5.setText("-");
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean item) {
        if (CommentUtils.isNotEmpty(item.getBGSSH())) {
            // The "" + conversion lets the text comparison work whatever type the getter returns;
            // for example, a numeric 1 becomes "1".
            String type = "" + item.getBGSSH();
            if (type.equals("1")) {
                tv12.setText("未通过");
                // Reason rows are only ever made visible here, never hidden, so for the other
                // statuses their visibility is whatever the layout starts with.
                ll_yy0.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(item.getBGSYY())) {
                    tv144.setText("" + item.getBGSYY());
                } else {
                    tv144.setText("-");
                }
            } else if (type.equals("2")) {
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


        // Same three-way rule for the second stage, using tv6, tv88 and ll_yy1.
        if (CommentUtils.isNotEmpty(item.getFZRSH())) {
            String type = "" + item.getFZRSH();
            if (type.equals("1")) {
                tv6.setText("未通过");
                ll_yy1.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(item.getFZRYY())) {
                    tv88.setText("" + item.getFZRYY());
                } else {
                    tv88.setText("-");
                }
            } else if (type.equals("2")) {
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


        // Same rule for the third stage, using tv9, tv111 and ll_yy2.
        if (CommentUtils.isNotEmpty(item.getFGLDSH())) {
            String type = "" + item.getFGLDSH();
            if (type.equals("1")) {
                tv9.setText("未通过");
                ll_yy2.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(item.getFGLDYY())) {
                    tv111.setText("" + item.getFGLDYY());
                } else {
                    tv111.setText("-");
                }
            } else if (type.equals("2")) {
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
     * Clears the table and both lists before asking for this record's rows, so a repeated call
     * rebuilds the table instead of appending to it.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> params = new HashMap<>();
        params.put("zbid", "" + dataBean.getID());
        // The request is keyed by the record ID sent as zbid. On failure only the progress dialog
        // closes, leaving the table empty and the review fields unset.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getUserById", params, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                // A response that does not report success is treated like a failure; only a
                // successful one fills listsSYSJ and builds the table.
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            initView(listsSYSJ.get(0));
            for (int i = 0; i < listsSYSJ.size(); i++) {
                // Inflated with a null parent, so the row root gets its layout params from addView
                // rather than from the layout's own root attributes.
                View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_ck_tab, null);
                EditText tx1 = mView.findViewById(R.id.tx1);
                EditText tx2 = mView.findViewById(R.id.tx2);
                EditText tx3 = mView.findViewById(R.id.tx3);
                EditText tx33 = mView.findViewById(R.id.tx33);
                EditText tx4 = mView.findViewById(R.id.tx4);
                EditText tx5 = mView.findViewById(R.id.tx5);
                EditText tx6 = mView.findViewById(R.id.tx6);
                TextView tv_xh = mView.findViewById(R.id.tv_xh);

                // Serial numbers are 1-based: the first row (i = 0) shows "1", and the third shows
                // "3".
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

                // tx33 shows the row's ID, not a name.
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
                ll_table.addView(mView);
            }
        }
    }

    /**
     * Submits the record by its ID under "ids", together with three further review parameters.
     */
    private void putNewData() {
        showProgress("正在提交,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("ids", "" + dataBean.getID());
        params.put("fgldsh", "");
        params.put("bmfzrsh", "");
        params.put("bgssh", "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/tj", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                // Only a reported success closes the screen; otherwise, as on a network failure,
                // the user sees the failure toast and stays here.
                if (response.isSuccess()) {
                    // Raises the three shared RYKQ refresh flags in Contants for whichever code
                    // reads them.
                    Contants.isRefushTab_RYKQ1 = true;
                    Contants.isRefushTab_RYKQ3 = true;
                    Contants.isRefushTab_RYKQ4 = true;
                    ShowToast.show("提交成功");
                    // Returns the position the caller passed as "list_location", or -1 if none was
                    // passed, under "location" with result code 10.
                    int listPosition = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", listPosition);
                    setResult(10, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }
}
