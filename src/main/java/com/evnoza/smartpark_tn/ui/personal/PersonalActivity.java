/*
 * Runs the user's profile screen. On creation it loads the name, phone and avatar from the server.
 * From here the user can change the avatar, edit the name, phone or password in other screens,
 * check for an app update, or log out. Changing the avatar is a chain of steps: the image selector
 * result (REQID_ALBUM) starts the system crop, and the crop result (REQID_CROPPHOTO) uploads the
 * file on an OkHttp background thread. MyHandler brings the reply back to the main thread,
 * getNetQYData records the new name, and getImageSource reloads the picture.
 */
package com.evnoza.smartpark_tn.ui.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.SmartParkApplication;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.UpdataBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.ServerUrl;
import com.evnoza.smartpark_tn.net.RawResponseHandler;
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
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;

    @BindView(R.id.re_avatar)
    RelativeLayout re_avatar;
    @BindView(R.id.re_version)
    RelativeLayout re_version;
    @BindView(R.id.re_name)
    RelativeLayout re_name;
    @BindView(R.id.re_phone)
    RelativeLayout re_phone;
    @BindView(R.id.re_pw)
    RelativeLayout re_pw;
    @BindView(R.id.re_out)
    RelativeLayout re_out;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_version_tj)
    RelativeLayout tv_version_tj;
    /**
     * Set to this activity in onCreate before initView runs, because every request, dialog and
     * intent below takes it.
     */
    Context mContext;
    private String imageName;

    /**
     * Static, so the crop target chosen in the REQID_ALBUM branch is still readable when the
     * REQID_CROPPHOTO result arrives; each new pick replaces it.
     */
    private static Uri cropSaveUri;
    /**
     * Holds only a weak reference to this activity, so an upload reply that arrives after the
     * activity is gone is dropped instead of touching its views.
     */
    private MyHandler handlerData = new MyHandler(this);


    public static final int REQID_ALBUM = 9528;  //单选图片的请求id
    public static final int REQID_CROPPHOTO = 9529;  //裁剪照片的请求id
    /**
     * Request codes that route results in onActivityResult. All four values differ, and both the
     * name editor and the phone editor use RESET_INFO.
     */
    private static final int RESET_INFO = 4;
    private static final int RESET_PW = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView so the annotated views exist, and before
        // initView, which dereferences them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getPersonalData();
    }
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("个人中心");
        String versionName = CommentUtils.getVersionName(mContext);
        tv_version.setText("V" + versionName);
        tv_version_tj.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        re_avatar.setOnClickListener(this);
        re_name.setOnClickListener(this);
        re_phone.setOnClickListener(this);
        re_pw.setOnClickListener(this);
        re_avatar.setOnClickListener(this);
        re_version.setOnClickListener(this);
        re_out.setOnClickListener(this);
        getImageSource(false);
    }
    /**
     * Opens the image selector in single-pick mode with an empty preselection. The chosen path
     * comes back to onActivityResult under requestId, which is REQID_ALBUM from the avatar row.
     */
    private void choicePhotoWrapper(int requestId) {
        ArrayList<String> arrayList = new ArrayList<>();
        MultiImageSelector.create(this)
                .origin(arrayList)
                .single()
                .start(this, requestId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on requestCode. Any other code does nothing.
        switch (requestCode) {
            //当我们拿到图片的地址之后
            case REQID_ALBUM:
                if (resultCode == RESULT_OK) {
                    // A fresh save URI is taken before the crop starts, so the REQID_CROPPHOTO
                    // branch knows where to look for the cropped file.
                    cropSaveUri = FileUtils.getImageSaveUri();

                    // Only the first path from the selector's "select_result" list is used, since
                    // the selector ran in single mode.
                    List<String> path = data.getStringArrayListExtra("select_result");
                    // Asks for a square 1:1 crop scaled to 220 by 220 and written as JPEG to
                    // cropSaveUri. With "return-data" false, the image is not carried back inside
                    // the result intent.
                    Intent intent2 = new Intent("com.android.camera.action.CROP");
                    intent2.setDataAndType(FileUtils.getImageContentUri(this, new File(path.get(0))), "image/*");
                    intent2.putExtra("crop", "true");
                    intent2.putExtra("aspectX", 1); // 裁剪框比例
                    intent2.putExtra("aspectY", 1);
                    intent2.putExtra("outputX", 220); // 输出图片大小
                    intent2.putExtra("outputY", 220);
                    intent2.putExtra("scale", true);
                    intent2.putExtra("return-data", false);
                    intent2.putExtra("output", cropSaveUri);
                    intent2.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent2.putExtra("noFaceDetection", true);
                    startActivityForResult(intent2, REQID_CROPPHOTO);
                }
                break;

            case REQID_CROPPHOTO:
                // Instead of checking resultCode, this branch relies on a file existing at
                // cropSaveUri. If the URI is null or no file is there, nothing is uploaded.
                if (cropSaveUri != null && new File(cropSaveUri.getPath()).exists()) {
                    String path = cropSaveUri.getPath();
                    ShowLog.i("路径", path);
                    // The upload name is the getNowTime stamp plus ".png".
                    updateInServer(path, getNowTime() + ".png");
                }
                break;
            case RESET_PW:
                if (resultCode == RESULT_OK) {
                    // Once the password editor reports success, a dialog that cannot be dismissed
                    // makes the user confirm. Confirming calls finishActivities3 on the
                    // application and then closes the dialog.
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
            case RESET_INFO:
                if (resultCode == RESULT_OK) {
                    // The editor reported a change, so the text is fetched again from the server
                    // rather than read from the result intent.
                    getPersonalData();
                }
                break;
        }
    }
    /**
     * Fetches the user by getUserID() and fills the name and phone rows. A failed request or a
     * response that is not a success blanks both fields. Only the first element of data is read.
     */
    private void getPersonalData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/mailbox/getUserById", params, new GsonResponseHandler<PersonalBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {

                tv_phone.setText("");
                tv_name.setText("");
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(int statusCode, PersonalBean response) {
                if (response.isSuccess()) {
                    // Each field shows the server value only when it is non-null and non-empty;
                    // otherwise it is set to an empty string.
                    if (response.getData().get(0).getTrueName() != null && !response.getData().get(0).getTrueName().equals("")) {
                        tv_name.setText("" + response.getData().get(0).getTrueName());
                    } else {
                        tv_name.setText("");
                    }
                    if (response.getData().get(0).getMobile() != null && !response.getData().get(0).getMobile().equals("")) {
                        tv_phone.setText("" + response.getData().get(0).getMobile());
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
    /*上传图片到服务器*/
    private void updateInServer(String path, String pngName) {
        // Builds its own OkHttpClient instead of going through MyOkHttp, so the multipart body,
        // the Authorization header from getToken() and the ServerUrl.rewrite address are all set
        // here.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //因为这里是上传单张的图片 所以使用以下方法就好
        //下面是上传服务器时  需要绑定的参数
        File file = new File(path);
        // The file is declared as image/png and sent as the form field "file" under pngName.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", pngName, fileBody)
                .build();
        //下面是开启请求的过程（POST）
        Request request = new Request.Builder()
                .addHeader("Authorization", getToken())
                .url(ServerUrl.rewrite("http://203.0.113.10:4000/webApis/information/uploadImg"))
                .post(requestBody)
                .build();
        // enqueue delivers callbacks on an OkHttp background thread, so the reply is handed to
        // handlerData rather than touching views here. A network failure is only logged.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("ContentValues", "onFailure: " + e);

            }
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // An error status carries no file name: like a failed call, it changes nothing.
                if (!response.isSuccessful()) {
                    // Closing the unread response releases its connection.
                    response.close();
                    return;
                }
                // The whole body is read as a string. what 100 is the code MyHandler switches on.
                String res = response.body().string();
                Message msgData = handlerData.obtainMessage();
                msgData.what = 100;
                msgData.obj = res;
                handlerData.sendMessage(msgData);
            }
        });
    }

    //去掉上传返回内容首尾的字符后更新头像
    static class MyHandler extends Handler {

        /**
         * Weak, so a message still pending does not keep a finished activity in memory.
         */
        private WeakReference<PersonalActivity> weakReference;

        MyHandler(PersonalActivity personalActivity) {
            weakReference = new WeakReference<>(personalActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalActivity personalActivity = weakReference.get();
            if (personalActivity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    String picName = (String) msg.obj;

                    // A body shorter than 2 characters carries no file name: it changes nothing.
                    if (picName.length() < 2) {
                        break;
                    }
                    // Removes the first and last character of the body. For example, the
                    // 7-character body "a.png" with its surrounding quotes becomes a.png through
                    // substring(1, 6).
                    picName = picName.substring(1, picName.length() - 1);
                    personalActivity.getNetQYData(picName);
            }
        }
    }
    /*更新头像到数据库*/
    private void getNetQYData(String picName) {
        Map<String, String> params = new HashMap<>();
        params.put("glid", getUserID());
        params.put("picname", picName);
        params.put("gllx", "kfqpic");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/information/upHead", params, new GsonResponseHandler<MYBean>() {

            @Override
            public void onSuccess(int statusCode, MYBean response) {
                getImageSource(true);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }
    /*请求服务器头像更新*/
    private void getImageSource(boolean isToast) {
        Map<String, String> params = new HashMap<>();
        params.put("glid", getUserID());
        params.put("gllx", "kfqpic");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/information/getImg", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                if (isToast) {
                    ShowToast.show("图片上传成功");
                }
                try {
                    JSONArray jsonArray = new JSONArray(response.toString());
                    // An empty array leaves the current image unchanged. A body that is not a JSON
                    // array only prints a stack trace.
                    if (jsonArray.length() > 0) {
                        String picName = jsonArray.getJSONObject(0).getString("PICNAME");
                        ImageLoader.displayCircle(iv_avatar, "http://203.0.113.10:4000/upload/" + picName, R.drawable.user_icon_head);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (isToast)
                    ShowToast.show("图片上传失败");
            }
        });
    }

    private String getNowTime() {//得到当前时间
        Date date = new Date(System.currentTimeMillis());
        // Pattern: two-digit month, day, hour, minute and second, then milliseconds with at least
        // two digits. A time of 5 ms gives "05" and 123 ms gives "123".
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmssSS");
        return sdf.format(date);
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id. Each row registered in initView has its own case.
        switch (v.getId()) {
            case R.id.tv_version_tj:
                startActivity(new Intent(mContext, XTTJActivity.class));
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.re_avatar:
                choicePhotoWrapper(REQID_ALBUM);
                break;
            case R.id.re_name:
                // The name editor gets the current name under "name" and the code "name". The
                // phone case below passes the phone under "name", the name under "name1" and the
                // code "phone_num". Both return RESET_INFO.
                String name = tv_name.getText().toString().trim();
                Intent intent = new Intent(mContext, UpdataPersonInfoActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("code", "name");
                startActivityForResult(intent, RESET_INFO);
                break;
            case R.id.re_phone:
                String phone = tv_phone.getText().toString().trim();
                intent = new Intent(mContext, UpdataPersonInfoActivity.class);
                intent.putExtra("name", phone);
                intent.putExtra("name1", tv_name.getText().toString().trim());
                intent.putExtra("code", "phone_num");
                startActivityForResult(intent, RESET_INFO);
                break;

            case R.id.re_pw:
                // The password editor gets the shown name and phone. Its RESET_PW result triggers
                // the re-login dialog in onActivityResult.
                intent = new Intent(mContext, UpdataPWActivity.class);
                intent.putExtra("name", tv_name.getText().toString().trim());
                intent.putExtra("phone", tv_phone.getText().toString().trim());
                startActivityForResult(intent, RESET_PW);
                break;
            case R.id.re_version:
                updateAPK();
                break;
            case R.id.re_out:
                // Logout first asks for confirmation. Confirm calls finishActivities2 and closes
                // the dialog; cancel only closes it.
                RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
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
    /**
     * apk检测更新
     */
    private void updateAPK() {
        // Posts an empty map to fetch the version description. Only a status of 1 is acted on; any
        // other status shows nothing.
        HashMap<String, String> map = new HashMap<>();
        MyOkHttp.get().post(PersonalActivity.this, "http://203.0.113.10:8090/apk/check_version_json.txt", map, new GsonResponseHandler<UpdataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, "检查版本更新失败");
            }
            @Override
            public void onSuccess(int statusCode, UpdataBean response) {
                if (response.getStatus() == 1) {
                    int versionCode = CommentUtils.getVersionCode(mContext);
                    Log.i("本地versionCode->", versionCode + "");
                    int serverversionCode = response.getData().getVersionCode();
                    Log.i("服务器versionCode->", serverversionCode + "");
                    Log.i("APK大小->", response.getData().getApksize() + "");
                    String updataurl = response.getData().getUpdataurl();
                    Log.i("APK下载地址->", updataurl + "");
                    String updatacontent = response.getData().getContent();
                    Log.i("APK更新说明->", updatacontent + "");
                    //接着进行对比 如果本地版本小于服务器版本 则链接下载
                    if (serverversionCode > versionCode) {
                        VersionParams.Builder builder = new VersionParams.Builder();
                        // These are static fields on the dialog class, set before the check
                        // starts. They stay set for any later use of that class in the same
                        // process.
                        CustomVersionDialogActivity.customVersionDialogIndex = 3;
                        CustomVersionDialogActivity.isCustomDownloading = false;
                        CustomVersionDialogActivity.isForceUpdate = true;
                        // Download-only mode uses the URL and message from the response, shows a
                        // progress notification and a downloading dialog, and hands control to
                        // AllenChecker.
                        builder.setOnlyDownload(true)
                                .setDownloadUrl(updataurl)
                                .setTitle("检测到新版本")
                                .setUpdateMsg(updatacontent);
                        builder.setShowNotification(true);//是否显示下载进度通知
                        builder.setShowDownloadingDialog(true);//是否显示下载中对话框
                        builder.setCustomDownloadActivityClass(VersionDialogActivity.class);
                        AllenChecker.startVersionCheck(PersonalActivity.this, builder.build());
                    } else {
                        ShowUtil.showToast(mContext, "当前版本为最新版本");
                    }
                }
            }
        });
    }
}
