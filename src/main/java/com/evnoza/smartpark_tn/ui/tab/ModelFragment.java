/*
 * Shows the user's menu groups in a list and keeps that list in step with the server. onCreateView
 * inflates the layout, hands the shared lists to YYAdapter22 and starts the first load. The first
 * load and every pull-to-refresh call getCurrentFW, which replaces the contents of lists in place
 * and then notifies the adapter.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.CurrentFWBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.model.addition.YYAdapter22;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用: every menu group of the user with its apps; a tap on an app opens its screen
 * (YYXQAdapter22). Pull to refresh loads the groups again.
 */
public class ModelFragment extends BaseFragment implements OnRefreshListener {

    Context mContext;
    SmartRefreshLayout refreshLayout;
    MyListView recyclerView;
    YYAdapter22 adapter;
    /**
     * The adapter is constructed with this list, and getCurrentFW updates it with clear and addAll
     * rather than assigning a new list.
     */
    List<CurrentFWBean.DataBean> lists = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab2, container, false);
        // getActivity is read while the view is being created; the request and the adapter both
        // use this context.
        mContext = getActivity();
        ((TextView) view.findViewById(R.id.tv_title)).setText("应用");
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter = new YYAdapter22(mContext, lists);
        recyclerView.setAdapter(adapter);
        // The first load starts here without a pull, so the list fills as soon as the view exists.
        getCurrentFW();
        return view;
    }

    private void getCurrentFW() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + getUserID());
        params.put("uType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/menu/getKfqApp", params, new GsonResponseHandler<CurrentFWBean>() {
            @Override
            public void onSuccess(int statusCode, CurrentFWBean response) {
                // finishRefresh runs on both outcomes, so the pull indicator stops even when the
                // request fails or the reply's flag is false.
                refreshLayout.finishRefresh();
                if (response.isSuccess()) {
                    // Clearing first keeps repeated refreshes from adding the same groups twice. A
                    // reply with a false flag keeps the previous contents.
                    lists.clear();
                    lists.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                refreshLayout.finishRefresh();
                // The error text from the handler is shown unchanged as a toast.
                ShowToast.show(error_msg);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getCurrentFW();
    }
}
