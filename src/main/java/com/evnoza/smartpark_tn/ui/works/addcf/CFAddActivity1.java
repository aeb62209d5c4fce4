/*
 * Builds a form screen that creates a new carrier record of type 园区 or 厂房 and sends it to the
 * server together with a coordinate pair and any uploaded attachments. The type comes from a popup
 * list under et2. The coordinates come from GetPositionActivity, which is started for a result.
 * Each file chosen in the file picker is uploaded on its own, and its returned id is added to
 * fileIds while a row is added to a two-part table: a left download column and right detail
 * columns kept in step by paired scroll views. Saving checks the name, posts every field, and on
 * success returns result code 9 and closes.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CFAddActivity1 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tomap)
    LinearLayout tomap;
    Context mContext;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    TextView et2;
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
    @BindView(R.id.et11)
    EditText et11;
    @BindView(R.id.et12)
    TextView et12;
    @BindView(R.id.et13)
    TextView et13;
    @BindView(R.id.et14)
    TextView et14;

    List<String> lists_type1 = new ArrayList<>();
    /**
     * Holds "1" when 园区 is chosen and "2" for 厂房, so the default matches the 厂房 text the popup
     * puts into an empty et2.
     */
    String type ="2";//租体类型

    //坐标
    String mLat = "";
    /**
     * mLat and mLng stay empty until the position screen returns a usable pair, and are reset to
     * empty when it returns an incomplete one.
     */
    String mLng = "";
    String fileIds = "";


    /**
     * Found with findViewById in initTab rather than bound, so it is usable before
     * ButterKnife.bind runs.
     */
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

    MyListView leftListView;
    MyListView rightListView;
    LinearLayout right_title_container;

    private AbsCommonAdapter<WJBean.DataBean.UploadFilesBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean.UploadFilesBean> mRightAdapter;

    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.add_fj)
    TextView add_fj;

    /**
     * Accumulates one entry per successful upload in this screen; both table adapters are fed this
     * same list, so left and right rows line up by index.
     */
    List<WJBean.DataBean.UploadFilesBean> listsWJ = new ArrayList<>();

    /**
     * Created on first download click and reused afterwards, with its button listeners replaced on
     * each click.
     */
    RxDialogSureCancel rxDialogSureCancel;


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cf_edit1);
        // initTab only uses findViewById, so it can run before bind, and the header it inflates
        // exists by the time bind looks up views. initTabTitle needs bound views and must follow
        // bind. initTableView needs mContext, so it must follow the assignment below.
        initTab();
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
        initTableView();

        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

    }

    /**
     * Only the first six right-hand columns are used; titles 6 to 10 are hidden to match the cells
     * hidden in the right adapter.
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
     * The right header is inflated into right_title_container here. The two scroll views are then
     * handed to each other, pairing header and content so horizontal scrolling of one is reflected
     * in the other.
     */
    public void initTab(){
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载");

        leftListView = (MyListView) findViewById(R.id.left_container_listview);

        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);

        LayoutInflater    inflater = getLayoutInflater();
        inflater.inflate(R.layout.table_right_title2,right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);

        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }
    /**
     * 左右表格适配器
     */
    public void initTableView(){
        // Each left row shows a fixed 点击下载 label. Tapping it asks for confirmation and then opens
        // LoadFileActivity with the row's file name and id as extras; a row with a null or empty
        // upload name only shows a 文件缺失 toast.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean.UploadFilesBean>(
                mContext, R.layout.table_left_item3
        ) {
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean.UploadFilesBean item, int position) {
                TextView tx = (TextView) holder.getView(R.id.tv_table_content_item_left);
                tx.setText("点击下载");
                tx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getUploadName() != null && !item.getUploadName().equals("")) {
                            String fileName = "" + item.getUploadName();
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // The listeners are set again on every click so the sure button
                            // captures the item of the row tapped last, not an earlier one.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                        }else {
                            ShowUtil.showToast(mContext,"文件缺失");
                        }
                    }
                });
            }
        };

        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean.UploadFilesBean>(
                mContext, R.layout.table_right_item2
        ) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean.UploadFilesBean item, int position) {
                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
                TextView tv0 = (TextView) holder.getView(R.id.tv_0);
                TextView tv1 = (TextView) holder.getView(R.id.tv_1);
                TextView tv2 = (TextView)holder.getView(R.id.tv_2);
                TextView tv3 = (TextView)holder.getView(R.id.tv_3);
                TextView tv4 = (TextView)holder.getView(R.id.tv_4);
                TextView tv5 = (TextView)holder.getView(R.id.tv_5);
                TextView tv6 = (TextView)holder.getView(R.id.tv_6);
                TextView tv7 = (TextView)holder.getView(R.id.tv_7);
                TextView tv8 = (TextView)holder.getView(R.id.tv_8);
                TextView tv9 = (TextView)holder.getView(R.id.tv_9);
                TextView tv10 = (TextView)holder.getView(R.id.tv_10);

                // Cells 6 to 10 are hidden on every bind because the header shows six columns.
                tv6.setVisibility(View.GONE);
                tv7.setVisibility(View.GONE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);

                // Rows alternate from the top: position 0 is gray, 1 white, 2 gray. The position
                // >= 0 test always holds for a real row.
                if(position % 2 == 0 && position >= 0){
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                }else{
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Numbering is one-based, so the row at position 0 shows 1.
                tv0.setText("" + (position + 1));

                //文件名称
                if (item.getUploadName() != null && !item.getUploadName().equals("")) {
                    tv1.setText( ""+item.getUploadName());
                } else {
                    tv1.setText("-");
                }

                //大小
                if (item.getFileSize() != null && !item.getFileSize().equals("")) {
                    // The size string is shown with an M suffix, so "2.5" becomes "2.5M"; a null
                    // or empty size shows "-" like the other cells.
                    tv2.setText(item.getFileSize()+ "M");
                } else {
                    tv2.setText("-");
                }

                //文件类型
                if (item.getFileType() != null && !item.getFileType().equals("")) {
                    tv3.setText( "" +item.getFileType());
                } else {
                    tv3.setText("-");
                }

                //上传时间
                if (item.getUploadTime() != null && !item.getUploadTime().equals("")) {
                    tv4.setText( ""+item.getUploadTime() );
                } else {
                    tv4.setText("-");
                }

                //上传人
                if(CommentUtils.isNotEmpty( item.getUploadUserTrueName())){
                    tv5.setText( "" + item.getUploadUserTrueName());
                }else{
                    tv5.setText("-");
                }



            }

        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);

    }
    @SuppressLint("SetTextI18n")
    private void initView() {
        et2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow1();
            }
        });
    }


    //弹出框选择列表------园区/厂房
    private void showPopupWindow1() {

        // The list is cleared before refilling so repeated openings do not append duplicate
        // entries.
        lists_type1.clear();
        lists_type1.add("园区");
        lists_type1.add("厂房");
        // The arrow points up while the popup is open; PopupDismissListener1 turns it back down
        // however the popup closes.
        tvSetImg(et2, R.drawable.arrow_up);
        // An empty et2 is filled with 厂房 so the shown text matches the default type "2" even if
        // nothing is picked.
        if (CommentUtils.isNotEmpty(et2.getText())) {
            et2.setText(et2.getText());
        } else {
            et2.setText("厂房");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // 创建PopupWindow对象
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(CFAddActivity1.this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);
        popupWindow.setOnDismissListener(new PopupDismissListener1());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type1);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking 园区 sets type to "1"; any other entry, which here can only be 厂房, sets
                // "2". The popup then closes, which also triggers the arrow reset.
                et2.setText(lists_type1.get(position));
                if(lists_type1.get(position).equals("园区")){
                    type = "1";
                }else{
                    type = "2";
                }
                popupWindow.dismiss();
            }
        });
    }

    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et2, R.drawable.arrow_down);
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so they are set to its minimum
     * size first; without this the arrow would have empty bounds.
     */
    private void tvSetImg(TextView textView, int drawableId) {
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cancel button and the back area both just close the screen without saving.
            case R.id.qx:
            case R.id.rl_back:
                finish();
                break;
            case R.id.bc:
                // Only the name field is required; every other field may be empty and is then sent
                // as an empty string.
                if (TextUtils.isEmpty(et1.getText())) {
                    ShowToast.show("载体名称不能为空");
                } else {
                    initSB();
                }
                break;
                case R.id.add_fj:
                    // The picker is launched only after storage permission is granted.
                    // Single-selection mode and request code 99 tie its result to the upload
                    // branch in onActivityResult.
                    Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .build(), new AcpListener() {
                        @Override
                        public void onGranted() {
                            new LFilePicker()
                                    .withActivity(CFAddActivity1.this)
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
                Intent mIntent = new Intent(mContext, GetPositionActivity.class);
                // A non-empty mLat means a pair was chosen earlier, so it is passed back for
                // editing; otherwise both extras carry the 无 marker.
                if (CommentUtils.isNotEmpty(mLat)) {
                    mIntent.putExtra("mLat", "" + mLat);
                    mIntent.putExtra("mLng", "" + mLng);
                } else {
                    mIntent.putExtra("mLat", "无");
                    mIntent.putExtra("mLng", "无");
                }
                // The position screen is expected to answer with result code 10, which
                // onActivityResult handles without checking this request code.
                startActivityForResult(mIntent, 1);
                break;

        }
    }

    private void initSB() {

        Map<String, String> params = new HashMap<>();
        // An empty id marks the record as new for the add endpoint.
        params.put("id", "");
        // Prefixing with "" turns each CharSequence into a String, so an empty field is sent as ""
        // rather than left out. et14 is not sent; it only shows whether coordinates were chosen,
        // and the pair itself goes out as lon and lat.
        params.put("name", "" + et1.getText());
        params.put("type", "" + type);
        params.put("owner", "" + et3.getText());
        params.put("address", "" + et4.getText());
        params.put("rentArea", "" + et5.getText());
        params.put("rentPrice", "" + et6.getText());
        params.put("managementCost", "" + et7.getText());
        params.put("waterCost", "" + et8.getText());
        params.put("powerCost", "" + et9.getText());
        params.put("liftCost", "" + et10.getText());
        params.put("otherCost", "" + et11.getText());
        params.put("investTarget", "" + et12.getText());
        params.put("basicInfo", "" + et13.getText());
        params.put("lon", "" + mLng);
        params.put("lat", "" + mLat);
        // fileIds holds the comma-separated ids of all successful uploads, or "" if nothing has
        // been uploaded.
        params.put("fileIds", "" + fileIds);

        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/factbuilding/add", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // Result code 9 tells the calling screen a record was added; a response that
                // reports failure leaves the form open for another try.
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
            public void onFailure(int statusCode, String error) {
                ShowToast.show("添加失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with code 99 is the file picker. Code 10 is the position screen, matched on
        // the result code alone.
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                // The picker returns its selections under the "paths" key. In single-selection
                // mode this is normally one path, but each entry is still uploaded in a separate
                // call.
                List<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    // The name is the part after the last slash: "/sdcard/docs/a.pdf" gives
                    // "a.pdf". A path with no slash gives index -1 + 1 = 0, so the whole path is
                    // used.
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);//上传文件到服务器
                }
            }
        } else if (resultCode == 10) {
            if (data != null) {
                // Both values are overwritten before they are checked, so an incomplete reply
                // replaces any earlier choice with the cleared state below.
                mLat = data.getStringExtra("mLat");
                mLng = data.getStringExtra("mLng");
                // A coordinate counts as chosen only when both values are non-empty and the
                // longitude is not the "无" marker. Otherwise both values are cleared and the label
                // returns to its prompt.
                if (CommentUtils.isNotEmpty(mLat) && CommentUtils.isNotEmpty(mLng)&&!mLng.equals("无")) {
                    et14.setText("经纬度已选择");
                    Log.i("经纬度", mLat + "-" + mLng);
                } else {
                    mLat = "";
                    mLng = "";
                    et14.setText("点击选择坐标");
                }
            }
        }
    }


    private void updateInServer(String filePath, String fileName) {
        // Each upload shows its own progress dialog and dismisses it in both callbacks, so the
        // dialog closes on success, rejection and failure.
        showProgress("文件正在上传...");
        File myFile = new File(filePath);
        Map<String, String> params = new HashMap<>();
        Map<String, File> fileParams = new HashMap<>();
        // The file is keyed by its own name, and no other form fields go with it.
        fileParams.put(fileName, myFile);
        MyOkHttp.get().upload(mContext, "http://203.0.113.1:4000/webApis/uploadfile/upload", params, fileParams, new GsonResponseHandler<FJBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }

            @Override
            public void onSuccess(int statusCode, FJBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("文件上传成功");
                    // Each successful upload adds its id to fileIds.
                    fileIds = TextUtils.isEmpty(fileIds) ? response.getData().getId() + "" : fileIds + "," + response.getData().getId();

                    // The server's returned metadata, not the local file, fills the table row, so
                    // size, type, time and uploader come from the server.
                    WJBean.DataBean.UploadFilesBean bean = new WJBean.DataBean.UploadFilesBean();
                    bean.setId(response.getData().getId());
                    bean.setUploadName(response.getData().getUploadName());
                    bean.setFileSize(response.getData().getFileSize());
                    bean.setFileType(response.getData().getFileType());
                    bean.setUploadTime(response.getData().getUploadTime());
                    bean.setUploadUserTrueName(response.getData().getUploadUserTrueName());
                    listsWJ.add(bean);
                    // Both adapters get the same accumulated list so the download column and the
                    // detail columns keep the same row count and order.
                    mLeftAdapter.addData(listsWJ, false);
                    mRightAdapter.addData(listsWJ, false);

                } else {
                    // When the server rejects the file, fileIds and the table stay unchanged; the
                    // toast names the formats the server accepts.
                    ShowToast.show("附件只支持Word文档，Excel表格，PDF文件，请检查后再上传");
                }
            }
        });
    }
}
