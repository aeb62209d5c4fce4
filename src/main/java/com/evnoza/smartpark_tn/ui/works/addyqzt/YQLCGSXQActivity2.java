package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.os.Bundle;

import com.google.gson.Gson;

/**
 * The company detail of YQLCGSXQActivity for a company that YQXQActivity hands on as a
 * YQZTBean1 record: the same fields, so it is carried over to the YQZTBean3 form that the
 * detail reads.
 */
public class YQLCGSXQActivity2 extends YQLCGSXQActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Gson gson = new Gson();
        getIntent().putExtra("data", gson.fromJson(gson.toJson(getIntent().getSerializableExtra("data")),
                YQZTBean3.DataBean.ParkCompanyListBean.class));
        super.onCreate(savedInstanceState);
    }
}
