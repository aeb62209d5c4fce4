/*
 * Shows the detail screen for one project row, handed over in the "data" intent extra, as two tabs
 * in a ViewPager. onCreate reads the row before initView because both tab fragments are built with
 * it. The back button only finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.views.bar.ViewPagerAdapter;

import java.util.ArrayList;

public class XMGLXQActivity extends BaseActivity {

    private TabLayout tabLayout;//tabLayout
    private ViewPager viewPager;//viewpager
    private ArrayList<Fragment> fragments = new ArrayList<>();//fragment数组
    private String[] titles = {"项目申报情况", "项目办理情况"};//tab标题
    private ViewPagerAdapter pagerAdapter;//ViewPager适配器
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The row passed from the list screen; getSerializableExtra gives null if the extra is absent.
     */
    XMGLBean.DataBean data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xm_xq);
        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read before initView, which passes it to both fragments.
        data= (XMGLBean.DataBean) getIntent().getSerializableExtra("data");
        initView();

    }

    private void initView() {
        //实例化tabLayout和viewpager
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        //fragments数组添加数据
        fragments.add(new XMGLXQFragment1(data));
        fragments.add(new XMGLXQFragment2(data));

        //给tablayout添加新的选项卡标签
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewPager, false);//将TabLayout和ViewPager关联起来。

        //实例化适配器并设置
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        //循环注入标签
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
