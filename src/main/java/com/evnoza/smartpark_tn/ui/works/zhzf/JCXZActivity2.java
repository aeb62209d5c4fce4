/*
 * Builds one new inspection record and hands it back to the calling screen. The user types the
 * unit and description, picks two dates from a date dialog, and picks a review status and an
 * inspection type from drop-down popups. Media picked from the gallery or camera is uploaded one
 * file at a time. Each successful upload appends to picList, picId and jcjlTps, and the grid
 * adapter shows picList. Saving copies the field text and jcjlTps into a JCJLBean.DataBean and
 * returns it with RESULT_OK under the extra key "jcjlxz". Back and cancel close the screen without
 * a result.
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

public class JCXZActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate; used as the context for the adapter, the layout manager
     * and intents.
     */
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_qx)
    TextView tv_qx;

    @BindView(R.id.bc)
    TextView bc;//保存

    //检查单位
    @BindView(R.id.tv1)
    EditText tv1;
    //检查日期
    @BindView(R.id.tv2)
    TextView tv2;
    //检查内容及描述
    @BindView(R.id.tv3)
    EditText tv3;

    /**
     * Shows picList as a three-column grid, with an "add more" footer that opens the picker.
     */
    PicSelectAdapter mAdapter;
    /**
     * Replaced by each picker result; only used to read the chosen files' paths.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Passed to the picker on every open, so it caps one pick, not the total. picList is never
     * cleared, so a second pick can add up to 9 more.
     */
    private int maxSelectNum = 9;
    /**
     * Display URLs of uploaded files. picId holds the server ids of the same files, at the same
     * index.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picId = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv4)
    TextView tv4;//复查日期

    ZHZFBean.DataBean zhzfBean;

    @BindView(R.id.tv5)
    TextView tv5;//复查
    @BindView(R.id.tv6)
    TextView tv6;//检查类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jcjl_xz2);
        ButterKnife.bind(this);
        mContext = this;

        zhzfBean= (ZHZFBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
    }

    /**
     * Options for the two popups. initView fills them, and their first entries are also the texts
     * shown by default.
     */
    List<String> lists_type1=new ArrayList<>();//复查类别
    List<String> lists_type2=new ArrayList<>();//类型

    /**
     * Fills the option lists, sets default texts, wires every click listener and sets up the
     * picture grid with its footer.
     */
    private void initView() {

        //复查类别
        lists_type1.add("未复查");
        lists_type1.add("已复查");

        //检查类型
        lists_type2.add("安全");
        lists_type2.add("消防");
        lists_type2.add("环保");

        // Defaults match the first option of each list, so saving without opening a popup still
        // sends a valid choice.
        tv5.setText("未复查");
        tv6.setText("安全");

        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);

        tv_title.setText("新增检查记录");
        tv_qx.setText("取消");
        tv_qx.setVisibility(View.VISIBLE);

        rl_back.setOnClickListener(this);
        tv_qx.setOnClickListener(this);
        bc.setOnClickListener(this);
        tv2.setOnClickListener(this);

        mAdapter = new PicSelectAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Three columns. The decoration is also given 3 so its spacing matches the column count.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));

        View view = View.inflate(mContext, R.layout.layout_select_more2, null);
        // The footer comes after all image items, so image adapter positions run from 0 to n-1 and
        // match the list indexes used on delete.
        mAdapter.addFooterView(view);//设置尾部的“添加更多”布局
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only after camera and storage permissions are granted. If they
                // are denied, a toast is shown and nothing else happens.
                Acp.getInstance(JCXZActivity2.this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // The chosen files come back through onActivityResult with
                                // CHOOSE_REQUEST as the request code.
                                PictureSelector.create(JCXZActivity2.this)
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
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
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
                if (view.getId() == R.id.iv_del) {
                    // position indexes all three parallel lists. An upload adds to all three
                    // together, so the indexes line up.
                    picId.remove(position);
                    picList.remove(position);
                    jcjlTps.remove(position);

                    // Rebinds the adapter to the same list so the removed item disappears from the
                    // grid.
                    mAdapter.setNewData(picList);
                } else if (view.getId() == R.id.img) {
                    Intent intent = new Intent(mContext, NewsPicActivity.class);
                    intent.putExtra("position", "" + position);
                    // The cast holds because picList was created as an ArrayList.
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

        // A cancelled pick returns a different result code and is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);

                // Each chosen file starts its own upload, so picking three files starts three
                // requests. Items are appended as each success arrives.
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed path is used because compress(true) is set. Media that was
                    // not compressed, such as a video, has no compressed path and uses its own path.
                    String path = selectList.get(i).getCompressPath() != null
                            ? "" + selectList.get(i).getCompressPath() : "" + selectList.get(i).getPath();
                    // Takes the text after the last slash, so "/a/b/c.jpg" gives "c.jpg". A path
                    // with no slash gives -1 + 1 = 0, which keeps the whole path. The name is the
                    // key of the file in the upload.
                    String imgName = path.substring(path.lastIndexOf("/") + 1);
                    updateInServer(path, imgName);
                }
            }
        }
    }

    /**
     * 上传图片到服务器
     * @param path
     * @param name
     */
    private void updateInServer(String path, String name) {

        // Every upload shows the progress view. Both callbacks dismiss it, so a failed upload does
        // not leave it open.
        showProgress("");

        File file = new File(path);

        // No form fields are sent with the file; only the files map has content.
        Map<String, String> map = new HashMap<String, String>();
        Map<String, File> files = new HashMap<String, File>();
        files.put(name, file);
        MyOkHttp.get().uploadPic(mContext, "http://203.0.113.10:4000/webApis/zhzf/insertZhzf_tp", map, files, new GsonResponseHandler<SCZPBean>() {
            @Override
            public void onSuccess(int statusCode, SCZPBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // Only the first element of the response data is read. An empty list or a
                    // blank newname adds nothing and shows no message.
                    if (response.getData().size() > 0) {
                        if (CommentUtils.isNotEmpty(response.getData().get(0).getNewname())) {
                            // This adds to picList, picId and jcjlTps only when the server
                            // returns a newname, so the three lists keep the same length.
                            picList.add("http://203.0.113.10:4000/upload/" + response.getData().get(0).getNewname());
                            picId.add("" + response.getData().get(0).getId());
                            mAdapter.setNewData(picList);

                            // Keeps the server's id, filename, newname and path, so the saved
                            // record carries full picture details and not just the URL.
                            JCJLBean.DataBean.JcjlTpsBean jcjlTpsBean=new JCJLBean.DataBean.JcjlTpsBean();
                            jcjlTpsBean.setId(response.getData().get(0).getId());
                            jcjlTpsBean.setFilename(response.getData().get(0).getFilename());
                            jcjlTpsBean.setNewname(response.getData().get(0).getNewname());
                            jcjlTpsBean.setPath(response.getData().get(0).getPath());

                            jcjlTps.add(jcjlTpsBean);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }
        });
    }

    String picIdString2="";

    /**
     * Picture details handed to the caller on save, kept index-aligned with picList and picId.
     */
    List<JCJLBean.DataBean.JcjlTpsBean> jcjlTps=new ArrayList<>();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both back and cancel finish without calling setResult, so the caller receives
            // RESULT_CANCELED.
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_qx:
                finish();
                break;
            case R.id.bc:
                // Joins the ids with commas. For ids 5 and 7 the loop leaves "5,7,", and the
                // substring drops the last comma to give "5,7". With no ids the string is empty,
                // which avoids calling substring on "".
                if (picId.size() > 0) {
                    StringBuilder sb2 = new StringBuilder();
                    for (int i = 0; i < picId.size(); i++) {
                        sb2.append("" + picId.get(i));
                        sb2.append(",");
                        picIdString2 = sb2.toString();
                    }
                    picIdString2 = picIdString2.substring(0, picIdString2.length() - 1);
                } else {
                    picIdString2 = "";
                }

                // Each value is the view's current text turned into a String. A date never picked
                // keeps whatever tv2 or tv4 shows from the layout.
                JCJLBean.DataBean jcjlTpsBean=new JCJLBean.DataBean();
                jcjlTpsBean.setRy(""+tv1.getText());
                jcjlTpsBean.setRq(""+tv2.getText());
                jcjlTpsBean.setJs(""+tv3.getText());
                jcjlTpsBean.setFcrq(""+tv4.getText());
                jcjlTpsBean.setFc(""+tv5.getText());
                jcjlTpsBean.setJclx(""+tv6.getText());
                // Fixed type tag sent with every record built here.
                jcjlTpsBean.setType("jcjl");

                // Hands over this activity's list object itself.
                jcjlTpsBean.setJcjlTps(jcjlTps);

                Intent it=new Intent();
                // The caller reads the new record from this extra after the RESULT_OK set below.
                it.putExtra("jcjlxz",jcjlTpsBean);

                setResult(RESULT_OK,it);
                finish();
                break;
            case R.id.tv2:
                showDatePickDialog(tv2);//检查日期
                break;
            case R.id.tv4:
                showDatePickDialog(tv4);//复查日期
                break;
            case R.id.tv5:
                showPopupWindow1();
                break;
            case R.id.tv6:
                showPopupWindow2();
                break;
        }
    }

    /**
     * 选择时间
     */
    private void showDatePickDialog(TextView tv) {

        // The dialog shows only year, month and day. The callback turns the chosen milliseconds
        // into a Date and writes it into the given view.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                Date date = new Date(millseconds);
                // The pattern gives a four-digit year, then a two-digit month and day joined by
                // dashes. The default time zone decides the day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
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
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // Shown as a dialog fragment through the support fragment manager, with tag "ALL".
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * 复查记录popupwindow
     */
    private void showPopupWindow1() {

        // The arrow points up while the popup is open. PopupDismissListener1 turns it back down
        // however the popup closes.
        tvSetImg(tv5, R.drawable.arrow_up);

        //利用layoutInflater获得View
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.choose_pop, null);

        // Focusable popup sized to its content. With the background drawable set below, a touch
        // outside closes it and runs the dismiss listener.
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));

        popupWindow.showAsDropDown(tv5);

        //监听
        popupWindow.setOnDismissListener(new PopupDismissListener1());

        RecyclerView recyclerViewSearchType = (RecyclerView) view.findViewById(R.id.rv_choose_pop);
        recyclerViewSearchType.setLayoutManager(new LinearLayoutManager(this));
        // This local adapter shadows the mAdapter field, so the picture grid is not affected.
        ChooseSearchTypeAdapter mAdapter = new ChooseSearchTypeAdapter(lists_type1);
        recyclerViewSearchType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen text is what gets saved as fc on save.
                tv5.setText(lists_type1.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 检查类型popupwindow
     */
    private void showPopupWindow2() {
        // Same flow as showPopupWindow1, but for tv6 and the inspection type options.
        tvSetImg(tv6, R.drawable.arrow_up);

        //利用layoutInflater获得View
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.choose_pop, null);

        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));

        popupWindow.showAsDropDown(tv6);

        //监听
        popupWindow.setOnDismissListener(new PopupDismissListener2());

        RecyclerView recyclerViewSearchType = (RecyclerView) view.findViewById(R.id.rv_choose_pop);
        recyclerViewSearchType.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter mAdapter = new ChooseSearchTypeAdapter(lists_type2);
        recyclerViewSearchType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen text is what gets saved as jclx on save.
                tv6.setText(lists_type2.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Puts the drawable on the right side of the text and clears the other three sides. The bounds
     * come from the drawable's minimum width and height.
     */
    private void tvSetImg(TextView tv, int resid) {
        //必须设置图片大小否则不显示
        Drawable drawablesearchtype = getResources().getDrawable(resid);
        drawablesearchtype.setBounds(0, 0, drawablesearchtype.getMinimumWidth(), drawablesearchtype.getMinimumHeight());
        tv.setCompoundDrawables(null, null,drawablesearchtype, null);
    }

    /**
     * Restores the down arrow on tv5 when the review popup closes, whether by a pick or a touch
     * outside.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv5, R.drawable.arrow_down);
        }
    }

    /**
     * Restores the down arrow on tv6 when the type popup closes.
     */
    class PopupDismissListener2 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv6, R.drawable.arrow_down);
        }
    }
}
