/*
 * Adds one check entry to an existing record and saves the whole record back to the server.
 * onCreate reads the record from the intent extra "data", sets up the form and starts five fetches
 * that fill the sub-record lists for the keys "aqsc", "xf", "hb", "jcjl" and "pxjl". The user
 * fills six fields and attaches photos; each chosen photo is uploaded at once, and the server's
 * file name and id are kept side by side in picList and picId. bc() refuses to save until every
 * fetch has returned and none has failed. initSB() then sends the record's own fields, every
 * loaded list and the new entry built from the form in one post, and on success returns result
 * code 9 to the caller and closes.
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
import android.util.Log;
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
import com.evnoza.smartpark_tn.base.BaseBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增检查记录
 */

public class JCXZActivity extends BaseActivity implements View.OnClickListener {


    /**
     * rl_back and tv_qx both only finish the activity, dropping the form and any uploaded photo
     * ids without saving; bc is the save control, whose click runs bc().
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_qx)
    TextView tv_qx;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Grid adapter over picList; its footer view is the add tile that opens the picker, and child
     * clicks on an item either delete that photo or open it full screen.
     */
    PicSelectAdapter mAdapter;
    private Context mContext;
    /**
     * Replaced by each picker result and read only to start the uploads; it is not what is shown
     * or saved.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Limits a single picker session only. Each result is appended to picList, so two sessions of
     * 9 photos can leave 18 in the grid.
     */
    private int maxSelectNum = 9;//设置可以上传的照片的数量
    /**
     * Full URLs of the uploaded photos, shown in the grid. It stays index-aligned with picId: both
     * gain an entry in the same upload callback and lose the same position on delete, so entry i
     * of each refers to the same file.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Server ids of the uploaded photos. At save time they are joined with commas into
     * picIdString2 and become the tpid of the new entry.
     */
    private List<String> picId = new ArrayList<>();
    @BindView(R.id.tv1)
    EditText tv1;//人员
    @BindView(R.id.tv2)
    TextView tv2;//日期
    @BindView(R.id.tv3)
    EditText tv3;//结算
    @BindView(R.id.tv4)
    TextView tv4;//复查日期
    @BindView(R.id.tv5)
    TextView tv5;//是否复查
    @BindView(R.id.tv6)
    TextView tv6;//检查类型

    /**
     * Choices for the two popups. The first entry of each is also the default text set in
     * initView.
     */
    List<String> lists_type1 = new ArrayList<>();
    List<String> lists_type2 = new ArrayList<>();
    /**
     * The record being extended, passed under "data". It is dereferenced with no null check in
     * every fetch and in the save, so the caller must always supply it. All of its scalar fields
     * are sent back unchanged.
     */
    ZHZFBean.DataBean zhzfBean;
    /**
     * picIdString1 holds the comma-joined ids of the record's own pictures and is sent as "files".
     * picIdString2 holds the joined ids of the new photos and is used as the new entry's tpid.
     * Both are rebuilt on each save.
     */
    String picIdString1 = "";
    String picIdString2 = "";
    /**
     * Filled from the "aqsc" fetch and split by each item's types value "1" to "4" into lists 1 to
     * 4. The save writes each list back tagged with the same value.
     */
    List<AQSCBean.DataBean> aqscList1 = new ArrayList<>();
    List<AQSCBean.DataBean> aqscList2 = new ArrayList<>();
    List<AQSCBean.DataBean> aqscList3 = new ArrayList<>();
    List<AQSCBean.DataBean> aqscList4 = new ArrayList<>();
    /**
     * Filled from the "xf" fetch and sent back whole, without a types tag.
     */
    List<XFBean.DataBean> xfList = new ArrayList<>();
    /**
     * Filled from the "hb" fetch. hbList1 holds types "1", hbList3 holds types "2" and hbList4
     * holds types "3", and the save tags them back with those same values.
     */
    List<HBBean.DataBean> hbList1 = new ArrayList<>();
    List<HBBean.DataBean> hbList3 = new ArrayList<>();
    List<HBBean.DataBean> hbList4 = new ArrayList<>();
    /**
     * Existing check entries of the record. The save re-sends them and appends the entry built
     * from this form as the last element.
     */
    List<JCJLBean.DataBean> jcjlList = new ArrayList<>();
    /**
     * Existing entries from the "pxjl" fetch, sent back unchanged as zhzf_pxjl.
     */
    List<PXJLBean.DataBean> pxjlList = new ArrayList<>();
    // The error of a failed load of the sub-records above. While it is set, save is refused with
    // this message, so that lists that never loaded are not sent as empty arrays.
    String loadError = null;
    // The number of those loads that have not returned yet; save is refused until it is 0.
    int loading = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jcjl_xz2);
        ButterKnife.bind(this);
        mContext = this;
        // Read before initView and the fetches, since each fetch reads this record's id.
        zhzfBean = (ZHZFBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // These five fetches load the record's existing sub-records into the lists below. Saving
        // sends those lists back in full, so save is refused until they have returned.
        getNetData1();
        getNetData2();
        getNetData3();
        getNetData4();
        getNetData5();

    }

    private void initView() {
        lists_type1.add("未复查");
        lists_type1.add("已复查");
        lists_type2.add("安全");
        lists_type2.add("消防");
        lists_type2.add("环保");

        // The popup text views start at the first option of each list, so the saved entry always
        // has values for these two fields even if the user never opens the popups.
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

        // The adapter shares the picList instance, so setNewData(picList) elsewhere just refreshes
        // it after the list has changed in place.
        mAdapter = new PicSelectAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        // The footer is appended after the data items, so item positions reported to the child
        // click listener still index picList and picId directly.
        View footerView = View.inflate(mContext, R.layout.layout_select_more2, null);
        mAdapter.addFooterView(footerView);
        // Camera and storage permissions are requested on every tap; the picker opens only from
        // onGranted.
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Acp.getInstance(JCXZActivity.this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            // The request code 188 given to forResult below must match the check
                            // in onActivityResult, or the picked files are never uploaded.
                            @Override
                            public void onGranted() {
                                // 进入相册
                                PictureSelector.create(JCXZActivity.this)
                                        .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                        .minSelectNum(0)// 最小选择数量
                                        .imageSpanCount(4)// 每行显示个数
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选
                                        .previewImage(false)// 是否可预览图片
                                        .previewVideo(true)// 是否可预览视频
                                        .enablePreviewAudio(true) // 是否可播放音频
                                        .isCamera(true)// 是否显示拍照按钮
                                        .isZoomAnim(true)// 图片列表点击 缩放效果
                                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                                        .enableCrop(false)// 是否裁剪
                                        .compress(true)// 是否压缩
                                        .isGif(false)// 是否显示gif图片
                                        .openClickSound(false)// 是否开启点击声音
                                        .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                                        .forResult(188);//结果回调onActivityResult code
                            }

                            // On denial only a toast is shown and no picker opens.
                            @Override
                            public void onDenied(List<String> permissions) {
                                ShowToast.show("此功能需要授权");
                            }
                        });


            }
        });

        // Deleting removes the same position from picId and picList, which keeps the two lists
        // aligned. If only one list changed, later photos would be saved with the wrong ids.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    picId.remove(position);
                    picList.remove(position);
                    mAdapter.setNewData(picList);
                } else if (view.getId() == R.id.img) {
                    Intent intent = new Intent(mContext, NewsPicActivity.class);
                    intent.putExtra("position", "" + position);
                    // This cast holds because picList is created as an ArrayList and is never
                    // reassigned.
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
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                // Each picked file starts its own upload. Three photos give three parallel
                // requests, each calling showProgress and dismissProgress, and they complete in
                // any order, so grid order follows completion order.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    //图片上传
                    String filePath = "" + (selectList.get(i).getCompressPath() != null ? selectList.get(i).getCompressPath() : selectList.get(i).getPath());
                    // The compressed copy is used when the picker produced one; otherwise the
                    // original path is used. The upload name is the text after the last '/':
                    // "/a/b/IMG_1.jpg" gives "IMG_1.jpg", and a path with no '/' gives lastIndexOf
                    // of -1, so the whole path is used.
                    updateInServer(filePath, filePath.substring(filePath.lastIndexOf("/") + 1));
                }
            }
        }

    }

    /**
     * Multipart upload with no form fields. The single file part is keyed by its own file name,
     * and the result updates picList and picId only on success.
     */
    private void updateInServer(String filePath, final String file_name) {
        showProgress("");
        File file = new File(filePath);
        HashMap<String, String> params = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        files.put(file_name, file);
        MyOkHttp.get().uploadPic(mContext, "http://203.0.113.10:4000/webApis/zhzf/insertZhzf_tp", params, files,
                new GsonResponseHandler<SCZPBean>() {
                    @Override
                    public void onSuccess(int statusCode, SCZPBean response) {
                        dismissProgress();
                        // Nothing is added unless the response succeeds, has at least one item and
                        // that item's new name is non-empty. Then the first item's name becomes a
                        // URL under the upload folder and its id is added in the same step, so the
                        // lists stay aligned. A successful response failing these checks adds
                        // nothing and shows no message.
                        if (response.isSuccess() && response.getData().size() > 0 && CommentUtils.isNotEmpty(response.getData().get(0).getNewname())) {
                            picList.add("http://203.0.113.10:4000/upload/" + response.getData().get(0).getNewname());
                            picId.add("" + response.getData().get(0).getId());
                            mAdapter.setNewData(picList);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        ShowToast.show("文件上传失败");
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // Both date fields share one picker, and both popup fields have their own option list.
        switch (view.getId()) {
            case R.id.bc:
                bc();
                break;
            case R.id.rl_back:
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
            case R.id.tv6:
                showPopupWindow2();
                break;
            case R.id.tv_qx:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * loadError is checked first, so a failed fetch shows its message even while others are still
     * pending. Otherwise, with four of the five fetches back, loading is 1 and the loading message
     * is shown. A failed fetch never decrements loading, so after a failure only the first check
     * can pass control further.
     */
    public void bc() {
        if (loadError != null) {
            ShowToast.show(loadError);
            return;
        }
        if (loading > 0) {
            ShowToast.show(getString(R.string.dialog_loading_msg));
            return;
        }
        initSB();
    }

    /**
     * Builds a single form post carrying the whole record: its scalar fields, picture ids, and
     * five JSON arrays holding every sub-record list, with the form's entry added to the check
     * list.
     */
    private void initSB() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + getUserID());
        params.put("id", "" + zhzfBean.getId());

        // Ids 4 and 7 build "4,7," and the trailing comma is removed to give "4,7". A null or
        // empty picture list gives "".
        if (CommentUtils.isNotEmpty(zhzfBean.getZhzfTps())) {
            if (zhzfBean.getZhzfTps().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < zhzfBean.getZhzfTps().size(); i++) {
                    stringBuilder.append(zhzfBean.getZhzfTps().get(i).getId() + "");
                    stringBuilder.append(",");
                    // Reassigned on each pass, so after the loop it holds the full joined text
                    // with one trailing comma, which the next step removes.
                    picIdString1 = stringBuilder.toString();
                }
                picIdString1 = picIdString1.substring(0, picIdString1.length() - 1);
            } else {
                picIdString1 = "";
            }
        } else {
            picIdString1 = "";
        }

        params.put("files", "" + picIdString1);

        // Joined the same way as picIdString1, but not sent as its own parameter; it becomes the
        // tpid of the form entry.
        if (picId.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < picId.size(); i++) {
                stringBuilder.append(picId.get(i) + "");
                stringBuilder.append(",");
                picIdString2 = stringBuilder.toString();
            }
            picIdString2 = picIdString2.substring(0, picIdString2.length() - 1);
        } else {
            picIdString2 = "";
        }

        // Each scalar field of the record is copied under its own key: a non-empty value as a
        // string, otherwise "". Every key is therefore always present in the post, even when the
        // record lacks the value.
        if (CommentUtils.isNotEmpty(zhzfBean.getCorporateName())) {
            params.put("corporateName", "" + zhzfBean.getCorporateName());
        } else {
            params.put("corporateName", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getAddress())) {
            params.put("address", "" + zhzfBean.getAddress());
        } else {
            params.put("address", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getNumbers())) {
            params.put("numbers", "" + zhzfBean.getNumbers());
        } else {
            params.put("numbers", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getVillage())) {
            params.put("village", "" + zhzfBean.getVillage());
        } else {
            params.put("village", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getUnitType())) {
            params.put("unitType", "" + zhzfBean.getUnitType());
        } else {
            params.put("unitType", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getIndustry())) {
            params.put("industry", "" + zhzfBean.getIndustry());
        } else {
            params.put("industry", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getZyfzr())) {
            params.put("zyfzr", "" + zhzfBean.getZyfzr());
        } else {
            params.put("zyfzr", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getFzrdh())) {
            params.put("fzrdh", "" + zhzfBean.getFzrdh());
        } else {
            params.put("fzrdh", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getAgy())) {
            params.put("agy", "" + zhzfBean.getAgy());
        } else {
            params.put("agy", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getAgydh())) {
            params.put("agydh", "" + zhzfBean.getAgydh());
        } else {
            params.put("agydh", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getEmployeesNumbers())) {
            params.put("employeesNumbers", "" + zhzfBean.getEmployeesNumbers());
        } else {
            params.put("employeesNumbers", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getBusinessScope())) {
            params.put("businessScope", "" + zhzfBean.getBusinessScope());
        } else {
            params.put("businessScope", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getProductionProcess())) {
            params.put("productionProcess", "" + zhzfBean.getProductionProcess());
        } else {
            params.put("productionProcess", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getLeaseBuild())) {
            params.put("leaseBuild", "" + zhzfBean.getLeaseBuild());
        } else {
            params.put("leaseBuild", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getLandlordOrLandlady())) {
            params.put("landlordOrLandlady", "" + zhzfBean.getLandlordOrLandlady());
        } else {
            params.put("landlordOrLandlady", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getPlantSize())) {
            params.put("plantSize", "" + zhzfBean.getPlantSize());
        } else {
            params.put("plantSize", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getTzzydgrs())) {
            params.put("tzzydgrs", "" + zhzfBean.getTzzydgrs());
        } else {
            params.put("tzzydgrs", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getTzzyhgrs())) {
            params.put("tzzyhgrs", "" + zhzfBean.getTzzyhgrs());
        } else {
            params.put("tzzyhgrs", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getHp())) {
            params.put("hp", "" + zhzfBean.getHp());
        } else {
            params.put("hp", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getYwfl())) {
            params.put("ywfl", "" + zhzfBean.getYwfl());
        } else {
            params.put("ywfl", "");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getShfssfjg())) {
            params.put("shfssfjg", "" + zhzfBean.getShfssfjg());
        } else {
            params.put("shfssfjg", "");
        }

        // All four aqsc lists share one array. Each object carries only its own list's keys plus
        // types "1" to "4", matching the split in getNetData1 so the groups can be told apart
        // again.
        JSONArray aqscArray = new JSONArray();
        if (aqscList1.size() > 0) {
            for (int i = 0; i < aqscList1.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(aqscList1.get(i).getWxhxppm())) {
                        jsonObject.put("wxhxppm", "" + aqscList1.get(i).getWxhxppm());
                    } else {
                        jsonObject.put("wxhxppm", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList1.get(i).getWxhxprczdcl())) {
                        jsonObject.put("wxhxprczdcl", "" + aqscList1.get(i).getWxhxprczdcl());
                    } else {
                        jsonObject.put("wxhxprczdcl", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList1.get(i).getWxhxpyt())) {
                        jsonObject.put("wxhxpyt", "" + aqscList1.get(i).getWxhxpyt());
                    } else {
                        jsonObject.put("wxhxpyt", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList1.get(i).getWxhxpccfs())) {
                        jsonObject.put("wxhxpccfs", "" + aqscList1.get(i).getWxhxpccfs());
                    } else {
                        jsonObject.put("wxhxpccfs", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList1.get(i).getWxhxpnsyl())) {
                        jsonObject.put("wxhxpnsyl", "" + aqscList1.get(i).getWxhxpnsyl());
                    } else {
                        jsonObject.put("wxhxpnsyl", "");
                    }

                    jsonObject.put("types", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                aqscArray.put(jsonObject);
            }
        }

        if (aqscList2.size() > 0) {
            for (int i = 0; i < aqscList2.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(aqscList2.get(i).getYxkjmc())) {
                        jsonObject.put("yxkjmc", "" + aqscList2.get(i).getYxkjmc());
                    } else {
                        jsonObject.put("yxkjmc", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList2.get(i).getYxkjwz())) {
                        jsonObject.put("yxkjwz", "" + aqscList2.get(i).getYxkjwz());
                    } else {
                        jsonObject.put("yxkjwz", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList2.get(i).getYxkjdx())) {
                        jsonObject.put("yxkjdx", "" + aqscList2.get(i).getYxkjdx());
                    } else {
                        jsonObject.put("yxkjdx", "");
                    }

                    jsonObject.put("types", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                aqscArray.put(jsonObject);
            }
        }

        if (aqscList3.size() > 0) {
            for (int i = 0; i < aqscList3.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(aqscList3.get(i).getKrfcmc())) {
                        jsonObject.put("krfcmc", "" + aqscList3.get(i).getKrfcmc());
                    } else {
                        jsonObject.put("krfcmc", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList3.get(i).getKrfclb())) {
                        jsonObject.put("krfclb", "" + aqscList3.get(i).getKrfclb());
                    } else {
                        jsonObject.put("krfclb", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList3.get(i).getKrfccjmc())) {
                        jsonObject.put("krfccjmc", "" + aqscList3.get(i).getKrfccjmc());
                    } else {
                        jsonObject.put("krfccjmc", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList3.get(i).getKrfcrs())) {
                        jsonObject.put("krfcrs", "" + aqscList3.get(i).getKrfcrs());
                    } else {
                        jsonObject.put("krfcrs", "");
                    }

                    jsonObject.put("types", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                aqscArray.put(jsonObject);
            }
        }

        if (aqscList4.size() > 0) {
            for (int i = 0; i < aqscList4.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(aqscList4.get(i).getJslymc())) {
                        jsonObject.put("jslymc", "" + aqscList4.get(i).getJslymc());
                    } else {
                        jsonObject.put("jslymc", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList4.get(i).getJslylzgg())) {
                        jsonObject.put("jslylzgg", "" + aqscList4.get(i).getJslylzgg());
                    } else {
                        jsonObject.put("jslylzgg", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList4.get(i).getJslysl())) {
                        jsonObject.put("jslysl", "" + aqscList4.get(i).getJslysl());
                    } else {
                        jsonObject.put("jslysl", "");
                    }

                    if (CommentUtils.isNotEmpty(aqscList4.get(i).getJslynrll())) {
                        jsonObject.put("jslynrll", "" + aqscList4.get(i).getJslynrll());
                    } else {
                        jsonObject.put("jslynrll", "");
                    }

                    jsonObject.put("types", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                aqscArray.put(jsonObject);
            }
        }

        // xf entries have one shape, so they carry no types tag.
        JSONArray xfArray = new JSONArray();
        if (xfList.size() > 0) {
            for (int i = 0; i < xfList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(xfList.get(i).getCfxz())) {
                        jsonObject.put("cfxz", "" + xfList.get(i).getCfxz());
                    } else {
                        jsonObject.put("cfxz", "");
                    }

                    if (CommentUtils.isNotEmpty(xfList.get(i).getSjsyxz())) {
                        jsonObject.put("sjsyxz", "" + xfList.get(i).getSjsyxz());
                    } else {
                        jsonObject.put("sjsyxz", "");
                    }

                    if (CommentUtils.isNotEmpty(xfList.get(i).getSnxhs())) {
                        jsonObject.put("snxhs", "" + xfList.get(i).getSnxhs());
                    } else {
                        jsonObject.put("snxhs", "");
                    }

                    if (CommentUtils.isNotEmpty(xfList.get(i).getSwxhs())) {
                        jsonObject.put("swxhs", "" + xfList.get(i).getSwxhs());
                    } else {
                        jsonObject.put("swxhs", "");
                    }

                    if (CommentUtils.isNotEmpty(xfList.get(i).getPl())) {
                        jsonObject.put("pl", "" + xfList.get(i).getPl());
                    } else {
                        jsonObject.put("pl", "");
                    }

                    if (CommentUtils.isNotEmpty(xfList.get(i).getPmjxb())) {
                        jsonObject.put("pmjxb", "" + xfList.get(i).getPmjxb());
                    } else {
                        jsonObject.put("pmjxb", "");
                    }

                    if (CommentUtils.isNotEmpty(xfList.get(i).getShy())) {
                        jsonObject.put("shy", "" + xfList.get(i).getShy());
                    } else {
                        jsonObject.put("shy", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                xfArray.put(jsonObject);
            }
        }

        // The hb lists are tagged "1", "2" and "3" in the order hbList1, hbList3, hbList4,
        // mirroring how getNetData3 split them.
        JSONArray hbArray = new JSONArray();
        if (hbList1.size() > 0) {
            for (int i = 0; i < hbList1.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(hbList1.get(i).getFqscgd())) {
                        jsonObject.put("fqscgd", "" + hbList1.get(i).getFqscgd());
                    } else {
                        jsonObject.put("fqscgd", "");
                    }

                    if (CommentUtils.isNotEmpty(hbList1.get(i).getFqptss())) {
                        jsonObject.put("fqptss", "" + hbList1.get(i).getFqptss());
                    } else {
                        jsonObject.put("fqptss", "");
                    }

                    jsonObject.put("types", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hbArray.put(jsonObject);
            }
        }

        if (hbList3.size() > 0) {
            for (int i = 0; i < hbList3.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(hbList3.get(i).getScfsscgd())) {
                        jsonObject.put("scfsscgd", "" + hbList3.get(i).getScfsscgd());
                    } else {
                        jsonObject.put("scfsscgd", "");
                    }

                    if (CommentUtils.isNotEmpty(hbList3.get(i).getScfsclss())) {
                        jsonObject.put("scfsclss", "" + hbList3.get(i).getScfsclss());
                    } else {
                        jsonObject.put("scfsclss", "");
                    }

                    if (CommentUtils.isNotEmpty(hbList3.get(i).getScfsfsqx())) {
                        jsonObject.put("scfsfsqx", "" + hbList3.get(i).getScfsfsqx());
                    } else {
                        jsonObject.put("scfsfsqx", "");
                    }

                    jsonObject.put("types", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hbArray.put(jsonObject);
            }
        }

        if (hbList4.size() > 0) {
            for (int i = 0; i < hbList4.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(hbList4.get(i).getWfmc())) {
                        jsonObject.put("wfmc", "" + hbList4.get(i).getWfmc());
                    } else {
                        jsonObject.put("wfmc", "");
                    }

                    if (CommentUtils.isNotEmpty(hbList4.get(i).getWfsl())) {
                        jsonObject.put("wfsl", "" + hbList4.get(i).getWfsl());
                    } else {
                        jsonObject.put("wfsl", "");
                    }

                    if (CommentUtils.isNotEmpty(hbList4.get(i).getWfsfszkf())) {
                        jsonObject.put("wfsfszkf", "" + hbList4.get(i).getWfsfszkf());
                    } else {
                        jsonObject.put("wfsfszkf", "");
                    }

                    if (CommentUtils.isNotEmpty(hbList4.get(i).getWfczqx())) {
                        jsonObject.put("wfczqx", "" + hbList4.get(i).getWfczqx());
                    } else {
                        jsonObject.put("wfczqx", "");
                    }

                    jsonObject.put("types", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hbArray.put(jsonObject);
            }
        }

        // Existing check entries are re-sent field by field with "" for empty values, so the
        // server receives the full list rather than only the new entry.
        JSONArray jcjlArray = new JSONArray();
        if (jcjlList.size() > 0) {
            for (int i = 0; i < jcjlList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {

                    if (CommentUtils.isNotEmpty(jcjlList.get(i).getRy())) {
                        jsonObject.put("ry", "" + jcjlList.get(i).getRy() + "");
                    } else {
                        jsonObject.put("ry", "");
                    }

                    if (CommentUtils.isNotEmpty(jcjlList.get(i).getRq())) {
                        jsonObject.put("rq", "" + jcjlList.get(i).getRq());
                    } else {
                        jsonObject.put("rq", "");
                    }

                    if (CommentUtils.isNotEmpty(jcjlList.get(i).getType())) {
                        jsonObject.put("type", "" + jcjlList.get(i).getType());
                    } else {
                        jsonObject.put("type", "");
                    }

                    if (CommentUtils.isNotEmpty(jcjlList.get(i).getJs())) {
                        jsonObject.put("js", "" + jcjlList.get(i).getJs());
                    } else {
                        jsonObject.put("js", "");
                    }

                    if (CommentUtils.isNotEmpty(jcjlList.get(i).getFcrq())) {
                        jsonObject.put("fcrq", "" + jcjlList.get(i).getFcrq());
                    } else {
                        jsonObject.put("fcrq", "");
                    }

                    if (CommentUtils.isNotEmpty(jcjlList.get(i).getFc())) {
                        jsonObject.put("fc", "" + jcjlList.get(i).getFc());
                    } else {
                        jsonObject.put("fc", "");
                    }

                    if (CommentUtils.isNotEmpty(jcjlList.get(i).getJclx())) {
                        jsonObject.put("jclx", "" + jcjlList.get(i).getJclx());
                    } else {
                        jsonObject.put("jclx", "");
                    }
                    // Each entry's picture ids are joined like picIdString1: ids 12 and 15 give
                    // "12,15". A null or empty picture list gives "".
                    if (CommentUtils.isNotEmpty(jcjlList.get(i).getJcjlTps())) {
                        if (jcjlList.get(i).getJcjlTps().size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int j = 0; j < jcjlList.get(i).getJcjlTps().size(); j++) {
                                list.add("" + jcjlList.get(i).getJcjlTps().get(j).getId());
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            String tp_ids = "";
                            for (int j = 0; j < list.size(); j++) {
                                stringBuilder.append(list.get(j) + "");
                                stringBuilder.append(",");
                                tp_ids = stringBuilder.toString();
                            }
                            jsonObject.put("tpid", "" + tp_ids.substring(0, tp_ids.length() - 1));
                        } else {
                            jsonObject.put("tpid", "");
                        }
                    } else {
                        jsonObject.put("tpid", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jcjlArray.put(jsonObject);
            }
        }

        // The new entry comes straight from the form. Empty fields are sent as "", type is fixed
        // to "jcjl", and tpid lists the photos uploaded on this screen.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ry", "" + tv1.getText());
            jsonObject.put("rq", "" + tv2.getText());
            jsonObject.put("js", "" + tv3.getText());
            jsonObject.put("fcrq", "" + tv4.getText());
            jsonObject.put("fc", "" + tv5.getText());
            jsonObject.put("jclx", "" + tv6.getText());
            jsonObject.put("type", "jcjl");
            jsonObject.put("tpid", "" + picIdString2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Appended after the existing entries, so the new entry is always the last element of
        // zhzf_jcjl.
        jcjlArray.put(jsonObject);

        // Training entries are re-sent the same way. Their picture ids also come from getJcjlTps
        // and are joined into tpid.
        JSONArray pxjlArray = new JSONArray();
        if (pxjlList.size() > 0) {
            for (int i = 0; i < pxjlList.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                try {
                    if (CommentUtils.isNotEmpty(pxjlList.get(i).getSj())) {
                        jsonObject1.put("sj", "" + pxjlList.get(i).getSj());
                    } else {
                        jsonObject1.put("sj", "");
                    }
                    if (CommentUtils.isNotEmpty(pxjlList.get(i).getPxmc())) {
                        jsonObject1.put("pxmc", "" + pxjlList.get(i).getPxmc());
                    } else {
                        jsonObject1.put("pxmc", "");
                    }
                    if (CommentUtils.isNotEmpty(pxjlList.get(i).getIsParticipate())) {
                        jsonObject1.put("isParticipate", "" + pxjlList.get(i).getIsParticipate());
                    } else {
                        jsonObject1.put("isParticipate", "");
                    }
                    // An empty or null picture list sends tpid as "", the same as for check
                    // entries.
                    if (CommentUtils.isNotEmpty(pxjlList.get(i).getJcjlTps())) {
                        if (pxjlList.get(i).getJcjlTps().size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int j = 0; j < pxjlList.get(i).getJcjlTps().size(); j++) {
                                list.add("" + pxjlList.get(i).getJcjlTps().get(j).getId());
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            String tp_ids = "";
                            for (int j = 0; j < list.size(); j++) {
                                stringBuilder.append(list.get(j) + "");
                                stringBuilder.append(",");
                                tp_ids = stringBuilder.toString();
                            }
                            jsonObject1.put("tpid", "" + tp_ids.substring(0, tp_ids.length() - 1));
                        } else {
                            jsonObject1.put("tpid", "");
                        }
                    } else {
                        jsonObject1.put("tpid", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pxjlArray.put(jsonObject1);
            }
        }

        // Each array goes as its JSON text in an ordinary form field, so an unloaded or empty list
        // is sent as "[]".
        params.put("zhzf_aqsc", "" + aqscArray.toString());
        params.put("zhzf_xf", "" + xfArray.toString());
        params.put("zhzf_hb", "" + hbArray.toString());
        params.put("zhzf_jcjl", "" + jcjlArray.toString());
        params.put("zhzf_pxjl", "" + pxjlArray.toString());

        // Logs the serialized training array only.
        Log.i("培训", "" + pxjlArray.toString());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/insertOrUpdate", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("保存成功");

                    // The caller's list position comes back under "location" with result code 9.
                    // If the caller passed no "list_location", -1 is returned.
                    int list_location = getIntent().getIntExtra("list_location", -1);
                    Intent intent1 = new Intent();
                    intent1.putExtra("location", list_location);
                    setResult(9, intent1);
                    finish();
                } else {
                    // A rejected save shows the server's message when there is one, otherwise a
                    // generic failure toast. The screen stays open, so the user can retry.
                    if (CommentUtils.isNotEmpty(response.getMsg())) {
                        ShowToast.show("" + response.getMsg());
                    } else {
                        ShowToast.show("保存失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A request failure keeps the form and uploaded photos, so pressing save again
                // resends everything.
                dismissProgress();
                ShowToast.show("保存失败");
            }
        });
    }


    /**
     * Loads the "aqsc" sub-records for this record id and sorts them into aqscList1 to aqscList4.
     */
    private void getNetData1() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", "" + zhzfBean.getId());
        params.put("ty", "aqsc");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", params, new GsonResponseHandler<AQSCBean>() {
            @Override
            public void onSuccess(int statusCode, AQSCBean response) {
                // Decremented for any response that reaches onSuccess, including one whose
                // isSuccess is false. In that case the lists keep their previous contents.
                loading--;
                if (response.isSuccess()) {
                    aqscList1.clear();
                    aqscList2.clear();
                    aqscList3.clear();
                    aqscList4.clear();
                    // Items whose types is not "1" to "4" go into no list, so they are left out of
                    // the next save.
                    if (response.getData().size() > 0) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            String types = "" + response.getData().get(i).getTypes();
                            if (types.equals("1")) {
                                aqscList1.add(response.getData().get(i));
                            } else if (types.equals("2")) {
                                aqscList2.add(response.getData().get(i));
                            } else if (types.equals("3")) {
                                aqscList3.add(response.getData().get(i));
                            } else if (types.equals("4")) {
                                aqscList4.add(response.getData().get(i));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Leaves loading unchanged and stores the message, so every later bc() shows this
                // message and never saves.
                loadError = error_msg;
            }
        });
    }

    /**
     * Loads the "xf" sub-records and copies them into xfList in server order.
     */
    private void getNetData2() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", "" + zhzfBean.getId());
        params.put("ty", "xf");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", params, new GsonResponseHandler<XFBean>() {
            @Override
            public void onSuccess(int statusCode, XFBean response) {
                loading--;
                if (response.isSuccess()) {
                    xfList.clear();
                    if (response.getData().size() > 0) {
                        xfList.addAll(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    /**
     * Loads the "hb" sub-records. Types "1", "2" and "3" go to hbList1, hbList3 and hbList4, and
     * other values are dropped.
     */
    private void getNetData3() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", "" + zhzfBean.getId());
        params.put("ty", "hb");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", params, new GsonResponseHandler<HBBean>() {
            @Override
            public void onSuccess(int statusCode, HBBean response) {
                loading--;
                if (response.isSuccess()) {
                    hbList1.clear();
                    hbList3.clear();
                    hbList4.clear();
                    if (response.getData().size() > 0) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            String types = "" + response.getData().get(i).getTypes();
                            if (types.equals("1")) {
                                hbList1.add(response.getData().get(i));
                            } else if (types.equals("2")) {
                                hbList3.add(response.getData().get(i));
                            } else if (types.equals("3")) {
                                hbList4.add(response.getData().get(i));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    /**
     * Loads existing check entries, guarding against null data before copying.
     */
    private void getNetData4() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", "" + zhzfBean.getId());
        params.put("ty", "jcjl");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", params, new GsonResponseHandler<JCJLBean>() {
            @Override
            public void onSuccess(int statusCode, JCJLBean response) {
                loading--;
                if (response.isSuccess()) {
                    jcjlList.clear();
                    // A null or empty data list leaves jcjlList cleared, so only the new entry is
                    // saved.
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            jcjlList.addAll(response.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    /**
     * Loads training entries, with the same null guard as getNetData4.
     */
    private void getNetData5() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", "" + zhzfBean.getId());
        params.put("ty", "pxjl");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", params, new GsonResponseHandler<PXJLBean>() {
            @Override
            public void onSuccess(int statusCode, PXJLBean response) {
                loading--;
                if (response.isSuccess()) {
                    pxjlList.clear();
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            pxjlList.addAll(response.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    /**
     * Opens a year-month-day wheel picker and writes the chosen day into the given text view. That
     * text is later sent as is in the new entry.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                        Date date = new Date(millSeconds);
                        // Formats in the device's default time zone as four-digit year, two-digit
                        // month and two-digit day joined by hyphens.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String time = format.format(date);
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
        // Shown through the support fragment manager under the tag "ALL"; each tap creates a new
        // dialog.
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * TextView显示箭头
     */
    private void tvSetImg(TextView tv, int resId) {
        // setCompoundDrawables draws using the drawable's own bounds. The bounds are set to its
        // minimum size first, or the arrow could be drawn with zero size.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Restores the down arrow on tv5 whenever its popup closes, whether by an item pick or
     * otherwise.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv5, R.drawable.arrow_down);
        }
    }

    /**
     * Does the same for tv6's popup.
     */
    class PopupDismissListener2 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv6, R.drawable.arrow_down);
        }
    }

    /**
     * Turns the arrow up, shows the status choices under tv5, and puts the picked text into tv5.
     */
    private void showPopupWindow1() {
        tvSetImg(tv5, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv5);
        // The listener is attached right after showing; the popup can only close later, so the
        // arrow reset is not missed.
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type1);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Setting the text before dismiss means the dismiss listener's arrow reset always
                // follows a completed choice.
                tv5.setText(lists_type1.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Same flow as showPopupWindow1, but for tv6 with the three check-type choices.
     */
    private void showPopupWindow2() {
        tvSetImg(tv6, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv6);
        popupWindow.setOnDismissListener(new PopupDismissListener2());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type2);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv6.setText(lists_type2.get(position));
                popupWindow.dismiss();
            }
        });
    }
}
