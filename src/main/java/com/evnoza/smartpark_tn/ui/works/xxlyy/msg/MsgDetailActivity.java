package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import android.content.Intent;
import android.os.Bundle;

import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;

import java.util.HashMap;
import java.util.Map;

/**
 * A received notice: shown like a sent one (MsgDetailActivity2), and marked as read on the server
 * when it was unread. After that the inbox gets result code 10 with the row's "read_location".
 */
public class MsgDetailActivity extends MsgDetailActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!"1".equals(data.getReadstate())) {
            setRead();
        }
    }

    private void setRead() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + data.getId());
        map.put("readstate", "1");
        MyOkHttp.get().post(this, "http://203.0.113.10:4000/webApis/mailbox/updateCollectionMailBox", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    data.setReadstate("1");
                    Intent intent = new Intent();
                    intent.putExtra("read_location", getIntent().getIntExtra("list_location", -1));
                    setResult(10, intent);
                }
            }
        });
    }
}
