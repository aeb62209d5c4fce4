/*
 * Shows the detail screen for one record passed in the launching Intent: the header text views are
 * filled from that record, then onCreate fires five independent asynchronous requests (detail
 * lists, attachment list, two approve posts and an unread query). The detail response inflates one
 * row per entry into four LinearLayout containers. The attachment response refills two parallel
 * name lists behind a four-column grid whose items open a download confirmation. When the code
 * extra is "1" the forwarding controls show; picking recipients in TreeActivity2 (request 100)
 * fills uids, and the submit button posts them and finishes with RESULT_OK.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.LoadFileActivityoa;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.PicShowAdapter;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDFJBean;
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

/**
 * Handles its own clicks for back, recipient picking and submit; the bound view fields below are
 * filled by TZXQActivity1_ViewBinding when ButterKnife.bind runs in onCreate.
 */
public class TZXQActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.tv10)
    TextView tv10;
    /**
     * tv11, tv12, tv13 and tv15 are LinearLayout containers, not text views; initData appends one
     * inflated row per entry of the nbr, ld, cyz and zfr lists to them respectively.
     */
    @BindView(R.id.tv11)
    LinearLayout tv11;
    @BindView(R.id.tv12)
    LinearLayout tv12;
    @BindView(R.id.tv13)
    LinearLayout tv13;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * zf1 and zf2 keep the visibility the layout gives them unless code is "1", in which case
     * onCreate makes both visible.
     */
    @BindView(R.id.zf1)
    View zf1;
    @BindView(R.id.zf2)
    LinearLayout zf2;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    LinearLayout tv15;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    /**
     * Set INVISIBLE rather than GONE when code is "1", so it still keeps its space in the layout.
     */
    @BindView(R.id.cyzzf_key_read)
    TextView cyzzf_key_read;
    Context mContext;
    PicShowAdapter mAdapter;
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Record from the "data" Serializable extra; its id is the key for every request below, so it
     * must be read before initView and the network calls run.
     */
    TZBean1.DataBean data;
    /**
     * picList holds the file names shown in the grid and picList2 the matching new names at the
     * same index; initFJData fills both in step so one grid position indexes both.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    /**
     * Replaced by the "code" extra in onCreate; only the value "1" changes what is shown.
     */
    String code = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tz_detail1);
        ButterKnife.bind(this);
        mContext = this;
        // Must come before initView and the requests, which all read data.
        data = (TZBean1.DataBean) getIntent().getSerializableExtra("data");
        code = getIntent().getStringExtra("code");
        initView();
        tv_tj.setOnClickListener(this);
        tv14.setOnClickListener(this);
        // Only the exact string "1" shows the forwarding controls and hides the read marker; any
        // other value shows the read marker instead.
        if (code.equals("1")) {
            zf1.setVisibility(View.VISIBLE);
            zf2.setVisibility(View.VISIBLE);
            cyzzf_key_read.setVisibility(View.INVISIBLE);
        } else {
            cyzzf_key_read.setVisibility(View.VISIBLE);
        }
        // The five requests start back to back without waiting on each other, so their callbacks
        // can arrive in any order; each writes to separate views or lists.
        getFormDetail();
        getFileDetail();
        postData1();
        postData11();
        postData2();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Each header field falls back to an empty string when CommentUtils.isNotEmpty rejects it,
        // so a missing value clears any placeholder text from the layout.
        if (CommentUtils.isNotEmpty(data.getLddw())) {
            tv1.setText(data.getLddw() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getFjdw())) {
            tv2.setText(data.getFjdw() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTime())) {
            tv3.setText(data.getTime() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTitle())) {
            tv4.setText(data.getTitle() + "");
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getContent())) {
            tv5.setText(data.getContent() + "");
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBz())) {
            tv10.setText(data.getBz() + "");
        } else {
            tv10.setText("");
        }

        // The adapter is given picList itself; initFJData later clears and refills this same list
        // and hands it back through setNewData.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The span count 4 passed here matches the four columns of the layout manager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Tapping the iv_del child of an item opens a confirmation that, on confirm,
                    // downloads the file at that position.
                    case R.id.iv_del:
                        // One dialog is created lazily and reused; the sure listener is replaced
                        // on every tap so it captures the current position.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // LoadFileActivityoa receives the new name as "name" and the
                                // display file name as "name2", both read from the parallel lists
                                // at the same position.
                                Intent mIntent = new Intent(mContext, LoadFileActivityoa.class);
                                mIntent.putExtra("name", picList2.get(position));
                                mIntent.putExtra("name2", picList.get(position));
                                startActivity(mIntent);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                }
            }

        });
    }

    private void getFormDetail() {
        Map<String, String> map = new HashMap<>();
        // The detail lookup sends the id under lowercase "zbid", unlike the "zbId" key used by the
        // other requests.
        map.put("zbid", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/getDetails", map, new GsonResponseHandler<TZXQBean5>() {
            @Override
            public void onSuccess(int statusCode, TZXQBean5 bean) {
                // Unsuccessful responses leave the four row containers empty; a failure also
                // shows its message.
                if (bean.isSuccess()) {
                    initData(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    private void getFileDetail() {
        Map<String, String> map = new HashMap<>();
        // Sent with type "tz" alongside the record id.
        map.put("zbId", data.getId() + "");
        map.put("type", "tz");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", map, new GsonResponseHandler<ZDFJBean>() {
            @Override
            public void onSuccess(int statusCode, ZDFJBean bean) {
                if (bean.isSuccess()) {
                    initFJData(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    private void initFJData(ZDFJBean bean) {
        picList.clear();
        picList2.clear();
        // Entries with an empty file name are skipped in both lists, so they stay the same length;
        // e.g. three files where the second has no name give two grid items, indices 0 and 1 in
        // both lists.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(bean.getData().get(i).getFileName())) {
                picList.add(bean.getData().get(i).getFileName() + "");
                picList2.add(bean.getData().get(i).getNewName() + "");
            }
        }
        mAdapter.setNewData(picList);
    }

    @SuppressLint("SetTextI18n")
    private void initData(TZXQBean5 bean) {
        // All four blocks inflate layout_cyz2 per entry and only ever append, since the containers
        // are never cleared, so a second call would add the rows again.
        if (CommentUtils.isNotEmpty(bean.getData())) {
            List<TZXQBean5.DataBean.NbrBean> nbr = bean.getData().getNbr();
            if (nbr.size() > 0) {
                for (int i = 0; i < nbr.size(); i++) {
                    // Inflated with a null parent, so the XML layout params of the row root are
                    // not applied; addView gives the row the container's defaults.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    // nbr rows hide sfcj but keep the text field for the entry's content.
                    sfcj.setVisibility(View.GONE);
                    // The colon is appended only when the user id is non-empty; otherwise the user
                    // stays blank.
                    if (CommentUtils.isNotEmpty(nbr.get(i).getUserId())) {
                        user.setText(nbr.get(i).getUserId() + ":");
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(nbr.get(i).getContent())) {
                        text.setText(nbr.get(i).getContent() + "");
                    } else {
                        text.setText("");
                    }
                    if (CommentUtils.isNotEmpty(nbr.get(i).getCreateDate())) {
                        time.setText(nbr.get(i).getCreateDate() + "");
                    } else {
                        time.setText("");
                    }
                    tv11.addView(view);
                }
            }
        }
        if (CommentUtils.isNotEmpty(bean.getData())) {
            List<TZXQBean5.DataBean.LdBean> ld = bean.getData().getLd();
            if (ld.size() > 0) {
                for (int i = 0; i < ld.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    // ld rows fill all four fields, and are the only rows that show sfcj.
                    if (CommentUtils.isNotEmpty(ld.get(i).getUserId())) {
                        user.setText(ld.get(i).getUserId() + ":");
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(ld.get(i).getContent())) {
                        text.setText(ld.get(i).getContent() + "");
                    } else {
                        text.setText("");
                    }
                    if (CommentUtils.isNotEmpty(ld.get(i).getCreateDate())) {
                        time.setText(ld.get(i).getCreateDate() + "");
                    } else {
                        time.setText("");
                    }
                    if (CommentUtils.isNotEmpty(ld.get(i).getSfcj())) {
                        sfcj.setText(ld.get(i).getSfcj() + "");
                    } else {
                        sfcj.setText("");
                    }
                    tv12.addView(view);
                }
            }
        }
        if (CommentUtils.isNotEmpty(bean.getData())) {
            List<TZXQBean5.DataBean.CyzBean> cyz = bean.getData().getCyz();
            if (cyz.size() > 0) {
                for (int i = 0; i < cyz.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    // cyz rows hide both text and sfcj, leaving just the user and the time with
                    // the "查阅时间：" prefix.
                    text.setVisibility(View.GONE);
                    sfcj.setVisibility(View.GONE);
                    if (CommentUtils.isNotEmpty(cyz.get(i).getUserId())) {
                        user.setText(cyz.get(i).getUserId() + "");
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(cyz.get(i).getCreateDate())) {
                        time.setText("查阅时间：" + cyz.get(i).getCreateDate());
                    } else {
                        time.setText("");
                    }

                    // Status "1" paints user and time with color f80 and any other non-empty
                    // status paints both red; an empty status sets only the user color, leaving
                    // time at its layout default. Example: sts "0" gives red, sts "1" gives f80.
                    if (CommentUtils.isNotEmpty(cyz.get(i).getSts())) {
                        if (cyz.get(i).getSts().equals("1")) {
                            user.setTextColor(getResources().getColor(R.color.f80));
                            time.setTextColor(getResources().getColor(R.color.f80));
                        } else {
                            user.setTextColor(getResources().getColor(R.color.red));
                            time.setTextColor(getResources().getColor(R.color.red));
                        }
                    } else {
                        user.setTextColor(getResources().getColor(R.color.f80));
                    }
                    tv13.addView(view);
                }
            }
        }

        // zfr rows repeat the cyz layout and coloring rules exactly, but go into tv15.
        if (CommentUtils.isNotEmpty(bean.getData())) {
            List<TZXQBean5.DataBean.ZFRBean> zfr = bean.getData().getZfr();
            if (zfr.size() > 0) {
                for (int i = 0; i < zfr.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    text.setVisibility(View.GONE);
                    sfcj.setVisibility(View.GONE);
                    if (CommentUtils.isNotEmpty(zfr.get(i).getUserId())) {
                        user.setText(zfr.get(i).getUserId() + "");
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(zfr.get(i).getCreateDate())) {
                        time.setText("查阅时间：" + zfr.get(i).getCreateDate());
                    } else {
                        time.setText("");
                    }

                    if (CommentUtils.isNotEmpty(zfr.get(i).getSts())) {
                        if (zfr.get(i).getSts().equals("1")) {
                            user.setTextColor(getResources().getColor(R.color.f80));
                            time.setTextColor(getResources().getColor(R.color.f80));
                        } else {
                            user.setTextColor(getResources().getColor(R.color.red));
                            time.setTextColor(getResources().getColor(R.color.red));
                        }
                    } else {
                        user.setTextColor(getResources().getColor(R.color.f80));
                    }
                    tv15.addView(view);
                }
            }
        }
    }

    /**
     * nodes1 holds the last selection returned from TreeActivity2, and uids the comma-joined node
     * values that postDatatj sends as userId; uids stays empty until a selection arrives.
     */
    List<Node> nodes1 = new ArrayList<>();
    String uids = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 100 from the tv14 picker are handled; a cancelled pick leaves
        // the previous uids and tv14 text in place.
        if (resultCode == RESULT_OK && requestCode == 100) {
            nodes1.clear();
            // The selection arrives as a serializable list under the key "222".
            nodes1 = (ArrayList) data.getSerializableExtra("222");
            String mName = "", mName2 = "", dept = "";
            for (int i = 0; i < nodes1.size(); i++) {
                Node node2 = nodes1.get(i);
                // Non-leaf nodes are skipped, so only leaves contribute. Example: leaves with text
                // A, value 1 and text B, value 2 give mName "1,2" and mName2 "A,B".
                if (node2.isLeaf()) {
                    // A comma goes before every item after the first, so there is no leading or
                    // trailing separator.
                    if (!dept.equals("")) {
                        dept += ",";
                    }
                    if (!mName2.equals("")) {
                        mName2 += ",";
                    }
                    if (!mName.equals("")) {
                        mName += ",";
                    }
                    dept += node2.getText() + "(" + node2.getValue() + ")";
                    mName2 += node2.getText();
                    mName += node2.getValue();
                }
            }
            // The values become uids for submission while the display texts go to tv14.
            uids = mName;
            tv14.setText(mName2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv14:
                // The result comes back through onActivityResult with request code 100.
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 100);
                break;
            case R.id.tv_tj:
                postDatatj();
                break;
        }
    }

    private void postDatatj() {
        Map<String, String> map = new HashMap<>();
        map.put("zbId", data.getId() + "");
        // Submits with lc "-1" and the picked uids; on success it reports RESULT_OK to the caller
        // and closes, otherwise it shows a failure toast and stays open so the user can retry.
        map.put("lc", "-1");
        map.put("userId", uids + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent result = new Intent();
                    setResult(RESULT_OK, result);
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

    /**
     * Runs on every open with type "3", the current user id, lc "5" and sts "2"; postData11 sends
     * the same fields with type "0".
     */
    private void postData1() {
        Map<String, String> map = new HashMap<>();
        map.put("zbId", data.getId() + "");
        map.put("type", "3");
        map.put("userId", getUserID() + "");
        map.put("lc", "5");
        map.put("sts", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                // isSuccess is not checked, so any parsed response sets RESULT_OK, without
                // finishing; the caller then sees OK even if the user just backs out.
                Intent result = new Intent();
                setResult(RESULT_OK, result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });

    }

    /**
     * Same request as postData1 except type "0"; the two run concurrently and either success sets
     * the same result.
     */
    private void postData11() {
        Map<String, String> map = new HashMap<>();
        map.put("zbId", data.getId() + "");
        map.put("type", "0");
        map.put("userId", getUserID() + "");
        map.put("lc", "5");
        map.put("sts", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                Intent result = new Intent();
                setResult(RESULT_OK, result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });

    }

    /**
     * Queries the unread endpoint for the current user under the key "userid"; the success body is
     * not used, only failure shows a toast.
     */
    private void postData2() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/myUnread", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

}
