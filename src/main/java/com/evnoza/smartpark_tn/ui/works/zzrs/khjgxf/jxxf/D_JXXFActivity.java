/*
 * Shows a paged, keyword-searchable list of records fetched from the server, and opens
 * D_JXXFXQActivity for a tapped row. Every fetch goes through getNetData, which posts the keyword
 * and a start/end window. The fields start, end, isRefush, code and lists hold the paging state
 * shared by the text watcher, the buttons, pull-to-refresh and load-more. A fresh query resets the
 * window to 1 and 10, sets isRefush true and clears lists before fetching. Load-more instead moves
 * the window forward by ten and sets isRefush false, so the response is added to the rows already
 * shown.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

import android.content.Context;
import android.content.Intent;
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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绩效考核反馈列表页面
 */
public class D_JXXFActivity extends BaseActivity implements View.OnClickListener , OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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

    private Context mContext;
    String menuName;
    String userID;
    /**
     * Runs on every edit of the search box. Empty text hides the clear icon, restores the hint and,
     * when a keyword was set, reloads the unfiltered first page. Any non-empty text restarts the
     * search from the first page with that text as the keyword, so each keystroke sends its own
     * request.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    D_JXXFActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code,D_JXXFActivity.this.start,end);
                }
            }else{
                im_del.setVisibility(View.VISIBLE);
                // The qualified name is required because the start parameter of onTextChanged
                // hides the field of the same name.
                D_JXXFActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = s.toString();
                getNetData(code,D_JXXFActivity.this.start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Rows received so far, in server order. Every fresh query clears it first.
     */
    List<JXXFBean.DataBean> lists = new ArrayList<>();
    JXXFAdapter mAdapter;
    /**
     * The window sent as start and end begins at 1 and 10, and each load-more adds ten to both: 11
     * and 20, then 21 and 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response starts a new list and the progress dialog should show;
     * onLoadMoreRequested is the only place that sets it false.
     */
    private boolean isRefush = true;
    private int requestSeq = 0;
    /**
     * The current keyword, kept so pull-to-refresh and load-more repeat the same search; it stays
     * an empty string until something is typed.
     */
    String code = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load sends the empty keyword with rows 1 to 10.
        getNetData(code,start,end);
    }

    private void initView() {
        et_input.addTextChangedListener(watcher);
        userID = (String) SharedPreferencesUtils.getParam(mContext,"userid","");
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new JXXFAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Attaching to the recycler view makes a scroll to the end call onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开详情
                Intent intent = new Intent(mContext, D_JXXFXQActivity.class);
                // The row goes as a Serializable extra under "data", the key D_JXXFXQActivity
                // reads back with getSerializableExtra.
                intent.putExtra("data",(JXXFBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty-state view reloads from page one with no keyword, but it leaves
            // the search box text as it is.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code,start,end);
                break;
            case R.id.im_del:
                // Clearing the text fires the watcher, which does not fetch for empty text, so the
                // reload below is the one that brings back the full list.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code,start,end);
                break;
            default:
                break;
        }
    }
    /**
     * 网络请求
     */

    private void getNetData(String code,int start,int end) {
        // Only fresh queries show the progress dialog; during a load-more the adapter's footer
        // view shows progress instead.
        if (isRefush) {
            showProgress("");
        }  else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("searchParam", code);
        map.put("start", start + "");
        map.put("end", end + "");
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/jixiaokh2/getList", map, new GsonResponseHandler<JXXFBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed fresh query replaces the list with the tappable empty-state view; a
                // failed load-more shows the toast, steps the window back and fails the footer.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_JXXFActivity.this.start -= 10;
                    D_JXXFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXXFBean result) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (result.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(result.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(result.getData());
                        // An empty first page switches to the empty-state view; a non-empty one
                        // brings the list back in case an earlier query had hidden it.
                        if (result.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(result.getData());
                        // An empty page during load-more marks the end, so the adapter stops
                        // asking for more; otherwise load-more is ready again for the next scroll.
                        if (result.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // An unsuccessful first page shows the no-data view; an unsuccessful load-more
                    // steps the window back and fails the footer.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_JXXFActivity.this.start -= 10;
                    D_JXXFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    @Override
    public void onLoadMoreRequested() {
        // With no network the window is left unchanged and the footer shows its failure state, so
        // a retry asks for the same rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword but starts again from rows 1 to 10; the
        // response handlers call finishRefresh to stop the spinner.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start,end);
    }
}
