/*
 * Holds 81 integer ids, one per name, in the manner of Android data binding, where such an id
 * selects a binding variable or bindable property. _all takes 0, and every other name takes the
 * next number in alphabetical order of the names, from 1 up to 80.
 */
package com.torvolia.ketaishangmao;

/**
 * All members are public static final int constants, so any class that reads one gets the value
 * inlined at build time; changing a number only reaches those readers once they are rebuilt.
 */
public class BR {
  /**
   * 0 belongs to _all, which in data binding means every bindable property changed at once, so no
   * other name may use it.
   */
  public static final int _all = 0;

  /**
   * Ids are consecutive and follow name order: activityDetails is 1 and activityTime is 2. A new
   * name slotted into that order would move every later number up by one.
   */
  public static final int activityDetails = 1;

  public static final int activityTime = 2;

  public static final int address = 3;

  public static final int average_amt = 4;

  public static final int average_orders = 5;

  public static final int average_sales = 6;

  public static final int average_times = 7;

  public static final int comment = 8;

  public static final int commentInfo = 9;

  public static final int couponInfo = 10;

  public static final int cust_code = 11;

  public static final int cust_name = 12;

  public static final int data = 13;

  public static final int datas = 14;

  public static final int dialog = 15;

  public static final int disableEdit = 16;

  public static final int disabled = 17;

  public static final int enable = 18;

  public static final int funcRight = 19;

  public static final int goodShop = 20;

  public static final int goodShops = 21;

  public static final int goods = 22;

  public static final int hideUnderLine = 23;

  public static final int img = 24;

  public static final int img1 = 25;

  public static final int img2 = 26;

  public static final int inf = 27;

  public static final int info = 28;

  public static final int integral = 29;

  public static final int integralInfo = 30;

  public static final int isAdvice = 31;

  public static final int item = 32;

  public static final int item1 = 33;

  public static final int mess = 34;

  public static final int message = 35;

  public static final int mobile = 36;

  public static final int news = 37;

  public static final int newsGroup = 38;

  public static final int num = 39;

  public static final int onClick = 40;

  public static final int onClose = 41;

  public static final int onContentClick = 42;

  public static final int onItem1Click = 43;

  public static final int onPositiveButtonClick = 44;

  public static final int onValueTextViewClick = 45;

  public static final int onViewClick = 46;

  public static final int phoneNumber = 47;

  public static final int position = 48;

  public static final int publishTime = 49;

  public static final int refresh = 50;

  public static final int rightRes = 51;

  public static final int scan_days = 52;

  public static final int scan_orders = 53;

  public static final int scan_sales_amount = 54;

  public static final int scan_times = 55;

  public static final int score = 56;

  public static final int sendCommentAction = 57;

  public static final int shopInfo = 58;

  public static final int stateInfo = 59;

  public static final int styleInfo = 60;

  public static final int subtitle = 61;

  public static final int subtitleColor = 62;

  public static final int title = 63;

  public static final int titleInfo = 64;

  public static final int total = 65;

  public static final int totalShops = 66;

  public static final int total_score = 67;

  public static final int type = 68;

  public static final int user_name = 69;

  public static final int valueHint = 70;

  public static final int valueText = 71;

  public static final int view = 72;

  public static final int viewModel = 73;

  public static final int visable = 74;

  public static final int visable1 = 75;

  public static final int visable2 = 76;

  public static final int wdb = 77;

  public static final int withoutLine = 78;

  public static final int work = 79;

  /**
   * workDetail holds 80, the highest id, which gives 81 ids in total once _all is counted.
   */
  public static final int workDetail = 80;
}
