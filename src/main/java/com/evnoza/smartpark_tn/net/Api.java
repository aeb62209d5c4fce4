/*
 * Central table of server route strings. Each field is a public static final String built by
 * appending a path to one of two bases. url_host_apk prefixes only the two .txt files under /apk/.
 * url_host prefixes every other route except bmry, which spells out its full literal. The class
 * holds no other state or behaviour, and every field is a compile-time constant, so readers
 * receive the folded value inlined. Several differently named fields resolve to the very same
 * route, so editing one never moves its twins.
 */
package com.evnoza.smartpark_tn.net;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but nothing needs an
 * instance: every field is static and is read through the class name, as in Api.login.
 */
public class Api {
  /**
   * Differs from url_host only in port, so the two /apk/ routes resolve to another port than every
   * /webApis route. Both bases must stay above any field that uses them by simple name, since an
   * earlier use would be an illegal forward reference.
   */
  public static final String url_host_apk = "http://203.0.113.10:8090";
    /**
     * Because every field below is a constant expression, javac folds url_host plus the path into
     * one literal. It also copies that literal into each class that reads the field, so after
     * changing this value the callers must be recompiled too.
     */
    public static final String url_host = "http://203.0.113.10:4000";
  /**
   * Like url_swipper, names a static .txt file under /apk/ rather than a /webApis path; with a
   * base of B it resolves to B/apk/check_version_json.txt.
   */
  public static final String url_updata_apk = url_host_apk + "/apk/check_version_json.txt";
  public static final String url_swipper = url_host_apk + "/apk/swipper.txt";

  /**
   * 登录接口
   */
  public static final String login = url_host + "/webApis/toLogin";

  /*
  上传图片接口
   */
  public static final String updata_img = url_host + "/webApis/information/uploadImg";
  /**
   * Targets upHead, not uploadImg, so it is a separate server method from updata_img despite the
   * shared information segment.
   */
  public static final String updata_img2 = url_host + "/webApis/information/upHead";
  /**
   * Ends with a slash and names a directory, so concatenating a file name gives that file's
   * address: updata_img3 + "a.png" yields url_host + "/upload/a.png". img_show holds the same
   * string, and rlzyxxfb_list_files_down aliases this field.
   */
  public static final String updata_img3 = url_host + "/upload/";
  public static final String img_get = url_host + "/webApis/information/getImg";
  /**
   * Equal in value to updata_img3 but declared separately, so changing one leaves the other on the
   * old path.
   */
  public static final String img_show = url_host + "/upload/";


  public static final String url_personal_info = url_host + "/webApis/mailbox/getUserById";
  public static final String updata_personal = url_host + "/webApis/updateUser/updateUser";

  //7个分模块接口
  public static final String work_ke_fm_list = url_host + "/webApis/fmzl/getcompanyList";
  /**
   * All seven work_ke_* routes share the /webApis/fmzl/ segment, as do jf_ppjs and jf_ppjsxq
   * further down, so renaming that server segment means editing nine fields.
   */
  public static final String work_ke_rc_list = url_host + "/webApis/fmzl/getcompanyrcList";
  public static final String work_ke_yf_list = url_host + "/webApis/fmzl/getcompanyyfList";
  public static final String work_ke_fmzls_list = url_host + "/webApis/fmzl/getFmzlList";
  public static final String work_ke_rcs_list = url_host + "/webApis/fmzl/getRcxxList";
  public static final String work_ke_yfs_list = url_host + "/webApis/fmzl/getYfjgList";
  public static final String work_ke_gxjss_list = url_host + "/webApis/fmzl/getGxjsList";

  /*
    企业管理模块模块
   */
  public static final String qygl_list = url_host + "/webApis/company/getKfqCompanyInfo";
  public static final String qygl_list_bc = url_host + "/webApis/company/updateKfqCompanyInfo";
  public static final String qygl_list_kpns = url_host + "/webApis/company/getFbAll";
  public static final String qygl_list_jbxx = url_host + "/webApis/company/getKfqInfoById";
  public static final String qygl_list_sc1 = url_host + "/webApis/company/delYfjg";
  public static final String qygl_list_sc2 = url_host + "/webApis/company/delKfqqygl_zib";
  public static final String qygl_list_isexit1 = url_host + "/webApis/company/isexist";
  /**
   * Posts to the company controller (insertKfqqygl_tp), not to any of the image routes at the top;
   * zhzf_sczp follows the same _tp pattern on its own controller.
   */
  public static final String qygl_pic_upload = url_host + "/webApis/company/insertKfqqygl_tp";

  //首页模块接口
  public static final String rlzyxxfb_list = url_host + "/webApis/rlzyxxfb/getRlzyxxfb";
  public static final String rlzyxxfb_list_files = url_host + "/webApis/Theattachment/getFiles";
  /**
   * Aliases updata_img3 instead of repeating the path; the alias is still a constant expression,
   * so it folds to the same string, and it must stay below updata_img3.
   */
  public static final String rlzyxxfb_list_files_down = updata_img3;
  /**
   * These three park routes and the work_map_yqzt* routes share the park controller but call
   * different methods (getParkList versus getParkAllList, getBuildingItemList versus
   * getBuildingItemByParkIdList), so they are not aliases.
   */
  public static final String yqzt_park_list = url_host + "/webApis/park/getParkList";
  public static final String yqzt_build_list = url_host + "/webApis/park/getBuildingItemList";
  public static final String yqzt_floor_list = url_host + "/webApis/park/getFloorList";

  /**
   * getDepts here and getDept in bmry differ by one letter and are separate routes on the
   * permission controller.
   */
  public static final String bm_all = url_host + "/webApis/permission/getDepts";
  public static final String xx_contacts = url_host + "/webApis/mailbox/getAllUser";

  //写邮件
  public static final String xx_send = url_host + "/webApis/mailbox/insertMailBox";
  public static final String xx_send_xm = url_host + "/webApis/mailbox/insertMailBoxXM ";

  //收件箱
  //收件箱-查询
  public static final String xx_tzjl = url_host + "/webApis/mailbox/getCollectionMailBox";

  //收件箱-未读个数
  public static final String xx_wdgs = url_host + "/webApis/mailbox/getCollectionMailBoxReadStateCount";
  //发件箱-查询
  public static final String xx_tsjl = url_host + "/webApis/mailbox/getSendMailBox";
  public static final String xx_d = url_host + "/webApis/mailbox/updateCollectionMailBox";
  //工作管理模块接口
  public static final String work_zt_cf_detail = url_host + "/webApis/factbuilding/getById";
  /**
   * Every cf route in this class sits on factbuilding and every dk route on landinfo, for reads,
   * maps, saves and file deletes alike; del_cf_dk is the one cf-named field on landinfo.
   */
  public static final String work_zt_dk_detail = url_host + "/webApis/landinfo/getById";
  public static final String work_zt_cf_list = url_host + "/webApis/factbuilding/infos";
  public static final String work_zt_dk_list = url_host + "/webApis/landinfo/infos";
  public static final String work_companyManager = url_host + "/webApis/company/getCompanyInfo";
  /**
   * work_cw_list, work_tax_list and sf all resolve to upload/getUploadExcel, while work_tax_detail
   * reads getListData on the same controller.
   */
  public static final String work_cw_list = url_host + "/webApis/upload/getUploadExcel";
  public static final String work_tax_list = url_host + "/webApis/upload/getUploadExcel";
  public static final String work_tax_detail = url_host + "/webApis/upload/getListData";
  /**
   * Shares the uploadfile controller with dt_cf_filesc. The other download routes (down_file,
   * down_file2, xxfb_list_files_down, gj_gcxmglxq3xz) each use a different controller and are not
   * interchangeable with this one.
   */
  public static final String work_down_file = url_host + "/webApis/uploadfile/download";//附件下载
  public static final String work_map_xm = url_host + "/webApis/projectManage/info";
  public static final String work_map_dk = url_host + "/webApis/landinfo/locationinfos";
  public static final String work_map_cf = url_host + "/webApis/factbuilding/locationinfos";
  public static final String work_map_qy = url_host + "/webApis/complocation/info";
  public static final String work_map_yqzt = url_host + "/webApis/park/getParkAllList";
  public static final String work_map_yqzt_gkqy_list = url_host + "/webApis/park/getParkCompanyList";
  public static final String work_map_yqzt_gkqy_list_kp = url_host + "/webApis/park/getCompanyOpenSaleList";
  public static final String work_map_yqzt_gkqy_list_ld = url_host + "/webApis/park/getBuildingItemByParkIdList";
  public static final String work_map_yqzt_gkqy_list_lc = url_host + "/webApis/park/getFloorListByBuildingId";

  /**
   * Points at a static .html page in the same /upload/ directory as updata_img3, not at a /webApis
   * method; work_web_cz is the /webApis/upload/preview route.
   */
  public static final String work_web = url_host + "/upload/exceltohtml.html";
  public static final String work_web_cz = url_host + "/webApis/upload/preview";

  public static final String work_day_record = url_host + "/webApis/daily/getDailyList";
  public static final String work_day_record_add = url_host + "/webApis/daily/insertDaily";
  public static final String work_day_record_updata = url_host + "/webApis/daily/updateDaily";
  public static final String work_day_record_delete = url_host + "/webApis/daily/deleteDaily";

  /**
   * The weekly controller here differs by one letter from weeklys, used by dzlyy_gwhzb,
   * dzlyy_gwhzbxq and input_gwhzb, so the two sets reach different server paths.
   */
  public static final String work_week_record = url_host + "/webApis/weekly/getWeeklyList";
  public static final String work_weekxq_record = url_host + "/webApis/weekly/getWeeklyById";

  /**
   * Uses the overtime controller, which is distinct from the over controller behind every jbsq_*
   * route and most dzlyy_* routes.
   */
  public static final String work_overtime_record = url_host + "/webApis/overtime/getOvertimeList";
  public static final String work_project_zhcx = url_host + "/webApis/qyxm/getQyxmCzzt";
  //  项目管理模块
  public static final String work_project_xxxm = url_host + "/webApis/qyxm/getQyxm";
  public static final String work_project_xxxm_gj = url_host + "/webApis/qyxm/getXmgj";
  public static final String work_project_xxxmxq = url_host + "/webApis/qyxm/getQyxmById";
  /**
   * Same route as work_project_scbbxq (qyxm/getQyxmZhcxById); work_project_xxxmxq reads
   * getQyxmById instead.
   */
  public static final String work_project_xxxmxq2 = url_host + "/webApis/qyxm/getQyxmZhcxById";
  public static final String work_project_xxxm_wj = url_host + "/webApis/qyxm/getXmfj";
  public static final String work_project_scbb = url_host + "/webApis/qyxm/getQyxmCzztQc";
  public static final String work_project_scbbxq = url_host + "/webApis/qyxm/getQyxmZhcxById";

  public static final String jf_qysq = url_host + "/webApis/demand/getDemdList";
  public static final String jf_qysqsl = url_host + "/webApis/demand/accept";
  public static final String jf_qysqsxq1 = url_host + "/webApis/demand/getProductList";
  public static final String jf_qysqsxq2 = url_host + "/webApis/demand/getTalentsList";
  public static final String jf_qysqsxq3 = url_host + "/webApis/demand/getCapitalList";
  public static final String jf_qysqsxq4 = url_host + "/webApis/demand/getDailyWorkList";
  public static final String jf_xxfb = url_host + "/webApis/news/getNews";
  public static final String jf_xxsh = url_host + "/webApis/news/audit";
  public static final String jf_xmgl = url_host + "/webApis/pro/queryProject";
  /**
   * jf_xmglxq1 and jf_xmglxq2 resolve to the same pro routes as gj_zdxmtjxq1 and gj_zdxmtjxq2.
   */
  public static final String jf_xmglxq1 = url_host + "/webApis/pro/getProject";
  public static final String jf_xmglxq2 = url_host + "/webApis/pro/queryPm";

  /**
   * Same projectManage controller as work_map_xm, which reads its info method.
   */
  public static final String jfxm_list = url_host + "/webApis/projectManage/queryProjectManage";
  public static final String jfxm_ydjh_list = url_host + "/webApis/projectManage/queryProjectManageYdqk";

  public static final String jf_ppjs = url_host + "/webApis/fmzl/getcompanyppjsList";
  public static final String jf_ppjsxq = url_host + "/webApis/fmzl/getPpjsList";
  public static final String jf_tzsb = url_host + "/webApis/tzsb/getTzsb";
  /**
   * Sits on databatch like the seven jjsjxq_* routes; the next three fields and the kb_jf* routes
   * sit on dataDictionary instead.
   */
  public static final String jf_jfsj = url_host + "/webApis/databatch/queryData";
  public static final String jf_jfsjtj = url_host + "/webApis/dataDictionary/queryJfData";
  public static final String jf_qjfsjtjxq1 = url_host + "/webApis/dataDictionary/getDataDictionaryMenu";
  public static final String jf_qjfsjtjxq2 = url_host + "/webApis/dataDictionary/queryJfDataInfo";

  public static final String kb_jf1 = url_host + "/webApis/dataDictionary/queryQshgdtz";
  public static final String kb_jf3 = url_host + "/webApis/dataDictionary/queryInAndOut";
  public static final String kb_jf7 = url_host + "/webApis/dataDictionary/queryQrowthValue";
  public static final String sf = url_host + "/webApis/upload/getUploadExcel";
  /**
   * Both pro routes here feed the forward controller group below: addForward writes on pro, while
   * queryProForward and queryForward read on forward.
   */
  public static final String jf_zdxmsc = url_host + "/webApis/pro/queryBigProject";
  public static final String jf_zdxmsc_tj = url_host + "/webApis/pro/addForward";

  public static final String gj_zdxmtj = url_host + "/webApis/forward/queryProForward";
  public static final String gj_zdxmtjxq1 = url_host + "/webApis/pro/getProject";
  public static final String gj_zdxmtjxq2 = url_host + "/webApis/pro/queryPm";
  public static final String gj_zdxmtjxq3 = url_host + "/webApis/forward/queryProgress";
  public static final String gj_zdxmtjxq4 = url_host + "/webApis/forward/queryForward";
  /**
   * Identical to gj_zdxmtjxq4 (forward/queryForward).
   */
  public static final String gj_zdxmtjxq_jdxq = url_host + "/webApis/forward/queryForward";

  public static final String kb_gj1 = url_host + "/webApis/gjkb/getBigProjectCount";
  public static final String kb_gj2 = url_host + "/webApis/gjkb/getSumBigInvest";
  /**
   * On gjkb, each _single field pairs with a method name ending in Mons: kb_gj3 calls
   * getSumNewBigInvest and kb_gj3_single getSumNewBigInvestMons, and kb_gj8 and kb_gj8_single
   * follow the same pattern for getBigStageCount.
   */
  public static final String kb_gj3_single = url_host + "/webApis/gjkb/getSumNewBigInvestMons";
  public static final String kb_gj3 = url_host + "/webApis/gjkb/getSumNewBigInvest";
  public static final String kb_gj4 = url_host + "/webApis/gjkb/getGcxm";
  public static final String kb_gj5 = url_host + "/webApis/gjkb/getBigFinshed";
  public static final String kb_gj8 = url_host + "/webApis/gjkb/getBigStageCount";
  public static final String kb_gj8_single = url_host + "/webApis/gjkb/getBigStageCountMons";

  /**
   * On zssj, the _single suffix pairs with a Year-suffixed method instead: kb_zs_xmzs calls
   * getXmzs and kb_zs_xmzs_single getXmzsListYear, and kb_zs_xxxm_single adds Year to getXmjeList.
   */
  public static final String kb_zs_xmzs_single = url_host + "/webApis/zssj/getXmzsListYear";

  public static final String kb_zs_xxxm = url_host + "/webApis/zssj/getXmjeList";
  public static final String kb_zs_xxxm_single = url_host + "/webApis/zssj/getXmjeListYear";
  public static final String kb_zs_je = url_host + "/webApis/zssj/getXmcc";
  /**
   * kb_zs_xszje and kb_zs_xmzje both resolve to zssj/getXmzje.
   */
  public static final String kb_zs_xszje = url_host + "/webApis/zssj/getXmzje";
  public static final String kb_zs_qyxm = url_host + "/webApis/zssj/getQyxmjeList";
  public static final String kb_zs_qqxm = url_host + "/webApis/zssj/getQqxmjeList";
  public static final String kb_zs_xmzs = url_host + "/webApis/zssj/getXmzs";
  public static final String kb_zs_xmzje = url_host + "/webApis/zssj/getXmzje";
  //科技数据看板
  public static final String kb_kj1 = url_host + "/webApis/technologyDataKanban/getPatentByYear";
  public static final String kb_kj2 = url_host + "/webApis/technologyDataKanban/getHightechEnterprisesByHighYear";
  public static final String kb_kj3 = url_host + "/webApis/technologyDataKanban/getResearchAgencyCountByResearchYear";
  public static final String kb_kj4 = url_host + "/webApis/technologyDataKanban/getStudyingAbroadByHireDate";
  public static final String kb_kj5 = url_host + "/webApis/technologyDataKanban/getResearchAgencyRegionalDistributionByResearchYear";
  public static final String kb_kj6 = url_host + "/webApis/technologyDataKanban/getTalentCountByHireDate";
  /**
   * The phones controller also serves the *_tab groups below, which follow a fixed mapping. A bare
   * _tab field calls a ByTypeCount method, _tab_fl calls ByType and _tab_all calls All. For
   * example, qygl_tab, qygl_tab_fl and qygl_tab_all call getCompanyByTypeCount, getCompanyByType
   * and getCompanyAll.
   */
  public static final String jjzb_tab1 = url_host + "/webApis/phones/getJfData";
  public static final String jjzb_tab2 = url_host + "/webApis/phones/getJfDataByMonth";
  public static final String jjzb_tab3 = url_host + "/webApis/phones/getJfDataByName";
  public static final String jjsjxq_zcz = url_host + "/webApis/databatch/queryEnterpriseOutputValue";
  public static final String jjsjxq_ns = url_host + "/webApis/databatch/queryEnterpriseTax";
  public static final String jjsjxq_nh = url_host + "/webApis/databatch/queryEnterpriseConsume";
  public static final String jjsjxq_my = url_host + "/webApis/databatch/queryTradeSalesIncome";
  public static final String jjsjxq_fwy = url_host + "/webApis/databatch/queryServiceIncome";
  public static final String jjsjxq_fdc = url_host + "/webApis/databatch/queryRealEstatex";
  public static final String jjsjxq_jzy = url_host + "/webApis/databatch/queryArchitecture";
  /**
   * Detail routes split across two controllers: project and phase reads use theproject, while
   * attachment list and download use Theattachment, which also serves rlzyxxfb_list_files.
   */
  public static final String gj_gcxmgl = url_host + "/webApis/theproject/getTheprojectList";
  public static final String gj_gcxmglxq1 = url_host + "/webApis/theproject/getTheprojectById";
  public static final String gj_gcxmglxq2 = url_host + "/webApis/theproject/getAprojectphaseById";
  public static final String gj_gcxmglxq3 = url_host + "/webApis/Theattachment/getTheattachmentList";
  public static final String gj_gcxmglxq3xz = url_host + "/webApis/Theattachment/download";
  public static final String shsylyy_dqfwz = url_host + "/webApis/partyServiceStation/getPartyServiceStationList";
  public static final String shsylyy_dzzjg = url_host + "/webApis/partyOrganization/getOrganizationList";
  public static final String shsylyy_dzzjgxq = url_host + "/webApis/partyOrganization/getOrganizationInfoList";

  /**
   * Four fields use the news controller: this one, jf_xxfb, jf_xxsh and gqdj_tab_sh, the last
   * despite sitting among the phones routes.
   */
  public static final String qygq_list = url_host + "/webApis/news/getQyNews";

  public static final String addApp = url_host + "/webApis/appCenter/insertUserApp";
  public static final String delApp = url_host + "/webApis/appCenter/uninApp";
  public static final String allFW = url_host + "/webApis/appCenter/queryMenus";
  /**
   * currentFW uses the menu controller, while addApp, delApp and allFW all use appCenter.
   */
  public static final String currentFW = url_host + "/webApis/menu/getKfqApp";
  public static final String lxr2 = url_host + "/webApis/permission/queryUsers";


  //考勤模块
  public static final String rykq_tx_list = url_host + "/webApis/staffAttendance/getList";
  public static final String rykq_tx_bm = url_host + "/webApis/staffAttendance/getDepart";
  public static final String rykq_tx_sysj = url_host + "/webApis/staffAttendance/getUserByDepart";
  public static final String rykq_tx_bc = url_host + "/webApis/staffAttendance/addStaffAttendance";
  public static final String rykq_tx_tj = url_host + "/webApis/staffAttendance/tj";
  public static final String rykq_tx_xg = url_host + "/webApis/staffAttendance/upDate";
  public static final String rykq_tx_del = url_host + "/webApis/staffAttendance/del";
  public static final String rykq_ck_xq = url_host + "/webApis/staffAttendance/getUserById";

  /**
   * Every d_ field in the class repeats its unprefixed twin's method but under the controller
   * segment with 2 appended. For example, rykq_tx_list calls staffAttendance/getList and
   * d_rykq_tx_list calls staffAttendance2/getList. getQXID2 and getQXID follow the same rule on
   * jxkh2 and jxkh.
   */
  public static final String d_rykq_tx_list = url_host + "/webApis/staffAttendance2/getList";
  public static final String d_rykq_tx_bm = url_host + "/webApis/staffAttendance2/getDepart";
  public static final String d_rykq_tx_sysj = url_host + "/webApis/staffAttendance2/getUserByDepart";
  public static final String d_rykq_tx_bc = url_host + "/webApis/staffAttendance2/addStaffAttendance";
  public static final String d_rykq_tx_tj = url_host + "/webApis/staffAttendance2/tj";
  public static final String d_rykq_tx_xg = url_host + "/webApis/staffAttendance2/upDate";
  public static final String d_rykq_tx_del = url_host + "/webApis/staffAttendance2/del";
  public static final String d_rykq_ck_xq = url_host + "/webApis/staffAttendance2/getUserById";

  public static final String rykqhz_list = url_host + "/webApis/rykqCollect/getList";
  public static final String rykqhz_listxq = url_host + "/webApis/rykqCollect/getHzxx3";

  public static final String d_rykqhz_list = url_host + "/webApis/rykqCollect2/getList";
  public static final String d_rykqhz_listxq = url_host + "/webApis/rykqCollect2/getHzxx3";

  /**
   * Three parallel pairs follow (Bgssh, Fzrsh, Ldsh controllers), each a getList plus one action
   * method, and each with a d_ twin.
   */
  public static final String rykq_sh_list = url_host + "/webApis/rykqBgssh/getList";
  public static final String rykq_sh_bm = url_host + "/webApis/rykqBgssh/bgssh";

  public static final String d_rykq_sh_list = url_host + "/webApis/rykqBgssh2/getList";
  public static final String d_rykq_sh_bm = url_host + "/webApis/rykqBgssh2/bgssh";

  public static final String rykq_sh_list2 = url_host + "/webApis/rykqFzrsh/getList";
  public static final String rykq_sh_bm2 = url_host + "/webApis/rykqFzrsh/fzrsh";


  public static final String d_rykq_sh_list2 = url_host + "/webApis/rykqFzrsh2/getList";
  public static final String d_rykq_sh_bm2 = url_host + "/webApis/rykqFzrsh2/fzrsh";


  public static final String rykq_sh_list3 = url_host + "/webApis/rykqLdsh/getList";
  public static final String rykq_sh_bm3 = url_host + "/webApis/rykqLdsh/fgldsh";

  public static final String d_rykq_sh_list3 = url_host + "/webApis/rykqLdsh2/getList";
  public static final String d_rykq_sh_bm3 = url_host + "/webApis/rykqLdsh2/fgldsh";

  //职能考评模块接口
  public static final String jxkhkfdz_list = url_host + "/webApis/LeadGatherSend/getList";
  /**
   * Four pairs in this group resolve to identical routes. jxkhkfdz_list matches dzxf_list,
   * jxkhkfjw_list matches jxxf_list, jxkhkfdz_list_bms_rys matches dzxf_listxq, and
   * jxkhkfjw_list_bms_rys matches jxxf_listxq.
   */
  public static final String jxkhkfjw_list = url_host + "/webApis/jixiaokh/getList";
  public static final String jxxf_list = url_host + "/webApis/jixiaokh/getList";
  public static final String jxxf_listxq = url_host + "/webApis/jixiaokh/getRsByjxkhId";
  public static final String dzxf_list = url_host + "/webApis/LeadGatherSend/getList";
  public static final String dzxf_listxq = url_host + "/webApis/LeadGatherSend/getDetailedLeadSend";

  public static final String jxkhkfdz_list_bms_rys = url_host + "/webApis/LeadGatherSend/getDetailedLeadSend";
  public static final String jxkhkfjw_list_bms_rys = url_host + "/webApis/jixiaokh/getRsByjxkhId";
  public static final String jxjj_list = url_host + "/webApis/jxkhJjff/getList";
  public static final String jxjj_listxq = url_host + "/webApis/jxkhJjff/getById";
  public static final String jxjj_bbjd = url_host + "/webApis/jxkh/getBbcx";
  public static final String bm_person_list = url_host + "/webApis/jxkh/getTree";
  public static final String jxkhbmtj_list = url_host + "/webApis/jxkhBmtj/getJxkhList";
  /**
   * jxkhndtj_list and jxkhndtj_list2 use different controllers (dzldNdtj and jxkhNdtj) despite the
   * shared prefix.
   */
  public static final String jxkhndtj_list = url_host + "/webApis/dzldNdtj/getNdtjList";
  public static final String jxkhndtj_list2 = url_host + "/webApis/jxkhNdtj/getJxkhList";

  //绩效考核结果接口
  public static final String jxkhjg_list1 = url_host + "/webApis/jixiaokhAndBonus/getCheckList";
  public static final String jxkhjg_list2 = url_host + "/webApis/jixiaokhAndBonus/getBonusList";
  //绩效奖金分配
  public static final String jxjj_listxq1 = url_host + "/webApis/jixiaokhAndBonus/getDetail";
  public static final String jxjj_listxq2 = url_host + "/webApis/jixiaokhAndBonus/getDetailedBonus";


  //绩效考核结果接口
  public static final String d_jxkhjg_list1 = url_host + "/webApis/jixiaokhAndBonus2/getCheckList";
  public static final String d_jxkhjg_list2 = url_host + "/webApis/jixiaokhAndBonus2/getBonusList";
  //绩效奖金分配
  public static final String d_jxjj_list = url_host + "/webApis/jxkhJjff2/getList";
  public static final String d_jxjj_listxq = url_host + "/webApis/jxkhJjff2/getById";
  public static final String d_jxjj_listxq1 = url_host + "/webApis/jixiaokhAndBonus2/getDetail";
  public static final String d_jxjj_listxq2 = url_host + "/webApis/jixiaokhAndBonus2/getDetailedBonus";
  public static final String d_jxjj_bbjd = url_host + "/webApis/jxkh2/getBbcx";
  //领导班子效绩结果
  public static final String dzldjxkkjg_list1 = url_host + "/webApis/leadCheckAndBonus/getCheckList";
  public static final String dzldjxkkjg_list2 = url_host + "/webApis/leadCheckAndBonus/getBonusList";
  public static final String dzldjxkkjg_listxq1 = url_host + "/webApis/leadCheckAndBonus/getDetailedCheck";
  public static final String dzldjxkkjg_listxq2 = url_host + "/webApis/leadCheckAndBonus/getDetailedBonus";

  public static final String d_dzldjxkkjg_list1 = url_host + "/webApis/leadCheckAndBonus2/getCheckList";
  public static final String d_dzldjxkkjg_list2 = url_host + "/webApis/leadCheckAndBonus2/getBonusList";
  public static final String d_dzldjxkkjg_listxq1 = url_host + "/webApis/leadCheckAndBonus2/getDetailedCheck";
  public static final String d_dzldjxkkjg_listxq2 = url_host + "/webApis/leadCheckAndBonus2/getDetailedBonus";

  //领导班子考核汇总
  public static final String dzldkhhz_list = url_host + "/webApis/leadCheckGather/getList";
  public static final String dzldkhhz_listxq = url_host + "/webApis/leadCheckGather/getDetailed";

  public static final String d_dzldkhhz_list = url_host + "/webApis/leadCheckGather2/getList";
  public static final String d_dzldkhhz_listxq = url_host + "/webApis/leadCheckGather2/getDetailed";

  //综合考评过程记实
  public static final String zhkphz_list = url_host + "/webApis/zhkp/getZhkpHz";
  /**
   * The zhkp controller also backs dzjj_list, dzjj_listxq and getEJBMID, so a change to that
   * segment reaches beyond this block.
   */
  public static final String zhkphz_listxq = url_host + "/webApis/zhkp/getZhkpByBbdate";

  public static final String zhkptx_sh_bmsh = url_host + "/webApis/zhkp/updateZhkpZbSh";
  public static final String zhkptx_sh_fgldsh = url_host + "/webApis/zhkp/updateZhkpZbfgldSh";
  public static final String zhkptx_sh_list = url_host + "/webApis/zhkp/getZhkp";
  public static final String zhkptx_tx_bc = url_host + "/webApis/zhkp/insertZhkpZb";
  public static final String zhkptx_tx_check = url_host + "/webApis/zhkp/getZbByBbdate";
  public static final String zhkptx_tx_list = url_host + "/webApis/zhkp/getZhTxkp";
  public static final String zhkptx_tx_list_del = url_host + "/webApis/zhkp/deleteZhkpById";
  public static final String zhkptx_tx_sysj = url_host + "/webApis/zhkp/getMbgzjhByBbdate";
  public static final String zhkptx_tx_tj = url_host + "/webApis/zhkp/tjZhkpById";
  public static final String zhkptx_tx_xg = url_host + "/webApis/zhkp/updateZhkpZb";
  public static final String zhkptx_tx_xgxq = url_host + "/webApis/zhkp/getCbByGlid";

  /**
   * These twins and the zhkptx twins below all move to zhkp2 together.
   */
  public static final String d_zhkphz_list = url_host + "/webApis/zhkp2/getZhkpHz";
  public static final String d_zhkphz_listxq = url_host + "/webApis/zhkp2/getZhkpByBbdate";

  public static final String d_zhkptx_sh_bmsh = url_host + "/webApis/zhkp2/updateZhkpZbSh";
  public static final String d_zhkptx_sh_fgldsh = url_host + "/webApis/zhkp2/updateZhkpZbfgldSh";
  public static final String d_zhkptx_sh_list = url_host + "/webApis/zhkp2/getZhkp";
  public static final String d_zhkptx_tx_bc = url_host + "/webApis/zhkp2/insertZhkpZb";
  public static final String d_zhkptx_tx_check = url_host + "/webApis/zhkp2/getZbByBbdate";
  public static final String d_zhkptx_tx_list = url_host + "/webApis/zhkp2/getZhTxkp";
  public static final String d_zhkptx_tx_list_del = url_host + "/webApis/zhkp2/deleteZhkpById";
  public static final String d_zhkptx_tx_sysj = url_host + "/webApis/zhkp2/getMbgzjhByBbdate";
  public static final String d_zhkptx_tx_tj = url_host + "/webApis/zhkp2/tjZhkpById";
  public static final String d_zhkptx_tx_xg = url_host + "/webApis/zhkp2/updateZhkpZb";
  public static final String d_zhkptx_tx_xgxq = url_host + "/webApis/zhkp2/getCbByGlid";

  public static final String d_jxxf_list = url_host + "/webApis/jixiaokh2/getList";
  public static final String d_jxxf_listxq = url_host + "/webApis/jixiaokh2/getRsByjxkhId";
  public static final String d_dzxf_list = url_host + "/webApis/LeadGatherSend2/getList";
  public static final String d_dzxf_listxq = url_host + "/webApis/LeadGatherSend2/getDetailedLeadSend";

  public static final String d_dzjj_list = url_host + "/webApis/zhkp2/getdzllkkjjffZb";
  public static final String d_dzjj_listxq = url_host + "/webApis/zhkp2/getdzllkkjjffCb";


  //领导班子模块接口
  public static final String dzjj_list = url_host + "/webApis/zhkp/getdzllkkjjffZb";
  /**
   * dzjj_list and dzjj_listxq sit on zhkp; their d_ twins use zhkp2.
   */
  public static final String dzjj_listxq = url_host + "/webApis/zhkp/getdzllkkjjffCb";



  /***
   *办公管理模块接口
   ***/

  //文件传阅
  public static final String wj_post = url_host + "/webApis/fileCirculated/addFile";
  /**
   * wj_sl and wj_sl_tj both resolve to updateFile, and wj_sl0 and wj_msg both resolve to
   * getRedSpan.
   */
  public static final String wj_sl = url_host + "/webApis/fileCirculated/updateFile";
  public static final String wj_sl0 = url_host + "/webApis/fileCirculated/getRedSpan";
  public static final String wj_msg = url_host + "/webApis/fileCirculated/getRedSpan";
  public static final String wj_sl_tj = url_host + "/webApis/fileCirculated/updateFile";
  public static final String wj_hasread_list = url_host + "/webApis/fileCirculated/getFileCirculatedList";
  public static final String wj_hassend_list = url_host + "/webApis/fileCirculated/getSendList";
  public static final String wj_send_xq = url_host + "/webApis/fileCirculated/getinfo";
  public static final String wj_send_xq_zf = url_host + "/webApis/fileCirculated/getzfByZbidAndType";


  //班子动态跟踪
  public static final String zdjbd_post = url_host + "/webApis/zdjbd/addZdjbd";
  public static final String zdjbd_msg = url_host + "/webApis/zdjbd/getMsg";
  public static final String zdjbd_sp = url_host + "/webApis/zdjbd/approval";
  public static final String zdjbd_sp_zf = url_host + "/webApis/zdjbd/approvalZf";
  public static final String zdjbd_sp_list = url_host + "/webApis/zdjbd/getApprovalList";
  public static final String zdjbd_fs_list = url_host + "/webApis/zdjbd/getSendList";
  public static final String zdjbd_sp_list_xq = url_host + "/webApis/zdjbd/getZdjbdObj";
  /**
   * Shares fileAll/getFileList with pic_lc, while zdjbd_upload_files and down_file2 use the same
   * fileAll controller for upload and download.
   */
  public static final String zdjbd_sp_list_wjxq = url_host + "/webApis/fileAll/getFileList";
  public static final String zdjbd_upload_files = url_host + "/webApis/fileAll/multifileUpload";
  public static final String ck_zd = url_host + "/webApis/zdjbd/upSfck";

  //班子动态跟踪--人员选择
  public static final String tz_person_list = url_host + "/webApis/zdjbd/getTsrybList";

  //事项通知
  public static final String tz_post = url_host + "/webApis/tz/insertTz";
  public static final String tz_msg = url_host + "/webApis/tz/myUnread";
  public static final String tz_list1 = url_host + "/webApis/tz/listMyReveice";
  public static final String tz_list2 = url_host + "/webApis/tz/listMyApproval";
  public static final String tz_list3 = url_host + "/webApis/tz/listMyNotes";
  public static final String tz_list5 = url_host + "/webApis/tz/listMyNotice";

  /**
   * tz_sl, tz_sp and tz_ck resolve to the same approve route, and tz_msg and tz_ck2 both resolve
   * to myUnread.
   */
  public static final String tz_sl = url_host + "/webApis/tz/approve";
  public static final String tz_xq5 = url_host + "/webApis/tz/getDetails";
  public static final String tz_sp = url_host + "/webApis/tz/approve";
  public static final String tz_ck = url_host + "/webApis/tz/approve";
  public static final String tz_ck2 = url_host + "/webApis/tz/myUnread";

  public static final String tz_nbyj_detail = url_host + "/webApis/tz/getLbyj";


  public static final String xxfb_list = url_host + "/webApis/xxfbs/getXxfb";
  public static final String xxfb_list_files = url_host + "/webApis/xxfbs/getXxfbfj";
  /**
   * Download for these attachments goes through xxfbs/importWj; down_file uses the same method
   * name on qyxm, so the two differ only by controller.
   */
  public static final String xxfb_list_files_down = url_host + "/webApis/xxfbs/importWj";
  public static final String down_file = url_host + "/webApis/qyxm/importWj";
  public static final String down_file2 = url_host + "/webApis/fileAll/download";


  //用车申请
  //用车申请-新建
  public static final String ycsq_tj = url_host + "/webApis/ycsq/insert";
  public static final String ycsq_xg = url_host + "/webApis/ycsq/update";
  //用车申请-查询
  public static final String ycsq_list1 = url_host + "/webApis/ycsq/queryList";
  //用车申请-审批结果查询
  public static final String ycsq_xq2 = url_host + "/webApis/ycsq/queryShList";
  //用车申请-详情
  public static final String ycsq_xq1 = url_host + "/webApis/ycsq/getYcsq";


  public static final String ycsh_sh = url_host + "/webApis/ycsh/shyc";
  public static final String ycsh_list1 = url_host + "/webApis/ycsh/queryList";

  //请假申请
  public static final String xjsq_bc = url_host + "/webApis/xjsq/update";
  public static final String xjsq_xj = url_host + "/webApis/xjsq/destroyJq";
  /**
   * Despite the xjsq prefix, this targets the xjsh controller (shxj), like xjsh_list1; the other
   * xjsq_* fields stay on xjsq.
   */
  public static final String xjsq_tj = url_host + "/webApis/xjsh/shxj";
  public static final String xjsq_post = url_host + "/webApis/xjsq/insert";
  public static final String xjsq_xq1 = url_host + "/webApis/xjsq/getXjsq";
  /**
   * Same method name as ycsq_xq2 (queryShList) but on the xjsq controller.
   */
  public static final String xjsq_xq1_1 = url_host + "/webApis/xjsq/queryShList";
  public static final String xjsq_list1 = url_host + "/webApis/xjsq/queryList";
  public static final String xjsh_list1 = url_host + "/webApis/xjsh/queryList";


  public static final String qysqdf_tj = url_host + "/webApis/qysqsb/dfQysqsb";
  public static final String qysqdf_list = url_host + "/webApis/qysqsb/getQysqsbByKfq";
  public static final String sqhz_list = url_host + "/webApis/qysqsb/getQysqsbByKfqHz";


  public static final String gqdj_tab = url_host + "/webApis/phones/getGqByTypeCount";
  public static final String gqdj_tab_fl = url_host + "/webApis/phones/getGqByType";


  /**
   * Not a phones route: it sits on news/updateSh, unlike gqdj_tab and gqdj_tab_fl.
   */
  public static final String gqdj_tab_sh = url_host + "/webApis/news/updateSh";

  /**
   * bmryfid and getAllLxr share the kj controller.
   */
  public static final String bmryfid = url_host + "/webApis/kj/selectDept";


  public static final String getAllLxr = url_host + "/webApis/kj/getLxr";

  public static final String qygl_tab = url_host + "/webApis/phones/getCompanyByTypeCount";
  public static final String qygl_tab_fl = url_host + "/webApis/phones/getCompanyByType";
  public static final String qygl_tab_all = url_host + "/webApis/phones/getCompanyAll";

  public static final String sqdf_tab = url_host + "/webApis/phones/getQysqByTypeCount";
  public static final String sqdf_tab_fl = url_host + "/webApis/phones/getQysqByType";

  public static final String xm_tab = url_host + "/webApis/phones/getProjectByTypeCount";
  public static final String xm_tab_fl = url_host + "/webApis/phones/getProjectByType";
  public static final String xm_tab_all = url_host + "/webApis/phones/getProjectAll";
  /**
   * getZtType here is a different method from getType, which xm_xxxm_zttype2 and getTypeName both
   * call.
   */
  public static final String xm_xxxm_zttype = url_host + "/webApis/qyxm/getZtType";

  // 获取考核的权限ID
  public static final String getQXID = url_host + "/webApis/jxkh/getConfigByBdtypeAndPtype";
  /**
   * getQXID and getQXID2 call the same method on jxkh and jxkh2.
   */
  public static final String getQXID2 = url_host + "/webApis/jxkh2/getConfigByBdtypeAndPtype";
  //项目管理模块
  public static final String xm_xxxm_zttype2 = url_host + "/webApis/qyxm/getType";
  /**
   * Writes use insertQyxm and updateQyxm, and xm_xxxm_check calls the repeat method on the same
   * controller.
   */
  public static final String xm_xxxm_bc = url_host + "/webApis/qyxm/insertQyxm";
  public static final String xm_xxxm_check = url_host + "/webApis/qyxm/repeat";
  /**
   * Match fields by server method, not by suffix. work_project_xxxm_wj and xm_xxxm_scfj both act
   * on Xmfj. work_project_xxxm_gj and xm_xxxm_scwj both act on Xmgj, even though scwj carries wj
   * in its name.
   */
  public static final String xm_xxxm_scfj = url_host + "/webApis/qyxm/deleteXmfj";
  public static final String xm_xxxm_scwj = url_host + "/webApis/qyxm/deleteXmgj";
  public static final String xm_xxxm_insertfj = url_host + "/webApis/qyxm/insertXmfj";
  public static final String xm_xxxm_insertgj = url_host + "/webApis/qyxm/insertXmgj";
  public static final String xm_xxxm_xg = url_host + "/webApis/qyxm/updateQyxm";

  public static final String pic_lc = url_host + "/webApis/fileAll/getFileList";
  public static final String jbsq_del = url_host + "/webApis/over/deleteOvertimes";
  public static final String jbsq_time = url_host + "/webApis/over/getTimeValidation";

  public static final String del_xxxm = url_host + "/webApis/qyxm/deleteQyxm";
 public static final String del_qx = url_host + "/webApis/qyxm/getUser";
 public static final String del_qx_qq = url_host + "/webApis/qyxm/getUserDel";

    /**
     * Reads a department name through the mailbox controller, not through workplan or
     * summaryWorkPlan.
     */
    public static final String mbgzjhhz_bmName = url_host + "/webApis/mailbox/getDepartNameByDepartId";


    public static final String getTypeName = url_host + "/webApis/qyxm/getType";

    public static final String zs_person = url_host + "/webApis/qyxm/listUserByDepart";

    public static final String mbgzjhhz = url_host + "/webApis/summaryWorkPlan/queryApprovedWorkPlan";
    public static final String mbgzjhhzxq = url_host + "/webApis/summaryWorkPlan/workPlanDetail";

    /**
     * getEJBM and getEJBMID use different controllers (ycsq/queryBM and zhkp/getSecondDepart).
     */
    public static final String getEJBM = url_host + "/webApis/ycsq/queryBM";
    public static final String getEJBMID = url_host + "/webApis/zhkp/getSecondDepart";
    public static final String dzlyy_bghjb = url_host + "/webApis/over/getListLdfs";
    public static final String dzlyy_bghjbxq = url_host + "/webApis/over/getByIdLdfs";
    public static final String dzlyy_gwhzb = url_host + "/webApis/weeklys/getList";
    public static final String dzlyy_gwhzbxq = url_host + "/webApis/weeklys/getById";


    public static final String input_zygzb = url_host + "/webApis/workSheet/insertOrUpdateWorksheet";    //班师主要工作表
    /**
     * Duplicates on the over controller: dzlyy_jbsp and jbsh_cx both resolve to getSpList, jbsh_sp
     * and dzlyy_jbspdo both resolve to overtimeSp, and dzlyy_jbsq and jbsq_list1 both resolve to
     * getList.
     */
    public static final String dzlyy_jbsp = url_host + "/webApis/over/getSpList";                    //班师加班审批列表
    public static final String jbsh_cx = url_host + "/webApis/over/getSpList";                  //加班申请查询
    public static final String jbsh_sp = url_host + "/webApis/over/overtimeSp";
    public static final String dzlyy_jbspdo = url_host + "/webApis/over/overtimeSp";                 //班师加班审批
    public static final String dzlyy_jbsq = url_host + "/webApis/over/getList";                   //班师加班申请
    public static final String dzlyy_ldjb = url_host + "/webApis/over/getListLd";                 //班师领导加班汇总表
    public static final String dzlyy_ldjbxq = url_host + "/webApis/over/getByIdLd";
    public static final String dzlyy_zygzb = url_host + "/webApis/workSheet/getWorksheetList";
    public static final String dzlyy_zygzbxq = url_host + "/webApis/workSheet/getWorksheetInfoList";
    public static final String dzlyy_dzbhz = url_host + "/webApis/over/getListDzb";
    public static final String dzlyy_dzbhzxq = url_host + "/webApis/over/getByTimeDzb";


    public static final String input_gwhzb = url_host + "/webApis/weeklys/insertWeeklys";
    /**
     * input_gwhld and input_jbsq_role read names from over (getLdName, getName), not from weeklys.
     */
    public static final String input_gwhld = url_host + "/webApis/over/getLdName";
    public static final String input_jbsq = url_host + "/webApis/over/insertOvertimes";                 //加班申请
    public static final String input_jbsq_role = url_host + "/webApis/over/getName";
    public static final String jbsq_list1 = url_host + "/webApis/over/getList";
    public static final String jbsq_xq1 = url_host + "/webApis/over/getById";
    public static final String jbsq_xg = url_host + "/webApis/over/updateOvertimes";
    public static final String input_ldjb = url_host + "/webApis/over/insertOvertimesLd";     //领导加班统计
    public static final String input_bghjb = url_host + "/webApis/over/insertOvertimesLdfs";




    public static final String mbgzjhhz_ckxq = url_host + "/webApis/workplan/getById";
    public static final String mbgzjhhz_tx_list = url_host + "/webApis/workplan/getList";
    public static final String mbgzjhhz_tx_sysj = url_host + "/webApis/workplan/getBySy";
    public static final String mbgzjhhz_tx_bc = url_host + "/webApis/workplan/addData";
    public static final String mbgzjhhz_tx_xg_bc = url_host + "/webApis/workplan/updateData";
    public static final String mbgzjhhz_del = url_host + "/webApis/workplan/delData";
    public static final String mbgzjhhz_bmsh_list = url_host + "/webApis/workplan/LeadGetList";
    /**
     * The only route in this block off the workplan controller; it calls jxkh/havePermission.
     */
    public static final String mbgzjhhz_permission_tx = url_host + "/webApis/jxkh/havePermission";

    //办公管理-班子动态跟踪
    public static final String bgs_post = url_host + "/webApis/bgswd/addBgswd";
    public static final String bgs_sp = url_host + "/webApis/bgswd/approval";
    /**
     * Three distinct approval methods: bgs_sp calls approval, bgs_sp2 calls approval2 and
     * bgs_sp_fs calls approval3.
     */
    public static final String bgs_sp2 = url_host + "/webApis/bgswd/approval2";
    public static final String bgs_sp_fs = url_host + "/webApis/bgswd/approval3";
    public static final String bgs_sp_list = url_host + "/webApis/bgswd/getApprovalList";
    public static final String bgs_fs_list = url_host + "/webApis/bgswd/getSendList";
    public static final String bgs_fs_xq = url_host + "/webApis/bgswd/getBgswdZbByid";
    public static final String bgs_xq_show = url_host + "/webApis/bgswd/getBgswdFbByZbid";
    /**
     * Mirrors ck_zd, which calls the same upSfck method on zdjbd.
     */
    public static final String ck_bgs = url_host + "/webApis/bgswd/upSfck";


    /**
     * Despite cf in its name, this route is on landinfo; the factbuilding delete is del_cf_sc.
     */
    public static final String del_cf_dk = url_host + "/webApis/landinfo/del";
    public static final String dt_dk_bc = url_host + "/webApis/landinfo/add";
    public static final String dt_dk_xg = url_host + "/webApis/landinfo/update";
    public static final String dt_cf_bc = url_host + "/webApis/factbuilding/add";
    public static final String dt_cf_xg = url_host + "/webApis/factbuilding/update";
    public static final String del_cf_sc = url_host + "/webApis/factbuilding/del";
    /**
     * A single upload route on uploadfile, while file deletes are split per controller
     * (factbuilding/delFile and landinfo/delFile).
     */
    public static final String dt_cf_filesc = url_host + "/webApis/uploadfile/upload";//上传附件
    public static final String dt_cf_file_del = url_host + "/webApis/factbuilding/delFile";//删除附件
    public static final String dt_dk_file_del = url_host + "/webApis/landinfo/delFile";//删除附件


    public static final String zhzf_list = url_host + "/webApis/zhzf/getZhzf_zb";
    public static final String zhzf_bc = url_host + "/webApis/zhzf/insertOrUpdate";//添加修改
    public static final String zhzf_sczp = url_host + "/webApis/zhzf/insertZhzf_tp";//上传照片
    public static final String zhzf_del_img1 = url_host + "/webApis/zhzf/delZhzf_tp";//单个图片删除
    /**
     * The same getFbAll method name that qygl_list_kpns calls on company, here on zhzf.
     */
    public static final String zhzf_aqsc = url_host + "/webApis/zhzf/getFbAll";

    /**
     * All eight workplan2 twins move together with the workplan block above.
     */
    public static final String d_mbgzjhhz_ckxq = url_host + "/webApis/workplan2/getById";
    public static final String d_mbgzjhhz_tx_list = url_host + "/webApis/workplan2/getList";
    public static final String d_mbgzjhhz_tx_sysj = url_host + "/webApis/workplan2/getBySy";
    public static final String d_mbgzjhhz_tx_bc = url_host + "/webApis/workplan2/addData";
    public static final String d_mbgzjhhz_tx_xg_bc = url_host + "/webApis/workplan2/updateData";
    public static final String d_mbgzjhhz_del = url_host + "/webApis/workplan2/delData";
    public static final String d_mbgzjhhz_bmsh_list = url_host + "/webApis/workplan2/LeadGetList";
    public static final String d_mbgzjhhz_permission_tx = url_host + "/webApis/jxkh2/havePermission";

    /**
     * Written as a full literal rather than from url_host, though it spells the same scheme, host
     * and port. Changing url_host therefore leaves this route pointing where it did.
     */
    public static final String bmry = "http://203.0.113.10:4000/webApis/permission/getDept";


}
