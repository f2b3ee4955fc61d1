package com.torvolia.ketaishangmao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvolia.ketaishangmao.databinding.ItemCenterNewBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCgtPriceRangeListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemChooseTopicBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCigOrderDetailsLayoutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCigaretteMallBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCigaretteOrderDetailsListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCigaretteShoppingCarBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCigaretteSpecialBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCigaretteViewLogisticsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCommonHeadlineBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCouponCenterListHeaderBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemDeleteCommodityBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemDisplayStandardBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemEvaluateImgBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemGoodsRecordBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemGroupNewsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemGroupNewsGroupBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemGroupNewsPreviewBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemGroupStyleBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemHelpCenterListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemHorizontalTextGroup14spBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemHotCgtSearchBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemInfoManageDetailListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemInfoManageListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemInfoManageListVerticalBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemIntegralBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemIntegralConvertDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemIntegralDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemIntegralEvaluationBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemIntegralGoodsListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemIntegralMallGoodsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemJyzdBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemMainNotifyBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemMessageConversationBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemMyApplyBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemMyImageBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemMyImageTypeBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemMyOrderBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemNavigationItemBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemNearbyShopBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemOnlineMallProductBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemOtherPayInfoBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemPageRecordDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemPayBankInfoBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemPlayerRewardGoodsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemPointCouponBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemProductManageBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemProductSearchLayoutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemRecyclerviewLoadMoreBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemRequestedTimeLineContentBindingImpl;

/**
 * Maps a layout ID and the tag on that layout's root view to the binding class for that layout.
 * Each supported ID pairs with exactly one tag string and one binding class, and all three must be
 * changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Checks the layout tag for the layout IDs 201 to 250 and returns the matching binding
  // implementation, or null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An ID that is handled here never yields null: its case either returns a binding or throws.
    // The ID ranges ascend in the same order as the layout names sort alphabetically, so IDs 201
    // to 250 run from item_center_new to item_requested_time_line_content.
    switch(internalId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag or a non-String tag compares false
        // and reaches the throw instead of causing a NullPointerException. The match is exact: a
        // tag with another folder prefix or another numeric suffix is rejected.
        if ("layout/item_center_new_0".equals(tag)) {
          // The view passed in is the same root view whose tag was just checked, and the component
          // is forwarded unchanged.
          return new ItemCenterNewBindingImpl(component, view);
        }
        // An ID in range with a mismatched tag fails loudly here rather than returning null. The
        // throw also ends the case, so control never falls into case 202 and tests this view
        // against the next layout's tag. The message names the layout without the "layout/" prefix
        // or "_0" suffix and appends the tag actually received, which may print as "null".
        throw new IllegalArgumentException("The tag for item_center_new is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_cgt_price_range_list_0".equals(tag)) {
          return new ItemCgtPriceRangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cgt_price_range_list is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_choose_topic_0".equals(tag)) {
          return new ItemChooseTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_topic is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_cig_order_details_layout_0".equals(tag)) {
          return new ItemCigOrderDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cig_order_details_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_cigarette_mall_0".equals(tag)) {
          return new ItemCigaretteMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cigarette_mall is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_cigarette_order_details_list_0".equals(tag)) {
          return new ItemCigaretteOrderDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cigarette_order_details_list is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_cigarette_shopping_car_0".equals(tag)) {
          return new ItemCigaretteShoppingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cigarette_shopping_car is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_cigarette_special_0".equals(tag)) {
          return new ItemCigaretteSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cigarette_special is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_cigarette_view_logistics_0".equals(tag)) {
          return new ItemCigaretteViewLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cigarette_view_logistics is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_common_headline_0".equals(tag)) {
          return new ItemCommonHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_headline is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_coupon_center_list_header_0".equals(tag)) {
          return new ItemCouponCenterListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_center_list_header is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_delete_commodity_0".equals(tag)) {
          return new ItemDeleteCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_commodity is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_display_standard_0".equals(tag)) {
          return new ItemDisplayStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_standard is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_evaluate_img_0".equals(tag)) {
          return new ItemEvaluateImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_img is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_goods_record_0".equals(tag)) {
          return new ItemGoodsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_record is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_group_news_0".equals(tag)) {
          return new ItemGroupNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_news is invalid. Received: " + tag);
      }
      case 217: {
        // The exact comparison keeps the three item_group_news layouts apart.
        // "layout/item_group_news_0" (216) is not accepted for ID 217, even though one name is a
        // prefix of the other.
        if ("layout/item_group_news_group_0".equals(tag)) {
          return new ItemGroupNewsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_news_group is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_group_news_preview_0".equals(tag)) {
          return new ItemGroupNewsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_news_preview is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_group_style_0".equals(tag)) {
          return new ItemGroupStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_style is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_help_center_list_0".equals(tag)) {
          return new ItemHelpCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_list is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_horizontal_text_group_14sp_0".equals(tag)) {
          return new ItemHorizontalTextGroup14spBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_text_group_14sp is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_hot_cgt_search_0".equals(tag)) {
          return new ItemHotCgtSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_cgt_search is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_info_manage_detail_list_0".equals(tag)) {
          return new ItemInfoManageDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_manage_detail_list is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_info_manage_list_0".equals(tag)) {
          return new ItemInfoManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_manage_list is invalid. Received: " + tag);
      }
      case 225: {
        // ID 225 needs its own tag. A view tagged "layout/item_info_manage_list_0" passed with 225
        // throws rather than being bound as the list layout of 224.
        if ("layout/item_info_manage_list_vertical_0".equals(tag)) {
          return new ItemInfoManageListVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_manage_list_vertical is invalid. Received: " + tag);
      }
      case 226: {
        // Example: ID 226 with tag "layout/item_integral_0" returns an ItemIntegralBindingImpl. ID
        // 226 with "layout/item_integral_details_0" throws with "item_integral" in the message,
        // because that tag belongs to ID 228.
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_integral_convert_details_0".equals(tag)) {
          return new ItemIntegralConvertDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_convert_details is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_integral_details_0".equals(tag)) {
          return new ItemIntegralDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_details is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_integral_evaluation_0".equals(tag)) {
          return new ItemIntegralEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_evaluation is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_integral_goods_list_0".equals(tag)) {
          return new ItemIntegralGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_goods_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_integral_mall_goods_0".equals(tag)) {
          return new ItemIntegralMallGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_mall_goods is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_jyzd_0".equals(tag)) {
          return new ItemJyzdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jyzd is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_main_notify_0".equals(tag)) {
          return new ItemMainNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_notify is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_message_conversation_0".equals(tag)) {
          return new ItemMessageConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_conversation is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_my_apply_0".equals(tag)) {
          return new ItemMyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_apply is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_my_image_0".equals(tag)) {
          return new ItemMyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_image is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_my_image_type_0".equals(tag)) {
          return new ItemMyImageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_image_type is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_navigation_item_0".equals(tag)) {
          return new ItemNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_nearby_shop_0".equals(tag)) {
          return new ItemNearbyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_shop is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_online_mall_product_0".equals(tag)) {
          return new ItemOnlineMallProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_mall_product is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_other_pay_info_0".equals(tag)) {
          return new ItemOtherPayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_pay_info is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_page_record_details_0".equals(tag)) {
          return new ItemPageRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_record_details is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_pay_bank_info_0".equals(tag)) {
          return new ItemPayBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_bank_info is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_player_reward_goods_0".equals(tag)) {
          return new ItemPlayerRewardGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_reward_goods is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_point_coupon_0".equals(tag)) {
          return new ItemPointCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_coupon is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_product_manage_0".equals(tag)) {
          return new ItemProductManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_manage is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_product_search_layout_0".equals(tag)) {
          return new ItemProductSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_search_layout is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_recyclerview_load_more_0".equals(tag)) {
          return new ItemRecyclerviewLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_load_more is invalid. Received: " + tag);
      }
      // Last ID handled in this method. Any case added past it must keep the same shape, a return
      // on a matching tag and a throw otherwise, or an ID above 250 would reach the null return.
      case 250: {
        if ("layout/item_requested_time_line_content_0".equals(tag)) {
          return new ItemRequestedTimeLineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requested_time_line_content is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, for example 200 or 251, because every case
    // above either returns or throws. A null result therefore means the ID was not recognised,
    // never that the tag was wrong.
    return null;
  }
}
