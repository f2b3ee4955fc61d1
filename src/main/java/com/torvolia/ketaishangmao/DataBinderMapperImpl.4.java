package com.torvolia.ketaishangmao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvolia.ketaishangmao.databinding.ActivityScanStockBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivitySelfDisciplineCreateGroupWorkBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivitySelfDisciplineGroupLedgerBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivitySelfDisciplineGroupWorkBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivitySelfDisciplineWorkDetailBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityShelfProductEditBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityShopMemberRegisterBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityShopStoreInBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityShopStoreInDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityShoppingCarBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityStandardViewBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityStatemengbankmanageLayoutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityStockSpotCheckBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivitySubmitRecordsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityTerminalApplicationBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityTerminalApplyPublicityBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityTerminalDeclareBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityTerminalImageBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityTreeBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityUserCouponBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityVMHistoryBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityVMShopHistoryBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityViewLogisticsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityWXBindManagerBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityWXBindPhoneBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityWaitRecycledBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityXSMBindingBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityZYTFDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.AdapterCgtListItemBindingImpl;
import com.torvolia.ketaishangmao.databinding.AdapterCgtShaoppingCartItemBindingImpl;
import com.torvolia.ketaishangmao.databinding.AdapterShoppingCartReplenishedItemBindingImpl;
import com.torvolia.ketaishangmao.databinding.BottomDialogOrderDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.CommodityChoiceItemLayoutBindingImpl;
import com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBindingImpl;
import com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBindingImpl;
import com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBindingImpl;
import com.torvolia.ketaishangmao.databinding.CommonLeftTitleBgBindingImpl;
import com.torvolia.ketaishangmao.databinding.CommonLeftTitleBindingImpl;
import com.torvolia.ketaishangmao.databinding.CommonLeftTitleWhiteBindingImpl;
import com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogBottleRecyclelingConfirmBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogCgtCurrentOrderBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogCgtMainBannerBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogCheckedInSuccessBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogConfirmWorkCloseBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogFingerNoticeBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogMakeScanStockBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogNoticeDeleteAccountBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogPhoneVerifyBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogPreTaxBindingImpl;

/**
 * Maps a layout id plus the tag on that layout's root view to the matching binding class. Each
 * layout id answers to exactly one tag string and one binding class; changing any one of the three
 * without the other two makes that layout fail at inflation time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only layout ids 101 through 150. The view must be the root of the inflated layout,
   * because its tag is what gets checked. Returns null for any other id and throws if the id is
   * known but the tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The cases run contiguously from 101 to 150 in the same order as the layout names. Because
    // the id alone picks the case, swapping two case numbers would compare the tag against the
    // wrong layout name and throw for both layouts.
    switch (layoutId) {
          case  101: {
        // The literal sits on the left of equals so a null tag just fails the comparison instead
        // of throwing a NullPointerException. A null tag then reaches the throw below, and the
        // message reads "Received: null". The comparison is exact and case-sensitive. The trailing
        // "_0" is part of the expected tag, so the name without it does not match.
        if ("layout/activity_scan_stock_0".equals(tag)) {
          return new ActivityScanStockBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is treated as a hard error rather than falling
        // through to null. Returning null here would let the caller treat a mismatched view as a
        // layout without bindings. The message carries the layout name and the tag actually
        // received, so the failing layout can be found from the log.
        throw new IllegalArgumentException("The tag for activity_scan_stock is invalid. Received: " + tag);
      }
          case  102: {
        if ("layout/activity_self_discipline_create_group_work_0".equals(tag)) {
          return new ActivitySelfDisciplineCreateGroupWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_discipline_create_group_work is invalid. Received: " + tag);
      }
          case  103: {
        if ("layout/activity_self_discipline_group_ledger_0".equals(tag)) {
          return new ActivitySelfDisciplineGroupLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_discipline_group_ledger is invalid. Received: " + tag);
      }
          case  104: {
        if ("layout/activity_self_discipline_group_work_0".equals(tag)) {
          return new ActivitySelfDisciplineGroupWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_discipline_group_work is invalid. Received: " + tag);
      }
          case  105: {
        if ("layout/activity_self_discipline_work_detail_0".equals(tag)) {
          return new ActivitySelfDisciplineWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_discipline_work_detail is invalid. Received: " + tag);
      }
          case  106: {
        if ("layout/activity_shelf_product_edit_0".equals(tag)) {
          return new ActivityShelfProductEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shelf_product_edit is invalid. Received: " + tag);
      }
          case  107: {
        if ("layout/activity_shop_member_register_0".equals(tag)) {
          return new ActivityShopMemberRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_member_register is invalid. Received: " + tag);
      }
          case  108: {
        if ("layout/activity_shop_store_in_0".equals(tag)) {
          return new ActivityShopStoreInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_store_in is invalid. Received: " + tag);
      }
          case  109: {
        if ("layout/activity_shop_store_in_details_0".equals(tag)) {
          return new ActivityShopStoreInDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_store_in_details is invalid. Received: " + tag);
      }
          case  110: {
        if ("layout/activity_shopping_car_0".equals(tag)) {
          return new ActivityShoppingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
      }
          // "activity_w_x_bind_manager" follows the same single-letter split as above. It must
          // stay aligned with ActivityWXBindManagerBindingImpl, or this id throws.
          case  111: {
        if ("layout/activity_standard_view_0".equals(tag)) {
          return new ActivityStandardViewBindingImpl(component, view);
        }
        // "z_y_t_f" is the underscore-split form of ZYTF in the class name.
        throw new IllegalArgumentException("The tag for activity_standard_view is invalid. Received: " + tag);
      }
          // "shaopping" appears in the tag, the message and the class name in the same spelling.
          // All three must keep matching exactly, so a spelling change in one place must be made
          // in all of them.
          case  112: {
        if ("layout/activity_statemengbankmanage_layout_0".equals(tag)) {
          return new ActivityStatemengbankmanageLayoutBindingImpl(component, view);
        }
        // Ids 134 to 140 are shared title-bar layouts. Each one is matched on its own tag like any
        // top-level layout, even where it is included inside another screen.
        throw new IllegalArgumentException("The tag for activity_statemengbankmanage_layout is invalid. Received: " + tag);
      }
          // This layout name extends "common_left_center_title", but the match is exact, so the
          // two ids never accept each other's tag.
          case  113: {
        if ("layout/activity_stock_spot_check_0".equals(tag)) {
          return new ActivityStockSpotCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_spot_check is invalid. Received: " + tag);
      }
          case  114: {
        if ("layout/activity_submit_records_0".equals(tag)) {
          return new ActivitySubmitRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_records is invalid. Received: " + tag);
      }
          case  115: {
        if ("layout/activity_terminal_application_0".equals(tag)) {
          return new ActivityTerminalApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_application is invalid. Received: " + tag);
      }
          case  116: {
        if ("layout/activity_terminal_apply_publicity_0".equals(tag)) {
          return new ActivityTerminalApplyPublicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_apply_publicity is invalid. Received: " + tag);
      }
          case  117: {
        if ("layout/activity_terminal_declare_0".equals(tag)) {
          return new ActivityTerminalDeclareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_declare is invalid. Received: " + tag);
      }
          case  118: {
        if ("layout/activity_terminal_image_0".equals(tag)) {
          return new ActivityTerminalImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_image is invalid. Received: " + tag);
      }
          case  119: {
        if ("layout/activity_tree_0".equals(tag)) {
          return new ActivityTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tree is invalid. Received: " + tag);
      }
          case  120: {
        if ("layout/activity_user_coupon_0".equals(tag)) {
          return new ActivityUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
      }
          case  121: {
        if ("layout/activity_v_m_history_0".equals(tag)) {
          return new ActivityVMHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_m_history is invalid. Received: " + tag);
      }
          case  122: {
        if ("layout/activity_v_m_shop_history_0".equals(tag)) {
          return new ActivityVMShopHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_m_shop_history is invalid. Received: " + tag);
      }
          case  123: {
        if ("layout/activity_view_logistics_0".equals(tag)) {
          return new ActivityViewLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_logistics is invalid. Received: " + tag);
      }
          case  124: {
        if ("layout/activity_w_x_bind_manager_0".equals(tag)) {
          return new ActivityWXBindManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_w_x_bind_manager is invalid. Received: " + tag);
      }
          case  125: {
        if ("layout/activity_w_x_bind_phone_0".equals(tag)) {
          return new ActivityWXBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_w_x_bind_phone is invalid. Received: " + tag);
      }
          case  126: {
        if ("layout/activity_wait_recycled_0".equals(tag)) {
          return new ActivityWaitRecycledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_recycled is invalid. Received: " + tag);
      }
          case  127: {
        if ("layout/activity_x_s_m_binding_0".equals(tag)) {
          return new ActivityXSMBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_x_s_m_binding is invalid. Received: " + tag);
      }
          case  128: {
        if ("layout/activity_z_y_t_f_details_0".equals(tag)) {
          return new ActivityZYTFDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_z_y_t_f_details is invalid. Received: " + tag);
      }
          case  129: {
        if ("layout/adapter_cgt_list_item_0".equals(tag)) {
          return new AdapterCgtListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cgt_list_item is invalid. Received: " + tag);
      }
          case  130: {
        if ("layout/adapter_cgt_shaopping_cart_item_0".equals(tag)) {
          return new AdapterCgtShaoppingCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cgt_shaopping_cart_item is invalid. Received: " + tag);
      }
          case  131: {
        if ("layout/adapter_shopping_cart_replenished_item_0".equals(tag)) {
          return new AdapterShoppingCartReplenishedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shopping_cart_replenished_item is invalid. Received: " + tag);
      }
          case  132: {
        if ("layout/bottom_dialog_order_details_0".equals(tag)) {
          return new BottomDialogOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_order_details is invalid. Received: " + tag);
      }
          case  133: {
        if ("layout/commodity_choice_item_layout_0".equals(tag)) {
          return new CommodityChoiceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commodity_choice_item_layout is invalid. Received: " + tag);
      }
          case  134: {
        if ("layout/common_cigarette_left_title_0".equals(tag)) {
          return new CommonCigaretteLeftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_cigarette_left_title is invalid. Received: " + tag);
      }
          case  135: {
        if ("layout/common_left_center_title_0".equals(tag)) {
          return new CommonLeftCenterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_left_center_title is invalid. Received: " + tag);
      }
          case  136: {
        if ("layout/common_left_center_title_with_no_background_0".equals(tag)) {
          return new CommonLeftCenterTitleWithNoBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_left_center_title_with_no_background is invalid. Received: " + tag);
      }
          case  137: {
        if ("layout/common_left_title_0".equals(tag)) {
          return new CommonLeftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_left_title is invalid. Received: " + tag);
      }
          case  138: {
        if ("layout/common_left_title_bg_0".equals(tag)) {
          return new CommonLeftTitleBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_left_title_bg is invalid. Received: " + tag);
      }
          case  139: {
        if ("layout/common_left_title_white_0".equals(tag)) {
          return new CommonLeftTitleWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_left_title_white is invalid. Received: " + tag);
      }
          case  140: {
        if ("layout/common_v2_title_bar_0".equals(tag)) {
          return new CommonV2TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_v2_title_bar is invalid. Received: " + tag);
      }
          case  141: {
        if ("layout/dialog_bottle_recycleling_confirm_0".equals(tag)) {
          return new DialogBottleRecyclelingConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottle_recycleling_confirm is invalid. Received: " + tag);
      }
          case  142: {
        if ("layout/dialog_cgt_current_order_0".equals(tag)) {
          return new DialogCgtCurrentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cgt_current_order is invalid. Received: " + tag);
      }
          case  143: {
        if ("layout/dialog_cgt_main_banner_0".equals(tag)) {
          return new DialogCgtMainBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cgt_main_banner is invalid. Received: " + tag);
      }
          case  144: {
        if ("layout/dialog_checked_in_success_0".equals(tag)) {
          return new DialogCheckedInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checked_in_success is invalid. Received: " + tag);
      }
          case  145: {
        if ("layout/dialog_confirm_work_close_0".equals(tag)) {
          return new DialogConfirmWorkCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_work_close is invalid. Received: " + tag);
      }
          case  146: {
        if ("layout/dialog_finger_notice_0".equals(tag)) {
          return new DialogFingerNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finger_notice is invalid. Received: " + tag);
      }
          case  147: {
        if ("layout/dialog_make_scan_stock_0".equals(tag)) {
          return new DialogMakeScanStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_make_scan_stock is invalid. Received: " + tag);
      }
          case  148: {
        if ("layout/dialog_notice_delete_account_0".equals(tag)) {
          return new DialogNoticeDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_delete_account is invalid. Received: " + tag);
      }
          case  149: {
        if ("layout/dialog_phone_verify_0".equals(tag)) {
          return new DialogPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_verify is invalid. Received: " + tag);
      }
          case  150: {
        if ("layout/dialog_pre_tax_0".equals(tag)) {
          return new DialogPreTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_tax is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. Every case inside the switch either returns a
    // binding or throws. A null here means this method has no binding for that id; it does not
    // mean the tag was wrong.
    return null;
  }

}
