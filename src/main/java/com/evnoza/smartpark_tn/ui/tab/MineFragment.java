/*
 * Runs the profile tab: it shows name, phone, avatar and app version, and its rows open edit
 * screens, change the avatar, check for updates or log out. onCreateView binds the views, routes
 * the rows' clicks to onClick, and loads the profile and the current avatar. Changing the avatar
 * is a chain: pick one image, crop it to 220x220 into cropSaveUri, and upload it on an OkHttp
 * callback thread. MyHandler then passes the reply to the main thread, the returned name is
 * registered through upHead, and getImg is queried again to redraw the avatar. Edit screens report
 * back through onActivityResult, which either reloads the profile or forces a new login.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.SmartParkApplication;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.UpdataBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.ServerUrl;
import com.evnoza.smartpark_tn.net.RawResponseHandler;
import com.evnoza.smartpark_tn.ui.personal.MYBean;
import com.evnoza.smartpark_tn.ui.personal.PersonalBean;
import com.evnoza.smartpark_tn.ui.personal.UpdataPWActivity;
import com.evnoza.smartpark_tn.ui.personal.UpdataPersonInfoActivity;
import com.evnoza.smartpark_tn.ui.personal.XTTJActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.FileUtils;
import com.evnoza.smartpark_tn.utils.ImageLoader;
import com.evnoza.smartpark_tn.utils.ShowLog;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CircleImageView;
import com.evnoza.smartpark_tn.views.MultiImageSelector.MultiImageSelector;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSure;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.versioncheck.CustomVersionDialogActivity;
import com.evnoza.smartpark_tn.views.versioncheck.core.AllenChecker;
import com.evnoza.smartpark_tn.views.versioncheck.core.VersionDialogActivity;
import com.evnoza.smartpark_tn.views.versioncheck.core.VersionParams;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_version_tj)
    RelativeLayout tv_version_tj;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.re_avatar)
    RelativeLayout re_avatar;//头像
    @BindView(R.id.re_version)
    RelativeLayout re_version;//版本
    @BindView(R.id.re_name)
    RelativeLayout re_name;//姓名
    @BindView(R.id.re_phone)
    RelativeLayout re_phone;//电话
    @BindView(R.id.re_pw)
    RelativeLayout re_pw;//修改密码
    @BindView(R.id.re_out)
    RelativeLayout re_out;//退出登录
    @BindView(R.id.tv_name)
    TextView tv_name;//姓名
    @BindView(R.id.tv_phone)
    TextView tv_phone;//电话

    /**
     * Set to the host activity in onCreateView; every request, dialog and intent in this class
     * uses it.
     */
    Context mContext;
    // 选择图片reqId
    public static final int REQID_ALBUM = 9528;
    // 照片裁剪reqId
    public static final int REQID_CROPPHOTO = 9529;
    private String imageName;
    // 剪切保存的URI
    private static Uri cropSaveUri;
    /**
     * Request codes for the edit screens; they must differ from REQID_ALBUM and REQID_CROPPHOTO
     * because onActivityResult switches on the code alone.
     */
    private static final int RESET_INFO = 4;
    private static final int RESET_PW = 5;


    /**
     * Created with the fragment, so it is bound to that thread's looper; it carries the upload
     * reply off OkHttp's worker thread.
     */
    private MyHandler handlerData = new MyHandler(this);


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tab3, container, false);
        // Binding must precede initView and getPersonalData, which both write to bound views.
        ButterKnife.bind(this, v);
        mContext = getActivity();
        initView();
        getPersonalData();
        return v;
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        String versionName = CommentUtils.getVersionName(mContext);
        // A version name of 1.2 is shown as V1.2.
        tv_version.setText("V" + versionName);

        tv_version_tj.setOnClickListener(this);
        re_avatar.setOnClickListener(this);
        re_name.setOnClickListener(this);
        re_phone.setOnClickListener(this);
        re_pw.setOnClickListener(this);
        re_avatar.setOnClickListener(this);
        re_version.setOnClickListener(this);
        re_out.setOnClickListener(this);
        // false keeps the first avatar fetch silent; only the fetch that follows an upload shows a
        // toast.
        getImageSource(false);
    }

    /****
     * 去选择照片
     */
    private void choicePhotoWrapper(int requestId) {
        // The empty origin list preselects nothing, and single mode allows one pick, which
        // onActivityResult reads as element 0.
        ArrayList<String> originImages = new ArrayList<>();
        MultiImageSelector.create(mContext)
                .origin(originImages)
                .single() // single mode
                .start(this, requestId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQID_ALBUM:// 选择照片返回
                if (resultCode == Activity.RESULT_OK) {
                    // 相册路径数组
                    cropSaveUri = FileUtils.getImageSaveUri();
                    List<String> dataList = data.getStringArrayListExtra("select_result");
                    // The picked path is turned into a content URI because the crop intent takes
                    // its input as a URI.
                    Uri photoUri = FileUtils.getImageContentUri(mContext,
                            new File(dataList.get(0)));
                    // 剪切图片
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(photoUri, "image/*");
                    intent.putExtra("crop", "true");

                    // aspectX aspectY 是宽高的比例
                    intent.putExtra("aspectX", 1);
                    // A 1:1 aspect ratio combined with the 220x220 output below gives a square
                    // avatar.
                    intent.putExtra("aspectY", 1);

                    // outputX outputY 是裁剪图片宽高
                    intent.putExtra("outputX", 220);
                    intent.putExtra("outputY", 220);
                    intent.putExtra("scale", true);
                    // With return-data false and EXTRA_OUTPUT set, the cropped image is written to
                    // cropSaveUri rather than returned in the result intent.
                    intent.putExtra("return-data", false);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cropSaveUri);
                    intent.putExtra("outputFormat",
                            Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true); // no face detection
                    startActivityForResult(intent, REQID_CROPPHOTO);
                }
                break;
            case REQID_CROPPHOTO:// 照片剪切返回
                // The upload starts only if the crop left a file at the saved path; this case
                // decides by that file, not by resultCode.
                if (cropSaveUri != null && new File(cropSaveUri.getPath()).exists()) {
                    String imagePath1 = cropSaveUri.getPath();
                    ShowLog.i("路径", imagePath1);
                    // The server gets a timestamp name ending in .png, built by getNowTime.
                    updateInServer(imagePath1, getNowTime() + ".png");
                }
                break;
            case RESET_INFO:
                if (resultCode == Activity.RESULT_OK) {
                    getPersonalData();
                }
                break;
            case RESET_PW:
                if (resultCode == Activity.RESULT_OK) {
                    // The dialog cannot be dismissed with back, so the user has to confirm;
                    // confirming calls finishActivities3 and closes the dialog.
                    RxDialogSure rxDialogSure = new RxDialogSure(mContext);
                    rxDialogSure.getContentView().setText("密码修改成功,请重新登录");
                    rxDialogSure.setCancelable(false);
                    rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SmartParkApplication.getInstance().finishActivities3();
                            rxDialogSure.cancel();
                        }
                    });
                    rxDialogSure.show();
                }
                break;
            default:
                break;
        }
    }

    //获取个人信息
    private void getPersonalData() {
        Map<String, String> params = new HashMap<>();
        String userId = getUserID();
        // Concatenating an empty string turns a null id into the text null rather than leaving the
        // key out.
        params.put("id", userId + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/mailbox/getUserById", params, new GsonResponseHandler<PersonalBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure both fields are cleared instead of keeping earlier values.
                tv_phone.setText("");
                tv_name.setText("");
            }

            @Override
            public void onSuccess(int statusCode, PersonalBean response) {
                if (response.isSuccess()) {
                    // Only the first record of the data list is read; a null or empty name or
                    // phone clears that field.
                    if (response.getData().get(0).getTrueName() != null && !response.getData().get(0).getTrueName().equals("")) {
                        tv_name.setText(response.getData().get(0).getTrueName() + "");
                    } else {
                        tv_name.setText("");
                    }
                    if (response.getData().get(0).getMobile() != null && !response.getData().get(0).getMobile().equals("")) {
                        tv_phone.setText(response.getData().get(0).getMobile() + "");
                    } else {
                        tv_phone.setText("");
                    }
                } else {
                    tv_phone.setText("");
                    tv_name.setText("");
                }
            }
        });
    }

    /**
     * Sends the file as a multipart form with one part named file, typed image/png and carrying
     * newFileName. The token goes in the Authorization header, and the address passes through
     * ServerUrl.rewrite.
     */
    private void updateInServer(String file, String newFileName) {
        OkHttpClient client = new OkHttpClient();

        File file1 = new File(file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", newFileName, RequestBody.create(MediaType.parse("image/png"), file1))
                .build();

        Request request = new Request.Builder()
                .addHeader("Authorization", getToken())
                .url(ServerUrl.rewrite("http://203.0.113.10:4000/webApis/information/uploadImg"))
                .post(requestBody)
                .build();

        // enqueue runs the call asynchronously, and its callbacks run on an OkHttp worker thread.
        // That is why no view is touched here and the result is posted to the handler.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload is only logged; the avatar stays as it was.
                Log.e("ContentValues", "onFailure: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error status carries no file name: like a failed call, it changes nothing.
                if (!response.isSuccessful()) {
                    // The body is never read on this path, so closing the response releases its
                    // connection.
                    response.close();
                    return;
                }
                String txt = response.body().string();
                Message message = handlerData.obtainMessage();
                // what 100 is the only code MyHandler.handleMessage acts on.
                message.what = 100;
                message.obj = txt;
                handlerData.sendMessage(message);
            }
        });
    }

    /**
     * Registers the uploaded picture name against the user id (glid) with type kfqpic. On success
     * it fetches the image list again with toasts on; a failure does nothing.
     */
    private void getNetQYData(String picName) {
        Map<String, String> params = new HashMap<>();
        String userId = getUserID();
        params.put("glid", userId);
        params.put("picname", picName);
        params.put("gllx", "kfqpic");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/information/upHead", params, new GsonResponseHandler<MYBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, MYBean response) {
                getImageSource(true);
            }
        });
    }

    private void getImageSource(final boolean isToast) {
        Map<String, String> params = new HashMap<>();
        String userId = getUserID();
        params.put("glid", userId);
        params.put("gllx", "kfqpic");
        // The raw handler hands over the body as text, which is parsed below as a JSON array.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/information/getImg", params, new RawResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (isToast) {
                    ShowToast.show("图片上传失败");
                }
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                if (isToast) {
                    // The success toast is shown before parsing, so it still appears when the body
                    // holds no picture or is not valid JSON.
                    ShowToast.show("图片上传成功");
                }
                try {
                    JSONArray jsonArray = new JSONArray(response.toString());
                    // Only the first element's PICNAME is used; an empty array leaves the current
                    // avatar in place.
                    if (jsonArray.length() > 0) {
                        String picName = jsonArray.getJSONObject(0).getString("PICNAME");
                        ImageLoader.displayCircle(iv_avatar, "http://203.0.113.10:4000/upload/" + picName, R.drawable.user_icon_head);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private String getNowTime() {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        // Month, day, hour, minute and second, each two digits, followed by the milliseconds
        // padded to at least two digits. For example, 5 ms gives 05 and 123 ms gives 123.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmssSS");
        return sdf.format(date);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Clicks are dispatched by view id; an id without a case does nothing.
        switch (v.getId()) {
            case R.id.tv_version_tj://系统统计
                intent = new Intent(mContext, XTTJActivity.class);
                startActivity(intent);
                break;

            case R.id.re_avatar://头像
                choicePhotoWrapper(REQID_ALBUM);
                break;

            case R.id.re_name://用户名
                // The text currently shown becomes the starting value on the edit screen.
                String name = tv_name.getText().toString().trim();
                intent = new Intent(mContext, UpdataPersonInfoActivity.class);
                intent.putExtra("name", name);
                // The code extra separates this launch from the phone launch (phone_num); both use
                // RESET_INFO, so success on either one reloads the profile.
                intent.putExtra("code", "name");
                startActivityForResult(intent, RESET_INFO);
                break;

            case R.id.re_phone://电话
                String phone = tv_phone.getText().toString().trim();
                intent = new Intent(mContext, UpdataPersonInfoActivity.class);
                intent.putExtra("name", phone);
                intent.putExtra("name1", tv_name.getText().toString().trim());
                intent.putExtra("code", "phone_num");
                startActivityForResult(intent, RESET_INFO);
                break;

            case R.id.re_pw://修改密码
                intent = new Intent(mContext, UpdataPWActivity.class);
                String name1 = tv_name.getText().toString().trim();
                String phoneNum = tv_phone.getText().toString().trim();
                intent.putExtra("name", name1);
                intent.putExtra("phone", phoneNum);
                // A RESET_PW success does not reload the profile; it leads to the forced re-login
                // dialog in onActivityResult.
                startActivityForResult(intent, RESET_PW);
                break;

            case R.id.re_version://检测版本更新
                updateAPK();
                break;

            case R.id.re_out://退出登录
                final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
                // Confirming calls finishActivities2 and closes the dialog; cancelling only closes
                // it.
                rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SmartParkApplication.getInstance().finishActivities2();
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
                break;
        }
    }

    private void updateAPK() {
        Map<String, String> params = new HashMap<>();
        // Posts with no parameters to a separate version file and parses the reply into an
        // UpdataBean.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:8090/apk/check_version_json.txt", params, new GsonResponseHandler<UpdataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, "检查版本更新失败");
            }

            @Override
            public void onSuccess(int statusCode, UpdataBean response) {
                // Only status 1 is handled; any other status ends silently, with no toast.
                if (response.getStatus() == 1) {
                    int localVersionCode = CommentUtils.getVersionCode(mContext);
                    Log.i("本地versionCode->", "" + localVersionCode);
                    int versionCode = response.getData().getVersionCode();
                    Log.i("服务器versionCode->", "" + versionCode);
                    Log.i("APK大小->", "" + response.getData().getApksize());
                    String updataurl = response.getData().getUpdataurl();
                    Log.i("APK下载地址->", "" + updataurl);
                    String content = response.getData().getContent();
                    Log.i("APK更新说明->", "" + content);

                    // An update is offered only when the server's code is higher. For example,
                    // server 12 against local 11 starts the check, while 11 against 11 shows the
                    // up-to-date toast.
                    if (versionCode > localVersionCode) {
                        // These static fields are set before startVersionCheck, and the version
                        // dialog reads them from there.
                        CustomVersionDialogActivity.customVersionDialogIndex = 3;
                        CustomVersionDialogActivity.isCustomDownloading = false;
                        CustomVersionDialogActivity.isForceUpdate = true;
                        // Only-download mode, using the URL, title and message taken from the
                        // server reply.
                        VersionParams.Builder builder = new VersionParams.Builder().setOnlyDownload(true)
                                .setDownloadUrl(updataurl)
                                .setTitle("检测到新版本")
                                .setUpdateMsg(content);
                        builder.setShowNotification(true);
                        builder.setShowDownloadingDialog(true);
                        builder.setCustomDownloadActivityClass(VersionDialogActivity.class);
                        AllenChecker.startVersionCheck(mContext, builder.build());
                    } else {
                        ShowUtil.showToast(mContext, "当前版本为最新版本");
                    }
                }
            }
        });
    }

    /**
     * A static class holding only a weak reference, so a queued message does not keep the fragment
     * from being collected.
     */
    static class MyHandler extends Handler {
        private WeakReference<MineFragment> wrf;

        MyHandler(MineFragment fragment) {
            wrf = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MineFragment fragment = wrf.get();
            switch (msg.what) {
                case 100:
                    // the upload response is the file name wrapped in quotes
                    String txt = (String) msg.obj;
                    // A body shorter than 2 characters carries no file name: it changes nothing.
                    if (txt.length() < 2) {
                        break;
                    }
                    // Drops the first and last character: a body of "abc.png", quotes included,
                    // yields abc.png. A body of just two quotes yields an empty name.
                    String picName = txt.substring(1, txt.length() - 1);
                    fragment.getNetQYData(picName);
                    break;
            }
        }
    }
}
