/*
 * Runs a form for registering a circulated document: number, sending unit, date, title, note,
 * attachments and a list of readers. Attachments are chosen with a file picker and uploaded right
 * away. The server's file name and id go into two parallel lists; the names feed the grid and the
 * ids become a comma-joined string at submit time. Readers come back from a tree picker as nodes,
 * shown as names and posted as a JSON user list. Submitting checks the fields in a fixed order,
 * posts everything, and on success clears the form through initFirst, the same reset that runs
 * whenever the tab becomes visible.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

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
import com.evnoza.smartpark_tn.utils.CommentUtils;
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

public class WJFragment2 extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    Context mContext;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * File names returned by the upload and shown in the grid; kept index-aligned with picList2 so
     * a delete at one position removes the matching id.
     */
    private java.util.List<String> picList = new ArrayList<>();
    /**
     * Server ids of the uploaded files, in the same order as picList; joined into picIdString on
     * submit.
     */
    private java.util.List<String> picList2 = new ArrayList<>();
    PicUploadAdapter mAdapter;
    /**
     * Replaced by each picker result; only its first path is uploaded.
     */
    List<String> listFiles = new ArrayList<>(); //文件上传
    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Held so that anonymous listeners, where this means the listener, can hand the fragment
     * itself to the file picker, whose result then comes back to this fragment's onActivityResult.
     */
    private WJFragment2 mFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wj_edit, container, false);
        ButterKnife.bind(this, view);
        mFragment = this;
        mContext = getActivity();
        // initView must run before initFirst, because it creates mAdapter, which initFirst feeds.
        initView();
        // A page that is already visible (the first tab) was not reset by setUserVisibleHint.
        if (getUserVisibleHint()) {
            initFirst();
        }
        return view;
    }

    /**
     * Comma-joined attachment ids, rebuilt on every submit tap and cleared by initFirst.
     */
    String picIdString = "";

    private void initView() {
        tv2.setOnClickListener(this);
        tv12.setOnClickListener(this);
        tv_tj.setOnClickListener(this);

        mAdapter = new PicUploadAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Four columns, matching the span count of 4 given to the spacing decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));

        View view = View.inflate(mContext, R.layout.layout_select_more, null);
        // The footer acts as the add tile: tapping it asks for storage write permission and only
        // then opens a single-file picker with request code 99.
        mAdapter.addFooterView(view);
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                //fragment形式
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
                    case R.id.iv_del://删除
                        // One dialog is reused across deletes; its sure listener is replaced on
                        // each tap so that it captures the tapped position.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both lists drop the same index so they stay aligned, then the
                                // grid is refreshed.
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
        // Cancelled pickers and tree selections are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                //返回选择文件路径
                listFiles.clear();
                // The returned list replaces the cleared one. Only the first path is uploaded, and
                // its name is the text after the last slash, e.g. /sdcard/docs/a.pdf gives a.pdf;
                // a path with no slash is used whole, since -1 + 1 is 0.
                listFiles = data.getStringArrayListExtra("paths");
                //上传该文件
                if (listFiles.size() > 0) {
                    String fileName = listFiles.get(0).substring(listFiles.get(0).lastIndexOf("/") + 1);
                    updateInServer(listFiles.get(0), fileName);
                }
            } else if (requestCode == 101) {
                nodes2.clear();
                // nodes2 keeps the whole returned list; postData later turns each entry into
                // reader records.
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                StringBuilder sb3 = new StringBuilder();
                for (int i = 0; i < nodes2.size(); i++) {
                    Node n = nodes2.get(i);
                    // Only leaf nodes are shown, with a comma before every name but the first:
                    // leaves A and B make tv12 read A,B.
                    if (n.isLeaf()) {
                        if (!sb.toString().equals("")) {
                            sb.append(",");
                        }
                        if (!sb2.toString().equals("")) {
                            sb2.append(",");
                        }
                        if (!sb3.toString().equals("")) {
                            sb3.append(",");
                        }
                        sb.append(n.getText() + "(" + n.getValue() + ")");
                        sb2.append(n.getText());
                        sb3.append(n.getValue());
                    }
                }
                tv12.setText(sb2.toString());
            }
        }
    }

    //上传文件
    private void updateInServer(String tempFilePath, String fileName) {
        // The progress indicator stays up until either callback dismisses it. The file is sent
        // keyed by its own name, alongside the user id.
        showProgress("");
        File file = new File(tempFilePath);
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
                    // Only a response with exactly one entry adds to the lists, so the name and id
                    // lists always grow together.
                    if (response.getData().size() == 1) {
                        picList.add(response.getData().get(0).getFileName() + "");
                        picList2.add(response.getData().get(0).getId() + "");
                    }
                    mAdapter.setNewData(picList);
                } else {
                    ShowToast.show(response.getMsg() + "");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv12:
                Intent intent8 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent8, 101);
                break;
            case R.id.tv_tj://提交
                // Each id is followed by a comma and the last character is then cut: ids 7 and 9
                // build 7,9, and that becomes 7,9.
                if (picList2.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < picList2.size(); i++) {
                        builder.append(picList2.get(i) + "");
                        builder.append(",");
                        picIdString = builder.toString();
                    }
                    picIdString = picIdString.substring(0, picIdString.length() - 1);
                } else {
                    picIdString = "";
                }

                // Checks run in this order and only the first missing value is reported; the
                // bracket prefix tv00 and the note tv10 are not checked.
                if (TextUtils.isEmpty(tv0.getText())) {
                    ShowToast.show("请输入文号");

                } else if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入发件单位");
                } else if (TextUtils.isEmpty(tv2.getText())) {
                    ShowToast.show("请选择时间");
                } else if (TextUtils.isEmpty(tv3.getText())) {
                    ShowToast.show("请输入标题");
                } else if (!CommentUtils.isNotEmpty(picIdString)) {
                    ShowToast.show("请选择附件");
                } else if (TextUtils.isEmpty(tv12.getText())) {
                    ShowToast.show("请添加查阅者");
                } else {
                    postData();
                }
                break;
        }
    }

    private void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + getUserID());
        // The document number is the prefix text followed by the number text, e.g. the default
        // bracket prefix then 12.
        params.put("wjcyHaos", "" + tv00.getText() + tv0.getText());
        params.put("senderunit", "" + tv1.getText());
        params.put("times", "" + tv2.getText());
        params.put("title", "" + tv3.getText());
        params.put("note", "" + tv10.getText());
        params.put("files", "" + picIdString);

        // With two selected readers the array holds four objects, two per reader.
        JSONArray jsonArray = new JSONArray();
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                // 每个选中的用户各加入一条 type 3 和一条 type 4 的记录
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObject2 = new JSONObject();

                try {
                    jsonObject.put("type", "3");
                    jsonObject.put("userId", nodes2.get(i).getValue() + "");
                    jsonObject.put("sts", "1");
                    jsonObject.put("identify", "wjcy");
                    jsonArray.put(jsonObject);


                    jsonObject2.put("type", "4");
                    jsonObject2.put("userId", nodes2.get(i).getValue() + "");
                    jsonObject2.put("sts", "1");
                    jsonObject2.put("identify", "wjcy");
                    jsonArray.put(jsonObject2);

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }
        // With no readers this sends an empty JSON array.
        params.put("userList", "" + jsonArray.toString());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileCirculated/addFile", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    // A successful submit clears the form for the next entry.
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
        // Each time the tab becomes visible, the form is wiped, including unsent attachments and
        // readers.
        // Before onCreateView has bound the views, onCreateView resets the form itself.
        if (isVisibleToUser && mAdapter != null) {
            initFirst();
        }
    }

    /**
     * Resets every text field and hint, both attachment lists, the picked files, the reader nodes
     * and the id string, then refreshes the grid. It needs the bound views and mAdapter, so it can
     * only run after initView; tv00 gets back its bracket prefix.
     */
    private void initFirst() {
        tv00.setText("〔   〕");
        tv0.setText("");
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv10.setText("");
        tv12.setText("");

        tv1.setHint("请输入发件单位");
        tv2.setHint("请选择时间");
        tv3.setHint("请输入标题");
        tv10.setHint("请输入备注");
        tv12.setHint("请添加查阅者");

        picList.clear();
        picList2.clear();
        listFiles.clear();
        nodes2.clear();
        picIdString = "";
        mAdapter.setNewData(picList);

    }

    /**
     * Reader nodes from the last tree selection; read by postData and cleared by initFirst.
     */
    List<Node> nodes2 = new ArrayList();

    /**
     * Opens a year-month-day wheel dialog and writes the picked day into tv as yyyy-MM-dd,
     * formatted in the device's default time zone.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String startTime1 = sdf.format(date);
                        tv.setText(startTime1);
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
        // Shown through the host activity's fragment manager under the tag ALL.
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }
}
