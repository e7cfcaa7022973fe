package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server, which can't be had: a plain HTTP server on 127.0.0.1 that
 * keeps made-up records in memory (seeded from stubs/server/seed.json and seed-<part>.json, read from the class path)
 * and answers every endpoint of Constant through one table (TABLE below) in the envelope the app
 * parses: {"rescode":"200","resMessage":"...","data":...}. Sign-in checks the phone and password
 * (stored as MD5 hex, as the hand-off sign-in sends them) and hands out a token, which later calls
 * carry in the request header "token"; a call that needs one and lacks a valid one gets rescode
 * "401". It also serves uploaded files, the pages the app opens in a WebView (/html/...) and the
 * app's download images (/quavovel/upload/app-apk/*.png). Payments are never marked paid here:
 * only a test's own call to update(..) marks an order paid (tradeStatus TRADE_SUCCESS); the app's
 * zero-amount call settles only what has nothing left to pay. No SMS leaves the machine.
 *
 * Run on its own: mvn -q compile exec:java -Dexec.mainClass=server.StandInServer
 * (port from the System property kindergartenapp.port, default 18089).
 */
public class StandInServer {

    /** The received resumes; the rows that use it add the list a listType asks for (1 applied, 3 wait list, 4 chosen, 5 invalid). */
    private static final String RECEIVED = "/kindergartenNeed/selectenterreceivedresumelist  studentuserKinderneed  page  by=needId:kinderNeedId,listType:"
            + "  join=studentUser=studentUser@studentUserId,need=kindergartenNeed@kinderNeedId,studentUser.schoolMain=schoolMain@schoolId"
            + "  as=studentEducation:studentUser.studentEducation,schoolMain:studentUser.schoolMain";
    /** A need's project fee: the wait-list row's need, its project and the project's pay way. */
    private static final String PAYWAY_JOIN = "need=kindergartenNeed@kinderNeedId,need.practice=schoolPractice@schoolPracticeId,"
            + "need.practice.payway=schoolPracticePayway@practicePaywayId";
    /** A joined student (@) as the order and wait-list beans read it: education, address and photo as text. */
    private static final String STUDENT_AS = "@.studentEducation:studentEducation.education,@.address:studentInfo.address,"
            + "@.studentHeadPic:headPic";

    /**
     * One row per endpoint path of Constant: "path collection operation options...".
     * Operations:
     *   get    the first record matching the request's filters (or null)
     *   list   the matching records as a list
     *   page   {"list":[...],"total":n} of the matching records, paged on pageStart (1-based page
     *          number, also pageNumber) and pageSize
     *   count  the number of matching records, or the object of counts named by count=
     *   average  the mean of each avg= field over the matching records, as "avg<Field>" (one
     *          decimal; left out when no record has the field), with their number under count=
     *   none   true when no record matches
     *   save   stores the posted fields (form fields or JSON body) into the record with the posted
     *          id (without one, with key= the record whose key fields equal the posted ones), or
     *          into a new record with a new id; answers the stored record
     *   update stores the posted fields into every record whose key= fields equal the posted ones
     *   delete removes every record whose key= fields equal the posted ones; answers how many
     *   login, loginInfo, kinders, setPass, sms, threeLogin, threeRelation, register, forget,
     *   modifyPassword, modifyPhone, logout, needDetail, firstSave, upload, uploadDelete:
     *          the sign-in, account, need-detail, profile and file calls, written out below
     *   recrPlan  saves a recruitment plan and recommends matching students (written out below)
     *   praise likes an information record, or takes the like back, and keeps its praiseNum
     *   total, createOrder, placeOrder, completeZero, deduct, appeal, appealCancel: the order and
     *          payment calls, written out below
     *   attendanceGroup  saves an attendance group with its day list, principal and students (written out below)
     *   problem  saves a problem, with the set= values, and the names of the students it concerns (studentName, which the search matches)
     * Filters: a posted parameter filters on the record field of the same name when its value is not
     * empty and records of the collection have that field; by= renames or drops parameters.
     * Options:
     *   open                   answered without a token
     *   by=param:field,param:  the parameter names that field (always filters, even when empty) or,
     *                          with nothing after ':', is ignored
     *   key=field,...          the fields that select the records of update/delete (default id)
     *   where=cond&cond        fixed filters; cond is field=value or field=v1|v2
     *   set=field=value&...    fixed values stored by save/update
     *   default=field=value&.. filters used when the request leaves that field out (or empty)
     *   like=param:field,...   the records whose field contains the parameter's value (when not empty)
     *   newest                 answers the newest records first
     *   join=spec,...          spec name=coll@field: the record of coll whose id is this.field;
     *                          name=coll*field: the list of coll records whose field is this.id;
     *                          name=coll#field: how many those are; name=coll^field: the first
     *                          of them (or null); then +param (children also
     *                          filtered on that posted parameter), ?cond&cond (on the children; for @,
     *                          on this record: joined only when it meets them), and ! (drop the
     *                          record when the join finds nothing). A dotted name joins inside
     *                          the nested object(s) joined before.
     *   as=name:path,...       copies the value at path (dotted) into name (dotted names work on
     *                          nested objects, as joins do); a path with {path} parts is a text
     *                          made of their values (none when one is empty)
     *   count=item,...         item name, name:cond&cond or name@coll[:cond&cond] (counted in
     *                          another collection with the same filters)
     *   blank[=field=value&...]  get: values for the fields the answered record lacks (a record of
     *                          just these, or an empty one, when none matches)
     *   reply=field            save: answers that field of the stored record
     *   wrap=name,lifted,...   answers {"name": data}, the lifted fields of data moved beside it
     *   unless=coll@param?cond&cond:message  refuses (rescode 400, message) unless the record of coll
     *                          whose id is the posted param meets the conditions
     *   avg=field,...          the fields that average answers
     *   split=field:coll       save stores each record of the posted list field into coll (by its
     *                          id, or as a new record) rather than into the saved record
     *   when=cond&cond         the row serves its path only when the posted parameters meet the
     *                          conditions; rows of one path are tried in order, the last one
     *                          without when= serves the rest
     *   else=field=value&...   get: when nothing matches, answers the filters and these values
     *                          (not stored)
     * In as=, a path starting with ? copies whether the value there is present (true/false).
     *   all=param:value        that value of the parameter asks for every record (no filter)
     * update and delete take a comma-separated list of key values ("3,5") as any of them. A path
     * with no row of its own is served by the row of its parent path ending in "/" (an id after it).
     *   json=param             the parameter holds a JSON object whose fields are posted as fields
     *   in=param:coll.field    only the records whose id is listed (comma-separated) in field of the
     *                          coll record whose id is the posted param
     *   mark=coll@field:to=from,...  after save, the coll record whose id is this record's field
     *                          takes this record's from value as its to
     *   clear=field,...?cond&cond  save first removes the records whose fields equal the posted
     *                          ones and that meet the conditions
     */
    /** A leave with its student (school, kindergarten, teachers) and approvals, as the leave screens read it. */
    private static final String LEAVE_JOINS = "  join=studentUserData=studentUser@studentUserId,"
            + "studentUserData.kindergartenDetail=kindergartenDetail@kinderId,approvalList=approval*leaveId,"
            + "approval=approval^leaveId?approverType=2,approvalList.approver=kindUser@approverId?approverType=2"
            + "  as=studentUserData.studentHeadPic:headPic,studentUserData.studentCellphone:cellphone,"
            + "studentUserData.kindName:kindergartenDetail.kindName,approvalList.approverName:approver.realName";

    /** A problem with its kindergarten (and that kindergarten's user) and, for a student's feedback, the student. */
    private static final String PROBLEM_JOINS = "  join=kindergartenDetail=kindergartenDetail@kinderId,"
            + "kindergartenDetail.kindUser=kindUser^kinderId,studentUser=studentUser@studentUserId,"
            + "studentUser.kindergartenDetail=kindergartenDetail@kinderId"
            + "  as=kindergartenDetail.kindNameAduit:kindName,studentUser.kindergartenDetail.kindNameAduit:kindName";

    /**
     * The /sns/oauth2/access_token row sits at the path of WeChat's public OAuth endpoint, which
     * answers a bare JSON object (access_token, openid and so on, or errcode and errmsg). Here the
     * first wxAuth record whose fields equal the posted non-empty parameters of the same names
     * comes back inside the rescode envelope. It is not checked against WeChat, and when none
     * matches, data is null under rescode 200 rather than an errcode.
     */
    static final String[] TABLE = {
            // sign-in and account
            "/app/loginurl  kindUser  login  open",
            "/app/logininfo  kindUser  loginInfo",
            "/kinderUser/findlist  kindUser  kinders  open",
            "/kinderResumeLibrary/setkinduserpass  kindUser  setPass  open",
            "/app/logout  kindUser  logout  open",
            "/app/sendsmscode  smsCode  sms  open",
            "/userThreeSide/login  userThreeSide  threeLogin  open",
            "/userThreeSide/selectrelationthreeside  userThreeSide  threeRelation  open",
            "/userThreeSide/info  userThreeSide  list  by=userId:kindUserId  join=userThreeSides=userThreeSide@id",
            "/userThreeSide/insert  userThreeSide  save  by=userId:kindUserId",
            "/userThreeSide/dele  userThreeSide  delete  by=utsId:id",
            "/user/logoffuser  kindUser  delete  key=cellphone  by=userType:",
            "/kinderUser/modifykinduser  kindUser  save  split=enterpriseContactList:kindContact",
            "/kinderUser/selectkinduserbykinduserid  kindUser  get  by=kindUserId:id  join=enterpriseContactList=kindContact*kinderUserId",
            "/kinderUser/register  kindUser  register  open",
            "/kinderUser/forgetpassword  kindUser  forget  open",
            "/kinderUser/modifypassword  kindUser  modifyPassword",
            "/kinderUser/modifycellphone  kindUser  modifyPhone",
            "/sns/oauth2/access_token  wxAuth  get  open",
            "/kinderUser/delecontact  kindContact  delete",
            "/order/selectenterpriseuserinfo  kindUser  get  by=userId:id  join=detail=kindergartenDetail@kinderId",
            "/app/getversionupdate  appVersion  get  open",
            // home prompts
            "/corporateRecruitmentPlan/dialog  recrPlanRecommend  list  where=isDialog=0"
                    + "  join=student=studentUser@studentUserId"
                    + "  as=id:studentUserId,studentName:student.studentName,studentSex:student.studentInfo.sex,"
                    + "studentEducation:student.studentEducation.education,studentHeadPic:student.headPic,"
                    + "address:student.studentInfo.address",
            "/corporateRecruitmentPlan/dialogisdialog  recrPlanRecommend  update  key=kinderUserId  set=isDialog=1",
            "/corporateRecruitmentPlan/add  corporateRecruitmentPlan  recrPlan",
            "/commonOptionInfo/select  commonOptionInfo  list",
            "/schoolOpenRecrProg/data  schoolOpenRecrProg  get  where=isPopup=0"
                    + "  join=project=schoolPractice@practiceId,project.schoolMain=schoolMain@schoolId"
                    + "  as=projectName:project.projectName,projectType:project.projectType,"
                    + "schoolAddress:project.schoolMain.location",
            "/schoolOpenRecrProg/popup  schoolOpenRecrProg  update  key=kinderUserId,practiceId  set=isPopup=1",
            // enterprise profile
            "/app/selectbycellphone  kindergartenDetail  get  by=kindId:id,cellphone:",
            "/app/kindergartendetail  kindergartenDetail  save  as=kinderId:id",
            "/app/updatekinderauditstatus  kindergartenDetail  update  by=kinderId:id,status:auditStatus",
            "/kindergartenDetail/selectenterprisenamelist  kindergartenDetail  list",
            "/kindergartenDetail/findcontactcustomerservicedata  customerService  get  by=kinderId:",
            "/kindergartenUserDetail/finduser  kindergartenUserdetail  get  by=kinderId:  blank=auditStatus=0&province=&city=&region=&kindDetailAddress="
                    + "  join=kindergartenDetail=kindergartenDetail@kinderId"
                    + "  as=auditStatus:kindergartenDetail.auditStatus,fullContentStr:{fullContent}天"
                    + "  wrap=kindergartenUserdetail,kindergartenDetail",
            "/kindergartenUserDetail/firstsave  kindergartenUserdetail  firstSave",
            "/kindergartenUserDetail/saveorupdatetwo  kindergartenUserdetail  save  key=kindUserId  reply=id",
            "/businessTypeRecord/selectbusinesstypelist  businessTypeRecord  list",
            "/category/findlist  category  list  by=userId:",
            "/category/findprojectlist  category  list",
            // messages and discovery
            "/kindergartenDiscovery/countkinddis  kindergartenDiscovery  count  by=kindUserType:  count=disTotal",
            "/kindergartenDiscovery/selectkinddispage  kindergartenDiscovery  page  by=kindUserType:",
            "/information/selectinformationpage  information  page  open  by=listType:releaseType,userId:,userType:,searchKeyword:"
                    + "  default=whetherDraft=0"
                    + "  join=kindergartenDetail=kindergartenDetail@kinderId,isPraise=informationPraise#infoId+userId+userType",
            "/information/selectrepositorypage  information  page  open  by=userId:,userType:  like=searchKeyword:title"
                    + "  where=releaseType=3  default=whetherDraft=0"
                    + "  join=kindergartenDetail=kindergartenDetail@kinderId,isPraise=informationPraise#infoId+userId+userType",
            "/information/selectinformationdetail  information  get  open  join=kindergartenDetail=kindergartenDetail@kinderId",
            "/information/saveorupdate  information  save  set=isDel=0",
            "/information/saverelease  information  save  set=isDel=0",
            "/information/delete  information  delete",
            "/information/makepraise  informationPraise  praise",
            "/infoComment/list  infoComment  page  open  by=userType:  newest",
            "/infoComment/save  infoComment  save",
            "/notice/saveorupdate  notice  save  key=creatorId,creatorType,whetherDraft",
            "/notice/releasenotice  notice  save  json=noticeStr  clear=creatorId,creatorType?whetherDraft=1",
            "/notice/selectdraft  notice  get  by=userId:creatorId,userType:creatorType  where=whetherDraft=1  newest",
            // recruitment needs
            "/app/kindergartenneed  kindergartenNeed  save  set=status=0"
                    + "  unless=kindergartenDetail@kinderId?auditStatus=1:企业资质审核通过后方可发布招聘",
            "/kindergartenNeed/findenterpriselist  schoolPractice  page"
                    + "  join=projectOfNeedList=kindergartenNeed*schoolPracticeId+kinderId!,"
                    + "projectOfNeedList.schoolPractice=schoolPractice@schoolPracticeId,"
                    + "projectOfNeedList.deliveryResNum=studentuserKinderneed#kinderNeedId,"
                    + "projectOfNeedList.unRead=studentuserKinderneed#kinderNeedId?status=0,"
                    + "projectOfNeedList.choiceResNum=studentuserKinderneed#kinderNeedId?status=2,"
                    + "projectOfNeedList.waitSelectedNum=studentuserKinderneed#kinderNeedId?isWaitSelected=1,"
                    + "projectOfNeedList.applicationResumNum=studentuserKinderneed#kinderNeedId?status=0|1&isWaitSelected=0,"
                    + "schoolMain=schoolMain@schoolId"
                    + "  as=projectId:id,projectStatus:status,schoolLocation:schoolMain.location,"
                    + "projectOfNeedList.needId:id,projectOfNeedList.projectId:schoolPracticeId,"
                    + "projectOfNeedList.needStatus:status,projectOfNeedList.projectEducation:schoolPractice.education",
            "/kindergartenNeed/selectenterpriseneeddetail  kindergartenNeed  needDetail  by=needId:id,practiceId:schoolPracticeId"
                    + "  join=schoolPractice=schoolPractice@schoolPracticeId,schoolMain=schoolMain@schoolId,"
                    + "studentuserKinderneedList=studentuserKinderneed*kinderNeedId,projectDetail=schoolPractice@schoolPracticeId,"
                    + "projectDetail.schoolPractice=schoolPractice@id,projectDetail.schoolMain=schoolMain@schoolId,"
                    + "projectDetail.salary=schoolPracticeSalary@schoolPracticeSalaryId,"
                    + "projectDetail.salary.schoolPracticePayways=schoolPracticePayway*schoolPracticeSalaryId"
                    + "  as=projectDetail.schoolPracticeSalary:salary",
            "/kindergartenNeed/deleteenterpriseneed  kindergartenNeed  delete  by=kindNeedId:id",
            "/app/cancelrecruit  kindergartenNeed  update  by=kinderNeedId:id  set=status=1",
            "/kindergartenNeed/countneednum  studentuserKinderneed  count  by=recruitmentId:kinderRecruitmentId"
                    + "  count=allNum,unreadNum:status=0,alredyReadNum:status=1,waitSelectedNum:isWaitSelected=1,"
                    + "choiceNum:status=2,invalidNum:status=3|4|7|8|9,applicationResumeNum:status=0|1&isWaitSelected=0",
            "/kindergartenNeed/countneednumnew  studentuserKinderneed  count"
                    + "  count=applicationResumeNum:status=0|1&isWaitSelected=0,waitSelectedNum:isWaitSelected=1&status=0|1,"
                    + "choiceNum:status=2,invalidNum:status=3|4|7|8|9",
            "/kindergartenNeed/countrecruitmentneed  studentuserKinderneed  count"
                    + "  count=needNum@kindergartenNeed,reciveResumNum,enjoyNum@kinderEnjoy,recommendNum@recrPlanRecommend",
            RECEIVED + "  when=listType=1  where=status=0|1&isWaitSelected=0",
            RECEIVED + "  when=listType=3  where=status=0|1&isWaitSelected=1",
            RECEIVED + "  when=listType=4  where=status=2",
            RECEIVED + "  when=listType=5  where=status=3|4|7|8|9",
            RECEIVED,
            "/kindergartenNeed/selectrecruitmentneedlist  kindergartenNeed  page  by=listType:"
                    + "  join=schoolPractice=schoolPractice@schoolPracticeId,studentuserKinderneedList=studentuserKinderneed*kinderNeedId",
            "/kindergartenNeed/selectresumewaitselected  kindergartenNeed  page  by=listType:"
                    + "  join=schoolPractice=schoolPractice@schoolPracticeId,"
                    + "studentuserKinderneedList=studentuserKinderneed*kinderNeedId?isWaitSelected=1!",
            "/kindergartenNeed/selectresumewaitselectednew  studentuserKinderneed  page  by=listType:  where=isWaitSelected=1"
                    + "  join=studentUserData=studentUser@studentUserId," + PAYWAY_JOIN + "  as=studentuserKindneedId:id,operable:isOperable,"
                    + "deposit:need.practice.payway.totalAmount,earnestMoney:need.practice.payway.serviceFee,"
                    + "spareMoney:need.practice.payway.salary," + STUDENT_AS.replace("@", "studentUserData"),
            "/kindergartenNeed/selectstudentfeedbackpage  problemFeedback  page  newest" + PROBLEM_JOINS,
            "/recruitment/selectrecruitment  kindergartenRecruitment  get",
            "/recruitment/delete  kindergartenRecruitment  delete",
            "/recruitment/updateclose  kindergartenRecruitment  update  by=userId:  set=status=2",
            "/recruitment/updaterelease  kindergartenRecruitment  save  set=status=1",
            "/schoolPractice/selectprojectrecommendlist  studentUser  page  when=selectType=1  by=kinderId:  where=kinderId=  like=studentName:studentName"
                    + "  join=schoolMain=schoolMain@schoolId,project=schoolPractice@schoolPracticeId,"
                    + "project.salary=schoolPracticeSalary@schoolPracticeSalaryId,project.payway=schoolPracticePayway@practicePaywayId,"
                    + "project.need=kindergartenNeed^schoolPracticeId+kinderId"
                    + "  as=practiceSalary:project.salary,practicePayway:project.payway,need:project.need,haveNeed:?project.need",
            "/schoolPractice/selectprojectrecommendlist  schoolPractice  page  open  by=kinderId:"
                    + "  join=schoolMain=schoolMain@schoolId,schoolPracticeSalary=schoolPracticeSalary@schoolPracticeSalaryId,"
                    + "practicePayway=schoolPracticePayway@practicePaywayId,"
                    + "kindergartenNeed=kindergartenNeed^schoolPracticeId+kinderId,"
                    + "kindergartenNeed.deliveryResNum=studentuserKinderneed#kinderNeedId,"
                    + "kindergartenNeed.receiveResume=studentuserKinderneed#kinderNeedId,"
                    + "kindergartenNeed.choiceResNum=studentuserKinderneed#kinderNeedId?status=2,"
                    + "kindergartenNeed.receiveNum=studentuserKinderneed#kinderNeedId?status=2,"
                    + "kindergartenNeed.giveUpResNum=studentuserKinderneed#kinderNeedId?status=3|9,"
                    + "kindergartenNeed.closeResNum=studentuserKinderneed#kinderNeedId?status=4|7,"
                    + "kindergartenNeed.kinderOrder=order^kinderNeedId",
            "/schoolPractice/selectpracticebriefinfo  schoolPractice  get"
                    + "  join=schoolMain=schoolMain@schoolId,schoolPracticeSalary=schoolPracticeSalary@schoolPracticeSalaryId,"
                    + "practicePayway=schoolPracticePayway@practicePaywayId",
            "/schoolPractice/paywayquerybypracticeid  schoolPracticePayway  list",
            "/studentDeliveryCooper/selectreleaseneedrecommendstulist  studentUser  page  by=kinderId:,listType:",
            "/studentDeliveryCooper/handledeliveryselected  studentDeliveryCooper  save",
            // students and resumes
            "/app/selectbystudentuserid  studentUser  get  by=studentUserId:id,flag:,kinderId:,kinderNeedId:"
                    + "  join=project=schoolPractice@schoolPracticeId,project.salary=schoolPracticeSalary@schoolPracticeSalaryId,"
                    + "project.need=kindergartenNeed^schoolPracticeId+kinderId,studentuserKinderneed=studentuserKinderneed^studentUserId+kinderNeedId"
                    + "  as=studentEducation:studentEducationList,isOpenStuContact:project.salary.isOpenStuContact,haveNeed:?project.need",
            "/app/selectbystudentuseridstu  studentUser  get  by=studentUserId:id",
            "/studentUser/selectpracticeidbystuid  studentUser  get  by=studentUserId:id",
            "/studentUser/selectstudentdata  studentUser  get  join=kindergartenDetail=kindergartenDetail@kinderId",
            "/studentUser/selectstuofkinderpage  studentUser  page  by=listType:  like=studentName:studentName",
            "/studentUser/selectpracticeofstupage  studentUser  page  by=statuses:",
            "/studentUser/findmajorlist  studentMajor  list  by=kinderId:",
            "/studentMajor/selectmajor  studentMajor  list",
            "/app/selectstuofkinder  studentUser  list  join=attendanceGroup=attendanceGroup@attendanceGroupId",
            "/app/selectresumelistnostatus  studentuserKinderneed  page  by=cellphone:"
                    + "  join=studentUser=studentUser@studentUserId,need=kindergartenNeed@kinderNeedId",
            "/app/studentreceivegarden  studentuserKinderneed  update  by=stuKnId:id",
            "/app/resumestateupdate  studentuserKinderneed  update  key=studentUserId,kinderNeedId",
            "/app/resumestateupdate1  studentuserKinderneed  update  key=studentUserId,kinderNeedId  by=state:status",
            "/app/updatealreadyread  studentuserKinderneed  update  key=studentUserId,kinderNeedId  set=isRead=1",
            "/app/kindclactotaamount  studentuserKinderneed  total",
            "/kinderResumeLibrary/modifywaitselectedstaus  studentuserKinderneed  update"
                    + "  by=studentuserKinderneedId:id,needId:kinderNeedId,compnionId:,waitSelectedType:isWaitSelected",
            "/kinderResumeLibrary/selectresumerecommendpagelist  studentuserKinderneed  page"
                    + "  join=studentUser=studentUser@studentUserId",
            "/kinderEnjoy/selectenterpriseenjoylist  kinderEnjoy  page  join=studentUser=studentUser@studentUserId,"
                    + "studentUser.schoolMain=schoolMain@schoolId,studentUser.suKn=studentuserKinderneed^studentUserId+kinderId,"
                    + "need=kindergartenNeed@kinderNeedId  as=studentInfo:studentUser.studentInfo,"
                    + "studentEducation:studentUser.studentEducation,schoolMain:studentUser.schoolMain,suKn:studentUser.suKn",
            "/kinderEnjoy/selectstukindenjoy  kinderEnjoy  get  by=stuId:studentUserId  else=isEnjoy=1",
            "/kinderEnjoy/saveorupdatekinderenjoy  kinderEnjoy  save",
            "/kinderEnjoy/deletekindenjoy  kinderEnjoy  delete  by=enjoyId:id",
            "/viewContact/message  viewContact  none",
            "/viewContact/erndmsg  viewContact  save",
            "/complaints/save  complaints  save",
            "/kindergartenEvaluate/selectavgofevaluate  kindergartenEvaluate  average  wrap=avgOfStuEvaluate  count=evaluateCount"
                    + "  avg=totalEvaluate,personalHygiene,abilityToWork,learningAttitude,languageExpression,"
                    + "interpersonalCommunication,jobResponsibility,educationalLevel,healthCareSkills",
            "/kindergartenEvaluate/selectevaluatelist  kindergartenEvaluate  list"
                    + "  join=kindergartenEvaluate=kindergartenEvaluate@id,kindergartenDetail=kindergartenDetail@kinderId"
                    + "  as=kindName:kindergartenDetail.kindName,headPic:kindergartenDetail.headPic,"
                    + "environmentAduit:kindergartenDetail.environmentAduit",
            "/kindergartenEvaluate/saveorupdate  kindergartenEvaluate  save",
            // orders and payment
            "/order/createorder  order  createOrder",
            "/order/createorderzeronew  order  completeZero",
            "/order/placeordernew  order  placeOrder",
            "/order/queryby  order  get  by=orderId:id  as=status:tradeStatus,totalAmount:waitPayAmount",
            "/order/unionpayorderquery  order  get  as=status:tradeStatus,totalAmount:waitPayAmount",
            "/order/cancelorder  order  update  by=orderId:id  set=listType=4&canBeCancel=false",
            "/order/change  orderChange  deduct",
            "/order/countenterpriseorder  order  count  count=allOrderNum,unpaidOrderNum:listType=1,"
                    + "employedOrderNum:listType=2,completeOrderNum:listType=3,invalidOrderNum:listType=4",
            "/order/selectconfirmorderlist  orderConfirmPage  list  by=userId:,userType:,confirmParamList:",
            "/order/selectorderdetail  order  get  by=orderId:id"
                    + "  join=schoolPractice=schoolPractice@schoolPracticeId,schoolMain=schoolMain@schoolId",
            "/order/selectorderdetailnew  order  get  by=orderId:id  join=studentUser=studentUser@studentUserId,"
                    + "complaints=abnormalComplaint*orderId  as=" + STUDENT_AS.replace("@", "studentUser"),
            "/order/selectresumeorderlist  order  page  all=listType:0  join=studentUserData=studentUser@studentUserId"
                    + "  as=" + STUDENT_AS.replace("@", "studentUserData"),
            "/orderServiceFee/deductonorderchsnge  serviceFeeChange  deduct",
            "/orderServiceFeeTotal/countenterprise  serviceFeeInfo  count  by=currMonth:serviceTime"
                    + "  count=stayPayNum:listType=1,paidNum:listType=2",
            "/orderServiceFeeTotal/countnotice  serviceFee  count  count=stayPayNum:status=0,paidNum:status=1",
            "/orderServiceFeeTotal/findnoticeyjinfolist  serviceFeeInfo  list  by=currMonth:serviceTime,appType:",
            "/orderServiceFeeTotal/findnoticeyjlist  serviceFee  page  by=listType:,appType:  where=status=0",
            "/orderServiceFeeTotal/findnoticeyjlistb  serviceFee  page  by=listType:,appType:  where=status=1",
            "/orderServiceFeeTotal/findservicefeetotal  serviceFee  get  by=listType:,currMonth:serviceTime",
            "/orderServiceInfo/getorder  order  get  by=orderId:id  as=paymentType:paymentWay",
            "/deposit/finddetail  deposit  get",
            "/abnormalComplaint/money  abnormalComplaint  appeal",
            "/abnormalComplaint/order/  abnormalComplaint  appealCancel",
            "/payMessage/selectpaymessagelist  payMessage  page  join=orderNew=order@orderId",
            // interns
            "/schoolPracticeLogInfo/selectstupractloglist  practiceLogInfo  page  by=userId:studentUserId,type:"
                    + "  join=studentUser=studentUser@studentUserId,schoolPracticeModel=schoolPracticeModel@modelId,"
                    + "studentPracticeLogInfo=practiceLogInfo@id  as=practicelogInfoId:id,studentInfo:studentUser.studentInfo",
            "/schoolPracticeLogInfo/selectselectstulogdetail  practiceLogInfo  get  by=practiceLogInfoId:id,modelId:"
                    + "  join=practiceLogInfo=practiceLogInfo@id,practiceLogInfo.studentUser=studentUser@studentUserId,"
                    + "practiceLogInfo.kindDetail=kindergartenDetail@kinderId,"
                    + "practiceLogInfo.schoolPractice=schoolPractice@schoolPracticeId,"
                    + "practiceLogInfo.schoolUser=schoolUser@schoolUserIds,practiceLogs=practiceLog*practicelogInfoId,"
                    + "practiceLogs.schoolPracticeContent=schoolPracticeContent@contentId,"
                    + "studentPracticeLogComment=practiceLogComment*practicelogInfoId"
                    + "  as=practiceLogInfo.studentInfo:studentUser.studentInfo,"
                    + "practiceLogInfo.studentEducation:studentUser.studentEducation",
            "/attendancePunch/attendancecalendar  attendancePunch  list  by=stuId:studentUserId,month:  wrap=punchList",
            "/attendancePunch/getattendgroup  attendanceGroup  get  by=currDay:  like=stuId:stuIds  as=firstTime:workingTime",
            "/attendanceGroup/saveorupdate  attendanceGroup  attendanceGroup",
            "/attendanceGroup/selectlist  attendanceGroup  list",
            "/attendanceGroup/delete  attendanceGroup  delete",
            "/attendanceStatistics/selectattendstatistics  attendanceStatistics  list  by=time:",
            "/attendanceStatistics/selectstumonthattendstatistics  attendanceStatistics  get"
                    + "  by=stuId:studentUserId,currMonth:,shiftTime:",
            "/attend/selectcurrattconfirm  attendanceConfirm  get  by=time:confirmTime,appType:  default=studentId=  blank",
            "/attendanceConfirm/updateattconfirmstatus  attendanceConfirm  save  set=kindConfirmStatus=1",
            "/leave/selectleavelist  leave  page  by=userId:kinderUserId,userType:" + LEAVE_JOINS,
            "/leave/selectleavedetail  leave  get  by=leaveId:id,userType:,userId:" + LEAVE_JOINS,
            "/approval/saveorupdate  approval  save  mark=leave@leaveId:leaveStatus=approvalStatus",
            "/quitMessage/listdetail  quitMessage  get  by=userId:,userType:"
                    + "  join=studentUser=studentUser@studentUserId,studentUser.kindergartenDetail=kindergartenDetail@kinderId,"
                    + "letterApprovals=letterApproval*resignationLetterId,letterApprovals.approver=kindUser@approverId?approverType=3,"
                    + "letterApproval=letterApproval^resignationLetterId?approverType=3"
                    + "  as=studentUser.kindergartenDetail.kindNameAduit:kindName,letterApprovals.approverName:approver.realName",
            "/quitMessage/uptype  letterApproval  save",
            "/nurseApplication/selectnursedetail  nurseApplication  get  by=submitterType:"
                    + "  join=kindUser=kindUser@kindUserId,kindUser.kindergartenDetail=kindergartenDetail@kinderId,"
                    + "studentUser=studentUser@studentUserId",
            "/problemFeedback/selectproblemdetail  problemFeedback  get  by=problemId:id" + PROBLEM_JOINS,
            "/problemFeedback/selectstuofkinderproblemlist  studentUser  list  in=problemId:problemFeedback.studentIds",
            "/problemFeedback/saveorupdate  problemFeedback  problem  set=processResult=0",
            "/app/selectproblemlistforadmin  problemFeedback  page  by=userId:kindUserId,userType:  like=studentName:studentName"
                    + "  newest" + PROBLEM_JOINS,
            "/app/selectproblemhanddetailpage  problemHandDetail  page  by=problemId:probSubId,userType:,userId:",
            "/app/saveproblemhanddetail  problemHandDetail  save",
            "/app/updateproblemstatus  problemFeedback  update  by=problemId:id,status:handStatus",
            // files
            "/upload/uploadfile  upload  upload",
            "/upload/delete  upload  uploadDelete",
    };

    private static final List<String> PAGE_PARAMS = Arrays.asList("pageStart", "pageNumber", "pageSize");
    private static StandInServer running;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    private final Map<String, List<Map<String, Object>>> store;
    private final Map<String, List<Route>> routes = new HashMap<>();
    private final Map<String, Object> tokens = new HashMap<>();
    private final Path uploads;

    /** The seed files beside seed.json: seed-<part>.json, read when present. */
    private static final String[] SEED_PARTS = {"start", "account", "profile", "discover", "needs", "resumes", "orders", "interns", "interns2"};

    /** Starts the stand-in (or returns the one already running in this JVM). */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(Integer.parseInt(System.getProperty("kindergartenapp.port", "18089")));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not start", e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("Stand-in server running at " + start().url());
        Thread.currentThread().join();
    }

    @SuppressWarnings("unchecked")
    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            store = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
        // more records, one file per group of screens, appended to their collections
        for (String part : SEED_PARTS) {
            try (InputStream in = StandInServer.class.getResourceAsStream("seed-" + part + ".json")) {
                if (in == null) {
                    continue;
                }
                Map<String, List<Map<String, Object>>> more = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
                for (Map.Entry<String, List<Map<String, Object>>> entry : more.entrySet()) {
                    store.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).addAll(entry.getValue());
                }
            }
        }
        for (String row : TABLE) {
            Route route = new Route(row);
            routes.computeIfAbsent(route.path, k -> new ArrayList<>()).add(route);
        }
        uploads = Files.createTempDirectory("stand-in-uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Stops the stand-in; the next start() begins again from the seed. */
    public void stop() {
        synchronized (StandInServer.class) {
            http.stop(0);
            if (running == this) {
                running = null;
            }
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The stored record (live, not a copy) of collection whose field equals value, or null. */
    public synchronized Map<String, Object> find(String collection, String field, Object value) {
        for (Map<String, Object> record : rows(collection)) {
            if (str(record.get(field)).equals(str(value))) {
                return record;
            }
        }
        return null;
    }

    /** For a test's own call: stores changes into the record of collection whose field equals value. */
    public synchronized Map<String, Object> update(String collection, String field, Object value, Map<String, Object> changes) {
        Map<String, Object> record = find(collection, field, value);
        if (record != null) {
            record.putAll(changes);
        }
        return record;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!routes.containsKey(path) && routes.containsKey(path.substring(0, path.lastIndexOf('/') + 1))) {
                path = path.substring(0, path.lastIndexOf('/') + 1);
            }
            if (path.startsWith("/html/")) {
                reply(exchange, 200, "text/html;charset=UTF-8", page(path, exchange.getRequestURI().getRawQuery()));
            } else if (path.startsWith("/quavovel/upload/app-apk/")) {
                reply(exchange, 200, "image/png", png(path));
            } else if (path.startsWith("/upload/files/")) {
                Path file = uploads.resolve(name(path));
                if (Files.isRegularFile(file)) {
                    reply(exchange, 200, contentType(path), Files.readAllBytes(file));
                } else {
                    reply(exchange, 404, "text/plain", new byte[0]);
                }
            } else {
                Map<String, Object> answer;
                try {
                    answer = answer(path, exchange);
                } catch (Refusal refusal) {
                    answer = envelope(refusal.code, refusal.getMessage(), null);
                }
                reply(exchange, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "application/json;charset=UTF-8",
                    gson.toJson(envelope("500", "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private synchronized Map<String, Object> answer(String path, HttpExchange exchange) throws IOException {
        if (!routes.containsKey(path)) {
            throw new Refusal("404", "接口不存在");
        }
        List<byte[]> files = new ArrayList<>();
        List<String> fileNames = new ArrayList<>();
        Map<String, Object> params = params(exchange, files, fileNames);
        Route route = null;
        for (Route candidate : routes.get(path)) {
            if (route == null && meets(params, candidate.when)) {
                route = candidate;
            }
        }
        Object userId = tokens.get(str(exchange.getRequestHeaders().getFirst("token")));
        if (!route.open && userId == null) {
            throw new Refusal("401", "登录已过期，请重新登录");
        }
        String code = str(params.get("verifyCode"));
        if (!code.isEmpty() || Arrays.asList("register", "forget", "modifyPhone").contains(route.op)) {
            Map<String, Object> sent = find("smsCode", "cellphone", params.get("cellphone"));
            if (sent == null || !code.equals(str(sent.get("code")))) {
                throw new Refusal("400", "验证码错误");
            }
        }
        switch (route.op) {
            case "login":
                return envelope("200", "登录成功", login(params));
            case "logout":
                tokens.remove(str(exchange.getRequestHeaders().getFirst("token")));
                return envelope("200", "退出成功", null);
            case "loginInfo":
                return envelope("200", "登录成功", loginInfo(userId));
            case "kinders":
                return envelope("200", "查询成功", kinders(params));
            case "setPass":
                return envelope("200", "设置成功", setPass(params));
            case "sms":
                return envelope("200", "验证码已发送", sms(params));
            case "threeLogin":
                return envelope("200", "登录成功", threeLogin(params));
            case "threeRelation":
                return envelope("200", "登录成功", threeRelation(params));
            case "register":
                return envelope("200", "注册成功", register(params));
            case "forget":
                return envelope("200", "密码重置成功", setPassword(phoneUsers(params.get("cellphone")), str(params.get("password"))));
            case "modifyPassword":
                return envelope("200", "密码修改成功", modifyPassword(userId, params));
            case "modifyPhone":
                return envelope("200", "手机号修改成功", modifyPhone(userId, params));
            case "upload":
                return envelope("200", "上传成功", upload(files, fileNames));
            case "needDetail":
                return envelope("200", "查询成功", needDetail(route, params));
            case "recrPlan":
                return envelope("200", "发布成功", recrPlan(params));
            case "praise":
                return envelope("200", praise(params) ? "点赞成功" : "已取消点赞", null);
            case "firstSave":
                return envelope("200", "提交成功", firstSave(params));
            case "attendanceGroup":
                return envelope("200", "保存成功", attendanceGroup(params));
            case "problem":
                params.putAll(route.set);
                Map<String, Object> problem = save(route.collection, params);
                problem.put("studentName", studentNames(problem.get("studentIds"), null));
                return envelope("200", "提交成功", problem);
            case "uploadDelete":
                Files.deleteIfExists(uploads.resolve(name(str(params.get("url")))));
                return envelope("200", "删除成功", params.get("url"));
            case "total":
                return envelope("200", "计算成功", total(params));
            case "createOrder":
                return envelope("200", "下单成功", createOrder(params, userId));
            case "placeOrder":
                return envelope("200", "下单成功", placeOrder(params));
            case "completeZero":
                return envelope("200", "支付成功", completeZero(params));
            case "deduct":
                return envelope("200", "修改成功", deduct(route.collection, params));
            case "appeal":
                return envelope("200", "申诉已提交", appeal(params));
            case "appealCancel":
                return envelope("200", "申诉已取消", appealCancel(name(exchange.getRequestURI().getPath())));
            default:
                return envelope("200", "操作成功", route.wrap(generic(route, params)));
        }
    }

    private Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rescode", code);
        answer.put("resMessage", message);
        answer.put("success", "200".equals(code));
        answer.put("data", data);
        return answer;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query string, then form fields, a JSON object body or multipart fields (files aside). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> params(HttpExchange exchange, List<byte[]> files, List<String> fileNames) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        form(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = str(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), params, files, fileNames);
        } else if (type.contains("json") || text.startsWith("{")) {
            Object json = gson.fromJson(text, Object.class);
            if (json instanceof Map) {
                params.putAll((Map<String, Object>) json);
            }
        } else {
            form(text, params);
        }
        return params;
    }

    private static void form(String encoded, Map<String, Object> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, Object> params,
                                  List<byte[]> files, List<String> fileNames) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
                fileNames.add(file.group(1));
            } else if (name.find()) {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- sign-in and files

    /** KindUser{cellphone, username, kinderId, password}: answers {token}. */
    private Map<String, Object> login(Map<String, Object> params) {
        String phone = str(params.get("cellphone")).isEmpty() ? str(params.get("username")) : str(params.get("cellphone"));
        String kinderId = str(params.get("kinderId"));
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> user : rows("kindUser")) {
            if (phone.equals(str(user.get("cellphone")))
                    && (kinderId.isEmpty() || "0".equals(kinderId) || kinderId.equals(str(user.get("kinderId"))))) {
                users.add(user);
            }
        }
        if (users.isEmpty()) {
            throw new Refusal("400", "该手机号尚未注册");
        }
        for (Map<String, Object> user : users) {
            if (md5(str(params.get("password"))).equals(str(user.get("password")))) {
                return Collections.singletonMap("token", token(user));
            }
        }
        throw new Refusal("400", "账号或密码错误");
    }

    private String token(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id"));
        return token;
    }

    /** {user: the signed-in KindUser with its kindergarten, userIdentityType}. */
    private Map<String, Object> loginInfo(Object userId) {
        Map<String, Object> user = kindUser(find("kindUser", "id", userId));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user", user);
        info.put("userIdentityType", user.get("userIdentityType"));
        return info;
    }

    /** A copy of a user without its password, carrying its kindergarten's name and details. */
    private Map<String, Object> kindUser(Map<String, Object> stored) {
        if (stored == null) {
            throw new Refusal("401", "登录已过期，请重新登录");
        }
        Map<String, Object> user = copy(stored);
        Map<String, Object> kinder = find("kindergartenDetail", "id", stored.get("kinderId"));
        if (kinder != null && !str(stored.get("kinderId")).isEmpty()) {
            user.put("kindName", kinder.get("kindName"));
            user.put("kindergartenDetail", copy(kinder));
        }
        return user;
    }

    /** The kindergartens of the accounts under one phone: [{id: kinderId, name, isViewMember}]. */
    private List<Object> kinders(Map<String, Object> params) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> user : rows("kindUser")) {
            if (str(user.get("cellphone")).equals(str(params.get("cellphone"))) && !"0".equals(str(user.get("kinderId")))) {
                Map<String, Object> kinder = new LinkedHashMap<>();
                kinder.put("id", user.get("kinderId"));
                kinder.put("name", kindUser(user).get("kindName"));
                kinder.put("isViewMember", user.get("isViewMember"));
                list.add(kinder);
            }
        }
        return list;
    }

    /** Hand-off sign-in: sets the stored password (as sent, MD5 hex) of the accounts under the phone. */
    private Object setPass(Map<String, Object> params) {
        int changed = 0;
        for (Map<String, Object> user : rows("kindUser")) {
            if (str(user.get("cellphone")).equals(str(params.get("cellphone")))) {
                user.put("password", str(params.get("pass")));
                changed++;
            }
        }
        if (changed == 0) {
            throw new Refusal("400", "该手机号尚未注册");
        }
        return changed;
    }

    /** Stores a made-up 6-digit code for the phone (no SMS is sent) and answers it. */
    private Object sms(Map<String, Object> params) {
        if (str(params.get("cellphone")).isEmpty()) {
            throw new Refusal("400", "请填写手机号");
        }
        Map<String, Object> sent = find("smsCode", "cellphone", params.get("cellphone"));
        if (sent == null) {
            sent = new LinkedHashMap<>();
            sent.put("cellphone", str(params.get("cellphone")));
            rows("smsCode").add(sent);
        }
        sent.put("code", String.format("%06d", new Random().nextInt(1000000)));
        return sent.get("code");
    }

    /** Binds a QQ/WeChat openId to the account of the phone (the code was checked): {token, kindUser}. */
    private Map<String, Object> threeLogin(Map<String, Object> params) {
        Map<String, Object> user = null;
        for (Map<String, Object> candidate : rows("kindUser")) {
            String kinderId = str(params.get("kinderId"));
            if (str(candidate.get("cellphone")).equals(str(params.get("cellphone")))
                    && (kinderId.isEmpty() || "0".equals(kinderId) || kinderId.equals(str(candidate.get("kinderId"))))) {
                user = candidate;
                break;
            }
        }
        if (user == null) {
            throw new Refusal("400", "该手机号尚未注册");
        }
        Map<String, Object> side = new LinkedHashMap<>();
        side.put("openId", params.get("openId"));
        side.put("threeSideType", params.get("threeSideType"));
        side.put("kindUserId", user.get("id"));
        side.put("userType", params.get("userType"));
        insert("userThreeSide", side);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token(user));
        data.put("kindUser", kindUser(user));
        return data;
    }

    /**
     * Signs in through a bound openId: {userThreeSides: {token, kindUser, ...}}. Without a posted
     * kinderId, a phone with several kindergartens answers no token: the app lets the user pick one.
     */
    private Map<String, Object> threeRelation(Map<String, Object> params) {
        for (Map<String, Object> side : rows("userThreeSide")) {
            Map<String, Object> bound = find("kindUser", "id", side.get("kindUserId"));
            if (bound == null || !str(side.get("openId")).equals(str(params.get("openId")))
                    || !str(side.get("threeSideType")).equals(str(params.get("threeSideType")))) {
                continue;
            }
            String kinderId = str(params.get("kinderId"));
            Map<String, Object> relation = copy(side);
            relation.put("threeSidesType", side.get("threeSideType"));
            if (kinderId.isEmpty() && kinders(Collections.singletonMap("cellphone", bound.get("cellphone"))).size() > 1) {
                relation.put("kindUser", kindUser(bound));
                return Collections.singletonMap("userThreeSides", relation);
            }
            for (Map<String, Object> user : rows("kindUser")) {
                if (str(user.get("cellphone")).equals(str(bound.get("cellphone")))
                        && (kinderId.isEmpty() || kinderId.equals(str(user.get("kinderId"))))) {
                    relation.put("token", token(user));
                    relation.put("kindUser", kindUser(user));
                    return Collections.singletonMap("userThreeSides", relation);
                }
            }
        }
        throw new Refusal("400", "该账号尚未绑定手机号");
    }

    /**
     * A need (no needId: the blank one about to be published) with its project's detail: the school,
     * the practice, its salary setup with the payways, and isPopup 1 while the school has not yet
     * approved this enterprise for the project (a schoolKinderAudit record with auditStatus other than 1).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> needDetail(Route route, Map<String, Object> params) {
        Map<String, Object> need = new LinkedHashMap<>();
        if (!str(params.get("needId")).isEmpty()) {
            need = (Map<String, Object>) generic(route, params);
            if (need == null) {
                throw new Refusal("400", "招聘需求不存在");
            }
        }
        Map<String, Object> practice = find("schoolPractice", "id",
                need.containsKey("schoolPracticeId") ? need.get("schoolPracticeId") : params.get("practiceId"));
        if (practice == null) {
            throw new Refusal("400", "项目不存在");
        }
        Map<String, Object> salary = copy(find("schoolPracticeSalary", "id", practice.get("schoolPracticeSalaryId")));
        if (salary != null) {
            salary.put("schoolPracticePayways", copy(matching("schoolPracticePayway",
                    Collections.singletonMap("schoolPracticeSalaryId", salary.get("id")), Collections.emptyList())));
        }
        Map<String, Object> audit = new LinkedHashMap<>();
        audit.put("schoolPracticeId", practice.get("id"));
        audit.put("kinderId", params.get("kinderId"));
        boolean pending = false;
        for (Map<String, Object> record : matching("schoolKinderAudit", audit, Collections.emptyList())) {
            pending |= !"1".equals(str(record.get("auditStatus")));
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("isPopup", pending ? 1 : 0);
        detail.put("schoolMain", copy(find("schoolMain", "id", practice.get("schoolId"))));
        detail.put("schoolPractice", copy(practice));
        detail.put("schoolPracticeSalary", salary);
        need.put("projectDetail", detail);
        return need;
    }

    /**
     * Stores a recruitment plan and recommends to its kindergarten user the students not yet placed
     * in a kindergarten whose education fits the plan's ("不限" fits all), once per student; the
     * home screen's plan prompt (/corporateRecruitmentPlan/dialog) lists these.
     */
    private Map<String, Object> recrPlan(Map<String, Object> params) {
        Map<String, Object> plan = save("corporateRecruitmentPlan", params);
        String education = str(plan.get("education"));
        for (Map<String, Object> student : rows("studentUser")) {
            Object studied = student.get("studentEducation") instanceof Map
                    ? ((Map<?, ?>) student.get("studentEducation")).get("education") : null;
            boolean fits = "不限".equals(education) || education.equals(str(studied));
            boolean known = false;
            for (Map<String, Object> recommend : rows("recrPlanRecommend")) {
                known |= str(recommend.get("kinderUserId")).equals(str(plan.get("kinderUserId")))
                        && str(recommend.get("studentUserId")).equals(str(student.get("id")));
            }
            if (fits && !known && str(student.get("kinderId")).isEmpty()) {
                Map<String, Object> recommend = new LinkedHashMap<>();
                recommend.put("kinderId", plan.get("kinderId"));
                recommend.put("kinderUserId", plan.get("kinderUserId"));
                recommend.put("studentUserId", student.get("id"));
                recommend.put("schoolPracticeId", student.get("schoolPracticeId"));
                recommend.put("recruitmentPlanId", plan.get("id"));
                recommend.put("isDialog", 0);
                insert("recrPlanRecommend", recommend);
            }
        }
        return plan;
    }

    /** The accounts (one per kindergarten) under a phone. */
    private List<Map<String, Object>> phoneUsers(Object phone) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> user : rows("kindUser")) {
            if (!str(phone).isEmpty() && str(phone).equals(str(user.get("cellphone")))) {
                users.add(user);
            }
        }
        return users;
    }

    /** The stored account of a token's user. */
    private Map<String, Object> signedIn(Object userId) {
        Map<String, Object> user = find("kindUser", "id", userId);
        if (user == null) {
            throw new Refusal("401", "登录已过期，请重新登录");
        }
        return user;
    }

    /** A new account, without a kindergarten yet, for a phone that has none (the code was checked): {token, kindUser}. */
    private Map<String, Object> register(Map<String, Object> params) {
        if (!phoneUsers(params.get("cellphone")).isEmpty()) {
            throw new Refusal("400", "该手机号已注册");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("createTime", now());
        user.put("cellphone", str(params.get("cellphone")));
        user.put("username", str(params.get("cellphone")));
        user.put("realName", str(params.get("realName")));
        user.put("kinderId", 0);
        user.put("isViewMember", 0);
        user.put("userIdentityType", 1);
        setPassword(Collections.singletonList(user), str(params.get("password")));
        insert("kindUser", user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token(user));
        data.put("kindUser", kindUser(user));
        return data;
    }

    /** Sets the password (stored as MD5 hex) of the accounts under one phone. */
    private int setPassword(List<Map<String, Object>> users, String password) {
        if (users.isEmpty()) {
            throw new Refusal("400", "该手机号尚未注册");
        }
        if (password.isEmpty()) {
            throw new Refusal("400", "请填写密码");
        }
        for (Map<String, Object> user : users) {
            user.put("password", md5(password));
        }
        return users.size();
    }

    private int modifyPassword(Object userId, Map<String, Object> params) {
        Map<String, Object> user = signedIn(userId);
        if (!md5(str(params.get("oldPassword"))).equals(str(user.get("password")))) {
            throw new Refusal("400", "原密码错误");
        }
        return setPassword(phoneUsers(user.get("cellphone")), str(params.get("password")));
    }

    /** Moves the accounts under the signed-in phone to the new phone (its code was checked). */
    private int modifyPhone(Object userId, Map<String, Object> params) {
        String phone = str(params.get("cellphone"));
        if (!phoneUsers(phone).isEmpty()) {
            throw new Refusal("400", "该手机号已注册");
        }
        List<Map<String, Object>> users = phoneUsers(signedIn(userId).get("cellphone"));
        for (Map<String, Object> user : users) {
            user.put("cellphone", phone);
            user.put("username", phone);
        }
        return users.size();
    }

    /**
     * The first save of an enterprise profile: a kindergartenDetail made from the user's profile,
     * sent for review (auditStatus 3), becomes the kindergarten of the profile and of the user:
     * {kinderId}.
     */
    private Map<String, Object> firstSave(Map<String, Object> params) {
        Map<String, Object> profile = find("kindergartenUserdetail", "kindUserId", params.get("kindUserId"));
        Map<String, Object> user = find("kindUser", "id", params.get("kindUserId"));
        if (profile == null || user == null) {
            throw new Refusal("400", "请先填写企业信息");
        }
        Map<String, Object> kinder = copy(profile);
        kinder.remove("id");
        kinder.remove("kindUserId");
        kinder.put("auditStatus", 3);
        insert("kindergartenDetail", kinder);
        profile.put("kinderId", kinder.get("id"));
        profile.put("auditStatus", 3);
        user.put("kinderId", kinder.get("id"));
        user.put("kindName", profile.get("kindName"));
        return Collections.singletonMap("kinderId", kinder.get("id"));
    }

    /** Stores the files; answers {url} with their paths on the stand-in, ";"-separated. */
    private Map<String, Object> upload(List<byte[]> files, List<String> fileNames) throws IOException {
        if (files.isEmpty()) {
            throw new Refusal("400", "请选择文件");
        }
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            String original = fileNames.get(i);
            String name = UUID.randomUUID().toString().replace("-", "")
                    + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
            Files.write(uploads.resolve(name), files.get(i));
            urls.add("upload/files/" + name);
        }
        return Collections.singletonMap("url", String.join(";", urls));
    }

    /** Likes the information record infoId for the posted user, or takes an earlier like back; keeps its praiseNum. */
    private boolean praise(Map<String, Object> params) {
        Map<String, Object> info = find("information", "id", params.get("infoId"));
        if (info == null) {
            throw new Refusal("400", "内容不存在");
        }
        long praiseNum = str(info.get("praiseNum")).isEmpty() ? 0 : Long.parseLong(str(info.get("praiseNum")));
        List<String> key = Arrays.asList("infoId", "userId", "userType");
        for (Map<String, Object> praise : rows("informationPraise")) {
            boolean same = true;
            for (String field : key) {
                same &= str(params.get(field)).equals(str(praise.get(field)));
            }
            if (same) {
                rows("informationPraise").remove(praise);
                info.put("praiseNum", praiseNum - 1);
                return false;
            }
        }
        Map<String, Object> praise = new LinkedHashMap<>();
        for (String field : key) {
            praise.put(field, str(params.get(field)));
        }
        praise.put("createTime", now());
        insert("informationPraise", praise);
        info.put("praiseNum", praiseNum + 1);
        return true;
    }

    /**
     * Saves an attendance group as NewSignGrounpActivity posts it (attendanceDates "1,3,5",
     * workingTime "08:00-17:00", principalId, stuIds "21,22") with what the group screens read back:
     * dateList (the seven days, isSelected 2 for the chosen ones, each with the shift), principalName
     * and stuNames. The listed students belong to the group (attendanceGroupId) and no others.
     */
    private Map<String, Object> attendanceGroup(Map<String, Object> params) {
        Map<String, Object> group = save("attendanceGroup", params);
        List<String> days = Arrays.asList(str(group.get("attendanceDates")).split(","));
        List<Object> dateList = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            Map<String, Object> date = new LinkedHashMap<>();
            date.put("attendanceDate", day);
            date.put("isSelected", days.contains(String.valueOf(day)) ? 2 : 1);
            date.put("attendanceShift", Collections.singletonMap("firstTime", group.get("workingTime")));
            dateList.add(date);
        }
        group.put("dateList", dateList);
        Map<String, Object> principal = find("kindUser", "id", group.get("principalId"));
        group.put("principalName", principal == null ? "" : principal.get("realName"));
        group.put("stuNames", studentNames(group.get("stuIds"), group.get("id")));
        return group;
    }

    /**
     * The names ("、"-joined) of the students whose ids are listed ("21,22"); with a group id, those
     * students belong to that attendance group and no others do.
     */
    private String studentNames(Object ids, Object groupId) {
        List<String> listed = Arrays.asList(str(ids).split(","));
        List<String> names = new ArrayList<>();
        for (Map<String, Object> student : rows("studentUser")) {
            if (listed.contains(str(student.get("id")))) {
                names.add(str(student.get("studentName")));
                if (groupId != null) {
                    student.put("attendanceGroupId", groupId);
                }
            } else if (groupId != null && str(student.get("attendanceGroupId")).equals(str(groupId))) {
                student.remove("attendanceGroupId");
            }
        }
        return String.join("、", names);
    }

    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** A plain page for the WebView: a title and the query's values. */
    private static byte[] page(String path, String rawQuery) {
        Map<String, Object> query = new LinkedHashMap<>();
        form(rawQuery, query);
        String file = name(path);
        String title = file.startsWith("yj_fuWuXieYi") ? "服务协议" : file.startsWith("student") ? "学生简历"
                : file.startsWith("news") ? "资讯" : file;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (Map.Entry<String, Object> entry : query.entrySet()) {
            html.append("<p>").append(escape(entry.getKey())).append(": ").append(escape(str(entry.getValue()))).append("</p>");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A small solid image, its colour taken from the file name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name(path).hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- orders and payment

    /** The pay way of the project of a wait-list row's need (totalAmount = serviceFee + salary), or an empty one. */
    private Map<String, Object> payway(Map<String, Object> wait) {
        Map<String, Object> need = find("kindergartenNeed", "id", wait.get("kinderNeedId"));
        Map<String, Object> practice = need == null ? null : find("schoolPractice", "id", need.get("schoolPracticeId"));
        Map<String, Object> payway = practice == null ? null : find("schoolPracticePayway", "id", practice.get("practicePaywayId"));
        return payway == null ? new HashMap<>() : payway;
    }

    /** The wait-list rows of the comma-separated studentuserKindneedId; refused when one is not wait-listed. */
    private List<Map<String, Object>> waitListed(Map<String, Object> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : str(params.get("studentuserKindneedId")).split(",")) {
            Map<String, Object> wait = find("studentuserKinderneed", "id", id);
            if (wait == null || !"1".equals(str(wait.get("isWaitSelected")))) {
                throw new Refusal("400", "请选择有效学生");
            }
            rows.add(wait);
        }
        return rows;
    }

    /** How many rows are selected and what their first payments (the service fee) come to: {quantity, settlementAmount}. */
    private Map<String, Object> total(Map<String, Object> params) {
        List<Map<String, Object>> rows = waitListed(params);
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> wait : rows) {
            sum = sum.add(amount(payway(wait).get("serviceFee")));
        }
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("quantity", rows.size());
        total.put("settlementAmount", plain(sum));
        return total;
    }

    /**
     * One unpaid order per selected student, its fee in two stages (the project's service fee, due first, then
     * the salary); the students leave the wait list as chosen. Answers {orders: [...]}.
     */
    private Map<String, Object> createOrder(Map<String, Object> params, Object userId) {
        List<Object> orders = new ArrayList<>();
        for (Map<String, Object> wait : waitListed(params)) {
            Map<String, Object> payway = payway(wait);
            String total = plain(amount(payway.get("totalAmount")));
            String first = plain(amount(payway.get("serviceFee")));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("kinderId", wait.get("kinderId"));
            order.put("kinderNeedId", wait.get("kinderNeedId"));
            order.put("studentUserId", wait.get("studentUserId"));
            order.put("studentuserKinderneedId", wait.get("id"));
            order.put("userId", userId);
            order.put("sourceType", params.get("sourceType"));
            order.put("orderStatus", 1);
            order.put("status", "1");
            order.put("listType", 1);
            order.put("tradeStatus", "WAIT_BUYER_PAY");
            order.put("existsComplaint", true);
            order.put("canBeCancel", true);
            order.put("deduction", "0");
            order.put("totalAmount", total);
            order.put("realAmount", first);
            order.put("waitPayAmount", first);
            order.put("createTime", now());
            order.put("timeout", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30 * 60000)));
            insert("order", order);
            order.put("orderNo", "KO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", (Long) order.get("id")));
            order.put("one", stage(order.get("id"), payway.get("serviceFee")));
            order.put("two", stage(order.get("id"), payway.get("salary")));
            wait.put("isWaitSelected", 0);
            wait.put("status", 2);
            orders.add(copy(order));
        }
        return Collections.singletonMap("orders", orders);
    }

    private static Map<String, Object> stage(Object orderId, Object amount) {
        Map<String, Object> stage = new LinkedHashMap<>();
        stage.put("pId", orderId);
        stage.put("shouldAmount", plain(amount(amount)));
        stage.put("amount", plain(amount(amount)));
        stage.put("status", "1");
        stage.put("deduction", false);
        stage.put("payType", 0);
        return stage;
    }

    /** The orders of a comma-separated id list; refused when one is missing or already paid. */
    private List<Map<String, Object>> unpaid(Object ids) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (String id : str(ids).split(",")) {
            Map<String, Object> order = find("order", "id", id);
            if (order == null) {
                throw new Refusal("400", "订单不存在");
            }
            if ("TRADE_SUCCESS".equals(str(order.get("tradeStatus")))) {
                throw new Refusal("400", "订单已支付");
            }
            orders.add(order);
        }
        return orders;
    }

    /**
     * Starts paying the orders (orderIds) the posted way. Alipay (1) and UnionPay (3) get a payment request
     * for their client (both clients are stand-ins that never pay) and merOrderId, the number to ask the
     * status by; a bank transfer (4) gets the platform's accounts and each order's amount. Nothing is paid here.
     */
    private Map<String, Object> placeOrder(Map<String, Object> params) {
        List<Map<String, Object>> orders = unpaid(params.get("orderIds"));
        String way = str(params.get("paymentWay"));
        String merOrderId = str(orders.get(0).get("orderNo"));
        List<Object> amounts = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            Map<String, Object> student = find("studentUser", "id", order.get("studentUserId"));
            Map<String, Object> amount = new LinkedHashMap<>();
            amount.put("amount", order.get("waitPayAmount"));
            amount.put("studentNames", student == null ? "" : student.get("studentName"));
            amounts.add(amount);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("merOrderId", merOrderId);
        if ("1".equals(way)) {
            data.put("appPayRequest", "merOrderId=" + merOrderId);
        } else if ("3".equals(way)) {
            data.put("appPayRequest", "{\"tn\":\"" + merOrderId + "\"}");
        } else if ("4".equals(way)) {
            data.put("accountList", copy(rows("platformAccount")));
            data.put("orders", amounts);
        } else {
            throw new Refusal("400", "请选择支付方式");
        }
        return data;
    }

    /**
     * Settles the current stage of the orders (orderIdList) that have nothing left to pay for it; others are
     * refused. The next pending stage then falls due, or, with none left, the order and its service fees are paid.
     */
    @SuppressWarnings("unchecked")
    private Object completeZero(Map<String, Object> params) {
        List<Map<String, Object>> orders = unpaid(params.get("orderIdList"));
        for (Map<String, Object> order : orders) {
            if (amount(order.get("waitPayAmount")).signum() > 0) {
                throw new Refusal("400", "订单金额不为0,请选择支付方式");
            }
        }
        for (Map<String, Object> order : orders) {
            boolean settled = false;
            Map<String, Object> next = null;
            for (String name : new String[]{"one", "two", "three"}) {
                Map<String, Object> stage = order.get(name) instanceof Map ? (Map<String, Object>) order.get(name) : null;
                if (stage == null || !"1".equals(str(stage.get("status")))) {
                    continue;
                }
                if (next == null && (!settled || amount(stage.get("amount")).signum() == 0)) {
                    stage.put("status", "2");
                    settled = true;
                } else if (next == null) {
                    next = stage;
                }
            }
            if (next != null) {
                order.put("waitPayAmount", plain(amount(next.get("amount"))));
                order.put("realAmount", order.get("waitPayAmount"));
                continue;
            }
            order.put("orderStatus", 2);
            order.put("status", "2");
            order.put("listType", 2);
            order.put("tradeStatus", "TRADE_SUCCESS");
            order.put("canBeCancel", false);
            order.put("payTime", now());
            for (Map<String, Object> fee : rows("serviceFeeInfo")) {
                if (str(fee.get("orderId")).equals(str(order.get("id")))) {
                    fee.put("listType", 2);
                    fee.put("isPay", 1);
                }
            }
        }
        return orders.size();
    }

    /**
     * Stores a change that pays part of orders from the kindergarten's deposit balance: the order detail's
     * (orderRealData: one stage's deductionAmount, amountType 2 the first stage, 3 the second) or the service
     * fees' (deduction 1: dedutionTotalAmount over the orders of dedutionServiceInfoList, in turn). The orders'
     * amounts due (and their service-fee records') and the balance go down by what is used; answers the stored change.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> deduct(String collection, Map<String, Object> params) {
        Map<String, Object> real = params.get("orderRealData") instanceof Map ? (Map<String, Object>) params.get("orderRealData") : null;
        Map<String, Object> deposit = find("deposit", "kinderId", real != null ? real.get("kinderId") : params.get("kinderId"));
        BigDecimal balance = deposit == null ? BigDecimal.ZERO : amount(deposit.get("availableCapital"));
        Map<Map<String, Object>, BigDecimal> uses = new LinkedHashMap<>();
        if (real != null && "1".equals(str(params.get("deduction")))) {
            uses.put(unpaid(real.get("orderId")).get(0), amount(real.get("deductionAmount")));
        } else if (real == null && "1".equals(str(params.get("deduction")))) {
            BigDecimal left = amount(params.get("dedutionTotalAmount"));
            for (Object item : (List<Object>) params.getOrDefault("dedutionServiceInfoList", new ArrayList<>())) {
                Map<String, Object> order = unpaid(((Map<String, Object>) item).get("orderId")).get(0);
                BigDecimal use = left.min(amount(order.get("waitPayAmount")));
                uses.put(order, use);
                left = left.subtract(use);
            }
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal use : uses.values()) {
            sum = sum.add(use);
        }
        if (sum.compareTo(balance) > 0) {
            throw new Refusal("400", "押金余额不足");
        }
        for (Map.Entry<Map<String, Object>, BigDecimal> use : uses.entrySet()) {
            Map<String, Object> order = use.getKey();
            order.put("waitPayAmount", plain(amount(order.get("waitPayAmount")).subtract(use.getValue()).max(BigDecimal.ZERO)));
            order.put("realAmount", order.get("waitPayAmount"));
            order.put("deduction", "1");
            order.put("deductionAmount", plain(amount(order.get("deductionAmount")).add(use.getValue())));
            for (Map<String, Object> fee : rows("serviceFeeInfo")) {
                if (str(fee.get("orderId")).equals(str(order.get("id")))) {
                    fee.put("isDedution", "1");
                    fee.put("deductionAmount", order.get("deductionAmount"));
                    fee.put("paymentAmount", order.get("waitPayAmount"));
                }
            }
            Object stage = real == null ? null : order.get("3".equals(str(real.get("amountType"))) ? "two" : "one");
            if (stage instanceof Map) {
                ((Map<String, Object>) stage).put("deduction", true);
                ((Map<String, Object>) stage).put("deductionAmount", plain(use.getValue()));
                ((Map<String, Object>) stage).put("amount", plain(amount(((Map<String, Object>) stage).get("shouldAmount")).subtract(use.getValue())));
            }
        }
        if (deposit != null) {
            deposit.put("availableCapital", plain(balance.subtract(sum)));
        }
        return copy(save(collection, params));
    }

    /**
     * An appeal against an unpaid order's amount (orderId, complaintReason, complaintAmount), stored as pending
     * (status "0"); the order can't be paid while it is open.
     */
    private Map<String, Object> appeal(Map<String, Object> params) {
        Map<String, Object> order = find("order", "id", params.get("orderId"));
        if (order == null) {
            throw new Refusal("400", "订单不存在");
        }
        if ("false".equals(str(order.get("existsComplaint")))) {
            throw new Refusal("400", "订单申诉中");
        }
        Map<String, Object> complaint = new LinkedHashMap<>(params);
        complaint.put("orderAmount", order.get("waitPayAmount"));
        complaint.put("status", "0");
        complaint.put("createTime", now());
        complaint.put("updateTime", now());
        insert("abnormalComplaint", complaint);
        order.put("existsComplaint", false);
        return copy(complaint);
    }

    /** Takes back the open appeals of the order whose id ends the path: they become void (status "3"). */
    private Object appealCancel(String orderId) {
        Map<String, Object> order = find("order", "id", orderId);
        if (order == null) {
            throw new Refusal("400", "订单不存在");
        }
        for (Map<String, Object> complaint : rows("abnormalComplaint")) {
            if (orderId.equals(str(complaint.get("orderId"))) && "0".equals(str(complaint.get("status")))) {
                complaint.put("status", "3");
                complaint.put("updateTime", now());
            }
        }
        order.put("existsComplaint", true);
        return orderId;
    }

    private static BigDecimal amount(Object value) {
        return str(value).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(value));
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- the generic engine

    @SuppressWarnings("unchecked")
    private Object generic(Route route, Map<String, Object> params) {
        if (route.json != null && !str(params.get(route.json)).isEmpty()) {
            params.putAll(gson.fromJson(str(params.remove(route.json)), Map.class));
        }
        Map<String, Object> named = new LinkedHashMap<>();
        Map<String, Object> filters = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String field = route.by.get(entry.getKey());
            if (PAGE_PARAMS.contains(entry.getKey()) || "".equals(field) || route.like.containsKey(entry.getKey())
                    || route.all.contains(entry.getKey() + ":" + str(entry.getValue()))
                    || route.in != null && route.in[0].equals(entry.getKey())) {
                continue;
            }
            named.put(field == null ? entry.getKey() : field, entry.getValue());
            if (field != null) {
                filters.put(field, entry.getValue());
            } else if (!str(entry.getValue()).isEmpty() && hasField(route.collection, entry.getKey())) {
                filters.put(entry.getKey(), entry.getValue());
            }
        }
        named.putAll(route.set);
        if (route.unless != null) {
            Map<String, Object> other = find(route.unless[0], "id", params.get(route.unless[1]));
            if (other == null || !meets(other, conditions(route.unless[2]))) {
                throw new Refusal("400", route.unless[3]);
            }
        }
        for (String[] fallback : route.defaults) {
            filters.putIfAbsent(fallback[0], fallback[1]);
        }
        switch (route.op) {
            case "save":
                if (str(named.get("id")).isEmpty() && !route.key.contains("id") && !selected(route, named).isEmpty()) {
                    named.put("id", selected(route, named).get(0).get("id"));
                }
                if (route.clear != null) {
                    Map<String, Object> same = new LinkedHashMap<>();
                    for (String field : route.clear[0].split(",")) {
                        same.put(field, named.get(field));
                    }
                    rows(route.collection).removeAll(matching(route.collection, same, conditions(route.clear[1])));
                }
                Object parts = route.split == null ? null : named.remove(route.split[0]);
                Map<String, Object> saved = save(route.collection, named);
                if (parts instanceof List) {
                    for (Object part : (List<?>) parts) {
                        save(route.split[1], (Map<String, Object>) part);
                    }
                }
                for (String[] mark : route.marks) {
                    Map<String, Object> marked = find(mark[0], "id", saved.get(mark[1]));
                    if (marked != null) {
                        marked.put(mark[2], saved.get(mark[3]));
                        marked.put("updateTime", now());
                    }
                }
                return route.reply == null ? decorate(route, saved, params) : saved.get(route.reply);
            case "update":
                Map<String, Object> updated = null;
                Map<String, Object> changes = new LinkedHashMap<>(named);
                changes.keySet().removeAll(route.key);
                for (Map<String, Object> record : selected(route, named)) {
                    record.putAll(changes);
                    record.put("updateTime", now());
                    updated = updated == null ? record : updated;
                }
                return updated == null ? null : decorate(route, updated, params);
            case "delete":
                List<Map<String, Object>> gone = selected(route, named);
                rows(route.collection).removeAll(gone);
                return gone.size();
            case "none":
                return matching(route.collection, filters, route.where).isEmpty();
            case "count":
                if (route.counts.isEmpty()) {
                    return matching(route.collection, filters, route.where).size();
                }
                Map<String, Object> counts = new LinkedHashMap<>();
                for (String[] item : route.counts) {
                    String collection = item[1] == null ? route.collection : item[1];
                    Map<String, Object> own = new LinkedHashMap<>();
                    for (Map.Entry<String, Object> filter : filters.entrySet()) {
                        if (collection.equals(route.collection) || hasField(collection, filter.getKey())) {
                            own.put(filter.getKey(), filter.getValue());
                        }
                    }
                    counts.put(item[0], matching(collection, own, conditions(item[2])).size());
                }
                return counts;
            case "average":
                List<Map<String, Object>> rated = matching(route.collection, filters, route.where);
                Map<String, Object> averages = new LinkedHashMap<>();
                for (String field : route.averaged) {
                    double sum = 0;
                    int rates = 0;
                    for (Map<String, Object> record : rated) {
                        if (!str(record.get(field)).isEmpty()) {
                            sum += Double.parseDouble(str(record.get(field)));
                            rates++;
                        }
                    }
                    if (rates > 0) {
                        averages.put("avg" + Character.toUpperCase(field.charAt(0)) + field.substring(1),
                                String.format(Locale.ROOT, "%.1f", sum / rates));
                    }
                }
                for (String[] item : route.counts) {
                    averages.put(item[0], rated.size());
                }
                return averages;
            default:
                List<Object> answered = new ArrayList<>();
                List<Map<String, Object>> found = matching(route.collection, filters, route.where);
                if (route.in != null) {
                    Map<String, Object> owner = find(route.in[1], "id", params.get(route.in[0]));
                    List<String> ids = Arrays.asList(str(owner == null ? null : owner.get(route.in[2])).split(","));
                    found.removeIf(record -> !ids.contains(str(record.get("id"))));
                }
                if (route.newest) {
                    Collections.reverse(found);
                }
                for (Map<String, Object> record : found) {
                    if (!likes(route, record, params)) {
                        continue;
                    }
                    Map<String, Object> decorated = decorate(route, record, params);
                    if (decorated != null) {
                        answered.add(decorated);
                    }
                }
                if ("get".equals(route.op) && answered.isEmpty() && !route.otherwise.isEmpty()) {
                    Map<String, Object> otherwise = new LinkedHashMap<>(filters);
                    otherwise.putAll(route.otherwise);
                    return otherwise;
                }
                if ("get".equals(route.op) || "needDetail".equals(route.op)) {
                    if (answered.isEmpty() && route.blank == null) {
                        return null;
                    }
                    Map<String, Object> got = answered.isEmpty() ? new LinkedHashMap<>() : (Map<String, Object>) answered.get(0);
                    for (String[] blank : route.blank == null ? new ArrayList<String[]>() : route.blank) {
                        got.putIfAbsent(blank[0], blank[1]);
                    }
                    return got;
                }
                if ("list".equals(route.op)) {
                    return answered;
                }
                Map<String, Object> page = new LinkedHashMap<>();
                int size = Integer.parseInt(first(params, "pageSize", String.valueOf(Math.max(1, answered.size()))));
                int number = Math.max(1, Integer.parseInt(first(params, "pageStart", first(params, "pageNumber", "1"))));
                int from = Math.min(answered.size(), (number - 1) * size);
                page.put("list", new ArrayList<>(answered.subList(from, Math.min(answered.size(), from + size))));
                page.put("total", answered.size());
                return page;
        }
    }

    private static String first(Map<String, Object> params, String name, String otherwise) {
        String value = str(params.get(name));
        return value.isEmpty() ? otherwise : value;
    }

    private Map<String, Object> save(String collection, Map<String, Object> fields) {
        Map<String, Object> record = str(fields.get("id")).isEmpty() ? null : find(collection, "id", fields.get("id"));
        if (record == null) {
            record = new LinkedHashMap<>();
            record.put("createTime", now());
            record.putAll(fields);
            insert(collection, record);
        } else {
            record.putAll(fields);
        }
        record.put("updateTime", now());
        return record;
    }

    private void insert(String collection, Map<String, Object> record) {
        if (str(record.get("id")).isEmpty() || "0".equals(str(record.get("id")))) {
            long max = 0;
            for (Map<String, Object> other : rows(collection)) {
                try {
                    max = Math.max(max, Long.parseLong(str(other.get("id"))));
                } catch (NumberFormatException e) {
                    // ids that are not numbers take no part
                }
            }
            record.put("id", max + 1);
        }
        rows(collection).add(record);
    }

    /** The records whose key fields (default id) equal the posted ones. */
    private List<Map<String, Object>> selected(Route route, Map<String, Object> named) {
        List<Map<String, Object>> selected = new ArrayList<>();
        for (Map<String, Object> record : rows(route.collection)) {
            boolean match = true;
            for (String key : route.key) {
                match &= !str(named.get(key)).isEmpty() && Arrays.asList(str(named.get(key)).split(",")).contains(str(record.get(key)));
            }
            if (match) {
                selected.add(record);
            }
        }
        return selected;
    }

    private List<Map<String, Object>> matching(String collection, Map<String, Object> filters, List<String[]> conditions) {
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> record : rows(collection)) {
            boolean match = meets(record, conditions);
            for (Map.Entry<String, Object> filter : filters.entrySet()) {
                match &= str(filter.getValue()).equals(str(record.get(filter.getKey())));
            }
            if (match) {
                matching.add(record);
            }
        }
        return matching;
    }

    /** Whether the record's fields contain the values of the like= parameters that are not empty. */
    private static boolean likes(Route route, Map<String, Object> record, Map<String, Object> params) {
        for (Map.Entry<String, String> like : route.like.entrySet()) {
            if (!str(record.get(like.getValue())).contains(str(params.get(like.getKey())))) {
                return false;
            }
        }
        return true;
    }

    private static boolean meets(Map<String, Object> record, List<String[]> conditions) {
        for (String[] condition : conditions) {
            if (!Arrays.asList(condition[1].split("\\|")).contains(str(record.get(condition[0])))) {
                return false;
            }
        }
        return true;
    }

    /** A copy of the record with its joins and copied fields, or null when a required join is empty. */
    private Map<String, Object> decorate(Route route, Map<String, Object> record, Map<String, Object> params) {
        Map<String, Object> copy = copy(record);
        for (Join join : route.joins) {
            join(copy, join.name.split("\\."), 0, join, params);
            Object joined = copy.get(join.name);
            if (join.required && (joined == null || joined instanceof List && ((List<?>) joined).isEmpty()
                    || "0".equals(str(joined)))) {
                return null;
            }
        }
        for (String[] alias : route.aliases) {
            alias(copy, alias[0].split("\\."), 0, alias[1]);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private void join(Object node, String[] name, int at, Join join, Map<String, Object> params) {
        if (node instanceof List) {
            for (Object element : (List<Object>) node) {
                join(element, name, at, join, params);
            }
        } else if (node instanceof Map && at < name.length - 1) {
            join(((Map<String, Object>) node).get(name[at]), name, at + 1, join, params);
        } else if (node instanceof Map) {
            Map<String, Object> target = (Map<String, Object>) node;
            if (join.kind == '@') {
                if (!meets(target, join.conditions)) {
                    return;
                }
                Object id = target.get(join.field);
                Map<String, Object> one = str(id).isEmpty() ? null : find(join.collection, "id", id);
                target.put(name[at], one == null ? null : copy(one));
                return;
            }
            List<Object> many = new ArrayList<>();
            for (Map<String, Object> candidate : rows(join.collection)) {
                boolean match = str(target.get("id")).equals(str(candidate.get(join.field))) && meets(candidate, join.conditions);
                for (String param : join.params) {
                    match &= str(params.get(param)).equals(str(candidate.get(param)));
                }
                if (match) {
                    many.add(copy(candidate));
                }
            }
            target.put(name[at], join.kind == '#' ? (Object) many.size()
                    : join.kind == '^' ? (many.isEmpty() ? null : many.get(0)) : many);
        }
    }

    @SuppressWarnings("unchecked")
    private static void alias(Object node, String[] name, int at, String source) {
        if (node instanceof List) {
            for (Object element : (List<Object>) node) {
                alias(element, name, at, source);
            }
        } else if (node instanceof Map && at < name.length - 1) {
            alias(((Map<String, Object>) node).get(name[at]), name, at + 1, source);
        } else if (node instanceof Map && source.contains("{")) {
            Matcher part = Pattern.compile("\\{([\\w.]+)}").matcher(source);
            StringBuffer text = new StringBuffer();
            while (part.find()) {
                String value = str(valueAt(node, part.group(1)));
                if (value.isEmpty()) {
                    return;
                }
                part.appendReplacement(text, Matcher.quoteReplacement(value));
            }
            ((Map<String, Object>) node).put(name[at], part.appendTail(text).toString());
        } else if (node instanceof Map) {
            Object value = valueAt(node, source.replace("?", ""));
            if (source.startsWith("?")) {
                value = value != null;
            }
            if (value != null) {
                ((Map<String, Object>) node).put(name[at], value);
            }
        }
    }

    /** The value at a dotted path of nested objects, or null. */
    @SuppressWarnings("unchecked")
    private static Object valueAt(Object node, String path) {
        Object value = node;
        for (String step : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(step) : null;
        }
        return value;
    }

    private boolean hasField(String collection, String field) {
        for (Map<String, Object> record : rows(collection)) {
            if (record.containsKey(field)) {
                return true;
            }
        }
        return false;
    }

    private List<Map<String, Object>> rows(String collection) {
        return store.computeIfAbsent(collection, name -> new ArrayList<>());
    }

    /** A deep copy that leaves passwords out. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                if (!"password".equals(entry.getKey())) {
                    copy.put(entry.getKey(), copy(entry.getValue()));
                }
            }
            return (T) copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                copy.add(copy(element));
            }
            return (T) copy;
        }
        return value;
    }

    /** Values as the app posts them: null is "", whole numbers carry no ".0". */
    private static String str(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<String[]> conditions(String text) {
        List<String[]> conditions = new ArrayList<>();
        if (text != null && !text.isEmpty()) {
            for (String condition : text.split("&")) {
                conditions.add(condition.split("=", 2));
            }
        }
        return conditions;
    }

    /** One row of TABLE. */
    private static final class Route {
        final String path;
        final String collection;
        final String op;
        boolean open;
        final Map<String, String> by = new HashMap<>();
        List<String> key = Collections.singletonList("id");
        List<String[]> where = new ArrayList<>();
        final Map<String, Object> set = new LinkedHashMap<>();
        List<String[]> defaults = new ArrayList<>();
        final Map<String, String> like = new HashMap<>();
        boolean newest;
        final Map<String, Object> otherwise = new LinkedHashMap<>();
        List<String[]> when = new ArrayList<>();
        String json;
        String[] in;
        final List<String[]> marks = new ArrayList<>();
        final List<Join> joins = new ArrayList<>();
        final List<String[]> aliases = new ArrayList<>();
        final List<String[]> counts = new ArrayList<>();
        List<String> averaged = new ArrayList<>();
        List<String[]> blank;
        String reply;
        String wrapName;
        String[] split;
        String[] unless;
        String[] clear;
        final List<String> all = new ArrayList<>();

        Route(String row) {
            String[] words = row.trim().split("\\s+");
            path = words[0];
            collection = words[1];
            op = words[2];
            for (int i = 3; i < words.length; i++) {
                String word = words[i];
                String value = word.substring(word.indexOf('=') + 1);
                if (word.equals("open")) {
                    open = true;
                } else if (word.equals("newest")) {
                    newest = true;
                } else if (word.equals("blank")) {
                    blank = new ArrayList<>();
                } else if (word.startsWith("json=")) {
                    json = value;
                } else if (word.startsWith("in=")) {
                    in = value.split("[:.]");
                } else if (word.startsWith("clear=")) {
                    clear = value.split("\\?", 2);
                } else if (word.startsWith("mark=")) {
                    for (String spec : value.split(",")) {
                        marks.add(spec.split("[@:=]"));
                    }
                } else if (word.startsWith("default=")) {
                    defaults = conditions(value);
                } else if (word.startsWith("like=")) {
                    for (String pair : value.split(",")) {
                        like.put(pair.substring(0, pair.indexOf(':')), pair.substring(pair.indexOf(':') + 1));
                    }
                } else if (word.startsWith("by=")) {
                    for (String pair : value.split(",")) {
                        by.put(pair.substring(0, pair.indexOf(':')), pair.substring(pair.indexOf(':') + 1));
                    }
                } else if (word.startsWith("key=")) {
                    key = Arrays.asList(value.split(","));
                } else if (word.startsWith("where=")) {
                    where = conditions(value);
                } else if (word.startsWith("set=")) {
                    for (String[] pair : conditions(value)) {
                        set.put(pair[0], pair[1]);
                    }
                } else if (word.startsWith("join=")) {
                    for (String spec : value.split(",")) {
                        joins.add(new Join(spec));
                    }
                } else if (word.startsWith("as=")) {
                    for (String pair : value.split(",")) {
                        aliases.add(pair.split(":", 2));
                    }
                } else if (word.startsWith("count=")) {
                    Matcher m = Pattern.compile("([^,:@]+)(?:@(\\w+))?(?::([^,]*))?").matcher(value);
                    while (m.find()) {
                        counts.add(new String[]{m.group(1), m.group(2), m.group(3)});
                    }
                } else if (word.startsWith("unless=")) {
                    unless = value.split("[@?:]", 4);
                } else if (word.startsWith("avg=")) {
                    averaged = Arrays.asList(value.split(","));
                } else if (word.startsWith("blank=")) {
                    blank = conditions(value);
                } else if (word.startsWith("reply=")) {
                    reply = value;
                } else if (word.startsWith("when=")) {
                    when = conditions(value);
                } else if (word.startsWith("else=")) {
                    for (String[] pair : conditions(value)) {
                        otherwise.put(pair[0], pair[1]);
                    }
                } else if (word.startsWith("all=")) {
                    all.addAll(Arrays.asList(value.split(",")));
                } else if (word.startsWith("wrap=")) {
                    wrapName = value;
                } else if (word.startsWith("split=")) {
                    split = value.split(":");
                } else {
                    throw new IllegalArgumentException("unknown option " + word + " in " + row);
                }
            }
        }

        @SuppressWarnings("unchecked")
        Object wrap(Object data) {
            if (wrapName == null) {
                return data;
            }
            String[] names = wrapName.split(",");
            Map<String, Object> wrapped = new LinkedHashMap<>();
            wrapped.put(names[0], data);
            for (int i = 1; i < names.length; i++) {
                wrapped.put(names[i], data instanceof Map ? ((Map<String, Object>) data).remove(names[i]) : null);
            }
            return wrapped;
        }
    }

    /** One join= spec: name=coll@field, name=coll*field, name=coll#field or name=coll^field, then +param, ?cond, !. */
    private static final class Join {
        final String name;
        final String collection;
        final char kind;
        final String field;
        final List<String> params = new ArrayList<>();
        final List<String[]> conditions;
        final boolean required;

        Join(String spec) {
            Matcher m = Pattern.compile("([\\w.]+)=(\\w+)([@*#^])(\\w+)((?:\\+\\w+)*)(?:\\?([^!]*))?(!?)").matcher(spec);
            if (!m.matches()) {
                throw new IllegalArgumentException("bad join " + spec);
            }
            name = m.group(1);
            collection = m.group(2);
            kind = m.group(3).charAt(0);
            field = m.group(4);
            for (String param : m.group(5).split("\\+")) {
                if (!param.isEmpty()) {
                    params.add(param);
                }
            }
            conditions = conditions(m.group(6));
            required = !m.group(7).isEmpty();
        }
    }

    /** A refusal answered in the envelope with a rescode other than 200. */
    private static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
