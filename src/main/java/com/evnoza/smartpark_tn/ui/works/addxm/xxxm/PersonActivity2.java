/*
 * Lets the user tick people in a list and hands the full list, with each entry's ischeck flag,
 * back to the calling screen. onCreate picks the source: a non-empty list passed in the "data"
 * extra is shown as is through initView2; otherwise initView sets up an empty list and getNetData
 * fills it from the server. Each row tap flips ischeck and recounts the ticked entries into the
 * selected-count label. The submit button returns the shown list under the extra "222" with
 * RESULT_OK, while the back view and the back key finish with no result set.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.app.Activity;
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

public class PersonActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.selectnum)
    TextView selectnum;


    @BindView(R.id.submit_btn)
    TextView submit_btn;

    private Context mContext;
    LXRAdapter mAdapter;
    /**
     * Entries loaded from the server; the click handler in initView indexes into it by adapter
     * position.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    /**
     * Ticked entries, rebuilt from scratch after every tap so that its size is the count shown in
     * selectnum.
     */
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    String menuName;
    /**
     * List handed in by the caller; its size decides which path onCreate takes and which list
     * onBack returns.
     */
    List<LXRBean.DataBean> listsCheckForWrite = new ArrayList<>();
    String code="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_lxr);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        listsCheckForWrite =(List<LXRBean.DataBean>) getIntent().getSerializableExtra("data");
        submit_btn.setOnClickListener(this);
        String tip = getString(R.string.has_selected);
        // The has_selected string is a format pattern taking the count; it starts at 0 here, and
        // only the passed-in path recomputes it before the first tap.
        selectnum.setText(String.format(tip, 0));
        // A caller that passes earlier results reopens the screen with its ticks kept; an empty
        // list means a fresh load from the server.
        if(listsCheckForWrite.size()>0){
            initView2();
        }else{
            initView();
            getNetData();
        }

    }

     //添加返回
     public void onBack() {
         // Returns the whole list, unticked entries included, so the caller must read each ischeck
         // flag; the passed-in list wins whenever it is non-empty.
         if(listsCheckForWrite.size()>0){
             Intent intent = new Intent();
             intent.putExtra("222",(Serializable)listsCheckForWrite);
             setResult(Activity.RESULT_OK,intent);
             finish(); //finish当前activity
         }else{
             Intent intent = new Intent();
             intent.putExtra("222",(Serializable)lists);
             setResult(Activity.RESULT_OK,intent);
             finish(); //finish当前activity
         }


     }

    private void initView2() {
        tv_title.setText("通讯录");
        rl_back.setOnClickListener(this);
        // Seeds the count from the flags the caller already set, e.g. three entries with one
        // ticked shows 1.
        for (LXRBean.DataBean data : listsCheckForWrite) {
            if (data.ischeck) {
                listsCheck.add(data);
            }
        }
        String tip = getString(R.string.has_selected);
        selectnum.setText(String.format(tip, listsCheck.size()));
        mAdapter = new LXRAdapter(listsCheckForWrite);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped entry, redraws, then rebuilds listsCheck from every flag rather
                // than adding or removing one, so the count cannot drift: ticking a second of
                // those three entries shows 2.
                if (listsCheckForWrite.get(position).ischeck) {
                    listsCheckForWrite.get(position).ischeck = false;
                } else {
                    listsCheckForWrite.get(position).ischeck = true;
                }
                mAdapter.notifyDataSetChanged();
                listsCheck.clear();
                for (LXRBean.DataBean data : listsCheckForWrite) {
                    if (data.ischeck) {
                        listsCheck.add(data);
                    }
                }
                String tip = getString(R.string.has_selected);
                selectnum.setText(String.format(tip, listsCheck.size()));
            }
        });
    }

    private void initView() {
        tv_title.setText("通讯录");
        rl_back.setOnClickListener(this);
        mAdapter = new LXRAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Same toggle as initView2 but over lists; positions match the adapter because lists
        // starts empty and receives the response's entries in the same order.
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
                for (LXRBean.DataBean data : lists) {
                    if (data.ischeck) {
                        listsCheck.add(data);
                    }
                }
                String tip = getString(R.string.has_selected);
                selectnum.setText(String.format(tip, listsCheck.size()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaving through the back view sets no result, so the caller gets a cancelled result
            // and keeps its previous selection.
            case R.id.rl_back:
                finish();
                break;
            case R.id.submit_btn:
                onBack();
                break;
        }
    }



    /**
     * Shows a progress indicator and requests the people for the department id from getzsID2();
     * the indicator is dismissed on both failure and success.
     */
    private void getNetData() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("departId", getzsID2());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/listUserByDepart", params, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // Only a response flagged successful is used; the same entry objects go into
                    // lists and into the adapter, so toggling ischeck through lists changes what
                    // the rows show.
                    lists.addAll(response.getData());
                    mAdapter.setNewData(response.getData());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on its press and finishes without a result, like the back view;
        // other keys get the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
