/*
 * Edits one visit record that the caller passes in as a serialized KPNSBean.DataBean under the
 * "data" extra. The user can change its text fields, its two dates and its attached pictures, then
 * either hand the edited record back to the caller or delete it on the server. Three lists hold
 * picture state: display URLs, ids as strings, and picture beans. initView fills all three from
 * the record, each successful upload appends to them, and the delete icon removes the same
 * position from each. Submitting makes no network call: it copies the field texts and pictures
 * into a new bean and returns it with setResult, tagged "xg". Deleting calls the server and
 * returns a result tagged "sc" only on success.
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
import com.evnoza.smartpark_tn.base.BaseBean;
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

public class ZFJLXGActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    /**
     * Holds only the result of the latest picker session; onActivityResult replaces it each time
     * rather than adding to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Limits the number of files chosen in one picker session; the pictures already attached are
     * not counted against it.
     */
    private int maxSelectNum = 9;
    /**
     * Full display URLs. The adapter is built on this same list instance, so changes here followed
     * by setNewData refresh the grid.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Picture ids as strings. On submit they are joined with commas into picIdString2, which is
     * sent as tpid.
     */
    private List<String> picId = new ArrayList<>();
    /**
     * Rebuilt from picId on every submit and cleared to "" when there are no pictures.
     */
    String picIdString2 = "";
    PicSelectAdapter mAdapter;
    /**
     * The record being edited. Its id is reused both for the delete call and for the bean returned
     * on submit.
     */
    KPNSBean.DataBean dataBean;
    /**
     * Picture beans in the form this screen keeps them. On submit each one is copied into a
     * KfqqyglTpsBean for the returned record.
     */
    List<PXJLBean.DataBean.JcjlTpsBean> jcjlTps = new ArrayList<>();

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sc)
    TextView sc;

    /**
     * tv0 to tv9 map in order to the record's zfjlry, zfjlsj, zfjljdr, zfjldh, zfjlqyqk, zfjlfkwt,
     * zfjlfglbm, zfjldf, zfjldfr and zfjldfsj fields. tv1 and tv9 are plain TextViews filled by
     * the date picker, and the others are typed into.
     */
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    /**
     * Binds the views, reads the record and wires the click handlers before initView runs, because
     * initView writes into the bound views and reads the record.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg4);
        ButterKnife.bind(this);
        mContext = this;

        Intent intent = getIntent();
        // The caller must supply this extra, because initView calls getters on the record without
        // a null check.
        dataBean = (KPNSBean.DataBean) intent.getSerializableExtra("data");

        // Shows the delete button, which is hidden by default in the shared header.
        sc.setVisibility(View.VISIBLE);
        tv_title.setText("修改");

        tv1.setOnClickListener(this);
        tv9.setOnClickListener(this);
        sc.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        rl_back.setOnClickListener(this);

        initView();
    }

    /**
     * Copies the record into the form, loads its existing pictures into the three picture lists,
     * and sets up the picture grid with an add footer and item-child click handlers.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {

        if(CommentUtils.isNotEmpty(dataBean.getZfjlry())){
            // Every field is passed through subZeroAndDot before display, so numeric-looking
            // values lose a trailing ".0". The cursor is then moved to the end of the shown
            // value.
            tv0.setText(CommentUtils.subZeroAndDot(dataBean.getZfjlry() + ""));
            tv0.setSelection(tv0.getText().length());
        }else {
            tv0.setText("");
        }

        // No setSelection is needed here or for tv9, because these fields are not typed into.
        if(CommentUtils.isNotEmpty(dataBean.getZfjlsj())){
            tv1.setText(CommentUtils.subZeroAndDot(dataBean.getZfjlsj() + ""));
        }else {
            tv1.setText("");
        }

        if(CommentUtils.isNotEmpty(dataBean.getZfjljdr())){
            tv2.setText(CommentUtils.subZeroAndDot(dataBean.getZfjljdr() + ""));
            tv2.setSelection(tv2.getText().length());
        }else {
            tv2.setText("");
        }

        if(CommentUtils.isNotEmpty(dataBean.getZfjldh())){
            tv3.setText(CommentUtils.subZeroAndDot(dataBean.getZfjldh() + ""));
            tv3.setSelection(tv3.getText().length());
        }else {
            tv3.setText("");
        }

        if(CommentUtils.isNotEmpty(dataBean.getZfjlqyqk())){
            tv4.setText(CommentUtils.subZeroAndDot(dataBean.getZfjlqyqk() + ""));
            tv4.setSelection(tv4.getText().length());
        }else {
            tv4.setText("");
        }

        if(CommentUtils.isNotEmpty(dataBean.getZfjlfkwt())){
            tv5.setText(CommentUtils.subZeroAndDot(dataBean.getZfjlfkwt() + ""));
            tv5.setSelection(tv5.getText().length());
        }else {
            tv5.setText("");
        }

        if(CommentUtils.isNotEmpty(dataBean.getZfjlfglbm())){
            tv6.setText(CommentUtils.subZeroAndDot(dataBean.getZfjlfglbm() + ""));
            tv6.setSelection(tv6.getText().length());
        }else {
            tv6.setText("");
        }

        if(CommentUtils.isNotEmpty(dataBean.getZfjldf())){
            tv7.setText(CommentUtils.subZeroAndDot(dataBean.getZfjldf() + ""));
            tv7.setSelection(tv7.getText().length());
        }else {
            tv7.setText("");
        }

        if(CommentUtils.isNotEmpty(dataBean.getZfjldfr())){
            tv8.setText(CommentUtils.subZeroAndDot(dataBean.getZfjldfr() + ""));
            tv8.setSelection(tv8.getText().length());
        }else {
            tv8.setText("");
        }

        if(CommentUtils.isNotEmpty(dataBean.getZfjldfsj())){
            tv9.setText(CommentUtils.subZeroAndDot(dataBean.getZfjldfsj() + ""));
        }else {
            tv9.setText("");
        }

        // initView runs once from onCreate, so picId and jcjlTps are still empty here even though
        // only picList is cleared.
        if (CommentUtils.isNotEmpty(dataBean.getKfqqygl_tps())&&dataBean.getKfqqygl_tps().size()>0){
            picList.clear();
            for(int i=0;i<dataBean.getKfqqygl_tps().size();i++){
                picList.add("http://203.0.113.10:4000/upload/"+dataBean.getKfqqygl_tps().get(i).getNewname());
                // The id goes through subZeroAndDot before being stored, so a value printed as
                // "12.0" is kept as "12", and Integer.parseInt below receives "12".
                picId.add(CommentUtils.subZeroAndDot(dataBean.getKfqqygl_tps().get(i).getId()+""));

                PXJLBean.DataBean.JcjlTpsBean jb= new PXJLBean.DataBean.JcjlTpsBean();
                jb.setId(Integer.parseInt(CommentUtils.subZeroAndDot(dataBean.getKfqqygl_tps().get(i).getId() + "")));
                jb.setFilename(dataBean.getKfqqygl_tps().get(i).getFilename());
                jb.setNewname(dataBean.getKfqqygl_tps().get(i).getNewname());
                jb.setPath(dataBean.getKfqqygl_tps().get(i).getPath());
                jcjlTps.add(jb);
            }
        }

        // Three columns, with the decoration given the same span count so its spacing matches the
        // grid.
        mAdapter = new PicSelectAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));

        // The footer works as the add tile. Tapping it requests camera and storage permissions,
        // and the picker opens only once they are granted.
        View footerView = View.inflate(mContext, R.layout.layout_select_more2, null);
        mAdapter.addFooterView(footerView);
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acp.getInstance(ZFJLXGActivity.this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // Opens a multi-select picker for images, video and audio with
                                // camera capture and compression. Request code 188 must match the
                                // check in onActivityResult.
                                PictureSelector.create(ZFJLXGActivity.this)
                                        .openGallery(PictureMimeType.ofAll())
                                        .maxSelectNum(maxSelectNum)
                                        .minSelectNum(0)
                                        .imageSpanCount(4)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .previewImage(false)
                                        .previewVideo(true)
                                        .enablePreviewAudio(true) // 是否可播放音频
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .sizeMultiplier(0.5f)
                                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                                        .enableCrop(false)// 是否裁剪
                                        .compress(true)// 是否压缩
                                        .isGif(false)// 是否显示gif图片
                                        .openClickSound(false)// 是否开启点击声音
                                        .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                        .forResult(188);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ShowToast.show("此功能需要授权");
                            }
                        });

            }
        });

        // Deleting a picture removes the same position from all three lists so they stay in step
        // for submit. Tapping the image opens the full-screen viewer at that index.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        picId.remove(position);
                        picList.remove(position);

                        jcjlTps.remove(position);
                        // Called with the same list the adapter already holds, only to make the
                        // grid redraw.
                        mAdapter.setNewData(picList);
                        break;

                    case R.id.img:
                        Intent intent0 = new Intent(mContext, NewsPicActivity.class);
                        intent0.putExtra("position",position+"");
                        // The cast holds because picList is created as an ArrayList and is never
                        // reassigned.
                        intent0.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                        startActivity(intent0);
                        break;
                }
            }
        });

    }

    /**
     * Handles only picker results with request code 188 and RESULT_OK. Each chosen file is
     * uploaded with its own request, so the grid grows as each response arrives.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    // This uses the compressed path because the picker is opened with
                    // compress(true). If there is no compressed path, the original path is used.
                    String path = selectList.get(i).getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = selectList.get(i).getPath();
                    }
                    // The text after the last slash becomes the upload key, so "/a/b/IMG_1.jpg"
                    // gives "IMG_1.jpg". A path with no slash is used whole, because lastIndexOf
                    // returns -1.
                    String fName = path.substring(path.lastIndexOf("/")+1);
                    updateInServer(path,fName);
                }
            }
        }
    }

    /**
     * Uploads one file as multipart with no extra parameters. Only the first item of the response
     * data is used to extend the picture lists.
     */
    private void updateInServer(String path,String fName) {
        showProgress("");
        File picFile = new File(path);
        Map<String, String> params = new HashMap<>();
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put(fName, picFile);

        MyOkHttp.get().uploadPic(mContext, "http://203.0.113.10:4000/webApis/company/insertKfqqygl_tp", params, fileMap, new GsonResponseHandler<SCZPBean>() {
            @Override
            public void onSuccess(int statusCode, SCZPBean response) {
                dismissProgress();
                // Both checks must pass before get(0) is read. When they fail, nothing is added
                // and no message is shown.
                if (response.isSuccess()&&response.getData().size()>0) {
                    // The display URL and id are added only when the server returned a newname,
                    // while the bean below is added in either case.
                    if (CommentUtils.isNotEmpty(response.getData().get(0).getNewname())) {
                        picList.add("http://203.0.113.10:4000/upload/" + response.getData().get(0).getNewname());
                        picId.add(response.getData().get(0).getId()+"");
                        mAdapter.setNewData(picList);
                    }
                    PXJLBean.DataBean.JcjlTpsBean jb= new PXJLBean.DataBean.JcjlTpsBean();
                    jb.setId(response.getData().get(0).getId());
                    jb.setFilename(response.getData().get(0).getFilename());
                    jb.setNewname(response.getData().get(0).getNewname());
                    jb.setPath(response.getData().get(0).getPath());
                    jcjlTps.add(jb);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }
        });

    }

    /**
     * Routes the back, delete, submit and two date-field clicks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.sc:
                getDel();
                break;

            case R.id.tv_tj:
                // Only the visitor and visit-date fields are required, and submit stops at the
                // first empty one.
                if(TextUtils.isEmpty(tv0.getText())){
                    ShowToast.show("走访人员不能为空!");
                    return;
                }
                if(TextUtils.isEmpty(tv1.getText())){
                    ShowToast.show("走访时间不能为空!");
                    return;
                }

                // Builds a comma list and trims the trailing comma: ids "12" and "15" give
                // "12,15," and then "12,15". With no ids the value is reset to "".
                if (picId.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < picId.size(); i++) {
                        sb.append(picId.get(i) + "");
                        sb.append(",");
                        picIdString2 = sb.toString();
                    }
                    picIdString2 = picIdString2.substring(0, picIdString2.length() - 1);
                }else {
                    picIdString2 = "";
                }

                // This local bean shadows the field, which is why the original id is read through
                // this.dataBean below. Only the fields set here reach the caller.
                KPNSBean.DataBean dataBean = new KPNSBean.DataBean();
                List<KPNSBean.DataBean.KfqqyglTpsBean> kfqqyglTpsBeans = new ArrayList<>();
                for(int i=0;i<jcjlTps.size();i++){
                    KPNSBean.DataBean.KfqqyglTpsBean kb = new KPNSBean.DataBean.KfqqyglTpsBean();
                    kb.setId(jcjlTps.get(i).getId());
                    kb.setFilename(jcjlTps.get(i).getFilename());
                    kb.setNewname(jcjlTps.get(i).getNewname());
                    kb.setPath(jcjlTps.get(i).getPath());
                    kfqqyglTpsBeans.add(kb);
                }
                dataBean.setKfqqygl_tps(kfqqyglTpsBeans);

                if(!TextUtils.isEmpty(tv0.getText())){
                    dataBean.setZfjlry(tv0.getText() + "");
                }else {
                    dataBean.setZfjlry("");
                }

                // The record keeps its original id, and types is always "3" for this screen.
                dataBean.setId(this.dataBean.getId()+"");
                dataBean.setTypes("3");

                if(!TextUtils.isEmpty(tv1.getText())){
                    dataBean.setZfjlsj(tv1.getText() + "");
                }else {
                    dataBean.setZfjlsj("");
                }

                // Pictures are returned twice, as the comma id string here and as the bean list
                // set above.
                dataBean.setTpid(picIdString2);

                if(!TextUtils.isEmpty(tv2.getText())){
                    dataBean.setZfjljdr(tv2.getText() + "");
                }else {
                    dataBean.setZfjljdr("");
                }
                if(!TextUtils.isEmpty(tv3.getText())){
                    dataBean.setZfjldh(tv3.getText() + "");
                }else {
                    dataBean.setZfjldh("");
                }
                if(!TextUtils.isEmpty(tv4.getText())){
                    dataBean.setZfjlqyqk(tv4.getText() + "");
                }else {
                    dataBean.setZfjlqyqk("");
                }
                if(!TextUtils.isEmpty(tv5.getText())){
                    dataBean.setZfjlfkwt(tv5.getText() + "");
                }else {
                    dataBean.setZfjlfkwt("");
                }
                if(!TextUtils.isEmpty(tv6.getText())){
                    dataBean.setZfjlfglbm(tv6.getText() + "");
                }else {
                    dataBean.setZfjlfglbm("");
                }
                if(!TextUtils.isEmpty(tv7.getText())){
                    dataBean.setZfjldf(tv7.getText() + "");
                }else {
                    dataBean.setZfjldf("");
                }
                if(!TextUtils.isEmpty(tv8.getText())){
                    dataBean.setZfjldfr(tv8.getText() + "");
                }else {
                    dataBean.setZfjldfr("");
                }
                if(!TextUtils.isEmpty(tv9.getText())){
                    dataBean.setZfjldfsj(tv9.getText() + "");
                }else {
                    dataBean.setZfjldfsj("");
                }

                // Echoes the caller's list position back, or -1 when none was given, so the caller
                // can find the row to update. The type "xg" marks an edit, as opposed to "sc" from
                // getDel.
                int location = getIntent().getIntExtra("list_location", -1);
                Intent intent = new Intent();
                intent.putExtra("location", location);
                intent.putExtra("zfjl_xg",dataBean);
                intent.putExtra("type","xg");
                this.setResult(RESULT_OK, intent);
                finish();

                break;

            // Both date fields open the same year-month-day picker and receive its formatted
            // result.
            case R.id.tv1:
                showDatePickDialog(tv1);
                break;
            case R.id.tv9:
                showDatePickDialog(tv9);
                break;

        }
    }

    /**
     * This deletes the record on the server by its id. The activity closes with a removal result
     * only when the server reports success. A failure leaves the screen open and shows a message;
     * a non-success response leaves it open with no message.
     */
    private void getDel() {
        Map<String,String> params = new HashMap<>();
        // The id is normalised the same way as the picture ids, so "12.0" is sent as "12".
        params.put("id", CommentUtils.subZeroAndDot(dataBean.getId()+""));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/company/delKfqqygl_zib", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    // Returns the same location as submit does but with type "sc" and no record,
                    // so the caller removes the row.
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    intent.putExtra("type","sc");
                    ZFJLXGActivity.this.setResult(RESULT_OK, intent);
                    ZFJLXGActivity.this.finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }
        });
    }

    /**
     * Shows a cyclic year-month-day wheel dialog. The chosen instant is formatted as yyyy-MM-dd in
     * the device's default time zone, so the time of day is dropped and single-digit months and
     * days are zero-padded.
     */
    private void showDatePickDialog(TextView tv) {
        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        tv.setText(sdf.format(date));
                    }
                })
                .setCancelStringId("取消")//取消按钮文字
                .setSureStringId("确定")//确定按钮文字
                .setTitleStringId("选择时间")//标题
                .setYearText("年")//年
                .setMonthText("月")//月
                .setDayText("日")//日
                .setHourText("时")//时
                .setMinuteText("分")//分
                .setCyclic(true)//是否循环滚动
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))//颜色
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // Shown through the support fragment manager under the tag "ALL".
        timePickerDialog.show(getSupportFragmentManager(), "ALL");
    }
}
