/*
 * Shows one attendance record passed in the "data" extra, fetches the earlier review rows for it
 * from the server, and lets the current user submit an office review verdict. onCreate binds the
 * views and fills the header from the passed record. getOldData then loads rows in the background,
 * and on success initTableView fills the earlier-review section from the first row and appends one
 * read-only table row per item. The verdict is picked through a two-item dialog into tv12, checked
 * in onClick and sent by putNewData. On success putNewData returns the list position to the caller
 * with result code 10 and closes. dataBean is read by every step, so it must be non-null once
 * onCreate has run.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.FXAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤申核
 */
public class D_RYKQBGSSHXQActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set to this in onCreate; used for network calls, row inflation and the verdict dialog.
     */
    Context mContext;
    /**
     * Record taken from the intent; its ID keys both the fetch (zbid) and the submission (id).
     */
    RYKQBean.DataBean dataBean;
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


    /**
     * tv6 to tv8 and tv88 show the FZRSH stage verdict, reviewer, date and reason; tv88 is made
     * non-focusable in initView so it cannot be edited.
     */
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv88)
    EditText tv88;


    /**
     * tv9 to tv11 and tv111 show the FGLDSH stage the same way, with tv111 likewise made
     * non-focusable.
     */
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv111)
    EditText tv111;

    /**
     * tv12 holds the chosen verdict text that onClick and putNewData compare against "通过" and
     * "不通过"; tv13 and tv14 show the current user's name and date, and tv144 takes the reason typed
     * when rejecting.
     */
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv144)
    EditText tv144;


    /**
     * ll_yy0 is shown only while "不通过" is chosen; ll_yy1 and ll_yy2 are revealed when the matching
     * earlier stage holds "1".
     */
    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;


    @BindView(R.id.tj)
    TextView tj;


    /**
     * Rows from the last fetch; cleared at the start of each getOldData so a reload does not
     * duplicate them.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    List<AllDataBean> lists = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykq_sh);
        ButterKnife.bind(this);
        mContext = this;
        // The "data" extra must hold a serializable RYKQBean.DataBean, otherwise the cast fails or
        // initView1 hits a null.
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("办公室审核");

        // Only these three views route clicks to onClick.
        tv12.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        tj.setOnClickListener(this);
        // The header is filled first so it is visible while the request started by getOldData is
        // still running.
        initView1();
        getOldData();
    }

    @SuppressLint("SetTextI18n")
    private void initView1() {

        if (CommentUtils.isNotEmpty(dataBean.getDEPARTNAME())){
            tv1.setText(""+dataBean.getDEPARTNAME());
        }else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTRUENAME())){
            tv2.setText(""+dataBean.getTRUENAME());
        }else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTBDATE())){
            tv3.setText(""+dataBean.getTBDATE());
        }else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNAME())){
            tv4.setText(""+dataBean.getNAME());
        }else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE())){
            tv5.setText(""+dataBean.getREPORTDATE());
        }else {
            tv5.setText("-");
        }

    }

    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean bean) {
        tv88.setFocusable(false);
        tv111.setFocusable(false);

        // The verdict is cleared on every load so the hint shows and the user must pick again
        // after a reload.
        tv12.setText("");
        tv12.setHint("请选择审核结果");
        tv13.setText(""+getTrueName());
        tv14.setText(""+ CommentUtils.getYMD1());


        if (CommentUtils.isNotEmpty(bean.getFZRSH())){
            String sh = ""+bean.getFZRSH();
            if (sh.equals("1")){
                tv6.setText("未通过");
                ll_yy1.setVisibility(View.VISIBLE);


                if (CommentUtils.isNotEmpty(bean.getFZRYY())){
                    tv88.setText(""+bean.getFZRYY());
                }else {
                    tv88.setText("-");
                }
            }else if (sh.equals("2")){
                tv6.setText("已通过");
            }else {
                tv6.setText("未审核");
            }
        }else {
            tv6.setText("未审核");
        }

        if (CommentUtils.isNotEmpty(bean.getFZRSHR())){
            tv7.setText(""+bean.getFZRSHR());
        }else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(bean.getFZRSHRQ())){
            tv8.setText(""+bean.getFZRSHRQ());
        }else {
            tv8.setText("-");
        }

        if (CommentUtils.isNotEmpty(bean.getFGLDSH())){
            String sh = ""+bean.getFGLDSH();
            if (sh.equals("1")){
                tv9.setText("未通过");
                ll_yy2.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(bean.getFGLDYY())){
                    tv111.setText(""+bean.getFGLDYY());
                }else {
                    tv111.setText("-");
                }
            }else if (sh.equals("2")){
                tv9.setText("已通过");
            }else {
                tv9.setText("未审核");
            }
        }else {
            tv9.setText("未审核");
        }

        if (CommentUtils.isNotEmpty(bean.getFGLDSHR())){
            tv10.setText(""+bean.getFGLDSHR());
        }else {
            tv10.setText("-");
        }

        if (CommentUtils.isNotEmpty(bean.getFGLDSHRQ())){
            tv11.setText(""+bean.getFGLDSHRQ());
        }else {
            tv11.setText("-");
        }
    }


    /**
     * Shows progress, then empties the table and lists before the request so repeated calls start
     * clean; both callbacks dismiss the progress.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> params = new HashMap<>();
        params.put("zbid",""+dataBean.getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance2/getUserById", params, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                // Rows are added only when the response reports success; otherwise its message is
                // shown and the table stays empty.
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());

                    initTableView();
                }else {
                    ShowToast.show("" + response.getMsg());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTableView() {


        if (listsSYSJ.size()>0){
            initView(listsSYSJ.get(0));

            for (int i = 0; i< listsSYSJ.size(); i++){
                // Inflating with a null parent means the inflater does not apply the layout params
                // of the row layout's root.
                View row = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_ck_tab,null);

                EditText tx1 = (EditText) row.findViewById(R.id.tx1);
                EditText tx2 = (EditText) row.findViewById(R.id.tx2);
                EditText tx3 = (EditText) row.findViewById(R.id.tx3);
                EditText tx33 = (EditText) row.findViewById(R.id.tx33);
                EditText tx4 = (EditText) row.findViewById(R.id.tx4);
                EditText tx5 = (EditText) row.findViewById(R.id.tx5);
                EditText tx6 = (EditText) row.findViewById(R.id.tx6);
                TextView tv_xh = (TextView) row.findViewById(R.id.tv_xh);
                tv_xh.setText(""+(i+1));

                tx1.setFocusable(false);
                tx2.setFocusable(false);
                tx3.setFocusable(false);
                tx33.setFocusable(false);
                tx4.setFocusable(false);
                tx5.setFocusable(false);
                tx6.setFocusable(false);

                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getDEPARTNAME())){
                    tx1.setText(""+listsSYSJ.get(i).getDEPARTNAME());
                }else {
                    tx1.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW())){
                    tx2.setText(""+listsSYSJ.get(i).getZW());
                }else {
                    tx2.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME())){
                    tx3.setText(""+listsSYSJ.get(i).getTRUENAME());
                }else {
                    tx3.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())){
                    tx33.setText(""+listsSYSJ.get(i).getID());
                }else {
                    tx33.setText("-");
                }

                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())){
                    tx4.setText(""+listsSYSJ.get(i).getCQTS());
                }else {
                    tx4.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())){
                    tx5.setText(""+listsSYSJ.get(i).getAGJY());
                }else {
                    tx5.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZ())){
                    tx6.setText(""+listsSYSJ.get(i).getBZ());
                }else {
                    tx6.setText("-");
                }

                ll_table.addView(row);
            }
        }
    }

    /**
     * 提交审核结果
     */
    private void putNewData() {
        // Sends the reviewer name and today's date with the verdict. "不通过" maps to bgssh "1" with
        // the reason from tv144, and "通过" maps to "2" with an empty reason; these are the same
        // codes initView reads for the earlier stages.
        showProgress("正在提交,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("id",""+dataBean.getID());
        params.put("bgsshr",""+getTrueName());
        params.put("bgsshrq",""+CommentUtils.getYMD1());
        // tv12 is set here only by the dialog or cleared to empty, and onClick rejects empty, so
        // one of these branches sets bgssh.
        if (tv12.getText().equals("不通过")){
            params.put("bgssh","1");
            params.put("bgsyy",""+tv144.getText());
        }else if (tv12.getText().equals("通过")){
            params.put("bgssh","2");
            params.put("bgsyy","");
        }


        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqBgssh2/bgssh", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("审核失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("审核成功");
                    // Sends back the row position the caller passed as "list_location" (-1 when
                    // absent) under "location", with result code 10.
                    int list_location = getIntent().getIntExtra("list_location",-1);
                    Intent intent = new Intent();
                    intent.putExtra("location",list_location);
                    setResult(10,intent);
                    finish();
                }else {
                    ShowToast.show("审核失败");
                }
            }
        });
    }


    /**
     * Offers the two verdicts: position 0 sets "通过" and hides the reason panel, and position 1
     * sets "不通过" and shows it.
     */
    private void showPhotoDialog() {
        List<String> listString = new ArrayList<>();
        listString.add("通过");
        listString.add("不通过");
        FXAlertDialog mAlertDialog = new FXAlertDialog(mContext, null, listString);
        mAlertDialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        tv12.setText("通过");
                        ll_yy0.setVisibility(View.GONE);
                        break;
                    case 1:
                        tv12.setText("不通过");
                        ll_yy0.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.rl_back:
                finish();
                break;

            case R.id.tv12:
                showPhotoDialog();
                break;

            case R.id.tj:

                if (TextUtils.isEmpty(tv12.getText())){
                    ShowToast.show("请选择审核结果");
                    return;
                }else if (tv12.getText().equals("不通过")){
                    if (TextUtils.isEmpty(tv144.getText())){
                        ShowToast.show("请输入不通过原因");
                        return;
                    }
                }

                putNewData();

                break;
        }
    }
}
