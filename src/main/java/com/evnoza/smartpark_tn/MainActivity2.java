package com.evnoza.smartpark_tn;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.BMBean;
import com.evnoza.smartpark_tn.bean.BMEJBean;
import com.evnoza.smartpark_tn.bean.BMIDBean;
import com.evnoza.smartpark_tn.bean.BMRYBean;
import com.evnoza.smartpark_tn.bean.CFMAPBean;
import com.evnoza.smartpark_tn.bean.CurrentFWBean;
import com.evnoza.smartpark_tn.bean.DKMAPBean;
import com.evnoza.smartpark_tn.bean.EJBMBean;
import com.evnoza.smartpark_tn.bean.FGLDBean;
import com.evnoza.smartpark_tn.bean.HomeAppBean;
import com.evnoza.smartpark_tn.bean.LXRBean;
import com.evnoza.smartpark_tn.bean.LXRBean2;
import com.evnoza.smartpark_tn.bean.MsgBean;
import com.evnoza.smartpark_tn.bean.MsgTzBean;
import com.evnoza.smartpark_tn.bean.MsgWjBean;
import com.evnoza.smartpark_tn.bean.QXIDBean;
import com.evnoza.smartpark_tn.bean.QXIDBean2;
import com.evnoza.smartpark_tn.bean.QYMAPBean;
import com.evnoza.smartpark_tn.bean.UpdataBean;
import com.evnoza.smartpark_tn.bean.XMMAPBean;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.RawResponseHandler;
import com.evnoza.smartpark_tn.ui.tab.HomeFragment;
import com.evnoza.smartpark_tn.ui.tab.MineFragment;
import com.evnoza.smartpark_tn.ui.tab.ModelFragment;
import com.evnoza.smartpark_tn.ui.tab.ModelsBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ZTTypeBean;
import com.evnoza.smartpark_tn.ui.works.oa.bgs.BGSBean1;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQBean1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQBean1;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.FinishActivityManager;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.versioncheck.CustomVersionDialogActivity;
import com.evnoza.smartpark_tn.views.versioncheck.core.AllenChecker;
import com.evnoza.smartpark_tn.views.versioncheck.core.VersionDialogActivity;
import com.evnoza.smartpark_tn.views.versioncheck.core.VersionParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 主界面
 */
public class MainActivity2 extends BaseActivity implements View.OnClickListener {

    Context mContext;
    @BindView(R.id.framelayout_main)
    FrameLayout framelayout_main;

    @BindView(R.id.im_1)
    ImageView im_1;

    @BindView(R.id.im_2)
    ImageView im_2;

    @BindView(R.id.im_3)
    ImageView im_3;

    @BindView(R.id.im_4)
    ImageView im_4;

    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.tv_4)
    TextView tv_4;

    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @BindView(R.id.rl_1)
    LinearLayout rl_1;

    @BindView(R.id.rl_2)
    LinearLayout rl_2;

    @BindView(R.id.rl_3)
    LinearLayout rl_3;

    @BindView(R.id.rl_4)
    LinearLayout rl_4;

    HomeFragment homeFragment;
    ModelFragment modelFragment;
    MineFragment mineFragment;

    private long exitTime = 0;

    List<HomeAppBean> listApp = new ArrayList<>();
    List<ModelsBean> listAppLeft = new ArrayList<>();

    private int numNoRead1 = 0;
    private int numNoRead2 = 0;
    private int numNoRead3 = 0;
    private int numNoRead4 = 0;
    private int numNoRead44 = 0;
    private int numNoRead5 = 0;
    private int numNoRead6 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        mContext = this;

        initView();
        getCurrentFW();

        getNetQYData();
        getNetXMData();
        getNetDKData();
        getNetCFData();
        getNetYQZTData();
        getLXR();
        getLXR2();
        getFGLD();
        getBM();
        getBMEJ();
        getTwoBM();
        getTwoBM2();
        getTwoBM3();
        getTwoBM4();
        getTwoBM5();
        getCYLX();
        getDKSingle();
        getCFSingle();
        getBMRY();
        getBMRYFID();
        getAllBM();

        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                updateAPK();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ShowToast.show("此功能需要授权");
            }
        });

        if (!CommentUtils.isNotEmpty(getIsScan())) {
            startActivity(new Intent(mContext, YHXYActivity2.class));
        }
    }

    private void initView() {
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            transaction.add(R.id.framelayout_main, homeFragment, "home");
        }
        modelFragment = (ModelFragment) getSupportFragmentManager().findFragmentByTag("model");
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        transaction.commit();
    }

    public void hideFrament(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (modelFragment != null) {
            ft.hide(modelFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    protected void resetTabBtn() {
        im_1.setImageResource(R.mipmap.tab1_2);
        im_2.setImageResource(R.mipmap.tab2_2);
        im_3.setImageResource(R.mipmap.tab3_2);
        im_4.setImageResource(R.mipmap.tab4_2);
        tv_1.setTextColor(getResources().getColor(R.color.bottom_color2));
        tv_2.setTextColor(getResources().getColor(R.color.bottom_color2));
        tv_3.setTextColor(getResources().getColor(R.color.bottom_color2));
        tv_4.setTextColor(getResources().getColor(R.color.bottom_color2));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) { // 监听  返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitApp();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void exitApp() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ShowToast.show("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            FinishActivityManager.getAppManager().exitApp();
        }
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.rl_1:
                resetTabBtn();
                im_1.setImageResource(R.mipmap.tab1_1);
                tv_1.setTextColor(getResources().getColor(R.color.bottom_color1));
                hideFrament(transaction);
                if (homeFragment != null) {
                    transaction.show(homeFragment);
                } else {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.framelayout_main, homeFragment);
                }
                transaction.commit();
                break;

            case R.id.rl_3:
                resetTabBtn();
                im_3.setImageResource(R.mipmap.tab3_1);
                tv_3.setTextColor(getResources().getColor(R.color.bottom_color1));
                hideFrament(transaction);
                if (modelFragment != null) {
                    transaction.show(modelFragment);
                } else {
                    modelFragment = new ModelFragment();
                    transaction.add(R.id.framelayout_main, modelFragment, "model");
                }
                transaction.commit();
                break;

            case R.id.rl_4:
                resetTabBtn();
                im_4.setImageResource(R.mipmap.tab4_1);
                tv_4.setTextColor(getResources().getColor(R.color.bottom_color1));
                hideFrament(transaction);
                if (mineFragment != null) {
                    transaction.show(mineFragment);
                } else {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.framelayout_main, mineFragment, "mine");
                }
                transaction.commit();
                break;
        }
    }

    public void getCurrentFW() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + getUserID());
        map.put("uType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/menu/getKfqApp", map, new GsonResponseHandler<CurrentFWBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, CurrentFWBean response) {
                if (response.isSuccess()) {
                    listApp.clear();
                    if (response.getData().size() > 0) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (!response.getData().get(i).getMenuName().equals("系统管理")) {//去除系统管理
                                for (int j = 0; j < response.getData().get(i).getMenus().size(); j++) {
                                    HomeAppBean hab = new HomeAppBean();
                                    hab.setId(response.getData().get(i).getMenus().get(j).getId());
                                    hab.setMenuIcon(response.getData().get(i).getMenus().get(j).getMenuIcon());
                                    hab.setMenuId(response.getData().get(i).getMenus().get(j).getMenuId());
                                    hab.setMenuName(response.getData().get(i).getMenus().get(j).getMenuName());
                                    hab.setMenuUrl(response.getData().get(i).getMenus().get(j).getMenuUrl());
                                    hab.setMenuIcon(response.getData().get(i).getMenus().get(j).getMenuIcon());
                                    listApp.add(hab);
                                }
                            }
                        }
                    }
                    sortApp();
                }
            }
        });
    }

    //应用分类
    private void sortApp() {
        listAppLeft.clear();
        for (int i = 0; i < listApp.size(); i++) {
            ModelsBean mb = new ModelsBean();
            mb.ID = "" + listApp.get(i).getId();
            mb.USERID = "" + getUserID();
            mb.MENUICON = "" + listApp.get(i).getMenuIcon();
            mb.MENUID = "" + listApp.get(i).getMenuId();
            mb.MENUNAME = "" + listApp.get(i).getMenuName();
            mb.MENUURL = "" + listApp.get(i).getMenuUrl();

            if (listApp.get(i).getMenuUrl().equals("/jblc/zbindex.html")
                    || listApp.get(i).getMenuUrl().equals("/gzb/index.html")
                    || listApp.get(i).getMenuUrl().equals("/jblc/index.html")
                    || listApp.get(i).getMenuUrl().equals("/jblc/spindex.html")
                    || listApp.get(i).getMenuUrl().equals("/jblc/dzbindex.html")) {
                mb.MENUTYPE = "1";
            } else if (listApp.get(i).getMenuUrl().equals("/plan-jhtx/index.html")
                    || listApp.get(i).getMenuUrl().equals("/general-kptx/index.html")
                    || listApp.get(i).getMenuUrl().equals("/check-jhtx/index.html")
                    || listApp.get(i).getMenuUrl().equals("/plan-fzr/index.html")
                    || listApp.get(i).getMenuUrl().equals("/plan-zzrsj/index.html")
                    || listApp.get(i).getMenuUrl().equals("/general-fzr/index.html")
                    || listApp.get(i).getMenuUrl().equals("/general-ldsh/index.html")
                    || listApp.get(i).getMenuUrl().equals("/check-bgs/index.html")
                    || listApp.get(i).getMenuUrl().equals("/check-fzr/index.html")
                    || listApp.get(i).getMenuUrl().equals("/check-ldsh/index.html")
                    || listApp.get(i).getMenuUrl().equals("/general-collect/index.html")
                    || listApp.get(i).getMenuUrl().equals("/check-collect/index.html")
                    || listApp.get(i).getMenuUrl().equals("/dzldsh/index.html")

                    || listApp.get(i).getMenuUrl().equals("/zhkpxf/index.html")
                    || listApp.get(i).getMenuUrl().equals("/jxkhjg/index.html")
                    || listApp.get(i).getMenuUrl().equals("/jxkhjg-jw/index.html")
                    || listApp.get(i).getMenuUrl().equals("/zhkpxf-jw/index.html")
                    || listApp.get(i).getMenuUrl().equals("/dzldkhjjff/index.html")
                    || listApp.get(i).getMenuUrl().equals("/jxkh-jjff/index.html")
                    || listApp.get(i).getMenuUrl().equals("/dzldjxkhyjj/index.html")
                    || listApp.get(i).getMenuUrl().equals("/jxkhyjj/index.html")

                    || listApp.get(i).getMenuUrl().equals("/bbcx/index.html")) {
                mb.MENUTYPE = "2";
            } else if (listApp.get(i).getMenuUrl().equals("/xmgl/index.html")
                    || listApp.get(i).getMenuUrl().equals("/zdxmsc/index.html")
                    || listApp.get(i).getMenuUrl().equals("/qysqfw/index.html")
                    || listApp.get(i).getMenuUrl().equals("/xxfb/index.html")
                    || listApp.get(i).getMenuUrl().equals("/jfData/index.html")
                    || listApp.get(i).getMenuUrl().equals("/qyxx/index.html")
                    || listApp.get(i).getMenuUrl().equals("/tzsb/index.html")
                    || listApp.get(i).getMenuUrl().equals("/ppjs/index.html")
                    || listApp.get(i).getMenuUrl().equals("/fmzl/index.html")
                    || listApp.get(i).getMenuUrl().equals("/gxjs/index.html")
                    || listApp.get(i).getMenuUrl().equals("/rcxx/index.html")
                    || listApp.get(i).getMenuUrl().equals("/yfjg/index.html")
                    || listApp.get(i).getMenuUrl().equals("/xxfb-gq/kfqgq.html")
                    || listApp.get(i).getMenuUrl().equals("/xxfb-gq/kfqgqCx.html")

                    || listApp.get(i).getMenuUrl().equals("/rlzyxxfb/index.html")
                    || listApp.get(i).getMenuUrl().equals("/kfqqygl/index.html")
                    || listApp.get(i).getMenuUrl().equals("/qysqfwhz/index.html")
                    || listApp.get(i).getMenuUrl().equals("/xmgl-new/index.html")
            ) {
                mb.MENUTYPE = "3";
            } else if (listApp.get(i).getMenuUrl().equals("/sgjf/index.html")
                    || listApp.get(i).getMenuUrl().equals("/yszxsr/index.html")
                    || listApp.get(i).getMenuUrl().equals("/yszxzc/index.html")
                    || listApp.get(i).getMenuUrl().equals("/bmys/index.html")
                    || listApp.get(i).getMenuUrl().equals("/fctj/index.html")
                    || listApp.get(i).getMenuUrl().equals("/jzyxm/index.html")
                    || listApp.get(i).getMenuUrl().equals("/gkjcbd/index.html")
                    || listApp.get(i).getMenuUrl().equals("/gsfwqyss/index.html")
                    || listApp.get(i).getMenuUrl().equals("/czsrqk/index.html")
                    || listApp.get(i).getMenuUrl().equals("/hskjyss/index.html")
                    || listApp.get(i).getMenuUrl().equals("/xdlcyyss/index.html")
                    || listApp.get(i).getMenuUrl().equals("/whcycyyss/index.html")) {
                mb.MENUTYPE = "4";
            } else if (listApp.get(i).getMenuUrl().equals("/xmtjgl/index.html")) {
                mb.MENUTYPE = "5";
            } else if (listApp.get(i).getMenuUrl().equals("/xxgl/index.html")
                    || listApp.get(i).getMenuUrl().equals("/ztxm/index.html")
                    || listApp.get(i).getMenuUrl().equals("/qyxm/index.html")
                    || listApp.get(i).getMenuUrl().equals("/qqxm/index.html")
                    || listApp.get(i).getMenuUrl().equals("/scbb/index.html")
                    || listApp.get(i).getMenuUrl().equals("/zhcx/index.html")
                    || listApp.get(i).getMenuUrl().equals("/lygl/index.html")
                    || listApp.get(i).getMenuUrl().equals("/dkzt/index.html")
                    || listApp.get(i).getMenuUrl().equals("/gzrb/index.html")
                    || listApp.get(i).getMenuUrl().equals("/xxtz/index.html")) {
                mb.MENUTYPE = "6";
            } else if (listApp.get(i).getMenuUrl().equals("/gzrb/index.html")
                    || listApp.get(i).getMenuUrl().equals("/zfj/index.html")) {
                mb.MENUTYPE = "7";
            } else if (listApp.get(i).getMenuUrl().equals("/map/index.html")) {
                mb.MENUTYPE = "8";
            } else if (listApp.get(i).getMenuUrl().equals("/dzzqkjg/index.html")
                    || listApp.get(i).getMenuUrl().equals("/dqfwz/index.html")) {
                mb.MENUTYPE = "9";
            } else {
                mb.MENUTYPE = "10";
            }
            listAppLeft.add(mb);
        }

        if (DBManager.getInstance().getModels(getUserID()).size() > 0) {
            DBManager.getInstance().saveModels2(listAppLeft);
            DBManager.getInstance().updateData(getUserID());
            DBManager.getInstance().updateApp(getUserID());
        } else {
            DBManager.getInstance().saveModels(listAppLeft);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMsgNum1();
        getMsgNum2();
        getMsgNum3();
        getMsgNum4();
        getMsgNum44();
        getMsgNum5();
        getMsgNum6();

        getCurrentFW();
    }

    private void getMsgNum1() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zdjbd/getMsg", map, new GsonResponseHandler<MsgBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                numNoRead1 = 0;
            }

            @Override
            public void onSuccess(int statusCode, MsgBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().getDsp() > 0) {
                            numNoRead1 = 1;
                        } else {
                            numNoRead1 = 0;
                        }
                    } else {
                        numNoRead1 = 0;
                    }
                } else {
                    numNoRead1 = 0;
                }
            }
        });
    }

    private void getMsgNum2() {
        Map<String, String> map = new HashMap<>();
        map.put("params", "");
        map.put("sts", "1");
        map.put("userid", "" + getUserID());
        map.put("start", "1");
        map.put("end", "1000");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/bgswd/getApprovalList", map, new GsonResponseHandler<BGSBean1>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                numNoRead2 = 0;
            }

            @Override
            public void onSuccess(int statusCode, BGSBean1 response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            numNoRead2 = 1;
                        } else {
                            numNoRead2 = 0;
                        }
                    } else {
                        numNoRead2 = 0;
                    }
                } else {
                    numNoRead2 = 0;
                }
            }
        });
    }

    private void getMsgNum3() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/fileCirculated/getRedSpan", map, new GsonResponseHandler<MsgWjBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                numNoRead3 = 0;
            }

            @Override
            public void onSuccess(int statusCode, MsgWjBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData() > 0) {
                            numNoRead3 = 1;
                        } else {
                            numNoRead3 = 0;
                        }
                    } else {
                        numNoRead3 = 0;
                    }
                } else {
                    numNoRead3 = 0;
                }
            }
        });
    }

    private void getMsgNum4() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/tz/myUnread", map, new GsonResponseHandler<MsgTzBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                numNoRead4 = 0;
            }

            @Override
            public void onSuccess(int statusCode, MsgTzBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().get(1) > 0) {
                            numNoRead4 = 1;
                        } else {
                            numNoRead4 = 0;
                        }
                    } else {
                        numNoRead4 = 0;
                    }
                } else {
                    numNoRead4 = 0;
                }
            }
        });
    }

    private void getMsgNum44() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/tz/myUnread", map, new GsonResponseHandler<MsgTzBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                numNoRead44 = 0;
            }

            @Override
            public void onSuccess(int statusCode, MsgTzBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().get(0) > 0) {
                            numNoRead44 = 1;
                        } else {
                            numNoRead44 = 0;
                        }
                    } else {
                        numNoRead44 = 0;
                    }
                } else {
                    numNoRead44 = 0;
                }
            }
        });
    }

    private void getMsgNum5() {
        Map<String, String> map = new HashMap<>();
        map.put("shjg", "");
        map.put("qjsj", "");
        map.put("userId", "" + getUserID());
        map.put("start", "1");
        map.put("end", "1000");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/xjsh/queryList", map, new GsonResponseHandler<XJSQBean1>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                numNoRead5 = 0;
            }

            @Override
            public void onSuccess(int statusCode, XJSQBean1 response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            numNoRead5 = 1;
                        } else {
                            numNoRead5 = 0;
                        }
                    } else {
                        numNoRead5 = 0;
                    }
                } else {
                    numNoRead5 = 0;
                }
            }
        });
    }

    private void getMsgNum6() {
        Map<String, String> map = new HashMap<>();
        map.put("shjg", "");
        map.put("sqsj", "");
        map.put("userId", "" + getUserID());
        map.put("start", "1");
        map.put("end", "1000");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/ycsh/queryList", map, new GsonResponseHandler<YCSQBean1>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                numNoRead6 = 0;
            }

            @Override
            public void onSuccess(int statusCode, YCSQBean1 response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            numNoRead6 = 1;
                        } else {
                            numNoRead6 = 0;
                        }
                    } else {
                        numNoRead6 = 0;
                    }
                } else {
                    numNoRead6 = 0;
                }
            }
        });
    }

    private void getNetQYData() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/complocation/info", params, new GsonResponseHandler<QYMAPBean>() {

            @Override
            public void onSuccess(int statusCode, QYMAPBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        DBManager.getInstance().saveYQ(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getNetXMData() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/projectManage/info", params, new GsonResponseHandler<XMMAPBean>() {

            @Override
            public void onSuccess(int statusCode, XMMAPBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        DBManager.getInstance().saveXM(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getNetDKData() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/landinfo/locationinfos", params, new GsonResponseHandler<DKMAPBean>() {

            @Override
            public void onSuccess(int statusCode, DKMAPBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        DBManager.getInstance().saveDK(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getNetCFData() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/factbuilding/locationinfos", params, new GsonResponseHandler<CFMAPBean>() {

            @Override
            public void onSuccess(int statusCode, CFMAPBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        DBManager.getInstance().saveCF(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getNetYQZTData() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/park/getParkAllList", params, new GsonResponseHandler<YQZTMAPBean>() {

            @Override
            public void onSuccess(int statusCode, YQZTMAPBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        DBManager.getInstance().saveYQZT(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getDKSingle() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getZtType", map, new GsonResponseHandler<ZTTypeBean>() {

            @Override
            public void onSuccess(int statusCode, ZTTypeBean response) {
                if (response.isSuccess()) {
                    DBManager.getInstance().saveDKSingle(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getCFSingle() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getZtType", map, new GsonResponseHandler<ZTTypeBean>() {

            @Override
            public void onSuccess(int statusCode, ZTTypeBean response) {
                if (response.isSuccess()) {
                    DBManager.getInstance().saveCFSingle(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getLXR2() {
        Map<String, String> map = new HashMap<>();
        map.put("userName", "");
        map.put("start", "1");
        map.put("end", "10000");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/permission/queryUsers", map, new GsonResponseHandler<LXRBean2>() {

            @Override
            public void onSuccess(int statusCode, LXRBean2 response) {
                if (response.isSuccess()) {
                    DBManager.getInstance().saveLXR2(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getBMRY() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/permission/getDept", params, new GsonResponseHandler<BMRYBean>() {

            @Override
            public void onSuccess(int statusCode, BMRYBean response) {
                if (response.isSuccess()) {
                    DBManager.getInstance().saveBMRY(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private String BMID;

    private void getBMRYFID() {
        Map<String, String> map = new HashMap<>();
        map.put("deptid", getDepartID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/kj/selectDept", map, new GsonResponseHandler<BMIDBean>() {

            @Override
            public void onSuccess(int statusCode, BMIDBean response) {
                if (response.isSuccess()) {
                    BMID = "" + response.getData().getDEPARTNAME();
                } else {
                    BMID = "000";
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                BMID = "000";
            }
        });
    }

    List<LXRBean> dataBean = new ArrayList<>();

    private void getLXR() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "");
        map.put("departid", "" + getDepartID());
        map.put("issupper", "" + getisSupper());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/kj/getLxr", map, new RawResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObject = jArray.getJSONObject(i);
                        try {
                        LXRBean bean = new LXRBean();
                        String id = "" + jObject.getInt("ID");
                        String departid = (jObject.has("DEPARTID") ? "" + jObject.getInt("DEPARTID") : "");
                        String jobnum = (jObject.has("JOBNUM") ? "" + jObject.getInt("JOBNUM") : "");
                        String truename = "";
                        if (jObject.has("TRUENAME") && jObject.getString("TRUENAME") != null && !jObject.getString("TRUENAME").equals("")) {
                            truename = jObject.getString("TRUENAME");
                        }
                        String departname = "";
                        if (jObject.has("DEPARTNAME") && jObject.getString("DEPARTNAME") != null && !jObject.getString("DEPARTNAME").equals("")) {
                            departname = jObject.getString("DEPARTNAME");
                        }
                        String mobile = "";
                        if (jObject.has("MOBILE") && jObject.getString("MOBILE") != null && !jObject.getString("MOBILE").equals("")) {
                            mobile = jObject.getString("MOBILE");
                        }
                        String username = "";
                        if (jObject.has("USERNAME") && jObject.getString("USERNAME") != null && !jObject.getString("USERNAME").equals("")) {
                            username = jObject.getString("USERNAME");
                        }
                        String pic = "";
                        if (jObject.has("PIC") && jObject.getString("PIC") != null && !jObject.getString("PIC").equals("")) {
                            pic = jObject.getString("PIC");
                        }

                        bean.setTRUENAME(truename);
                        bean.setDEPARTNAME(departname);
                        bean.setID(id);
                        bean.setPIC(pic);
                        bean.setMOBILE(mobile);
                        bean.setDEPARTID(departid);
                        bean.setJOBNUM(jobnum);
                        bean.setUSERNAME(username);
                        bean.setIscheck(false);
                        dataBean.add(bean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    Log.i("个数", "" + dataBean.size());

                    DBManager.getInstance().saveLXR(dataBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getFGLD() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "分管领导");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getType", map, new GsonResponseHandler<FGLDBean>() {

            @Override
            public void onSuccess(int statusCode, FGLDBean response) {
                if (response.isSuccess()) {
                    DBManager.getInstance().saveFGLD(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }


    private void getAllBM() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/permission/getDepts", params, new RawResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONArray jArray = new JSONArray(response);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObjectP = jArray.getJSONObject(i);
                        String name = jObjectP.getString("name");
                        if (name.equals("招商局")) {
                            JSONArray jArray1 = jObjectP.getJSONArray("children");
                            if (jArray1.length() == 2) {
                                JSONObject jObjectC = jArray1.getJSONObject(0);
                                JSONObject jObjectC2 = jArray1.getJSONObject(1);

                                String idC = "" + jObjectC.get("id");
                                String idC2 = "" + jObjectC2.get("id");
                                Log.i("招商", "ID=>" + idC);
                                Log.i("招商", "ID=>" + idC2);
                                SharedPreferencesUtils.setParam(mContext, "zsID1", "" + idC);
                                SharedPreferencesUtils.setParam(mContext, "zsID2", "" + idC2);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getBM() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "部门");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getType", map, new GsonResponseHandler<BMBean>() {

            @Override
            public void onSuccess(int statusCode, BMBean response) {
                if (response.isSuccess()) {
                    DBManager.getInstance().saveBM(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getBMEJ() {
        Map<String, String> map = new HashMap<>();
        map.put("departId", "" + getDepartID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/ycsq/queryBM", map, new GsonResponseHandler<BMEJBean>() {

            @Override
            public void onSuccess(int statusCode, BMEJBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            String departname = "" + response.getData().get(0).getDEPARTNAME();
                            SharedPreferencesUtils.setParam(mContext, "ejbmName", "" + departname);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getTwoBM() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp/getSecondDepart", map, new GsonResponseHandler<EJBMBean>() {

            @Override
            public void onSuccess(int statusCode, EJBMBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        String id = "" + response.getData().getId();
                        String pid = "" + response.getData().getPid();
                        String departname = "" + response.getData().getDepartName();
                        SharedPreferencesUtils.setParam(mContext, "id", "" + id);
                        SharedPreferencesUtils.setParam(mContext, "pid", "" + pid);
                        SharedPreferencesUtils.setParam(mContext, "ename", "" + departname);
                    } else {
                        SharedPreferencesUtils.setParam(mContext, "id", "-1");
                        SharedPreferencesUtils.setParam(mContext, "pid", "0");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    List<String> listIDs = new ArrayList<>();

    private void getTwoBM2() {
        listIDs.clear();
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "2");
        map.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    String json = "";
                    for (int i = 0; i < response.getData().size(); i++) {
                        String json1 = response.getData().get(i).getBmfzr() + "".replace("\"", "");
                        try {
                            JSONArray jArray1 = new JSONArray(json1);
                            if (jArray1.length() > 0) {
                                JSONObject jObject1 = jArray1.getJSONObject(0);
                                String uid = "" + jObject1.get("id");
                                if (uid.equals(getUserID())) {
                                    Log.i("uid", "" + uid);
                                    String json2 = response.getData().get(i).getBmsj() + "".replace("\"", "");
                                    json = json2;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        JSONArray jArray1 = new JSONArray(json);
                        for (int i = 0; i < jArray1.length(); i++) {
                            JSONObject jObject1 = jArray1.getJSONObject(i);
                            String uid2 = "" + jObject1.get("id");
                            Log.i("uid2", "" + uid2);
                            listIDs.add(uid2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String ids = "";
                    for (int j = 0; j < listIDs.size(); j++) {
                        ids += listIDs.get(j) + ",";
                    }
                    if (ids.length() > 0 && ',' == ids.charAt(ids.length() - 1)) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    SharedPreferencesUtils.setParam(mContext, "bmids", "" + ids);
                    Log.i("部门领导ids", ids);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    List<String> listIDs2 = new ArrayList<>();

    private void getTwoBM3() {
        listIDs2.clear();
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "2");
        map.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean2>() {

            @Override
            public void onSuccess(int statusCode, QXIDBean2 response) {
                if (response.isSuccess()) {
                    String json = "";
                    for (int i = 0; i < response.getData().size(); i++) {
                        String json1 = response.getData().get(i).getFgld() + "".replace("\"", "");
                        try {
                            JSONArray jArray1 = new JSONArray(json1);
                            if (jArray1.length() > 0) {
                                JSONObject jObject1 = jArray1.getJSONObject(0);

                                String uid = "" + jObject1.get("id");
                                if (uid.equals(getUserID())) {
                                    Log.i("uid", "" + uid);
                                    String json2 = response.getData().get(i).getBmsj() + "".replace("\"", "");
                                    json = json2;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        JSONArray jArray1 = new JSONArray(json);
                        for (int i = 0; i < jArray1.length(); i++) {
                            JSONObject jObject1 = jArray1.getJSONObject(i);
                            String uid2 = "" + jObject1.get("id");
                            listIDs2.add(uid2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String ids = "";
                    for (int j = 0; j < listIDs2.size(); j++) {
                        ids += listIDs2.get(j) + ",";
                    }
                    if (ids.length() > 0 && ',' == ids.charAt(ids.length() - 1)) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    SharedPreferencesUtils.setParam(mContext, "fgldids", "" + ids);
                    Log.i("分管领导ids", ids);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    List<String> listIDs3 = new ArrayList<>();

    private void getTwoBM4() {
        listIDs3.clear();
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "2");
        map.put("pType", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean>() {

            @Override
            public void onSuccess(int statusCode, QXIDBean response) {
                if (response.isSuccess()) {
                    String json = "";
                    for (int i = 0; i < response.getData().size(); i++) {
                        String json1 = response.getData().get(i).getBmfzr() + "".replace("\"", "");
                        try {
                            JSONArray jArray1 = new JSONArray(json1);
                            if (jArray1.length() > 0) {
                                JSONObject jObject1 = jArray1.getJSONObject(0);
                                String uid = "" + jObject1.get("id");
                                if (uid.equals(getUserID())) {
                                    Log.i("uid", "" + uid);
                                    String json2 = response.getData().get(i).getBmsj() + "".replace("\"", "");
                                    json = json2;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        JSONArray jArray1 = new JSONArray(json);
                        for (int i = 0; i < jArray1.length(); i++) {
                            JSONObject jObject1 = jArray1.getJSONObject(i);
                            String uid2 = "" + jObject1.get("id");
                            Log.i("uid2", "" + uid2);
                            listIDs3.add(uid2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String ids = "";
                    for (int j = 0; j < listIDs3.size(); j++) {
                        ids += listIDs3.get(j) + ",";
                    }
                    if (ids.length() > 0 && ',' == ids.charAt(ids.length() - 1)) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    SharedPreferencesUtils.setParam(mContext, "bmids2", "" + ids);
                    Log.i("部门领导ids2", ids);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    List<String> listIDs4 = new ArrayList<>();

    private void getTwoBM5() {
        listIDs2.clear();
        Map<String, String> map = new HashMap<>();
        map.put("bdType", "2");
        map.put("pType", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/getConfigByBdtypeAndPtype", map, new GsonResponseHandler<QXIDBean2>() {

            @Override
            public void onSuccess(int statusCode, QXIDBean2 response) {
                if (response.isSuccess()) {
                    String json = "";
                    for (int i = 0; i < response.getData().size(); i++) {
                        String json1 = response.getData().get(i).getFgld() + "".replace("\"", "");
                        try {
                            JSONArray jArray1 = new JSONArray(json1);
                            if (jArray1.length() > 0) {
                                JSONObject jObject1 = jArray1.getJSONObject(0);

                                String uid = "" + jObject1.get("id");
                                if (uid.equals(getUserID())) {
                                    Log.i("uid", "" + uid);
                                    String json2 = response.getData().get(i).getBmsj() + "".replace("\"", "");
                                    json = json2;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        JSONArray jArray1 = new JSONArray(json);
                        for (int i = 0; i < jArray1.length(); i++) {
                            JSONObject jObject1 = jArray1.getJSONObject(i);
                            String uid2 = "" + jObject1.get("id");
                            listIDs4.add(uid2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String ids = "";
                    for (int j = 0; j < listIDs4.size(); j++) {
                        ids += listIDs4.get(j) + ",";
                    }
                    if (ids.length() > 0 && ',' == ids.charAt(ids.length() - 1)) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    SharedPreferencesUtils.setParam(mContext, "fgldids2", "" + ids);
                    Log.i("分管领导ids2", ids);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void getCYLX() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "产业类型");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getType", map, new GsonResponseHandler<BMBean>() {

            @Override
            public void onSuccess(int statusCode, BMBean response) {
                if (response.isSuccess()) {
                    DBManager.getInstance().saveCYLX(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void updateAPK() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().post(this, "http://203.0.113.1:8090/apk/check_version_json.txt", params, new GsonResponseHandler<UpdataBean>() {

            @Override
            public void onSuccess(int statusCode, UpdataBean response) {
                if (response.getStatus() == 1) {
                    int versionCode = CommentUtils.getVersionCode(mContext);
                    Log.i("本地versionCode->", "" + versionCode);
                    int versionCode2 = response.getData().getVersionCode();
                    Log.i("服务器versionCode->", "" + versionCode2);
                    Log.i("APK大小->", "" + response.getData().getApksize());
                    String updataurl = response.getData().getUpdataurl();
                    Log.i("APK下载地址->", "" + updataurl);
                    String content = response.getData().getContent();
                    Log.i("APK更新说明->", "" + content);
                    if (versionCode2 > versionCode) {
                        VersionParams.Builder builder = new VersionParams.Builder();
                        CustomVersionDialogActivity.customVersionDialogIndex = 3;
                        CustomVersionDialogActivity.isCustomDownloading = false;
                        CustomVersionDialogActivity.isForceUpdate = true;
                        builder.setOnlyDownload(true).setDownloadUrl(updataurl).setTitle("检测到新版本").setUpdateMsg(content);
                        builder.setShowNotification(true);
                        builder.setShowDownloadingDialog(true);
                        builder.setCustomDownloadActivityClass(VersionDialogActivity.class);
                        AllenChecker.startVersionCheck(mContext, builder.build());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }
}
