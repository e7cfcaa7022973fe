package com.quavovel.com.kindergartenapp;

/**
 * Prop：接口地址
 * 服务器地址来自系统属性 "kindergartenapp.baseUrl"，默认指向本机的替身服务器（stubs/server）。
 */
public class Constant {
    /** 服务器地址 */
    public static final String baseUrl = System.getProperty("kindergartenapp.baseUrl", "http://127.0.0.1:18089");
    /** 分享学生简历的页面 */
    public static final String studentUrl = baseUrl + "/html/student.html?id=";
    /** 分享资讯的页面 */
    public static final String newsUrl = baseUrl + "/html/news.html?id=";
    /** 设置页面可选的服务器环境（1 开始） */
    private static final String[] versionStatus = {"线下测试", "线上", "3.69:8084", "3.233:8084", "223:9090", "3.233:8085", "223:8085", "96:8089"};

    /** 协议等网页的地址 */
    public static String gethtmlURL() {
        return baseUrl + "/html";
    }

    /** 环境名称，urlTest 从 1 开始 */
    public static String getVersionStatus(int urlTest) {
        // Rejects anything outside 1..versionStatus.length. With the eight entries, 0, any
        // negative number and 9 all take this branch instead of raising
        // ArrayIndexOutOfBoundsException.
        if (urlTest < 1 || urlTest > versionStatus.length) {
            // An unknown environment number gives an empty label, so a caller that just displays
            // the result shows nothing rather than failing.
            return "";
        }
        // Shifts the 1-based number to the 0-based index: urlTest 1 reads entry 0 and urlTest 8
        // reads entry 7, the last one.
        return versionStatus[urlTest - 1];
    }

    /**
     * Each endpoint from here on is a complete URL, fixed when the class loads. Most names are the
     * controller and action segments run together in upper case, so /abnormalComplaint/money
     * becomes ABNORMALCOMPLAINTMONEY. The path text must match the server's route character for
     * character, including case, so keep each path exactly as written.
     */
    public static final String ABNORMALCOMPLAINTMONEY = baseUrl + "/abnormalComplaint/money";
    /**
     * Unlike its neighbours, this path ends in a slash, so the caller appends one more segment. An
     * id of 7, for example, gives baseUrl + "/abnormalComplaint/order/7".
     */
    public static final String ABNORMALCOMPLAINTORDER = baseUrl + "/abnormalComplaint/order/";
    public static final String APPROVALSAVEORUPDATE = baseUrl + "/approval/saveorupdate";
    public static final String ATTENDANCECONFIRMUPDATEATTCONFIRMSTATUS = baseUrl + "/attendanceConfirm/updateattconfirmstatus";
    public static final String ATTENDANCEGROUPSAVEORUPDATE = baseUrl + "/attendanceGroup/saveorupdate";
    /** 考勤组列表、删除（SignSettingFragment） */
    public static final String ATTENDANCEGROUPSELECTLIST = baseUrl + "/attendanceGroup/selectlist";
    public static final String ATTENDANCEGROUPDELETE = baseUrl + "/attendanceGroup/delete";
    /**
     * The attendance endpoints are spread over several controllers: /attendanceConfirm,
     * /attendanceGroup, /attendancePunch, /attendanceStatistics and /attend. Moving one controller
     * on the server means editing only the constants with that prefix.
     */
    public static final String ATTENDANCEPUNCHATTENDANCECALENDAR = baseUrl + "/attendancePunch/attendancecalendar";
    public static final String ATTENDANCEPUNCHGETATTENDGROUP = baseUrl + "/attendancePunch/getattendgroup";
    public static final String ATTENDANCESTATISTICSSELECTATTENDSTATISTICS = baseUrl + "/attendanceStatistics/selectattendstatistics";
    public static final String ATTENDANCESTATISTICSSELECTSTUMONTHATTENDSTATISTICS = baseUrl + "/attendanceStatistics/selectstumonthattendstatistics";
    public static final String ATTENDSELECTCURRATTCONFIRM = baseUrl + "/attend/selectcurrattconfirm";
    public static final String BUSINESSTYPERECORDSELECTBUSINESSTYPELIST = baseUrl + "/businessTypeRecord/selectbusinesstypelist";
    /**
     * Paths under /app/ share one prefix however unrelated their actions are, so renaming that
     * prefix on the server means editing every /app/ constant in this class, not just one group.
     */
    public static final String CANCELRECRUIT = baseUrl + "/app/cancelrecruit";
    public static final String CATEGORYFINDLIST = baseUrl + "/category/findlist";
    public static final String CATEGORYFINDPROJECTLIST = baseUrl + "/category/findprojectlist";
    /**
     * The name and the path are spelled differently here; the server only ever sees
     * /commonOptionInfo/select. Search by path as well as by name when looking for callers of this
     * route.
     */
    public static final String COMMONOPTINOINFOSELECT = baseUrl + "/commonOptionInfo/select";
    /** 举报学生（ReportActivity） */
    public static final String COMPLAINTSSAVE = baseUrl + "/complaints/save";
    public static final String CORPORATERECRUITMENTPLANADD = baseUrl + "/corporateRecruitmentPlan/add";
    public static final String CORPORATERECRUITMENTPLANDIALOG = baseUrl + "/corporateRecruitmentPlan/dialog";
    public static final String CORPORATERECRUITMENTPLANDIALOGISDIALOG = baseUrl + "/corporateRecruitmentPlan/dialogisdialog";
    /**
     * Like every constant here, this is built only from baseUrl and a fixed path. Any query
     * parameters or body fields come from the caller's own params map.
     */
    public static final String DEPOSITFINDDETAIL = baseUrl + "/deposit/finddetail";
    public static final String GETVERSIONUPDATE = baseUrl + "/app/getversionupdate";
    public static final String INFOCOMMENTLIST = baseUrl + "/infoComment/list";
    public static final String INFOCOMMENTSAVE = baseUrl + "/infoComment/save";
    public static final String INFORMATIONDELETE = baseUrl + "/information/delete";
    public static final String INFORMATIONMAKEPRAISE = baseUrl + "/information/makepraise";
    public static final String INFORMATIONSAVEORUPDATE = baseUrl + "/information/saveorupdate";
    public static final String INFORMATIONSAVERELEASE = baseUrl + "/information/saverelease";
    public static final String INFORMATIONSELECTINFORMATIONDETAIL = baseUrl + "/information/selectinformationdetail";
    public static final String INFORMATIONSELECTINFORMATIONPAGE = baseUrl + "/information/selectinformationpage";
    public static final String INFORMATIONSELECTREPOSITORYPAGE = baseUrl + "/information/selectrepositorypage";
    public static final String KINDCLACTOTAAMOUNT = baseUrl + "/app/kindclactotaamount";
    /**
     * The /kinderEnjoy actions carry their subject in the action name (deletekindenjoy,
     * saveorupdatekinderenjoy). The full lower-case action text is the route, not a label.
     */
    public static final String KINDERENJOYDELETEKINDENJOY = baseUrl + "/kinderEnjoy/deletekindenjoy";
    public static final String KINDERENJOYSAVEORUPDATEKINDERENJOY = baseUrl + "/kinderEnjoy/saveorupdatekinderenjoy";
    public static final String KINDERENJOYSELECTENTERPRISEENJOYLIST = baseUrl + "/kinderEnjoy/selectenterpriseenjoylist";
    public static final String KINDERENJOYSELECTSTUKINDENJOY = baseUrl + "/kinderEnjoy/selectstukindenjoy";
    public static final String KINDERGARTENDETAIL = baseUrl + "/app/kindergartendetail";
    public static final String KINDERGARTENDETAILFINDCONTACTCUSTOMERSERVICEDATA = baseUrl + "/kindergartenDetail/findcontactcustomerservicedata";
    public static final String KINDERGARTENDETAILSELECTENTERPRISENAMELIST = baseUrl + "/kindergartenDetail/selectenterprisenamelist";
    public static final String KINDERGARTENDISCOVERYCOUNTKINDDIS = baseUrl + "/kindergartenDiscovery/countkinddis";
    /** 消息列表（MessageFragment） */
    public static final String KINDERGARTENDISCOVERYSELECTKINDDISPAGE = baseUrl + "/kindergartenDiscovery/selectkinddispage";
    public static final String KINDERGARTENEVALUATESELECTAVGOFEVALUATE = baseUrl + "/kindergartenEvaluate/selectavgofevaluate";
    public static final String KINDERGARTENEVALUATESELECTEVALUATELIST = baseUrl + "/kindergartenEvaluate/selectevaluatelist";
    /** 保存实习生评价（PushAccessActivity） */
    public static final String KINDERGARTENEVALUATESAVEORUPDATE = baseUrl + "/kindergartenEvaluate/saveorupdate";
    public static final String KINDERGARTENNEED = baseUrl + "/app/kindergartenneed";
    /**
     * Both this and the NEW variant below are separate routes. Which one a screen posts to is
     * chosen where the constant is used; nothing here links them.
     */
    public static final String KINDERGARTENNEEDCOUNTNEEDNUM = baseUrl + "/kindergartenNeed/countneednum";
    public static final String KINDERGARTENNEEDCOUNTNEEDNUMNEW = baseUrl + "/kindergartenNeed/countneednumnew";
    public static final String KINDERGARTENNEEDCOUNTRECRUITMENTNEED = baseUrl + "/kindergartenNeed/countrecruitmentneed";
    public static final String KINDERGARTENNEEDDELETEENTERPRISENEED = baseUrl + "/kindergartenNeed/deleteenterpriseneed";
    public static final String KINDERGARTENNEEDFINDENTERPRISELIST = baseUrl + "/kindergartenNeed/findenterpriselist";
    public static final String KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL = baseUrl + "/kindergartenNeed/selectenterpriseneeddetail";
    public static final String KINDERGARTENNEEDSELECTENTERRECEIVEDRESUMELIST = baseUrl + "/kindergartenNeed/selectenterreceivedresumelist";
    public static final String KINDERGARTENNEEDSELECTRECRUITMENTNEEDLIST = baseUrl + "/kindergartenNeed/selectrecruitmentneedlist";
    /**
     * As with the count pair above, this and its NEW variant are two independent paths. Switching
     * a screen from one to the other changes the server route it hits.
     */
    public static final String KINDERGARTENNEEDSELECTRESUMEWAITSELECTED = baseUrl + "/kindergartenNeed/selectresumewaitselected";
    public static final String KINDERGARTENNEEDSELECTRESUMEWAITSELECTEDNEW = baseUrl + "/kindergartenNeed/selectresumewaitselectednew";
    public static final String KINDERGARTENNEEDSELECTSTUDENTFEEDBACKPAGE = baseUrl + "/kindergartenNeed/selectstudentfeedbackpage";
    /**
     * The three /kindergartenUserDetail routes (finduser, firstsave, saveorupdatetwo) share a
     * controller. Each name ends with its action so they stay distinct.
     */
    public static final String KINDERGARTENUSERDETAILFINDUSER = baseUrl + "/kindergartenUserDetail/finduser";
    public static final String KINDERGARTENUSERDETAILFIRSTSAVE = baseUrl + "/kindergartenUserDetail/firstsave";
    public static final String KINDERGARTENUSERDETAILSAVEORUPDATETWO = baseUrl + "/kindergartenUserDetail/saveorupdatetwo";
    public static final String KINDERRESUMELIBRARYMODIFYWAITSELECTEDSTAUS = baseUrl + "/kinderResumeLibrary/modifywaitselectedstaus";
    public static final String KINDERRESUMELIBRARYSELECTRESUMERECOMMENDPAGELIST = baseUrl + "/kinderResumeLibrary/selectresumerecommendpagelist";
    public static final String KINDERRESUMELIBRARYSETKINDUSERPASS = baseUrl + "/kinderResumeLibrary/setkinduserpass";
    /**
     * The name reads KINDERUDER, but the path is /kinderUser/delecontact, the same controller as
     * the /kinderUser constants that follow.
     */
    public static final String KINDERUDERDELECONTACT = baseUrl + "/kinderUser/delecontact";
    public static final String KINDERUSERFINDLIST = baseUrl + "/kinderUser/findlist";
    public static final String KINDERUSERMODIFYKINDUSER = baseUrl + "/kinderUser/modifykinduser";
    /** 注册、忘记密码、修改密码、修改手机号 */
    public static final String KINDERUSERREGISTER = baseUrl + "/kinderUser/register";
    public static final String KINDERUSERFORGETPASSWORD = baseUrl + "/kinderUser/forgetpassword";
    public static final String KINDERUSERMODIFYPASSWORD = baseUrl + "/kinderUser/modifypassword";
    public static final String KINDERUSERMODIFYCELLPHONE = baseUrl + "/kinderUser/modifycellphone";
    public static final String KINDERUSERSELECTKINDUSERBYKINDUSERID = baseUrl + "/kinderUser/selectkinduserbykinduserid";
    public static final String LEAVESELECTLEAVEDETAIL = baseUrl + "/leave/selectleavedetail";
    /** 请假列表（LeaveNewActivity） */
    public static final String LEAVESELECTLEAVELIST = baseUrl + "/leave/selectleavelist";
    /**
     * LOGININFO and LOGINURL are different /app/ routes. Picking the wrong one still produces a
     * well-formed URL, so a mix-up only shows up in the server's reply.
     */
    public static final String LOGININFO = baseUrl + "/app/logininfo";
    public static final String LOGINURL = baseUrl + "/app/loginurl";
    /** 退出登录（ToolsUtils.isLogOUt） */
    public static final String LOGOUT = baseUrl + "/app/logout";
    public static final String NOTICERELEASENOTICE = baseUrl + "/notice/releasenotice";
    public static final String NOTICESAVEORUPDATE = baseUrl + "/notice/saveorupdate";
    public static final String NOTICESELECTDRAFT = baseUrl + "/notice/selectdraft";
    public static final String NURSEAPPLICATIONSELECTNURSEDETAIL = baseUrl + "/nurseApplication/selectnursedetail";
    /**
     * The /order constants all sit under one controller. The NEW-suffixed ones
     * (createorderzeronew, placeordernew, selectorderdetailnew) are routes of their own, separate
     * from their unsuffixed counterparts.
     */
    public static final String ORDERCANCELORDER = baseUrl + "/order/cancelorder";
    public static final String ORDERCHANGE = baseUrl + "/order/change";
    public static final String ORDERCOUNTENTERPRISEORDER = baseUrl + "/order/countenterpriseorder";
    public static final String ORDERCREATEORDER = baseUrl + "/order/createorder";
    public static final String ORDERCREATEORDERZERONEW = baseUrl + "/order/createorderzeronew";
    public static final String ORDERPLACEORDERNEW = baseUrl + "/order/placeordernew";
    public static final String ORDERQUERYBY = baseUrl + "/order/queryby";
    public static final String ORDERSELECTCONFIRMORDERLIST = baseUrl + "/order/selectconfirmorderlist";
    public static final String ORDERSELECTENTERPRISEUSERINFO = baseUrl + "/order/selectenterpriseuserinfo";
    public static final String ORDERSELECTORDERDETAIL = baseUrl + "/order/selectorderdetail";
    public static final String ORDERSELECTORDERDETAILNEW = baseUrl + "/order/selectorderdetailnew";
    public static final String ORDERSELECTRESUMEORDERLIST = baseUrl + "/order/selectresumeorderlist";
    /**
     * This path's action text is sent exactly as spelled; the server route has to match it for the
     * call to resolve.
     */
    public static final String ORDERSERVICEFEEDEDUCTONORDERCHSNGE = baseUrl + "/orderServiceFee/deductonorderchsnge";
    public static final String ORDERSERVICEFEETOTALCOUNTENTERPRISE = baseUrl + "/orderServiceFeeTotal/countenterprise";
    public static final String ORDERSERVICEFEETOTALCOUNTNOTICE = baseUrl + "/orderServiceFeeTotal/countnotice";
    public static final String ORDERSERVICEFEETOTALFINDNOTICEYJINFOLIST = baseUrl + "/orderServiceFeeTotal/findnoticeyjinfolist";
    public static final String ORDERSERVICEFEETOTALFINDNOTICEYJLIST = baseUrl + "/orderServiceFeeTotal/findnoticeyjlist";
    /**
     * Differs from FINDNOTICEYJLIST only by the trailing b in the action, so the two are easy to
     * swap by mistake.
     */
    public static final String ORDERSERVICEFEETOTALFINDNOTICEYJLISTB = baseUrl + "/orderServiceFeeTotal/findnoticeyjlistb";
    public static final String ORDERSERVICEFEETOTALFINDSERVICEFEETOTAL = baseUrl + "/orderServiceFeeTotal/findservicefeetotal";
    public static final String ORDERSERVICEINFOGETORDER = baseUrl + "/orderServiceInfo/getorder";
    public static final String ORDERUNIONPAYORDERQUERY = baseUrl + "/order/unionpayorderquery";
    public static final String PAYMESSAGESELECTPAYMESSAGELIST = baseUrl + "/payMessage/selectpaymessagelist";
    public static final String PROBLEMFEEDBACKSELECTPROBLEMDETAIL = baseUrl + "/problemFeedback/selectproblemdetail";
    public static final String PROBLEMFEEDBACKSELECTSTUOFKINDERPROBLEMLIST = baseUrl + "/problemFeedback/selectstuofkinderproblemlist";
    /** 新增问题反馈（QuestionAddActivity） */
    public static final String PROBLEMFEEDBACKSAVEORUPDATE = baseUrl + "/problemFeedback/saveorupdate";
    public static final String QUITMESSAGELISTDETAIL = baseUrl + "/quitMessage/listdetail";
    public static final String QUITMESSAGEUPTYPE = baseUrl + "/quitMessage/uptype";
    public static final String RECRUITMENTDELETE = baseUrl + "/recruitment/delete";
    public static final String RECRUITMENTSELECTRECRUITMENT = baseUrl + "/recruitment/selectrecruitment";
    public static final String RECRUITMENTUPDATECLOSE = baseUrl + "/recruitment/updateclose";
    public static final String RECRUITMENTUPDATERELEASE = baseUrl + "/recruitment/updaterelease";
    public static final String RESUMESTATEUPDATE = baseUrl + "/app/resumestateupdate";
    /**
     * A separate route from RESUMESTATEUPDATE above. Only the trailing 1 in the path tells them
     * apart.
     */
    public static final String RESUMESTATEUPDATE1 = baseUrl + "/app/resumestateupdate1";
    public static final String SAVEPROBLEMHANDDETAIL = baseUrl + "/app/saveproblemhanddetail";
    public static final String SCHOOLOPENRECRPROGDATA = baseUrl + "/schoolOpenRecrProg/data";
    public static final String SCHOOLOPENRECRPROGPOPUP = baseUrl + "/schoolOpenRecrProg/popup";
    public static final String SCHOOLPRACTICELOGINFOSELECTSELECTSTULOGDETAIL = baseUrl + "/schoolPracticeLogInfo/selectselectstulogdetail";
    public static final String SCHOOLPRACTICELOGINFOSELECTSTUPRACTLOGLIST = baseUrl + "/schoolPracticeLogInfo/selectstupractloglist";
    public static final String SCHOOLPRACTICEPAYWAYQUERYBYPRACTICEID = baseUrl + "/schoolPractice/paywayquerybypracticeid";
    public static final String SCHOOLPRACTICESELECTPRACTICEBRIEFINFO = baseUrl + "/schoolPractice/selectpracticebriefinfo";
    public static final String SCHOOLPRACTICESELECTPROJECTRECOMMENDLIST = baseUrl + "/schoolPractice/selectprojectrecommendlist";
    /**
     * The SELECTBY* constants in this run are /app/ routes, not controller routes. Callers post to
     * them with their own params; this class adds nothing beyond the path.
     */
    public static final String SELECTBYCELLPHONE = baseUrl + "/app/selectbycellphone";
    public static final String SELECTBYSTUDENTUSERID = baseUrl + "/app/selectbystudentuserid";
    public static final String SELECTBYSTUDENTUSERIDSTU = baseUrl + "/app/selectbystudentuseridstu";
    public static final String SELECTPROBLEMHANDDETAILPAGE = baseUrl + "/app/selectproblemhanddetailpage";
    public static final String SELECTPROBLEMLISTFORADMIN = baseUrl + "/app/selectproblemlistforadmin";
    public static final String SELECTRESUMELISTNOSTATUS = baseUrl + "/app/selectresumelistnostatus";
    public static final String SELECTSTUOFKINDER = baseUrl + "/app/selectstuofkinder";
    public static final String SENDSMSCODE = baseUrl + "/app/sendsmscode";
    public static final String STUDENTDELIVERYCOOPERHANDLEDELIVERYSELECTED = baseUrl + "/studentDeliveryCooper/handledeliveryselected";
    public static final String STUDENTDELIVERYCOOPERSELECTRELEASENEEDRECOMMENDSTULIST = baseUrl + "/studentDeliveryCooper/selectreleaseneedrecommendstulist";
    public static final String STUDENTMAJORSELECTMAJOR = baseUrl + "/studentMajor/selectmajor";
    public static final String STUDENTRECEIVEGARDEN = baseUrl + "/app/studentreceivegarden";
    public static final String STUDENTUSERFINDMAJORLIST = baseUrl + "/studentUser/findmajorlist";
    public static final String STUDENTUSERSELECTPRACTICEIDBYSTUID = baseUrl + "/studentUser/selectpracticeidbystuid";
    public static final String STUDENTUSERSELECTPRACTICEOFSTUPAGE = baseUrl + "/studentUser/selectpracticeofstupage";
    public static final String STUDENTUSERSELECTSTUDENTDATA = baseUrl + "/studentUser/selectstudentdata";
    public static final String STUDENTUSERSELECTSTUOFKINDERPAGE = baseUrl + "/studentUser/selectstuofkinderpage";
    public static final String UPDATEALREADYREAD = baseUrl + "/app/updatealreadyread";
    public static final String UPDATEKINDERAUDITSTATUS = baseUrl + "/app/updatekinderauditstatus";
    public static final String UPDATEPROBLEMSTATUS = baseUrl + "/app/updateproblemstatus";
    /**
     * Both /upload routes come from one controller, which is why UPLOADUPLOADFILE repeats the
     * word: controller upload, action uploadfile.
     */
    public static final String UPLOADDELETE = baseUrl + "/upload/delete";
    public static final String UPLOADUPLOADFILE = baseUrl + "/upload/uploadfile";
    public static final String USERLOGOFFUSER = baseUrl + "/user/logoffuser";
    /**
     * Several names in this group are spelled USERTHREESID while every path uses /userThreeSide/.
     * Search by path to find all callers of this controller.
     */
    public static final String USERTHREESIDDELE = baseUrl + "/userThreeSide/dele";
    public static final String USERTHREESIDELOGIN = baseUrl + "/userThreeSide/login";
    public static final String USERTHREESIDESELECTRELATIONTHREESIDE = baseUrl + "/userThreeSide/selectrelationthreeside";
    public static final String USERTHREESIDINFO = baseUrl + "/userThreeSide/info";
    public static final String USERTHREESIDINSERT = baseUrl + "/userThreeSide/insert";
    public static final String VIEWCONTACTERNDMSG = baseUrl + "/viewContact/erndmsg";
    /**
     * The WeChat code-for-openid exchange below does not go to a separate host: it uses the same
     * baseUrl, so whatever server baseUrl names must also answer /sns/oauth2/access_token.
     */
    public static final String VIEWCONTACTMESSAGE = baseUrl + "/viewContact/message";
    /** 微信登录：用 code 换 openid（微信授权服务，指向本机的替身） */
    public static final String WXOAUTHACCESSTOKEN = baseUrl + "/sns/oauth2/access_token";
}
