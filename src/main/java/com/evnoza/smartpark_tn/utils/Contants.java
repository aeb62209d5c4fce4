/*
 * Holds process-wide static settings for the app: public boolean refresh flags that start false
 * and can be changed by any code, fixed map and text sizing numbers, a mutable default coordinate
 * pair, and a long list of page paths. Every member is static, so values written here are shared
 * by all screens for the life of the process and are lost when it ends, because nothing here
 * persists them. The path constants are plain relative strings, and nothing in this class joins
 * them to a host or checks that the pages exist.
 */
package com.evnoza.smartpark_tn.utils;

public class Contants {
    /**
     * Each flag is mutable, starts false and is shared by every caller. Nothing here resets it, so
     * a flag stays true until some code writes false.
     */
    public static boolean isRefush=false;
    /**
     * The nine tab flags come in three groups of three, each with the suffixes 1, 3 and 4. They
     * are independent fields, so setting one has no effect on the others or on isRefush.
     */
    public static boolean isRefushTab_MBGZJH1=false;
    public static boolean isRefushTab_MBGZJH3=false;
    public static boolean isRefushTab_MBGZJH4=false;
    public static boolean isRefushTab_ZHKP1=false;
    public static boolean isRefushTab_ZHKP3=false;
    public static boolean isRefushTab_ZHKP4=false;
    public static boolean isRefushTab_RYKQ1=false;
    public static boolean isRefushTab_RYKQ3=false;
    public static boolean isRefushTab_RYKQ4=false;

    /**
     * These values are static final with constant initializers, so Java inlines them into every
     * class that reads them. After changing one, recompile all users, or they keep the old value.
     */
    public static final int map_dk_zoom = 16;
    public static final int map_tetx_size = 48;
    /**
     * Unlike its neighbours this size is not final. It can be changed at run time, every later
     * reader sees the new value, and it is not inlined at compile time.
     */
    public static int tabTextSize = 40;
    public static final int map_show_app = 3;
    public static final int map_show_app2 = 5;
    public static final int map_show_app_more = 100;
    /**
     * Latitude and longitude are separate mutable doubles. Code that replaces the default position
     * should set both, or readers may pair a new latitude with the old longitude.
     */
    public static double mLat=31.727447d;//默认经纬度
    public static double mLng=119.020997d;
    /**
     * The public constructor allows instances, but an instance gives access to nothing beyond the
     * static members.
     */
    public Contants(){}
    /*首页*/
    //工作日程
    public static final String menuUrl_tz = "/tz/index.html";//通知公告
    /**
     * Each menuUrl constant is a relative page path that begins with a slash and ends in .html.
     * None includes a host, scheme or query string, so the caller must supply the base address.
     */
    public static final String menuUrl_gzjh = "/work_plan/index.html";//工作计划/work_plan/index.html
    public static final String menuUrl_ztxm = "/ztxm/index.html";//在途项目
    public static final String menuUrl_ppjs = "/ppjs/index.html";//派工
    public static final String menuUrl_bgswd = "/bgswd/index.html";//办公室动态
    public static final String menuUrl_dkzt = "/dkzt/index.html";//督查督办
    public static final String menuUrl_yqcfzt = "/yqcfzt/index.html";//月清季补推
    public static final String menuUrl_rcxxwh = "/rcxx/index.html";//全局会议
    public static final String menuUrl_xxfb = "/xxfb/index.html";//信息发布
    public static final String menuUrl_fctj = "/fctj/index.html";//房产统计
    public static final String menuUrl_qygl = "/qyxx/index.html";//企业管理
    public static final String menuUrl_qysq = "/qysqfw/index.html";//企业申请(企业身份认证)
    /**
     * This is the same string as menuUrl_qysq just above, so comparing a path value cannot tell
     * the two entries apart. Change both together if they must stay on the same page.
     */
    public static final String menuUrl_qysqdf = "/qysqfw/index.html";//企业申请_地方
    public static final String menuUrl_kfqqygl = "/kfqqygl/index.html";//企业管理
    public static final String menuUrl_qygq = "/xxfb-gq/kfqgq.html";//“僵尸企业”通知公告
    public static final String menuUrl_qygqcx = "/xxfb-gq/kfqgqCx.html";//“僵尸企业”通知公告查询
    public static final String menuUrl_sqhz = "/qysqfwhz/index.html";//企业申请归集
    public static final String menuUrl_xxxm = "/xxgl/index.html";//安全信息信息管理
    public static final String menuUrl_hskjyss = "/hskjyss/index.html";//合并科技应审审核
    public static final String menuUrl_jzyxm = "/jzyxm/index.html";//军转民项目
    public static final String menuUrl_bmys = "/bmys/index.html";//部门预算
    public static final String menuUrl_czsrqk = "/czsrqk/index.html";//财政收入情况
    public static final String menuUrl_yszhsr = "/yszxsr/index.html";//预算执行收入情况
    public static final String menuUrl_zhkpxf = "/zhkpxf/index.html";//综合考评年度数据汇总
    public static final String menuUrl_zhcx = "/zhcx/index.html";//综合检查综合查询
    public static final String menuUrl_zygzbb = "/gzb/index.html";//重要工作表报
    public static final String menuUrl_gkjcbd = "/gkjcbd/index.html";//国库集中报道
    public static final String menuUrl_scbb = "/scbb/index.html";//上传报表
    public static final String menuUrl_bbjdcx = "/bbcx/index.html";//报表进度查询
    public static final String menuUrl_fmzlwh = "/fmzl/index.html";//发明专利维护
    public static final String menuUrl_yszxzc = "/yszxzc/index.html";//预算执行支出情况
    public static final String menuUrl_xjsh = "/xjsh/index.html";//项目审核
    public static final String menuUrl_wjcy = "/wjcy/index.html";//外架存员
    /**
     * The pages from here to menuUrl_bghjb share the jblc directory and differ only in file name,
     * so moving that directory means updating all six together.
     */
    public static final String menuUrl_jbjl = "/jblc/index.html";//季报经理流程
    public static final String menuUrl_dzbhz = "/jblc/dzbindex.html";//党支部季报汇总
    public static final String menuUrl_gwhzb = "/jblc/zbindex.html";//关委会季报
    public static final String menuUrl_ldjb = "/jblc/ldindex.html";//领导季报
    public static final String menuUrl_jbsp = "/jblc/spindex.html";//季报审批
    public static final String menuUrl_bghjb = "/jblc/ldbgindex.html";//党委书记季报汇总
    /**
     * From here to menuUrl_zhzf the paths carry no inline label, and the constant name is the only
     * key tying each one to its caller.
     */
    public static final String menuUrl_dlxx = "/map/index.html";
    public static final String menuUrl_dqfwz = "/dqfwz/index.html";
    public static final String menuUrl_tzsb = "/tzsb/index.html";
    public static final String menuUrl_xxtz = "/xxtz/index.html";
    public static final String menuUrl_zdjbd = "/zdjbd/index.html";
    public static final String menuUrl_zdxmsc = "/zdxmsc/index.html";
    public static final String menuUrl_zdxmtj = "/xmtjgl/index.html";
    public static final String menuUrl_zhzf = "/zfj/index.html";


    public static final String menuUrl_gzrb = "/gzrb/index.html";
    /**
     * This is the same string as menuUrl_gzrb, so both constants open the same page and an
     * equality check on the value cannot separate them.
     */
    public static final String menuUrl_gzrb2 = "/gzrb/index.html";//人力工资软件(一期)
    public static final String menuUrl_yqzt = "/lygl/index.html";//员工管理(人为自由离职)
    public static final String menuUrl_yfjgwh = "/yfjg/index.html";//研发机构维护
    public static final String menuUrl_mbgzjhhz = "/mbgzjhhz/index.html";//目标工作计划质量情况汇总表
    public static final String menuUrl_rlzyxxfb = "/rlzyxxfb/index.html";//人力资源信息发布
    public static final String menuUrl_ycsq = "/ycsq/index.html";//公务车异常规则申请审批
    public static final String menuUrl_ycsh = "/ycsh/index.html";//公务车异常规则审核审批
    public static final String menuUrl_sgjf = "/sgjf/index.html";//事故警服审核审批
    public static final String menuUrl_jxkhNdtj = "/jxkhNdtj/index.html";//継效考核各类人员年度汇总
    public static final String menuUrl_jxkhBmtj = "/jxkhBmtj/index.html";//継效考核月度部门汇总
    public static final String menuUrl_jdzldNdtj = "/dzldNdtj/index.html";//季度领班量和年底

    public static final String menuUrl_checkcollect = "/check-collect/index.html";                  //审核-部员工集体审核
    public static final String menuUrl_checkldsh = "/check-ldsh/index.html";                        //审核-部员工领导审核
    public static final String menuUrl_checkbgs = "/check-bgs/index.html";                          //审核-办公室审核
    public static final String menuUrl_checkfzr = "/check-fzr/index.html";                           //审核-部负责人审核评级
    public static final String menuUrl_checkjhtx = "/check-jhtx/index.html";                        //审核-部计划提醒
    public static final String menuUrl_generalcollect = "/general-collect/index.html";              //总经理-部员工集体审核
    public static final String menuUrl_generalldsh = "/general-ldsh/index.html";                    //总经理-部员工领导审核/generalldsh2
    public static final String menuUrl_generalfzr = "/general-fzr/index.html";                       //总经理-部负责人审核评级
    public static final String menuUrl_generalkptx = "/general-kptx/index.html";                     //总经理-考评提醒
    /**
     * From here to menuUrl_generalzzrsj the pages share the general-ldsh directory with
     * menuUrl_generalldsh and differ only in file name, so renaming that directory affects all of
     * them.
     */
    public static final String menuUrl_generaljf = "/general-ldsh/jfindex.html";                     //总经理-片区经理集体
    public static final String menuUrl_generalcz = "/general-ldsh/czindex.html";                     //总经理-财政评级
    public static final String menuUrl_generallfgdsh = "/general-ldsh/bgsindex.html";              //总经理-剩余考核分管部室
    public static final String menuUrl_generaljgw = "/general-ldsh/jgwindex.html";                  //总经理-监管服务
    public static final String menuUrl_generalgj = "/general-ldsh/gjindex.html";                    //总经理-国际企业
    public static final String menuUrl_generalzs = "/general-ldsh/zsindex.html";                    //总经理-征收部
    public static final String menuUrl_generalzzrsj = "/general-ldsh/zzrsjindex.html";            //总经理-负责人
    public static final String menuUrl_planfzr = "/plan-fzr/index.html";                            //计划-负责人领导考核
    public static final String menuUrl_planjhtx = "/plan-jhtx/index.html";                          //计划-计划提醒
    public static final String menuUrl_plancollect = "/plan-collect/index.html";                    //计划-部员工领导考核
    public static final String menuUrl_planzzrsj = "/plan-zzrsj/index.html";                        //计划-部负责人领导考核
    /**
     * The d_ constants mirror earlier names and point to a sibling directory with 2 appended. For
     * example, d_menuUrl_checkcollect uses /check-collect2/ where menuUrl_checkcollect uses
     * /check-collect/, and a change to one family does not carry over to the other.
     */
    public static final String d_menuUrl_checkcollect = "/check-collect2/index.html";
    public static final String d_menuUrl_checkldsh = "/check-ldsh2/index.html";
    public static final String d_menuUrl_checkbgs = "/check-bgs2/index.html";
    public static final String d_menuUrl_checkfzr = "/check-fzr2/index.html";
    public static final String d_menuUrl_checkjhtx = "/check-jhtx2/index.html";
    public static final String d_menuUrl_generalcollect = "/general-collect2/index.html";
    public static final String d_menuUrl_generalldsh = "/general-ldsh2/index.html";
    public static final String d_menuUrl_generalfzr = "/general-fzr2/index.html";
    public static final String d_menuUrl_generalkptx = "/general-kptx2/index.html";
    public static final String d_menuUrl_planfzr = "/plan-fzr2/index.html";
    public static final String d_menuUrl_planjhtx = "/plan-jhtx2/index.html";
    public static final String d_menuUrl_planzzrsj = "/plan-zzrsj2/index.html";
    public static final String d_menuUrl_zhkpxf = "/zhkpxf2/index.html";
    public static final String d_menuUrl_dzldkhjjff = "/dzldkhjjff2/index.html";
    public static final String d_menuUrl_jxkhjg = "/jxkhjg2/index.html";
    public static final String d_menuUrl_dzldsh = "/dzldsh2/index.html";
    public static final String d_menuUrl_dzldjxkhyjj = "/dzldjxkhyjj2/index.html";
    /**
     * This directory is jxkh-jjff2, with a hyphen, while d_menuUrl_jxkhyjj below uses jxkhyjj2
     * without one, so the paths cannot be built from the constant names by a rule.
     */
    public static final String d_menuUrl_jxkhjjff = "/jxkh-jjff2/index.html";///jxkh-jjff2/index.html
    public static final String d_menuUrl_jxkhyjj = "/jxkhyjj2/index.html";
    public static final String d_menuUrl_bbjdcx = "/bbcx2/index.html";                              //报表进度查询/bbcx2/index.html
//评效用
    public static final String menuUrl_gzzb = "/gzzb/index.html";//工作指标设定
    public static final String menuUrl_gcxmgl = "/gcxmgl/index.html";//工程项目管理
    public static final String menuUrl_jfsj = "/jjsj/index.html";//纪发数据处理
    public static final String menuUrl_gxjswh = "/gxjs/index.html";//高新技术
    public static final String menuUrl_dzzqkjg = "/dzzqkjg/index.html";//当周情况-结果
    public static final String menuUrl_dzldjxkhyjj = "/dzldjxkhyjj/index.html";//当周领导绩效考核与意见建议
    public static final String menuUrl_dzldkhjjck = "/dzldkhjjck/index.html";//当周领班绩效查看
    public static final String menuUrl_dzldkhjjff = "/dzldkhjjff/index.html";//当周领班绩效分发
    public static final String menuUrl_jfsjtj = "/jfData/index.html";//评效用-员工绩效数据
    /**
     * 消息提醒
     */
    public static final String menuUrl_xjsq = "/xjsq/index.html";//下级申请审批
    public static final String menuUrl_dzldsh = "/dzldsh/index.html";//绩效考核-当周领班考核审核
    /**
     * This page shares the zhkpxf directory with menuUrl_zhkpxf but opens lookList.html instead of
     * index.html.
     */
    public static final String menuUrl_zhkpxflook = "/zhkpxf/lookList.html";
public static final String menuUrl_zhkpxf_jw = "/zhkpxf-jw/index.html";
    /**
     * The -jw variants use a sibling directory with the same base name, as this one does with
     * menuUrl_jxkhjg on the next line.
     */
    public static final String menuUrl_jxkhjgjw = "/jxkhjg-jw/index.html";//绩效考核-月绩考核结果(局外)
    public static final String menuUrl_jxkhjg = "/jxkhjg/index.html";//绩效考核-月绩考核结果
    public static final String menuUrl_jxkhjjff = "/jxkh-jjff/index.html";
    public static final String menuUrl_jxkhyjj = "/jxkhyjj/index.html";
    /**
     * menuUrl_xm and menuUrl_xmgl point to different directories, xmgl-new and xmgl, so they open
     * different pages despite their similar names.
     */
    public static final String menuUrl_xm = "/xmgl-new/index.html";//项目申请-项目管理
    public static final String menuUrl_xmgl = "/xmgl/index.html";
    public static final String menuUrl_qyxm = "/qyxm/index.html";//项目申请-企业项目申报信息
    public static final String menuUrl_qqxm = "/qqxm/index.html";//项目申请-企聘项目可选项目
    public static final String menuUrl_xdlcyyss = "/xdlcyyss/index.html";//评效用-小电量各部差异原因表
    public static final String menuUrl_whcycyyss = "/whcycyyss/index.html";//评效用-外汇存差异率上事表
    public static final String menuUrl_gsfwqyss = "/gsfwqyss/index.html";//税务主管局审核意见
}
