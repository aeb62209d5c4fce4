/*
 * Shows one record read-only: onCreate takes a KPNSBean.DataBean from the "data" intent extra,
 * hides the submit and delete views and makes every field non-focusable. It then calls initView,
 * which copies each record value into its view and loads the record's pictures into a three-column
 * grid. initView fills picList, picId and jcjlTps from the same picture entries, so the three
 * lists line up by index. The adapter is built on picList, and its click handler hands that list
 * to NewsPicActivity. The only click handled is the back button, which finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.PXJLBean;
import com.evnoza.smartpark_tn.ui.works.zhzf.PicSelectAdapter2;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.NewsPicActivity;

import java.util.ArrayList;
import java.util.List;

public class ZFJLXGActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * Holds this activity; the anonymous item-click listener uses it to build the picture-viewer
     * Intent.
     */
    private Context mContext;
    PicSelectAdapter2 mAdapter;
    /**
     * Full picture URLs, one per picture entry, in the order the record lists them; the grid shows
     * this list and the viewer receives it.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Picture ids as formatted strings, at the same index as their URL in picList.
     */
    private List<String> picId = new ArrayList<>();
    /**
     * The record on screen; set once in onCreate before initView reads it.
     */
    KPNSBean.DataBean dataBean;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回键
    @BindView(R.id.tv_title)
    TextView tv_title;      //标题
    @BindView(R.id.sc)
    TextView sc;      //删除
    @BindView(R.id.tv_tj)
    TextView tv_tj;      //提交
    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    EditText tv2;
    @BindView(R.id.tv3)
    EditText tv3;
    @BindView(R.id.tv4)
    EditText tv4;
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv6)
    EditText tv6;
    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    EditText tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Copies of the record's picture entries as PXJLBean beans, in the same order as picList.
     */
    List<PXJLBean.DataBean.JcjlTpsBean> jcjlTps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg4);
        ButterKnife.bind(this);
        mContext = this;
        // No null check follows: if the caller omits "data", initView throws NullPointerException
        // on its first getter.
        dataBean = (KPNSBean.DataBean) getIntent().getSerializableExtra("data");
        // Both actions are hidden and only rl_back gets a listener, so back is the only action on
        // this screen.
        tv_tj.setVisibility(View.GONE);
        sc.setVisibility(View.GONE);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Without focus the EditTexts cannot take keyboard input, which keeps every shown value
        // read-only.
        tv0.setFocusable(false);
        tv1.setFocusable(false);
        tv2.setFocusable(false);
        tv3.setFocusable(false);
        tv4.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);


        //把信息赋值
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Every field follows this pattern: a non-empty value is turned into text by joining it
        // with "" and passing it through subZeroAndDot, and an empty one clears the view.
        if (CommentUtils.isNotEmpty(dataBean.getZfjlry())) {
            tv0.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjlry()));
            // The selection index comes from the trimmed text shown, so it stays within the text
            // even when "5.0" is displayed as "5".
            tv0.setSelection(tv0.getText().length());
        } else {
            tv0.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjlsj())) {
            // tv1 and tv9 are plain TextViews, so unlike the EditTexts they get no cursor
            // placement.
            tv1.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjlsj()));
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjljdr())) {
            tv2.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjljdr()));
            tv2.setSelection(tv2.getText().length());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjldh())) {
            tv3.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjldh()));
            tv3.setSelection(tv3.getText().length());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjlqyqk())) {
            tv4.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjlqyqk()));
            tv4.setSelection(tv4.getText().length());
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjlfkwt())) {
            tv5.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjlfkwt()));
            tv5.setSelection(tv5.getText().length());
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjlfglbm())) {
            tv6.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjlfglbm()));
            tv6.setSelection(tv6.getText().length());
        } else {
            tv6.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjldf())) {
            tv7.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjldf()));
            tv7.setSelection(tv7.getText().length());
        } else {
            tv7.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjldfr())) {
            tv8.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjldfr()));
            tv8.setSelection(tv8.getText().length());
        } else {
            tv8.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZfjldfsj())) {
            tv9.setText(CommentUtils.subZeroAndDot("" + dataBean.getZfjldfsj()));
        } else {
            tv9.setText("");
        }

        // The size check skips the whole block for an empty picture list; picList is cleared first
        // so it holds only this record's pictures.
        if (CommentUtils.isNotEmpty(dataBean.getKfqqygl_tps()) && dataBean.getKfqqygl_tps().size() > 0) {
            picList.clear();
            for (int i = 0; i < dataBean.getKfqqygl_tps().size(); i++) {
                // Each URL is the fixed upload path followed by the entry's new name.
                picList.add("http://203.0.113.10:4000/upload/" + dataBean.getKfqqygl_tps().get(i).getNewname());
                picId.add(CommentUtils.subZeroAndDot("" + dataBean.getKfqqygl_tps().get(i).getId()));
                PXJLBean.DataBean.JcjlTpsBean bean = new PXJLBean.DataBean.JcjlTpsBean();
                // The id must format as a whole number, or Integer.parseInt throws
                // NumberFormatException and initView stops here. For example, an id of 12 gives
                // "12" and then setId(12).
                bean.setId(Integer.parseInt(CommentUtils.subZeroAndDot("" + dataBean.getKfqqygl_tps().get(i).getId())));
                bean.setFilename(dataBean.getKfqqygl_tps().get(i).getFilename());
                bean.setNewname(dataBean.getKfqqygl_tps().get(i).getNewname());
                bean.setPath(dataBean.getKfqqygl_tps().get(i).getPath());
                jcjlTps.add(bean);
            }
        }

        // The adapter is built only after the loop, so its first layout already has every picture.
        mAdapter = new PicSelectAdapter2(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration uses the same span count, 3, as the layout manager.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, NewsPicActivity.class);
                // The position travels as a String, so tapping the third picture sends "2",
                // together with the whole URL list.
                intent.putExtra("position", "" + position);
                // The raw cast holds because picList was created as an ArrayList.
                intent.putStringArrayListExtra("imglist", (ArrayList) picList);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // rl_back is the only view given this listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
