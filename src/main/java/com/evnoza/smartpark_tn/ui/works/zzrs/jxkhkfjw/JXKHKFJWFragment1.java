/*
 * Shows a searchable, pull-to-refresh list of records fetched page by page from a getList
 * endpoint, ten rows per request. Every reset path sets start to 1, end to 10 and isRefush to
 * true, empties lists and calls getNetData: first show, search, clearing the box, tapping the
 * empty view, pull-down and result code 10. Reaching the bottom instead moves the window forward
 * by ten with isRefush false. getNetData posts the keyword in code with the window, and its
 * callbacks read isRefush to decide whether to replace or append data and, on failure, whether to
 * show the empty view or undo the window shift.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.evnoza.smartpark_tn.ui.works.jf.qysqdf.SQDFXQActivity1;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXGXQActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXQActivity;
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

public class JXKHKFJWFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{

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
     * Created in initView over lists; getNetData feeds it with setNewData on a first-page reply
     * and addData on a later page.
     */
    JXKHKFJWAdapter mAdapter;
    private Context mContext;
    /**
     * Rows loaded so far for the current keyword; each reset path clears it before the request,
     * and onSuccess clears it again before adding a first-page reply.
     */
    List<JXKHKFJWBean.DataBean> lists = new ArrayList<>();
    /**
     * First index of the requested window: 1, then 11, 21 and so on. It moves forward in
     * onLoadMoreRequested and steps back by 10 when that page fails.
     */
    private int start = 1;
    /**
     * Last index of the window, kept nine above start: 10, 20, 30 and so on.
     */
    private int end = 10;
    /**
     * True while the pending request loads the first page (progress dialog, data replaced, empty
     * view on failure); false while it fetches a further page (data appended, footer state
     * changed).
     */
    private boolean isRefush = true;
    /**
     * Keyword sent as searchParam, where empty means no filter. Only the search action and the
     * delete icon change it, so refresh, retry and load more keep the current keyword.
     */
    String code = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id bound below, since each one is looked up as a required
        // view.
        View view = inflater.inflate(R.layout.activity_refresh_nosearch,container,false);
        ButterKnife.bind(this,view);
        mContext = getActivity();
        initView();
        // The first page loads as soon as the view exists, using the field defaults: window 1 to
        // 10, isRefush true and an empty keyword.
        getNetData(code,start,end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // The delete icon stays hidden until a search with text is run.
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);


        refreshLayout.setOnRefreshListener(this);
        // The adapter is built over lists, and the child clicks read rows from lists by
        // position. Rows must stay at the same indexes as the rows on screen.
        mAdapter = new JXKHKFJWAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Tying load-more to this RecyclerView makes reaching the end of the list call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,JXKHKFJWXQActivity.class);
                // The row is taken from the adapter by position, and putExtra accepts the bean
                // because DataBean is Serializable or Parcelable.
                intent.putExtra("data",(JXKHKFJWBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.left){
                    new Intent(mContext,ZHZFXQActivity.class).putExtra("data",lists.get(position));
                }else if(view.getId() == R.id.center){
                    new Intent(mContext,ZHZFXGXQActivity.class).putExtra("data",lists.get(position));
                }
            }
        });

        //搜索框
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It returns true to consume the
                // action, while any other action returns false so the default handling runs.
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The keyboard closes first, whatever the box holds.
                        hideKeyboard(et_input);

                        // An empty box resets to an unfiltered list and hides the delete icon;
                        // text becomes the new keyword and shows the icon. Both branches reset the
                        // window to 1 to 10 before fetching.
                        if(et_input.getText().toString().isEmpty()){
                            im_del.setVisibility(View.INVISIBLE);
                            et_input.setHint("请输入关键字搜索");
                            start = 1;
                            end = 10;
                            isRefush = true;
                            lists.clear();
                            code = "";
                            getNetData(code,start,end);
                        }else {
                            im_del.setVisibility(View.VISIBLE);
                            start = 1;
                            end = 10;
                            isRefush = true;
                            lists.clear();
                            // Appending an empty string turns the Editable into a String.
                            code = et_input.getText()+"";
                            getNetData(code,start,end);
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10 from a started activity reloads the first page, with the current
        // keyword. Any other result leaves the list as it is.
        if(resultCode == 10){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code,start,end);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Clearing the box also drops the keyword, so the list reloads unfiltered.
            case R.id.im_del:
                //删除
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code,start,end);
                break;
            // The empty view works as a retry button: it reloads page one with the keyword
            // unchanged.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code,start,end);
                break;
        }
    }

    /**
     * The start and end parameters shadow the fields of the same name, so the callbacks use
     * JXKHKFJWFragment1.this to change the fields. The reply is handled only in the callbacks,
     * which read isRefush as it stands when the reply arrives.
     */
    private void getNetData(String searchParam,int start,int end) {
        // The progress dialog is shown only for a first-page load; a further page relies on the
        // adapter's load-more footer.
        if(isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }
        // All values are sent as strings, for example searchParam empty, start 11 and end 20 for
        // the second unfiltered page.
        Map<String, String> map = new HashMap<>();
        map.put("searchParam",searchParam);
        map.put("start",start+"");
        map.put("end",end+"");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/jixiaokh/getList", map, new GsonResponseHandler<JXKHKFJWBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first page hides the list and shows the empty view, which can be tapped
                // to retry.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undo the step made in onLoadMoreRequested so the next attempt asks for the
                    // same page. If 11 to 20 fails, the fields return to 1 to 10, and the next
                    // load more requests 11 to 20 again.
                    JXKHKFJWFragment1.this.start = JXKHKFJWFragment1.this.start - 10;
                    JXKHKFJWFragment1.this.end = JXKHKFJWFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXKHKFJWBean response) {
                dismissProgress();
                // isSuccess is the server's flag inside a delivered reply. A false value is
                // handled like a failure but shows no toast.
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData replaces what the adapter shows with this first page.
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps in the empty view; any rows bring the list
                        // back.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty further page means there are no more rows, so loadMoreEnd marks
                        // the end of data; otherwise loadMoreComplete readies the footer for the
                        // next bottom reach.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Same rollback as in onFailure: the window steps back ten so that page can be
                    // requested again.
                    JXKHKFJWFragment1.this.start = JXKHKFJWFragment1.this.start - 10;
                    JXKHKFJWFragment1.this.end = JXKHKFJWFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The connection is checked before the window moves, so an offline attempt fails the
        // footer without needing a rollback.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Move the window forward by ten, for example from 1 to 10 to 11 to 20, and mark the
            // request as a further page.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Pull-down keeps the current keyword and restarts from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    //隐藏键盘的方法
    public void hideKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 sets no restriction, so the keyboard hides whether it was opened implicitly or
        // explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
