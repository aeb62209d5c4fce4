/*
 * Shows a list of menu entries as rows and opens a screen chosen by the entry's menu URL when a
 * row is tapped. Each bind reads the entry's name and icon path, looks up the stored user id in
 * shared preferences, and wires two favorite toggles. The toggles write the favorite flag through
 * the DBManager singleton and announce the change with a sticky EventBus event. A tap on the row
 * body passes the entry's name and URL to initClick, which compares the URL with fixed path
 * literals and starts the matching activity, normally with the name as the "menuName" extra.
 */
package com.evnoza.smartpark_tn.ui.model.addition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MainActivity;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.CurrentFWBean;
import com.evnoza.smartpark_tn.bean.MessageEvent;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.ui.tab.gqdj.GQDJActivityTab;
import com.evnoza.smartpark_tn.ui.tab.jjzb.JJZBTabActivity;
import com.evnoza.smartpark_tn.ui.tab.qygl.QYGLActivityTab;
import com.evnoza.smartpark_tn.ui.tab.sqdf.SQDFActivityTab;
import com.evnoza.smartpark_tn.ui.tab.xm.XMActivityTab;
import com.evnoza.smartpark_tn.ui.works.adddk.DKEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.qqxm.QQXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.qyxm.QYXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.zhcx.ZHCXActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.ztxm.ZTXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addyqzt.YQZTActivity;
import com.evnoza.smartpark_tn.ui.works.gj.zdxmtj.ZDXMTJActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsp.JBSPNewActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQNewActivity;
import com.evnoza.smartpark_tn.ui.works.jf.ppjs.PPJSActivity;
import com.evnoza.smartpark_tn.ui.works.jf.qygqcx.QYGQCXActivity;
import com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb.RLZYXXFBActivity;
import com.evnoza.smartpark_tn.ui.works.jf.sqhz.SQHZActivity;
import com.evnoza.smartpark_tn.ui.works.jf.tzsb.TZSBActivity;
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLActivity;
import com.evnoza.smartpark_tn.ui.works.jf.xxfb.XXFBActivity2;
import com.evnoza.smartpark_tn.ui.works.jf.zdxmsc.ZDXMSCActivity;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMActivity;
import com.evnoza.smartpark_tn.ui.works.kj.rc.RCActivity;
import com.evnoza.smartpark_tn.ui.works.kj.yf.YFActivity;
import com.evnoza.smartpark_tn.ui.works.oa.bgs.BGSActivity;
import com.evnoza.smartpark_tn.ui.works.oa.tz.TZActivity;
import com.evnoza.smartpark_tn.ui.works.oa.wj.WJActivity;
import com.evnoza.smartpark_tn.ui.works.oa.xjsh.XJSHActivity;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQActivity;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHActivity;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQActivity;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDJBDActivity2;
import com.evnoza.smartpark_tn.ui.works.qygl.QYGLActivity;
import com.evnoza.smartpark_tn.ui.works.rz.dzbhz.DZBHZActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gwhzb.GWHZBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.GZRBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.zygzb.ZYGZBActivity;
import com.evnoza.smartpark_tn.ui.works.sf.SFActivity;
import com.evnoza.smartpark_tn.ui.works.shsy.dqfwz.DQFWZActivity;
import com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg.DZZJGActivity;
import com.evnoza.smartpark_tn.ui.works.xxlyy.msg.MessageActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.DZLDKHHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.D_DZLDKHHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.D_RYKQHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.RYKQHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.D_ZHKPHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.ZHKPHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.D_MBGZJHBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.MBGZJHBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.D_MBGZJHFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.MBGZJHFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.D_MBGZJHTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQBGSSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQBGSSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.D_RYKQBMSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.RYKQBMSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.D_RYKQFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.RYKQFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.D_RYKQTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.RYKQTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.D_ZHKPBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.ZHKPBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.D_ZHKPFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.ZHKPFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.D_ZHKPTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.ZHKPTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj.JXKHBMTJXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj.JXKHNDTJXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj.JXKHNDTJXQActivity2;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx.BBJDActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx.D_BBJDActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.DZLDKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.D_DZLDKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.D_JXKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.JXKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFDZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw.JXKHKFJWActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.DZXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.D_DZXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.D_JXXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.JXXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.DZJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.D_DZJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.D_JXJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.JXJJActivity;
import com.evnoza.smartpark_tn.utils.ImageLoader;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 应用adapter
 */
public class YYXQAdapter22 extends BaseAdapter {
    /**
     * Builds the inflater, is handed to SharedPreferencesUtils to read the user id on each bind,
     * and starts every target activity in initClick.
     */
    Context mContext;
    /**
     * Created once in the constructor from mContext; getView reuses it for every row that has to
     * be inflated.
     */
    LayoutInflater inflater;
    /**
     * Menu entries behind the adapter, kept as the reference the caller passed in. getCount,
     * getItem, getView and the row click handler all read it directly, so later changes to the
     * list are seen on the next bind or tap. The view only redraws once the owner calls
     * notifyDataSetChanged.
     */
    List<CurrentFWBean.DataBean.MenusBean> list;

    /**
     * Both arguments are stored as given. The list must not be null, because getCount calls size()
     * on it.
     */
    public YYXQAdapter22(Context mContext, List<CurrentFWBean.DataBean.MenusBean> list) {
        this.mContext = mContext;
        this.list = list;
        // LayoutInflater.from resolves the inflater service for this context, so rows inherit the
        // context's theme.
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * The row count is the list size, so an empty list shows no rows and getView is never called.
     */
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the raw MenusBean at that position as an Object, so callers must cast it. An index
     * outside the list throws, as List.get does.
     */
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position itself is the id, so an id follows the slot and not the entry. After a reorder,
     * the same id names a different entry, and hasStableIds keeps BaseAdapter's default of false.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or recycles a row, fills its label and icon, resets both favorite toggles, and
     * attaches three listeners. Those listeners capture the position, the entry id and the user id
     * as they were at bind time.
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder comes from one of two places: it is built for a freshly inflated row, or it
        // is read back from the tag of a recycled row.
        final ViewHolder viewHolder;
        // A null convertView means the AdapterView has no recycled row to hand over, so a new one
        // is inflated. Otherwise the tag stored when that row was created is read as a ViewHolder.
        if (convertView == null) {
            // With a null root, the layout_ attributes on item_yy_all's root element are not
            // resolved against the parent, so the row's size comes from the defaults the
            // AdapterView supplies.
            convertView = inflater.inflate(R.layout.item_yy_all, null);
            viewHolder = new ViewHolder();

            // These lookups run only once per inflated row. Recycled rows skip them by reading the
            // holder back from the tag.
            viewHolder.ll_yy = convertView.findViewById(R.id.ll_yy);
            viewHolder.img = convertView.findViewById(R.id.img);
            viewHolder.name = convertView.findViewById(R.id.name);
            viewHolder.image_manager1 = convertView.findViewById(R.id.image_manager1);
            viewHolder.image_manager2 = convertView.findViewById(R.id.image_manager2);
            viewHolder.image_manager3 = convertView.findViewById(R.id.image_manager3);

            // Storing the holder on the row is what lets the else branch get the same child views
            // back when the row is recycled.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Text and icon are set on every call, because a recycled row still shows the previous
        // entry's values until overwritten.
        viewHolder.name.setText(list.get(position).getMenuName());
        // The icon path is appended to the fixed server base with no separator added. An icon
        // value of /img/a.png therefore becomes the base followed directly by /img/a.png, so the
        // stored path must carry its own leading slash.
        ImageLoader.display(viewHolder.img, "http://203.0.113.10:4000" + list.get(position).getMenuIcon(), R.drawable.gp_pictures_no);
        // Read on every bind with an empty string as the default. The handlers below capture this
        // value, so favorites are written for whichever user was stored when the row was bound.
        final String userId = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        // Concatenating with an empty string turns the id into text whatever its declared type;
        // the same text is written by both favorite handlers.
        final String id = list.get(position).getId() + "";
        DBManager.getInstance().getCollectionNum(id, userId);
        // Resetting visibility on every bind stops a recycled row from keeping the toggle state of
        // the entry it showed before.
        viewHolder.image_manager1.setVisibility(View.GONE);//收藏、取消收藏按钮均隐藏
        viewHolder.image_manager2.setVisibility(View.GONE);


        // The listeners capture this alias of the holder. Because a recycled row keeps its holder,
        // a click always updates the toggles of the row that was clicked.
        final ViewHolder holder = viewHolder;
        // Removal writes flag 0 for this entry and user, swaps the toggles so the add button
        // shows, and posts a sticky event.
        viewHolder.image_manager1.setOnClickListener(new View.OnClickListener() {//取消收藏
            @Override
            public void onClick(View v) {

                // Flag 0 clears the favorite; the add handler writes 1 for the same id and user
                // pair.
                DBManager.getInstance().updateModelsCollection(0, "" + id, userId);
                ShowToast.show("取消收藏成功");
                holder.image_manager1.setVisibility(View.GONE);
                // Showing the add toggle right after removal lets the user add the entry again
                // from the same row without a rebind.
                holder.image_manager2.setVisibility(View.VISIBLE);

                // The add icon is assigned whenever this toggle is made visible here, independent
                // of what the layout set.
                holder.image_manager2.setImageResource(R.drawable.ic_block_add);
                // postSticky makes this the latest MessageEvent that EventBus keeps, so a
                // subscriber that registers after the click still gets it. A later sticky
                // MessageEvent replaces it.
                EventBus.getDefault().postSticky(new MessageEvent("收藏取消了"));

            }
        });
        viewHolder.image_manager2.setOnClickListener(new View.OnClickListener() {//添加收藏
            @Override
            public void onClick(View v) {

                // The limit is checked against the count stored in the database for this user, not
                // against the rows shown in this adapter.
                int modelsCollections = DBManager.getInstance().getModelsCollections(userId);
                Log.d("已收藏个数", modelsCollections + "");
                // With a test of greater than 7, a user who already has 8 favorites is refused. A
                // user with 7 gets the write and reaches 8, which matches the maximum of 8 in the
                // toast.
                if (modelsCollections > 7) {
                    ShowToast.show("收藏个数最多支持8个!");
                } else {
                    // Flag 1 marks this entry as a favorite for the user whose id was captured at
                    // bind time.
                    DBManager.getInstance().updateModelsCollection(1, "" + id, userId);
                    ShowToast.show("收藏成功");
                    // The toggles swap so the remove button takes the place of the add button in
                    // this row.
                    holder.image_manager1.setVisibility(View.VISIBLE);
                    holder.image_manager2.setVisibility(View.GONE);

                    // The remove icon is assigned whenever this toggle is made visible here.
                    holder.image_manager1.setImageResource(R.drawable.ic_block_delete);
                    // Uses the same sticky mechanism as removal, with a different message text, so
                    // a subscriber can tell an add from a removal.
                    EventBus.getDefault().postSticky(new MessageEvent("收藏了"));
                }
            }
        });
        // Only a tap on the row body navigates; the favorite toggles have their own listeners.
        viewHolder.ll_yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values are read from the list when the tap happens, using the position
                // captured at bind time. They therefore reflect the list as it is at click time.
                String menuUrl = list.get(position).getMenuUrl();
                String menuName = list.get(position).getMenuName();

                // initClick does all the routing; if the URL equals none of its literals, the tap
                // does nothing.
                initClick(menuName, menuUrl);
            }
        });
        // The returned view is either the new row or the recycled one, now bound to this position.
        return convertView;
    }

    /**
     * Caches one row's child views so rebinding a recycled row skips findViewById. As a non-static
     * inner class, it also holds a reference to the adapter.
     */
    class ViewHolder {
        LinearLayout ll_yy;
        TextView name;
        /**
         * getView wires image_manager1 as the remove toggle and image_manager2 as the add toggle.
         * image_manager3 is looked up but not assigned anything.
         */
        ImageView img, image_manager1, image_manager2, image_manager3;
    }


    //各种跳转链接
    private void initClick(String name, String url) {

        // Routes by exact, case-sensitive equals on the menu URL, and url must not be null because
        // equals is called on it. Each branch builds an explicit intent for one activity and puts
        // the name under "menuName". Writing name plus an empty string turns a null name into the
        // text null rather than a null extra.
        if (url.equals("/jblc/zbindex.html")) {
            Intent intent = new Intent(mContext, GWHZBActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/gzb/index.html")) {
            Intent intent = new Intent(mContext, ZYGZBActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/jblc/index.html")) {
            Intent intent = new Intent(mContext, JBSQNewActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/jblc/spindex.html")) {
            Intent intent = new Intent(mContext, JBSPNewActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/jblc/dzbindex.html")) {
            Intent intent = new Intent(mContext, DZBHZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/xmgl/index.html")) {
            Intent intent = new Intent(mContext, XMGLActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/zdxmsc/index.html")) {
            Intent intent = new Intent(mContext, ZDXMSCActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/qysqfw/index.html")) {
            // A tab-based screen is the target here, yet it receives the same single menuName
            // extra as the plain screens.
            Intent intent = new Intent(mContext, SQDFActivityTab.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/xxfb/index.html")) {
            // Exact matching keeps /xxfb/index.html apart from the /xxfb-gq/ paths further down,
            // which open other activities.
            Intent intent = new Intent(mContext, XXFBActivity2.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/jfData/index.html")) {
            Intent intent = new Intent(mContext, JJZBTabActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/qyxx/index.html")) {
            Intent intent = new Intent(mContext, QYGLActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/tzsb/index.html")) {
            Intent intent = new Intent(mContext, TZSBActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/ppjs/index.html")) {
            Intent intent = new Intent(mContext, PPJSActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/fmzl/index.html")) {
            // Both /fmzl and /gxjs open FMActivity with identical extras, so nothing in the intent
            // tells that activity which of the two entries opened it.
            Intent intent = new Intent(mContext, FMActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/gxjs/index.html")) {
            Intent intent = new Intent(mContext, FMActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/rcxx/index.html")) {
            Intent intent = new Intent(mContext, RCActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/yfjg/index.html")) {
            Intent intent = new Intent(mContext, YFActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        }
        else if (url.equals("/xxfb-gq/kfqgq.html")) {
            // These two paths share the /xxfb-gq/ directory. The kfqgq page opens the tab screen,
            // while the kfqgqCx page opens QYGQCXActivity.
            Intent intent = new Intent(mContext, GQDJActivityTab.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/xxfb-gq/kfqgqCx.html")) {
            Intent intent = new Intent(mContext, QYGQCXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        }
        else if (url.equals("/rlzyxxfb/index.html")) {
            Intent intent = new Intent(mContext, RLZYXXFBActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/kfqqygl/index.html")) {
            // /kfqqygl opens QYGLActivityTab, whereas /qyxx opens QYGLActivity, a different class
            // with a similar name.
            Intent intent = new Intent(mContext, QYGLActivityTab.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/qysqfwhz/index.html")) {
            // /qysqfwhz opens the summary screen SQHZActivity; it is a separate literal from
            // /qysqfw, which opens SQDFActivityTab.
            Intent intent = new Intent(mContext, SQHZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        }
        else if (url.equals("/xmgl-new/index.html")) {
            // /xmgl-new opens XMActivityTab, while plain /xmgl opens XMGLActivity.
            Intent intent = new Intent(mContext, XMActivityTab.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/sgjf/index.html")) {
            // From here through /whcycyyss, every path opens SFActivity, and the "gllx" extra
            // carries the path's leading segment so the one activity can tell the entries apart.
            // For example, /bmys/index.html sends gllx bmys.
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "sgjf");
            mContext.startActivity(intent);
        } else if (url.equals("/yszxsr/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "yszxsr");
            mContext.startActivity(intent);

        } else if (url.equals("/yszxzc/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "yszxzc");
            mContext.startActivity(intent);

        } else if (url.equals("/bmys/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "bmys");
            mContext.startActivity(intent);

        } else if (url.equals("/fctj/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "fctj");
            mContext.startActivity(intent);

        } else if (url.equals("/jzyxm/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "jzyxm");
            mContext.startActivity(intent);

        } else if (url.equals("/gkjcbd/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "gkjcbd");
            mContext.startActivity(intent);

        } else if (url.equals("/gsfwqyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "gsfwqyss");
            mContext.startActivity(intent);

        } else if (url.equals("/czsrqk/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "czsrqk");
            mContext.startActivity(intent);

        } else if (url.equals("/hskjyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "hskjyss");
            mContext.startActivity(intent);

        } else if (url.equals("/xdlcyyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "xdlcyyss");
            mContext.startActivity(intent);

        } else if (url.equals("/whcycyyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", name + "");
            intent.putExtra("gllx", "whcycyyss");
            mContext.startActivity(intent);

        } else if (url.equals("/xmtjgl/index.html")) {
            // /xmtjgl opens ZDXMTJActivity, whose name does not share a stem with the path.
            Intent intent = new Intent(mContext, ZDXMTJActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        }
        else if (url.equals("/xxgl/index.html")) {
            // The four paths from /xxgl to /qqxm each open a different edit activity.
            Intent intent = new Intent(mContext, XXXMEditActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        } else if (url.equals("/ztxm/index.html")) {
            Intent intent = new Intent(mContext, ZTXMEditActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        } else if (url.equals("/qyxm/index.html")) {
            Intent intent = new Intent(mContext, QYXMEditActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        } else if (url.equals("/qqxm/index.html")) {
            Intent intent = new Intent(mContext, QQXMEditActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        } else if (url.equals("/scbb/index.html")) {
            // Like the FMActivity pair, /scbb and /zhcx both open ZHCXActivity with only menuName,
            // so that activity cannot tell them apart from the intent.
            Intent intent = new Intent(mContext, ZHCXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        }
        else if (url.equals("/zhcx/index.html")) {
            Intent intent = new Intent(mContext, ZHCXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        }
        else if (url.equals("/lygl/index.html")) {
            Intent intent = new Intent(mContext, YQZTActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        }
        else if (url.equals("/dkzt/index.html")) {
            Intent intent = new Intent(mContext, DKEditActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);

        }
        else if (url.equals("/gzrb/index.html")) {
            Intent intent = new Intent(mContext, GZRBActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/xxtz/index.html")) {
            Intent intent = new Intent(mContext, MessageActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/zfj/index.html")) {
            Intent intent = new Intent(mContext, ZHZFActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        // A second, separate if chain starts here, so a URL matched above is still compared
        // against every literal below. Every literal in both chains is distinct, so any URL
        // matches at most one branch and at most one activity starts per tap.
        if (url.equals("/plan-jhtx/index.html")) {
            Intent intent = new Intent(mContext, MBGZJHTXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/general-kptx/index.html")) {
            Intent intent = new Intent(mContext, ZHKPTXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/check-jhtx/index.html")) {
            Intent intent = new Intent(mContext, RYKQTXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/plan-fzr/index.html")) {
            // Each plan- path opens a different MBGZJH activity, and each general- path further
            // down opens a ZHKP activity.
            Intent intent = new Intent(mContext, MBGZJHBMLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/plan-zzrsj/index.html")) {
            Intent intent = new Intent(mContext, MBGZJHFGLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/general-fzr/index.html")) {
            Intent intent = new Intent(mContext, ZHKPBMLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/general-ldsh/index.html")) {
            Intent intent = new Intent(mContext, ZHKPFGLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/check-bgs/index.html")) {
            // The check- paths each open a different RYKQ activity.
            Intent intent = new Intent(mContext, RYKQBGSSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/check-fzr/index.html")) {
            Intent intent = new Intent(mContext, RYKQBMSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/check-ldsh/index.html")) {
            Intent intent = new Intent(mContext, RYKQFGLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/general-collect/index.html")) {
            Intent intent = new Intent(mContext, ZHKPHZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/check-collect/index.html")) {
            Intent intent = new Intent(mContext, RYKQHZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/dzldsh/index.html")) {
            // /dzldsh opens DZLDKHHZActivity and /general-collect opens ZHKPHZActivity, so this
            // mapping has to be read from the code rather than inferred from the path text.
            Intent intent = new Intent(mContext, DZLDKHHZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/zhkpxf/index.html")) {
            // /zhkpxf opens DZXFActivity and /jxkhjg opens JXXFActivity; again the path and class
            // names share no stem.
            Intent intent = new Intent(mContext, DZXFActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/jxkhjg/index.html")) {
            Intent intent = new Intent(mContext, JXXFActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/jxkhjg-jw/index.html")) {
            // The -jw variants open the KF activities: /jxkhjg-jw opens JXKHKFJWActivity and
            // /zhkpxf-jw opens JXKHKFDZActivity.
            Intent intent = new Intent(mContext, JXKHKFJWActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/zhkpxf-jw/index.html")) {
            Intent intent = new Intent(mContext, JXKHKFDZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/dzldkhjjff/index.html")) {
            Intent intent = new Intent(mContext, DZJJActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/jxkh-jjff/index.html")) {
            Intent intent = new Intent(mContext, JXJJActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/dzldjxkhyjj/index.html")) {
            // /dzldjxkhyjj opens DZLDKHJGActivity and /jxkhyjj opens JXKHJGActivity.
            Intent intent = new Intent(mContext, DZLDKHJGActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/jxkhyjj/index.html")) {
            Intent intent = new Intent(mContext, JXKHJGActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        } else if (url.equals("/bbcx/index.html")) {
            // /bbcx opens BBJDActivity.
            Intent intent = new Intent(mContext, BBJDActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/dzzqkjg/index.html")) {
            Intent intent = new Intent(mContext, DZZJGActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/dqfwz/index.html")) {
            Intent intent = new Intent(mContext, DQFWZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/map/index.html")) {
            // This is the only branch that puts no menuName extra on the intent, so MainActivity
            // receives no extras from this adapter.
            Intent intent = new Intent(mContext, MainActivity.class);
            mContext.startActivity(intent);
        }
        else if (url.equals("/plan-jhtx2/index.html")) {
            // Every path below whose directory ends in 2 opens the D_ counterpart of the class
            // opened by the same path without the 2. For example, /plan-jhtx2 opens
            // D_MBGZJHTXActivity, while /plan-jhtx opens MBGZJHTXActivity.
            Intent intent = new Intent(mContext, D_MBGZJHTXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/plan-fzr2/index.html")) {
            Intent intent = new Intent(mContext, D_MBGZJHBMLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/plan-zzrsj2/index.html")) {
            Intent intent = new Intent(mContext, D_MBGZJHFGLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/general-kptx2/index.html")) {
            Intent intent = new Intent(mContext, D_ZHKPTXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/general-fzr2/index.html")) {
            Intent intent = new Intent(mContext, D_ZHKPBMLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/general-ldsh2/index.html")) {
            Intent intent = new Intent(mContext, D_ZHKPFGLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/check-jhtx2/index.html")) {
            Intent intent = new Intent(mContext, D_RYKQTXActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/check-bgs2/index.html")) {
            Intent intent = new Intent(mContext, D_RYKQBGSSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/check-fzr2/index.html")) {
            Intent intent = new Intent(mContext, D_RYKQBMSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/check-ldsh2/index.html")) {
            Intent intent = new Intent(mContext, D_RYKQFGLDSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/general-collect2/index.html")) {
            Intent intent = new Intent(mContext, D_ZHKPHZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/check-collect2/index.html")) {
            // Like /check-collect above, its 2 variant goes to a summary screen, here
            // D_RYKQHZActivity.
            Intent intent = new Intent(mContext, D_RYKQHZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/dzldsh2/index.html")) {
            Intent intent = new Intent(mContext, D_DZLDKHHZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/zhkpxf2/index.html")) {
            Intent intent = new Intent(mContext, D_DZXFActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/jxkhjg2/index.html")) {
            Intent intent = new Intent(mContext, D_JXXFActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/dzldkhjjff2/index.html")) {
            Intent intent = new Intent(mContext, D_DZJJActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/jxkh-jjff2/index.html")) {
            Intent intent = new Intent(mContext, D_JXJJActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/jxkhyjj2/index.html")) {
            // /jxkhyjj2 and /dzldjxkhyjj2 keep the same pairing as their versions without the 2.
            Intent intent = new Intent(mContext, D_JXKHJGActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/bbcx2/index.html")) {
            Intent intent = new Intent(mContext, D_BBJDActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/dzldjxkhyjj2/index.html")) {
            Intent intent = new Intent(mContext, D_DZLDKHJGActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/zdjbd/index.html")) {
            // /zdjbd opens ZDJBDActivity2, which is the class with the 2 suffix.
            Intent intent = new Intent(mContext, ZDJBDActivity2.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/bgswd/index.html")) {
            // The paths from /bgswd to /ycsh each open their own activity, all with only the
            // menuName extra.
            Intent intent = new Intent(mContext, BGSActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/wjcy/index.html")) {
            Intent intent = new Intent(mContext, WJActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }
        else if (url.equals("/tz/index.html")) {
            Intent intent = new Intent(mContext, TZActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/xjsq/index.html")) {
            Intent intent = new Intent(mContext, XJSQActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }


        else if (url.equals("/xjsh/index.html")) {
            Intent intent = new Intent(mContext, XJSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/ycsq/index.html")) {
            Intent intent = new Intent(mContext, YCSQActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/ycsh/index.html")) {
            Intent intent = new Intent(mContext, YCSHActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/jxkhNdtj/index.html")) {
            // /jxkhNdtj opens JXKHNDTJXQActivity2, while /dzldNdtj below opens JXKHNDTJXQActivity
            // without the suffix. These two look alike and are easy to swap when editing.
            Intent intent = new Intent(mContext, JXKHNDTJXQActivity2.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/jxkhBmtj/index.html")) {
            // /jxkhBmtj opens JXKHBMTJXQActivity, the only route to that class.
            Intent intent = new Intent(mContext, JXKHBMTJXQActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }

        else if (url.equals("/dzldNdtj/index.html")) {
            // This is the last branch; a URL that reaches the end without a match starts nothing
            // and raises no error.
            Intent intent = new Intent(mContext, JXKHNDTJXQActivity.class);
            intent.putExtra("menuName", name + "");
            mContext.startActivity(intent);
        }


    }

}
