/*
 * Builds the home tab: a banner of images fetched from the network, eight category tiles, and a
 * four-column grid of the modules the current user has collected, read from DBManager.
 * onCreateView loads the collected modules, wires the tiles and grid in initView, registers with
 * EventBus and only then requests the banner list. Un-collecting a module by long press writes to
 * the database and posts a sticky MessageEvent, which this fragment receives and uses to reload
 * and redraw the grid. Tapping a grid item routes its MENUURL through initClick, a long chain of
 * exact string matches, to the Activity that handles it.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.MainActivity;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.MessageEvent;
import com.evnoza.smartpark_tn.bean.SwipperBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.model.addition.ModelCollectionActivity2;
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
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.NewsPicActivity;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.net.ServerUrl;
import com.recker.flybanner.FlyBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Image carousel; it receives its URLs only after getSwipper succeeds, and until then it has
     * no images set here.
     */
    @BindView(R.id.banner)
    FlyBanner banner;
    /**
     * The eight tile views below are injected by ButterKnife.bind in onCreateView and must not be
     * touched before that call; initView gives all eight the same click listener, this fragment.
     */
    @BindView(R.id.rl_1)
    LinearLayout rl_1;
    @BindView(R.id.rl_2)
    LinearLayout rl_2;
    @BindView(R.id.rl_3)
    LinearLayout rl_3;
    @BindView(R.id.rl_4)
    LinearLayout rl_4;
    @BindView(R.id.rl_5)
    LinearLayout rl_5;
    @BindView(R.id.rl_6)
    LinearLayout rl_6;
    @BindView(R.id.rl_7)
    LinearLayout rl_7;
    @BindView(R.id.rl_8)
    LinearLayout rl_8;

    /**
     * Grid of collected modules, fed by homeModelAdapter and laid out four per row in initView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set from getActivity() in onCreateView and used by every Intent, the dialog and the banner
     * request, so it is null until the view has been created.
     */
    private Context mContext;
    /**
     * Banner image addresses after ServerUrl.rewrite, in server order; the same list is set on the
     * banner and handed to NewsPicActivity, so its indexes match banner positions.
     */
    List<String> imgesUrl = new ArrayList<>();
    /**
     * Current collected modules; click positions from the grid index into this list, so it has to
     * stay the same list the adapter shows. The event handler replaces it and then calls
     * setNewData with the new list to keep both in step.
     */
    List<ModelsBean> homeAppBeanList = new ArrayList<>();
    /**
     * View inflated once and reused as the grid's footer; it is added or removed depending on how
     * many modules are collected, and clicking it opens the collection screen.
     */
    View headView;
    HomeModelAdapter homeModelAdapter;
    /**
     * Confirmation dialog, created lazily on the first long press and reused afterwards, with its
     * buttons re-bound on each press.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_tab11, container, false);
        // Binding has to come before initView and getSwipper, because both use the injected views.
        ButterKnife.bind(this, view);
        // If the fragment is not attached, getActivity() returns null and every later use of
        // mContext would fail.
        mContext = getActivity();
        // Loads the modules for this user that are stored with the collected flag 1, the same flag
        // that the long-press handler sets to 0 to un-collect.
        homeAppBeanList = DBManager.getInstance().getModelsByCollections(1, getUserID());
        // Inflated with a null parent so it can later be handed to the adapter as a footer.
        headView = View.inflate(mContext, R.layout.layout_select_more3, null);
        initView();
        // Registering must follow initView. With a sticky subscriber, EventBus delivers the last
        // sticky MessageEvent during register, and the handler dereferences homeModelAdapter,
        // which initView creates.
        EventBus.getDefault().register(this);
        // Runs the banner request last, so its callback can rely on mContext and banner being set.
        getSwipper();
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy pairs with the register in onCreateView. Events that arrive
        // while the view is gone but the fragment is still alive still reach the handler.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the adapter. As a sticky subscriber it also gets
     * the last posted MessageEvent as soon as the fragment registers, so the grid is refreshed
     * again right after creation whenever one exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only logs the event name; the handler reloads the same way whatever the event carries.
        Log.i("推送来了", "推送来了，更新首页数据" + event.name);
        // Clears the list the adapter was showing before the field is pointed at a fresh query
        // result. Together with setNewData below, this keeps the adapter and homeAppBeanList from
        // referring to different lists.
        homeAppBeanList.clear();
        homeAppBeanList = DBManager.getInstance().getModelsByCollections(1, getUserID());
        Log.i("收藏的个数", "" + homeAppBeanList.size());
        // At eight or more items (two full rows of four) the add-more footer is hidden. Below
        // eight it is shown. For example, 5 collected modules keep the footer, and un-collecting
        // one of 8 brings it back.
        if (homeAppBeanList.size() >= 8) {
            homeModelAdapter.removeFooterView(headView);
        } else {
            // Removing before adding keeps the footer from being attached twice when the count was
            // already under eight.
            homeModelAdapter.removeFooterView(headView);
            homeModelAdapter.addFooterView(headView);
            // The footer layout is the adapter's container for footer views; its listener is set
            // again each time the footer is re-added so a tap always opens
            // ModelCollectionActivity2.
            homeModelAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ModelCollectionActivity2.class);
                    startActivity(intent);
                }
            });
        }
        // Swaps in the new list and redraws, so grid positions again line up with homeAppBeanList
        // for the click handlers.
        homeModelAdapter.setNewData(homeAppBeanList);
    }

    /**
     * Wires the tiles and grid once per created view. It must run after binding and after
     * homeAppBeanList is loaded, because the initial footer decision uses that list's size.
     */
    private void initView() {
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        rl_6.setOnClickListener(this);
        rl_7.setOnClickListener(this);
        rl_8.setOnClickListener(this);

        // The adapter starts out with the list loaded in onCreateView; later refreshes go through
        // setNewData in the event handler.
        homeModelAdapter = new HomeModelAdapter(homeAppBeanList);
        recyclerView.setAdapter(homeModelAdapter);
        // Four columns; together with the eight-item limit for the footer, this shows at most two
        // full rows before the add-more cell disappears.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The spacing decoration has to use the same column count, 4, as the layout manager so
        // that cells are spaced in matching columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 15, false));
        // Same threshold as the event handler. Fewer than eight collected modules means the
        // add-more footer is shown; eight or more means no footer.
        if (homeAppBeanList.size() < 8) {
            homeModelAdapter.addFooterView(headView);
            homeModelAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ModelCollectionActivity2.class);
                    startActivity(intent);
                }
            });
        }
        // A tap reads the item's menu URL and display name from homeAppBeanList at the same
        // position, and initClick chooses the screen from the URL.
        homeModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the field at click time, not a captured list, so after a refresh it uses
                // the newly loaded list that setNewData gave the adapter.
                String url = homeAppBeanList.get(position).MENUURL;
                String name = homeAppBeanList.get(position).MENUNAME;
                initClick(name, url);
            }
        });
        // A long press asks whether to un-collect the pressed module. Confirming updates the
        // database and triggers a reload through EventBus, not by editing the adapter directly.
        homeModelAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // One dialog instance is kept for the fragment's lifetime. Only its text and
                // button listeners are reset per press.
                if (rxDialogSureCancel == null) {
                    rxDialogSureCancel = new RxDialogSureCancel(mContext);
                }
                rxDialogSureCancel.getContentView().setText("确定要取消收藏吗?");
                // The sure-button listener is replaced on every long press, so it always captures
                // the position just pressed, not one from an earlier press.
                rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消收藏
                        DBManager.getInstance().updateModelsCollection(0, homeAppBeanList.get(position).ID, getUserID());
                        // The toast is shown right after the database update, and the grid itself
                        // changes only once the posted event is handled.
                        ShowToast.show("取消收藏成功");
                        // Posts sticky, so this fragment's own subscriber reloads the grid at
                        // once, and the event stays stored to be delivered to any subscriber that
                        // registers later.
                        EventBus.getDefault().postSticky(new MessageEvent("收藏取消了"));
                        // The null check guards the cancel, although the dialog was created before
                        // this listener could run.
                        if (rxDialogSureCancel != null) rxDialogSureCancel.cancel();
                    }
                });
                rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; the collection flag is left as it was.
                        rxDialogSureCancel.cancel();
                    }
                });
                // The same dialog is shown again on each long press, with the listeners set just
                // above.
                rxDialogSureCancel.show();
                // Returns true, so the long press is reported to the adapter as consumed.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each category tile opens a module list screen with a title extra. Most tiles go to
        // ModelTypeActivity2 with a menuName filter, one goes to ModelTypeActivity3, and one goes
        // to MainActivity.
        switch (view.getId()) {
            case R.id.rl_1://党政应用
                // ModelTypeActivity2 gets both a screen title and a menuName value that differs
                // from the title (for example the category name with an extra suffix); the
                // receiving screen presumably filters by menuName.
                Intent intent1 = new Intent(mContext, ModelTypeActivity2.class);
                intent1.putExtra("title", "党政应用");
                intent1.putExtra("menuName", "党政类应用");
                startActivity(intent1);
                break;
            case R.id.rl_2://组织人事
                // This tile alone opens ModelTypeActivity3 and passes only a title, with no
                // menuName.
                Intent intent = new Intent(mContext, ModelTypeActivity3.class);
                intent.putExtra("title", "组织人事");
                startActivity(intent);
                break;
            case R.id.rl_3://经发应用
                Intent intent2 = new Intent(mContext, ModelTypeActivity2.class);
                intent2.putExtra("title", "经发应用");
                intent2.putExtra("menuName", "经发类应用");
                startActivity(intent2);
                break;
            case R.id.rl_4://财政应用
                Intent intent3 = new Intent(mContext, ModelTypeActivity2.class);
                intent3.putExtra("title", "财政应用");
                intent3.putExtra("menuName", "财政类应用");
                startActivity(intent3);
                break;
            case R.id.rl_5://规建应用
                Intent intent4 = new Intent(mContext, ModelTypeActivity2.class);
                intent4.putExtra("title", "规建应用");
                intent4.putExtra("menuName", "规建类应用");
                startActivity(intent4);
                break;
            case R.id.rl_6://招商应用
                Intent intent5 = new Intent(mContext, ModelTypeActivity2.class);
                intent5.putExtra("title", "招商应用");
                intent5.putExtra("menuName", "招商类应用");
                startActivity(intent5);
                break;
            case R.id.rl_7://综合执法
                Intent intent6 = new Intent(mContext, ModelTypeActivity2.class);
                intent6.putExtra("title", "综合执法");
                intent6.putExtra("menuName", "综合执法类应用");
                startActivity(intent6);
                break;
            case R.id.rl_8://全部应用
                // The last tile launches MainActivity directly, with no extras.
                startActivity(new Intent(mContext, MainActivity.class));
                break;
        }
    }

    /**
     * 根据菜单地址打开对应的页面
     */
    private void initClick(String menuName, String url) {
        // Opens the screen for a collected module by comparing its URL for exact, case-sensitive
        // equality, passing menuName so the target can show it. An unknown URL starts nothing. A
        // null url throws NullPointerException at this first equals. A null menuName arrives as
        // the text "null", because of the "" + concatenation.
        if (url.equals("/jblc/zbindex.html")) {//岗位汇总表
            Intent intent = new Intent(mContext, GWHZBActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/gzb/index.html")) {
            Intent intent = new Intent(mContext, ZYGZBActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jblc/index.html")) {//凭证管理-经办申请
            Intent intent = new Intent(mContext, JBSQNewActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jblc/spindex.html")) {//凭证管理-经办审批
            Intent intent = new Intent(mContext, JBSPNewActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jblc/dzbindex.html")) {//凭证管理-签发单证本汇总表
            Intent intent = new Intent(mContext, DZBHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/xmgl/index.html")) {//项目管理
            Intent intent = new Intent(mContext, XMGLActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/zdxmsc/index.html")) {//重点项目上传
            Intent intent = new Intent(mContext, ZDXMSCActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/qysqfw/index.html")) {//取水申请
            Intent intent = new Intent(mContext, SQDFActivityTab.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/xxfb/index.html")) {//信息发布
            Intent intent = new Intent(mContext, XXFBActivity2.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jfData/index.html")) {//经济指标
            Intent intent = new Intent(mContext, JJZBTabActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/qyxx/index.html")) {
            Intent intent = new Intent(mContext, QYGLActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/tzsb/index.html")) {//投资商报
            Intent intent = new Intent(mContext, TZSBActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/ppjs/index.html")) {//品牌建设
            Intent intent = new Intent(mContext, PPJSActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/fmzl/index.html")) {//发明专利
            Intent intent = new Intent(mContext, FMActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/gxjs/index.html")) {//高新技术
            Intent intent = new Intent(mContext, FMActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/rcxx/index.html")) {//人才信息
            Intent intent = new Intent(mContext, RCActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/yfjg/index.html")) {//研发结构
            Intent intent = new Intent(mContext, YFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/xxfb-gq/kfqgq.html")) {//高强大厅
            Intent intent = new Intent(mContext, GQDJActivityTab.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/xxfb-gq/kfqgqCx.html")) {//开发区高强查询
            Intent intent = new Intent(mContext, QYGQCXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/rlzyxxfb/index.html")) {//人力资源信息发布
            Intent intent = new Intent(mContext, RLZYXXFBActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/kfqqygl/index.html")) {//企业管理
            Intent intent = new Intent(mContext, QYGLActivityTab.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/qysqfwhz/index.html")) {//取水申请汇总
            Intent intent = new Intent(mContext, SQHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/xmgl-new/index.html")) {//项目管理（新）
            Intent intent = new Intent(mContext, XMActivityTab.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/sgjf/index.html")) {//事故处罚-收缴罚款
            // Every SFActivity branch from here on opens the same Activity and differs only in the
            // extra gllx, which is the URL's first path segment, for example "/sgjf/index.html"
            // gives gllx "sgjf".
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "sgjf");
            mContext.startActivity(intent);
        } else if (url.equals("/yszxsr/index.html")) {//预算执行-收入分析
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "yszxsr");
            mContext.startActivity(intent);
        } else if (url.equals("/yszxzc/index.html")) {//预算执行-支出分析
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "yszxzc");
            mContext.startActivity(intent);
        } else if (url.equals("/bmys/index.html")) {//部门预算-预算编制明细
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "bmys");
            mContext.startActivity(intent);
        } else if (url.equals("/fctj/index.html")) {//政策分析-房产税与房产出租情况统计
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "fctj");
            mContext.startActivity(intent);
        } else if (url.equals("/jzyxm/index.html")) {//政策分析-集中拥项目
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "jzyxm");
            mContext.startActivity(intent);
        } else if (url.equals("/gkjcbd/index.html")) {//重点项目分析-固定投资情况
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "gkjcbd");
            mContext.startActivity(intent);
        } else if (url.equals("/gsfwqyss/index.html")) {//公共服务企业税收
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "gsfwqyss");
            mContext.startActivity(intent);
        } else if (url.equals("/czsrqk/index.html")) {//重点税源-重点企业或股级以上领导干部或中层以上人员 直属财政收入情况
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "czsrqk");
            mContext.startActivity(intent);
        } else if (url.equals("/hskjyss/index.html")) {//重点税源-前十户科技企业税收
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "hskjyss");
            mContext.startActivity(intent);
        } else if (url.equals("/xdlcyyss/index.html")) {//重点产业-先导类产业营业税
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "xdlcyyss");
            mContext.startActivity(intent);
        } else if (url.equals("/whcycyyss/index.html")) {//重点产业-完工产业营业税
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            intent.putExtra("gllx", "whcycyyss");
            mContext.startActivity(intent);
        } else if (url. equals("/xmtjgl/index.html")){//项目提库查询
            Intent intent = new Intent(mContext, ZDXMTJActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/xxgl/index.html")){//项目信息管理
            Intent intent = new Intent(mContext, XXXMEditActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/ztxm/index.html")){//项目转台
            Intent intent = new Intent(mContext, ZTXMEditActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/qyxm/index.html")){
            Intent intent = new Intent(mContext, QYXMEditActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/qqxm/index.html")){
            Intent intent = new Intent(mContext, QQXMEditActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/scbb/index.html")){//乡镇、企业上传报表情况查询
            // This URL and the next one both open ZHCXActivity with only menuName to tell them
            // apart.
            Intent intent = new Intent(mContext, ZHCXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/zhcx/index.html")){//综合查询
            Intent intent = new Intent(mContext, ZHCXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/lygl/index.html")){//舆情管理
            Intent intent = new Intent(mContext, YQZTActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/dkzt/index.html")){
            Intent intent = new Intent(mContext, DKEditActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/gzrb/index.html")){
            Intent intent = new Intent(mContext, GZRBActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/xxtz/index.html")){//信息通知
            Intent intent = new Intent(mContext, MessageActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url. equals("/zfj/index.html")){//招父架构管理
            Intent intent = new Intent(mContext, ZHZFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        // A second, separate if-chain starts here and is evaluated even when the first chain
        // already matched. Because every URL string in it differs from those above, at most one
        // Activity is started for any single URL.
        if (url.equals("/plan-jhtx/index.html")) {//目标工作计划提醒
            Intent intent = new Intent(mContext, MBGZJHTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/general-kptx/index.html")) {//综合考评提醒
            Intent intent = new Intent(mContext, ZHKPTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-jhtx/index.html")) {//日常考勤提醒
            Intent intent = new Intent(mContext, RYKQTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/plan-fzr/index.html")) {//目标工作计划部门领导审核
            Intent intent = new Intent(mContext, MBGZJHBMLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/plan-zzrsj/index.html")) {//目标工作计划分管领导审核
            Intent intent = new Intent(mContext, MBGZJHFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/general-fzr/index.html")) {//综合考评部门领导审核
            Intent intent = new Intent(mContext, ZHKPBMLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/general-ldsh/index.html")) {//综合考评分管领导审核
            Intent intent = new Intent(mContext, ZHKPFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-bgs/index.html")) {//日常考勤办公室审核
            Intent intent = new Intent(mContext, RYKQBGSSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-fzr/index.html")) {//日常考勤部门领导审核
            Intent intent = new Intent(mContext, RYKQBMSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-ldsh/index.html")) {//日常考勤分管领导审核
            Intent intent = new Intent(mContext, RYKQFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/general-collect/index.html")) {//综合考评情况汇总
            Intent intent = new Intent(mContext, ZHKPHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-collect/index.html")) {//日常考勤情况汇总
            Intent intent = new Intent(mContext, RYKQHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/dzldsh/index.html")) {//大局考核结果汇总
            // The URLs in this chain map one-to-one to Activities in the assessment packages, with
            // each one given menuName.
            Intent intent = new Intent(mContext, DZLDKHHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/zhkpxf/index.html")) {//综合考评成绩
            Intent intent = new Intent(mContext, DZXFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jxkhjg/index.html")) {//绩效考核结果查询
            Intent intent = new Intent(mContext, JXXFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }

        else if (url.equals("/jxkhjg-jw/index.html")) {//绩效考核结果查询-经委单位人员
            Intent intent = new Intent(mContext, JXKHKFJWActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/zhkpxf-jw/index.html")) {//综合考评结果查询-经委单位人员
            Intent intent = new Intent(mContext, JXKHKFDZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/dzldkhjjff/index.html")) {//大局考核绩效奖发放汇总
            Intent intent = new Intent(mContext, DZJJActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jxkh-jjff/index.html")) {//绩效考核绩效奖发放汇总
            Intent intent = new Intent(mContext, JXJJActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/dzldjxkhyjj/index.html")) {//大局考核绩效结果查询
            Intent intent = new Intent(mContext, DZLDKHJGActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jxkhyjj/index.html")) {//绩效考核绩效结果查询
            Intent intent = new Intent(mContext, JXKHJGActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/bbcx/index.html")) {//表报进度跟踪
            Intent intent = new Intent(mContext, BBJDActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/dzzqkjg/index.html")) {
            Intent intent = new Intent(mContext, DZZJGActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/dqfwz/index.html")) {//大气服务站
            Intent intent = new Intent(mContext, DQFWZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/map/index.html")) {//地图
            // The map entry is the only one that starts its Activity without a menuName extra.
            Intent intent = new Intent(mContext, MainActivity.class);
            mContext.startActivity(intent);
        }
        else if (url.equals("/plan-jhtx2/index.html")) {//目标工作计划提醒2
            // URLs with a "2" before "/index.html" open the D_-prefixed counterpart of the
            // Activity used for the URL without it, for example "/plan-jhtx2/index.html" opens
            // D_MBGZJHTXActivity and "/plan-jhtx/index.html" opens MBGZJHTXActivity.
            Intent intent = new Intent(mContext, D_MBGZJHTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/plan-fzr2/index.html")) {//目标工作计划部门领导审核2
            Intent intent = new Intent(mContext, D_MBGZJHBMLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/plan-zzrsj2/index.html")) {//目标工作计划分管领导审核2
            Intent intent = new Intent(mContext, D_MBGZJHFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/general-kptx2/index.html")) {//综合考评提醒2
            Intent intent = new Intent(mContext, D_ZHKPTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/general-fzr2/index.html")) {//综合考评部门领导审核2
            Intent intent = new Intent(mContext, D_ZHKPBMLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/general-ldsh2/index.html")) {//综合考评分管领导审核2
            Intent intent = new Intent(mContext, D_ZHKPFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-jhtx2/index.html")) {//日常考勤提醒2
            Intent intent = new Intent(mContext, D_RYKQTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-bgs2/index.html")) {//日常考勤办公室审核2
            Intent intent = new Intent(mContext, D_RYKQBGSSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-fzr2/index.html")) {//日常考勤部门领导审核2
            Intent intent = new Intent(mContext,D_RYKQBMSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-ldsh2/index.html")) {//日常考勤分管领导审核2
            Intent intent = new Intent(mContext, D_RYKQFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/general-collect2/index.html")) {//综合考评基础信息汇总2
            Intent intent = new Intent(mContext, D_ZHKPHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/check-collect2/index.html")) {//日常考勤基础信息汇总2
            Intent intent = new Intent(mContext, D_RYKQHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/dzldsh2/index.html")) {//大局考核结果汇总2
            Intent intent = new Intent(mContext, D_DZLDKHHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/zhkpxf2/index.html")) {//综合考评基础信息2
            Intent intent = new Intent(mContext, D_DZXFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);

        } else if (url.equals("/jxkhjg2/index.html")) {//绩效考核结果查询2
            Intent intent = new Intent(mContext, D_JXXFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/dzldkhjjff2/index.html")) {//大局考核绩效发放汇总2
            Intent intent = new Intent(mContext, D_DZJJActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jxkh-jjff2/index.html")) {//绩效考核绩效发放汇总2
            Intent intent = new Intent(mContext, D_JXJJActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/jxkhyjj2/index.html")) {//绩效考核绩效结果查询2
            Intent intent = new Intent(mContext, D_JXKHJGActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/bbcx2/index.html")) {//表报进度跟踪2
            Intent intent = new Intent(mContext, D_BBJDActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/dzldjxkhyjj2/index.html")) {//大局考核绩效结果查询2
            Intent intent = new Intent(mContext, D_DZLDKHJGActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/zdjbd/index.html")) {//重点监测点信息
            // The remaining entries go to office and statistics screens, one Activity per URL,
            // each given menuName.
            Intent intent = new Intent(mContext,ZDJBDActivity2.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/bgswd/index.html")) {//办公室问答
            Intent intent = new Intent(mContext,BGSActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/wjcy/index.html")) {//文件传阅
            Intent intent = new Intent(mContext,WJActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/tz/index.html")) {//通知
            Intent intent = new Intent(mContext,TZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/xjsq/index.html")) {//信件申请
            Intent intent = new Intent(mContext,XJSQActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/xjsh/index.html")) {//信件审核
            Intent intent = new Intent(mContext,XJSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/ycsq/index.html")) {//印车申请
            Intent intent = new Intent(mContext,YCSQActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/ycsh/index.html")) {//印车审核
            Intent intent = new Intent(mContext,YCSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/jxkhNdtj/index.html")) {//绩效考核年度统计
            // The annual-statistics URL opens JXKHNDTJXQActivity2; the last entry below opens
            // JXKHNDTJXQActivity.
            Intent intent = new Intent(mContext,JXKHNDTJXQActivity2.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/jxkhBmtj/index.html")) {//绩效考核部门统计总分
            Intent intent = new Intent(mContext,JXKHBMTJXQActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
        else if (url.equals("/dzldNdtj/index.html")) {
            // Last case of the second chain; a URL that matched neither chain falls through and
            // the tap does nothing.
            Intent intent = new Intent(mContext,JXKHNDTJXQActivity.class);
            intent.putExtra("menuName", "" + menuName);
            mContext.startActivity(intent);
        }
    }

    /**
     * Requests the banner list once per onCreateView. The request is asynchronous, and the result
     * reaches initSwipper through the handler's onSuccess.
     */
    private void getSwipper() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends a POST with an empty parameter map to a fixed address on a numeric host.
        // GsonResponseHandler parses the body into SwipperBean before onSuccess is called.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:8090/apk/swipper.txt", params, new GsonResponseHandler<SwipperBean>() {

            @Override
            public void onSuccess(int statusCode, SwipperBean response) {
                // Only a status of 1 fills the banner. Any other status leaves it without images,
                // and nothing is shown to the user.
                if (response.getStatus()==1)
                    initSwipper(response.getData().getList());
            }

            // Failures are dropped without a message, so the banner simply stays empty.
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    /**
     * Appends each image URL, after ServerUrl.rewrite, to imgesUrl, then gives the whole list to
     * the banner and installs a click handler that opens the full-screen viewer at the tapped
     * index. An empty list gives the banner an empty list.
     */
    private void initSwipper(List<SwipperBean.DataBean.ListBean> list) {
        // Keeps the server's order, so banner position i shows list element i and, in the viewer,
        // maps back to imgesUrl.get(i).
        for (int i=0;i<list.size();i++){
            // The "" + concatenation turns a null URL into the text "null" before rewriting, so
            // the list never holds a null entry.
            imgesUrl.add(ServerUrl.rewrite(""+list.get(i).getUrl()));
        }
        // Set once after the loop with the complete list; the banner is not updated item by item.
        banner.setImagesUrl(imgesUrl);
        //点击图片进行点击相应
        banner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each banner tap opens NewsPicActivity with the tapped index and the full image
                // list, so the viewer can start on that image.
                Intent intent = new Intent(mContext, NewsPicActivity.class);
                // The position is sent as a String, not an int, so the receiving screen has to
                // read it with getStringExtra.
                intent.putExtra("position", "" + position);
                // The cast holds because imgesUrl is created as an ArrayList in its field
                // initializer. The list object itself is put into the Intent, not a separately
                // built copy.
                intent.putStringArrayListExtra("imglist", (ArrayList<String>) imgesUrl);
                startActivity(intent);
            }
        });
    }
}
