/*
 * Edits one training record passed in through the "data" intent extra and hands either an edited
 * copy or a delete request back to the caller as the activity result. At start the record's date,
 * name and participation text fill the form. Its pictures fill three index-aligned lists: display
 * URLs for the grid, id strings and picture beans. Adding pictures runs from the footer tap,
 * through the runtime permission and the gallery (request code 188), to onActivityResult, which
 * uploads each chosen file; each upload reply appends to all three lists, and tapping a delete
 * icon removes the same index from each. Save builds a new record from the form and the bean list
 * and returns it with type "xg"; delete returns type "sc"; both echo the caller's "list_location".
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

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

/**
 * 培训记录修改
 */
public class PXXZActivity3 extends BaseActivity implements View.OnClickListener {


    /**
     * These views are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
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
    /**
     * Participation is the only free-typed field; tv1 changes only through the date picker, and
     * tv2 is shown as received.
     */
    @BindView(R.id.tv3)
    EditText tv3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sc)
    TextView sc;

    private Context mContext;
    /**
     * The record being edited; it only seeds the form and the lists, because save builds a fresh
     * bean rather than changing this one.
     */
    PXJLBean.DataBean zhzfBean;
    /**
     * Replaced wholesale by each gallery result, so it holds only the most recent pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Limits one gallery pick to 9 files; pictures already in the grid are not counted, so
     * repeated picks can go past 9.
     */
    private int maxSelectNum = 9;
    PicSelectAdapter mAdapter;
    /**
     * picList, picId and jcjlTps stay index-aligned: entry i of each describes the picture in grid
     * cell i.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picId = new ArrayList<>();
    /**
     * Comma-joined form of picId, rebuilt from scratch on every save tap.
     */
    String picIdString2 = "";
    List<PXJLBean.DataBean.JcjlTpsBean> jcjlTps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pxjl_xz2);
        ButterKnife.bind(this);
        mContext = this;
        sc.setVisibility(View.VISIBLE);

        // Must be a PXJLBean.DataBean: initView dereferences it without a null check, so a caller
        // that omits "data" crashes the screen.
        zhzfBean = (PXJLBean.DataBean) getIntent().getSerializableExtra("data");

        initView();

    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // Each field falls back to "" when its value is empty; the "" prefix turns the value into
        // its string form.
        if (CommentUtils.isNotEmpty(zhzfBean.getSj())) {
            tv1.setText("" + zhzfBean.getSj());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getPxmc())) {
            tv2.setText("" + zhzfBean.getPxmc());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getIsParticipate())) {
            tv3.setText("" + zhzfBean.getIsParticipate());
        } else {
            tv3.setText("");
        }
        // For each existing picture the display URL is the upload prefix plus newname and the id
        // is kept as a string. A new bean copies id, filename, newname and path, so save returns
        // these copies, not the incoming objects.
        if (CommentUtils.isNotEmpty(zhzfBean.getJcjlTps())) {
            if (zhzfBean.getJcjlTps().size() > 0) {
                picList.clear();
                for (int i = 0; i < zhzfBean.getJcjlTps().size(); i++) {
                    picList.add("http://203.0.113.10:4000/upload/" + zhzfBean.getJcjlTps().get(i).getNewname());
                    picId.add(zhzfBean.getJcjlTps().get(i).getId() + "");

                    PXJLBean.DataBean.JcjlTpsBean jcjlTpsBean = new PXJLBean.DataBean.JcjlTpsBean();
                    jcjlTpsBean.setId(zhzfBean.getJcjlTps().get(i).getId());
                    jcjlTpsBean.setFilename(zhzfBean.getJcjlTps().get(i).getFilename());
                    jcjlTpsBean.setNewname(zhzfBean.getJcjlTps().get(i).getNewname());
                    jcjlTpsBean.setPath(zhzfBean.getJcjlTps().get(i).getPath());

                    jcjlTps.add(jcjlTpsBean);
                }
            }
        }


        // Title and cancel text are set here in code rather than taken from the layout.
        tv_title.setText("修改检查记录");
        tv_qx.setText("取消");
        tv_qx.setVisibility(View.VISIBLE);

        rl_back.setOnClickListener(this);
        tv_qx.setOnClickListener(this);
        bc.setOnClickListener(this);
        sc.setOnClickListener(this);
        tv1.setOnClickListener(this);


        // The adapter is backed by picList itself, so later edits to that list followed by
        // setNewData redraw the grid.
        mAdapter = new PicSelectAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));

        // The inflated footer acts as the add button; it sits after the data items, so item
        // positions start at 0 and match list indices.
        View view = View.inflate(mContext, R.layout.layout_select_more2, null);
        mAdapter.addFooterView(view);
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery opens only from onGranted, that is, once camera and both storage
                // permissions are granted; a refusal just shows a toast.
                Acp.getInstance(PXXZActivity3.this).request(new AcpOptions.Builder()
                                .setPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE")
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // 进入相册
                                PictureSelector.create(PXXZActivity3.this)
                                        .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                        .minSelectNum(0)// 最小选择数量
                                        .imageSpanCount(4)// 每行显示个数
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                        .previewImage(false)// 是否可预览图片
                                        .previewVideo(true)// 是否可预览视频
                                        .enablePreviewAudio(true) // 是否可播放音频
                                        .isCamera(true)// 是否显示拍照按钮
                                        .isZoomAnim(true)// 图片列表点击 缩放效果
                                        .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                                        .enableCrop(false)// 是否裁剪
                                        .compress(true)// 是否压缩
                                        .isGif(false)// 是否显示gif图片
                                        .openClickSound(false)// 是否开启点击声音
                                        .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                                        .forResult(188);//结果回调onActivityResult code
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ShowToast.show("此功能需要授权");
                            }
                        });
            }
        });
        //item监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same position is removed from all three lists so entry i still matches
                // across them; setNewData then reloads the grid from picList.
                if (view.getId() == R.id.iv_del) {
                    picId.remove(position);
                    picList.remove(position);
                    jcjlTps.remove(position);

                    mAdapter.setNewData(picList);
                } else if (view.getId() == R.id.img) {
                    // The preview gets the tapped position as a string plus the full URL list, so
                    // it can start at that picture.
                    Intent intent = new Intent(mContext, NewsPicActivity.class);
                    intent.putExtra("position", "" + position);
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
        // Cancelled picks and any other request code fall through without touching the lists.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 取压缩后的路径上传
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed path comes first because the gallery was opened with
                        // compress(true); if it is null the original path is used. The ""
                        // concatenation turns a null path into "null".
                        String filePath = (selectList.get(i).getCompressPath() != null
                                ? selectList.get(i).getCompressPath() : selectList.get(i).getPath()) + "";
                        // Keeps the text after the last "/", e.g. "/storage/DCIM/a.jpg" gives
                        // "a.jpg"; with no "/" lastIndexOf is -1, so the whole path is kept.
                        String newFileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                        // One upload per file; replies may arrive in any order, and that order
                        // sets the order of the new grid cells.
                        updateInServer(filePath, newFileName);
                    }


                    break;
            }
        }

    }


    /**
     * 图片上传接口
     *
     * @param filePath    绝对路径
     * @param newFileName 新的文件名
     */
    private void updateInServer(String filePath, String newFileName) {
        showProgress("");
        File file = new File(filePath);
        HashMap<String, String> params = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        // The file is keyed by its bare name and no other form parameters are sent.
        files.put(newFileName, file);
        MyOkHttp.get().uploadPic(mContext, "http://203.0.113.10:4000/webApis/zhzf/insertZhzf_tp", params, files,
                new GsonResponseHandler<SCZPBean>() {
                    @Override
                    public void onSuccess(int statusCode, SCZPBean response) {
                        dismissProgress();
                        // Only the first returned entry is used; a non-success reply or an empty
                        // data list just closes the dialog and adds nothing.
                        if (response.isSuccess() && response.getData().size() > 0) {
                            if (CommentUtils.isNotEmpty(response.getData().get(0).getNewname())) {
                                // picList, picId and jcjlTps are only extended together when
                                // newname is non-empty, so the lists keep the same length.
                                picList.add("http://203.0.113.10:4000/upload/" + response.getData().get(0).getNewname());
                                picId.add(response.getData().get(0).getId() + "");

                                mAdapter.setNewData(picList);

                                PXJLBean.DataBean.JcjlTpsBean jcjlTpsBean = new PXJLBean.DataBean.JcjlTpsBean();
                                jcjlTpsBean.setId(response.getData().get(0).getId());
                                jcjlTpsBean.setFilename(response.getData().get(0).getFilename());
                                jcjlTpsBean.setNewname(response.getData().get(0).getNewname());
                                jcjlTpsBean.setPath(response.getData().get(0).getPath());

                                jcjlTps.add(jcjlTpsBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // The progress dialog is dismissed on both the success and failure paths,
                        // so a failed upload does not leave it open.
                        dismissProgress();
                        ShowToast.show("文件上传失败");
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                showDatePickDialog(tv1);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_qx:
                finish();
                break;
            case R.id.bc:

                //获取id字符串
                if (picId.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < picId.size(); i++) {
                        builder.append(picId.get(i) + "");
                        builder.append(",");
                        picIdString2 = builder.toString();
                    }
                    picIdString2 = picIdString2.substring(0, picIdString2.length() - 1);
                } else {
                    picIdString2 = "";
                }

                // Only date, name, participation and the picture beans are set; every other field
                // of the returned bean keeps its default.
                PXJLBean.DataBean dataBean = new PXJLBean.DataBean();
                dataBean.setSj(tv1.getText() + "");
                dataBean.setPxmc(tv2.getText() + "");
                dataBean.setIsParticipate(tv3.getText() + "");
                dataBean.setJcjlTps(jcjlTps);

                // The caller's "list_location" goes back as "location" so the caller can find the
                // row; it is -1 when the extra was never supplied.
                int position = getIntent().getIntExtra("list_location", -1);
                Intent intent = new Intent();
                intent.putExtra("location", position);
                intent.putExtra("pxjlxz2", dataBean);
                // "xg" marks an edit carrying the bean under "pxjlxz2"; the delete branch below
                // sends "sc" with no bean.
                intent.putExtra("type", "xg");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.sc:
                int position2 = getIntent().getIntExtra("list_location", -1);
                Intent intent2 = new Intent();
                intent2.putExtra("location", position2);
                intent2.putExtra("type", "sc");
                setResult(RESULT_OK, intent2);
                finish();
                break;
        }
    }


    //选择时间
    private void showDatePickDialog(final TextView textView) {
        // Builds a year-month-day wheel dialog with wrap-around wheels; on confirm the chosen time
        // is formatted and written into the given TextView.
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // The pattern zero-pads month and day, e.g. month 3 becomes "03".
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = sdf.format(date);
                        textView.setText(dateStr);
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
                .setThemeColor(this.getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(this.getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(this.getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        // The dialog is shown through the support fragment manager under the tag "ALL".
        mDialogYearMonthDay.show(getSupportFragmentManager(), "ALL");
    }


}
