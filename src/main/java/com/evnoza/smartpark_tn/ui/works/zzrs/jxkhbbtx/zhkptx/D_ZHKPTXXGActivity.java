/*
 * Edit screen for one existing record passed in the "data" extra. It shows the record's header and
 * its two review stages read-only, loads the record's detail rows from the server into an editable
 * table, and posts the edited table back as either a save or a submit. Table rows live as inflated
 * views in ll_table, and each row's delete button is kept in ListBtn_Show at the same position.
 * The bc and tj clicks read the rows back from the views into lists, then putNewData sends them. A
 * submit depends on two configuration requests started in onCreate, which set isBMLDSH/isFGLDSH
 * and their loaded flags; putNewData refuses to submit until both have loaded.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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
import com.evnoza.smartpark_tn.bean.QXIDBean;
import com.evnoza.smartpark_tn.bean.SYSJBean;
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the back, add-row, save and submit clicks itself; dataBean must be set from the intent
 * before initView runs, because every header field is read from it.
 */
public class D_ZHKPTXXGActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Context mContext;
    /**
     * Record received from the intent extra "data"; its id keys both the detail request (as glid)
     * and the update post (as id).
     */
    ZHKPTXBean.DataBean dataBean;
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
    /**
     * Record-level values: on load they come from the first detail row only, and on each save or
     * submit they are copied into every row's zpqz and zpqzf.
     */
    @BindView(R.id.tv12)
    EditText tv12;
    @BindView(R.id.tv13)
    EditText tv13;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    @BindView(R.id.tv88)
    TextView tv88;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * 定义一个集合，用于存储每一行的删除按钮
     */
    LinkedList<TextView> ListBtn_Show = new LinkedList<>();
    /**
     * Rebuilt from the table views on every save or submit click and then read by putNewData; it
     * holds one entry per row, in ll_table order.
     */
    List<AllDataBean> lists = new ArrayList<>();
    /**
     * Becomes true once the current user's id from getID() is found in the configuration fetched
     * by getBMLDSH; it is only ever set to true, so it never resets while the screen lives. When
     * true, a submit sends fzrstate empty instead of "1".
     */
    private boolean isBMLDSH;
    /**
     * Same as isBMLDSH but filled by getFGLDSH; when true, a submit sends fgldstate empty instead
     * of "1".
     */
    private boolean isFGLDSH;
    /**
     * Set only when the configuration request reports success; a failed request leaves it false,
     * so putNewData requests the configuration again before allowing a submit.
     */
    private boolean isBMLDLoaded;
    private boolean isFGLDLoaded;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkptx_xg);
        ButterKnife.bind(this);
        mContext = this;
        // The caller must pass a serializable ZHKPTXBean.DataBean under "data"; initView
        // dereferences it right away.
        dataBean = (ZHKPTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // The three requests start together and may finish in any order, so the table contents and
        // both review flags arrive asynchronously after the header is shown.
        getData();
        getBMLDSH();
        getFGLDSH();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("修改");
        rl_back.setOnClickListener(this);
        tj.setVisibility(View.VISIBLE);
        bc.setVisibility(View.VISIBLE);
        tv_add.setVisibility(View.VISIBLE);
        tj.setOnClickListener(this);
        bc.setOnClickListener(this);
        tv_add.setOnClickListener(this);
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
            // Keeps only the first ten characters of the creation date text.
            tv3.setText(("" + dataBean.getCreatdate()).substring(0, 10));
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbname())) {
            tv4.setText("" + dataBean.getBbname());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbdate())) {
            // Keeps only the first seven characters of the report date; putNewData later sends
            // this shortened text from tv5 as bbdate.
            tv5.setText(("" + dataBean.getBbdate()).substring(0, 7));
        } else {
            tv5.setText("-");
        }
        // State mapping: "0" shows 未通过, with the reason row made visible only when a reason
        // exists; "1" shows 已通过; any other value, or an empty one, shows 未审核. ll_yy1's visibility
        // changes only in the "0" branch.
        if (CommentUtils.isNotEmpty(dataBean.getFzrstate())) {
            String zt = "" + dataBean.getFzrstate();
            if (zt.equals("0")) {
                tv6.setText("未通过");
                if (CommentUtils.isNotEmpty(dataBean.getFzrreason())) {
                    ll_yy1.setVisibility(View.VISIBLE);
                    tv88.setText("" + dataBean.getFzrreason());
                } else {
                    ll_yy1.setVisibility(View.GONE);
                    tv88.setText("-");
                }
            } else {
                if (zt.equals("1")) {
                    tv6.setText("已通过");
                } else {
                    tv6.setText("未审核");
                }
            }
        } else {
            tv6.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFzrname())) {
            // The stored value is passed through DBManager.getLxrName2, and the returned text is
            // shown instead of the raw value.
            tv7.setText(DBManager.getInstance().getLxrName2("" + dataBean.getFzrname()));
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFzrdate())) {
            tv8.setText(("" + dataBean.getFzrdate()).substring(0, 10));
        } else {
            tv8.setText("-");
        }

        // Same state mapping as the first stage, but using ll_yy2 and tv111 for the reason.
        if (CommentUtils.isNotEmpty(dataBean.getFgldstate())) {
            String zt = "" + dataBean.getFgldstate();
            if (zt.equals("0")) {
                tv9.setText("未通过");
                if (CommentUtils.isNotEmpty(dataBean.getFgldreason())) {
                    ll_yy2.setVisibility(View.VISIBLE);
                    tv111.setText("" + dataBean.getFgldreason());
                } else {
                    ll_yy2.setVisibility(View.GONE);
                    tv111.setText("-");
                }
            } else {
                if (zt.equals("1")) {
                    tv9.setText("已通过");
                } else {
                    tv9.setText("未审核");
                }
            }
        } else {
            tv9.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFgldname())) {
            tv10.setText(DBManager.getInstance().getLxrName2("" + dataBean.getFgldname()));
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFglddate())) {
            tv11.setText(("" + dataBean.getFglddate()).substring(0, 10));
        } else {
            tv11.setText("-");
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("glid", "" + dataBean.getId());
        // Fetches the detail rows by glid, the record id. A successful response with non-empty
        // data fills the table through initListData; an empty or unsuccessful response leaves the
        // table empty. A transport failure shows a toast and closes the screen.
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp2/getCbByGlid", map, new GsonResponseHandler<CKXQBean2>() {
            @Override
            public void onSuccess(int statusCode, CKXQBean2 ckxqBean) {
                if (ckxqBean.isSuccess()) {
                    if (CommentUtils.isNotEmpty(ckxqBean.getData())) {
                        if (CommentUtils.isNotEmpty(ckxqBean.getData())) {
                            if (ckxqBean.getData().size() > 0) {
                                initListData(ckxqBean.getData());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("获取数据失败");
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean2.DataBean> data) {
        // The caller only reaches here with non-empty data. Only row 0 fills tv12/tv13, because
        // putNewData writes the same two values into every row.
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
        // Each row gets its number i+1 and either its existing values or a hint when a value is
        // blank. The row view and its delete button are appended together, so ListBtn_Show.get(k)
        // belongs to ll_table child k; del relies on this.
        for (int i = 0; i < data.size(); i++) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkp_tx_tab, null);
            EditText tx1 = (EditText) view.findViewById(R.id.tx1);
            EditText tx2 = (EditText) view.findViewById(R.id.tx2);
            EditText tx3 = (EditText) view.findViewById(R.id.tx3);
            EditText tx4 = (EditText) view.findViewById(R.id.tx4);
            TextView tv_xh = (TextView) view.findViewById(R.id.tv_xh);
            tv_xh.setText("" + (i + 1));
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

            final TextView tv_del = (TextView) view.findViewById(R.id.tv_del);
            ll_table.addView(view);
            ListBtn_Show.add(tv_del);
            // The button is captured as final so the listener hands del its own button. del looks
            // the button up by reference, so the position stays correct after earlier rows are
            // removed.
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击删除，移除该行
                    del(tv_del);
                }
            });
        }
    }

    /**
     * Finds the button's position, removes that entry from both ListBtn_Show and ll_table, then
     * renumbers the rows. For example, with rows 1, 2 and 3, deleting the second row gives index
     * 1, and the two remaining rows are renumbered 1 and 2.
     */
    private void del(View delButton) {
        if (delButton == null) {
            return;
        }
        int index = -1;
        //按对象引用查找删除按钮的位置
        for (int i = 0; i < this.ListBtn_Show.size(); i++) {
            if (this.ListBtn_Show.get(i) == delButton) {
                index = i; //找到对应的btn
                break;
            }
        }
        //删除该删除按钮
        this.ListBtn_Show.remove(index);
        //删除 该视图 移除该索引
        this.ll_table.removeViewAt(index);
        // Renumbering looks up tv_xh inside each child, so every child of ll_table is expected to
        // be a row view that contains it.
        for (int i = 0; i < this.ll_table.getChildCount(); i++) {
            TextView tv_xh = (TextView) this.ll_table.getChildAt(i).findViewById(R.id.tv_xh);
            tv_xh.setText("" + (i + 1));
        }
    }

    /**
     * zt is "0" for save and "1" for submit. The post uses the text of tv4 and tv5 as shown and
     * the rows in lists, which the click handler must have filled just before this call.
     */
    private void putNewData(final String zt) {
        // Only a submit is gated here, since a save sends both states empty. The method shows a
        // toast, requests again only the configurations not yet loaded, and returns without
        // posting, so the user must tap again later.
        if (zt.equals("1") && (!isBMLDLoaded || !isFGLDLoaded)) {
            ShowToast.show("审核配置加载中,请稍后再试");
            if (!isBMLDLoaded) getBMLDSH();
            if (!isFGLDLoaded) getFGLDSH();
            return;
        }
        if (zt.equals("0")) {
            showProgress("正在保存,请稍等...");
        } else if (zt.equals("1")) {
            showProgress("正在提交,请稍等...");
        }
        Map<String, String> mape = new HashMap<>();
        mape.put("id", "" + dataBean.getId());
        mape.put("bbname", "" + tv4.getText());
        mape.put("bbdate", "" + tv5.getText());
        mape.put("tjstate", "" + zt);
        if (zt.equals("0")) {
            mape.put("fzrstate", "");
            mape.put("fgldstate", "");
        } else {
            // On submit, a stage whose flag is true is sent empty; otherwise it is sent as "1",
            // which initView displays as 已通过. For example, isBMLDSH true and isFGLDSH false give
            // fzrstate "" and fgldstate "1".
            if (isBMLDSH) {
                mape.put("fzrstate", "");
            } else {
                mape.put("fzrstate", "1");
            }
            if (isFGLDSH) {
                mape.put("fgldstate", "");
            } else {
                mape.put("fgldstate", "1");
            }
        }

        // For example, two rows give a JSON array of two objects, each with six keys, where zpqz
        // and zpqzf are identical across the rows. With no rows the value is "[]".
        if (lists.size() > 0) {
            JSONArray arrays = new JSONArray();
            for (int i = 0; i < lists.size(); i++) {
                String name = lists.get(i).name;
                String num1 = lists.get(i).num1;
                String num2 = lists.get(i).num2;
                String num3 = lists.get(i).num3;
                String num4 = lists.get(i).num4;
                String num5 = lists.get(i).num5;
                JSONObject bean = new JSONObject();
                try {
                    bean.put("ydzdgzmbrw", name);
                    bean.put("bzf", num1);
                    bean.put("wcqk", num2);
                    bean.put("zpf", num3);
                    bean.put("zpqz", num4);
                    bean.put("zpqzf", num5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                arrays.put(bean);
            }
            mape.put("data", "" + arrays.toString());
        } else {
            mape.put("data", "" + new JSONArray().toString());
        }
        // Posts the form map; both callbacks dismiss the progress dialog first.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/zhkp2/updateZhkpZb", mape, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (zt.equals("0")) {
                    ShowToast.show("保存失败");
                } else {
                    if (zt.equals("1")) {
                        ShowToast.show("提交失败");
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, BaseBean baseBean) {
                dismissProgress();
                if (baseBean.isSuccess()) {
                    if (zt.equals("0")) {
                        ShowToast.show("保存成功");
                        finish();
                    } else {
                        if (zt.equals("1")) {
                            ShowToast.show("提交成功");
                            // On a successful submit, list_location from the caller's intent (-1
                            // if absent) is returned as "location" with result code 10. A save
                            // sets no result.
                            int list_location = getIntent().getIntExtra("list_location", -1);
                            Intent intent = new Intent();
                            intent.putExtra("location", list_location);
                            setResult(10, intent);
                            finish();
                        }
                    }
                    // finish() only schedules the close, so this clearing and the three Contants
                    // refresh flags still run after either branch. On a server-reported failure
                    // nothing is cleared and the screen stays open for another try.
                    ListBtn_Show.clear();
                    lists.clear();
                    listsSYSJ.clear();
                    ll_table.removeAllViews();
                    Contants.isRefushTab_ZHKP1 = true;
                    Contants.isRefushTab_ZHKP3 = true;
                    Contants.isRefushTab_ZHKP4 = true;
                } else {
                    if (zt.equals("0")) {
                        ShowToast.show("保存失败");
                    } else {
                        if (zt.equals("1")) {
                            ShowToast.show("提交失败");
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add:
                final View view_add = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkp_tx_tab, null);
                final TextView tv_del_add = (TextView) view_add.findViewById(R.id.tv_del);
                TextView tv_xh = (TextView) view_add.findViewById(R.id.tv_xh);
                // The new row's number is the count of registered delete buttons plus one, which
                // equals the row count because both lists grow together; for example, with 3 rows
                // the new row is numbered 4.
                tv_xh.setText("" + (ListBtn_Show.size() + 1));
                ll_table.addView(view_add);
                ListBtn_Show.add(tv_del_add);
                tv_del_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        del(tv_del_add);
                    }
                });
                break;
            case R.id.bc:
                // lists is cleared first so that a click retried after a validation failure does
                // not keep entries from the earlier, partly built pass.
                lists.clear();
                if (TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("加分理由不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv13.getText())) {
                    ShowToast.show("自评权重分不能为空!");
                    return;
                }
                // Only tx4 is required in each row; other columns may be empty and are sent as
                // empty strings. The first empty tx4 stops with a toast and no request is made,
                // while zero rows pass validation and send "[]".
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view1 = ll_table.getChildAt(i);
                    EditText tx1 = (EditText) view1.findViewById(R.id.tx1);
                    EditText tx2 = (EditText) view1.findViewById(R.id.tx2);
                    EditText tx3 = (EditText) view1.findViewById(R.id.tx3);
                    EditText tx4 = (EditText) view1.findViewById(R.id.tx4);
                    if (TextUtils.isEmpty(tx4.getText())) {
                        ShowToast.show("自评分不能为空!");
                        return;
                    }
                    AllDataBean allDataBean = new AllDataBean();
                    allDataBean.name = "" + tx1.getText();
                    allDataBean.num1 = "" + tx2.getText();
                    allDataBean.num2 = "" + tx3.getText();
                    allDataBean.num3 = "" + tx4.getText();
                    allDataBean.num4 = "" + tv12.getText();
                    allDataBean.num5 = "" + tv13.getText();
                    lists.add(allDataBean);
                }
                putNewData("0");
                break;
            case R.id.tj:
                // Collects the rows exactly as save does; it differs only in passing "1" to
                // putNewData.
                lists.clear();
                if (TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("加分理由不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv13.getText())) {
                    ShowToast.show("自评权重分不能为空!");
                    return;
                }
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view1 = ll_table.getChildAt(i);
                    EditText tx1 = (EditText) view1.findViewById(R.id.tx1);
                    EditText tx2 = (EditText) view1.findViewById(R.id.tx2);
                    EditText tx3 = (EditText) view1.findViewById(R.id.tx3);
                    EditText tx4 = (EditText) view1.findViewById(R.id.tx4);
                    if (TextUtils.isEmpty(tx4.getText().toString())) {
                        ShowToast.show("自评分不能为空!");
                        return;
                    }
                    AllDataBean allDataBean = new AllDataBean();
                    allDataBean.name = "" + tx1.getText();
                    allDataBean.num1 = "" + tx2.getText();
                    allDataBean.num2 = "" + tx3.getText();
                    allDataBean.num3 = "" + tx4.getText();
                    allDataBean.num4 = "" + tv12.getText();
                    allDataBean.num5 = "" + tv13.getText();
                    lists.add(allDataBean);
                }
                putNewData("1");
                break;
        }
    }

    /**
     * Requests the configuration with bdType 3 and pType 3. Each entry's bmsj is parsed as a JSON
     * array of objects, and any object whose id, as a string, equals getID() sets isBMLDSH. The
     * break leaves only the inner loop; the outer loop continues, but the flag stays true. A
     * malformed bmsj, or an object without "id", raises a JSONException that is caught, skipping
     * the rest of that entry.
     */
    private void getBMLDSH() {
        Map<String, String> mape = new HashMap<>();
        mape.put("bdType", "3");
        mape.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", mape, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean qxidBean) {
                if (qxidBean.isSuccess()) {
                    for (int i = 0; i < qxidBean.getData().size(); i++) {
                        String bmsj = qxidBean.getData().get(i).getBmsj() + "".replace("\"", "");
                        try {
                            JSONArray array = new JSONArray(bmsj);
                            if (array.length() > 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject object = array.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(object.get("id"))) {
                                        if (("" + object.get("id")).equals(getID())) {
                                            isBMLDSH = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Set after the loop only when the response reports success; the empty
                    // onFailure leaves it false.
                    isBMLDLoaded = true;
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Mirrors getBMLDSH with pType 2, setting isFGLDSH and isFGLDLoaded. Both requests must have
     * succeeded before putNewData allows a submit.
     */
    private void getFGLDSH() {
        Map<String, String> mape = new HashMap<>();
        mape.put("bdType", "3");
        mape.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", mape, new GsonResponseHandler<QXIDBean>() {
            @Override
            public void onSuccess(int statusCode, QXIDBean qxidBean) {
                if (qxidBean.isSuccess()) {
                    for (int i = 0; i < qxidBean.getData().size(); i++) {
                        String bmsj = qxidBean.getData().get(i).getBmsj() + "".replace("\"", "");
                        try {
                            JSONArray array = new JSONArray(bmsj);
                            if (array.length() > 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject object = array.getJSONObject(j);
                                    if (CommentUtils.isNotEmpty(object.get("id"))) {
                                        if (("" + object.get("id")).equals(getID())) {
                                            isFGLDSH = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    isFGLDLoaded = true;
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

}
