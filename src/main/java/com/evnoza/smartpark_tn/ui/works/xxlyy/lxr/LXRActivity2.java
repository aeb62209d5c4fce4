/*
 * Shows contacts read page by page through DBManager, with pull-to-refresh, scroll-to-end loading,
 * a search box that reloads on every change, and tap-to-check rows with a live selected count.
 * Every load goes through getNetData, after its caller sets isRefush and the paging fields. A
 * fresh first page uses isRefush true, end 0 and a cleared lists; a following page uses isRefush
 * false and raises end by 10. lists mirrors the adapter's rows so the tap handler can index it by
 * position.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.lxr;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LXRActivity2 extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context mContext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LXRAdapter2 mAdapter;
    /**
     * Mirror of the adapter rows, holding the same beans in the same order; every fresh-load path
     * clears it first so that rows are not doubled.
     */
    List<com.evnoza.smartpark_tn.bean.LXRBean> lists = new ArrayList<>();
    List<com.evnoza.smartpark_tn.bean.LXRBean> listsCheck = new ArrayList<>();
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.selectnum)
    TextView selectnum;
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    /**
     * start is passed as 10 on every load, while end varies: 0 on a fresh load, then 10, 20, 30 as
     * more pages are requested.
     */
    private int start = 10;
    private int end = 0;
    private boolean isRefush = true;
    /**
     * Current search text, sent with each query; it is empty while the box is empty.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_txl);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText("通讯录");
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        im_del.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        //刷新
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new LXRAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Makes the adapter call onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(LXRActivity2.this, recyclerView);

        //点击列表切换选中数据
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggle-and-recount as in the other list screen: the flag flips, all rows
                // rebind, and listsCheck is refilled from lists so the label shows the full total.
                if (lists.get(position).ischeck) {
                    lists.get(position).ischeck = false;
                } else {
                    lists.get(position).ischeck = true;
                }
                mAdapter.notifyDataSetChanged();
                //重置数据
                listsCheck.clear();
                //循环遍历
                for (com.evnoza.smartpark_tn.bean.LXRBean bean : lists) {
                    if (bean.ischeck) {
                        listsCheck.add(bean);
                    }
                }
                String selected = getString(R.string.has_selected);
                selectnum.setText(String.format(selected, listsCheck.size()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Finishes without setting a result.
                finish();
                break;
            case R.id.im_del:
                // Clearing the text fires the watcher, which reloads on its own. Because lists is
                // cleared again before the reload here, it ends up holding a single copy of the
                // first page.
                et_input.setText("");
                //设置提示内容
                et_input.setHint("请输入关键字搜索");
                start = 10;
                end = 0;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            // Tapping the empty-state view retries the first page with the current search text,
            // whereas im_del also drops the text.
            case R.id.ll_nodata:
                start = 10;
                end = 0;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When the check fails, end is left unchanged, so the next attempt asks for the same page
        // again.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = 10;
            // Advances by one page; for example, end 0 becomes 10 on the first scroll to the end.
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }

    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the first page with the current search text. lists is cleared first so that the
        // rows getNetData adds do not follow stale ones.
        start = 10;
        end = 0;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    private void getNetData(String code, int start, int end) {
        // The query returns the page directly, and the page is appended to lists on both branches,
        // so fresh loads depend on callers clearing lists beforehand.
        List<com.evnoza.smartpark_tn.bean.LXRBean> page = DBManager.getInstance().getLxrNameLoad(code, start + "", end);
        lists.addAll(page);
        if (isRefush) {
            refreshLayout.finishRefresh();
            // setNewData hands this page list to the adapter, and later addData calls append to
            // it, so adapter rows and lists grow in step. An empty first page swaps in the no-data
            // view, which can be tapped to retry.
            mAdapter.setNewData(page);
            if (page.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mAdapter.addData(page);
            // An empty page tells the adapter there is nothing more to load; a non-empty one lets
            // it ask again.
            if (page.size() == 0) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }

        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int position, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int position, int before, int count) {
            // The local code shadows the field of the same name, which is why the assignments
            // below name LXRActivity2.this.code explicitly.
            String code = s.toString();//搜索条件
            // Every change, including each typed character, clears the list and reloads the first
            // page with the new text. An empty box also hides the delete icon and restores the
            // hint.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                //设置提示内容
                et_input.setHint("请输入关键字搜索");
                start = 10;
                end = 0;
                isRefush = true;
                lists.clear();
                LXRActivity2.this.code = "";
                getNetData(LXRActivity2.this.code, start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 10;
                end = 0;
                isRefush = true;
                lists.clear();
                LXRActivity2.this.code = code;
                getNetData(LXRActivity2.this.code, start, end);

            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
