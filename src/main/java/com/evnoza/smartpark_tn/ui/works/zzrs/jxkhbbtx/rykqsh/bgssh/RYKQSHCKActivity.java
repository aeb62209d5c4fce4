/*
 * Shows one attendance record passed in through the intent, the review state at three levels, and
 * a table of staff rows fetched from the server. onCreate reads the "jm" flag and the record,
 * fills the header from the record in initView1, then getOldData requests rows by the record's ID.
 * On success initTableView fills the review block from the first row and adds one read-only row
 * view per entry to ll_table. When "jm" is not "1" the tj button is shown, and putNewData submits
 * the record, raises refresh flags in Contants and returns result code 10 with the caller's list
 * position.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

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

public class RYKQSHCKActivity extends BaseActivity {

    Context mContext;
    /**
     * Record read from the "data" extra; its ID keys both the fetch and the submit, and its fields
     * fill the header.
     */
    RYKQBean.DataBean dataBean;
    /**
     * Value of the "jm" extra: "1" hides the submit button and any other value shows it. equals is
     * called on it in onCreate, so the extra must be present.
     */
    String jmStatus;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;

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
    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    @BindView(R.id.tj)
    TextView tj;
    /**
     * Rows from the latest fetch, cleared at the start of getOldData so a reload never stacks rows
     * from an earlier reply.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * Cleared together with listsSYSJ at the start of each fetch.
     */
    List<AllDataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykq_ck);
        // Binding has to follow setContentView so the @BindView fields resolve against the
        // inflated layout; any use of them before this line would see null.
        ButterKnife.bind(this);

        mContext = this;

        jmStatus = getIntent().getStringExtra("jm");
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");

        tv_title.setText("详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The header needs only the intent record, so it is filled at once, while getOldData fills
        // the review block and table when the reply arrives.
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
    private void initView(SYSJBean3.DataBean bean) {

        if(CommentUtils.isNotEmpty(bean.getBGSSH())){
            String BGSSH = ""+bean.getBGSSH();
            if(BGSSH.equals("1")){
                tv12.setText("未通过");
                ll_yy0.setVisibility(View.VISIBLE);
                if(CommentUtils.isNotEmpty(bean.getBGSYY())){
                    tv144.setText(""+bean.getBGSYY());
                }else{
                    tv144.setText("-");
                }
            }else if(BGSSH.equals("2")){
                tv12.setText("已通过");
            }else{
                tv12.setText("未审核");
            }
        }else{
            tv12.setText("未审核");
        }
        if(CommentUtils.isNotEmpty(bean.getBGSSHR())){
            tv13.setText(""+bean.getBGSSHR());
        }else{
            tv13.setText("-");
        }
        if(CommentUtils.isNotEmpty(bean.getBGSSHRQ())){
            tv14.setText(""+bean.getBGSSHRQ());
        }else{
            tv14.setText("-");
        }


        if(CommentUtils.isNotEmpty(bean.getFZRSH())){
            String FZRSH = ""+bean.getFZRSH();
            if(FZRSH.equals("1")){
                tv6.setText("未通过");
                ll_yy1.setVisibility(View.VISIBLE);
                if(CommentUtils.isNotEmpty(bean.getFZRYY())){
                    tv88.setText(""+bean.getFZRYY());
                }else{
                    tv88.setText("-");
                }
            }else if(FZRSH.equals("2")){
                tv6.setText("已通过");
            }else{
                tv6.setText("未审核");
            }
        }else{
            tv6.setText("未审核");
        }
        if(CommentUtils.isNotEmpty(bean.getFZRSHR())){
            tv7.setText(""+bean.getFZRSHR());
        }else{
            tv7.setText("-");
        }
        if(CommentUtils.isNotEmpty(bean.getFZRSHRQ())){
            tv8.setText(""+bean.getFZRSHRQ());
        }else{
            tv8.setText("-");
        }

        if(CommentUtils.isNotEmpty(bean.getFGLDSH())){
            String FGLDSH = ""+bean.getFGLDSH();
            if(FGLDSH.equals("1")){
                tv9.setText("未通过");
                ll_yy2.setVisibility(View.VISIBLE);
                if(CommentUtils.isNotEmpty(bean.getFGLDYY())){
                    tv111.setText(""+bean.getFGLDYY());
                }else{
                    tv111.setText("-");
                }
            }else if(FGLDSH.equals("2")){
                tv9.setText("已通过");
            }else{
                tv9.setText("未审核");
            }
        }else{
            tv9.setText("未审核");
        }
        if(CommentUtils.isNotEmpty(bean.getFGLDSHR())){
            tv10.setText(""+bean.getFGLDSHR());
        }else{
            tv10.setText("-");
        }
        if(CommentUtils.isNotEmpty(bean.getFGLDSHRQ())){
            tv11.setText(""+bean.getFGLDSHRQ());
        }else{
            tv11.setText("-");
        }

    }

    /**
     * Shows a progress dialog, empties the table and both lists, then requests rows with zbid set
     * to the record ID. A failure only dismisses the dialog, leaving the header filled and the
     * table empty; a reply whose isSuccess is false is likewise shown as nothing.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> params = new HashMap<>();
        params.put("zbid", "" + dataBean.getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getUserById", params, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                if (response.isSuccess()){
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
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_sh_tab, null);
                EditText tx1 = inflate.findViewById(R.id.tx1);
                EditText tx2 = inflate.findViewById(R.id.tx2);
                EditText tx3 = inflate.findViewById(R.id.tx3);
                EditText tx33 = inflate.findViewById(R.id.tx33);
                EditText tx4 = inflate.findViewById(R.id.tx4);
                EditText tx5 = inflate.findViewById(R.id.tx5);
                EditText tx6 = inflate.findViewById(R.id.tx6);
                EditText tx7 = inflate.findViewById(R.id.tx7);

                // Turning off focus makes the EditText cells display-only, so they take no cursor
                // or keyboard input.
                tx1.setFocusable(false);
                tx2.setFocusable(false);
                tx3.setFocusable(false);
                tx33.setFocusable(false);
                tx4.setFocusable(false);
                tx5.setFocusable(false);
                tx6.setFocusable(false);
                tx7.setFocusable(false);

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
                // The row's ID goes into tx33; for each cell an empty value is shown as "-".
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
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getXZPF())) {
                    tx7.setText("" + listsSYSJ.get(i).getXZPF());
                } else {
                    tx7.setText("-");
                }

                ll_table.addView(inflate);
            }

        }

    }

    /**
     * Sends ids set to the record ID, with fgldsh, bmfzrsh and bgssh each sent as an empty string,
     * by GET. On failure, or when isSuccess is false, it shows a failure toast and keeps the
     * screen open so the user can retry.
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
                if (response.isSuccess()){
                    // Raises three static refresh flags in Contants; nothing here resets them.
                    Contants.isRefushTab_RYKQ1 = true;
                    Contants.isRefushTab_RYKQ3 = true;
                    Contants.isRefushTab_RYKQ4 = true;
                    ShowToast.show("提交成功");
                    // Returns the position the caller put in "list_location", or -1 if it gave
                    // none, under the key "location" with result code 10, so the caller can find
                    // the row that changed.
                    int locat = getIntent().getIntExtra("list_location",-1);
                    Intent intent = new Intent();
                    intent.putExtra("location",locat);
                    setResult(10,intent);
                    finish();
                }else{
                    ShowToast.show("提交失败");
                }
            }
        });

    }


}
