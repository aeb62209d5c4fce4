/*
 * Shows the detail screen for one attendance record that arrives in the launching Intent. Header
 * fields come straight from that record. A GET request keyed by the record's ID then loads
 * per-person rows: the first row fills the three review stages, and every row is inflated into the
 * table. When the "jm" extra is not "1", a submit button sends the record ID to a second endpoint.
 * On success it raises three shared refresh flags, returns the list position to the caller and
 * closes. Views are injected by ButterKnife in onCreate, before anything reads them.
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

public class D_RYKQCKActivity extends BaseActivity {

    /**
     * The generated binding class fills these fields on ButterKnife.bind, so they must stay
     * non-private and every id must exist in layout_rykq_ck.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_table)
    LinearLayout ll_table;

    /**
     * tv1 to tv5 show header values from dataBean. The rest cover the three review stages as
     * status, reviewer, date and reason: tv12/tv13/tv14/tv144, tv6/tv7/tv8/tv88 and
     * tv9/tv10/tv11/tv111.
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
    @BindView(R.id.tv88)
    TextView tv88;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv144)
    TextView tv144;

    /**
     * These are the reason rows of the three stages; initView only ever makes them visible, and
     * only when the matching status is "1".
     */
    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;

    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;

    /**
     * Submit button, hidden when jmStatus is "1".
     */
    @BindView(R.id.tj)
    TextView tj;

    /**
     * Holds the "jm" extra; exactly "1" disables submission and any other value enables it.
     */
    String jmStatus;

    Context mContext;

    /**
     * Record passed under the "data" extra; its ID keys both the load request and the submit
     * request.
     */
    RYKQBean.DataBean dataBean;
    /**
     * Rows from the latest load; it is cleared before each request so that a reload does not
     * append duplicates.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    List<AllDataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykq_ck);
        // This must run right after setContentView and before any bound field is touched, or those
        // fields are still null.
        ButterKnife.bind(this);
        mContext = this;

        // jmStatus is compared with "1" just below, so the launcher has to supply the "jm" extra.
        jmStatus = getIntent().getStringExtra("jm");

        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");

        tv_title.setText("详情");
        // Back only finishes without setting a result, so the caller sees the default cancelled
        // result.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only a string exactly equal to "1" hides submit; any other value, such as "0", shows it.
        if (jmStatus.equals("1")) {
            tj.setVisibility(View.GONE);
        } else {
            tj.setVisibility(View.VISIBLE);
            // The click handler is attached only in this branch, so a hidden button never has one.
            tj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    putNewData();
                }
            });
        }

        // The header fills at once from the passed record; the review area and table fill later,
        // when the request returns.
        initView1();
        getOldData();

    }

    /**
     * Copies five header fields from dataBean and shows "-" for any value that
     * CommentUtils.isNotEmpty rejects; the + "" turns non-string values into text.
     */
    @SuppressLint("SetTextI18n")
    private void initView1() {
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

    /**
     * Fills the three review stages from one record. Each status maps "1" to not passed and shows
     * that stage's reason row, with "-" when no reason is given. "2" maps to passed, and any other
     * or empty value maps to not reviewed. Reviewer and date fall back to "-". Example: FZRSH "2"
     * sets tv6 to 已通过 and leaves ll_yy1 as the layout set it.
     */
    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean data) {
        if (CommentUtils.isNotEmpty(data.getBGSSH())) {
            // Whatever type the getter returns, the status is compared by its string form.
            String bgssh = data.getBGSSH() + "";
            if (bgssh.equals("1")) {
                tv12.setText("未通过");
                ll_yy0.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(data.getBGSYY())) {
                    tv144.setText(data.getBGSYY() + "");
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
        if (CommentUtils.isNotEmpty(data.getBGSSHR())) {
            tv13.setText(data.getBGSSHR() + "");
        } else {
            tv13.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getBGSSHRQ())) {
            tv14.setText(data.getBGSSHRQ() + "");
        } else {
            tv14.setText("-");
        }


        if (CommentUtils.isNotEmpty(data.getFZRSH())) {
            String fzrsh = data.getFZRSH() + "";
            if (fzrsh.equals("1")) {
                tv6.setText("未通过");
                ll_yy1.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(data.getFZRYY())) {
                    tv88.setText(data.getFZRYY() + "");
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
        if (CommentUtils.isNotEmpty(data.getFZRSHR())) {
            tv7.setText(data.getFZRSHR() + "");
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFZRSHRQ())) {
            tv8.setText(data.getFZRSHRQ() + "");
        } else {
            tv8.setText("-");
        }


        if (CommentUtils.isNotEmpty(data.getFGLDSH())) {
            String fgldsh = data.getFGLDSH() + "";
            if (fgldsh.equals("1")) {
                tv9.setText("未通过");
                ll_yy2.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(data.getFGLDYY())) {
                    tv111.setText(data.getFGLDYY() + "");
                } else {
                    tv111.setText("-");
                }
            } else if (fgldsh.equals("2")) {
                tv9.setText("已通过");
            } else {
                tv9.setText("未审核");
            }
        } else {
            tv9.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(data.getFGLDSHR())) {
            tv10.setText(data.getFGLDSHR() + "");
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFGLDSHRQ())) {
            tv11.setText(data.getFGLDSHRQ() + "");
        } else {
            tv11.setText("-");
        }

    }

    /**
     * Loads the rows for this record. The progress dialog is dismissed on both failure and
     * success.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        // The old views and data are cleared before the request, so the table never mixes rows
        // from an earlier load.
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();

        Map<String, String> params = new HashMap<>();
        // The record ID is sent as the zbid query parameter.
        params.put("zbid", dataBean.getID() + "");

        MyOkHttp.get().get(this, "http://203.0.113.10:4000/webApis/staffAttendance2/getUserById", params, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                // A response whose success flag is false leaves the table empty without a message,
                // as a failure does.
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();
                }
            }
        });

    }

    /**
     * Does nothing for an empty list. Otherwise the first row drives the review area, and every
     * row inflates layout_rykq_ck_tab with a 1-based serial and seven fields, each "-" when empty.
     * With three rows the serials read 1, 2, 3.
     */
    @SuppressLint({"SetTextI18n"})
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            initView(listsSYSJ.get(0));

            for (int i = 0; i < listsSYSJ.size(); i++) {
                // The row is inflated with no parent, so layout attributes on its root are ignored
                // until addView gives it params.
                final View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_ck_tab, null);

                EditText tx1 = (EditText) itemView.findViewById(R.id.tx1);
                EditText tx2 = (EditText) itemView.findViewById(R.id.tx2);
                EditText tx3 = (EditText) itemView.findViewById(R.id.tx3);
                EditText tx33 = (EditText) itemView.findViewById(R.id.tx33);
                EditText tx4 = (EditText) itemView.findViewById(R.id.tx4);
                EditText tx5 = (EditText) itemView.findViewById(R.id.tx5);
                EditText tx6 = (EditText) itemView.findViewById(R.id.tx6);
                TextView tv_xh = (TextView) itemView.findViewById(R.id.tv_xh);
                tv_xh.setText((i + 1) + "");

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
                ll_table.addView(itemView);
            }

        }
    }

    /**
     * Submits the record by ID, with the three review parameters always sent as empty strings.
     */
    private void putNewData() {
        showProgress("正在提交,请稍等...");

        Map<String, String> params = new HashMap<>();
        params.put("ids", dataBean.getID() + "");
        params.put("fgldsh", "");
        params.put("bmfzrsh", "");
        params.put("bgssh", "");

        MyOkHttp.get().get(this, "http://203.0.113.10:4000/webApis/staffAttendance2/tj", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                // On success, raises three shared refresh flags in Contants and returns the
                // "list_location" extra (-1 if absent) as "location" with result code 10, then
                // finishes. A false flag or a network failure only shows a toast and keeps the
                // screen open.
                if (response.isSuccess()) {
                    Contants.isRefushTab_RYKQ1 = true;
                    Contants.isRefushTab_RYKQ3 = true;
                    Contants.isRefushTab_RYKQ4 = true;
                    ShowToast.show("提交成功");
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("location", location);
                    setResult(10, mIntent);

                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });

    }


}
