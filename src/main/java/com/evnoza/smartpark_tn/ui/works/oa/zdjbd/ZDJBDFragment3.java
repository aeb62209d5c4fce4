/*
 * Shows a form for adding an assigned matter, lets the user attach files, pick dates and choose
 * handlers, then posts it all to a server. Each attached file is uploaded as soon as it is picked,
 * and the returned name and id go into picList and picList2, which stay index-aligned so a grid
 * position also names the id to send. Handlers come back from TreeActivity2 into nodes, which both
 * the tv10 text and the submitted list are built from. initFirst clears every field and all shared
 * lists; it runs when the page becomes visible, when it is created visible, and after a successful
 * submit.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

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

/**
 * 新增交办事项的表单页
 */
public class ZDJBDFragment3 extends BaseFragment implements View.OnClickListener {

    /**
     * Fields bound in onCreateView; tv3, tv5 and tv10 are TextViews filled by pickers, while the
     * others are typed in.
     */
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    EditText tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    EditText tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    EditText tv6;
    @BindView(R.id.tv7)
    EditText tv7;

    @BindView(R.id.tv9)
    EditText tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Grid adapter that renders picList directly, so picList changes show after
     * setNewData(picList).
     */
    PicUploadAdapter mAdapter;
    /**
     * picList holds file names shown in the grid and picList2 the server ids at the same index;
     * every add and remove touches both so they stay the same length.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    Context mContext;
    /**
     * Kept so the anonymous permission listener can hand this fragment to LFilePicker, which
     * routes the picker result back to this fragment's onActivityResult.
     */
    private ZDJBDFragment3 mFragment;
    /**
     * Created on the first delete tap and reused; its sure listener is replaced on each tap so it
     * acts on the latest position.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zdjbd_edit, container, false);
        // Views must be bound before initView and initFirst touch them.
        ButterKnife.bind(this, rootView);
        mFragment = this;
        mContext = getActivity();
        initView();
        // A page that is already visible (the first tab) was not reset by setUserVisibleHint.
        if (getUserVisibleHint()) {
            initFirst();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has bound the views; tv1 is null then, and the
        // reset is left to onCreateView's own check.
        if (isVisibleToUser && tv1 != null) {

            initFirst();
        }
    }

    private void initView() {
        tv3.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv10.setOnClickListener(this);
        tv_tj.setOnClickListener(this);

        mAdapter = new PicUploadAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Four columns with 20 spacing between items, matching the span count given to the
        // decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));

        // The footer is the add tile that sits after the attached files.
        View footer = View.inflate(mContext, R.layout.layout_select_more, null);
        mAdapter.addFooterView(footer);

        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage permission is asked on every tap; on denial only a toast is shown and no
                // picker opens.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // Request code 99 matches the branch in onActivityResult;
                                // single-select mode means only one path comes back.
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

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is the index from the tap that opened this dialog, and
                                // both lists drop it so names and ids stay aligned.
                                picList.remove(position);
                                picList2.remove(position);
                                mAdapter.setNewData(picList);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                        break;
                }

            }
        });
    }

    /**
     * Paths returned by the file picker; replaced by the result's list on each pick.
     */
    List<String> listFiles = new ArrayList<>();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled picker or tree screen leaves the form
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                //返回的文件路径集合
                listFiles.clear();
                listFiles = data.getStringArrayListExtra("paths");

                // Only the first path is uploaded; the name is the text after the last slash, so
                // "/sdcard/docs/a.pdf" gives "a.pdf".
                if (listFiles.size() > 0) {
                    String filePath = listFiles.get(0);
                    String fileName = filePath.substring(listFiles.get(0).lastIndexOf("/") + 1);
                    updateInServer(listFiles.get(0), fileName);
                }

            } else if (requestCode == 100) {
                nodes.clear();
                // The tree screen returns its selection under extra key "222"; this list is kept
                // and later sent by postData.
                nodes = (ArrayList<Node>) data.getSerializableExtra("222");
                String namesWithValues = "";
                String names = "";
                String values = "";
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    // Only leaf nodes are joined with commas into the shown names, so leaves A and
                    // B under a parent P show "A,B".
                    if (node.isLeaf()) {
                        if (!namesWithValues.equals("")) {
                            namesWithValues += ",";
                        }
                        if (!names.equals("")) {
                            names += ",";
                        }
                        if (!values.equals("")) {
                            values += ",";
                        }
                        namesWithValues += node.getText() + "(" + node.getValue() + ")";
                        names += node.getText();
                        values += node.getValue();

                    }
                }
                tv10.setText(names);
            }
        }
    }

    /**
     * Sends one file as multipart with the user id, keyed by its file name, with a progress
     * indicator that both callbacks dismiss. On a success response carrying exactly one data item,
     * its name and id are appended to the grid lists; otherwise the server message is shown.
     */
    private void updateInServer(String filePath, String fileName) {
        showProgress("");
        File file = new File(filePath);
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + getUserID());
        Map<String, File> files = new HashMap<>();
        files.put(fileName, file);
        String ip = "http://203.0.113.10:4000/webApis/fileAll/multifileUpload";
        MyOkHttp.get().upload2(mContext, ip, params, files, new GsonResponseHandler<WJBean>() {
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
                    List<WJBean.DataBean> data = response.getData();
                    // Appending only for a single returned item keeps the two lists in step with
                    // one another.
                    if (data.size() == 1) {
                        picList.add("" + data.get(0).getFileName());
                        picList2.add("" + data.get(0).getId());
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
            case R.id.tv3:
                showDatePickDialog(tv3);
                break;
            case R.id.tv5:
                showDatePickDialog(tv5);
                break;
            case R.id.tv10:
                Intent intent2 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent2, 100);
                break;
            case R.id.tv_tj:
                // Ids are joined with a comma after each and the last comma cut off, so ids 5 and
                // 7 give "5,7,", then "5,7"; with no files the string is empty.
                if (picList2.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < picList2.size(); i++) {
                        sb.append("" + picList2.get(i));
                        sb.append(",");
                        picIdString = sb.toString();
                    }
                    picIdString = picIdString.substring(0, picIdString.length() - 1);
                } else {
                    picIdString = "";
                }
                Log.i("附件id==>", picIdString);
                // tv1, tv2, tv3, tv7 and tv10 are required; tv4, tv5, tv6 and tv9 may be empty.
                // The first empty required field shows a toast and stops the submit.
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入交办领导");
                    return;
                }
                if (TextUtils.isEmpty(tv2.getText())) {
                    ShowToast.show("请输入交办序号");
                    return;
                }
                if (TextUtils.isEmpty(tv3.getText())) {
                    ShowToast.show("请输入交办时间");
                    return;
                }
                if (TextUtils.isEmpty(tv7.getText())) {
                    ShowToast.show("请输入交办内容");
                    return;
                }
                if (TextUtils.isEmpty(tv10.getText())) {
                    ShowToast.show("请添加拟办人");
                    return;
                }
                postData();
                break;
        }
    }

    /**
     * Rebuilt on every submit tap before postData reads it.
     */
    String picIdString = "";

    /**
     * Posts the form as a new record with id "0" and status "1", plus the comma-joined attachment
     * ids and the chosen handlers.
     */
    private void postData() {
        Map<String, String> params3 = new HashMap<>();
        params3.put("id", "0");
        params3.put("creator", "" + getUserID());
        params3.put("jbld", "" + tv1.getText());
        params3.put("jbxh", "" + tv2.getText());
        params3.put("jbsj", "" + tv3.getText());
        params3.put("cbld", "" + tv4.getText());
        params3.put("wcsj", "" + tv5.getText());
        params3.put("cbbm", "" + tv6.getText());
        params3.put("jbnr", "" + tv7.getText());
        params3.put("bz", "" + tv9.getText());
        params3.put("status", "1");
        params3.put("files", "" + picIdString);
        // The count and the JSON list use every entry in nodes, including non-leaf ones, while
        // tv10 shows only leaves.
        params3.put("lbyjCount", "" + nodes.size());
        params3.put("lbyjFinishCount", "" + 0);
        JSONArray array = new JSONArray();
        for (int i = 0; i < nodes.size(); i++) {
            // One object per node, with the node's value as userId and "zdjbd" as identify;
            // lbyjList carries the array as a JSON string.
            JSONObject object = new JSONObject();
            try {
                object.put("id", 0);
                object.put("type", 1);
                object.put("userId", "" + nodes.get(i).getValue());
                object.put("sts", 1);
                object.put("identify", "zdjbd");
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        params3.put("lbyjList", "" + array.toString());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zdjbd/addZdjbd", params3, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    // Clearing the form after a successful post stops the same entries and
                    // attachments from being sent again.
                    initFirst();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * Empties all inputs, restores their hints, clears the file, path and node lists and the id
     * string, then refreshes the grid; it needs mAdapter, so it runs only after initView.
     */
    private void initFirst() {
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv4.setText("");
        tv5.setText("");
        tv6.setText("");
        tv7.setText("");
        tv9.setText("");
        tv10.setText("");

        tv1.setHint("请输入交办领导");
        tv2.setHint("请输入交办序号");
        tv3.setHint("请选择交办时间");
        tv4.setHint("请输入承办领导");
        tv5.setHint("请选择完成时间");
        tv6.setHint("请输入承办部门");
        tv7.setHint("请输入交办内容");
        tv9.setHint("请输入备注");
        tv10.setHint("请添加拟办人");

        picList.clear();
        picList2.clear();
        listFiles.clear();
        nodes.clear();

        picIdString = "";

        mAdapter.setNewData(picList);

    }

    /**
     * Opens a year-month-day wheel picker and writes the chosen day into tv in yyyy-MM-dd form,
     * replacing any earlier text.
     */
    private void showDatePickDialog(TextView tv) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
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
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // Shown through the activity's support fragment manager under the tag "ALL".
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * Handlers chosen in the tree screen, read by postData and cleared by initFirst.
     */
    List<Node> nodes = new ArrayList<>();
}
