/*
 * Shows the detail screen for one record passed in the launching Intent. onCreate reads the
 * record, sets up the title, the back button and a four-column attachment grid, then fires two
 * independent HTTP requests keyed by the record's ID. The form response fills the text views
 * through initData, which joins three lists of entries into multi-line strings. The attachment
 * response rebuilds two parallel name lists in initFJData. Tapping an attachment's iv_del child
 * asks for confirmation and then opens LoadFileActivityoa with both names for that position, so
 * picList and picList2 must stay index-aligned.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the click listener for rl_back; onClick handles no other id.
 */
public class ZDJBDXQActivity2 extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;

    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    LinearLayout v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    LinearLayout v4;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built over picList itself, so changes to that list are what the grid displays.
     */
    PicShowAdapter mAdapter;
    /**
     * File names shown in the grid; index i pairs with picList2 at index i.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Stored names from the server, kept parallel to picList and read only when a download is
     * confirmed.
     */
    private List<String> picList2 = new ArrayList<>();
    Context mContext;

    /**
     * Comes from the launching Intent and supplies the ID for both requests; it is read only in
     * onCreate.
     */
    ZDJBDBean1.DataBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zdjbd_detail);
        ButterKnife.bind(this);
        mContext = ZDJBDXQActivity2.this;
        // If the extra is missing this is null, and getFormDetail then throws on data.getID().
        data = (ZDJBDBean1.DataBean) getIntent().getSerializableExtra("data");
        // Views and the adapter must exist before the requests start, because their callbacks
        // write into them; the two responses may arrive in either order.
        initView();
        getFormDetail();
        getFileDetail();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");

        rl_back.setOnClickListener(this);

        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Column count 4 matches the GridLayoutManager span set just above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));//GridView间距

        // Only taps on the iv_del child of an item are handled; taps elsewhere do nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // The dialog is created on first use and then reused for every later tap.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        // The sure listener is replaced on every tap so it captures the position
                        // that was tapped this time.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                                // name carries the stored name from picList2 and name2 the display
                                // name from picList, both at the same position.
                                intent.putExtra("name", picList2.get(position));
                                intent.putExtra("name2", picList.get(position));
                                startActivity(intent);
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

    //获取表单详情
    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        // The record ID is sent as a string; for an ID of 42 the query holds id=42.
        params.put("id", data.getID() + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/getZdjbdObj", params, new GsonResponseHandler<ZDJBDXQBean2>() {
            @Override
            public void onSuccess(int statusCode, ZDJBDXQBean2 response) {
                // A failed call or an unsuccessful response leaves the views as the layout set
                // them; a failed call shows its message.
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

    //获取表单附件
    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        // zbId links attachments to this record and type picks the zdjbd group.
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

    //获取附件
    private void initFJData(ZDFJBean response) {
        // Both lists are cleared together so a refill cannot leave them with different lengths.
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) { //第几个附件
            // An entry with an empty file name is skipped in both lists, keeping them aligned; for
            // names [a, "", c], picList becomes [a, c] and position 1 opens c.
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                picList.add(response.getData().get(i).getFileName() + "");
                picList2.add(response.getData().get(i).getNewName() + "");
            }
        }

        // Hands the same picList instance back to the adapter so the grid redraws with the new
        // contents.
        mAdapter.setNewData(picList);
    }

    //初始化数据
    @SuppressLint("SetTextI18n")
    private void initData(ZDJBDXQBean2 response) {

        // Assumes getData() and getZdjbd() are non-null whenever isSuccess() is true.
        ZDJBDXQBean2.DataBean.ZdjbdBean zdjbd = response.getData().getZdjbd();
        // Each field falls back to an empty string, so a missing value clears the view rather than
        // leaving earlier text.
        if (CommentUtils.isNotEmpty(zdjbd.getJbld())) {
            tv1.setText(zdjbd.getJbld() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbd.getJbxh())) {
            tv2.setText(zdjbd.getJbxh() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbd.getJbsj())) {
            tv3.setText(zdjbd.getJbsj() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbd.getCbld())) {
            tv4.setText(zdjbd.getCbld() + "");
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbd.getWcsj())) {
            tv5.setText(zdjbd.getWcsj() + "");
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbd.getCbbm())) {
            tv6.setText(zdjbd.getCbbm() + "");
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbd.getJbnr())) {
            tv7.setText(zdjbd.getJbnr() + "");
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbd.getBz())) {
            tv9.setText(zdjbd.getBz() + "");
        } else {
            tv9.setText("");
        }
        // Every nbyj entry becomes one line of user name, content and creation date, with blanks
        // for empty parts.
        if (CommentUtils.isNotEmpty(response.getData().getNbyj())) {
            List<ZDJBDXQBean2.DataBean.NbyjBean> nbyj = response.getData().getNbyj();
            if (nbyj.size() > 0) {
                String nbyjText = "";
                for (int i = 0; i < nbyj.size(); i++) {
                    String name = "";
                    String content = "";
                    if (CommentUtils.isNotEmpty(nbyj.get(i).getContent())) {
                        content = nbyj.get(i).getContent() + "";
                    }
                    if (CommentUtils.isNotEmpty(nbyj.get(i).getUserName())) {
                        name = nbyj.get(i).getUserName() + "";
                    }

                    String date = "";
                    if (CommentUtils.isNotEmpty(nbyj.get(i).getCreateDate())) {
                        date = nbyj.get(i).getCreateDate() + "";
                    }


                    // Every line begins with a newline, so the text starts with a blank line; a
                    // single entry (A, ok, d1) gives "\nA: ok    d1".
                    nbyjText = nbyjText + "\n" + name + ": " + content + "    " + date;
                }
                tv10.setText(nbyjText);
            } else {
                tv10.setText("");
            }
        } else {
            tv10.setText("");
        }


        // Same formatting as the nbyj block above, applied to the cbld list and written to tv11.
        if (CommentUtils.isNotEmpty(response.getData().getCbld())) {
            List<ZDJBDXQBean2.DataBean.CbldBean> cbld = response.getData().getCbld();
            if (cbld.size() > 0) {
                String cbldText = "";
                for (int i = 0; i < cbld.size(); i++) {
                    String name = "";
                    String content = "";
                    if (CommentUtils.isNotEmpty(cbld.get(i).getContent())) {
                        content = cbld.get(i).getContent() + "";
                    }
                    if (CommentUtils.isNotEmpty(cbld.get(i).getUserName())) {
                        name = cbld.get(i).getUserName() + "";
                    }

                    String date = "";
                    if (CommentUtils.isNotEmpty(cbld.get(i).getCreateDate())) {
                        date = cbld.get(i).getCreateDate() + "";
                    }


                    cbldText = cbldText + "\n" + name + ": " + content + "    " + date;
                }
                tv11.setText(cbldText);
            } else {
                // An empty cbld list hides v1 and v2 and clears tv11.
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                tv11.setText("");
            }
        } else {
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            tv11.setText("");
        }

        // zfr entries use a different layout: sender name, content, then the forwarder name
        // followed by a forwarder label.
        if (CommentUtils.isNotEmpty(response.getData().getZfr())) {
            List<ZDJBDXQBean2.DataBean.ZFRBean> zfr = response.getData().getZfr();
            if (zfr.size() > 0) {
                v3.setVisibility(View.VISIBLE);
                v4.setVisibility(View.VISIBLE);
                String zfrText = "";
                for (int i = 0; i < zfr.size(); i++) {
                    String name = "";
                    String zfrName = "";
                    String content = "";


                    // A missing name is left empty.
                    if (CommentUtils.isNotEmpty(zfr.get(i).getUserName())) {
                        name = "" + zfr.get(i).getUserName() + ""; //发送人姓名
                    }
                    if (CommentUtils.isNotEmpty(zfr.get(i).getZfrName())) {
                        zfrName = "" + zfr.get(i).getZfrName() + "";  //转发人姓名
                    }

                    if (CommentUtils.isNotEmpty(zfr.get(i).getContent())) {
                        content = zfr.get(i).getContent() + "";
                    }

                    // For sender A, content x and forwarder B the line is "\nA: x", nine spaces,
                    // then "B" and the label.
                    zfrText = zfrText + "\n" + name + ": " + content + "         " + zfrName + "(转发人)";
                }
                tv12.setText(zfrText);
            } else {
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);
                tv12.setText("");
            }
        } else {
            tv12.setText("");
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily by the first attachment tap and shared by every later one.
     */
    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Only rl_back is registered with this listener; it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
