package com.torvolia.ketaishangmao;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to their binding classes for androidx data binding. Each layout gets a private int
 * constant that is used only inside this class. Because the constants are private, their values
 * can change without breaking any other class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1. Every value must stay unique, because two layouts sharing a number
   * could not be told apart in a lookup or a switch. As static final ints, these are compile-time
   * constants, so they can serve as case labels.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDOREDITSHIPPINGADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDBANKINFOLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 4;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 5;

  private static final int LAYOUT_ACTIVITYAPPLYNOTICE = 6;

  private static final int LAYOUT_ACTIVITYBANKADDMAIN = 7;

  private static final int LAYOUT_ACTIVITYBANKLISTHISTORY = 8;

  private static final int LAYOUT_ACTIVITYBI = 9;

  private static final int LAYOUT_ACTIVITYBOTTLEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYBOTTLERECYCLING = 11;

  private static final int LAYOUT_ACTIVITYBOXRECORDDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCARTONRECYCLING = 13;

  private static final int LAYOUT_ACTIVITYCGTACCOUNTPWDSETTING = 14;

  private static final int LAYOUT_ACTIVITYCGTAUTH = 15;

  private static final int LAYOUT_ACTIVITYCGTINFO = 16;

  private static final int LAYOUT_ACTIVITYCGTMALL = 17;

  private static final int LAYOUT_ACTIVITYCGTMALLV1 = 18;

  private static final int LAYOUT_ACTIVITYCGTORDERDETAILS = 19;

  private static final int LAYOUT_ACTIVITYCGTORDERLIST = 20;

  private static final int LAYOUT_ACTIVITYCGTSEARCHLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYCIGORDERDETAILS = 22;

  private static final int LAYOUT_ACTIVITYCIGREPLENISHMENT = 23;

  private static final int LAYOUT_ACTIVITYCIGARETTEMALL = 24;

  private static final int LAYOUT_ACTIVITYCIGARETTESEARCHRESULT = 25;

  private static final int LAYOUT_ACTIVITYCLICKLOCATION = 26;

  private static final int LAYOUT_ACTIVITYCOMMODITYCHOICE = 27;

  private static final int LAYOUT_ACTIVITYCOMMONHEADLINELIST = 28;

  private static final int LAYOUT_ACTIVITYCOUPONCENTER = 29;

  private static final int LAYOUT_ACTIVITYDECLARATION = 30;

  private static final int LAYOUT_ACTIVITYDELETECOMMODITY = 31;

  private static final int LAYOUT_ACTIVITYDISPLAYSTANDARD = 32;

  private static final int LAYOUT_ACTIVITYEVALUATE = 33;

  private static final int LAYOUT_ACTIVITYEXCHANGESHOPSV1 = 34;

  private static final int LAYOUT_ACTIVITYFINDPWD = 35;

  private static final int LAYOUT_ACTIVITYFINDPWDXSM = 36;

  private static final int LAYOUT_ACTIVITYFINGERLOGIN = 37;

  private static final int LAYOUT_ACTIVITYFINGERPASSWORDVERIFY = 38;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTENT = 39;

  private static final int LAYOUT_ACTIVITYGROUPINTEGRAL = 40;

  private static final int LAYOUT_ACTIVITYGROUPNEWSLETTER = 41;

  private static final int LAYOUT_ACTIVITYGROUPPERSONALCENTER = 42;

  private static final int LAYOUT_ACTIVITYGROUPSTYLE = 43;

  private static final int LAYOUT_ACTIVITYGROUPSTYLEDETAILS = 44;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 45;

  private static final int LAYOUT_ACTIVITYIMAGERECORD = 46;

  private static final int LAYOUT_ACTIVITYINFOCOLLECTION = 47;

  private static final int LAYOUT_ACTIVITYINFOMANAGE = 48;

  private static final int LAYOUT_ACTIVITYINFOMANAGEDETAIL = 49;

  private static final int LAYOUT_ACTIVITYINFOMANAGESEARCH = 50;

  private static final int LAYOUT_ACTIVITYINTEGRALCONVERT = 51;

  private static final int LAYOUT_ACTIVITYINTEGRALCONVERTRECORD = 52;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 53;

  private static final int LAYOUT_ACTIVITYINTEGRALEVALUATION = 54;

  private static final int LAYOUT_ACTIVITYINVOICE = 55;

  private static final int LAYOUT_ACTIVITYLABLEPRINTER = 56;

  private static final int LAYOUT_ACTIVITYLOANBANNERLIST = 57;

  private static final int LAYOUT_ACTIVITYLOANTEST = 58;

  private static final int LAYOUT_ACTIVITYLOGIN = 59;

  private static final int LAYOUT_ACTIVITYLOGINFIRST = 60;

  private static final int LAYOUT_ACTIVITYMAKESTOCK = 61;

  private static final int LAYOUT_ACTIVITYMAKESTOCKMAIN = 62;

  private static final int LAYOUT_ACTIVITYMAKESTOCKNEW = 63;

  private static final int LAYOUT_ACTIVITYMAKESTOCKPAGE = 64;

  private static final int LAYOUT_ACTIVITYMAKEPRODSTOCKDETAILLAYOUT = 65;

  private static final int LAYOUT_ACTIVITYMATERIAL = 66;

  private static final int LAYOUT_ACTIVITYMEMBERIDCODE = 67;

  private static final int LAYOUT_ACTIVITYMESSAGEMAIN = 68;

  private static final int LAYOUT_ACTIVITYMYAPPLICATIONMESS = 69;

  private static final int LAYOUT_ACTIVITYMYIMAGE = 70;

  private static final int LAYOUT_ACTIVITYMYORDER = 71;

  private static final int LAYOUT_ACTIVITYMYTERMINALAPPLY = 72;

  private static final int LAYOUT_ACTIVITYMYTERMINALREJECTED = 73;

  private static final int LAYOUT_ACTIVITYNEWADDIMAGE = 74;

  private static final int LAYOUT_ACTIVITYNEWORDERDETAILS = 75;

  private static final int LAYOUT_ACTIVITYONLINEMALL = 76;

  private static final int LAYOUT_ACTIVITYORDERCGTLIST = 77;

  private static final int LAYOUT_ACTIVITYORDERCGTV1 = 78;

  private static final int LAYOUT_ACTIVITYORDERGOODSMAIN = 79;

  private static final int LAYOUT_ACTIVITYORDERLIST = 80;

  private static final int LAYOUT_ACTIVITYPAYMAIN = 81;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 82;

  private static final int LAYOUT_ACTIVITYPAYMENTPASSWORD = 83;

  private static final int LAYOUT_ACTIVITYPHONEMANAGER = 84;

  private static final int LAYOUT_ACTIVITYPOINTMALL = 85;

  private static final int LAYOUT_ACTIVITYPRODMANAGELISTNEWLAYOUT = 86;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 87;

  private static final int LAYOUT_ACTIVITYPRODUCTPUBLISH = 88;

  private static final int LAYOUT_ACTIVITYPROFITANDLOSS = 89;

  private static final int LAYOUT_ACTIVITYPUBLISHSTYLE = 90;

  private static final int LAYOUT_ACTIVITYPWDSETTING = 91;

  private static final int LAYOUT_ACTIVITYQCMALLMAIN = 92;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 93;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIREADVICE = 94;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECALLBACK = 95;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRERESULT = 96;

  private static final int LAYOUT_ACTIVITYSAFESETTING = 97;

  private static final int LAYOUT_ACTIVITYSCANMONITORING = 98;

  private static final int LAYOUT_ACTIVITYSCANOUT = 99;

  private static final int LAYOUT_ACTIVITYSCANSETTINGS = 100;

  private static final int LAYOUT_ACTIVITYSCANSTOCK = 101;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINECREATEGROUPWORK = 102;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEGROUPLEDGER = 103;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEGROUPWORK = 104;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEWORKDETAIL = 105;

  private static final int LAYOUT_ACTIVITYSHELFPRODUCTEDIT = 106;

  private static final int LAYOUT_ACTIVITYSHOPMEMBERREGISTER = 107;

  private static final int LAYOUT_ACTIVITYSHOPSTOREIN = 108;

  private static final int LAYOUT_ACTIVITYSHOPSTOREINDETAILS = 109;

  private static final int LAYOUT_ACTIVITYSHOPPINGCAR = 110;

  private static final int LAYOUT_ACTIVITYSTANDARDVIEW = 111;

  private static final int LAYOUT_ACTIVITYSTATEMENGBANKMANAGELAYOUT = 112;

  private static final int LAYOUT_ACTIVITYSTOCKSPOTCHECK = 113;

  private static final int LAYOUT_ACTIVITYSUBMITRECORDS = 114;

  private static final int LAYOUT_ACTIVITYTERMINALAPPLICATION = 115;

  private static final int LAYOUT_ACTIVITYTERMINALAPPLYPUBLICITY = 116;

  private static final int LAYOUT_ACTIVITYTERMINALDECLARE = 117;

  private static final int LAYOUT_ACTIVITYTERMINALIMAGE = 118;

  private static final int LAYOUT_ACTIVITYTREE = 119;

  private static final int LAYOUT_ACTIVITYUSERCOUPON = 120;

  private static final int LAYOUT_ACTIVITYVMHISTORY = 121;

  private static final int LAYOUT_ACTIVITYVMSHOPHISTORY = 122;

  private static final int LAYOUT_ACTIVITYVIEWLOGISTICS = 123;

  private static final int LAYOUT_ACTIVITYWXBINDMANAGER = 124;

  private static final int LAYOUT_ACTIVITYWXBINDPHONE = 125;

  private static final int LAYOUT_ACTIVITYWAITRECYCLED = 126;

  private static final int LAYOUT_ACTIVITYXSMBINDING = 127;

  /**
   * The activity layouts take the values 1 through 128. A new activity constant placed in this
   * block means renumbering every constant after it, or else picking a value that no other
   * constant uses.
   */
  private static final int LAYOUT_ACTIVITYZYTFDETAILS = 128;

  /**
   * The adapter item layouts take 129 through 131, directly after the last activity value.
   */
  private static final int LAYOUT_ADAPTERCGTLISTITEM = 129;

  private static final int LAYOUT_ADAPTERCGTSHAOPPINGCARTITEM = 130;

  private static final int LAYOUT_ADAPTERSHOPPINGCARTREPLENISHEDITEM = 131;

  /**
   * This single bottom-dialog layout takes 132, which sits between the adapter and the common
   * layout groups.
   */
  private static final int LAYOUT_BOTTOMDIALOGORDERDETAILS = 132;

  /**
   * The common title-bar and item layouts take 133 through 140.
   */
  private static final int LAYOUT_COMMODITYCHOICEITEMLAYOUT = 133;

  private static final int LAYOUT_COMMONCIGARETTELEFTTITLE = 134;

  private static final int LAYOUT_COMMONLEFTCENTERTITLE = 135;

  private static final int LAYOUT_COMMONLEFTCENTERTITLEWITHNOBACKGROUND = 136;

  private static final int LAYOUT_COMMONLEFTTITLE = 137;

  private static final int LAYOUT_COMMONLEFTTITLEBG = 138;

  private static final int LAYOUT_COMMONLEFTTITLEWHITE = 139;

  private static final int LAYOUT_COMMONV2TITLEBAR = 140;

  /**
   * The dialog layouts take 141 through 159. Any value added here must not collide with the empty
   * view at 160.
   */
  private static final int LAYOUT_DIALOGBOTTLERECYCLELINGCONFIRM = 141;

  private static final int LAYOUT_DIALOGCGTCURRENTORDER = 142;

  private static final int LAYOUT_DIALOGCGTMAINBANNER = 143;

  private static final int LAYOUT_DIALOGCHECKEDINSUCCESS = 144;

  private static final int LAYOUT_DIALOGCONFIRMWORKCLOSE = 145;

  private static final int LAYOUT_DIALOGFINGERNOTICE = 146;

  private static final int LAYOUT_DIALOGMAKESCANSTOCK = 147;

  private static final int LAYOUT_DIALOGNOTICEDELETEACCOUNT = 148;

  private static final int LAYOUT_DIALOGPHONEVERIFY = 149;

  private static final int LAYOUT_DIALOGPRETAX = 150;

  private static final int LAYOUT_DIALOGQNPLAYER = 151;

  private static final int LAYOUT_DIALOGQNPLAYERCHOOSE = 152;

  private static final int LAYOUT_DIALOGQNPLAYERSTREAM = 153;

  private static final int LAYOUT_DIALOGQNSTREAM = 154;

  private static final int LAYOUT_DIALOGSCANSTOCKIN = 155;

  private static final int LAYOUT_DIALOGSHOPPINGCARREPLENISHED = 156;

  private static final int LAYOUT_DIALOGTERMINALREGISTERSUCCESS = 157;

  private static final int LAYOUT_DIALOGTERMINALTYPETIPS = 158;

  private static final int LAYOUT_DIALOGUPDATEPACKAGEINFO = 159;

  /**
   * The empty view, at 160, is the only constant between the dialog and fragment groups.
   */
  private static final int LAYOUT_EMPTYVIEW = 160;

  /**
   * The fragment layouts start at 161. Each new fragment constant needs a value that no other
   * constant in this class uses.
   */
  private static final int LAYOUT_FRAGMENTADDCGTLIST = 161;

  private static final int LAYOUT_FRAGMENTCGTBASEINFO = 162;

  private static final int LAYOUT_FRAGMENTCGTLIST = 163;

  private static final int LAYOUT_FRAGMENTCGTLISTSPECIAL = 164;

  private static final int LAYOUT_FRAGMENTCGTMALL = 165;

  private static final int LAYOUT_FRAGMENTCGTPRODUCTLIST = 166;

  private static final int LAYOUT_FRAGMENTCGTSERVICEINFO = 167;

  private static final int LAYOUT_FRAGMENTFRIENDS = 168;

  private static final int LAYOUT_FRAGMENTINFOCOLLECTION = 169;

  private static final int LAYOUT_FRAGMENTINTEGRALALL = 170;

  private static final int LAYOUT_FRAGMENTINTEGRALSINGLE = 171;

  private static final int LAYOUT_FRAGMENTMAIN = 172;

  private static final int LAYOUT_FRAGMENTMAINV1 = 173;

  private static final int LAYOUT_FRAGMENTMESSAGEV1 = 174;

  private static final int LAYOUT_FRAGMENTMYATTENDED = 175;

  private static final int LAYOUT_FRAGMENTMYORDER = 176;

  private static final int LAYOUT_FRAGMENTMYPAGE = 178;

}
