/*
 * Shows a pull-to-refresh list of work-plan records with keyword search, and fetches each page
 * from the server. Every request sends the same fixed status filters plus the current user's
 * department and ID. Refreshing, a change to the search text, tapping the no-data view, the clear
 * button or a static flag in Contants all reset the window to rows 1–10 and reload; scrolling to
 * the end moves the window up by 10 and appends. code1, start, end, isRefush and lists are shared
 * state that each caller sets before calling getNetData, and its callbacks read isRefush to decide
 * between replacing and appending. Tapping a row asks the server for permission before opening the
 * detail screen, whose result can remove that row.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBFragment4 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    MBGZJHTXAdapter4 mAdapter;
    Context mContext;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Current keyword, sent as TBR. Empty means no keyword filter, and the watcher checks it so
     * that emptying a box that is already empty sends no request.
     */
    String code1 = "";
    /**
     * Goes up by one on each getNetData call. Each callback keeps its own value and acts only if
     * it is still the latest. Example: typing "a" then "ab" sends seq 1 then 2, and if seq 1
     * answers last it is dropped.
     */
    private int requestSeq = 0;
    /**
     * Rows loaded so far. It is cleared before every first-page load and grows with each page, and
     * the adapter is first built on this same list.
     */
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window of the current page, always 10 apart. A load-more moves both up by 10 (1–10
     * becomes 11–20), and a failed load-more moves them back down.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request is a first-page load that replaces the list, false for a
     * load-more that appends. The callbacks read it only when the response arrives, so it must be
     * set before calling getNetData.
     */
    private boolean isRefush = true;


    /**
     * Searches on every single text change with no delay, and each search restarts at page one.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged (CharSequence s, int startPosition, int before, int count) {
            String keyword = s.toString();
            // An emptied box reloads only if a keyword was active. The clear button empties code1
            // before setting the text, so it does not trigger a second request from here.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();/**清楚数据**/
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                // Any non-empty text becomes the keyword and restarts paging at 1–10.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();/**清楚数据**/
                code1 = keyword;
                getNetData(code1, start, end);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater1, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater1.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();

        initView();
        // The first load is sent as soon as the view exists, with an empty keyword and window
        // 1–10.
        getNetData(code1, start, end);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the static Contants flag is set, reloads from page one and then clears the flag, so
        // it triggers only one reload.
        if (Contants.isRefushTab_MBGZJH4) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();/**清楚数据**/
            getNetData(code1, start, end);
            Contants.isRefushTab_MBGZJH4 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new MBGZJHTXAdapter4(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置加载更多
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap does not open the detail screen directly: getPermission asks the server
                // first and passes on the row and its position.
                getPermission((MBGZJHTXBean.DataBean) adapter.getItem(position), position);
            }
        });
    }

    /**
     * 删除后刷新
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 carries a position. That row is removed from both the backing list and
        // the adapter, then the no-data view is toggled based on how many rows remain.
        if (resultCode == 10) {
            if (data == null) {
                return;
            } else {
                int location = data.getIntExtra("location", -1);
                lists.remove(location);
                mAdapter.remove(location);
                if (lists.size() == 0) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ll_nodata.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 获取网络数据
     * TBR 查询的内容
     * ZT  状态
     * FZRSH1  负责人审核
     * FGLDSH1  主管领导审核
     * EJBMID   部门
     * YGID  员工id
     * start  开始条数
     * end  结束条数
     *
     * @param data  查询的内容
     * @param start 开始条数
     * @param end   结束条数
     */
    private void getNetData(String data, int start, int end) {
        // Progress is dismissed in both callbacks before the staleness check, so even a superseded
        // request closes the dialog it opened.
        showProgress("正在加载,请稍等...");
        // This request's number, captured for the callbacks to compare with requestSeq.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        //TBR 查询的内容
        params.put("TBR", data + "");
        //ZT 状态
        params.put("ZT", "0");
        //FZRSH1, //负责人审核
        params.put("FZRSH1", "0");
        //FGLDSH1, //主管领导审核
        params.put("FGLDSH1", "0");
        //EJBMID, //部门
        params.put("EJBMID", getID() + "");
        //YGID, //员工id
        params.put("YGID", getUserID() + "");
        // The window is sent as text, e.g. "11" and "20" for the second page.
        params.put("start", start + "");
        params.put("end", end + "");

        // Only the keyword and the window change between calls; the three status filters stay "0",
        // and department and user come from the base fragment.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan/getList", params,
                new GsonResponseHandler<MBGZJHTXBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        // A stale response does nothing more, leaving the spinner and footer to
                        // the newer request.
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        // A failed first page shows the no-data view, which can be tapped to
                        // retry. A failed load-more rolls the window back instead.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // Example: 11–20 goes back to 1–10, so the next onLoadMoreRequested
                            // asks for 11–20 again.
                            MBFragment4.this.start = MBFragment4.this.start - 10;
                            MBFragment4.this.end = MBFragment4.this.end - 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, MBGZJHTXBean response) {
                        dismissProgress();
                        if (seq != requestSeq) {
                            return;
                        }
                        if (response.isSuccess()) {
                            if (isRefush) {
                                lists.clear();
                            }
                            lists.addAll(response.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                mAdapter.setNewData(response.getData());
                                // An empty first page hides the list behind the no-data view.
                                if (response.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(response.getData());
                                // An empty later page ends load-more, so no more pages are
                                // requested. Any non-empty page, even one shorter than 10, allows
                                // another load-more.
                                if (response.getData().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else if (isRefush) {
                            refreshLayout.finishRefresh();
                            // An unsuccessful first page shows the no-data view; an unsuccessful
                            // load-more steps the window back and fails the footer.
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            MBFragment4.this.start = MBFragment4.this.start - 10;
                            MBFragment4.this.end = MBFragment4.this.end - 10;
                            mAdapter.loadMoreFail();
                        }

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retries page one with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();/**清楚数据**/
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher, which sends no
                // request, so the reload below is the only one.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();/**清楚数据**/
                getNetData(code1, start, end);
                break;

        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // With no network, the footer fails but the window does not move, so a retry asks for the
        // same page.
        if (! CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Next page: 1–10 becomes 11–20, and isRefush false makes the response append.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and restarts at 1–10.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * 获取跳转权限
     *
     * @param position
     */
    private void getPermission(final MBGZJHTXBean.DataBean item, final int position) {
        // Any failure or unsuccessful answer shows the same permission message and opens nothing.
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BDTX");//选传
        params.put("bdType", "2");//必传
        params.put("pType", "1");//必传
        params.put("pid", getUserID() + "");//用户ID
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh/havePermission", params,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
                            // Sends the tapped row, jm "4" and its list position, with request
                            // code 10. onActivityResult checks only the result code.
                            Intent intent = new Intent(mContext, MBGZJHTXCKActivity.class);
                            intent.putExtra("data", item);
                            intent.putExtra("jm", "4");
                            intent.putExtra("list_location", position);
                            startActivityForResult(intent, 10);
                        } else {
                            ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                        }
                    }
                });
    }
}
