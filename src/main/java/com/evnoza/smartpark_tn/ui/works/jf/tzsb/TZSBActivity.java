/*
 * Shows a searchable, paged list of device records fetched from a web API, with pull-to-refresh,
 * load-more and a detail screen for each row. Every load goes through getNetData, which sends the
 * search text and a start/end window. The fields start, end, isRefush, code and lists are shared
 * state, and each trigger resets or advances them before calling it: first open, typing, clearing,
 * tapping the empty view, pulling down or scrolling to the end. isRefush decides whether a reply
 * replaces the rows or appends to them, and requestSeq lets only the newest request's reply reach
 * the screen.
 */
package com.evnoza.smartpark_tn.ui.works.jf.tzsb;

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

public class TZSBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
	@BindView(R.id.rl_back)
	RelativeLayout rl_back;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.rl_search)
	RelativeLayout rl_search;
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

	TZSBAdapter mAdapter;
	List<TZSBBean.DataBean> lists = new ArrayList<>();

	private Context mContext;
	/**
	 * start and end bound the requested page as a window ten wide: 1 and 10 for the first page,
	 * then 11 and 20, then 21 and 30, as each load-more adds ten to both.
	 */
	private int start = 1;
	private int end = 10;

	/**
	 * True when the next reply should replace the rows and drive the refresh and no-data views;
	 * false while a load-more is in flight.
	 */
	private boolean isRefush = true;
	/**
	 * Counts requests sent; each callback compares the number it captured with this value and
	 * drops replies to superseded requests.
	 */
	private int requestSeq;
	String code = "";

	String menuName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refresh_search);
		ButterKnife.bind(this);
		mContext = this;
		menuName = getIntent().getStringExtra("menuName");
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
		refreshLayout.setVisibility(View.VISIBLE);
		ll_nodata.setVisibility(View.GONE);
		refreshLayout.setOnRefreshListener(this);
		mAdapter = new TZSBAdapter(lists);
		recyclerView.setAdapter(mAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mAdapter.setLoadMoreView(new CustomLoadMoreView());
		mAdapter.setOnLoadMoreListener(this, recyclerView);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent(mContext, TZSBXQActivity.class);
				// The row's bean travels as a Serializable extra under the key data, which
				// TZSBXQActivity reads back.
				intent.putExtra("data", (TZSBBean.DataBean) adapter.getItem(position));
				startActivity(intent);
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.ll_nodata:
				start = 1;
				end = 10;
				isRefush = true;
				lists.clear();
				getNetData(code, start, end);
				break;
			case R.id.im_del:
				// Setting empty text fires the watcher, which sends its own first-page request;
				// the request made below gets a higher requestSeq, so only its reply is shown.
				et_input.setText("");
				et_input.setHint("请输入关键字搜索");
				start = 1;
				end = 10;
				isRefush = true;
				lists.clear();
				code = "";
				getNetData(code, start, end);
				break;
			default:
				break;
		}
	}

	//获取列表数据
	private void getNetData(String code, int start1, int end1) {
		// A first-page load shows the progress dialog; a load-more relies on the adapter's footer
		// instead.
		if (isRefush) {
			showProgress("");
		} else {
			dismissProgress();
		}
		Map<String, String> params = new HashMap<>();
		params.put("search", code);
		params.put("type", "all");
		params.put("start", start1 + "");
		params.put("end", end1 + "");
		// Captured per request; if requests 4, 5 and 6 go out in quick succession, replies to 4
		// and 5 return early in whichever order they arrive, and only 6's reply is handled.
		final int seq = ++requestSeq;
		MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tzsb/getTzsb", params, new GsonResponseHandler<TZSBBean>() {
			@Override
			public void onFailure(int statusCode, final String error_msg) {
				if (seq != requestSeq) {
					return;
				}
				dismissProgress();
				refreshLayout.finishRefresh();
				ShowUtil.showToast(mContext, error_msg);
				if (isRefush) {
					ll_nodata.setVisibility(View.VISIBLE);
					refreshLayout.setVisibility(View.GONE);
				} else {
					// Undoes the step taken in onLoadMoreRequested so a retry asks for the same
					// window: 11 and 20 fall back to 1 and 10, and the next load-more asks for 11
					// and 20 again.
					start -= 10;
					end -= 10;
					mAdapter.loadMoreFail();
				}
			}

			@Override
			public void onSuccess(int statusCode, TZSBBean response) {
				if (seq != requestSeq) {
					return;
				}
				dismissProgress();
				if (response.isSuccess()) {
					lists.addAll(response.getData());
					if (isRefush) {
						refreshLayout.finishRefresh();
						// On a first page the response replaces the rows the adapter held, and an
						// empty page switches to the no-data view.
						mAdapter.setNewData(response.getData());
						if (response.getData().size() == 0) {
							ll_nodata.setVisibility(View.VISIBLE);
							refreshLayout.setVisibility(View.GONE);
						} else {
							ll_nodata.setVisibility(View.GONE);
							refreshLayout.setVisibility(View.VISIBLE);
						}
					} else {
						mAdapter.addData(response.getData());
						if (response.getData().size() == 0) {
							// An empty load-more page tells the adapter there is nothing further
							// to load.
							mAdapter.loadMoreEnd();
						} else {
							mAdapter.loadMoreComplete();
						}
					}
				} else if (isRefush) {
					// A first page with success false ends the refresh and shows the no-data view.
					refreshLayout.finishRefresh();
					ll_nodata.setVisibility(View.VISIBLE);
					refreshLayout.setVisibility(View.GONE);
				} else {
					start -= 10;
					end -= 10;
					mAdapter.loadMoreFail();
				}
			}
		});
	}

	@Override
	public void onLoadMoreRequested() {
		// Without a network the window is not advanced, so the next attempt requests the same
		// page.
		if (!CommentUtils.isNetworkAvailable(mContext)) {
			ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
			mAdapter.loadMoreFail();
		} else {
			start += 10;
			end += 10;
			// Marks this request as an append, so its reply is added below the current rows.
			isRefush = false;
			getNetData(code, start, end);
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
		start = 1;
		end = 10;
		isRefush = true;
		lists.clear();
		getNetData(code, start, end);
	}

	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int position, int before, int count) {
			String input = s.toString();
			// Every change reloads from page one. An empty box hides the clear icon and searches
			// with empty text; anything else searches for the full current text. Each keystroke
			// sends a request, and requestSeq keeps only the last one's reply.
			if (et_input.getText().toString().isEmpty()) {
				im_del.setVisibility(View.INVISIBLE);
				et_input.setHint("请输入关键字搜索");
				start = 1;
				end = 10;
				isRefush = true;
				lists.clear();
				code = "";
				getNetData(code, start, end);

			} else {
				im_del.setVisibility(View.VISIBLE);
				start = 1;
				end = 10;
				isRefush = true;
				lists.clear();
				code = input;
				getNetData(code, start, end);
			}

		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};
}
