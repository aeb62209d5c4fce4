/*
 * Shows one record's check entries, split across three tabbed sections. onCreateView binds the
 * views, resolves the record bean, builds the adapters and listeners in initButton, then starts
 * three requests. Each request posts the record id with ty=jcjl to the same endpoint and keeps
 * only the entries whose jclx equals its own literal. The tab rows switch which section is
 * visible. Each section's add button opens JCXZActivity for a result, and a result code of 9
 * re-runs all three requests. Tapping a row opens JCXQActivity with that entry.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint is silenced because the fragment has a non-empty constructor. The framework recreates
 * fragments through the empty one, which is why onCreateView falls back to the activity intent.
 */
@SuppressLint("ValidFragment")
public class XQFragment5 extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.recyclerViewAQ)
    RecyclerView recyclerViewAQ;
    @BindView(R.id.ll_contentAQ)
    LinearLayout ll_contentAQ;
    @BindView(R.id.ll_nocontentAQ)
    TextView ll_nocontentAQ;
    @BindView(R.id.xzAQ)
    TextView xzAQ;
    @BindView(R.id.layoutAQ)
    LinearLayout layoutAQ;
    @BindView(R.id.recyclerViewXF)
    RecyclerView recyclerViewXF;
    @BindView(R.id.ll_contentXF)
    LinearLayout ll_contentXF;
    @BindView(R.id.ll_nocontentXF)
    TextView ll_nocontentXF;
    @BindView(R.id.xzXF)
    TextView xzXF;
    @BindView(R.id.layoutXF)
    LinearLayout layoutXF;
    @BindView(R.id.recyclerViewHB)
    RecyclerView recyclerViewHB;
    @BindView(R.id.ll_contentHB)
    LinearLayout ll_contentHB;
    @BindView(R.id.ll_nocontentHB)
    TextView ll_nocontentHB;
    @BindView(R.id.xzHB)
    TextView xzHB;
    @BindView(R.id.layoutHB)
    LinearLayout layoutHB;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.ll_type3)
    LinearLayout ll_type3;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.im_type1)
    ImageView im_type1;
    @BindView(R.id.im_type2)
    ImageView im_type2;
    @BindView(R.id.im_type3)
    ImageView im_type3;
    /**
     * One adapter per section, each built in initButton over the matching list below. They must
     * exist before any response arrives, because the callbacks call setNewData on them.
     */
    JCAdapter jcAdapterAQ;
    JCAdapter jcAdapterXF;
    JCAdapter jcAdapterHB;
    /**
     * Backing lists for the three sections. Each is cleared and refilled by its own request
     * callback and read by its own row click handler, so a tapped position is looked up in the
     * same list the adapter was given.
     */
    List<JCJLBean.DataBean> listJCJLAQ = new ArrayList<>();
    List<JCJLBean.DataBean> listJCJLXF = new ArrayList<>();
    List<JCJLBean.DataBean> listJCJLHB = new ArrayList<>();
    /**
     * The record whose entries are shown. Its id is sent as zbid in every request and it is passed
     * on to JCXZActivity, so it must be set before the requests run.
     */
    ZHZFBean.DataBean zhzfBean;
    /**
     * Leaves zhzfBean null, so onCreateView reads it from the host activity's "data" extra.
     */
    public XQFragment5() {
    }

    /**
     * Supplies the record directly, which skips the intent lookup in onCreateView.
     */
    public XQFragment5(ZHZFBean.DataBean zhzfBean) {
        this.zhzfBean = zhzfBean;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.layout_jcjl,container,false);
        // Binding must come first, because initButton and the request callbacks use the injected
        // view fields.
        ButterKnife.bind(this,view);
        // Falls back to the activity intent when the fragment was created empty, for example after
        // the framework recreates it.
        if (zhzfBean == null) {
            zhzfBean = (ZHZFBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // Adapters are created before the three requests start, so each callback finds its adapter
        // in place.
        initButton();
        getJCJLAQ();
        getJCJLXF();
        getJCJLHB();

        return view;
    }
    /**
     * Puts all three tab titles back to black and their indicators to white. Each tab case in
     * onClick calls this before colouring its own pair, so after a tab click only that tab is
     * highlighted.
     */
    protected void resetTabBtnType() {
        tv_type1.setTextColor(getResources().getColor(R.color.black));
        tv_type2.setTextColor(getResources().getColor(R.color.black));
        tv_type3.setTextColor(getResources().getColor(R.color.black));
        im_type1.setBackgroundResource(R.color.white);
        im_type2.setBackgroundResource(R.color.white);
        im_type3.setBackgroundResource(R.color.white);
    }
    private void initButton() {
        xzAQ.setOnClickListener(this);
        xzXF.setOnClickListener(this);
        xzHB.setOnClickListener(this);

        ll_type1.setOnClickListener(this);
        ll_type2.setOnClickListener(this);
        ll_type3.setOnClickListener(this);
        // Each section follows the same pattern: an adapter over its own list, a vertical
        // LinearLayoutManager, and a click listener that sends the tapped entry as the "data"
        // extra to JCXQActivity.
        jcAdapterAQ = new JCAdapter(listJCJLAQ);
        recyclerViewAQ.setAdapter(jcAdapterAQ);
        recyclerViewAQ.setLayoutManager(new LinearLayoutManager(getActivity()));
        jcAdapterAQ.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), JCXQActivity.class);
                intent.putExtra("data",listJCJLAQ.get(position));
                startActivity(intent);
            }
        });

        jcAdapterXF = new JCAdapter(listJCJLXF);
        recyclerViewXF.setAdapter(jcAdapterXF);
        recyclerViewXF.setLayoutManager(new LinearLayoutManager(getActivity()));
        jcAdapterXF.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), JCXQActivity.class);
                intent.putExtra("data",listJCJLXF.get(position));
                startActivity(intent);
            }
        });

        jcAdapterHB = new JCAdapter(listJCJLHB);
        recyclerViewHB.setAdapter(jcAdapterHB);
        recyclerViewHB.setLayoutManager(new LinearLayoutManager(getActivity()));
        jcAdapterHB.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), JCXQActivity.class);
                intent.putExtra("data",listJCJLHB.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Only the result code is checked, not the request code. A result of 9 reloads all three
     * sections, whichever add button started the child activity; all three add buttons start
     * JCXZActivity with request code 9.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 9) {
            getJCJLAQ();
            getJCJLXF();
            getJCJLHB();

        }
    }

    /**
     * Loads the full entry list for the record and keeps those with jclx equal to "安全". If the
     * reply holds five entries and two carry that value, the list ends with those two and the
     * content block is shown. With zero matches, the no-content text is shown instead.
     */
    private void getJCJLAQ() {
        Map<String,String> headmap = new HashMap<>();
        // The id is turned into a string by concatenation because the parameter map holds only
        // strings.
        headmap.put("zbid",""+zhzfBean.getId());
        headmap.put("ty","jcjl");
        // getJCJLXF and getJCJLHB send this exact request too; the sections differ only in the
        // jclx filter applied to the reply.
        MyOkHttp.get().post(getActivity(), "http://203.0.113.10:4000/webApis/zhzf/getFbAll", headmap, new GsonResponseHandler<JCJLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request hides the section but leaves the list untouched, so the adapter
                // still holds any earlier rows.
                ll_nocontentAQ.setVisibility(View.VISIBLE);
                ll_contentAQ.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JCJLBean beans) {
                if (beans.isSuccess()) {
                    // The list is emptied only on a successful reply, so a reload after
                    // onActivityResult replaces the rows rather than appending to them.
                    listJCJLAQ.clear();
                    if (CommentUtils.isNotEmpty(beans.getData())) {
                        if (beans.getData().size()>0) {
                            for (int i =0;i<beans.getData().size();i++){
                                // Exact string comparison: entries with any other jclx, including
                                // the values kept by the other two sections, are dropped here.
                                if (beans.getData().get(i).getJclx().equals("安全")) {
                                    listJCJLAQ.add(beans.getData().get(i));
                                }
                            }
                            // The adapter is given the same list object that the click listener
                            // indexes.
                            jcAdapterAQ.setNewData(listJCJLAQ);
                            // Visibility follows the filtered list, not the raw reply, so a
                            // non-empty reply with no matching entries still shows the no-content
                            // text.
                            ll_contentAQ.setVisibility(listJCJLAQ.isEmpty() ? View.GONE : View.VISIBLE);
                            ll_nocontentAQ.setVisibility(listJCJLAQ.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            ll_nocontentAQ.setVisibility(View.VISIBLE);
                            ll_contentAQ.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontentAQ.setVisibility(View.VISIBLE);
                        ll_contentAQ.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontentAQ.setVisibility(View.VISIBLE);
                    ll_contentAQ.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Same flow as getJCJLAQ, keeping entries whose jclx is "消防".
     */
    private void getJCJLXF() {
        Map<String,String> headmap = new HashMap<>();
        headmap.put("zbid",""+zhzfBean.getId());
        headmap.put("ty","jcjl");
        MyOkHttp.get().post(getActivity(), "http://203.0.113.10:4000/webApis/zhzf/getFbAll", headmap, new GsonResponseHandler<JCJLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nocontentXF.setVisibility(View.VISIBLE);
                ll_contentXF.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JCJLBean beans) {
                if (beans.isSuccess()) {
                    listJCJLXF.clear();
                    if (CommentUtils.isNotEmpty(beans.getData())) {
                        if (beans.getData().size()>0) {
                            for (int i =0;i<beans.getData().size();i++){
                                if (beans.getData().get(i).getJclx().equals("消防")) {
                                    listJCJLXF.add(beans.getData().get(i));
                                }
                            }
                            jcAdapterXF.setNewData(listJCJLXF);
                            ll_contentXF.setVisibility(listJCJLXF.isEmpty() ? View.GONE : View.VISIBLE);
                            ll_nocontentXF.setVisibility(listJCJLXF.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            ll_nocontentXF.setVisibility(View.VISIBLE);
                            ll_contentXF.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontentXF.setVisibility(View.VISIBLE);
                        ll_contentXF.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontentXF.setVisibility(View.VISIBLE);
                    ll_contentXF.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Same flow as getJCJLAQ, keeping entries whose jclx is "环保".
     */
    private void getJCJLHB() {
        Map<String,String> headmap = new HashMap<>();
        headmap.put("zbid",""+zhzfBean.getId());
        headmap.put("ty","jcjl");
        MyOkHttp.get().post(getActivity(), "http://203.0.113.10:4000/webApis/zhzf/getFbAll", headmap, new GsonResponseHandler<JCJLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nocontentHB.setVisibility(View.VISIBLE);
                ll_contentHB.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JCJLBean beans) {
                if (beans.isSuccess()) {
                    listJCJLHB.clear();
                    if (CommentUtils.isNotEmpty(beans.getData())) {
                        if (beans.getData().size()>0) {
                            for (int i =0;i<beans.getData().size();i++){
                                if (beans.getData().get(i).getJclx().equals("环保")) {
                                    listJCJLHB.add(beans.getData().get(i));
                                }
                            }
                            jcAdapterHB.setNewData(listJCJLHB);
                            ll_contentHB.setVisibility(listJCJLHB.isEmpty() ? View.GONE : View.VISIBLE);
                            ll_nocontentHB.setVisibility(listJCJLHB.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            ll_nocontentHB.setVisibility(View.VISIBLE);
                            ll_contentHB.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontentHB.setVisibility(View.VISIBLE);
                        ll_contentHB.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontentHB.setVisibility(View.VISIBLE);
                    ll_contentHB.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles two groups of views. The three tab rows switch which section layout is visible and
     * which tab is highlighted. The three add buttons open JCXZActivity for the current record.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tab 1 shows layoutAQ and hides the other two; tabs 2 and 3 below do the same for
            // layoutXF and layoutHB.
            case R.id.ll_type1:
                resetTabBtnType();
                tv_type1.setTextColor(getResources().getColor(R.color.barMain));
                im_type1.setBackgroundResource(R.color.barMain);
                layoutAQ.setVisibility(View.VISIBLE);
                layoutXF.setVisibility(View.GONE);
                layoutHB.setVisibility(View.GONE);

                break;
            case R.id.ll_type2:
                resetTabBtnType();
                tv_type2.setTextColor(getResources().getColor(R.color.barMain));
                im_type2.setBackgroundResource(R.color.barMain);
                layoutAQ.setVisibility(View.GONE);
                layoutXF.setVisibility(View.VISIBLE);
                layoutHB.setVisibility(View.GONE);
                break;
            case R.id.ll_type3:
                resetTabBtnType();
                tv_type3.setTextColor(getResources().getColor(R.color.barMain));
                im_type3.setBackgroundResource(R.color.barMain);
                layoutAQ.setVisibility(View.GONE);
                layoutXF.setVisibility(View.GONE);
                layoutHB.setVisibility(View.VISIBLE);
                break;

            // All three add buttons launch the same activity with the same extra and request code
            // 9, so nothing here tells it which section was tapped.
            case R.id.xzAQ:
                Intent intentAQ = new Intent(getActivity(),JCXZActivity.class);
                intentAQ.putExtra("data", zhzfBean);
                startActivityForResult(intentAQ,9);
                break;
            case R.id.xzXF:
                Intent intentXF = new Intent(getActivity(),JCXZActivity.class);
                intentXF.putExtra("data", zhzfBean);
                startActivityForResult(intentXF,9);
                break;
            case R.id.xzHB:
                Intent intentHB = new Intent(getActivity(),JCXZActivity.class);
                intentHB.putExtra("data", zhzfBean);
                startActivityForResult(intentHB,9);
                break;
        }
    }
}
