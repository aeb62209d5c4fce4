/*
 * Shows the detail of one record passed in the launching Intent and lets the user submit it to
 * chosen recipients. onCreate fills the header fields from that record, then starts two
 * independent requests: one returns four lists of opinion and reader rows, which are inflated into
 * four containers, and the other returns attachments shown in a four-column grid. Tapping an
 * attachment asks for confirmation and then opens the download screen. Picking recipients in a
 * tree screen under request code 100 builds a comma-separated id string, which postDatatj sends
 * with the record id before returning RESULT_OK and finishing.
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
 * Handles clicks for the back button, the recipient field and the submit button in one switch on
 * view id.
 */
public class TZXQActivity5 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
     * Despite the tv prefix, this and the next three bindings are LinearLayout containers that
     * initData appends inflated rows to, one container per list in the detail response.
     */
    @BindView(R.id.tv11)
    LinearLayout tv11;
    @BindView(R.id.tv12)    LinearLayout tv12;
    @BindView(R.id.tv13)    LinearLayout tv13;
    @BindView(R.id.tv15)    LinearLayout tv15;
    /**
     * Wraps the second opinion section and stays hidden unless the ld list has at least one row.
     */
    @BindView(R.id.zf2)    LinearLayout zf2;
    @BindView(R.id.tv14)    TextView tv14;
    /**
     * tv14 shows the chosen recipient names and also opens the picker. tv_tj submits. zf1 is
     * forced visible in onCreate regardless of data.
     */
    @BindView(R.id.tv_tj)    TextView tv_tj;  @BindView(R.id.zf1)    View zf1;
    Context mContext;
    /**
     * Must be non-null before initView runs, because every header field and every request reads
     * from it, including its id.
     */
    TZBean1.DataBean data;
    /**
     * Created on the first attachment tap and reused afterwards. Its button listeners are replaced
     * on every tap so they capture the tapped position.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Backed by the same picList instance that initFJData clears and refills.
     */
    PicShowAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tz_detail5);
        ButterKnife.bind(this);
        mContext = this;
        // The Intent must carry a serialized record under "data"; without it, initView fails on
        // the first getter call.
        data = (TZBean1.DataBean) getIntent().getSerializableExtra("data");
        zf1.setVisibility(View.VISIBLE);
        tv_tj.setOnClickListener(this);
        tv14.setOnClickListener(this);
        // initView has to run before the requests, because initFJData calls mAdapter, which only
        // exists once initView has created it.
        initView();
        getFormDetail();
        // The two requests are not chained, so their callbacks may arrive in either order. Each
        // writes only to its own views and lists.
        getFileDetail();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Every header field follows the same pattern: a non-empty value is shown as text, and an
        // empty one clears the view.
        if (CommentUtils.isNotEmpty(data.getLddw())) {//领导单位
            tv1.setText("" + data.getLddw());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getFjdw())) {//发件单位
            tv2.setText("" + data.getFjdw());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTime())) {//来文时间
            tv3.setText("" + data.getTime());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTitle())) {//主题
            tv4.setText("" + data.getTitle());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getContent())) {//内容
            tv5.setText("" + data.getContent());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBz())) {//备注
            tv10.setText("" + data.getBz());
        } else {
            tv10.setText("");
        }

        // The adapter holds picList itself, so the indexes it reports line up with picList and
        // picList2 as filled by initFJData.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Four columns and 20 spacing, matching the span count of the GridLayoutManager above;
        // false means no spacing on the outer edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the iv_del child react. Here it triggers a download confirmation,
                // not a deletion.
                switch (view.getId()) {
                    case R.id.iv_del:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                                // Sends the stored name from picList2 as "name" and the display
                                // name from picList as "name2", both taken at the tapped position.
                                intent.putExtra("name", picList2.get(position));
                                intent.putExtra("name2", picList.get(position));
                                startActivity(intent);
                                // Dismisses the dialog only after the download screen is started;
                                // the cancel button below dismisses it without doing anything.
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
                        break;

                }
            }
        });
    }


    /**
     * 获取表单详情
     */
    private void getFormDetail() {
        Map<String, String> maps = new HashMap<>();
        // This endpoint takes the record id under the lowercase key zbid, while the file list and
        // approve calls use zbId.
        maps.put("zbid", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/getDetails", maps, new GsonResponseHandler<TZXQBean5>() {
            @Override
            public void onSuccess(int statusCode, TZXQBean5 response) {
                // An unsuccessful response or a network failure leaves every opinion section
                // empty; a network failure shows its message.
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
     * Parallel lists: index i of picList holds an attachment's fileName and the same index of
     * picList2 holds its newName. Both are always filled together, so they stay the same length.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();


    /**
     * 获取文件信息
     */
    private void getFileDetail() {
        Map<String, String> maps = new HashMap<>();
        // The type value tz selects which kind of record the attachments belong to.
        maps.put("zbId", "" + data.getId());
        maps.put("type", "tz");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", maps, new GsonResponseHandler<ZDFJBean>() {
            @Override
            public void onSuccess(int statusCode, ZDFJBean response) {
                // On failure the grid keeps its empty list and the failure's message appears.
                if (response.isSuccess()) {
                    initFJData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    private void initFJData(ZDFJBean response) {
        // Both lists are cleared first, so a repeated response replaces the grid contents rather
        // than adding to them.
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            // Entries with an empty fileName are skipped in both lists, which keeps positions
            // aligned. Example: entries (a.pdf, x1), ("", x2), (b.doc, x3) give picList [a.pdf,
            // b.doc] and picList2 [x1, x3], so tapping position 1 downloads x3 as b.doc.
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                picList.add("" + response.getData().get(i).getFileName());
                picList2.add("" + response.getData().get(i).getNewName());
            }
        }
        // Passes the same list the adapter already holds, so the adapter redraws from the refilled
        // contents.
        mAdapter.setNewData(picList);
    }

    @SuppressLint("SetTextI18n")
    private void initData(TZXQBean5 response) {
        // First section, nbr: one layout_cyz5 row per entry goes into tv11, with the sfcj label
        // hidden.
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<TZXQBean5.DataBean.NbrBean> infos = response.getData().getNbr();
            if (infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz5, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    sfcj.setVisibility(View.GONE);
                    // A colon is appended only when the user text is non-empty. For example, a
                    // user value of Zhang becomes "Zhang:" in front of the opinion text.
                    if (CommentUtils.isNotEmpty(infos.get(i).getUserId())) {
                        user.setText("" + infos.get(i).getUserId()+":");
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(infos.get(i).getContent())) {
                        text.setText("" + infos.get(i).getContent());
                    } else {
                        text.setText("");
                    }
                    if (CommentUtils.isNotEmpty(infos.get(i).getCreateDate())) {
                        time.setText("" +infos.get(i).getCreateDate());
                    } else {
                        time.setText("");
                    }
                    // Only an sfck of exactly "1" paints the name red. Any other value, or an
                    // empty one, uses the f80 color.
                    if (CommentUtils.isNotEmpty(infos.get(i).getSfck())) {
                        if (infos.get(i).getSfck().equals("1")) {
                            user.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            user.setTextColor(getResources().getColor(R.color.f80));
                        }
                    } else {
                        user.setTextColor(getResources().getColor(R.color.f80));
                    }
                    tv11.addView(view);
                }
            }
        }
        // Second section, ld: the same row layout goes into tv12, but here sfcj stays visible and
        // shows the entry's sfcj text.
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<TZXQBean5.DataBean.LdBean> infos = response.getData().getLd();
            if (infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz5, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    if (CommentUtils.isNotEmpty(infos.get(i).getUserId())) {
                        user.setText("" + infos.get(i).getUserId()+":");
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(infos.get(i).getContent())) {
                        text.setText("" + infos.get(i).getContent());
                    } else {
                        text.setText("");
                    }
                    if (CommentUtils.isNotEmpty(infos.get(i).getCreateDate())) {
                        time.setText("" + infos.get(i).getCreateDate());
                    } else {
                        time.setText("");
                    }
                    if (CommentUtils.isNotEmpty(infos.get(i).getSfcj())) {
                        sfcj.setText("" + infos.get(i).getSfcj());
                    } else {
                        sfcj.setText("");
                    }
                    if (CommentUtils.isNotEmpty(infos.get(i).getSfck())) {
                        if (infos.get(i).getSfck().equals("1")) {
                            user.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            user.setTextColor(getResources().getColor(R.color.f80));
                        }
                    } else {
                        user.setTextColor(getResources().getColor(R.color.f80));
                    }

                    tv12.addView(view);
                }
                // The section wrapper is revealed only when this list produced at least one row;
                // an empty ld list keeps it hidden.
                zf2.setVisibility(View.VISIBLE);
            }
        }
        // Third section, cyz: readers are listed in tv13, and each row keeps only the name and
        // time, with the opinion and sfcj views hidden.
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<TZXQBean5.DataBean.CyzBean> infos = response.getData().getCyz();
            if (infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz5, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    text.setVisibility(View.GONE);
                    sfcj.setVisibility(View.GONE);
                    if (CommentUtils.isNotEmpty(infos.get(i).getUserId())) {
                        user.setText("" + infos.get(i).getUserId());
                    } else {
                        user.setText("");
                    }

                    if (CommentUtils.isNotEmpty(infos.get(i).getCreateDate())) {
                        // The time is shown after a fixed label prefix. With no createDate, the
                        // time view is left blank with no label.
                        time.setText("查阅时间：" + infos.get(i).getCreateDate());
                    } else {
                        time.setText("");
                    }
                    // The sts colors run the opposite way to sfck: "1" shows name and time in f80,
                    // and any other non-empty value shows both in red. With an empty sts, only the
                    // name color is set.
                    if (CommentUtils.isNotEmpty(infos.get(i).getSts())) {
                        if (infos.get(i).getSts().equals("1")) {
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

        // Fourth section, zfr: same rules as cyz, but it uses the layout_cyz2 row and fills tv15.
        if (CommentUtils.isNotEmpty(response.getData())) {
            List<TZXQBean5.DataBean.ZFRBean> infos = response.getData().getZfr();
            if (infos.size() > 0) {
                for (int i = 0; i < infos.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    TextView sfcj = view.findViewById(R.id.sfcj);
                    text.setVisibility(View.GONE);
                    sfcj.setVisibility(View.GONE);
                    if (CommentUtils.isNotEmpty(infos.get(i).getUserId())) {
                        user.setText("" + infos.get(i).getUserId());
                    } else {
                        user.setText("");
                    }

                    if (CommentUtils.isNotEmpty(infos.get(i).getCreateDate())) {
                        time.setText("查阅时间：" + infos.get(i).getCreateDate());
                    } else {
                        time.setText("");
                    }
                    if (CommentUtils.isNotEmpty(infos.get(i).getSts())) {
                        if (infos.get(i).getSts().equals("1")) {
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
     * Replaced by the list returned from the tree picker. Only its leaf nodes feed the recipient
     * id and name strings.
     */
    List<Node> nodes1 = new ArrayList<>();
    /**
     * Comma-separated values of the picked leaf nodes. It stays empty until a pick returns, and
     * postDatatj sends it as userId whether or not it is empty.
     */
    String uids = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 100 is the request code used when tv14 launches TreeActivity2, so only that picker's
            // result is handled here.
            if (requestCode == 100) {
                nodes1.clear();
                // The picker returns the selected nodes as a serialized ArrayList under the key
                // "222".
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                String node_ids = "";
                String node_names = "";
                String node_of_ids = "";
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node = nodes1.get(i);
                    // Non-leaf nodes are skipped, and a comma goes in front of every leaf except
                    // the first. Example: a parent plus leaves A (value 7) and B (value 9) give
                    // names "A,B" and ids "7,9".
                    if (node.isLeaf()) {
                        if (!node_ids.equals("")) {
                            node_ids = node_ids + ",";
                        }
                        if (!node_names.equals("")) {
                            node_names = node_names + ",";
                        }
                        if (!node_of_ids.equals("")) {
                            node_of_ids = node_of_ids + ",";
                        }
                        node_ids = node_ids + node.getText() + "(" + node.getValue() + ")";
                        node_names = node_names + node.getText();
                        node_of_ids = node_of_ids + node.getValue();
                    }
                }
                // Each new pick overwrites the previous recipients instead of adding to them.
                uids = node_of_ids;
                tv14.setText(node_names);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv14:
                // The result is handled in onActivityResult under request code 100.
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 100);
                break;
            case R.id.tv_tj:
                postDatatj();
                break;
        }
    }

    private void postDatatj() {
        Map<String, String> maps = new HashMap<>();
        maps.put("zbId", "" + data.getId());
        // lc is always sent as 0 from this screen.
        maps.put("lc", "" + 0);
        maps.put("userId", "" + uids);
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/approve", maps, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                //设置返回数据
                if (response.isSuccess()) {
                    // Only a successful response sets RESULT_OK and closes the screen. A rejected
                    // response or a network failure shows the same failure toast and leaves the
                    // screen open so the user can try again.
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
