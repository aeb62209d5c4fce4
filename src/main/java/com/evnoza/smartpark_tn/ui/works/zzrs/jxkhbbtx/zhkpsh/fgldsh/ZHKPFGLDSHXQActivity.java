/*
 * Shows one review record passed in through the Intent extra "data", lets the user record a pass
 * or fail decision on it, and posts that decision to the server. onCreate binds the views, fills
 * the header from the record, then requests the record's table rows; each row returned is inflated
 * as a read-only line in ll_table. The choice dialog writes fgldStatus, and the submit handler
 * reads it, so the two share that field as their only decision state. After a successful post the
 * activity returns result code 10 with the caller's list position and finishes.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh;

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
import com.evnoza.smartpark_tn.db.DBManager;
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

public class ZHKPFGLDSHXQActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Record from the "data" extra; initView, getData and putNewData all dereference it, so the
     * launching Intent must carry it.
     */
    ZHKPTXBean.DataBean dataBean;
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
     * Empty until the dialog sets "1" (first option) or "0" (second option); submit is refused
     * while it is empty.
     */
    String fgldStatus = "";


    Context mContext;
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    List<AllDataBean> lists = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkptx_bmshxq);
        // Binding has to come after setContentView and before initView, because initView writes to
        // the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        // If the extra is missing, this is null and initView fails on its first read of dataBean.
        dataBean = (ZHKPTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // The request is asynchronous, so the table rows appear only when its callback runs, after
        // the header is already filled.
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");

        // tv12 and tv13 are EditTexts; without focus they show the server values but the user
        // cannot type into them.
        tv5.setFocusable(false);
        tv12.setFocusable(false);
        tv13.setFocusable(false);


        rl_back.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tj.setOnClickListener(this);

        // Each header field follows one rule: show the value when CommentUtils.isNotEmpty accepts
        // it, otherwise show "-".
        if (CommentUtils.isNotEmpty(dataBean.getBmname())) {
            tv1.setText(dataBean.getBmname() + "");
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTruename())) {
            tv2.setText(dataBean.getTruename() + "");
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getCreatdate())) {
            // Keeps the first 10 characters, the day part of a "yyyy-MM-dd HH:mm:ss" style string;
            // the value must have at least 10 characters.
            tv3.setText(dataBean.getCreatdate().toString().substring(0, 10));
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbname())) {
            tv4.setText(dataBean.getBbname() + "");
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbdate())) {
            // Keeps the first 7 characters, the year-month part, for example "yyyy-MM".
            tv5.setText(dataBean.getBbdate().toString().substring(0, 7));
        } else {
            tv5.setText("-");
        }
        // The stored state maps as follows: "0" shows the not-passed text, "1" shows the passed
        // text, and any other value, including an empty one, shows the unreviewed text.
        if (CommentUtils.isNotEmpty(dataBean.getFzrstate())) {
            String fzrstate = dataBean.getFzrstate() + "";
            if (fzrstate.equals("0")) {
                tv6.setText("未通过");
            } else if (fzrstate.equals("1")) {
                tv6.setText("已通过");
            } else {
                tv6.setText("未审核");
            }

        } else {
            tv6.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFzrname())) {
            // The stored value goes through DBManager.getLxrName2 before it is shown, not
            // displayed raw.
            tv7.setText(DBManager.getInstance().getLxrName2(dataBean.getFzrname() + ""));
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFzrdate())) {
            tv8.setText(dataBean.getFzrdate().toString().substring(0, 10) + "");
        } else {
            tv8.setText("-");
        }

        tv9.setText("");
        tv9.setHint("请选择审核结果");
        // Resets the decision so submit stays blocked until the dialog is used.
        fgldStatus = "";

        tv10.setText(getTrueName() + "");
        // Shows the current date; putNewData calls getYMD2 again when it builds the request.
        tv11.setText(CommentUtils.getYMD2() + "");

        // The earlier reason block is shown only when a reason exists.
        if(CommentUtils.isNotEmpty(dataBean.getFzrreason())){
            ll_yy1.setVisibility(View.VISIBLE);
            tv88.setText(dataBean.getFzrreason()+"");
        }else{
            ll_yy1.setVisibility(View.GONE);
            tv88.setText("");
        }


    }


    /*----------------------表格数据----------------------*/

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The table rows are looked up by the record's id, sent as "glid".
        map.put("glid", dataBean.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getCbByGlid", map, new GsonResponseHandler<CKXQBean2>() {
            @Override
            public void onSuccess(int statusCode, CKXQBean2 response) {
                if (response.isSuccess()) {
                    // Rows are drawn only when the response reports success and carries a
                    // non-empty list; any other response leaves the table empty.
                    if (CommentUtils.isNotEmpty(response.getData()) && CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            initListData(response.getData());
                        }
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("获取数据失败");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean2.DataBean> data) {
        View viewSub;
        if (CommentUtils.isNotEmpty(data.get(0).getZpqz())) {
            tv12.setText(data.get(0).getZpqz() + "");
        } else {
            tv12.setText("");
            tv12.setHint("请输入加分理由");
        }
        if (CommentUtils.isNotEmpty(data.get(0).getZpqzf())) {
            tv13.setText(data.get(0).getZpqzf() + "");
        } else {
            tv13.setText("");
            tv13.setHint("请输入自评权重分");
        }

        EditText tx1;
        EditText tx2;
        EditText tx3;
        EditText tx4;
        for (int i = 0; i < data.size(); i++) {
            // A fresh row view is inflated for each element, so each row keeps its own field
            // references.
            viewSub = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkptx_tx_tab_ck, null);
            tx1 = viewSub.findViewById(R.id.tx1);
            tx2 = viewSub.findViewById(R.id.tx2);
            tx3 = viewSub.findViewById(R.id.tx3);
            tx4 = viewSub.findViewById(R.id.tx4);
            TextView tv = viewSub.findViewById(R.id.tv_xh);
            // The shown serial number is 1-based, the index plus one.
            tv.setText((i + 1) + "");


            // All four cells are made non-focusable so the row only displays its values.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            tx4.setFocusable(false);

            if (CommentUtils.isNotEmpty(data.get(i).getYdzdgzmbrw())) {
                tx1.setText(data.get(i).getYdzdgzmbrw() + "");
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if (CommentUtils.isNotEmpty(data.get(i).getBzf())) {
                tx2.setText(data.get(i).getBzf() + "");
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }

            if (CommentUtils.isNotEmpty(data.get(i).getWcqk())) {
                tx3.setText(data.get(i).getWcqk() + "");
            } else {
                tx3.setText("");
                tx3.setHint("请输入完成情况");
            }
            if (CommentUtils.isNotEmpty(data.get(i).getZpf())) {
                tx4.setText(data.get(i).getZpf() + "");
            } else {
                tx4.setText("");
                tx4.setHint("请输入自评分");
            }
            // Rows are appended, not replaced; ll_table is cleared only after a successful submit.
            ll_table.addView(viewSub);
        }
    }

    private void putNewData() {
        // Both callbacks dismiss this progress indicator, so it never outlives the request.
        showProgress("正在提交,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("fgldstate", fgldStatus + "");
        // The user id is what gets sent, while the screen shows getTrueName.
        map.put("fgldname", getUserID() + "");
        map.put("fglddate", CommentUtils.getYMD2() + "");
        // The reason text is always sent; after a pass it may be empty, which sends "".
        map.put("fgldreason", tv111.getText() + "");
        map.put("id", dataBean.getId() + "");
        map.put("tjstate", "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhkp/updateZhkpZbfgldSh", map, new GsonResponseHandler<BaseBean>() {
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
                    // Defaults to -1 when the caller passed no position. It is returned as
                    // "location" with result code 10 so the caller can find the reviewed item.
                    int i = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", i);
                    setResult(10, intent);
                    // finish only schedules the close, so the clearing below still runs on this
                    // instance.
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


    /*------------------------弹窗选择------------------------*/
    private void showPhotoDialog() {
        List<String> stringList = new ArrayList<>();
        stringList.add("通过");
        stringList.add("不通过");
        FXAlertDialog fxAlertDialog = new FXAlertDialog(mContext, null, stringList);
        fxAlertDialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                // Position 0 sets "1" and hides ll_yy2. Position 1 sets "0" and shows ll_yy2, and
                // submit then needs tv111 text.
                switch (position) {
                    case 0:
                        fgldStatus = "1";
                        tv9.setText("通过");
                        ll_yy2.setVisibility(View.GONE);
                        break;
                    case 1:
                        tv9.setText("不通过");
                        fgldStatus = "0";
                        ll_yy2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv9:
                showPhotoDialog();
                break;
            case R.id.tj:
                // Submit checks run in order. An empty status asks for a choice. Status "0" with
                // empty tv111 asks for a reason. Status "0" with text, or status "1", posts.
                if (CommentUtils.isNotEmpty(fgldStatus)) {
                    if (fgldStatus.equals("0")) {
                        if (TextUtils.isEmpty(tv111.getText())) {
                            ShowToast.show("请输入不通过原因");
                        } else {
                            putNewData();
                        }
                    } else {
                        putNewData();
                    }
                } else {
                    ShowToast.show("请选择分管领导审核结果");
                }
                break;
        }
    }
}
