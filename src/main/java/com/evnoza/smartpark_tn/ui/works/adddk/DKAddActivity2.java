/*
 * Lets the user edit an existing record passed in as the serializable "data" extra and save it
 * back to the server. onCreate fills nine text fields from that record, then getCFMXData fetches
 * the full record by id to load its stored coordinate points and attached files. The files appear
 * in a split table: a fixed left column of download/delete actions and a horizontally scrolling
 * right part with file details, both driven by listsWJ. Picked files are uploaded and appended,
 * deletions are confirmed by the server before rows are dropped, and points come back from
 * GetDKMapActivity. Saving posts the fields, the points as JSON and the comma-joined file ids held
 * in fileID, then returns result code 9.
 */
package com.evnoza.smartpark_tn.ui.works.adddk;

import android.Manifest;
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
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKBean;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKWZBean;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKXQBean;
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
 * Edit screen; it handles its own button clicks through the single onClick switch below.
 */
public class DKAddActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.tomap)
    LinearLayout tomap;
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
    @BindView(R.id.tip)
    TextView tip;
    /**
     * Record being edited, read from the intent; initView, getCFMXData, initSB and delFJ all
     * dereference it, so the screen needs this extra to be present.
     */
    DKBean.DataBean data;
    Context mContext;

    /**
     * Ids of the attachments currently linked to the record, as strings; rebuilt from the server
     * on load, grown by uploads, shrunk by deletes, and joined with commas on save.
     */
    List<String> fileID = new ArrayList<>();
    /**
     * Fallback sent as fileIds when fileID is empty; this class only ever assigns it the empty
     * string.
     */
    String fileid = "";


    /**
     * Coordinate points of the record; filled from the server's lonLats JSON on load, replaced
     * wholesale by the map screen's result, and serialized back to JSON on save.
     */
    List<PositionBean> positionBeans = new ArrayList<>();
    /**
     * Holds the last coordinate JSON built by initSB.
     */
    String lonLats = "";
    /**
     * Id of the most recently uploaded file, before it is appended to fileID.
     */
    String fileIds = "";
    /**
     * One confirm dialog shared by download and delete; it is created lazily and its sure/cancel
     * listeners are rebound on every show, so the latest tapped row's action is the one that runs.
     */
    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Backing list for both table adapters; a row position indexes into it, so the left and right
     * rows stay aligned only while every change is applied to both adapters together.
     */
    List<DKXQBean.DataBean.UploadFilesBean> listsWJ = new ArrayList<>();

    private AbsCommonAdapter<DKXQBean.DataBean.UploadFilesBean> mLeftAdapter;
    private AbsCommonAdapter<DKXQBean.DataBean.UploadFilesBean> mRightAdapter;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    TextView tv_table_title_left;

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

    LinearLayout right_title_container;

    MyListView leftListView;
    MyListView rightListView;

    private List<DKWZBean> mapLists = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initTab runs before ButterKnife.bind and inflates the right-hand title row there, so any
        // bound views that live in that inflated layout already exist when the bindings are
        // resolved.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dk_edit1);
        initTab();
        ButterKnife.bind(this);
        // Set before initTableView, which hands mContext to both adapters and their dialogs.
        mContext = this;

        tv_title.setText("修改");
        // A missing extra leaves data null, and initView would then fail on its first getter call.
        data = (DKBean.DataBean) getIntent().getSerializableExtra("data");
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_fj.setOnClickListener(this);
        tomap.setOnClickListener(this);


        tip.setVisibility(View.VISIBLE);


        // initView needs data, initTableView needs mContext and the list views found in initTab,
        // so these calls must stay after the lines above.
        initView();
        initTabTitle();
        initTableView();
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

        // Asynchronous; the coordinates and the file table are filled only when the response
        // arrives, and a failed request closes the screen.
        getCFMXData();

    }


    /**
     * Six header columns are labelled to match tv_0 to tv_5 filled in the right adapter; columns 6
     * to 10 are hidden here and in every row so header and cells line up.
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
     * Looks up the table views that are not annotated for ButterKnife and builds the split layout
     * of a fixed left column and a scrolling right part.
     */
    public void initTab() {
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");

        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);

        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        //附加组件
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);

        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);

        //设置两个水平控件的联动
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Builds the two adapters over the same item type; both are always given the same listsWJ, so
     * row i on the left acts on the file shown in row i on the right.
     */
    public void initTableView() {
        /**
         * 左边列表的适配器
         */
        mLeftAdapter = new AbsCommonAdapter<DKXQBean.DataBean.UploadFilesBean>(mContext, R.layout.table_left_item3_del) {
            @Override
            public void convert(AbsViewHolder holder, final DKXQBean.DataBean.UploadFilesBean item, final int pos) {
                TextView downloadView = (TextView) holder.getView(R.id.tv_table_content_item_left);
                TextView deleteView = (TextView) holder.getView(R.id.tv_table_content_item_left2);
                downloadView.setText("下载");
                deleteView.setText("删除");
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        // Confirming calls delFJ with the row position captured when this row was
                        // bound, then closes the dialog.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delFJ(pos);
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
                    }
                });
                downloadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A file with no upload name shows a toast and opens no dialog.
                        if (item.getUploadName() == null || item.getUploadName().equals("")) {
                            ShowUtil.showToast(mContext, "文件缺失");
                        } else {
                            String filepath = "" + item.getUploadName();

                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView()
                                    .setText("确定要下载该文件吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // LoadFileActivity gets the file name and id as strings; the
                                    // "" + concatenation turns a non-string id into its text form.
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("fileName", "" + item.getUploadName());
                                    intent.putExtra("id", "" + item.getId());
                                    startActivity(intent);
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
                        }
                    }
                });
            }
        };
        /**
         * 右边表格中的数据列表的适配器
         */
        mRightAdapter = new AbsCommonAdapter<DKXQBean.DataBean.UploadFilesBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, DKXQBean.DataBean.UploadFilesBean data, int position) {
                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);

                TextView tv_0 = (TextView) holder.getView(R.id.tv_0);
                TextView tv_1 = (TextView) holder.getView(R.id.tv_1);
                TextView tv_2 = (TextView) holder.getView(R.id.tv_2);
                TextView tv_3 = (TextView) holder.getView(R.id.tv_3);
                TextView tv_4 = (TextView) holder.getView(R.id.tv_4);
                TextView tv_5 = (TextView) holder.getView(R.id.tv_5);
                TextView tv_6 = (TextView) holder.getView(R.id.tv_6);
                TextView tv_7 = (TextView) holder.getView(R.id.tv_7);
                TextView tv_8 = (TextView) holder.getView(R.id.tv_8);
                TextView tv_9 = (TextView) holder.getView(R.id.tv_9);
                TextView tv_10 = (TextView) holder.getView(R.id.tv_10);

                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);
                // Stripes the rows: even positions get the gray background and odd ones white, so
                // row 0 is gray, row 1 white, row 2 gray; the position >= 0 test does not change
                // that result.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Shows a 1-based row number, so position 0 displays "1".
                tv_0.setText("" + (position + 1));

                if (data.getUploadName() != null && !data.getUploadName().equals("")) {
                    tv_1.setText("" + data.getUploadName());
                } else {
                    tv_1.setText("-");
                }
                if (data.getFileSize() != null && !data.getFileSize().equals("")) {
                    // The size is shown with "M" appended, so a stored "2.5" displays as "2.5M".
                    tv_2.setText(data.getFileSize() + "M");
                } else {
                    tv_2.setText("-");
                }
                if (data.getFileType() != null && !data.getFileType().equals("")) {
                    tv_3.setText("" + data.getFileType());
                } else {
                    tv_3.setText("-");
                }
                if (data.getUploadTime() != null && !data.getUploadTime().equals("")) {
                    tv_4.setText("" + data.getUploadTime());
                } else {
                    tv_4.setText("-");
                }
                // The uploader column uses CommentUtils.isNotEmpty instead of the inline null and
                // empty test used by the other columns.
                if (CommentUtils.isNotEmpty(data.getUploadUserTrueName())) {
                    tv_5.setText("" + data.getUploadUserTrueName());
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

        if (CommentUtils.isNotEmpty(data.getName())) {
            et1.setText("" + data.getName());
        } else {
            et1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getArea())) {
            et2.setText("" + data.getArea());
        } else {
            et2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getPlotRatio())) {
            et3.setText("" + data.getPlotRatio());
        } else {
            et3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getLanduseAttr())) {
            et4.setText("" + data.getLanduseAttr());
        } else {
            et4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBuildingDensity())) {
            et5.setText("" + data.getBuildingDensity());
        } else {
            et5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBuildingHeight())) {
            et6.setText("" + data.getBuildingHeight());
        } else {
            et6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBasicInfo())) {
            et7.setText("" + data.getBasicInfo());
        } else {
            et7.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getAround())) {
            et8.setText("" + data.getAround());
        } else {
            et8.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDkbh())) {
            et9.setText("" + data.getDkbh());
        } else {
            et9.setText("");
        }

    }


    @Override
    public void onClick(View v) {
        // Back and cancel both just close the screen without saving; add_fj, tomap and bc start
        // the upload, map and save flows.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.qx:
                finish();
                break;
            case R.id.add_fj:

                // Asks for the external storage write permission first; only when it is granted
                // does the picker open in single-selection mode with request code 99, which
                // onActivityResult uses to recognize the picked paths.
                Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        new LFilePicker()
                                .withActivity(DKAddActivity2.this)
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
            case R.id.tomap:

                // The current points are passed along so the map screen can start from them; its
                // answer is recognized in onActivityResult by result code 10, not by this request
                // code 1.
                Intent intent = new Intent(mContext, GetDKMapActivity.class);
                intent.putExtra("data", (Serializable) positionBeans);
                DKAddActivity2.this.startActivityForResult(intent, 1);


                break;
            case R.id.bc:
                // Only the first field is required; every other field may be saved empty.
                if (TextUtils.isEmpty(et1.getText())) {
                    ShowToast.show("载体名称不能为空");
                } else {
                    initSB();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects every field into form parameters and posts the update; the "" concatenations turn
     * each Editable and the id into plain strings.
     */
    private void initSB() {
        Map<String, String> params = new HashMap<>();
        params.put("id", data.getId() + "");
        params.put("name", et1.getText() + "");
        params.put("area", et2.getText() + "");
        params.put("plotRatio", et3.getText() + "");
        params.put("landuseAttr", et4.getText() + "");
        params.put("buildingDensity", et5.getText() + "");
        params.put("buildingHeight", et6.getText() + "");
        params.put("dkbh", et9.getText() + "");
        params.put("basicInfo", et7.getText() + "");
        params.put("around", et8.getText() + "");

        // Points are sent as a JSON array of objects with lat and lng keys, the same keys
        // getCFMXData reads, so one point at lat 30.1 and lng 120.2 goes out as a single object
        // holding those two numbers; with no points lonLats is sent empty.
        if (positionBeans.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < positionBeans.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("lat", Double.parseDouble(positionBeans.get(i).getmLat() + ""));
                    jsonObject.put("lng", Double.parseDouble(positionBeans.get(i).getmLon() + ""));

                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            lonLats = jsonArray.toString();
            params.put("lonLats", jsonArray.toString() + "");
        } else {
            params.put("lonLats", "");
        }
        // Joins the ids with commas and no trailing separator, so ["12", "15"] becomes "12,15".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fileID.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(fileID.get(i));
        }
        // With no linked files the value falls back to fileid, which this class only sets to "",
        // so the server receives an empty list.
        if (fileID.size() > 0) {
            params.put("fileIds", stringBuilder.toString() + "");
        } else {
            params.put("fileIds", fileid + "");
        }
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/landinfo/update", params,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean baseBean) {
                        // On success the caller receives result code 9 and the screen closes; on
                        // any failure a toast appears and the screen stays open so the user can
                        // retry.
                        if (baseBean.isSuccess()) {
                            ShowToast.show("修改成功");
                            Intent intent = new Intent();
                            DKAddActivity2.this.setResult(9, intent);
                            finish();
                        } else {
                            ShowToast.show("修改失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show("修改失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 如果返回数据
        if (resultCode == RESULT_OK) {
            // 返回的文件路径
            if (requestCode == 99) {
                // Each returned path is uploaded separately with the text after its last slash as
                // the name, so "/sdcard/docs/plan.pdf" becomes "plan.pdf"; a path with no slash
                // gives lastIndexOf -1 and keeps the whole string.
                List<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);
                }
            }
        } else if (resultCode == 10) {
            if (data != null) {
                // Replaces the point list with the map screen's list, then sets et10 to show
                // whether any point is now chosen.
                positionBeans = (List<PositionBean>) data.getSerializableExtra("position");
                if (positionBeans.size() > 0) {
                    et10.setText("经纬度已选择");
                    Log.i("经纬度", positionBeans.size() + "");
                } else {
                    et10.setText("点击选择坐标");
                }
            }
        }
    }


    //上传文件
    private void updateInServer(String filepath, String name) {
        // Shows a progress dialog that both callbacks dismiss; the file is sent as one multipart
        // part keyed by its file name, with no other form parameters.
        showProgress("文件正在上传...");
        File file = new File(filepath);
        HashMap<String, String> params = new HashMap<>();
        Map<String, File> fileParams = new HashMap<>();
        fileParams.put(name, file);
        MyOkHttp.get().upload(mContext, "http://203.0.113.10:4000/webApis/uploadfile/upload",
                params, fileParams, new GsonResponseHandler<FJBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        ShowToast.show("文件上传失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, FJBean result) {
                        dismissProgress();
                        if (result.isSuccess()) {
                            ShowToast.show("文件上传成功");
                            // The new id is added to fileID, so the next save links this file to
                            // the record.
                            fileIds = result.getData().getId() + "";
                            fileID.add(fileIds);


                            // Builds a table row from the upload response so the new file appears
                            // without fetching the record again.
                            DKXQBean.DataBean.UploadFilesBean db = new DKXQBean.DataBean.UploadFilesBean();
                            db.setId(result.getData().getId());
                            db.setUploadName(result.getData().getUploadName());
                            db.setFileSize(result.getData().getFileSize());
                            db.setFileType(result.getData().getFileType());
                            db.setUploadTime(result.getData().getUploadTime());
                            db.setUploadUserTrueName(result.getData().getUploadUserTrueName());
                            listsWJ.add(db);
                            // Both adapters receive the same list so the action column and the
                            // detail columns stay row-aligned.
                            mLeftAdapter.addData(listsWJ, false);
                            mRightAdapter.addData(listsWJ, false);

                        } else {
                            // A rejected upload adds nothing to fileID or the table; the message
                            // tells the user that only Word, Excel and PDF files are accepted.
                            ShowToast.show("附件只支持Word文档，Excel表格，PDF文件，请检查后再上传");
                        }
                    }
                });
    }

    /**
     * Fetches the full record by id to load the data the list screen's record does not carry here:
     * the coordinate JSON and the attached files.
     */
    private void getCFMXData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/landinfo/getById", params,
                new GsonResponseHandler<DKXQBean>() {
                    @Override
                    public void onSuccess(int statusCode, DKXQBean dkxqBean) {
                        // The points are cleared before success is checked, so a response
                        // reporting failure still leaves the list empty.
                        positionBeans.clear();
                        if (dkxqBean.isSuccess()) {
                            // lonLats is expected to be a JSON array of objects with lng and lat
                            // numbers; if parsing fails partway, the points read before the bad
                            // entry are kept and still counted for et10.
                            if (CommentUtils.isNotEmpty(dkxqBean.getData().getLonLats())) {
                                try {
                                    JSONArray jsonArray = new JSONArray(dkxqBean.getData().getLonLats() + "");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PositionBean positionBean = new PositionBean();

                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        double lon = jsonObject.getDouble("lng");
                                        double lat = jsonObject.getDouble("lat");
                                        positionBean.setmLat(lat);
                                        positionBean.setmLon(lon);
                                        positionBeans.add(positionBean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (positionBeans.size() > 0) {
                                    et10.setText("经纬度已选择");
                                } else {
                                    et10.setText("点击选择坐标");
                                }
                            } else {
                                et10.setText("点击选择坐标");
                            }


                            // fileID is rebuilt from the server's files; listsWJ and the adapters
                            // are reset only when the record has at least one file.
                            fileID.clear();
                            if (dkxqBean.getData().getUploadFiles().size() > 0) {
                                listsWJ.clear();
                                listsWJ.addAll(dkxqBean.getData().getUploadFiles());
                                mLeftAdapter.addData(listsWJ, false);
                                mRightAdapter.addData(listsWJ, false);
                                for (int i = 0; i < dkxqBean.getData().getUploadFiles().size(); i++) {
                                    fileID.add(dkxqBean.getData().getUploadFiles().get(i).getId() + "");
                                }
                            } else {
                                fileid = "";
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Without the record the screen cannot be edited, so a failed fetch closes
                        // it.
                        ShowToast.show("获取数据失败");
                        finish();
                    }
                });
    }

    /**
     * Asks the server to unlink one attachment from this record; the file id is passed through
     * CommentUtils.subZeroAndDot before it is sent.
     */
    private void delFJ(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("landId", data.getId() + "");
        params.put("fileId", CommentUtils.subZeroAndDot(listsWJ.get(position).getId() + ""));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/landinfo/delFile", params,
                new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        // Only after the server confirms are the id removed from fileID and the
                        // row removed from listsWJ and both adapters at the same position, keeping
                        // the two table halves aligned; fileID.remove removes the first matching
                        // string.
                        if (response.isSuccess()) {
                            ShowToast.show("删除成功");
                            fileID.remove(listsWJ.get(position).getId() + "");
                            listsWJ.remove(position);
                            mLeftAdapter.remove(position);
                            mRightAdapter.remove(position);
                        } else {
                            ShowToast.show("删除失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show("删除失败");
                    }
                });
    }


}
