/*
 * Shows the contacts of a department, lets the user tick any of them, and returns the whole list
 * with each row's ischeck flag. The caller passes a list in "data". If that list is non-empty it
 * is shown again with its earlier ticks. If it is empty, the contacts are loaded from the server
 * by department id. Each tap flips one item's ischeck and rebuilds listsCheck to update the
 * selected count. Submit returns a list under "222" with RESULT_OK. Back and the back icon finish
 * without a result.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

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

public class PersonActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.submit_btn)
    TextView submit_btn;
    @BindView(R.id.selectnum)
    TextView selectnum;

    private Context mContext;
    String menuName;

    LXRAdapter mAdapter;

    /**
     * lists holds the contacts fetched from the server and is used only when no list was passed
     * in.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    /**
     * listsCheck is rebuilt from scratch on every tap and exists only to give the selected count.
     */
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    List<LXRBean.DataBean> listsCheckForWrite = new ArrayList<>();

    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_lxr);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        // The caller must always pass "data": if it is absent this is null and the size check
        // below throws. An empty list selects the network path.
        listsCheckForWrite = (List<LXRBean.DataBean>) getIntent().getSerializableExtra("data");
        submit_btn.setOnClickListener(this);
        String initStr = getString(R.string.has_selected);
        // The count starts at 0. initView2 then replaces it with the number of ticks already
        // present in the list passed in.
        selectnum.setText(String.format(initStr, 0));
        if (listsCheckForWrite.size() > 0) {
            initView2();
        } else {
            initView();
            getNetData();
        }
    }

    /**
     * The whole list is returned, ticked and unticked items alike, so the receiver must filter by
     * ischeck. It returns the list passed in when that was non-empty, and otherwise the fetched
     * list.
     */
    public void onBack() {
        if (listsCheckForWrite.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("222", (Serializable) listsCheckForWrite);
            setResult(RESULT_OK, intent);
            finish();

        } else {
            Intent intent = new Intent();
            intent.putExtra("222", (Serializable) lists);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void initView2() {
        tv_title.setText("通讯录");
        rl_back.setOnClickListener(this);

        // Counting the ticks already in the list passed in makes the label match what the rows
        // show.
        for (LXRBean.DataBean item : listsCheckForWrite) {
            if (item.ischeck) {
                listsCheck.add(item);
            }
        }
        String initStr = getString(R.string.has_selected);
        selectnum.setText(String.format(initStr, listsCheck.size()));

        mAdapter = new LXRAdapter(listsCheckForWrite);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's flag is flipped in place. The adapter shows these same
                // objects, so the redraw below shows the change.
                if (listsCheckForWrite.get(position).ischeck) {
                    listsCheckForWrite.get(position).ischeck = false;
                } else {
                    listsCheckForWrite.get(position).ischeck = true;
                }
                mAdapter.notifyDataSetChanged();

                // Recounting the whole list instead of adding or removing one item keeps the count
                // equal to the ticks on screen, even after repeated taps.
                listsCheck.clear();
                for (LXRBean.DataBean item : listsCheckForWrite) {
                    if (item.ischeck) {
                        listsCheck.add(item);
                    }
                }
                String initStr = getString(R.string.has_selected);
                selectnum.setText(String.format(initStr, listsCheck.size()));
            }
        });
    }

    private void initView() {
        tv_title.setText("通讯录");
        rl_back.setOnClickListener(this);
        // The adapter starts on the empty lists and gets its data later from getNetData.
        mAdapter = new LXRAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (lists.get(position).ischeck) {
                    lists.get(position).ischeck = false;
                } else {
                    lists.get(position).ischeck = true;
                }
                mAdapter.notifyDataSetChanged();

                listsCheck.clear();
                // Example: with three contacts, tapping rows 0 and 2 sets their flags, and this
                // loop leaves listsCheck holding two items, so the label shows 2.
                for (LXRBean.DataBean item : lists) {
                    if (item.ischeck) {
                        listsCheck.add(item);
                    }
                }
                String initStr = getString(R.string.has_selected);
                selectnum.setText(String.format(initStr, listsCheck.size()));
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon finishes without setResult, so the caller gets RESULT_CANCELED and the
            // ticks are dropped.
            case R.id.rl_back:
                finish();
                break;
            case R.id.submit_btn:
                onBack();
                break;
            default:
                break;
        }
    }

    private void getNetData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // The department id comes from getzsID1 in the base activity.
        map.put("departId", getzsID1());
        MyOkHttp.get()
                .get(mContext, "http://203.0.113.10:4000/webApis/qyxm/listUserByDepart", map, new GsonResponseHandler<LXRBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // The progress dialog is closed on both paths, so a failed request does
                        // not leave it showing.
                        dismissProgress();
                        ShowUtil.showToast(mContext, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, LXRBean response) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            // lists is empty before this, so after addAll it holds the same
                            // objects at the same positions as the adapter's new data. That is why
                            // the tap handler can flip lists.get(position) and have the adapter
                            // draw the change. A reply whose success flag is false leaves the list
                            // empty and shows no message.
                            lists.addAll(response.getData());
                            mAdapter.setNewData(response.getData());
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The hardware back key behaves like the back icon: it finishes with no result and
            // returns true so the default back handling does not run as well.
            if (KeyEvent.KEYCODE_BACK == keyCode) {

                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
