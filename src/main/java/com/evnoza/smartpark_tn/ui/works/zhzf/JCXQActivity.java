/*
 * Shows one record read from the Serializable "data" extra: six text fields and a three-column
 * grid of its attachments. Tapping a tile opens NewsPicActivity with every attachment URL and the
 * tapped position. onCreate binds the views first, then reads the extra, then fills the screen
 * through initView.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.NewsPicActivity;

import java.util.ArrayList;
import java.util.List;

//检查记录
public class JCXQActivity extends BaseActivity {


    private Context mContext;
    /**
     * Requires the caller to supply a "data" extra; initView reads its getters without a null
     * check.
     */
    JCJLBean.DataBean zhzfBean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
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

    JCWJAdapter mAdapter;
    /**
     * Built in the same order as the adapter's list, so an item position also indexes its URL
     * here.
     */
    List<String> picList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pxjl_xq2);
        ButterKnife.bind(this);
        mContext=this;
        // Must run after ButterKnife.bind and before initView, which uses both the views and this
        // record.
        zhzfBean= (JCJLBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        tv_title.setText("检查记录");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @SuppressLint("SetTextI18n")
    private void initView() {
        // Each of the six fields follows the same rule: a non-empty value is shown as text, and an
        // empty one clears the view. tv1 to tv6 take ry, rq, js, fcrq, fc and jclx in that order.
        if (CommentUtils.isNotEmpty(zhzfBean.getRy())) {
            tv1.setText(zhzfBean.getRy() + "");
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getRq())) {
            tv2.setText(zhzfBean.getRq() + "");
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getJs())) {
            tv3.setText(zhzfBean.getJs() + "");
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getFcrq())) {
            tv4.setText(zhzfBean.getFcrq() + "");
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getFc())) {
            tv5.setText(zhzfBean.getFc() + "");
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getJclx())) {
            tv6.setText(zhzfBean.getJclx() + "");
        } else {
            tv6.setText("");
        }

        // The grid is set up only when attachments exist; otherwise the RecyclerView gets no
        // adapter and shows nothing.
        if (CommentUtils.isNotEmpty(zhzfBean.getJcjlTps())
                && zhzfBean.getJcjlTps().size() > 0) {
            // Cleared first so picList stays aligned with the adapter's list, one URL per
            // attachment.
            picList.clear();
            for (int i=0;i<zhzfBean.getJcjlTps().size();i++){
            picList.add("http://203.0.113.10:4000/upload/"+zhzfBean.getJcjlTps().get(i).getNewname());
            }
            mAdapter = new JCWJAdapter(zhzfBean.getJcjlTps());
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(mContext, NewsPicActivity.class);
                    // The position is sent as a string: tapping the third tile sends "2".
                    intent.putExtra("position",position+"");
                    // The cast holds because picList was created as an ArrayList.
                    intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                    startActivity(intent);

                }
            });
        }



    }
}
