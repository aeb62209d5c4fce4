/*
 * A fragment that shows a paged list of records fetched from the server, with keyword search,
 * pull-to-refresh and load-more. Four fields hold the state of the current query: code1, start,
 * end and isRefush. Each trigger sets them and then calls getNetData, whose callback reads
 * isRefush to decide whether the page replaces the adapter data or is appended to it. A text
 * change, the clear icon, a tap on the no-data panel and a pull-to-refresh all restart at window
 * 1..10, while load-more moves the window forward by 10. Tapping a row opens JXKHJGXQActivity2
 * with that row's item.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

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

public class JXKHJGFragment2 extends BaseFragment implements View.OnClickListener,OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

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
    Context mContext;
    JXKHJGAdapter2 mAdapter;
    /**
     * Keyword sent as the "search" parameter. An empty string is sent while the input box is
     * empty.
     */
    String code1 = "";
    List<JXKHJGBean2.DataBean> lists = new ArrayList<>();
    /**
     * start and end are sent to the server as given. The first page is 1..10, the next is 11..20,
     * and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * When true, the next response replaces the adapter data and decides whether the no-data panel
     * shows. When false, the response is appended and only drives the load-more footer.
     */
    private boolean isRefush = true;
    private int requestSeq = 0;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // First load runs with an empty keyword and the first window.
        getNetData(code1,start,end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter is built over lists, but later pages reach it through setNewData and
        // addData.
        mAdapter=new JXKHJGAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(mContext,JXKHJGXQActivity2.class);
                intent.putExtra("data",(JXKHJGBean2.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }



    /**
     * Sends the user id, the department id, the keyword and the window as query parameters. All of
     * them are turned into strings by concatenating with "".
     */
    private void getNetData(String keyword,int start ,int end){
        showProgress("正在加载,请稍等...");
        Map<String,String> map=new HashMap<>();
        map.put("userid",""+getUserID());
        map.put("search",""+keyword);
        map.put("departId",""+getID());
        map.put("start",""+start);
        map.put("end",""+end);
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jixiaokhAndBonus/getBonusList", map, new GsonResponseHandler<JXKHJGBean2>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if(isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JXKHJGFragment2.this.start -= 10;
                    JXKHJGFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXKHJGBean2 response) {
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
                        // Replaces whatever the adapter showed with this page only.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty page calls loadMoreEnd, which stops further load-more requests.
                        // A non-empty page calls loadMoreComplete, so another load can fire.
                        mAdapter.addData(response.getData());
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // The server answered but reported no success, so the list is hidden in favour
                    // of the no-data panel.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JXKHJGFragment2.this.start -= 10;
                    JXKHJGFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            case R.id.im_del:
                // code1 is emptied first, so the watcher that setText("") fires only hides the
                // icon; the reload below is the single request.
                code1="";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When there is no network, the window is left as it is and loadMoreFail is called. That
        // lets the footer retry the same page later.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Example: after the first page (1, 10) this becomes (11, 20), then (21, 30).
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code1,start,end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1,start,end);
    }

    /**
     * Every edit restarts the search from the first window with the current text. No delay is
     * applied between keystrokes.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String code = s.toString();
            // Empty text hides the clear icon and, when a keyword was set, reloads without it.
            if (et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1="";
                    getNetData(code1,start,end);
                }
            }else{
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
