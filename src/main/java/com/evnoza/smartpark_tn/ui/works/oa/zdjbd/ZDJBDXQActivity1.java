/*
 * Shows one record passed in through the intent, loads its form details and attachment list from
 * the server, and lets the current user submit the approval step that the record's status calls
 * for. onCreate fires two independent requests. The form response drives initData, which fills the
 * read-only fields, remembers the current user's entry ids and sets codeStatus. The attachment
 * response fills two index-aligned name lists for the grid. The submit button reads codeStatus to
 * pick one of three posts to the same approval endpoint, and any successful post returns RESULT_OK
 * to the caller and closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
重大军备点呈报 --- 详情Activity
 */
public class ZDJBDXQActivity1 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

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
    @BindView(R.id.tv9)
    TextView tv9;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    LinearLayout v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    LinearLayout v4;

    //南渡意见
    @BindView(R.id.tv10)
    EditText tv10;
    //承办领导
    @BindView(R.id.tv11)
    TextView tv11;
    //承办部门意见
    @BindView(R.id.tv12)
    EditText tv12;

    /**
     * Display names shown by the attachment grid. picList2 holds the matching stored name at the
     * same index, so the two lists are always filled and cleared together.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Stored names paired by index with picList. A download passes this list's entry as "name" and
     * picList's entry as "name2".
     */
    private List<String> picList2 = new ArrayList<>();
    /**
     * Built over picList in initView and refreshed by initFJData.
     */
    PicShowAdapter mAdapter;

    Context mContext;
    /**
     * Record received through the "data" extra. Its getID() is the key for both requests and for
     * every post, so it must be present before any of them runs.
     */
    ZDJBDBean1.DataBean data;
    /**
     * Created on the first attachment tap and reused afterwards. Its button listeners are replaced
     * on every tap, so they always refer to the latest tapped position.
     */
    RxDialogSureCancel rxDialogSureCancel ;
    /**
     * Set by initData from the last opinion entry whose user id equals getUserID(). postData1
     * sends it as "id".
     */
    String ID;//南渡意见ID
    String zbID;
    /**
     * Set by initData from the last leader entry whose user id equals getUserID(). postData3 sends
     * it as "id".
     */
    String ID2;//承办部门意见ID
    /**
     * Holds the whole list returned by TreeActivity2 and is replaced on each result. postData2
     * posts one entry for every element.
     */
    List<Node> nodes = new ArrayList<>();

    /**
     * Only initData assigns this, and only for status "1", "2" or "3". It stays null until the
     * form response arrives, or for any other status, and submit is then ignored.
     */
    String codeStatus;//1：第一次提交、2：第二次提交、3：第三次提交
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zdjbd_detail0);
        // Binding needs the inflated layout, so it must follow setContentView. Every @BindView
        // field is null before this call.
        ButterKnife.bind(this);
        mContext = ZDJBDXQActivity1.this;

        // Must come before the two requests below, which both read data.getID().
        data = (ZDJBDBean1.DataBean) getIntent().getSerializableExtra("data");

        // Runs before the requests are sent, so mAdapter already exists when initFJData calls
        // setNewData.
        initView();

        // All three opinion fields start in the non-editable colour. initData later switches only
        // the field that the record's status allows.
        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));

        //请求网络请求表单详情
        getFormDetail();
        //请求网络请求附件
        getFileDetail();

    }

    /**
     * Wires the click handlers and builds a four-column attachment grid. It runs once, from
     * onCreate.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");

        rl_back.setOnClickListener(this);
        tv_tj.setOnClickListener(this);

        tv11.setOnClickListener(this);

        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));//设置效果
        // Uses the same span count of 4 as the GridLayoutManager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));//间隔

        //根据文件ID下载到本地
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on an item's iv_del child opens the download confirmation. Other taps
                // on the item do nothing.
                if (view.getId() == R.id.iv_del){
                    if (rxDialogSureCancel == null){
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }

                    rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                    // A new listener is set on each tap so it captures this position. Both lists
                    // are read when the button is pressed, so they must still match the grid's
                    // items.
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The download screen receives the stored name from picList2 and the
                            // display name from picList at the same index.
                            Intent intent = new Intent(mContext,LoadFileActivityoa.class);
                            intent.putExtra("name",picList2.get(position));
                            intent.putExtra("name2",picList.get(position));
                            startActivity(intent);

                            // Closes the dialog after starting the download screen. The cancel
                            // button below only closes it.
                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.show();
                }
            }
        });
    }

    //请求网络请求表单详情
    private void getFormDetail() {

        // Fetches the form by record id with GET. Only a response with isSuccess() reaches
        // initData; a failure leaves the screen as onCreate set it, with codeStatus null.
        Map<String, String> params = new HashMap<String, String>();

        params.put("id", data.getID() + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/getZdjbdObj", params, new GsonResponseHandler<ZDJBDXQBean2>() {
            @Override
            public void onSuccess(int statusCode, ZDJBDXQBean2 response) {
                if (response.isSuccess()) {
                    initData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    //请求网络请求附件
    private void getFileDetail() {
        // Asks for the record's attachments with POST, keyed by the record id plus the fixed type
        // "zdjbd". Only a successful response reaches initFJData.
        Map<String, String> params = new HashMap<String, String>();

        params.put("zbId", data.getID() + "");
        params.put("type", "zdjbd");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", params, new GsonResponseHandler<ZDFJBean>() {
            @Override
            public void onSuccess(int statusCode, ZDFJBean response) {
                if (response.isSuccess()) {
                    initFJData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    //处理附件信息
    private void initFJData(ZDFJBean response) {
        // Both lists are cleared and refilled together, so a repeated response leaves no stale or
        // misaligned entries.
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            // An entry with an empty file name is skipped in both lists, which keeps the indexes
            // aligned. For example, three entries whose middle name is empty give two grid items,
            // and item 1 is the third entry.
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                picList.add(response.getData().get(i).getFileName() + "");
                picList2.add(response.getData().get(i).getNewName() + "");
            }
        }

        mAdapter.setNewData(picList);
    }

    //处理表单详情
    @SuppressLint("SetTextI18n")
    private void initData(ZDJBDXQBean2 response) {
        // Every field below is set either to its value or to the empty string, so a second
        // response never leaves an older value behind.
        ZDJBDXQBean2.DataBean.ZdjbdBean zdjbdBean = response.getData().getZdjbd();

        //军备领导
        if (CommentUtils.isNotEmpty(zdjbdBean.getJbld())){
            tv1.setText(""+zdjbdBean.getJbld());
        }else {
            tv1.setText("");
        }

        //军备项目
        if (CommentUtils.isNotEmpty(zdjbdBean.getJbxh())){
            tv2.setText(""+zdjbdBean.getJbxh());
        }else {
            tv2.setText("");
        }

        //军备时间
        if (CommentUtils.isNotEmpty(zdjbdBean.getJbsj())){
            tv3.setText(""+zdjbdBean.getJbsj());
        }else {
            tv3.setText("");
        }

        //承办单位
        if (CommentUtils.isNotEmpty(zdjbdBean.getCbld())){
            tv4.setText(""+zdjbdBean.getCbld());
        }else {
            tv4.setText("");
        }

        //完成时间
        if (CommentUtils.isNotEmpty(zdjbdBean.getWcsj())){
            tv5.setText(""+zdjbdBean.getWcsj());
        }else {
            tv5.setText("");
        }

        //承办部门
        if (CommentUtils.isNotEmpty(zdjbdBean.getCbbm())){
            tv6.setText(""+zdjbdBean.getCbbm());
        }else {
            tv6.setText("");
        }

        //军备内容
        if (CommentUtils.isNotEmpty(zdjbdBean.getJbnr())){
            tv7.setText(""+zdjbdBean.getJbnr());
        }else {
            tv7.setText("");
        }

        //备注
        if (CommentUtils.isNotEmpty(zdjbdBean.getBz())){
            tv9.setText(""+zdjbdBean.getBz());
        }else {
            tv9.setText("");
        }

        //南渡意见
        if (CommentUtils.isNotEmpty(response.getData().getNbyj())) {
            // Scans every opinion entry for the current user, and a later match overwrites an
            // earlier one. With matches at positions 0 and 2, ID and zbID come from position 2.
            // With no match, both keep their previous values.
            List<ZDJBDXQBean2.DataBean.NbyjBean> nbyjBeanList = response.getData().getNbyj();
            if (nbyjBeanList.size() > 0) {
                for (int i = 0; i < nbyjBeanList.size(); i++) {
                    if (nbyjBeanList.get(i).getUserId().equals(getUserID())) {
                        zbID = nbyjBeanList.get(i).getZbId() + "";
                        ID = nbyjBeanList.get(i).getId() + "";
                    }
                }
            }
        }

        //承办领导
        if (CommentUtils.isNotEmpty(response.getData().getCbld())) {
            // Same scan over the leader entries, filling ID2 from the last entry that belongs to
            // the current user.
            List<ZDJBDXQBean2.DataBean.CbldBean> cbldBeanList = response.getData().getCbld();
            if (cbldBeanList.size() > 0) {
                for (int i = 0; i < cbldBeanList.size(); i++) {
                    if (cbldBeanList.get(i).getUserId().equals(getUserID())) {
                        ID2 = cbldBeanList.get(i).getId() + "";
                    }
                }
            }
        }

        // The record's status decides which single step this screen can submit. Status "1" makes
        // tv10 editable for a new opinion and hides all four sections v1 to v4.
        if (zdjbdBean.getStatus().equals("1")) {

            codeStatus = "1";

            tv10.setFocusable(true);
            tv10.setBackgroundColor(getResources().getColor(R.color.able_edit));

            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);

        } else if (zdjbdBean.getStatus().equals("2")) {

            // Status "2": tv10 becomes a read-only list of earlier opinions, v1 and v2 are shown,
            // and tv11 gets the editable colour for choosing leaders.
            codeStatus = "2";

            tv10.setFocusable(false);
            tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv11.setBackgroundColor(getResources().getColor(R.color.able_edit));

            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);


            if (CommentUtils.isNotEmpty(response.getData().getNbyj())) {
                List<ZDJBDXQBean2.DataBean.NbyjBean> nbyjBeanList = response.getData().getNbyj();
                if (nbyjBeanList.size() > 0) {
                    // Each entry with sts "2" adds a line that starts with a newline, so the text
                    // begins with an empty line. Entries (A, "ok", t1) and (B, empty content, t2)
                    // give "\nA: ok    t1\nB:     t2". Entries with any other sts are left out.
                    String nbyjText = "";
                    for (int i = 0; i < nbyjBeanList.size(); i++) {
                        if (nbyjBeanList.get(i).getSts().equals("2")) {
                            String user = nbyjBeanList.get(i).getUserName() + "";
                            String time = nbyjBeanList.get(i).getCreateDate() + "";

                            nbyjText = nbyjText + "\n" + user + ": " + (CommentUtils.isNotEmpty(nbyjBeanList.get(i).getContent()) ? nbyjBeanList.get(i).getContent() + "" : "") + "    " + time;
                        }
                    }

                    tv10.setText(nbyjText);
                } else {
                    tv10.setText("");
                }
            } else {
                tv10.setText("");
            }
        } else if (zdjbdBean.getStatus().equals("3")) {

            // Status "3": tv10 shows the same read-only opinion list, but v3 and v4 are shown and
            // tv12 gets the editable colour for the department opinion.
            codeStatus = "3";

            tv10.setFocusable(false);
            tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv12.setBackgroundColor(getResources().getColor(R.color.able_edit));

            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);


            // Builds the opinion text exactly as in the status "2" branch.
            if (CommentUtils.isNotEmpty(response.getData().getNbyj())) {
                List<ZDJBDXQBean2.DataBean.NbyjBean> nbyjBeanList = response.getData().getNbyj();
                if (nbyjBeanList.size() > 0) {
                    String nbyjText = "";
                    for (int i = 0; i < nbyjBeanList.size(); i++) {
                        if (nbyjBeanList.get(i).getSts().equals("2")) {
                            String user = nbyjBeanList.get(i).getUserName() + "";
                            String time = nbyjBeanList.get(i).getCreateDate() + "";

                            nbyjText = nbyjText + "\n" + user + ": " + (CommentUtils.isNotEmpty(nbyjBeanList.get(i).getContent()) ? nbyjBeanList.get(i).getContent() + "" : "") + "    " + time;
                        }
                    }

                    tv10.setText(nbyjText);
                } else {
                    tv10.setText("");
                }
            } else {
                tv10.setText("");
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv11://承办领导
                // Request code 100 is the only one that onActivityResult handles.
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 100);
                break;
            case R.id.tv_tj://提交
                // details not loaded yet: nothing to submit
                if (codeStatus == null) {
                    break;
                }
                switch (codeStatus){
                    case "1":
                        postData1();
                        break;
                    case "2":
                        // Status "2" can be submitted only after onActivityResult has filled tv11
                        // with at least one leader name. The return skips the outer break, with
                        // the same effect.
                        if (TextUtils.isEmpty(tv11.getText())){
                            ShowToast.show("请添加承办领导");
                            return;
                        }

                        postData2();
                        break;
                    case "3":
                        postData3();
                        break;
                }


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer to request 100 is handled. A cancelled picker leaves nodes and
        // tv11 unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            nodes.clear();
            // The picker returns its list under the key "222", and this replaces nodes entirely.
            nodes = (List<Node>) data.getSerializableExtra("222");

            String key = "";
            String key1 = "";
            String value = "";
            // Only leaf nodes are joined, and the comma guard before each append avoids a leading
            // comma. Leaves A (value 3) and B (value 5) give key1 "A,B", value "3,5" and key
            // "A(3),B(5)".
            for (int i = 0; i < nodes.size(); i++) {
                Node n = nodes.get(i);

                if (n.isLeaf()) {
                    if (!key.equals("")) {
                        key = key + ",";
                    }
                    if (!key1.equals("")) {
                        key1 = key1 + ",";
                    }
                    if (!value.equals("")) {
                        value = value + ",";
                    }
                    key = key + n.getText() + "(" + n.getValue() + ")";
                    key1 = key1 + n.getText();
                    value = value + n.getValue();


                }
            }


            // Only the joined names are shown. A non-empty tv11 is what unlocks the status "2"
            // submit.
            tv11.setText(key1);
        }
    }

    //南渡意见提交
    private void postData1() {
        // Sends the current user's opinion as a one-element array: id from ID, content from tv10,
        // type 1 and sts 2.
        Map<String, String> params = new HashMap<String, String>();

        //审批领导意见[{id=1,content=123}]
        JSONArray jsonArrayList = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", "" + ID);
            jsonObject.put("zbId", "" + data.getID());
            jsonObject.put("userId", "" + getUserID());
            jsonObject.put("content", "" + tv10.getText());
            jsonObject.put("type", 1);
            jsonObject.put("identify", "zdjbd");
            jsonObject.put("sts", 2);
            jsonArrayList.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The array travels as a string in the lbyjList form field, because the params map holds
        // only strings.
        params.put("lbyjList", "" + jsonArrayList.toString());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // On success the caller gets RESULT_OK with an empty intent and the screen closes.
                // Otherwise it shows a failure toast and stays open.
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    //承办领导提交
    private void postData2() {
        // Sends one object for each element of nodes, with id 0, type 2, sts 1, no content, and
        // userId taken from each node's value.
        Map<String, String> params = new HashMap<String, String>();

        //审批领导意见[{id=1,content=123}]
        JSONArray jsonArrayList = new JSONArray();
        // A JSONException only drops the object for that node; the loop still adds the rest.
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", 0);
                jsonObject.put("zbId", "" + data.getID());
                jsonObject.put("type", 2);
                jsonObject.put("userId", "" + nodes.get(i).getValue());
                jsonObject.put("sts", 1);
                jsonObject.put("identify", "zdjbd");
                jsonArrayList.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Posts to the same endpoint and field as postData1, and the success and failure handling
        // is the same.
        params.put("lbyjList", "" + jsonArrayList.toString());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    //承办部门意见
    private void postData3() {
        // Sends the department opinion as a one-element array: id from ID2, content from tv12,
        // type 2 and sts 2.
        Map<String, String> params = new HashMap<String, String>();

        //审批领导意见[{id=1,content=123}]
        JSONArray jsonArrayList = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // ID2 is put as-is, unlike the string-prefixed id in postData1.
            jsonObject.put("id", ID2);
            jsonObject.put("zbId", "" + data.getID());
            jsonObject.put("userId", "" + getUserID());
            jsonObject.put("content", "" + tv12.getText());
            jsonObject.put("type", 2);
            jsonObject.put("identify", "zdjbd");
            jsonObject.put("sts", 2);
            jsonArrayList.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serialised the same way as the other posts, and handled the same way on success and on
        // failure.
        params.put("lbyjList", "" + jsonArrayList.toString());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }
}
