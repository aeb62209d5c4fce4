/*
 * Lets the user enter a new plot record and post it as one form: text fields, a list of map
 * coordinates and uploaded attachments. Attachments go from the file picker through
 * onActivityResult into updateInServer, whose success handler appends each file to listsWJ and
 * gives that list to both table adapters. Coordinates come back from GetDKMapActivity into
 * positionBeans. Saving runs initSB, which reads the fields, positionBeans and fileIds as they are
 * at that moment, so picks and uploads must finish before the save button is pressed. The
 * attachment table has a fixed left column and a right part whose header and body scroll sideways
 * together.
 */
package com.evnoza.smartpark_tn.ui.works.adddk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.addcf.FJBean;
import com.evnoza.smartpark_tn.ui.works.addcf.WJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.LoadFileActivity;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, and onClick dispatches by view id.
 */
public class DKAddActivity1 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.et7)
    EditText et7;
    @BindView(R.id.et8)
    EditText et8;
    @BindView(R.id.et9)
    EditText et9;
    @BindView(R.id.et10)
    TextView et10;
    @BindView(R.id.tomap)
    LinearLayout tomap;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.tip)
    TextView tip;
    /**
     * Set in onCreate before initTableView runs, because the adapters are built with it.
     */
    Context mContext;
    List<String> lists_type1 = new ArrayList<>();
    /**
     * Written by initSB with the same JSON string it sends as the lonLats parameter.
     */
    String lonLats = "";
    /**
     * Sent to the map screen as the "data" extra, and replaced as a whole by the list that screen
     * returns.
     */
    List<PositionBean> positionBeans = new ArrayList<>();
    /**
     * Empty until an upload succeeds; each later success appends its id, comma-separated, so it
     * holds the ids of all uploaded files.
     */
    String fileIds = "";
    private AbsCommonAdapter<WJBean.DataBean.UploadFilesBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean.UploadFilesBean> mRightAdapter;

    /**
     * Grows by one entry per successful upload, and the same list is handed to both adapters so
     * their rows stay aligned.
     */
    List<WJBean.DataBean.UploadFilesBean> listsWJ = new ArrayList<>();

    MyListView leftListView;
    MyListView rightListView;
    LinearLayout right_title_container;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    TextView tv_table_title_left;
    /**
     * Created on the first download click and then reused for every later row.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @BindView(R.id.tv_table_title_0)
    TextView tv_table_title_0;
    @BindView(R.id.tv_table_title_1)
    TextView tv_table_title_1;
    @BindView(R.id.tv_table_title_2)
    TextView tv_table_title_2;
    @BindView(R.id.tv_table_title_3)
    TextView tv_table_title_3;
    @BindView(R.id.tv_table_title_4)
    TextView tv_table_title_4;
    @BindView(R.id.tv_table_title_5)
    TextView tv_table_title_5;
    @BindView(R.id.tv_table_title_6)
    TextView tv_table_title_6;
    @BindView(R.id.tv_table_title_7)
    TextView tv_table_title_7;
    @BindView(R.id.tv_table_title_8)
    TextView tv_table_title_8;
    @BindView(R.id.tv_table_title_9)
    TextView tv_table_title_9;
    @BindView(R.id.tv_table_title_10)
    TextView tv_table_title_10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before initTab and ButterKnife.bind, because both look views up
        // in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dk_edit1);
        initTab();
        // initTabTitle depends on the header views bound here, so it runs later.
        ButterKnife.bind(this);
        mContext = this;

        tv_title.setText("新增");
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);

        add_fj.setOnClickListener(this);
        tomap.setOnClickListener(this);

        tip.setVisibility(View.VISIBLE);

        initView();
        initTabTitle();
        // mContext is already set here, which the adapter constructors need.
        initTableView();
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

    }

    /**
     * Labels the six header columns that the right adapter fills, and hides headers 6 to 10 to
     * match the row cells that convert also hides.
     */
    private void initTabTitle() {

        tv_table_title_0.setText("编号");
        tv_table_title_1.setText("文件名");
        tv_table_title_2.setText("文件大小");
        tv_table_title_3.setText("文件类型");
        tv_table_title_4.setText("上传日期");
        tv_table_title_5.setText("上传人");
        tv_table_title_6.setVisibility(View.GONE);
        tv_table_title_7.setVisibility(View.GONE);
        tv_table_title_8.setVisibility(View.GONE);
        tv_table_title_9.setVisibility(View.GONE);
        tv_table_title_10.setVisibility(View.GONE);
    }

    /**
     * Runs before ButterKnife.bind, which works because it only calls findViewById on the layout
     * that is already set.
     */
    public void initTab() {
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        //表格表头
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // The right-hand header row comes from a separate layout inflated into its container, and
        // the tv_table_title_* views live inside it.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        //同步滚动控件
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Each scroll view is linked to the other, so scrolling the header moves the body and
        // scrolling the body moves the header.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * 初始化表格
     */
    public void initTableView() {
        //Left
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean.UploadFilesBean>(mContext, R.layout.table_left_item3) {
            // Every row shows the same download label. The click only opens the confirm dialog
            // when the row has an upload name; otherwise it shows a toast.
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean.UploadFilesBean item, int position) {
                TextView tv_table_content_item_left;
                tv_table_content_item_left = holder.getView(R.id.tv_table_content_item_left);
                tv_table_content_item_left.setText("点击下载");
                tv_table_content_item_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getUploadName() != null && !item.getUploadName().equals("")) {
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // The sure listener is set again on every click, so it always refers
                            // to the item from the row that was clicked, even though the dialog is
                            // shared.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The download screen gets the file name and the id, both
                                    // converted to strings.
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("fileName", item.getUploadName() + "");
                                    intent.putExtra("id", item.getId()+"");
                                    startActivity(intent);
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
                        } else {
                            ShowUtil.showToast(mContext, "文件缺失");
                        }
                    }
                });
            }
        };
        //Right
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean.UploadFilesBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean.UploadFilesBean item, int position) {

                LinearLayout ll_line = holder.getView(R.id.ll_line);
                TextView tv_0 = holder.getView(R.id.tv_0);
                TextView tv_1 = holder.getView(R.id.tv_1);
                TextView tv_2 = holder.getView(R.id.tv_2);
                TextView tv_3 = holder.getView(R.id.tv_3);
                TextView tv_4 = holder.getView(R.id.tv_4);
                TextView tv_5 = holder.getView(R.id.tv_5);
                TextView tv_6 = holder.getView(R.id.tv_6);
                TextView tv_7 = holder.getView(R.id.tv_7);
                TextView tv_8 = holder.getView(R.id.tv_8);
                TextView tv_9 = holder.getView(R.id.tv_9);
                TextView tv_10 = holder.getView(R.id.tv_10);

                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);
                // Even positions get the gray background and odd ones get white, so the 1st, 3rd
                // and 5th rows shown are gray. The position >= 0 test never changes the result.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // The row number counts from 1: position 0 shows "1".
                tv_0.setText((position + 1) + "");
                if (item.getUploadName() != null && !item.getUploadName().equals("")) {
                    tv_1.setText(item.getUploadName() + "");
                } else {
                    tv_1.setText("-");
                }
                if (item.getFileSize() != null && !item.getFileSize().equals("")) {
                    // The size gets an "M" suffix, so "2.5" shows as "2.5M".
                    tv_2.setText(item.getFileSize() + "M");
                } else {
                    tv_2.setText("-");
                }
                if (item.getFileType() != null && !item.getFileType().equals("")) {
                    tv_3.setText(item.getFileType() + "");
                } else {
                    tv_3.setText("-");
                }
                if (item.getUploadTime() != null && !item.getUploadTime().equals("")) {
                    tv_4.setText(item.getUploadTime() + "");
                } else {
                    tv_4.setText("-");
                }
                // This column uses CommentUtils.isNotEmpty instead of the explicit null and empty
                // check used above.
                if (CommentUtils.isNotEmpty(item.getUploadUserTrueName())) {
                    tv_5.setText(item.getUploadUserTrueName() + "");
                } else {
                    tv_5.setText("-");
                }
            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

    }

    @Override
    public void onClick(View v) {
        // The back button and qx both just close the screen; bc saves, add_fj picks a file, and
        // tomap opens coordinate picking.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_fj:
                // The picker only opens after the write-storage permission is granted. If it is
                // denied, only a toast is shown and nothing is picked.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // Request code 99 is the one onActivityResult checks.
                                // Single-select mode means one path per pick, but the handler
                                // still loops over the whole list.
                                new LFilePicker()
                                        .withActivity(DKAddActivity1.this)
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

                break;
            case R.id.bc:
                // Only et1 is required; every other field can be empty and is still sent.
                if (TextUtils.isEmpty(et1.getText())) {
                    ShowToast.show("载体名称不能为空");
                } else {
                    initSB();
                }

                break;
            case R.id.qx:
                finish();
                break;
            case R.id.tomap:
                // Request code 1 is never checked. onActivityResult recognizes the map result by
                // resultCode 10 instead.
                Intent intent1 = new Intent(mContext, GetDKMapActivity.class);
                intent1.putExtra("data", (Serializable) positionBeans);
                startActivityForResult(intent1, 1);
                break;
            default:
                break;
        }
    }

    private void initSB() {
        // Builds the form as string pairs. The id is always an empty string, and each Editable is
        // turned into a String by concatenating "".
        Map<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("name", et1.getText() + "");
        map.put("area", et2.getText() + "");
        map.put("plotRatio", et3.getText() + "");
        map.put("landuseAttr", et4.getText() + "");
        map.put("buildingDensity", et5.getText() + "");
        map.put("buildingHeight", et6.getText() + "");
        map.put("dkbh", et9.getText() + "");
        map.put("basicInfo", et7.getText() + "");
        map.put("around", et8.getText() + "");

        // Turns each picked point into an object with numeric lat and lng. One point with lat 31.2
        // and lon 120.5 gives [{"lat":31.2,"lng":120.5}]. If no point was picked, lonLats is sent
        // as an empty string.
        if (positionBeans.size() > 0) {
            JSONArray mJsonArray = new JSONArray();
            for (int i = 0; i < positionBeans.size(); i++) {
                try {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("lat", Double.parseDouble(positionBeans.get(i).getmLat() + ""));
                    jsonObject1.put("lng", Double.parseDouble(positionBeans.get(i).getmLon() + ""));
                    mJsonArray.put(jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            lonLats = mJsonArray.toString();
            map.put("lonLats", mJsonArray.toString() + "");
        } else {
            map.put("lonLats", "");
        }
        // The ids of all successful uploads are sent, as explained at fileIds.
        map.put("fileIds", fileIds + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/landinfo/add", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // On success the screen returns result code 9 to its caller and closes. On either
                // kind of failure it stays open with the entered data, so the user can save again.
                if (response.isSuccess()) {
                    ShowToast.show("添加成功");
                    Intent intent = new Intent();
                    setResult(9, intent);
                    finish();
                } else {
                    ShowToast.show("添加失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("添加失败");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                List<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    // Keeps the part after the last "/": "/sdcard/docs/a.pdf" becomes "a.pdf",
                    // which is used as the multipart key for that file.
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);
                }
            }
        } else if (resultCode == 10) {
            if (data != null) {
                // Replaces the whole list, so if the map screen returns an empty list, earlier
                // picks are cleared and the label goes back to its prompt.
                positionBeans = (List<PositionBean>) data.getSerializableExtra("position");
                if (positionBeans.size()>0){
                    et10.setText("经纬度已选择");
                    Log.i("经纬度", "" + positionBeans.size());
                }else{
                    et10.setText("点击选择坐标");
                }
            }
        }
    }

    /**
     * Uploads a single file under the key fileName with no other parameters. The progress dialog shown
     * here is dismissed in both callbacks.
     */
    private void updateInServer(String path, String fileName) {
        showProgress("文件正在上传...");
        File file = new File(path);
        Map<String, String> params = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        files.put(fileName, file);
        MyOkHttp.get().upload(mContext, "http://203.0.113.10:4000/webApis/uploadfile/upload", params, files, new GsonResponseHandler<FJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }

            @Override
            public void onSuccess(int statusCode, FJBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("文件上传成功");
                    // Appends to any earlier ids, so fileIds holds every uploaded file.
                    fileIds = TextUtils.isEmpty(fileIds) ? response.getData().getId() + ""
                            : fileIds + "," + response.getData().getId();

                    // Copies the upload response into a table row bean, so the new file shows in
                    // both columns without fetching it again.
                    WJBean.DataBean.UploadFilesBean wj = new WJBean.DataBean.UploadFilesBean();
                    wj.setId(response.getData().getId());
                    wj.setUploadName(response.getData().getUploadName());
                    wj.setFileSize(response.getData().getFileSize());
                    wj.setFileType(response.getData().getFileType());
                    wj.setUploadTime(response.getData().getUploadTime());
                    wj.setUploadUserTrueName(response.getData().getUploadUserTrueName());
                    listsWJ.add(wj);

                    // Both adapters get the full list after each upload, not only the new row.
                    mLeftAdapter.addData(listsWJ, false);
                    mRightAdapter.addData(listsWJ, false);
                } else {
                    // When the server reports failure, only the file-type hint is shown; nothing
                    // is added and fileIds stays as it was.
                    ShowToast.show("附件只支持Word文档，Excel表格，PDF文件，请检查后再上传");
                }
            }
        });
    }

}
