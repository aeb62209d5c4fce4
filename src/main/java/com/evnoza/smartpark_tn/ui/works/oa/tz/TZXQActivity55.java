/*
 * Shows the detail of one notice item handed over by the previous screen. The header text comes
 * straight from that item, and the rest is loaded from the server. onCreate binds the views, hides
 * the forwarding and submit areas, and lets initView fill the header and set up the attachment
 * grid. It then fires two independent requests: getFormDetail feeds initData, which inflates one
 * row per entry into four containers, and getFileDetail feeds initFJData, which refills the two
 * parallel name lists behind the grid. Tapping an attachment asks for confirmation, then opens
 * LoadFileActivityoa with both names for that position.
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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.LoadFileActivityoa;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.PicShowAdapter;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDFJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles only the back button through its own onClick; attachment taps and dialog buttons use
 * their own anonymous listeners.
 */
public class TZXQActivity55 extends BaseActivity implements View.OnClickListener {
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
     * inflated row per list entry to each of them.
     */
    @BindView(R.id.tv11)
    LinearLayout tv11;
    @BindView(R.id.tv12)
    LinearLayout tv12;
    @BindView(R.id.tv13)
    LinearLayout tv13;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    /**
     * zf1 is held as a plain View because this class only changes its visibility.
     */
    @BindView(R.id.zf1)
    View zf1;
    @BindView(R.id.zf2)
    LinearLayout zf2;
    @BindView(R.id.tv15)
    LinearLayout tv15;
    Context mContext;
    /**
     * The list item received through the "data" extra; initView and both requests read it, so the
     * caller must always supply it.
     */
    TZBean1.DataBean data;
    /**
     * Created on the first attachment tap and reused for every later tap.
     */
    RxDialogSureCancel rxDialogSureCancel;

    PicShowAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * picList holds the display file names and picList2 the matching newName values; both are
     * filled in the same loop, so one adapter position indexes both lists.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tz_detail5);
        ButterKnife.bind(this);
        mContext = this;
        // The extra must be set by the caller, because initView dereferences data right away with
        // no null check.
        data = (TZBean1.DataBean) getIntent().getSerializableExtra("data");
        // The forwarding block and submit button start hidden, and nothing in this class shows
        // them again.
        zf1.setVisibility(View.GONE);
        zf2.setVisibility(View.GONE);
        tv_tj.setVisibility(View.GONE);
        // initView must run before the requests so that mAdapter and the containers are ready when
        // the asynchronous callbacks call initFJData and initData.
        initView();
        getFormDetail();
        getFileDetail();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Each header field falls back to an empty string when CommentUtils.isNotEmpty rejects the
        // value; the + "" turns non-String values into text.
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
        // The adapter receives picList itself, and initFJData later refills that same list before
        // calling setNewData.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Four columns; the decoration gets the same span count so its spacing matches the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));//网格布局
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child view with id iv_del open the download prompt; clicks on
                // any other child are ignored.
                if (view.getId() == R.id.iv_del) {
                    // The dialog is created lazily and kept in the field, so repeated taps reuse
                    // one instance.
                    if (rxDialogSureCancel == null) {
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }
                    rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                    // The sure listener is replaced on every tap so that it captures this tap's
                    // position rather than an earlier one.
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                            // "name" carries the newName and "name2" the display fileName at the
                            // same index. Both lists are built together, so the pair always
                            // belongs to one attachment.
                            intent.putExtra("name", picList2.get(position));
                            intent.putExtra("name2", picList.get(position));
                            startActivity(intent);
                            // Closes the dialog after the download screen has been started.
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

    /**
     * Sends the item id as "zbid" in a GET request. Only a response with isSuccess reaches
     * initData; a failure shows its message, and the four containers then stay empty.
     */
    private void getFormDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/getDetails", map, new GsonResponseHandler<TZXQBean5>() {
            @Override
            public void onSuccess(int statusCode, TZXQBean5 bean) {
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

    //获取附件
    private void getFileDetail() {
        Map<String, String> map = new HashMap<>();
        // This request uses the key "zbId" plus type "tz" and is sent as POST, so its parameters
        // differ from getFormDetail's.
        map.put("zbId", data.getId() + "");
        map.put("type", "tz");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", map, new GsonResponseHandler<ZDFJBean>() {
            @Override
            public void onSuccess(int statusCode, ZDFJBean bean) {
                // A non-success response or a failure leaves the grid as initView set it up, with
                // no items; a failure shows its message.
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


    /**
     * Clears both lists before refilling them, so a repeated call does not duplicate entries. An
     * entry with an empty fileName is skipped in both lists so the indices stay aligned. For
     * example, entries (a.pdf, n1), ("", n2), (b.jpg, n3) give picList [a.pdf, b.jpg] and picList2
     * [n1, n3], so tapping position 1 downloads n3.
     */
    private void initFJData(ZDFJBean bean) {
        picList.clear();
        picList2.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(bean.getData().get(i).getFileName())) {
                picList.add(bean.getData().get(i).getFileName() + "");
                picList2.add(bean.getData().get(i).getNewName() + "");
            }
        }
        mAdapter.setNewData(picList);
    }


    /**
     * Builds four sections from one response: nbr rows go into tv11, ld rows into tv12, cyz rows
     * into tv13 and zfr rows into tv15. Rows are appended without clearing the containers, so the
     * method relies on running once per screen. Each section checks bean.getData() on its own, and
     * an empty list adds nothing.
     */
    @SuppressLint("SetTextI18n")
    private void initData(TZXQBean5 bean) {
        if (CommentUtils.isNotEmpty(bean.getData())) {
            if (bean.getData().getNbr().size() > 0) {
                for (int i = 0; i < bean.getData().getNbr().size(); i++) {
                    // The row is inflated with a null parent and attached later with addView, so
                    // the layout parameters come from the container's defaults and not from the
                    // row's root attributes.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz5, null);
                    TextView user = (TextView) view.findViewById(R.id.user);
                    EditText text = (EditText) view.findViewById(R.id.text);
                    TextView time = (TextView) view.findViewById(R.id.time);
                    TextView sfcj = (TextView) view.findViewById(R.id.sfcj);

                    // nbr rows keep the text field but hide sfcj.
                    sfcj.setVisibility(View.GONE);
                    // A non-empty userId gets a trailing colon, so "abc" is shown as "abc:".
                    if (CommentUtils.isNotEmpty(bean.getData().getNbr().get(i).getUserId())) {
                        user.setText(bean.getData().getNbr().get(i).getUserId() + ":");
                    } else {
                        user.setText("");
                    }

                    if (CommentUtils.isNotEmpty(bean.getData().getNbr().get(i).getContent())) {
                        text.setText(bean.getData().getNbr().get(i).getContent() + "");
                    } else {
                        text.setText("");
                    }
                    if (CommentUtils.isNotEmpty(bean.getData().getNbr().get(i).getCreateDate())) {
                        time.setText(bean.getData().getNbr().get(i).getCreateDate() + "");
                    } else {
                        time.setText("");
                    }

                    if (CommentUtils.isNotEmpty(bean.getData().getNbr().get(i).getSfck())) {
                        if (bean.getData().getNbr().get(i).getSfck().equals("1")) {
                            user.setTextColor(getResources().getColor(R.color.f80));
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
        if (CommentUtils.isNotEmpty(bean.getData())) {
            if (bean.getData().getLd().size() > 0) {
                for (int i = 0; i < bean.getData().getLd().size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz5, null);
                    TextView user = (TextView) view.findViewById(R.id.user);
                    EditText text = (EditText) view.findViewById(R.id.text);
                    TextView time = (TextView) view.findViewById(R.id.time);
                    TextView sfcj = (TextView) view.findViewById(R.id.sfcj);
                    // For ld rows an empty userId shows blank, and sfcj stays visible with its own
                    // value.
                    if (CommentUtils.isNotEmpty(bean.getData().getLd().get(i).getUserId())) {
                        user.setText(bean.getData().getLd().get(i).getUserId() + ":");
                    } else {
                        user.setText("");
                    }

                    if (CommentUtils.isNotEmpty(bean.getData().getLd().get(i).getContent())) {
                        text.setText(bean.getData().getLd().get(i).getContent() + "");
                    } else {
                        text.setText("");
                    }
                    if (CommentUtils.isNotEmpty(bean.getData().getLd().get(i).getCreateDate())) {
                        time.setText(bean.getData().getLd().get(i).getCreateDate() + "");
                    } else {
                        time.setText("");
                    }

                    // sfcj falls back to an empty string the same way the other fields do.
                    if (CommentUtils.isNotEmpty(bean.getData().getLd().get(i).getSfcj())) {
                        sfcj.setText(bean.getData().getLd().get(i).getSfcj() + "");
                    } else {
                        sfcj.setText("");
                    }


                    if (CommentUtils.isNotEmpty(bean.getData().getLd().get(i).getSfck())) {
                        if (bean.getData().getLd().get(i).getSfck().equals("1")) {
                            user.setTextColor(getResources().getColor(R.color.f80));
                        } else {
                            user.setTextColor(getResources().getColor(R.color.f80));
                        }
                    } else {
                        user.setTextColor(getResources().getColor(R.color.f80));
                    }

                    tv12.addView(view);
                }
            }
        }

        if (CommentUtils.isNotEmpty(bean.getData())) {
            if (bean.getData().getCyz().size() > 0) {
                for (int i = 0; i < bean.getData().getCyz().size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz5, null);
                    TextView user = (TextView) view.findViewById(R.id.user);
                    EditText text = (EditText) view.findViewById(R.id.text);
                    TextView time = (TextView) view.findViewById(R.id.time);
                    TextView sfcj = (TextView) view.findViewById(R.id.sfcj);

                    // cyz rows show only the user and a labelled time; the text and sfcj fields
                    // are hidden.
                    text.setVisibility(View.GONE);
                    sfcj.setVisibility(View.GONE);
                    if (CommentUtils.isNotEmpty(bean.getData().getCyz().get(i).getUserId())) {
                        user.setText(bean.getData().getCyz().get(i).getUserId() + "");
                    } else {
                        user.setText("");
                    }

                    if (CommentUtils.isNotEmpty(bean.getData().getCyz().get(i).getCreateDate())) {
                        // The time is prefixed with a fixed label, and an empty date leaves the
                        // field blank without the label.
                        time.setText("查阅时间：" + bean.getData().getCyz().get(i).getCreateDate());
                    } else {
                        time.setText("");
                    }


                    // An sts of "1" colours both user and time with f80, and any other non-empty
                    // sts colours both red (for example "0" gives red). An empty sts colours only
                    // the user, leaving the time in the layout's own colour.
                    if (CommentUtils.isNotEmpty(bean.getData().getCyz().get(i).getSts())) {
                        if (bean.getData().getCyz().get(i).getSts().equals("1")) {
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
        if (CommentUtils.isNotEmpty(bean.getData())) {
            if (bean.getData().getZfr().size() > 0) {
                for (int i = 0; i < bean.getData().getZfr().size(); i++) {
                    // zfr rows inflate layout_cyz2 instead of layout_cyz5, so that layout must
                    // contain the same user, text, time and sfcj ids for the lookups below.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = (TextView) view.findViewById(R.id.user);
                    EditText text = (EditText) view.findViewById(R.id.text);
                    TextView time = (TextView) view.findViewById(R.id.time);
                    TextView sfcj = (TextView) view.findViewById(R.id.sfcj);

                    text.setVisibility(View.GONE);
                    sfcj.setVisibility(View.GONE);
                    if (CommentUtils.isNotEmpty(bean.getData().getZfr().get(i).getUserId())) {
                        user.setText(bean.getData().getZfr().get(i).getUserId() + "");
                    } else {
                        user.setText("");
                    }

                    if (CommentUtils.isNotEmpty(bean.getData().getZfr().get(i).getCreateDate())) {
                        time.setText("查阅时间：" + bean.getData().getZfr().get(i).getCreateDate());
                    } else {
                        time.setText("");
                    }


                    // Uses the same colour rule as the cyz rows: "1" gives f80, any other
                    // non-empty value gives red, and an empty value colours only the user.
                    if (CommentUtils.isNotEmpty(bean.getData().getZfr().get(i).getSts())) {
                        if (bean.getData().getZfr().get(i).getSts().equals("1")) {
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

    @Override
    public void onClick(View v) {
        // rl_back is the only view registered with this listener, and it closes the screen with
        // finish.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
