/*
 * Shows one training record read-only. onCreate reads the serialized DataBean from the "data"
 * extra, binds the views, and initView fills three text fields and, when the record has
 * attachments, a three-column grid of them. picList holds one URL per attachment in the adapter's
 * item order, so a tapped grid position can be passed straight to NewsPicActivity as an index into
 * "imglist". The back row just finishes the activity.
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

public class PXXQActivity extends BaseActivity {


    /**
     * initView reads this without a null check, so the starting Intent must carry the record under
     * "data".
     */
    PXJLBean.DataBean zhzfBean;
    private Context mContext;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    PXWJAdapter mAdapter;
    /**
     * Full image URLs in attachment order, handed to the picture viewer.
     */
    List<String> picList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pxjl_xq);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        mContext = this;
        // Set before initView runs, since initView reads every field from it.
        zhzfBean = (PXJLBean.DataBean) getIntent().getSerializableExtra("data");
        initView();

        tv_title.setText("培训记录");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // Each value is printed via "" + value, so Object fields show their toString; a rejected
        // value leaves the field blank.
        if (CommentUtils.isNotEmpty(zhzfBean.getSj())) {
            tv1.setText("" + zhzfBean.getSj());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getPxmc())) {
            tv2.setText("" + zhzfBean.getPxmc());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getIsParticipate())) {
            tv3.setText("" + zhzfBean.getIsParticipate());
        } else {
            tv3.setText("");
        }


        // The grid is only built for a non-empty attachment list; otherwise recyclerView gets no
        // adapter at all.
        if (CommentUtils.isNotEmpty(zhzfBean.getJcjlTps())) {
            if (zhzfBean.getJcjlTps().size() > 0) {
                // Cleared before refilling so the URL list never holds duplicates.
                picList.clear();
                for (int i = 0; i < zhzfBean.getJcjlTps().size(); i++) {
                    picList.add("http://203.0.113.10:4000/upload/" + zhzfBean.getJcjlTps().get(i).getNewname());
                }

                mAdapter = new PXWJAdapter(zhzfBean.getJcjlTps());
                recyclerView.setAdapter(mAdapter);
                // Three cells per row.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, NewsPicActivity.class);
                        // The position travels as a String, not an int; tapping the third cell
                        // sends "2".
                        intent.putExtra("position", "" + position);//传照片地址过去
                        // The cast holds because picList was created as an ArrayList.
                        intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                        startActivity(intent);
                    }
                });
            }
        }

    }


}
