/*
 * Shows one performance-assessment record taken from the launching intent, lets the responsible
 * reviewer pass or fail it, and posts that verdict to the server. onCreate reads the serialized
 * ZHKPTXBean.DataBean stored under "data", and initView fills the read-only header fields from it.
 * getData then fetches the detail rows for that record's id and passes them to initListData, which
 * appends one inflated row per entry to ll_table. Tapping tv6 opens a two-choice dialog that sets
 * fzrStatus. Tapping tj checks fzrStatus and the reason text before putNewData submits; on success
 * the screen returns result code 10 with the list position it was opened from.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh;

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
import com.evnoza.smartpark_tn.bean.CKXQBean2;
import com.evnoza.smartpark_tn.bean.SYSJBean;
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.FXAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZHKPBMSHXQActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    Context mContext;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    /**
     * Record under review; initView, getData and putNewData all dereference it, so the activity
     * needs a non-null "data" extra.
     */
    ZHKPTXBean.DataBean dataBean;
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    List<AllDataBean> lists = new ArrayList<>();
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
    EditText tv88;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv111)
    EditText tv111;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.tv12)
    EditText tv12;
    @BindView(R.id.tv13)
    EditText tv13;
    /**
     * Stays empty until a dialog choice is made, then holds "1" for pass or "0" for fail; tj
     * refuses to submit while it is empty.
     */
    String fzrStatus = "";//负责人审核通过状态

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkptx_bmshxq);
        // Must run after setContentView and before initView, because it looks the views up in the
        // content just set and fills the fields initView uses.
        ButterKnife.bind(this);
        mContext = this;


        // The cast requires that the caller put a ZHKPTXBean.DataBean under "data".
        dataBean = (ZHKPTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // Runs after initView so the header is already filled; the request is asynchronous, and
        // the table rows appear only when the response arrives.
        getData();
    }


    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");

        // Turning focus off keeps these EditTexts from taking keyboard input, so they act as
        // read-only displays.
        tv5.setFocusable(false);
        tv12.setFocusable(false);
        tv13.setFocusable(false);

        rl_back.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tj.setOnClickListener(this);

        if (CommentUtils.isNotEmpty(dataBean.getBmname())) {
            tv1.setText("" + dataBean.getBmname());
        } else {
            tv1.setText("-");
        }

        if (CommentUtils.isNotEmpty(dataBean.getTruename())) {
            tv2.setText("" + dataBean.getTruename());
        } else {
            tv2.setText("-");
        }

        if (CommentUtils.isNotEmpty(dataBean.getCreatdate())) {
            // Keeps the first ten characters, e.g. a value shaped like yyyy-MM-dd HH:mm:ss becomes
            // yyyy-MM-dd; a non-empty value shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            tv3.setText(dataBean.getCreatdate().toString().substring(0, 10));//创建时间
        } else {
            tv3.setText("-");
        }

        if (CommentUtils.isNotEmpty(dataBean.getBbname())) {
            tv4.setText("" + dataBean.getBbname());
        } else {
            tv4.setText("-");
        }

        if (CommentUtils.isNotEmpty(dataBean.getBbdate())) {
            // Keeps the first seven characters, e.g. yyyy-MM-dd becomes yyyy-MM, so a non-empty
            // value must have at least seven.
            tv5.setText(dataBean.getBbdate().toString().substring(0, 7));
        } else {
            tv5.setText("-");
        }

        // Clears any earlier choice so the reviewer has to pick a result on this screen before tj
        // will submit.
        tv6.setText("");
        tv6.setHint("请选择审核结果");
        fzrStatus = "";

        tv7.setText("" + getTrueName());//负责人姓名
        tv8.setText("" + CommentUtils.getYMD2());//日期

        if (CommentUtils.isNotEmpty(dataBean.getFgldstate())) {
            // Prefixing with "" turns whatever type the getter returns into a String before
            // comparing; any value other than "0" or "1" shows as not yet reviewed.
            String fgldstate = "" + dataBean.getFgldstate();//0 未通过   1  通过
            if (fgldstate.equals("0")) {
                tv9.setText("未通过");
            } else if (fgldstate.equals("1")) {
                tv9.setText("已通过");
            } else {
                tv9.setText("未审核");
            }
        } else {
            tv9.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFgldname())) {
            tv10.setText("" + dataBean.getFgldname());//分管领导
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFglddate())) {
            tv11.setText("" + dataBean.getFglddate());//时间
        } else {
            tv11.setText("-");
        }

        // The reason panel shows only when the supervising leader left a reason; otherwise it is
        // hidden and holds a placeholder dash.
        if (CommentUtils.isNotEmpty(dataBean.getFgldreason())) {
            ll_yy2.setVisibility(View.VISIBLE);
            tv111.setText("" + dataBean.getFgldreason());//不通过原因
        } else {
            ll_yy2.setVisibility(View.GONE);
            tv111.setText("-");//不通过原因
        }

    }

    /**
     * Sends the record id as glid and renders the result only when the response reports success
     * with a non-empty list; a failed request leaves the table empty and shows a message.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("glid", "" + dataBean.getId());

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp/getCbByGlid", params, new GsonResponseHandler<CKXQBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("获取数据失败");
            }

            @Override
            public void onSuccess(int statusCode, CKXQBean2 response) {

                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData()) && CommentUtils.isNotEmpty(response.getData())) {
                        // Guarantees at least one element, which initListData relies on when it
                        // reads data.get(0).
                        if (response.getData().size() > 0) {
                            ZHKPBMSHXQActivity.this.initListData(response.getData());

                        }
                    }
                }

            }
        });

    }

    /**
     * Fills tv12 and tv13 from the first row only, then adds one table row per element. ll_table
     * is not cleared here, so a second call would append duplicate rows.
     */
    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean2.DataBean> data) {

        if (CommentUtils.isNotEmpty(data.get(0).getZpqz())) {
            tv12.setText("" + data.get(0).getZpqz());
        } else {
            tv12.setText("");
            tv12.setHint("请输入加分理由");
        }

        if (CommentUtils.isNotEmpty(data.get(0).getZpqzf())) {
            tv13.setText("" + data.get(0).getZpqzf());

        } else {
            tv13.setText("");
            tv13.setHint("请输入自评权重分");

        }

        for (int i = 0; i < data.size(); i++) {
            // Inflating with a null parent means the row's root layout parameters from the XML are
            // not applied; addView later supplies default ones.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkptx_tx_tab_ck, null);
            EditText tx1 = (EditText) view.findViewById(R.id.tx1);
            EditText tx2 = (EditText) view.findViewById(R.id.tx2);
            EditText tx3 = (EditText) view.findViewById(R.id.tx3);
            EditText tx4 = (EditText) view.findViewById(R.id.tx4);
            TextView tv_xh = (TextView) view.findViewById(R.id.tv_xh);

            // Rows are numbered from one, e.g. the element at index 0 shows "1".
            tv_xh.setText("" + (i + 1));


            // Every cell is made non-focusable, so the table is read only on this screen.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            tx4.setFocusable(false);

            if (CommentUtils.isNotEmpty(data.get(i).getYdzdgzmbrw())) {
                tx1.setText("" + data.get(i).getYdzdgzmbrw());
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }

            if (CommentUtils.isNotEmpty(data.get(i).getBzf())) {
                tx2.setText("" + data.get(i).getBzf());
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");

            }
            if (CommentUtils.isNotEmpty(data.get(i).getWcqk())) {
                tx3.setText("" + data.get(i).getWcqk());
            } else {
                tx3.setText("");
                tx3.setHint("请输入完成情况");

            }
            if (CommentUtils.isNotEmpty(data.get(i).getZpf())) {
                tx4.setText("" + data.get(i).getZpf());
            } else {
                tx4.setText("");
                tx4.setHint("请输入自评分");

            }

            ll_table.addView(view);
        }


    }


    /**
     * Posts the verdict: fzrStatus as fzrstate, the user id as fzrname, today's date, the text of
     * tv88 as the reason, the record id and an empty tjstate. The progress dialog stays up until
     * one of the two callbacks dismisses it.
     */
    private void putNewData() {

        showProgress("正在提交,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("fzrstate", "" + fzrStatus);
        params.put("fzrname", "" + getUserID());

        params.put("fzrdate", "" + CommentUtils.getYMD2());//日期
        // The reason text is sent whatever the verdict, so on a pass it is whatever tv88 holds,
        // possibly empty.
        params.put("fzrreason", "" + tv88.getText());
        params.put("id", "" + dataBean.getId());

        params.put("tjstate", "");//提交状态


        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/zhkp/updateZhkpZbSh", params, new GsonResponseHandler<BaseBean>() {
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
                    // Falls back to -1 when the caller did not pass list_location.
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("location", location);
// 设置结果，并进行传送
                    ZHKPBMSHXQActivity.this.setResult(10, mIntent);
                    // finish does not end this method, so the clearing below still runs before the
                    // activity is torn down.
                    finish();
                    lists.clear();
                    listsSYSJ.clear();
                    ll_table.removeAllViews();


                } else {
                    ShowToast.show("审核失败");

                }

            }
        });


    }


    /**
     * Offers two choices whose indexes map to fzrStatus: position 0 gives "1" and hides the reason
     * block ll_yy1, position 1 gives "0" and shows it so a reason can be typed.
     */
    private void showPhotoDialog() {

        List<String> list = new ArrayList<String>();
        list.add("通过");
        list.add("不通过");


        FXAlertDialog dialog = new FXAlertDialog(mContext, null, list);
        dialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        fzrStatus = "1";
                        tv6.setText("通过");
                        ll_yy1.setVisibility(View.GONE);


                        break;
                    case 1:
                        tv6.setText("不通过");
                        fzrStatus = "0";
                        ll_yy1.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

    }

    /**
     * Routes the three clickable views set up in initView: back, result picker and submit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_back:
                finish();
                break;


            case R.id.tv6:
                showPhotoDialog();

                break;

            case R.id.tj:

                // Checks in order: a result must be chosen, and a fail also needs a reason; either
                // gap shows a toast and stops before any request is sent.
                if (!CommentUtils.isNotEmpty(fzrStatus)) {
                    ShowToast.show("请选择负责人审核结果");
                    return;
                } else {

                    // TextUtils.isEmpty is true for null or zero-length text, so a reason of only
                    // spaces still passes.
                    if (fzrStatus.equals("0") && TextUtils.isEmpty(tv88.getText())) {
                        ShowToast.show("请输入不通过原因");
                        return;
                    }
                }

                putNewData();

                break;


        }
    }
}
