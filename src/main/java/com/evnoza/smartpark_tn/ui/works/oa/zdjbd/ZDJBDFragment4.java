/*
 * Shows a paged, searchable list of items fetched from a remote endpoint, with pull-to-refresh,
 * load-more paging and a no-data view that doubles as a retry button. Each trigger sets the shared
 * start, end, isRefush and code1 fields and then calls getNetData. The triggers are view creation,
 * typing in the search box, the clear icon, the no-data view, refresh and load-more. The reply
 * callback reads isRefush to choose between replacing the list and appending a page, and
 * requestSeq ties each reply to its request so only the newest one updates the screen. Tapping an
 * item opens a detail activity with that item, and a separate message-count request runs on resume
 * and after resets.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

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
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.MsgBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZDJBDFragment4 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.ll_nodata)
        LinearLayout ll_nodata;
        @BindView(R.id.et_input)
        EditText et_input;
        @BindView(R.id.im_del)
        ImageView im_del;

        /**
         * Current search keyword, sent as the params value; empty means no filter. It is kept
         * across refresh and load-more, so paging stays within the search.
         */
        String code1 = "";
        ZDJBDAdapter4 mAdapter;
        List<ZDJBDBean4.DataBean> lists = new ArrayList<>();
        /**
         * start and end bound the requested window of rows. A reset puts them at 1 and 10, and
         * each load-more adds 10 to both, so the second page asks for 11 to 20.
         */
        private int start = 1;
        private int end = 10;
        /**
         * True when the pending request should replace the list, false when it appends a page; set
         * by whichever trigger issued the request.
         */
        private boolean isRefush = true;
        /**
         * Incremented by each getNetData call; callbacks compare their captured value against it
         * and drop the reply when a newer request has started.
         */
        private int requestSeq;
        Context mContext;


        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            initView();
            // The first page is requested with an empty keyword as soon as the view exists.
            // initView runs first so the adapter and listeners are in place before any reply
            // arrives.
            getNetData(code1, start, end);
            return view;
        }


        private void initView() {
            ll_nodata.setOnClickListener(this);
            im_del.setOnClickListener(this);
            et_input.addTextChangedListener(watcher);
            //init refreshLayout
            refreshLayout.setVisibility(View.VISIBLE);
            ll_nodata.setVisibility(View.GONE);
            refreshLayout.setOnRefreshListener(this);

            mAdapter = new ZDJBDAdapter4(lists);

            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the
            // load-more footer comes into view.
            mAdapter.setOnLoadMoreListener(this, recyclerView);

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(mContext, ZDJBDXQActivity4.class);
                    // The item travels as an intent extra, so the bean type must be Serializable
                    // or Parcelable for this putExtra call.
                    intent.putExtra("data", (ZDJBDBean4.DataBean) adapter.getItem(position));
                    startActivity(intent);
                }
            });

        }


        /**
         * Sends the keyword, the user id and the row window as query parameters and shows a
         * progress indicator until a current reply arrives. Callers set isRefush and the window
         * before calling, and the callbacks read those fields when the reply comes, not values
         * captured here.
         */
        private void getNetData(String code, int mCurrentCounter, int PAGE_SIZE) {
            showProgress("正在加载,请稍等...");
            Map<String, String> map = new HashMap<>();
            map.put("params", code + "");
            map.put("creator", getUserID() + "");
            map.put("start", mCurrentCounter + "");
            map.put("end", PAGE_SIZE + "");
            // Captured by the callback, so a reply to an older request, such as one made for an
            // earlier keystroke, returns without touching views or paging fields.
            final int seq = ++requestSeq;
            MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/getSendList", map, new GsonResponseHandler<ZDJBDBean4>() {

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    if (seq != requestSeq) {
                        return;
                    }
                    dismissProgress();
                    refreshLayout.finishRefresh();
                    // On a failed load-more the empty view is left hidden. finishRefresh is still
                    // called, the window steps back and the footer shows the failure.
                    if (isRefush) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        // Subtracting 10 undoes the advance made in onLoadMoreRequested, so a
                        // retry asks for the same window again: 11..20 goes back to 1..10, and the
                        // next load-more moves to 11..20 once more.
                        ZDJBDFragment4.this.start = ZDJBDFragment4.this.start - 10;
                        ZDJBDFragment4.this.end = ZDJBDFragment4.this.end - 10;
                        mAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onSuccess(int statusCode, ZDJBDBean4 bean) {
                    if (seq != requestSeq) {
                        return;
                    }
                    dismissProgress();
                    if (bean.isSuccess()) {
                        if (isRefush) {
                            // Clearing here as well as in the triggers means the reply alone
                            // defines the first page.
                            lists.clear();
                        }
                        lists.addAll(bean.getData());
                        if (isRefush) {
                            refreshLayout.finishRefresh();
                            mAdapter.setNewData(bean.getData());
                            // An empty first page hides the list and shows the no-data view, which
                            // can be tapped to retry.
                            if (bean.getData().size() == 0) {
                                ll_nodata.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_nodata.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mAdapter.addData(bean.getData());
                            // Only an empty page ends load-more. Any non-empty page, even one
                            // shorter than 10 rows, lets the footer ask for the next window.
                            if (bean.getData().size() == 0) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                    } else if (isRefush) {
                        refreshLayout.finishRefresh();
                        // An unsuccessful first page shows the no-data view; an unsuccessful load-
                        // more steps the window back and fails the footer.
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ZDJBDFragment4.this.start = ZDJBDFragment4.this.start - 10;
                        ZDJBDFragment4.this.end = ZDJBDFragment4.this.end - 10;
                        mAdapter.loadMoreFail();
                    }
                }
            });
        }

        //搜索框输入内容的时候
        private TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every keystroke resets paging and starts a new request. Only the reply to the latest
            // request is shown, so a late reply to an older one is ignored.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = charSequence.toString();
                // Both branches reset paging to the first window and issue a request. The empty
                // branch also hides the clear icon and drops the keyword, so the unfiltered list
                // returns.
                if (et_input.getText().toString().isEmpty()) {//搜索框没有内容的时候
                    im_del.setVisibility(View.INVISIBLE);
                    et_input.setHint("请输入关键字搜索");
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                } else {
                    im_del.setVisibility(View.VISIBLE);
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = code;
                    getNetData(code1, start, end);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.im_del:
                    // setText fires onTextChanged, which already resets paging and sends its own
                    // request. The call below raises requestSeq again, so only the later reply is
                    // shown.
                    et_input.setText("");
                    et_input.setHint("请输入关键字搜索");
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                    // Clearing also refreshes the message count, which typing does not.
                    getMsgNum();
                    break;
                case R.id.ll_nodata:
                    // Retrying from the no-data view keeps the current keyword.
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    getNetData(code1, start, end);
                    getMsgNum();
                    break;
            }
        }

        @Override
        public void onLoadMoreRequested() {
            // The check comes before the window moves, so an offline attempt leaves start and end
            // unchanged and needs no step back.
            if (!CommentUtils.isNetworkAvailable(mContext)) {
                ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
                mAdapter.loadMoreFail();
                return;
            }
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Pull-to-refresh restarts from the first window with the current keyword.
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            getMsgNum();
        }


        @Override
        public void onResume() {
            super.onResume();
            // The message count is fetched again each time the fragment resumes.
            getMsgNum();
        }

        private void getMsgNum() {
            Map<String, String> params = new HashMap<>();
            params.put("userId", getUserID() + "");
            MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/getMsg", params, new GsonResponseHandler<MsgBean>() {
                @Override
                public void onSuccess(int statusCode, MsgBean bean) {
                    // Acts only on a successful reply that carries data and only when the host is
                    // ZDJBDActivity2; failed requests are ignored.
                    if (bean.isSuccess() && CommentUtils.isNotEmpty(bean.getData()) && getActivity() instanceof ZDJBDActivity2) {
                        if (bean.getData().getMyCount() > 0) {
                            // Only ZDJBDActivity2 has the tab dots; the result is not used.
                            ZDJBDActivity2 activity = (ZDJBDActivity2) getActivity();
                        } else {
                            ZDJBDActivity2 activity = (ZDJBDActivity2) getActivity();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String message) {

                }
            });
        }
    }
