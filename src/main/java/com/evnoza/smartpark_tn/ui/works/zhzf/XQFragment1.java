/*
 * Shows one record's detail fields in sixteen text views and its pictures in a three-column grid
 * that opens a picture viewer on tap. The record comes from the constructor or, when that is
 * absent, from the host activity's intent under key "data". onCreateView inflates the layout,
 * binds the views, resolves the record and then fills everything once through initData. Text views
 * tv7 and tv9 get underlined text when they have a value.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.NewsPicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Needed because the bean is passed through a constructor rather than arguments; a
 * system-recreated fragment takes it from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class XQFragment1 extends BaseFragment {

    @BindView(R.id.tv0)
    TextView tv0;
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
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Record shown by this fragment; it must be non-null by the time initData runs, since every
     * field read dereferences it.
     */
    ZHZFBean.DataBean zhzfBean;
    /**
     * Full picture URLs in the same order as the record's picture list, so a grid position is also
     * an index here; it is created as an ArrayList, which the cast in the click handler relies on.
     */
    List<String> picList = new ArrayList<>();
    WJAdapter mAdapter;

    /**
     * The framework uses this constructor when it recreates the fragment, and zhzfBean then stays
     * null until onCreateView fills it.
     */
    public XQFragment1() {
    }

    public XQFragment1(ZHZFBean.DataBean zhzfBean1) {
        zhzfBean = zhzfBean1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zhzfxq1, container, false);
        // Binding must come before initData, because the tv fields and recyclerView are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, view);
        // If the intent lacks "data" as well, zhzfBean stays null and initData fails on its first
        // getter.
        if (zhzfBean == null) {
            zhzfBean = (ZHZFBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initData();
        return view;

    }

    /**
     * Each text view ends with either the record's value or empty text, never a leftover.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        if (CommentUtils.isNotEmpty(zhzfBean.getCorporateName())) {
            tv0.setText("" + zhzfBean.getCorporateName());
        } else {
            tv0.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getAddress())) {
            tv1.setText("" + zhzfBean.getAddress());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getNumbers())) {
            tv2.setText("" + zhzfBean.getNumbers());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getVillage())) {
            tv3.setText("" + zhzfBean.getVillage());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getUnitType())) {
            tv4.setText("" + zhzfBean.getUnitType());
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getIndustry())) {
            tv5.setText("" + zhzfBean.getIndustry());
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getZyfzr())) {
            tv6.setText("" + zhzfBean.getZyfzr());
        } else {
            tv6.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getFzrdh())) {
            tv7.setText("" + zhzfBean.getFzrdh());
            // OR-ing in the underline flag keeps the paint's other flags instead of replacing
            // them.
            tv7.getPaint().setFlags(tv7.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tv7.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getAgy())) {
            tv8.setText("" + zhzfBean.getAgy());
        } else {
            tv8.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getAgydh())) {
            tv9.setText("" + zhzfBean.getAgydh());
            tv9.getPaint().setFlags(tv9.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tv9.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getEmployeesNumbers())) {
            tv10.setText("" + zhzfBean.getEmployeesNumbers());
        } else {
            tv10.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getBusinessScope())) {
            tv11.setText("" + zhzfBean.getBusinessScope());
        } else {
            tv11.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getProductionProcess())) {
            tv12.setText("" + zhzfBean.getProductionProcess());
        } else {
            tv12.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getLeaseBuild())) {
            tv13.setText("" + zhzfBean.getLeaseBuild());
        } else {
            tv13.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getLandlordOrLandlady())) {
            tv14.setText("" + zhzfBean.getLandlordOrLandlady());
        } else {
            tv14.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getPlantSize())) {
            tv15.setText("" + zhzfBean.getPlantSize());
        } else {
            tv15.setText("");
        }


        //图片
        if (CommentUtils.isNotEmpty(zhzfBean.getZhzfTps()) && zhzfBean.getZhzfTps().size() > 0) {
            // Cleared first so that running initData again on the same instance does not append
            // duplicate URLs.
            picList.clear();
            for (int i = 0; i < zhzfBean.getZhzfTps().size(); i++) {
                // Each URL is the fixed upload prefix plus the picture's getNewname value; three
                // pictures give picList entries at indexes 0 to 2.
                picList.add("http://203.0.113.10:4000/upload/" + zhzfBean.getZhzfTps().get(i).getNewname());
            }

            // The grid adapter gets the raw picture records and the viewer gets picList; both
            // follow the order of getZhzfTps.
            mAdapter = new WJAdapter(zhzfBean.getZhzfTps());
            recyclerView.setAdapter(mAdapter);
            // With three columns, five pictures fill one full row and two cells of a second.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), NewsPicActivity.class);
                    // The position goes in as a string under key "position", not as an int;
                    // tapping the second cell sends "1".
                    intent.putExtra("position", "" + position);
                    // The raw cast works only because picList was created as an ArrayList.
                    ArrayList<String> pics = (ArrayList) picList;
                    intent.putStringArrayListExtra("imglist", pics);
                    startActivity(intent);
                }
            });

        }

    }
}
