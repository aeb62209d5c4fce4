/*
 * Collects a new training record: a date picked from a dialog, a name, a participation entry and
 * attached pictures. Pictures returned by the picker arrive in onActivityResult, each is uploaded
 * on its own by updateInServer, and each successful upload appends to three parallel lists
 * (picList for display URLs, picId for server ids, jcjlTps for attachment entries) that must keep
 * the same order and length. Deleting a picture removes the same index from all three. Saving
 * builds a DataBean from the form and jcjlTps and returns it under "pxjlxz" with RESULT_OK;
 * nothing goes to the server on save.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zhzf.PXJLBean.DataBean;
import com.evnoza.smartpark_tn.ui.works.zhzf.PXJLBean.DataBean.JcjlTpsBean;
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

public class PXXZActivity2 extends BaseActivity implements View.OnClickListener {

    ZHZFBean.DataBean zhzfBean;
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_qx)
    TextView tv_qx;
    @BindView(R.id.bc)
    TextView bc;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    EditText tv3;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PicSelectAdapter mAdapter;

    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Limits a single picker session only; each later session appends more pictures to the lists.
     */
    private int maxSelectNum = 9;//选择图片的最大数量
    /**
     * Display URLs of uploaded pictures and also the adapter's data; index i matches index i in
     * picId and jcjlTps.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Server ids kept as strings, joined with commas when saving.
     */
    private List<String> picId = new ArrayList<>();
    /**
     * Rebuilt on every save from picId; ids 12 and 15 give "12,15".
     */
    String picIdString2 = "";

    /**
     * Attachment entries returned to the caller inside the saved DataBean.
     */
    List<JcjlTpsBean> jcjlTps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pxjl_xz2);
        ButterKnife.bind(this);
        mContext = this;
        zhzfBean = (ZHZFBean.DataBean) getIntent().getSerializableExtra("data");
        initView();

    }

    private void initView() {
        tv_title.setText("新增培训记录");
        tv_qx.setText("取消");
        tv_qx.setVisibility(View.VISIBLE);

        rl_back.setOnClickListener(this);
        tv_qx.setOnClickListener(this);
        bc.setOnClickListener(this);
        tv1.setOnClickListener(this);

        // The adapter is given picList itself, so later setNewData(picList) calls hand back the
        // same list.
        mAdapter = new PicSelectAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three spans with spacing 15, matching the three-column layout manager.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));

        // The footer acts as the add button after the last picture; since it sits outside the
        // data, item positions passed to listeners still index picList.
        View view = View.inflate(mContext, R.layout.layout_select_more2, null);
        mAdapter.addFooterView(view);
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and storage permissions are asked for first; the picker opens only from
                // onGranted, and a denial shows a toast.
                Acp.getInstance(PXXZActivity2.this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA
                                        , Manifest.permission.READ_EXTERNAL_STORAGE
                                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            // Opens the gallery for images and videos in multiple mode with camera
                            // capture and compression on; the result comes back through
                            // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                            @Override
                            public void onGranted() {
                                // 进入相册
                                PictureSelector.create(PXXZActivity2.this)
                                        .openGallery(PictureMimeType.ofAll())
                                        .maxSelectNum(maxSelectNum)//最大照片数量
                                        .minSelectNum(0)//最小选择数量
                                        .imageSpanCount(4)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .previewImage(false)
                                        .previewVideo(true)
                                        .enablePreviewAudio(true)
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .sizeMultiplier(0.5f)
                                        .setOutputCameraPath("/CustomPath")
                                        .enableCrop(false)// 是否裁剪
                                        .compress(true)// 是否压缩
                                        .isGif(false)
                                        .openClickSound(false)// 是否开启点击声音 true or false
                                        .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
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
                // The same position is removed from all three lists to keep them aligned; deleting
                // position 1 of [a, b, c] leaves [a, c] in each, then the adapter is refreshed.
                if (view.getId() == R.id.iv_del) {
                    picId.remove(position);
                    picList.remove(position);
                    jcjlTps.remove(position);
                    mAdapter.setNewData(picList);
                } else if (view.getId() == R.id.img) {
                    Intent intent = new Intent(mContext, NewsPicActivity.class);
                    intent.putExtra("position", "" + position);//传照片地址过去
                    intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                    startActivity(intent);
                }
            }
        });

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the lists unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Replaced by this session's selection; earlier uploads are already in the lists.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed file's path is used when there is one (compress(true) on
                    // the picker); videos are not compressed, so their original path is used.
                    String path = "" + (selectList.get(i).getCompressPath() != null
                            ? selectList.get(i).getCompressPath() : selectList.get(i).getPath());
                    // Takes the text after the last "/"; ".../DCIM/a.jpg" gives "a.jpg", and a
                    // path with no slash stays whole because lastIndexOf returns -1 and -1 + 1 is
                    // 0.
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    // One upload per selected file; pictures join the lists in the order their
                    // uploads succeed.
                    updateInServer(path, fileName);
                }
            }
        }
    }

    private void updateInServer(String path, final String fileName) {
        // Shown for each upload and dismissed in both the success and the failure callback.
        showProgress("");
        File file = new File(path);//此路径必须存在
        // No form fields are sent; the request carries only the file map.
        final HashMap<String, String> params = new HashMap<>();//封装参数
        Map<String, File> fileMap = new HashMap<>();//封装file
        // A single entry keyed by the file name.
        fileMap.put(fileName, file);

        MyOkHttp.get().uploadPic(mContext, "http://203.0.113.10:4000/webApis/zhzf/insertZhzf_tp", params, fileMap, new GsonResponseHandler<SCZPBean>() {
            @Override
            public void onSuccess(int statusCode, SCZPBean response) {
                dismissProgress();
                // An unsuccessful response or an empty data list adds nothing to any list.
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        // If newname is empty the picture is left out of all three parallel
                        // lists, so they stay aligned.
                        if (CommentUtils.isNotEmpty(response.getData().get(0).getNewname())) {
                            // Only the first returned entry is used.
                            picList.add("http://203.0.113.10:4000/upload/" + response.getData().get(0).getNewname());
                            picId.add("" + response.getData().get(0).getId());
                            mAdapter.setNewData(picList);


                            // Mirrors the server's entry so the returned record carries the same
                            // attachment data that PXXQActivity and PXWJAdapter display.
                            JcjlTpsBean jcjlTpsBean = new JcjlTpsBean();
                            jcjlTpsBean.setId(response.getData().get(0).getId());
                            jcjlTpsBean.setFilename(response.getData().get(0).getFilename());
                            jcjlTpsBean.setNewname(response.getData().get(0).getNewname());
                            jcjlTpsBean.setPath(response.getData().get(0).getPath());
                            jcjlTps.add(jcjlTpsBean);
                        }
                    }

                }
            }

            // A failed upload only dismisses the progress and shows a toast; the lists are
            // untouched.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }


        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_qx:
                finish();
                break;
            case R.id.bc:

                // For picId ["12", "15"] the loop builds "12,15," and the trailing comma is then
                // cut, giving "12,15"; an empty list gives "".
                if (picId.size() > 0) {
                    StringBuilder picId2 = new StringBuilder();
                    for (int i = 0; i < picId.size(); i++) {
                        String id = "" + picId.get(i);
                        picId2.append(id);
                        picId2.append(",");
                        // Reassigned on every pass; only the value after the last pass is used.
                        picIdString2 = picId2.toString();
                    }
                    // The size > 0 branch ensures at least one trailing comma exists to cut.
                    picIdString2 = picIdString2.substring(0, picIdString2.length() - 1);
                } else {
                    picIdString2 = "";
                }

                // The id is left at 0, the three text fields are stored as Strings from the form,
                // and jcjlTps is attached as the list itself.
                DataBean dataBean = new DataBean();
                dataBean.setSj(""+tv1.getText());
                dataBean.setPxmc(""+tv2.getText());
                dataBean.setIsParticipate(""+tv3.getText());
                dataBean.setJcjlTps(jcjlTps);
                Intent intent = new Intent();
                // The caller reads the record back from the "pxjlxz" extra, which works because
                // DataBean and its entries are Serializable.
                intent.putExtra("pxjlxz", dataBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv1:
                // Tapping the date field opens the picker instead of allowing typing.
                showDatePickDialog(tv1);
                break;
        }
    }

    /**
     * Shows a year-month-day picker with cyclic wheels and writes the chosen time to tv as
     * yyyy-MM-dd, formatted in the device's default time zone.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog dialog, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tv.setText(sf.format(date));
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
        // Shown as a fragment tagged "ALL" through the support fragment manager.
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }






}
