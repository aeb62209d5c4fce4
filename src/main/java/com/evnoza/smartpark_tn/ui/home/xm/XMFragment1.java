/*
 * Shows the fields of one XMBean.DataBean as text in twenty-two TextViews of the
 * activity_xm_detail1 layout. The bean comes in through the one-argument constructor. onCreateView
 * inflates the layout, has ButterKnife fill the tv fields, and then calls initView, which copies
 * each bean field into its own view, from getNums in tv1 through getContent in tv22. Nothing is
 * loaded over the network, and the views are filled once, when the view is created.
 */
package com.evnoza.smartpark_tn.ui.home.xm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

/**
 * Lint flags fragments whose constructors take arguments, because the framework recreates a
 * fragment only through its no-argument constructor; that warning is silenced here.
 */
@SuppressLint("ValidFragment")
public class XMFragment1 extends BaseFragment {
    /**
     * The bean to display. It is set only by the one-argument constructor and read once, when the
     * view is created.
     */
    XMBean.DataBean data;

    /**
     * initView reads data without a check; a fragment the system rebuilds has no data and is left
     * unfilled.
     */
    public XMFragment1() {
    }

    public XMFragment1(XMBean.DataBean data) {
        this.data = data;
    }

    /**
     * The bound fields are package-private so that the binding class in this package can assign
     * and clear them directly.
     */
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
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    TextView tv18;
    @BindView(R.id.tv19)
    TextView tv19;
    @BindView(R.id.tv20)
    TextView tv20;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    /**
     * Holds the host activity, taken when the view is created; getActivity gives null if the
     * fragment is not attached at that moment.
     */
    private Context mContext;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_xm_detail1, container, false);
        // Binding must come before initView, which writes to the tv fields; if it came later,
        // those fields would still be null at the first setText.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // A fragment built with the no-argument constructor, or given a null bean, returns the
        // inflated layout with the layout's default text.
        if (data != null) {
            initView();
        }
        return view;
    }

    /**
     * Silences the lint warning about text built by concatenation and passed to setText.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        // Every block follows one pattern. A value that passes CommentUtils.isNotEmpty is
        // concatenated onto "" so that it becomes a String whatever the getter returns. Otherwise
        // the view is set to "", so nothing is shown, whereas the monthly table shows a dash for a
        // missing value.
        if (CommentUtils.isNotEmpty(data.getNums())) {
            tv1.setText("" + data.getNums());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getName())) {
            tv2.setText("" + data.getName());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSszt())) {
            tv3.setText("" + data.getSszt());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZrdw())) {
            tv4.setText("" + data.getZrdw());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJsnx())) {
            tv5.setText("" + data.getJsnx());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJd())) {
            tv6.setText("" + data.getJd());
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getHy())) {
            tv7.setText("" + data.getHy());
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXz())) {
            tv8.setText("" + data.getXz());
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getLb())) {
            tv9.setText("" + data.getLb());
        } else {
            tv9.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSxbllb())) {
            tv10.setText("" + data.getSxbllb());
        } else {
            tv10.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBkzyld())) {
            tv11.setText("" + data.getBkzyld());
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBkfgld())) {
            tv12.setText("" + data.getBkfgld());
        } else {
            tv12.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getCc())) {
            tv13.setText("" + data.getCc());
        } else {
            tv13.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getZtz())) {
            tv14.setText("" + data.getZtz());
        } else {
            tv14.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getGzbl())) {
            tv15.setText("" + data.getGzbl());
        } else {
            tv15.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getYzxx())) {
            tv16.setText("" + data.getYzxx());
        } else {
            tv16.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZyxx())) {
            tv17.setText("" + data.getZyxx());
        } else {
            tv17.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getGgld())) {
            tv18.setText("" + data.getGgld());
        } else {
            tv18.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getKgqk())) {
            tv19.setText("" + data.getKgqk());
        } else {
            tv19.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSjkgsj())) {
            tv20.setText("" + data.getSjkgsj());
        } else {
            tv20.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJgqk())) {
            tv21.setText("" + data.getJgqk());
        } else {
            tv21.setText("");
        }
        // The last field, getContent, goes to tv22. Showing one more bean field takes a new
        // TextView in the layout, a bound field and another block like these.
        if(CommentUtils.isNotEmpty(data.getContent())){
            tv22.setText(""+data.getContent());
        }else {
            tv22.setText("");
        }

    }
}
