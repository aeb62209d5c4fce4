/*
 * Shows one record passed in by the caller, loads its form details and attachment list from the
 * server, and lets the current user submit the step that the record's status and their role allow.
 * onCreate reads the record, builds the views and starts two independent requests. When the form
 * detail arrives, initData fills the fields, tells the server which of the user's entries were
 * viewed, and sets codeStatus along with the ids and lists that the postData methods later send.
 * Assignee and forward pickers fill nodes1 and nodes2 through onActivityResult. The submit button
 * only works once the form detail has loaded.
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

/**
 * Status-driven detail screen. Views are injected by ButterKnife, and the record comes from the
 * intent extra "data".
 */
public class ZDJBDXQActivity1111 extends BaseActivity implements View.OnClickListener {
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

    @BindView(R.id.tv_do1)
    EditText tv_do1;

    @BindView(R.id.tv_do2)
    TextView tv_do2;

    @BindView(R.id.tv_do3)
    TextView tv_do3;

    @BindView(R.id.tv_do4)
    EditText tv_do4;

    @BindView(R.id.tv_do5)
    TextView tv_do5;

    @BindView(R.id.tv_do6)
    TextView tv_do6;

    @BindView(R.id.tv_do7)
    EditText tv_do7;

    @BindView(R.id.tv_do8)
    TextView tv_do8;

    /**
     * Set in onCreate from the "data" extra. Every request keys off data.getID(), so the extra
     * must be present before initView and the two fetches run.
     */
    ZDJBDBean1.DataBean data;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//展示附件的recyclerview

    @BindView(R.id.show_key1)
    TextView show_key1;
    @BindView(R.id.show_key2)
    TextView show_key2;
    @BindView(R.id.show_key3)
    TextView show_key3;
    @BindView(R.id.show_key4)
    TextView show_key4;

    @BindView(R.id.view1)
    LinearLayout view1;

    @BindView(R.id.view2)
    LinearLayout view2;

    @BindView(R.id.view3)
    LinearLayout view3;
    @BindView(R.id.view4)
    LinearLayout view4;
    @BindView(R.id.view5)
    LinearLayout view5;
    @BindView(R.id.view6)
    LinearLayout view6;
    @BindView(R.id.view7)
    LinearLayout view7;
    @BindView(R.id.view8)
    LinearLayout view8;

    /**
     * Shows the display names in picList as a four-column grid. Its child click opens the download
     * dialog.
     */
    PicShowAdapter mAdapter;
    Context mContext;
    /**
     * picList holds display file names and picList2 the matching getNewName values. initFJData
     * fills both together, so the same index refers to the same file, and the download dialog
     * relies on that.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();

    /**
     * nodes1 holds the people picked with request code 100 (shown in tv_do3) and nodes2 those
     * picked with code 101 (shown in tv_do6). postData2 reads nodes1, and postData3 and postData4
     * read nodes2.
     */
    List<Node> nodes1 = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();
    /**
     * Created on the first download click and reused afterwards. Its button listeners are reset on
     * every click, so they always use the position that was tapped.
     */
    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Picks which postData method tv_tj runs. It stays "" until initData sets it, and "" matches
     * no case in onClick, so submitting before the form loads, or for a status with no step for
     * this user, does nothing.
     */
    String codeStatus = "";
    /**
     * zbID and ID come from the current user's nbyj entry. ID is sent as the row id in postData1.
     * If several entries match, the last one wins.
     */
    String zbID;
    String ID;

    /**
     * ID2 comes from the user's cbld entry and is used by postData3. ID3 comes from the user's zfr
     * entry that has no createDate and is used by postData4.
     */
    String ID2;
    String ID3;

    /**
     * Holds the whole zfr list from the form detail, not only this user's rows. postData4 sends
     * every entry back.
     */
    private List<ZDJBDXQBean2.DataBean.ZFRBean> zfrList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zdjbd_detail_sp2);
        // Binding must come before initView, which uses the injected views.
        ButterKnife.bind(this);
        mContext = this;
        data = (ZDJBDBean1.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // The two requests run concurrently and do not depend on each other. Either one can finish
        // first.
        getFormDetail();
        getFileDetail();
    }

    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        tv_tj.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv_do3.setOnClickListener(this);
        tv_do6.setOnClickListener(this);

        // Starts on the empty picList. initFJData refills that same list when the file list
        // arrives.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Four columns with spacing 20, matching the GridLayoutManager span.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // The iv_del child starts the download confirmation, not a deletion.
                    case R.id.iv_del:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Passes the stored name (picList2) as "name" and the display name
                                // (picList) as "name2" for the same position.
                                Intent intent = new Intent(mContext, LoadFileActivityoa.class);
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
                        break;
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData(ZDJBDXQBean2 bean) {
        ZDJBDXQBean2.DataBean.ZdjbdBean zdjbd = bean.getData().getZdjbd();

        // Each field is set to "" when its value is empty, so a missing value shows blank instead
        // of whatever the layout held.
        if (CommentUtils.isNotEmpty(zdjbd.getJbld())) {
            tv1.setText("" + zdjbd.getJbld());
        } else tv1.setText("");

        if (CommentUtils.isNotEmpty(zdjbd.getJbxh())) {
            tv2.setText("" + zdjbd.getJbxh());
        } else tv2.setText("");

        if (CommentUtils.isNotEmpty(zdjbd.getJbsj())) {
            tv3.setText("" + zdjbd.getJbsj());
        } else tv3.setText("");

        if (CommentUtils.isNotEmpty(zdjbd.getCbld())) {
            tv4.setText("" + zdjbd.getCbld());
        } else tv4.setText("");

        if (CommentUtils.isNotEmpty(zdjbd.getWcsj())) {
            tv5.setText("" + zdjbd.getWcsj());
        } else tv5.setText("");

        if (CommentUtils.isNotEmpty(zdjbd.getCbbm())) {
            tv6.setText("" + zdjbd.getCbbm());
        } else tv6.setText("");

        if (CommentUtils.isNotEmpty(zdjbd.getJbnr())) {
            tv7.setText("" + zdjbd.getJbnr());
        } else tv7.setText("");

        if (CommentUtils.isNotEmpty(zdjbd.getBz())) {
            tv9.setText("" + zdjbd.getBz());
        } else tv9.setText("");

        // 当前用户的记录标记为已查看
        if (CommentUtils.isNotEmpty(bean.getData().getNbyj())) {
            List<ZDJBDXQBean2.DataBean.NbyjBean> nb = bean.getData().getNbyj();


            if (nb.size() > 0) {
                for (int i = 0; i < nb.size(); i++) {
                    // Each nbyj entry that belongs to the current user records its ids and fires
                    // its own postCK. Two matching entries mean two requests, with the ids taken
                    // from the last one.
                    if (nb.get(i).getUserId().equals(getUserID())) {
                        zbID = "" + nb.get(i).getZbId();
                        ID = "" + nb.get(i).getId();
                        postCK("" + ID);
                    }
                }

            }
        }

        if (CommentUtils.isNotEmpty(bean.getData().getCbld())) {
            List<ZDJBDXQBean2.DataBean.CbldBean> cb = bean.getData().getCbld();


            if (cb.size() > 0) {
                for (int i = 0; i < cb.size(); i++) {
                    // Same pass over cbld. Each matching entry is reported as viewed, and ID2
                    // keeps the last one.
                    if (cb.get(i).getUserId().equals(getUserID())) {
                        ID2 = "" + cb.get(i).getId();
                        postCK("" + ID2);
                    }
                }

            }
        }

        if (CommentUtils.isNotEmpty(bean.getData().getZfr())) {

            List<ZDJBDXQBean2.DataBean.ZFRBean> zf = bean.getData().getZfr();
            if (zf.size() > 0) {
                for (int i = 0; i < zf.size(); i++) {
                    // Only zfr entries for this user that still have no createDate count. Such an
                    // entry sets ID3 and is reported as viewed.
                    if (zf.get(i).getUserId().equals(getUserID()) && !CommentUtils.isNotEmpty(zf.get(i).getCreateDate())) {

                        ID3 = "" + zf.get(i).getId();

                        postCK("" + ID3);
                    }
                }
            }
        }
        //----------------------------------------------
        // 按状态显示各部分
        int code = Integer.parseInt(zdjbd.getStatus() + "");
        // Status 1 shows sections 1 and 2 and marks tv_do1 editable. codeStatus "1" then sends
        // tv_do1's text through postData1.
        if (code == 1) {
            codeStatus = "1";
            tv_do1.setBackgroundColor(getResources().getColor(R.color.able_edit));
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);
        }

        // Status 2 shows sections 2 and 3. codeStatus "2" requires an assignee picked into tv_do3
        // before postData2 runs.
        if (code == 2) {
            codeStatus = "2";
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);
        }

        // At status 3, codeStatus stays "" unless the user has a cbld row with sts "1" (giving "3"
        // and section 4) or a zfr row with sts "1" (giving "4" and sections 7 and 8). The zfr loop
        // runs second, so a user in both lists ends with "4".
        if (code == 3) {
            tv_do4.setBackgroundColor(getResources().getColor(R.color.able_edit));

            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.VISIBLE);
            view6.setVisibility(View.VISIBLE);
            view7.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);

            List<ZDJBDXQBean2.DataBean.CbldBean> cb = bean.getData().getCbld();
            List<ZDJBDXQBean2.DataBean.ZFRBean> zf = bean.getData().getZfr();

            if (cb.size() > 0) {
                for (int i = 0; i < cb.size(); i++) {
                    if ((cb.get(i).getSts().equals("1")) && (cb.get(i).getUserId().equals(getUserID()))) {
                        codeStatus = "3";
                        view4.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (zf.size() > 0) {
                for (int i = 0; i < zf.size(); i++) {
                    if ((zf.get(i).getSts().equals("1")) && (zf.get(i).getUserId().equals(getUserID()))) {
                        codeStatus = "4";
                        view7.setVisibility(View.VISIBLE);
                        view8.setVisibility(View.VISIBLE);
                        tv_do7.setBackgroundColor(getResources().getColor(R.color.able_edit));

                    }
                }
            }


        }

        // Status 4 always gives codeStatus "4", whatever the user's role. Any other status leaves
        // codeStatus "" and the layout's default visibility.
        if (code == 4) {
            codeStatus = "4";
            tv_do7.setBackgroundColor(getResources().getColor(R.color.able_edit));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.VISIBLE);
            view6.setVisibility(View.VISIBLE);
            view7.setVisibility(View.VISIBLE);
            view8.setVisibility(View.VISIBLE);
        }

        //-------------------------------------
        if (CommentUtils.isNotEmpty(bean.getData().getNbyj())) {
            List<ZDJBDXQBean2.DataBean.NbyjBean> nowList = bean.getData().getNbyj();
            if (nowList.size() > 0) {
                String nbyjText = "";
                for (int i = 0; i < nowList.size(); i++) {
                    String name = "";
                    String content = "";
                    String createtime = "";

                    if (CommentUtils.isNotEmpty(nowList.get(i).getUserName())) {
                        name = "" + nowList.get(i).getUserName();
                    }
                    if (CommentUtils.isNotEmpty(nowList.get(i).getCreateDate())) {
                        createtime = "" + nowList.get(i).getCreateDate();
                    }
                    if (CommentUtils.isNotEmpty(nowList.get(i).getContent())) {
                        content = "" + nowList.get(i).getContent();
                    }
                    nbyjText = nbyjText + "\n" + name + ": " + content + "    " + createtime;
                }
                tv_do2.setText("" + nbyjText);
            } else {
                tv_do2.setText("");
            }
        } else {
            tv_do2.setText("");
        }

        // Same format for the cbld list, shown in tv_do5.
        if (CommentUtils.isNotEmpty(bean.getData().getCbld())) {
            List<ZDJBDXQBean2.DataBean.CbldBean> nowList = bean.getData().getCbld();
            if (nowList.size() > 0) {
                String cbldText = "";
                for (int i = 0; i < nowList.size(); i++) {
                    String name = "";
                    String content = "";
                    String createtime = "";

                    if (CommentUtils.isNotEmpty(nowList.get(i).getUserName())) {
                        name = "" + nowList.get(i).getUserName();
                    }
                    if (CommentUtils.isNotEmpty(nowList.get(i).getCreateDate())) {
                        createtime = "" + nowList.get(i).getCreateDate();
                    }
                    if (CommentUtils.isNotEmpty(nowList.get(i).getContent())) {
                        content = "" + nowList.get(i).getContent();
                    }
                    cbldText = cbldText + "\n" + name + ": " + content + "    " + createtime;
                }
                tv_do5.setText("" + cbldText);
            } else {
                tv_do5.setText("");
            }
        } else {
            tv_do5.setText("");
        }


        // The full zfr list is kept in zfrList for postData4, but only this user's rows are
        // shown. The zfrName goes in the time slot, followed by the "(转发人)" suffix. If the user
        // has no rows, the text ends up "".
        if (CommentUtils.isNotEmpty(bean.getData().getZfr())) {
            zfrList = bean.getData().getZfr();
            if (zfrList.size() > 0) {
                String zfrText = "";
                for (int i = 0; i < zfrList.size(); i++) {
                    String name = "";
                    String content = "";
                    String zfrName = "";
                    if (zfrList.get(i).getUserId().equals(getUserID())) {

                        if (CommentUtils.isNotEmpty(zfrList.get(i).getUserName())) {
                            name = "" + zfrList.get(i).getUserName();
                        }
                        if (CommentUtils.isNotEmpty(zfrList.get(i).getZfrName())) {
                            zfrName = "" + zfrList.get(i).getZfrName();
                        }
                        if (CommentUtils.isNotEmpty(zfrList.get(i).getContent())) {
                            content = "" + zfrList.get(i).getContent();
                        }


                        zfrText = zfrText + "\n" + name + ": " + content + "        " + zfrName + "(转发人)";
                    }

                }
                tv_do8.setText("" + zfrText);
            } else {
                tv_do8.setText("");
            }
        } else {
            tv_do8.setText("");
        }
    }

    /**
     * GETs the form detail by the record id. initData runs only when isSuccess is true. Failures
     * are ignored, which leaves the fields blank and codeStatus "".
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getID());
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

    /**
     * POSTs the record id as zbId with type "zdjbd" to list its attachments. Only a successful
     * response reaches initFJData.
     */
    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId", "" + data.getID());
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

    /**
     * Rebuilds both name lists from the response. Entries with an empty fileName are skipped in
     * both lists, so the indices stay aligned.
     */
    private void initFJData(ZDFJBean data) {
        picList.clear();
        picList2.clear();
        for (int i = 0; i < data.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(data.getData().get(i).getFileName())) {
                picList.add("" + data.getData().get(i).getFileName());
                picList2.add("" + data.getData().get(i).getNewName());
            }
        }
        // The same picList object the adapter already holds is handed back, so the grid redraws
        // with the new contents.
        mAdapter.setNewData(picList);
    }

    //选择人员
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The clear empties the previous selection list before the field is replaced by
                // the returned one. The whole returned list, not only its leaves, is what the
                // postData methods later iterate.
                nodes1.clear();
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                String group_id1 = "", assignname = "", assignId = "";
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node = nodes1.get(i);
                    if (node.isLeaf()) {
                        if (!group_id1.equals("")) {
                            group_id1 += ",";
                        }
                        if (!assignname.equals("")) {
                            assignname += ",";
                        }
                        if (!assignId.equals("")) {
                            assignId += ",";
                        }
                        group_id1 += "" + node.getText() + "(" + node.getValue() + ")";
                        assignname += "" + node.getText();
                        assignId += "" + node.getValue();
                    }
                }
                tv_do3.setText("" + assignname);
            }

            // Request 101 does the same for the forward recipients, stored in nodes2 and shown in
            // tv_do6.
            if (requestCode == 101) {
                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String group_id1 = "", assignname = "", assignId = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!group_id1.equals("")) {
                            group_id1 += ",";
                        }
                        if (!assignname.equals("")) {
                            assignname += ",";
                        }
                        if (!assignId.equals("")) {
                            assignId += ",";
                        }
                        group_id1 += "" + node.getText() + "(" + node.getValue() + ")";
                        assignname += "" + node.getText();
                        assignId += "" + node.getValue();
                    }
                }
                tv_do6.setText("" + assignname);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;


            case R.id.tv_do3:
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 100);
                break;
            case R.id.tv_do6:
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 101);
                break;
            case R.id.tv_tj:
                // Checks the input that the current step requires before posting. Step "4" has no
                // check, because postData4 sends "" when tv_do7 is empty.
                switch (codeStatus) {
                    case "1":
                        if (TextUtils.isEmpty(tv_do1.getText())) {
                            ShowToast.show("拟办意见不能为空");
                            return;
                        } else {
                            postData1();
                        }
                        break;

                    case "2":
                        // tv_do3 only gets text from the leaf names picked under request 100, so
                        // an empty pick blocks postData2.
                        if (TextUtils.isEmpty(tv_do3.getText())) {
                            ShowToast.show("请添加承办领导");
                            return;
                        } else {
                            postData2();
                        }
                        break;

                    case "3":
                        if (TextUtils.isEmpty(tv_do4.getText())) {
                            ShowToast.show("承办领导(部门)处理意见不能为空");
                            return;
                        } else {
                            postData3();
                        }
                        break;

                    case "4":
                        postData4();
                        break;

                }
                break;

        }
    }

    /**
     * Reports one entry as viewed through a GET with its id. Both the success and the failure
     * results are ignored.
     */
    private void postCK(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("id", "" + id);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/upSfck", param, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    /**
     * Sends one row carrying this user's ID and tv_do1 text, with type 1 and sts 2. On success it
     * returns RESULT_OK and closes. Any failure shows a toast and keeps the screen open.
     */
    private void postData1() {
        Map<String, String> param = new HashMap<>();
        JSONArray array = new JSONArray();

        JSONObject o = new JSONObject();
        try {
            o.put("id", "" + ID);
            o.put("zbId", "" + data.getID());
            o.put("userId", "" + getUserID());
            o.put("content", "" + tv_do1.getText());
            o.put("type", 1);
            o.put("identify", "zdjbd");
            o.put("sts", 2);
            array.put(o);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The rows travel as a JSON array string inside the form field "lbyjList".
        param.put("lbyjList", "" + array.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", param, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else ShowToast.show("提交失败");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * Builds one new row (id 0, type 2, sts 1) for each node in nodes1, using the node's value as
     * userId.
     */
    private void postData2() {
        Map<String, String> param = new HashMap<>();

        JSONArray array = new JSONArray();

        //承办
        for (int i = 0; i < nodes1.size(); i++) {

            JSONObject o2 = new JSONObject();
            try {
                o2.put("id", 0);
                o2.put("zbId", "" + data.getID());
                o2.put("type", 2);
                o2.put("userId", "" + nodes1.get(i).getValue());
                o2.put("sts", 1);
                o2.put("identify", "zdjbd");
                array.put(o2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        param.put("lbyjList", "" + array.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", param, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else ShowToast.show("提交失败");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * Sends this user's cbld row (ID2 and the tv_do4 text, type 2, sts 2) in lbyjList, and one new
     * forward row per nodes2 entry in zfList. With no recipients picked, zfList is "[]".
     */
    private void postData3() {
        Map<String, String> param = new HashMap<>();
        JSONArray array = new JSONArray();

        // 承办
        JSONObject o = new JSONObject();
        try {
            o.put("id", ID2);
            o.put("zbId", "" + data.getID());
            o.put("userId", "" + getUserID());
            o.put("content", "" + tv_do4.getText());
            o.put("type", 2);
            o.put("identify", "zdjbd");
            o.put("sts", 2);
            array.put(o);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //转发
        JSONArray array2 = new JSONArray();
        for (int i = 0; i < nodes2.size(); i++) {

            JSONObject o2 = new JSONObject();
            try {
                o2.put("id", 0);
                o2.put("zbId", "" + data.getID());
                o2.put("type", 0);
                o2.put("userId", "" + nodes2.get(i).getValue());
                o2.put("sts", 1);
                o2.put("identify", "zdjbd");
                // Marks the current user as the forwarder of each new row.
                o2.put("zfr", "" + getUserID());
                array2.put(o2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        param.put("zfList", "" + array2.toString());
        param.put("lbyjList", "" + array.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approval", param, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else ShowToast.show("提交失败");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * Goes to a separate endpoint. It resends every zfr row with its current sts and content (an
     * empty content becomes ""), then adds this user's own row and any new forward rows.
     */
    private void postData4() {
        Map<String, String> param = new HashMap<>();
        JSONArray array = new JSONArray();

        // 转发人记录
        for (int i = 0; i < zfrList.size(); i++) {

            JSONObject o2 = new JSONObject();
            try {
                o2.put("id", "" + zfrList.get(i).getId());
                o2.put("zbId", "" + zfrList.get(i).getZbId());
                o2.put("type", 0);
                o2.put("userId", "" + zfrList.get(i).getUserId());
                // sts is sent as an int parsed from its text, so every zfr row needs a numeric sts
                // or parseInt throws.
                o2.put("sts", Integer.parseInt("" + zfrList.get(i).getSts()));
                o2.put("identify", "zdjbd");
                if (CommentUtils.isNotEmpty(zfrList.get(i).getContent())) {
                    o2.put("content", "" + zfrList.get(i).getContent());
                } else {
                    o2.put("content", "");
                }
                array.put(o2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Added after the resent rows, so this user's own row, with ID3 and the tv_do7 text, is
        // the last entry in lbyjList.
        JSONObject o3 = new JSONObject();
        try {
            o3.put("id", "" + ID3);
            o3.put("zbId", "" + data.getID());
            o3.put("userId", "" + getUserID());
            if (TextUtils.isEmpty(tv_do7.getText())) {
                o3.put("content", "");
            } else {
                o3.put("content", "" + tv_do7.getText());
            }
            o3.put("type", 0);
            o3.put("identify", "zdjbd");
            o3.put("sts", 2);
            array.put(o3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //转发
        JSONArray array2 = new JSONArray();

        // New forward rows come from nodes2, built the same way as in postData3.
        for (int i = 0; i < nodes2.size(); i++) {

            JSONObject o2 = new JSONObject();
            try {
                o2.put("id", 0);
                o2.put("zbId", "" + data.getID());
                o2.put("type", 0);
                o2.put("userId", "" + nodes2.get(i).getValue());
                o2.put("sts", 1);
                o2.put("identify", "zdjbd");
                o2.put("zfr", "" + getUserID());
                array2.put(o2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        param.put("lbyjList", "" + array.toString());
        param.put("zfList", "" + array2.toString());

        // Unlike the other three submit methods, the forward step posts to approvalZf with both
        // lists.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/approvalZf", param, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else ShowToast.show("提交失败");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });

    }

}
