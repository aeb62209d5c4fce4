/*
 * Screen for entering one new record: it collects text fields, two dates and a grid of uploaded
 * pictures, and hands the finished KPNSBean.DataBean back to the calling screen through setResult
 * instead of saving it itself. Pictures flow from the grid footer through a permission request and
 * the picture selector into onActivityResult, which uploads each chosen file through
 * updateInServer. Each successful upload adds the image URL to picList, the server id to picId and
 * the file metadata to jcjlTps. picList and picId are parallel lists indexed by grid position, and
 * the submit button turns them into a comma-joined id string and a filtered picture list.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.evnoza.smartpark_tn.ui.works.zhzf.PXJLBean;
import com.evnoza.smartpark_tn.ui.works.zhzf.PicSelectAdapter;
import com.evnoza.smartpark_tn.ui.works.zhzf.SCZPBean;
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

public class ZFJLXZActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate before any listener can fire; used for the adapter, intents and upload
     * calls.
     */
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    EditText tv2;
    @BindView(R.id.tv3)
    EditText tv3;
    @BindView(R.id.tv4)
    EditText tv4;
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv6)
    EditText tv6;
    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    EditText tv8;
    @BindView(R.id.tv9)
    TextView tv9;

    @BindView(R.id.tv_tj)
    TextView tv_tj;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shows picList; its footer view is the add-picture button rather than a data item.
     */
    PicSelectAdapter mAdapter;
    /**
     * Replaced by each selector result; only read inside onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Limit applied to each single opening of the selector, not to the total shown in the grid.
     */
    private int maxSelectNum = 9;
    /**
     * Full image URLs shown in the grid and passed to the viewer; index i always matches picId at
     * index i.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Server ids as strings, kept in step with picList so a grid position removes the matching id.
     */
    private List<String> picId = new ArrayList<>();
    /**
     * Rebuilt on every submit; holds the ids joined by commas, or empty when there are none.
     */
    String picIdString2 = "";
    /**
     * Metadata of uploads. Deleting from the grid does not remove entries here, so submit filters
     * them against picId.
     */
    List<PXJLBean.DataBean.JcjlTpsBean> jcjlTps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg4);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("新增");
        tv1.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        // The adapter is given the picList reference, so later code changes picList and then calls
        // setNewData(picList) to redraw.
        mAdapter = new PicSelectAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Three columns, matching the span count given to the spacing decoration on the next line.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));

        // The footer stays after the last picture, so tapping it always opens the selector from
        // the end of the grid.
        View adFoot = View.inflate(mContext, R.layout.layout_select_more2, null);
        mAdapter.addFooterView(adFoot);
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera and storage permissions must be granted before the selector opens; on
                // denial only a toast is shown.
                Acp.getInstance(ZFJLXZActivity.this).request(new AcpOptions.Builder()//先获取权限
                                .setPermissions(Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // The selector's choices come back in onActivityResult under
                                // CHOOSE_REQUEST.
                                PictureSelector.create(ZFJLXZActivity.this)
                                        .openGallery(PictureMimeType.ofAll())
                                        .maxSelectNum(maxSelectNum)
                                        .minSelectNum(0)// 最小选择数量
                                        .imageSpanCount(4)// 每行显示个数
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选
                                        .previewImage(false)// 是否可预览图片
                                        .previewVideo(true)// 是否可预览视频
                                        .enablePreviewAudio(true) // 是否可播放音频
                                        .isCamera(true)// 是否显示拍照按钮
                                        .isZoomAnim(true)// 图片列表点击 缩放效果
                                        .sizeMultiplier(0.5f)// 加载图片大小
                                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                                        .enableCrop(false)// 是否裁剪
                                        .compress(true)// 是否压缩
                                        .isGif(false)// 是否显示gif图片
                                        .openClickSound(false)// 是否开启点击声音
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
                // Removes the same index from both parallel lists. Example: picList [a,b,c] with
                // ids [1,2,3], delete at 1 gives [a,c] and [1,3].
                if (view.getId() == R.id.iv_del) {
                    picId.remove(position);
                    picList.remove(position);
                    mAdapter.setNewData(picList);
                } else if (view.getId() == R.id.img) {
                    // Opens the full-size viewer at the tapped picture, passing the position as a
                    // string and the whole URL list.
                    Intent toBigImg = new Intent(mContext, NewsPicActivity.class);
                    // 点击图片 跳转图片查看
                    toBigImg.putExtra("position", "" + position);
                    // The cast holds because picList is created as an ArrayList and only ever
                    // mutated in place.
                    toBigImg.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                    startActivity(toBigImg);
                }
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector request is handled; any other request code falls through with no
        // action.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (resultCode == RESULT_OK) {
                    // Each selected file is uploaded as its own request, so choosing three files
                    // starts three uploads.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 上传压缩后的图片
                    for (int i = 0; i < selectList.size(); i++) {
                        // Files without a compress path, such as videos, use their original path.
                        String picPath = "" + (selectList.get(i).getCompressPath() != null
                                ? selectList.get(i).getCompressPath() : selectList.get(i).getPath());
                        // The name is the text after the last slash: "/a/b/img.jpg" gives
                        // "img.jpg"; with no slash, lastIndexOf returns -1 and the whole path is
                        // used.
                        updateInServer(picPath, picPath.substring(picPath.lastIndexOf("/") + 1));
                    }
                }
                break;
        }
    }


    /**
     * Sends one file as a multipart upload keyed by its name, with no form parameters, then
     * records the server's first returned entry.
     */
    private void updateInServer(String path, String name) {
        showProgress("");
        File file = new File(path);
        Map<String, String> params = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        files.put(name, file);
        MyOkHttp.get().uploadPic(mContext, "http://203.0.113.10:4000/webApis/company/insertKfqqygl_tp", params, files, new GsonResponseHandler<SCZPBean>() {

            @Override
            public void onSuccess(int statusCode, SCZPBean response) {
                dismissProgress();
                // A response with success false changes nothing and shows no message.
                if (response.isSuccess()) {
                    // Only the first returned entry is used, even if the server sends more.
                    if (response.getData().size() > 0) {
                        //返回时使用
                        if (CommentUtils.isNotEmpty(response.getData().get(0).getNewname())) {
                            picList.add("http://203.0.113.10:4000/upload/" + response.getData().get(0).getNewname());
                            picId.add(response.getData().get(0).getId() + "");
                            mAdapter.setNewData(picList);
                        }
                        //存取
                        PXJLBean.DataBean.JcjlTpsBean tp = new PXJLBean.DataBean.JcjlTpsBean();
                        tp.setId(response.getData().get(0).getId());
                        tp.setFilename(response.getData().get(0).getFilename());
                        tp.setNewname(response.getData().get(0).getNewname());
                        tp.setPath(response.getData().get(0).getPath());
                        jcjlTps.add(tp);
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The file is not retried; the user must pick it again.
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
            case R.id.tv1:
                showDatePickDialog(tv1);
                break;
            case R.id.tv9:
                showDatePickDialog(tv9);
                break;
            case R.id.tv_tj:
                // Only these two fields are required; every other field may be left empty.
                if (TextUtils.isEmpty(tv0.getText())) {
                    ShowToast.show("走访人员不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("走访时间不能为空!");
                    return;
                }
                // Example: picId ["12","15"] builds "12,15," and the trailing comma is then cut
                // off, leaving "12,15".
                if (picId.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < picId.size(); i++) {
                        //逗号分隔
                        sb.append(picId.get(i) + "");
                        sb.append(",");
                        picIdString2 = sb.toString();
                    }
                    picIdString2 = picIdString2.substring(0, picIdString2.length() - 1);
                } else {
                    picIdString2 = "";
                }
                // The record is only built here and returned to the caller; this screen sends
                // nothing to the server for it.
                KPNSBean.DataBean zfjl = new KPNSBean.DataBean();
                //图片
                List<KPNSBean.DataBean.KfqqyglTpsBean> clTpsBeans = new ArrayList<>();
                // Built from jcjlTps, keeping only entries whose id is still in picId, so images
                // deleted from the grid are left out.
                for (int i = 0; i < jcjlTps.size(); i++) {
                    if (!picId.contains(jcjlTps.get(i).getId() + "")) {
                        continue;
                    }
                    KPNSBean.DataBean.KfqqyglTpsBean kfqqyglTpsBean = new KPNSBean.DataBean.KfqqyglTpsBean();
                    kfqqyglTpsBean.setId(jcjlTps.get(i).getId());
                    kfqqyglTpsBean.setFilename(jcjlTps.get(i).getFilename());
                    kfqqyglTpsBean.setNewname(jcjlTps.get(i).getNewname());
                    kfqqyglTpsBean.setPath(jcjlTps.get(i).getPath());
                    clTpsBeans.add(kfqqyglTpsBean);
                }
                zfjl.setKfqqygl_tps(clTpsBeans);

                // Each empty field is stored as "" so the bean never carries a null for a form
                // value.
                if (!TextUtils.isEmpty(tv0.getText())) {
                    zfjl.setZfjlry(tv0.getText() + "");
                } else {
                    zfjl.setZfjlry("");
                }
                // New records always get id "0" and types "3".
                zfjl.setId("0");
                zfjl.setTypes("3");
                if (!TextUtils.isEmpty(tv1.getText())) {
                    zfjl.setZfjlsj(tv1.getText() + "");
                } else {
                    zfjl.setZfjlsj("");
                }
                zfjl.setTpid(picIdString2);
                if (!TextUtils.isEmpty(tv2.getText())) {
                    zfjl.setZfjljdr(tv2.getText() + "");
                } else {
                    zfjl.setZfjljdr("");
                }
                if (!TextUtils.isEmpty(tv3.getText())) {
                    zfjl.setZfjldh(tv3.getText() + "");
                } else {
                    zfjl.setZfjldh("");
                }
                if (!TextUtils.isEmpty(tv4.getText())) {
                    zfjl.setZfjlqyqk(tv4.getText() + "");
                } else {
                    zfjl.setZfjlqyqk("");
                }
                if (!TextUtils.isEmpty(tv5.getText())) {
                    zfjl.setZfjlfkwt(tv5.getText() + "");
                } else {
                    zfjl.setZfjlfkwt("");
                }
                if (!TextUtils.isEmpty(tv6.getText())) {
                    zfjl.setZfjlfglbm(tv6.getText() + "");
                } else {
                    zfjl.setZfjlfglbm("");
                }
                if (!TextUtils.isEmpty(tv7.getText())) {
                    zfjl.setZfjldf(tv7.getText() + "");
                } else {
                    zfjl.setZfjldf("");
                }
                if (!TextUtils.isEmpty(tv8.getText())) {
                    zfjl.setZfjldfr(tv8.getText() + "");
                } else {
                    zfjl.setZfjldfr("");
                }
                if (!TextUtils.isEmpty(tv9.getText())) {
                    zfjl.setZfjldfsj(tv9.getText() + "");
                } else {
                    zfjl.setZfjldfsj("");
                }
                // The caller reads the record from the extra "zfjl_xz" after RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("zfjl_xz", zfjl);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Opens a date-only picker and writes the chosen day into the given field as yyyy-MM-dd, so
     * tv1 and tv9 share this code.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // Formats in the device's default time zone, so the picked milliseconds
                        // become a local calendar day.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        tv.setText(sdf.format(date));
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


        // The dialog is shown as a fragment under the tag "ALL".
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

}
