/*
 * Shows a searchable, pull-to-refresh list of rows fetched from a web API ten at a time, and opens
 * a detail screen when a row is tapped. onCreate binds the views, wires the listeners in initView
 * and requests the first page. Every request goes through getNetData with the keyword in code and
 * the paging window in start and end. The isRefush flag tells the response handler whether to
 * replace the list and toggle the empty panel, or to append a page and update the load-more
 * footer.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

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
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JFSJActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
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

    /**
     * The activity itself, kept to pass as a Context to the layout manager, network helper, toasts
     * and intents.
     */
    private Context mContext;

    /**
     * Screen title, read from the launching intent's menuName extra; it is null when the extra is
     * absent.
     */
    String menuName;
    JFSJAdapter mAdapter;
    /**
     * Mirrors the rows fetched since the last reset.
     */
    List<JFSJBean.DataBean> lists = new ArrayList<JFSJBean.DataBean>();

    /**
     * Window of rows for the next request. The first page is start 1 and end 10, and each
     * load-more adds 10 to both, so the second page asks for 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a request that restarts from the first page and false for a load-more. The
     * callbacks read it when the response arrives, so it must be set before each getNetData call.
     */
    private boolean isRefush = true;

    /**
     * Current search keyword, sent with every request; it stays empty until the user types.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;

        menuName = getIntent().getStringExtra("menuName");

        // initView needs menuName, and it must create mAdapter before getNetData, whose callbacks
        // use the adapter.
        initView();

        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        // The screen starts with the list showing and the empty panel hidden; responses switch
        // between them.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new JFSJAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter calls onLoadMoreRequested when the RecyclerView scrolls to its end.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appending "" turns the code, whatever its type, into a String, and turns a null
                // code into "null", which matches no branch below.
                String typeCode = ((JFSJBean.DataBean) adapter.getItem(position)).getCode() + "";
                // Each known code opens its own detail activity with the tapped row under the
                // "data" extra, and a row with any other code does nothing on tap. The checks are
                // separate ifs, but the codes are distinct, so at most one activity starts.
                if (typeCode.equals("9001")) {
                    Intent mIntent = new Intent(mContext, FDCXQActivity.class);
                    mIntent.putExtra("data", (JFSJBean.DataBean) adapter.getItem(position));
                    startActivity(mIntent);
                }
                if (typeCode.equals("9002")) {
                    Intent mIntent = new Intent(mContext, JZYXQActivity.class);
                    mIntent.putExtra("data", (JFSJBean.DataBean) adapter.getItem(position));
                    startActivity(mIntent);
                }
                if (typeCode.equals("9003")) {
                    Intent mIntent = new Intent(mContext, FWYXQActivity.class);
                    mIntent.putExtra("data", (JFSJBean.DataBean) adapter.getItem(position));
                    startActivity(mIntent);
                }
                if (typeCode.equals("9004")) {
                    Intent mIntent = new Intent(mContext, MYXQActivity.class);
                    mIntent.putExtra("data", (JFSJBean.DataBean) adapter.getItem(position));
                    startActivity(mIntent);
                }
                if (typeCode.equals("9005")) {
                    Intent mIntent = new Intent(mContext, NHXQActivity.class);
                    mIntent.putExtra("data", (JFSJBean.DataBean) adapter.getItem(position));
                    startActivity(mIntent);
                }
                if (typeCode.equals("9006")) {
                    Intent mIntent = new Intent(mContext, ZCZXQActivity.class);
                    mIntent.putExtra("data", (JFSJBean.DataBean) adapter.getItem(position));
                    startActivity(mIntent);
                }
                if (typeCode.equals("9007")) {
                    Intent mIntent = new Intent(mContext, NSXQActivity.class);
                    mIntent.putExtra("data", (JFSJBean.DataBean) adapter.getItem(position));
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            // Tapping the empty panel retries the current keyword from the first page, which is
            // how a failed or empty first load is retried.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // The watcher is detached while clearing the text, so only this branch resets
                // paging and fetches the first page.
                et_input.removeTextChangedListener(watcher);
                et_input.setText("");
                et_input.addTextChangedListener(watcher);
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
        }
    }

    /**
     * Every edit to the search box restarts the search, so each keystroke sends a new first-page
     * request with the full current text.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // This local shadows the field, which is why the field is written through
            // JFSJActivity.this.code below.
            String code = charSequence.toString();
            // Emptying the box by editing, for example by deleting the last character, acts like
            // the clear button: the keyword resets to empty and the unfiltered first page is
            // fetched.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                JFSJActivity.this.code = "";
                getNetData(JFSJActivity.this.code, start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                JFSJActivity.this.code = code;
                getNetData(JFSJActivity.this.code, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Sends one page request. The start and end parameters shadow the fields of the same name, so
     * the failure paths roll back the fields through JFSJActivity.this.
     */
    private void getNetData(String keyWord, int start, int end) {
        // A progress dialog is shown only for first-page loads; a load-more relies on the
        // adapter's footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map map = new HashMap();
        map.put("keyWord", keyWord);
        // All values are sent as strings, and type is fixed at 4 for this screen.
        map.put("type", "4");
        map.put("start", "" + start);
        map.put("end", end + "");
        String url = "http://203.0.113.10:4000/webApis/databatch/queryData";
        MyOkHttp.get().get(mContext, url, map, new GsonResponseHandler<JFSJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a network or parsing failure the refresh spinner is stopped and the error
                // text is shown as a toast.
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the +10 from onLoadMoreRequested. With start 11 and end 20, the
                    // window returns to 1 and 10, and the next load-more asks for 11 to 20 again.
                    JFSJActivity.this.start = JFSJActivity.this.start - 10;
                    JFSJActivity.this.end = JFSJActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JFSJBean response) {
                dismissProgress();
                // When isSuccess is false the response is handled like a failure, but without a
                // toast.
                if (response.isSuccess()) {
                    // A first page replaces lists and a later page is appended, keeping it the same
                    // length as the adapter's data after either setNewData or addData.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page, for example from a keyword that matches nothing,
                        // hides the list and shows the tappable empty panel.
                        if(response.getData().size() == 0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mAdapter.addData(response.getData());
                        // An empty page marks the end and stops further load-more calls, while a
                        // non-empty page re-arms the footer. A final short page of, say, 4 rows
                        // still leads to one more request, which comes back empty and ends
                        // loading.
                        if(response.getData().size() == 0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    refreshLayout.finishRefresh();
                    if (isRefush) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        JFSJActivity.this.start = JFSJActivity.this.start - 10;
                        JFSJActivity.this.end = JFSJActivity.this.end - 10;
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Checked before the window moves, so an offline attempt leaves start and end unchanged
        // and the footer shows a failure that can be retried.
        boolean isNetwork = CommentUtils.isNetworkAvailable(mContext);
        if(!isNetwork){
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start = start + 10;
        end = end + 10;
        // Set before getNetData so that the request and its response both take the load-more path.
        isRefush = false;
        getNetData(code, start, end);
    }

    /**
     * Pull-to-refresh keeps the current keyword and reloads from the first page. Every response
     * path for a first-page load stops the spinner.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
