/*
 * Renders a list of menu groups, each row showing the group name and a nested grid of its menus
 * through YYXQAdapter, plus a control that adds the group's menus in one request. getView binds a
 * row and attaches a click handler to the down view that builds a comma-separated id list from the
 * group's menus. It keeps each menu that has permission, or every menu when the stored isSupper
 * flag is "1". getAddAllFW posts that list and, on success, rebuilds the grid from copies of the
 * menus with the downloaded flag set for the sent ids. The row position stored as the down view's
 * tag ties each async response to the row that started it.
 */
package com.evnoza.smartpark_tn.ui.model.addition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YYAdapter extends BaseAdapter {

    /**
     * The list is held by reference, not copied, so getCount and getView always read the caller's
     * current list.
     */
    Context context;
    List<AllFWBean.DataBean> list;
    LayoutInflater inflater;

    public YYAdapter(Context context, List<AllFWBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than identifying a
        // group.
        return i;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Views are inflated and looked up only for a fresh row; a recycled row reuses the
        // ViewHolder kept in its tag, so everything set below must be set again for each position.
        if (view == null) {
            view = inflater.inflate(R.layout.item_yy_manager, null);
            holder = new ViewHolder();
            holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.gridView = (MyGridView) view.findViewById(R.id.gridview);
            holder.down = (TextView) view.findViewById(R.id.down);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String menuName = list.get(i).getMenuName();
        // Rows for the two named groups have their content hidden; visibility is set in both
        // branches because a recycled row may still carry the other state.
        if (menuName.equals("系统管理") || menuName.equals("地理信息")) {
            holder.ll_content.setVisibility(View.GONE);
        } else {
            holder.ll_content.setVisibility(View.VISIBLE);
        }

        holder.name.setText(list.get(i).getMenuName());

        final List<AllFWBean.DataBean.MenusBean> mListData = list.get(i).getMenus();
        // A new inner adapter is created on every bind, so the grid shows this group's menus even
        // when the row was recycled from another group.
        final YYXQAdapter adapter = new YYXQAdapter(context, mListData);
        holder.gridView.setAdapter(adapter);

        // The position tag is refreshed on every bind; the request callback later compares it to
        // tell whether the row still shows this group.
        holder.down.setTag(i);
        holder.down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty group returns before any id list or request is built.
                if (mListData.size()==0){
                    ShowToast.show("您暂无应用下载");
                    return;
                }
                String ids = "";
                // The flag is read on each click; the value "1" admits every menu regardless of
                // its own permission flag.
                String isSuppers = (String) SharedPreferencesUtils.getParam(context, "isSupper", "");
                // Example: menus with ids 3, 5 and 7 where only 5 lacks permission and the user is
                // not super give "3,7,"; the trailing comma is trimmed below to "3,7".
                for (int j = 0; j < mListData.size(); j++) {
                    if (mListData.get(j).isPermiss() || isSuppers.equals("1")) {
                        ids = ids + mListData.get(j).getId() + ",";
                    }
                }
                // If no menu qualified, ids stays empty and getAddAllFW shows the no-permission
                // toast instead of posting.
                if (!ids.equals("")) {
                    if (',' == ids.charAt(ids.length() - 1)) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    Log.i("集合逗号隔开", ids);
                }

                getAddAllFW(ids, holder, mListData);
            }
        });
        return view;
    }

    /**
     * Sends the stored userid, the comma-separated menuIds and uType "1"; an empty menuIds stops
     * before any request is made.
     */
    private void getAddAllFW(final String menuIds, final ViewHolder holder, final List<AllFWBean.DataBean.MenusBean> mListData) {
        if (menuIds.equals("")) {
            ShowToast.show("您暂无权限下载");
            return;
        }
        String userid = (String) SharedPreferencesUtils.getParam(context, "userid", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + userid);
        map.put("menuIds", "" + menuIds);
        map.put("uType", "1");
        // Read at request time, before the row can be rebound, so the response can compare it with
        // whatever tag the view holds when it returns.
        final Object boundTag = holder.down.getTag();
        MyOkHttp.get().post(context, "http://203.0.113.10:4000/webApis/appCenter/insertUserApp", map, new GsonResponseHandler<AllFWBean>() {
            @Override
            public void onSuccess(int statusCode, AllFWBean response) {
                ShowToast.show("增加成功");
                // Sets the static Contants.isRefush flag to true; nothing in these adapters resets
                // it.
                Contants.isRefush = true;

                // Copies every menu, marking as downloaded only the menus sent in the request.
                // The grid is then rebuilt so each added cell shows the remove icon.
                List<AllFWBean.DataBean.MenusBean> mListData2 = new ArrayList<>();
                for (int j = 0; j < mListData.size(); j++) {
                    AllFWBean.DataBean.MenusBean bean = new AllFWBean.DataBean.MenusBean();
                    // Wrapping both sides in commas matches whole ids only: with menuIds "3,17",
                    // id 1 tests ",1," against ",3,17," and fails, while a plain contains on "1"
                    // would match inside "17".
                    bean.setDownloaded(("," + menuIds + ",").contains("," + mListData.get(j).getId() + ","));
                    bean.setMenuName(mListData.get(j).getMenuName());
                    bean.setId(mListData.get(j).getId());
                    bean.setMenuIcon(mListData.get(j).getMenuIcon());
                    bean.setPermiss(mListData.get(j).isPermiss());
                    mListData2.add(bean);
                }

                YYXQAdapter adapter = new YYXQAdapter(context, mListData2);
                // The holder may belong to a row already recycled for another group by the time
                // the response arrives, so the grid is only replaced while it still shows this group.
                if (boundTag != null && boundTag.equals(holder.down.getTag())) {
                    holder.gridView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure the grid is left as it was and only the server's message is shown.
                ShowToast.show(errorMsg);
            }
        });
    }


    /**
     * Holds the row's child views in the row's tag so findViewById runs once per inflated row.
     */
    class ViewHolder {
        LinearLayout ll_content;
        TextView name;
        MyGridView gridView;
        TextView down;
    }

}
