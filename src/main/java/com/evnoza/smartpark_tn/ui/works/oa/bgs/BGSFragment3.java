/*
 * Shows a form for entering a document record, collects attachments and two lists of chosen
 * people, and posts the result to a web API. Views are bound in onCreateView, and then initView
 * wires the clicks. A date picker fills tv2, TreeActivity2 is opened for tv10 and tv11, and the
 * grid footer asks for storage permission and then starts a file picker; onActivityResult routes
 * each result by its request code. Each picked file is uploaded at once, and its returned name and
 * id go into two parallel lists. On submit, the ids, the text fields and the chosen nodes are
 * sent, and initFirst empties everything again after a successful post or whenever the tab becomes
 * visible.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.PicUploadAdapter;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.WJBean;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity2;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BGSFragment3 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv000)
    EditText tv000;
    @BindView(R.id.tv00)
    EditText tv00;
    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    EditText tv3;
    @BindView(R.id.tv4)
    EditText tv4;
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //图片
    PicUploadAdapter mAdapter;
    /**
     * Set to the host activity in onCreateView and used for inflating views, building dialogs,
     * requesting permission and making HTTP calls.
     */
    Context mContext;
    /**
     * 文件相关
     */
    private BGSFragment3 mFragment;
    /**
     * Holds the names of uploaded files shown in the grid; the adapter is given this same list,
     * and every add or remove is followed by setNewData.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Holds the server ids of the same uploads, kept index for index with picList so that a delete
     * at one position removes the matching id.
     */
    private List<String> picList2 = new ArrayList<>();
    List<String> listFiles = new ArrayList<>();
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Comma-joined ids from picList2, rebuilt on every submit click before validation runs and
     * sent as the files parameter.
     */
    String picIdString = "";
    /**
     * Nodes returned for request code 100 (tv10), posted as type 1 entries.
     */
    List<Node> nodes = new ArrayList<>();
    /**
     * Nodes returned for request code 101 (tv11), posted as type 2 entries.
     */
    List<Node> nodes2 = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bgs_edit, container, false);
        ButterKnife.bind(this, view);
        // Kept so that the anonymous permission listener can hand this fragment to the file
        // picker, which makes the picker's result arrive in this fragment's onActivityResult.
        mFragment = this;
        mContext = this.getActivity();
        initView();
        // A page that is already visible (the first tab) was not reset by setUserVisibleHint.
        if (getUserVisibleHint()) {
            initFirst();
        }
        return view;
    }

    private void initView() {
        tv2.setOnClickListener(this);
        tv10.setOnClickListener(this);
        tv11.setOnClickListener(this);
        tv_tj.setOnClickListener(this);

        mAdapter = new PicUploadAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Uses four columns, matching the span count passed to the item decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        // The footer view serves as the add button placed after the uploaded files.
        View view = View.inflate(mContext, R.layout.layout_select_more, null);
        mAdapter.addFooterView(view);
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage permission is asked for first; the picker opens only when it is granted,
                // and otherwise a toast is shown.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // Opens a single-selection picker with request code 99, which
                                // onActivityResult uses to recognise the chosen path.
                                new LFilePicker()
                                        .withSupportFragment(mFragment)
                                        .withRequestCode(99)
                                        .withIconStyle(1)
                                        .withTitle("选择文件")
                                        .withMutilyMode(false)
                                        .start();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ShowToast.show("此功能需要授权");
                            }
                        });
            }
        });
        /**
         * 列表监听
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // One dialog is created lazily and then reused; its button listeners are
                        // replaced on each click, so the sure button removes the position of the
                        // item just tapped.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removing the same index from both lists keeps names and ids
                                // aligned for the submit step.
                                picList.remove(position);
                                picList2.remove(position);
                                mAdapter.setNewData(picList);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the form keeps its earlier files and people.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                listFiles.clear();
                // Only the first returned path is used, and the file name is the text after the
                // last slash. For example, /sdcard/docs/a.pdf gives a.pdf, while a path without a
                // slash is used whole.
                listFiles = data.getStringArrayListExtra("paths");
                if (listFiles.size() > 0) {
                    String fileName = listFiles.get(0).substring(listFiles.get(0).lastIndexOf("/") + 1);
                    updateInServer(listFiles.get(0), fileName);
                }
            } else if (requestCode == 100) {
                // The returned list replaces nodes entirely, and nodes keeps every returned node,
                // leaf or not. tv10 shows only the leaf texts, and a comma is added only once text
                // already exists, so leaves A and B give A,B with no leading comma.
                nodes.clear();
                nodes= (ArrayList<Node>) data.getSerializableExtra("222");
                String namesAll = "";
                String namesAll2 = "";
                String namesAll3 = "";
                for (int i = 0; i < nodes.size(); i++) {
                    Node node= nodes.get(i);
                    if (node.isLeaf()) {
                        if(!namesAll2.equals("")){
                            namesAll2+=",";
                        }
                        if(!namesAll.equals("")){
                            namesAll+=",";
                        }
                        if(!namesAll3.equals("")){
                            namesAll3+=",";
                        }
                        namesAll2+=node.getText()+"("+node.getValue()+")";
                        namesAll+=node.getText();
                        namesAll3+=node.getValue();
                    }
                }

                tv10.setText(namesAll);
            }else if (requestCode == 101) {
                // Handles request code 101 the same way as code 100, but fills nodes2 and writes
                // the result into tv11.
                nodes2.clear();
                nodes2= (ArrayList<Node>) data.getSerializableExtra("222");
                String namesAll = "";
                String namesAll2 = "";
                String namesAll3 = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node= nodes2.get(i);
                    if (node.isLeaf()) {
                        if(!namesAll2.equals("")){
                            namesAll2+=",";
                        }
                        if(!namesAll.equals("")){
                            namesAll+=",";
                        }
                        if(!namesAll3.equals("")){
                            namesAll3+=",";
                        }
                        namesAll2+=node.getText()+"("+node.getValue()+")";
                        namesAll+=node.getText();
                        namesAll3+=node.getValue();

                    }
                }
                tv11.setText(namesAll);
            }
        }
    }

    /**
     * 文件上传
     */
    private void updateInServer(String filePath, String fileName) {
        // The progress indicator is dismissed in both the failure and the success callback.
        showProgress("");
        File file = new File(filePath);
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + getUserID());
        Map<String, File> files = new HashMap<>();
        files.put(fileName, file);
        MyOkHttp.get().upload2(mContext, "http://203.0.113.10:4000/webApis/fileAll/multifileUpload", params, files, new GsonResponseHandler<WJBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }

            @Override
            public void onSuccess(int statusCode, WJBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("文件上传成功");
                    // A name and an id are stored only when the server returns exactly one item;
                    // otherwise the grid is refreshed unchanged.
                    if (response.getData().size() == 1) {
                        picList.add("" + response.getData().get(0).getFileName());
                        picList2.add("" + response.getData().get(0).getId());
                    }
                    mAdapter.setNewData(picList);
                } else {
                    ShowToast.show("" + response.getMsg());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv10:
                startActivityForResult(new Intent(mContext, TreeActivity2.class),100);
                break;
            case R.id.tv11:
                startActivityForResult(new Intent(mContext, TreeActivity2.class),101);
                break;
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;

            case R.id.tv_tj:
                // Each id is appended with a comma and the final comma is cut off, so ids 12 and
                // 34 give 12,34; with no uploads the string is empty.
                if (picList2.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < picList2.size(); i++) {
                        builder.append("" + picList2.get(i));
                        builder.append(",");
                        picIdString = builder.toString();
                    }
                    picIdString = picIdString.substring(0, picIdString.length() - 1);
                } else {
                    picIdString = "";
                }
                Log.i("附件id==>", picIdString);
                // Checks run in the order tv0, tv1, tv2, tv5, tv10 and stop at the first empty
                // field with a toast. tv3, tv4 and tv11 may stay empty.
                if(TextUtils.isEmpty(tv0.getText())==true){
                    ShowToast.show("请输入常天开办文号");
                    return;
                }
                if(TextUtils.isEmpty(tv1.getText())==true){
                    ShowToast.show("请输入来文单位");
                    return;
                }
                if(TextUtils.isEmpty(tv2.getText())==true){
                    ShowToast.show("请选择收文日期");
                    return;
                }
                if(TextUtils.isEmpty(tv5.getText())==true){
                    ShowToast.show("请输入交办事项");
                    return;
                }
                if(TextUtils.isEmpty(tv10.getText())==true){
                    ShowToast.show("请添加拟办人");
                    return;
                }
                postData();
                break;
        }
    }

    /**
     * Builds the form map from the current field texts and sends it as one POST. Unlike the
     * upload, it shows no progress indicator.
     */
    private void postData() {
        Map<String, String> map = new HashMap();
        map.put("senduser", "" + getUserID());
        // The prefix in tv00, which initFirst sets to a bracket pair, is joined directly to the
        // text of tv0 with nothing in between.
        map.put("yearandnum", "" +tv00.getText()+tv0.getText());
        map.put("unit", "" + tv1.getText());
        map.put("addresseedate", "" + tv2.getText());
        map.put("filenumber", "" + tv3.getText());
        map.put("title", "" + tv4.getText());
        map.put("jbsx", "" + tv5.getText());
        map.put("zt", "" + 1);
        map.put("files", "" + picIdString);
        // These counts use the whole node lists, including any nodes that tv10 or tv11 did not
        // display because they are not leaves.
        map.put("nbyjcount", "" + nodes.size());
        map.put("hqrcount", "" + nodes2.size());
        map.put("fztscount", "" + 0);
        map.put("cljgcount", "" + 0);
        // Builds lists with one object per node: type 1 for nodes and type 2 for nodes2, each
        // carrying the node value as userid and zt 1. For example, one node of value 7 from tv10
        // and none from tv11 give an array holding a single type 1 object. A JSONException drops
        // only that one entry.
        JSONArray array=new JSONArray();
        for(int i=0;i<nodes.size();i++){
            JSONObject object=new JSONObject();
            try {
                object.put("type",1);
                object.put("userid",""+nodes.get(i).getValue());
                object.put("zt",1);
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if(nodes2.size()>0){
            for(int i=0;i<nodes2.size();i++){
                JSONObject object=new JSONObject();
                try {
                    object.put("type",2);
                    object.put("userid",""+nodes2.get(i).getValue());
                    object.put("zt",1);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        map.put("lists",""+array.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/addBgswd", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    // After a successful post the form is cleared, so the next record starts
                    // blank.
                    initFirst();
                } else {
                    ShowToast.show("提交失败");
                }

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mAdapter != null) {
            // This runs only after onCreateView has bound the views; before that onCreateView
            // resets the form itself.
            initFirst();
        }
    }

    private void initFirst() {
        // Resets every field, hint, list and the adapter. mAdapter must already exist, which is
        // why both callers run this only after initView.
        tv00.setText("〔   〕");
        tv0.setText("");
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv4.setText("");
        tv5.setText("");
        tv10.setText("");
        tv11.setText("");
        tv0.setHint("请输入序号");
        tv1.setHint("请输入来文单位");
        tv2.setHint("请选择收文日期");
        tv3.setHint("请输入文件原号");
        tv4.setHint("请输入来文标题");
        tv5.setHint("请输入交办事项");
        tv10.setHint("请添加拟办人");
        tv11.setHint("请添加会签人");
        picList.clear();
        picList2.clear();
        listFiles.clear();
        nodes.clear();
        nodes2.clear();
        picIdString="";
        mAdapter.setNewData(picList);
    }

    private void showDatePickDialog(final TextView tv) {
        // Writes the chosen time into the given view as year, month and day, each followed by its
        // character suffix; hours and minutes are not picked because the type is YEAR_MONTH_DAY.
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        String time = sdf.format(date);
                        tv.setText(time);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(true)//设置选择器是否无限循环
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // The dialog is shown through the activity's fragment manager, so the fragment must still
        // be attached when this runs.
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "ALL");
    }
}
