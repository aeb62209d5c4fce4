/*
 * Shows one YQZTMAPBean.DataBean record: sixteen text fields plus a grid of pictures loaded from
 * the server. The record comes from the constructor or, failing that, from the host activity's
 * intent extra "data". onCreateView then runs initView and getPic only when a record was found.
 * getPic posts the record's id with type "yq", builds a full URL for each returned file name into
 * picList, and attaches a PicAdapter over that list. Tapping a grid cell opens NewsPicActivity
 * with the tapped position and the whole picList.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.LcPicBean;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.addyqzt.PicAdapter;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.MyGridView;
import com.evnoza.smartpark_tn.views.NewsPicActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class YQZTFragment1 extends BaseFragment {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.gridview)
    MyGridView gridview;

    /**
     * Set by the one-argument constructor; it stays null after the no-argument constructor until
     * onCreateView reads the intent.
     */
    YQZTMAPBean.DataBean data;

    Context mContext;
    /**
     * Shared by getPic, which fills it and hands it to PicAdapter, and by the grid click listener,
     * which passes it to NewsPicActivity.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * The record comes in through the constructor, not arguments. When the system rebuilds the
     * fragment, data is read from the host's intent.
     */
    public YQZTFragment1() {
    }

    /**
     * Used when the caller already holds the record; onCreateView then skips the intent lookup.
     */
    public YQZTFragment1(YQZTMAPBean.DataBean data1) {
        data = data1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_yqmap_xq1, container, false);
        // Binding must follow inflation because the view fields are looked up inside this inflated
        // view.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        if (data == null) {
            // Fallback for the no-argument constructor; if the intent has no such extra either,
            // data stays null and the screen is left unfilled.
            data = (YQZTMAPBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        gridview.setFocusable(false);
        // Both calls dereference data, so they are skipped entirely when no record is available.
        if (data != null) {
            initView();
            getPic();
        }

        return view;
    }

    private void getPic() {

        Map<String, String> params = new HashMap<>();
        // The record's id goes under zbId, sent together with the fixed type "yq".
        params.put("zbId", "" + data.getId());
        params.put("type", "yq");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList",
                params,
                new GsonResponseHandler<LcPicBean>() {
                    @Override
                    public void onSuccess(int statusCode, LcPicBean response) {
                        if (response.isSuccess()) {
                            // With no files the grid gets no adapter and shows nothing.
                            if (response.getData().size() > 0) {

                                for (int i = 0; i < response.getData().size(); i++) {
                                    // Each stored file name is appended to the upload base
                                    // address, so a name "a.jpg" becomes that base followed by
                                    // "a.jpg".
                                    String pic = "http://203.0.113.10:4000/upload/" + response.getData().get(i).getNewName();
                                    picList.add(pic);
                                }

                                // The adapter is created once after all URLs are collected, over
                                // the same picList instance that the click listener later sends.
                                PicAdapter picAdapter = new PicAdapter(mContext, picList);
                                gridview.setAdapter(picAdapter);
                            }
                        }
                    }

                    // Failures are ignored, so the grid simply stays empty.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // All sixteen fields follow the same rule: the value as text when CommentUtils.isNotEmpty
        // accepts it, "-" otherwise.
        if (CommentUtils.isNotEmpty(data.getZtmc())) {
            tv1.setText("" + data.getZtmc());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZwz())) {
            tv2.setText("" + data.getZwz());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZcydw())) {
            tv3.setText("" + data.getZcydw());
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZcqr())) {
            tv4.setText("" + data.getZcqr());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZmj())) {
            tv5.setText("" + data.getZmj());
        } else {
            tv5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZxzmj())) {
            tv6.setText("" + data.getZxzmj());
        } else {
            tv6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZzj())) {
            tv7.setText("" + data.getZzj());
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZcg())) {
            tv8.setText("" + data.getZcg());
        } else {
            tv8.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZzz())) {
            tv9.setText("" + data.getZzz());
        } else {
            tv9.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZxfdj())) {
            tv10.setText("" + data.getZxfdj());
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZzju())) {
            tv11.setText("" + data.getZzju());
        } else {
            tv11.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZzq())) {
            tv12.setText("" + data.getZzq());
        } else {
            tv12.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZdt())) {
            tv13.setText("" + data.getZdt());
        } else {
            tv13.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZgd())) {
            tv14.setText("" + data.getZgd());
        } else {
            tv14.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZqt())) {
            tv15.setText("" + data.getZqt());
        } else {
            tv15.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZfzr())) {
            tv16.setText("" + data.getZfzr());
        } else {
            tv16.setText("-");
        }

        // Set here rather than in getPic, so the listener already exists when the pictures arrive.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(mContext, NewsPicActivity.class);
                // The position goes as a String, so tapping the third picture sends "2".
                intent.putExtra("position", "" + i);
                // The cast holds because picList is created as an ArrayList.
                intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList);
                startActivity(intent);

            }
        });

    }
}
