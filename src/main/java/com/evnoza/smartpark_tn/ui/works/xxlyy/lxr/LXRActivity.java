/*
 * Shows a contact list where each tap toggles a row's check flag and updates a selected-count
 * label, then hands the whole list back to the caller. onCreate picks the source: a non-empty list
 * passed in the "data" extra is shown as is through initView2; otherwise initView sets up an empty
 * list and getNetData fills it from the server. The back row, the submit button and the hardware
 * back key all go through onBack. onBack returns every entry, checked or not, under the "222"
 * extra with RESULT_OK, so the caller must filter on ischeck.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.lxr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LXRActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LXRAdapter mAdapter;
    /**
     * Entries fetched from the server. The tap handler in initView indexes this list by adapter
     * position, so it must hold the same elements in the same order as the adapter's rows.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    /**
     * Checked subset, rebuilt from scratch after each tap; only its size is used, to feed the
     * count label.
     */
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    /**
     * Entries passed in by the caller. When non-empty, this list is both what is displayed and
     * what onBack returns.
     */
    List<LXRBean.DataBean> listsCheckForWrite = new ArrayList<>();
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.selectnum)
    TextView selectnum;
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    /**
     * Fixed range sent with the request. Nothing in this class changes it, so the request always
     * sends start=1 and end=1000.
     */
    private int start = 1;
    private int end = 1000;
    private boolean isRefush = true;
    String code = "";
    String menuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_lxr);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        // The caller must supply a "data" list extra, even an empty one, because its size is read
        // just below.
        listsCheckForWrite = (List<LXRBean.DataBean>) getIntent().getSerializableExtra("data");
        submit_btn.setOnClickListener(this);
        String selected = getString(R.string.has_selected);
        // Starts the label at 0 through the has_selected format string; initView2 replaces this
        // with the count of entries already checked.
        selectnum.setText(String.format(selected, 0));
        if (listsCheckForWrite.size() > 0) {
            initView2();
        } else {
            initView();
            getNetData(code, start, end);
        }

    }

    /**
     * Shows the passed-in list so that flags set on an earlier visit appear checked, and counts
     * those flags for the label before any tap.
     */
    private void initView2() {
        tv_title.setText("通讯录");
        rl_back.setOnClickListener(this);
        //循环遍历
        for (LXRBean.DataBean bean : listsCheckForWrite) {
            if (bean.ischeck) {
                listsCheck.add(bean);
            }
        }
        String selected = getString(R.string.has_selected);
        selectnum.setText(String.format(selected, listsCheck.size()));
        mAdapter = new LXRAdapter(listsCheckForWrite);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //点击列表切换选中数据
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row's flag. notifyDataSetChanged rebinds every row so
                // LXRAdapter redraws the icons, and the loop recounts the whole list rather than
                // adjusting the total by one.
                if (listsCheckForWrite.get(position).ischeck) {
                    listsCheckForWrite.get(position).ischeck = false;
                } else {
                    listsCheckForWrite.get(position).ischeck = true;
                }
                mAdapter.notifyDataSetChanged();
                //重置数据
                listsCheck.clear();
                //循环遍历
                for (LXRBean.DataBean bean : listsCheckForWrite) {
                    if (bean.ischeck) {
                        listsCheck.add(bean);
                    }
                }
                String selected = getString(R.string.has_selected);
                selectnum.setText(String.format(selected, listsCheck.size()));
            }
        });
    }

    /**
     * Binds the adapter to the still-empty lists; rows appear only when getNetData's response
     * arrives.
     */
    private void initView() {
        tv_title.setText("通讯录");
        rl_back.setOnClickListener(this);
        mAdapter = new LXRAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //点击列表切换选中数据
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (lists.get(position).ischeck) {
                    lists.get(position).ischeck = false;
                } else {
                    lists.get(position).ischeck = true;
                }
                mAdapter.notifyDataSetChanged();
                //重置数据
                listsCheck.clear();
                //循环遍历
                for (LXRBean.DataBean bean : lists) {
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
                onBack();
                break;
            case R.id.submit_btn:
                onBack();
                break;
        }
    }

    /**
     * Sends code as trueName and the range as strings, so start 1 and end 1000 become "1" and
     * "1000". isRefush is true on every call here, so a progress indicator shows until either
     * callback dismisses it.
     */
    private void getNetData(String code, int start, int end) {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("trueName", code);
        params.put("start", start + "");
        params.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/mailbox/getAllUser", params, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // lists receives the same element objects as the adapter, in the same order,
                    // so a tap at position p toggles the bean drawn at p. This holds because lists
                    // is empty before the single request. A response whose isSuccess is false
                    // leaves the list empty.
                    lists.addAll(response.getData());
                    mAdapter.setNewData(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    /**
     * Returns the list being shown, with every entry and its flag. The result is RESULT_OK on both
     * branches, whether the user came through submit or back.
     */
    public void onBack() {
        if (listsCheckForWrite.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("222", (Serializable) listsCheckForWrite);
            //设置返回数据
            LXRActivity.this.setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("222", (Serializable) lists);
            //设置返回数据
            LXRActivity.this.setResult(RESULT_OK, intent);
            finish();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on press and routes it through onBack. Returning true stops the
        // default handling, which would finish without this result.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (KeyEvent.KEYCODE_BACK == keyCode)) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
