package com.torvolia.ketaishangmao;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps numeric binding identifiers to their string names.
  private static class InnerBrLookup {
    /**
     * Capacity 81 equals the number of entries put below (ids 0 to 80), so the static block fills
     * the array without growing it. Raise it when adding names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // Id 0 is the data binding "_all" key, which signals that every property changed. It must
      // stay at 0.
      sKeys.put(0, "_all");
      // Ids rise with the names in character-code order, so "goodShop" comes before "goods". Each
      // put therefore appends at the end rather than shifting entries. Looking up an id that was
      // never put returns null.
      sKeys.put(1, "activityDetails");
      sKeys.put(2, "activityTime");
      sKeys.put(3, "address");
      sKeys.put(4, "average_amt");
      sKeys.put(5, "average_orders");
      sKeys.put(6, "average_sales");
      sKeys.put(7, "average_times");
      sKeys.put(8, "comment");
      sKeys.put(9, "commentInfo");
      sKeys.put(10, "couponInfo");
      sKeys.put(11, "cust_code");
      sKeys.put(12, "cust_name");
      sKeys.put(13, "data");
      sKeys.put(14, "datas");
      sKeys.put(15, "dialog");
      sKeys.put(16, "disableEdit");
      sKeys.put(17, "disabled");
      sKeys.put(18, "enable");
      sKeys.put(19, "funcRight");
      sKeys.put(20, "goodShop");
      sKeys.put(21, "goodShops");
      sKeys.put(22, "goods");
      sKeys.put(23, "hideUnderLine");
      sKeys.put(24, "img");
      sKeys.put(25, "img1");
      sKeys.put(26, "img2");
      sKeys.put(27, "inf");
      sKeys.put(28, "info");
      sKeys.put(29, "integral");
      sKeys.put(30, "integralInfo");
      sKeys.put(31, "isAdvice");
      sKeys.put(32, "item");
      sKeys.put(33, "item1");
      sKeys.put(34, "mess");
      sKeys.put(35, "message");
      sKeys.put(36, "mobile");
      sKeys.put(37, "news");
      sKeys.put(38, "newsGroup");
      sKeys.put(39, "num");
      sKeys.put(40, "onClick");
      sKeys.put(41, "onClose");
      sKeys.put(42, "onContentClick");
      sKeys.put(43, "onItem1Click");
      sKeys.put(44, "onPositiveButtonClick");
      sKeys.put(45, "onValueTextViewClick");
      sKeys.put(46, "onViewClick");
      sKeys.put(47, "phoneNumber");
      sKeys.put(48, "position");
      sKeys.put(49, "publishTime");
      sKeys.put(50, "refresh");
      sKeys.put(51, "rightRes");
      sKeys.put(52, "scan_days");
      sKeys.put(53, "scan_orders");
      sKeys.put(54, "scan_sales_amount");
      sKeys.put(55, "scan_times");
      sKeys.put(56, "score");
      sKeys.put(57, "sendCommentAction");
      sKeys.put(58, "shopInfo");
      sKeys.put(59, "stateInfo");
      sKeys.put(60, "styleInfo");
      sKeys.put(61, "subtitle");
      sKeys.put(62, "subtitleColor");
      sKeys.put(63, "title");
      sKeys.put(64, "titleInfo");
      sKeys.put(65, "total");
      sKeys.put(66, "totalShops");
      sKeys.put(67, "total_score");
      sKeys.put(68, "type");
      sKeys.put(69, "user_name");
      sKeys.put(70, "valueHint");
      sKeys.put(71, "valueText");
      sKeys.put(72, "view");
      sKeys.put(73, "viewModel");
      sKeys.put(74, "visable");
      sKeys.put(75, "visable1");
      sKeys.put(76, "visable2");
      sKeys.put(77, "wdb");
      sKeys.put(78, "withoutLine");
      sKeys.put(79, "work");
      sKeys.put(80, "workDetail");
    }
  }
}
