/*
 * Shows the detail of one record passed in through the "data" intent extra and lets the current
 * user act on it according to the record's status. onCreate binds the views and starts two
 * independent requests: one fills the text fields through initData, and one fills the attachment
 * grid through initFJData. initData also records which opinion rows belong to the logged-in user
 * (ID, zbID, ID2) and sets codeStatus. The submit button then picks postData1, postData2 or
 * postData3 from codeStatus. The leader picker's result is kept in nodes, which postData2 sends.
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

public class ZDJBDXQActivity11 extends BaseActivity implements View.OnClickListener {
    Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Record received from the launching screen; only its ID is used, as the key for every request
     * this screen sends.
     */
    ZDJBDBean1.DataBean data;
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
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    LinearLayout v2;
    @BindView(R.id.v3)
    View v3;
    /**
     * ID and zbID come from the current user's entry in the nbyj list and ID2 from the current
     * user's entry in the cbld list; each stays null if no entry matches, and postData1 and
     * postData3 then send the text "null" or a null id.
     */
    String ID2, ID, zbID;
    @BindView(R.id.v4)
    LinearLayout v4;
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.v55)
    View v55;
    @BindView(R.id.v5)
    LinearLayout v5;
    @BindView(R.id.tv55)
    TextView tv55;//调整承办领导
    /**
     * Set only for statuses "1" to "4" by initData; while it is null the submit button does
     * nothing, so a tap before the detail arrives is ignored.
     */
    String codeStatus;//用来标记当前详情的状态
    @BindView(R.id.tv12)
    EditText tv12;

    /**
     * Replaced by each leader-picker result, whether it came from tv11 or tv55, so postData2 sends
     * whichever selection was made last.
     */
    List<Node> nodes = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zdjbd_detail0);
        ButterKnife.bind(this);
        mContext = this;
        data = (ZDJBDBean1.DataBean) getIntent().getSerializableExtra("data");
        initView();

        // Every input starts in the non-editable colour; initData later switches the fields that
        // the status allows to the editable colour.
        tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv11.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        tv12.setBackgroundColor(getResources().getColor(R.color.enable_edit));
        // The two requests run in parallel and finish in either order, because they write to
        // different views.
        getFormDetail();
        getFileDetail();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv11.setOnClickListener(this);
        tv55.setOnClickListener(this);
        // The adapter shares picList, so initFJData can refill that list and hand it back through
        // setNewData.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Four-column grid with 20 spacing between cells and no outer edge spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                //下载
                if (view.getId() == R.id.iv_del) {
                    // One dialog is created lazily and reused; its button listeners are reset on
                    // every tap so they capture the position that was tapped.
                    if (rxDialogSureCancel == null) {
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }
                    rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                            // picList2 holds the stored name and picList the display name for the
                            // same index, so both lists must stay in step.
                            intent.putExtra("name", picList2.get(position));
                            intent.putExtra("name2", picList.get(position));
                            startActivity(intent);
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

    private void getFormDetail(){
        Map<String, Object> map = new HashMap<>();
        // The id is concatenated to a String, so a numeric id is sent as text.
        map.put("id",""+data.getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/getZdjbdObj", map, new GsonResponseHandler<ZDJBDXQBean2>() {
            @Override
            public void onSuccess(int statusCode, ZDJBDXQBean2 response) {
                if(response.isSuccess()){
                    initData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only a transport failure shows a toast; a reply whose isSuccess is false leaves
                // the fields empty without a message.
                ShowToast.show(error_msg);
            }
        });

    }
    private void getFileDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("zbId", "" + data.getID());
        map.put("type", "zdjbd");
        // Attachments are fetched by the record id together with the fixed type "zdjbd"; any
        // failure is ignored and the grid stays empty.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", map, new GsonResponseHandler<ZDFJBean>() {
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

    private void initFJData(ZDFJBean response) {
        // Both lists are cleared first, so a repeated call replaces the grid instead of adding to
        // it.
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            // Entries without a file name are skipped in both lists at once, which keeps index i
            // of picList and picList2 pointing to the same file.
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                picList.add("" + response.getData().get(i).getFileName());
                picList2.add("" + response.getData().get(i).getNewName());
            }
        }
        // The list passed to the adapter is the same object that was just refilled.
        mAdapter.setNewData(picList);
    }
    PicShowAdapter mAdapter;
    RxDialogSureCancel rxDialogSureCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    @SuppressLint("SetTextI18n")
    private void initData(ZDJBDXQBean2 response) {
        // Each empty field is written as an empty string instead of being left alone, so a reload
        // clears any old value.
        if (CommentUtils.isNotEmpty(response.getData().getZdjbd().getJbld())) {//交办领导
            tv1.setText("" + response.getData().getZdjbd().getJbld());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(response.getData().getZdjbd().getJbxh())) {
            tv2.setText("" + response.getData().getZdjbd().getJbxh());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(response.getData().getZdjbd().getJbsj())) {//交办时间
            tv3.setText("" + response.getData().getZdjbd().getJbsj());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getData().getZdjbd().getCbld())) {//承办领导
            tv4.setText("" + response.getData().getZdjbd().getCbld());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(response.getData().getZdjbd().getWcsj())) {//完成时间
            tv5.setText("" + response.getData().getZdjbd().getWcsj());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(response.getData().getZdjbd().getCbbm())) {
            tv6.setText("" + response.getData().getZdjbd().getCbbm());
        } else {
            tv6.setText("");
        }


        if (CommentUtils.isNotEmpty(response.getData().getZdjbd().getJbnr())) {//交办内容
            tv7.setText("" + response.getData().getZdjbd().getJbnr());
        } else {
            tv7.setText("");
        }


        if (CommentUtils.isNotEmpty(response.getData().getZdjbd().getBz())) {
            tv9.setText("" + response.getData().getZdjbd().getBz());
        } else {
            tv9.setText("");
        }
        //根据当前登录的人查出意见id，供后面提交使用，并标记为已阅
        if (CommentUtils.isNotEmpty(response.getData().getNbyj())) {
            List<ZDJBDXQBean2.DataBean.NbyjBean> list = response.getData().getNbyj();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Every matching entry triggers its own read mark through postCK; if several
                    // entries match, ID and zbID keep the values of the last one.
                    if (list.get(i).getUserId().equals(getUserID())) {
                        zbID = "" + list.get(i).getZbId();
                        ID = "" + list.get(i).getId();
                        postCK("" + ID);
                    }
                }
            }
        }
        //得到承办领导ID
        if (CommentUtils.isNotEmpty(response.getData().getCbld())) {
            List<ZDJBDXQBean2.DataBean.CbldBean> list2 = response.getData().getCbld();
            if (list2.size() > 0) {
                for (int i = 0; i < list2.size(); i++) {
                    // Same matching against the cbld list; ID2 is what postData3 sends as the row
                    // id.
                    if (list2.get(i).getUserId().equals(getUserID())) {
                        ID2 = "" + list2.get(i).getId();
                        postCK("" + ID2);
                    }
                }
            }
        }


        //根据状态status决定可编辑项和显示的区域
        if (response.getData().getZdjbd().getStatus().equals("1")) {
            // Status 1 makes only tv10 focusable and editable and hides all four optional areas.
            codeStatus = "1";
            tv10.setFocusable(true);
            tv10.setBackgroundColor(getResources().getColor(R.color.able_edit));
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
        } else if (response.getData().getZdjbd().getStatus().equals("2")) {
            codeStatus = "2";
            tv10.setFocusable(false);
            tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            // Status 2 shows v1 and v2 and colours tv11 as editable, because the submit path then
            // needs a leader chosen through tv11.
            tv11.setBackgroundColor(getResources().getColor(R.color.able_edit));
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);

            if (CommentUtils.isNotEmpty(response.getData().getNbyj())) {
                List<ZDJBDXQBean2.DataBean.NbyjBean> list = response.getData().getNbyj();
                if (list.size() > 0) {
                    String nbyjText = "";
                    for (int i = 0; i < list.size(); i++) {
                        // Only entries with sts "2" are listed. For example, entries (A, "ok", d1,
                        // sts 2) and (B, null, d2, sts 2) give "\nA: ok    d1\nB:     d2", so the
                        // text always starts with a newline.
                        if (list.get(i).getSts().equals("2")) {
                            String name = "" + list.get(i).getUserName();
                            String cj = "" + list.get(i).getCreateDate();
                            String nr = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getContent())) {
                                nr = "" + list.get(i).getContent();
                            }
                            nbyjText += "\n" + name + ": " + nr + "    " + cj;
                        }
                    }
                    tv10.setText(nbyjText);
                } else {
                    tv10.setText("");
                }
            } else {
                tv10.setText("");
            }
        } else if (response.getData().getZdjbd().getStatus().equals("3")) {
            // Status 3 hides v1 and v2, shows v3 and v4 and colours tv12 as editable; tv10 becomes
            // read-only history.
            codeStatus = "3";
            tv10.setFocusable(false);
            tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv12.setBackgroundColor(getResources().getColor(R.color.able_edit));
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
            if (CommentUtils.isNotEmpty(response.getData().getNbyj())) {
                List<ZDJBDXQBean2.DataBean.NbyjBean> list = response.getData().getNbyj();
                if (list.size() > 0) {
                    String nbyjText = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSts().equals("2")) {
                            String name = "" + list.get(i).getUserName();
                            String cj = "" + list.get(i).getCreateDate();
                            String nr = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getContent())) {
                                nr = "" + list.get(i).getContent();
                            }
                            nbyjText += "\n" + name + ": " + nr + "    " + cj;
                        }
                    }
                    tv10.setText(nbyjText);
                } else {
                    tv10.setText("");
                }
            } else {
                tv10.setText("");
            }
        } else if (response.getData().getZdjbd().getStatus().equals("4")) {
            // Status 4 gives the same layout as status 3, but onClick has no case for "4", so
            // submit sends nothing in this status.
            codeStatus = "4";
            tv10.setFocusable(false);
            tv10.setBackgroundColor(getResources().getColor(R.color.enable_edit));
            tv12.setBackgroundColor(getResources().getColor(R.color.able_edit));
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
            if (CommentUtils.isNotEmpty(response.getData().getNbyj())) {
                List<ZDJBDXQBean2.DataBean.NbyjBean> list = response.getData().getNbyj();
                if (list.size() > 0) {
                    String nbyjText = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSts().equals("2")) {
                            String name = "" + list.get(i).getUserName();
                            String cj = "" + list.get(i).getCreateDate();
                            String nr = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getContent())) {
                                nr = "" + list.get(i).getContent();
                            }
                            nbyjText += "\n" + name + ": " + nr + "    " + cj;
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

            case R.id.tv11:
            case R.id.tv55://点击选择领导
                Intent intent2 = new Intent(mContext, TreeActivity2.class);
                // Both rows open the same picker; the request code alone tells onActivityResult
                // which row to fill, 100 for tv11 and 101 for tv55.
                if (view.getId() == R.id.tv11) {
                    startActivityForResult(intent2, 100);
                } else {
                    startActivityForResult(intent2, 101);
                }

                break;

            case R.id.tv_tj://提交
                //详情尚未加载时没有状态
                if (codeStatus == null) {
                    break;
                }
                switch (codeStatus) {
                    case "1":
                        postData1();
                        break;
                    case "2":
                        // Only the visible text of tv11 is checked, not nodes, so a name picked
                        // through tv55 does not satisfy this check.
                        if (TextUtils.isEmpty(tv11.getText())) {
                            ShowToast.show("请添加承办领导");
                            // return rather than break, so no request is sent and the screen stays
                            // open.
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
        // A cancelled picker leaves nodes and both rows unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://承办领导
                case 101://调整承办领导，选中的人同样存入nodes，显示在所点的栏
                    nodes.clear();
                    // The previous list is replaced by the picker's list under the key "222", so
                    // the clear only affects the old list object.
                    nodes = (ArrayList<Node>) data.getSerializableExtra("222");
                    String name = "";
                    String namesWithValues = "", values = "";
                    for (int i = 0; i < nodes.size(); i++) {
                        Node node = nodes.get(i);
                        // Only leaf nodes are counted as chosen people. For example, leaves "A"
                        // (7) and "B" (9) give name "A,B", values "7,9" and namesWithValues
                        // "A(7),B(9)"; each separator is added only once the string is non-empty.
                        if (node.isLeaf()) {//勾选
                            if (!namesWithValues.equals("")) {
                                namesWithValues = namesWithValues + ",";
                            }
                            if (!name.equals("")) {
                                name = name + ",";
                            }
                            if (!values.equals("")) {
                                values = values + ",";
                            }
                            namesWithValues = namesWithValues + node.getText() + "(" + node.getValue() + ")";
                            name = name + node.getText();
                            values = values + node.getValue();
                        }
                    }
                    (requestCode == 100 ? tv11 : tv55).setText("" + name);
                    break;
            }

        }
    }

    //状态1：提交本人填写的意见
    private void postData1() {
        Map<String, Object> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            // Updates the user's existing opinion row found in initData, with content taken from
            // tv10 as typed.
            object.put("id", "" + ID);
            object.put("zbId", "" + data.getID());
            object.put("userId", "" + getUserID());
            object.put("content", "" + tv10.getText());
            object.put("type", 1);
            object.put("identify", "zdjbd");
            object.put("sts", 2);
            jsonArray.put(object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server receives the array as one JSON string in the form field lbyjList, the same
        // field used by postData2 and postData3.
        map.put("lbyjList", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    // RESULT_OK tells the caller that something changed before this screen closes;
                    // on failure the screen stays open so the user can retry.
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

    //状态2：提交选中的承办领导，每人一条，type 2, sts 1
    private void postData2() {
        Map<String, Object> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        // One new row (id 0, type 2, sts 1) is sent for every entry in nodes, using each node's
        // value as the user id; non-leaf nodes are included here as well.
        for (int i=0;i<nodes.size();i++) {
            JSONObject object = new JSONObject();
            try {
                // An id of 0 creates a new row here, while postData1 and postData3 send existing
                // ids.
                object.put("id", 0);
                object.put("zbId", "" + data.getID());
                object.put("type", 2);
                object.put("userId", "" + nodes.get(i).getValue());
                object.put("sts", 1);
                object.put("identify", "zdjbd");
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("lbyjList", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", map, new GsonResponseHandler<BaseBean>() {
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
    //状态3：承办领导提交意见，sts 2
    private void postData3() {
        Map<String, Object> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            // ID2 is put without string concatenation, unlike the other ids, so its value is
            // passed as it is.
            object.put("id", ID2);
            object.put("zbId", "" + data.getID());
            object.put("userId", "" + getUserID());
            // The opinion text comes from tv12, the field that is editable in statuses 3 and 4,
            // not from tv10.
            object.put("content", "" + tv12.getText());
            object.put("type", 2);
            object.put("identify", "zdjbd");
            object.put("sts", 2);
            jsonArray.put(object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("lbyjList", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", map, new GsonResponseHandler<BaseBean>() {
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


    //标记为已阅
    private void postCK(String id) {
        // Called from initData once for each matching opinion or cbld row; both replies are
        // ignored, so a failed mark leaves the screen unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("id", "" + id);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/upSfck", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }
}
