/*
 * Lets the user edit one record passed in through the "data" intent extra and returns the edited
 * copy to the caller as an activity result. onCreate binds the views and reads the record.
 * initView then fills the fields, loads the record's pictures into three index-aligned lists and
 * wires the click handlers. Adding pictures runs through a permission request, the picture
 * selector, onActivityResult and one upload per file, and each upload response appends to those
 * same three lists. The bc button returns a new record with type "xg", the sc button returns only
 * type "sc", and both echo the caller's "list_location".
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.NewsPicActivity;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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

public class JCXZActivity3 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_qx)
    TextView tv_qx;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    EditText tv3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.sc)
    TextView sc;
    private Context mContext;
    /**
     * Holds the latest picker result; each new result replaces it instead of adding to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Limit passed to the picker for one selection round only; it does not cap the number of
     * pictures already in picList.
     */
    private int maxSelectNum = 9;
    /**
     * Display URLs shown by mAdapter. Index i here matches index i in picId and jcjlTps, and every
     * add or remove touches all three lists, so positions stay aligned.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Server ids of the pictures as strings, in the same order as picList.
     */
    private List<String> picId = new ArrayList<>();
    /**
     * Grid adapter over picList; its footer view acts as the add-picture button.
     */
    PicSelectAdapter mAdapter;
    /**
     * Options shown by showPopupWindow1 for tv5; the first entry is also tv5's default when the
     * record has no value.
     */
    List<String> lists_type1= new ArrayList<>();
    /**
     * Options shown by showPopupWindow2 for tv6; the first entry is also tv6's default when the
     * record has no value.
     */
    List<String> lists_type2= new ArrayList<>();
    /**
     * Comma-joined picId values, rebuilt each time bc is pressed.
     */
    String picIdString2="";
    /**
     * initView dereferences this directly, so the caller must always supply the "data" extra.
     */
    JCJLBean.DataBean zhzfBean;
    /**
     * Entries are copied into fresh bean objects, so removing from this list leaves the incoming
     * zhzfBean's own list untouched; bc sends this list back.
     */
    List<JCJLBean.DataBean.JcjlTpsBean> jcjlTps =new ArrayList<>();//检查记录图片
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jcjl_xz2);
        ButterKnife.bind(this);
        mContext = this;
        zhzfBean = (JCJLBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        sc.setVisibility(View.VISIBLE);
        lists_type1.add("未复查");
        lists_type1.add("已复查");

        lists_type2.add("安全");
        lists_type2.add("消防");
        lists_type2.add("环保");
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        // Each field shows the record's value when it is not empty. Otherwise it shows an empty
        // string, or for tv5 and tv6 the first option of its choice list.
        if (CommentUtils.isNotEmpty(zhzfBean.getRy())) {
            tv1.setText(zhzfBean.getRy() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getRq())) {
            tv2.setText(zhzfBean.getRq() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getJs())) {
            tv3.setText(zhzfBean.getJs() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getFcrq())) {
            tv4.setText(zhzfBean.getFcrq() + "");
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getFc())) {
            tv5.setText(zhzfBean.getFc() + "");
        } else {
            tv5.setText("未复查");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getJclx())) {
            tv6.setText(zhzfBean.getJclx() + "");
        } else {
            tv6.setText("安全");
        }
        // For each existing picture, builds a display URL from the server's upload folder plus
        // newname, then appends to all three parallel lists at the same index.
        if (CommentUtils.isNotEmpty(zhzfBean.getJcjlTps())&& zhzfBean.getJcjlTps().size() > 0) {
            picList.clear();
            for (int i = 0; i < zhzfBean.getJcjlTps().size(); i++) {
                picList.add("http://203.0.113.1:4000/upload/" + zhzfBean.getJcjlTps().get(i).getNewname());
                picId.add(zhzfBean.getJcjlTps().get(i).getId() + "");


                JCJLBean.DataBean.JcjlTpsBean jcjlTpsBean = new JCJLBean.DataBean.JcjlTpsBean();
                jcjlTpsBean.setId(zhzfBean.getJcjlTps().get(i).getId());
                jcjlTpsBean.setFilename(zhzfBean.getJcjlTps().get(i).getFilename());
                jcjlTpsBean.setNewname(zhzfBean.getJcjlTps().get(i).getNewname());
                jcjlTpsBean.setPath(zhzfBean.getJcjlTps().get(i).getPath());
                jcjlTps.add(jcjlTpsBean);
            }
        }

        tv_title.setText("修改检查记录");
        tv_qx.setText("取消");
        tv_qx.setVisibility(View.VISIBLE);
        rl_back.setOnClickListener(this);
        tv_qx.setOnClickListener(this);
        sc.setOnClickListener(this);
        bc.setOnClickListener(this);
        tv2.setOnClickListener(this);


        mAdapter = new PicSelectAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Three columns with 15 units of spacing between cells. The footer inflated below sits
        // after the last picture and opens the picker.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        View view = View.inflate(mContext, R.layout.layout_select_more2, null);
        mAdapter.addFooterView(view);
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and storage permissions are requested first. The picker opens only in
                // onGranted; a denial just shows a toast.
                Acp.getInstance(JCXZActivity3.this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Request code 188 must match the case in onActivityResult. Compression is
                        // enabled, so a compressed path is normally available for the upload.
                        PictureSelector.create(JCXZActivity3.this)
                                .openGallery(PictureMimeType.ofAll())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(0)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(false)
                                .previewVideo(true)
                                .enablePreviewAudio(true)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .sizeMultiplier(0.5f)
                                .setOutputCameraPath("/CustomPath")
                                .enableCrop(false)
                                .compress(true)
                                .isGif(false)
                                .openClickSound(false)
                                .previewEggs(false)
                                .forResult(188);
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
                // The tapped position indexes picList, so the same index is removed from picId,
                // picList and jcjlTps. For example, deleting position 1 of three pictures leaves
                // entries 0 and 2 in all three lists.
                if (view.getId() == R.id.iv_del) {
                    picId.remove(position);
                    picList.remove(position);
                    jcjlTps.remove(position);
                    mAdapter.setNewData(picList);
                } else if (view.getId() == R.id.img) {
                    // The viewer gets the tapped index as a string plus the full URL list. The
                    // cast holds because picList was created as an ArrayList.
                    Intent intent = new Intent(mContext, NewsPicActivity.class);
                    intent.putExtra("position", position + "");
                    intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        // A missing compress path (for example a video) falls back to the
                        // original file path.
                        String cpath = selectList.get(i).getCompressPath();
                        if (cpath == null) {
                            cpath = selectList.get(i).getPath();
                        }
                        // The upload name is the text after the last slash, so a path ending in
                        // /DCIM/a.jpg uploads as a.jpg. Each selected file starts its own request.
                        updateInServer(cpath, cpath.substring(cpath.lastIndexOf("/") + 1));
                    }
                    break;
            }
        }
    }

    /**
     * Uploads one file as a multipart request keyed by fileName, with no extra form fields. On
     * success, the first returned entry is appended to the three parallel lists and the grid is
     * refreshed.
     */
    private void updateInServer(String cpath, String fileName) {
        showProgress("");
        File file = new File(cpath);
        HashMap<String, String> map = new HashMap<>();
        Map<String, File> maps = new HashMap<>();
        maps.put(fileName, file);
        MyOkHttp.get().uploadPic(mContext, "http://203.0.113.1:4000/webApis/zhzf/insertZhzf_tp", map, maps, new GsonResponseHandler<SCZPBean>() {
            @Override
            public void onSuccess(int statusCode, SCZPBean response) {
                dismissProgress();
                // Only the first element of the response data is used. An unsuccessful response or
                // empty data leaves the lists unchanged and shows no message.
                if (response.isSuccess() && response.getData().size() > 0) {
                    // When newname is empty nothing is added, so the parallel lists stay aligned.
                    if (CommentUtils.isNotEmpty(response.getData().get(0).getNewname())) {
                        picList.add("http://203.0.113.1:4000/upload/" + response.getData().get(0).getNewname());
                        picId.add(response.getData().get(0).getId()+"");
                        JCJLBean.DataBean.JcjlTpsBean jcjlTpsBean = new JCJLBean.DataBean.JcjlTpsBean();
                        jcjlTpsBean.setId(response.getData().get(0).getId());
                        jcjlTpsBean.setFilename(response.getData().get(0).getFilename());
                        jcjlTpsBean.setNewname(response.getData().get(0).getNewname());
                        jcjlTpsBean.setPath(response.getData().get(0).getPath());
                        jcjlTps.add(jcjlTpsBean);
                        mAdapter.setNewData(picList);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed upload adds nothing and only shows a toast.
                dismissProgress();
                ShowToast.show("文件上传失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // rl_back and tv_qx both finish without calling setResult, so the caller receives the
        // default cancelled result.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_qx:
                finish();
                break;
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv4:
                showDatePickDialog(tv4);
                break;
            case R.id.tv5:
                showPopupWindow1();
                break;
            case R.id.sc:
                // The caller's list position is echoed back unchanged, or -1 when the extra was
                // absent, so the result can be matched to that entry.
                int list_location = getIntent().getIntExtra("list_location",-1);
                Intent intent = new Intent();
                intent.putExtra("location", list_location);
                intent.putExtra("type", "sc");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv6:
                showPopupWindow2();
                break;
            case R.id.bc:
                // Appends each id followed by a comma, then drops the last character. Ids 12 and
                // 15 give "12,15," which is trimmed to "12,15"; with no pictures the string is
                // empty.
                if (picId.size()>0){
                    StringBuilder picListString = new StringBuilder();
                    for (int i = 0;i<picId.size();i++){
                        picListString.append(picId.get(i)+"");
                        picListString.append(",");
                        picIdString2 = picListString.toString();
                    }
                    picIdString2 = picIdString2.substring(0, picIdString2.length() - 1);
                }else {
                    picIdString2 = "";
                }
                // Builds a new record from the current field text instead of editing zhzfBean. It
                // carries the copied jcjlTps list and the type "jcjl".
                JCJLBean.DataBean jcjlbean = new JCJLBean.DataBean();
                jcjlbean.setRy(tv1.getText()+"");
                jcjlbean.setRq(tv2.getText()+"");
                jcjlbean.setJs(tv3.getText()+"");
                jcjlbean.setFcrq(tv4.getText()+"");
                jcjlbean.setFc(tv5.getText()+"");
                jcjlbean.setJclx(tv6.getText()+"");
                jcjlbean.setType("jcjl");
                jcjlbean.setJcjlTps(jcjlTps);
                int list_location2 = getIntent().getIntExtra("list_location",-1);
                Intent intent2 = new Intent();
                intent2.putExtra("location", list_location2);
                intent2.putExtra("jcjlxz2",jcjlbean);
                // Type "xg" marks an edited record, as opposed to the "sc" result from the other
                // button.
                intent2.putExtra("type", "xg");
                setResult(RESULT_OK, intent2);
                finish();
                break;
        }
    }

    /**
     * 选择日期弹窗
     *
     * @param textview 要选择日期的控件，点击确定之后需要显示日期的TextView
     */
    private void showDatePickDialog(final TextView textview) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The chosen milliseconds are formatted in the device's default time zone
                        // as yyyy-MM-dd, with month and day zero-padded to two digits.
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String time = sdf.format(date);
                        textview.setText(time);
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
        // Shown as a fragment dialog under the tag "ALL"; the chosen date lands only in the
        // TextView passed in.
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    /** 复查状态选择
     */
    private void showPopupWindow1() {
        // The arrow turns up while the popup is open. PopupDismissListener1 turns it back down on
        // any dismissal.
        tvSetImg(tv5, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(JCXZActivity3.this).inflate(R.layout.choose_pop, null);
        // The popup is focusable and has a background, so an outside tap or the back key dismisses
        // it and still runs the dismiss listener.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //以下拉方式显示popupwindow
        popupWindow.showAsDropDown(tv5);
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(JCXZActivity3.this));
        final ChooseSearchTypeAdapter chooseAdapter = new ChooseSearchTypeAdapter(lists_type1);
        recyclerView.setAdapter(chooseAdapter);
        // Picking an item writes its text into tv5 and dismisses the popup, which also resets the
        // arrow.
        chooseAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv5.setText(lists_type1.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Works like showPopupWindow1, but for tv6 with lists_type2 and PopupDismissListener2.
     */
    private void showPopupWindow2() {
        tvSetImg(tv6, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(JCXZActivity3.this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //以下拉方式显示popupwindow
        popupWindow.showAsDropDown(tv6);
        popupWindow.setOnDismissListener(new PopupDismissListener2());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(JCXZActivity3.this));
        final ChooseSearchTypeAdapter chooseAdapter = new ChooseSearchTypeAdapter(lists_type2);
        recyclerView.setAdapter(chooseAdapter);
        chooseAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv6.setText(lists_type2.get(position));
                popupWindow.dismiss();
            }
        });
    }
    /**
     * 设置TextView右侧的Drawable
     */
    private void tvSetImg(TextView v, int resId) {
        Drawable upDrawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing without explicit bounds, so the bounds are set to the
        // drawable's minimum size.
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        v.setCompoundDrawables(null, null, upDrawable, null);
    }

    /**
     * Restores tv5's down arrow when its popup closes, whether by a choice or by an outside tap.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(tv5, R.drawable.arrow_down);
        }
    }

    /**
     * Restores tv6's down arrow when its popup closes, whether by a choice or by an outside tap.
     */
    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(tv6, R.drawable.arrow_down);
        }
    }
}
