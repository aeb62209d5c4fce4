/*
 * Runs a form screen that gathers several text fields, a date, a set of people chosen on a tree
 * screen and uploaded attachments, then posts them to a server. Tapping the grid footer asks for
 * storage permission and opens a single-file picker, and its result is uploaded at once. Each
 * successful upload appends a file name to picList and a server id to picList2 at the same index.
 * Tapping tv11 opens TreeActivity2, and its leaf selections fill tv11 and idValue. Submitting
 * joins the ids, checks the required fields and posts, and a successful post calls initFirst to
 * clear the form.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class TZFragment4 extends BaseFragment implements View.OnClickListener{
    /**
     * Host activity, set in onCreateView and used for dialogs, the adapter layout and network
     * calls.
     */
    Context mContext;
    /**
     * Kept so anonymous listeners can hand this fragment to the file picker, so the picked path
     * comes back to this fragment's onActivityResult.
     */
    private TZFragment4 mFragment;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    EditText tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    EditText tv4;
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    PicUploadAdapter mAdapter;
    /**
     * File names shown by the adapter; picList2 holds the matching server ids, so the two lists
     * must always grow and shrink together.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    List<String> listFiles = new ArrayList<>();
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Comma-joined attachment ids, rebuilt on every submit tap.
     */
    String picIdString = "";
    List<Node> nodes2 = new ArrayList<>();
    /**
     * Comma-joined values of the selected leaf nodes, sent as "userids".
     */
    String idValue = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tz_edit, container, false);
        ButterKnife.bind(this,view);
        mFragment = this;
        mContext = getActivity();
        initView();
        // If the page is not visible yet, the reset happens later through setUserVisibleHint.
        if (getUserVisibleHint()){
            initFirst();
        }
        return view;
    }

    private void initView() {
        tv3.setOnClickListener(this);
        tv11.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        // The adapter is given picList itself, so later calls to setNewData(picList) just refresh
        // after the list is changed in place.
        mAdapter = new PicUploadAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        final View view = View.inflate(mContext, R.layout.layout_select_more, null);
        // The footer sits after the last attachment and works as the add button.
        mAdapter.addFooterView(view);
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // Request code 99 routes the result to the upload branch of
                                // onActivityResult, and single-select mode means only the first
                                // path is ever used.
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
                                ShowToast.show( "此功能需要授权");
                            }
                        });

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.iv_del:
                        // The dialog is built once and reused, and its confirm listener is
                        // replaced on each tap so it captures the tapped position.
                        if (rxDialogSureCancel == null){
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The same index is removed from both lists to keep names
                                        // and ids aligned.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                listFiles.clear();
                listFiles = data.getStringArrayListExtra("paths");
                if (listFiles.size() > 0){
                    // The name is the text after the last slash, so "/sdcard/doc/a.pdf" gives
                    // "a.pdf"; a path with no slash gives lastIndexOf -1 and so the whole path.
                    String fileName = listFiles.get(0).substring(listFiles.get(0).lastIndexOf("/")+1 );
                    updateInServer(listFiles.get(0),fileName);
                }
            } else if(requestCode == 101) {
                // Earlier choices are dropped, so a new tree result replaces the recipients rather
                // than adding to them.
                idValue = "";
                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String names1 = "";
                String names2 = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    // Only leaf nodes count, and parent groups in the returned list are skipped.
                    if (node.isLeaf()) {
                        // A comma goes before every entry after the first, so leaves A (value 1)
                        // and B (value 2) give tv11 "A,B" and idValue "1,2".
                        if(!names1.equals("")){
                            names1+= ",";
                        }
                        if(!names2.equals("")){
                            names2+= ",";
                        }
                        if(!idValue.equals("")){
                            idValue+= ",";
                        }

                        names1 += node.getText() + "(" + node.getValue() + ")";
                        names2 += node.getText();
                        idValue += node.getValue();
                    }
                }
                tv11.setText(names2);
            }
        }
    }

    //上传文件
    private void updateInServer(String path,final String fileName) {
        // The progress indicator stays up until one of the callbacks dismisses it.
        showProgress("");
        File file = new File(path);
        Map<String, String> params = new HashMap<>();
        // The user id goes as a form field, and the file is keyed by its own name.
        params.put("userId", ""+getUserID());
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
                if(response.isSuccess()){
                    ShowToast.show("文件上传成功");
                    // An entry is added only when the server returns exactly one record; otherwise
                    // the list is just redrawn unchanged.
                    if (response.getData().size() == 1){
                        picList.add(""+(response.getData().get(0).getFileName()));
                        picList2.add(""+(response.getData().get(0).getId()));
                    }
                    mAdapter.setNewData(picList);
                }else{
                    ShowToast.show(""+response.getMsg());
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv3:
                showDatePickDialog(tv3);
                break;
            case R.id.tv11:
                startActivityForResult(new Intent(mContext,TreeActivity2.class), 101);
                break;
            case R.id.tv_tj:
                // Each id is followed by a comma and the last one is trimmed, so ids 5 and 9 give
                // "5,9," and then "5,9".
                if (picList2.size() > 0){
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0 ;i<picList2.size();i++){
                        sb.append("" + picList2.get(i));
                        sb.append(",");
                        picIdString = sb.toString();
                    }
                    picIdString = picIdString.substring(0,picIdString.length()-1);
                }else {
                    picIdString = "";
                }
                // The checks run in order and stop at the first empty field with a toast; the date
                // and tv10 are not required.
                if (TextUtils.isEmpty(tv1.getText())){
                    ShowToast.show( "请输入来电单位 ");
                }else if (TextUtils.isEmpty(tv2.getText())){
                    ShowToast.show("请输入发文单位 ");
                }else if (TextUtils.isEmpty(tv4.getText())){
                    ShowToast.show( "请输入标题");
                }else if(TextUtils.isEmpty(tv5.getText())){
                    ShowToast.show("请输入内容摘要");
                }else if(TextUtils.isEmpty(tv11.getText())){
                    ShowToast.show( "请添加拟办人");
                }else{
                    postData();
                }
                break;
        }
    }

    private void postData() {
        Map<String, String> params = new HashMap<>();
        // The id is sent empty and every value goes as text, including the comma-joined attachment
        // and recipient ids.
        params.put("id", "");
        params.put("creator", ""+getUserID());
        params.put("lddw", ""+tv1.getText());
        params.put("fjdw", ""+tv2.getText());
        params.put("time", ""+tv3.getText());
        params.put("title", ""+tv4.getText());
        params.put("content", ""+tv5.getText());
        params.put("bz", ""+(tv10.getText()));
        params.put("fileids", ""+picIdString);
        params.put("userids", ""+idValue);
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/tz/insertTz", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()){
                    ShowToast.show("提交成功");
                    // Clearing on success lets the next entry start from a blank form.
                    initFirst();
                }else{
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A non-null adapter means initView has run and the views are bound, so the reset runs
        // each time the page becomes visible, which drops any unsent input.
        if (isVisibleToUser && mAdapter != null){
            initFirst();
        }
    }

    private void initFirst() {
        tv1.setText("");
        // This field is filled with a preset value instead of being cleared.
        tv2.setText("开发区办公室");
        tv3.setText("");
        tv4.setText("");
        tv5.setText("");
        tv10.setText("");
        tv11.setText("");
        tv1.setHint("请输入来电单位");
        tv3.setHint("请选择时间");
        tv4.setHint("请输入标题");
        tv5.setHint("请输入内容摘要");
        tv10.setHint("请输入备注");
        tv11.setHint("请添加拟办人");
        picList.clear();
        picList2.clear();
        listFiles.clear();
        nodes2.clear();
        picIdString = "";
        idValue = "";
        // Refreshes the grid so the cleared list shows only the add footer.
        mAdapter.setNewData(picList);
    }

    /**
     * Opens a year-month-day picker and writes the chosen date into the given view as yyyy-MM-dd,
     * so a pick of the 5th of March 2024 gives "2024-03-05"; the hour and minute labels are set
     * but not shown in this mode.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String strDate = sdf.format(date);
                        tv.setText(strDate);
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
        // Shown through the activity's fragment manager under the tag "ALL".
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }
}
