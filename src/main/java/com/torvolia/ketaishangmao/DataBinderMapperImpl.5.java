package com.torvolia.ketaishangmao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvolia.ketaishangmao.databinding.DialogQnPlayerBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogQnPlayerChooseBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogQnPlayerStreamBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogQnStreamBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogScanStockInBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogShoppingCarReplenishedBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogTerminalRegisterSuccessBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogTerminalTypeTipsBindingImpl;
import com.torvolia.ketaishangmao.databinding.DialogUpdatePackageInfoBindingImpl;
import com.torvolia.ketaishangmao.databinding.EmptyViewBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentAddCgtListBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentCgtBaseInfoBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentCgtListBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentCgtListSpecialBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentCgtMallBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentCgtProductListBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentCgtServiceInfoBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentFriendsBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentInfoCollectionBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentIntegralAllBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentIntegralSingleBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentMainV1BindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentMessageV1BindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentMyAttendedBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentMyOrderBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentMyRequestedBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentMypageBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentOrderCgtListBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentPaymentPasswordInputBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentPaymentPasswordOptionBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentPaymentPasswordVerificationCodeBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentPlayerListViewBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentQCMallMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentQcOrderBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentQcOtherOrderBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentQcServiceBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentQcStoreBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentServiceMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentStandardViewBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentUnionPayBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentUnionPayNewBindingImpl;
import com.torvolia.ketaishangmao.databinding.FragmentUserGuideBindingImpl;
import com.torvolia.ketaishangmao.databinding.IncludeTerminalApplyBaseMessBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemActivityCommentInfoBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemAppMenuPopupwindowBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemBankBannerBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemBottleRecyclingBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemBoxRecordDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemCartonRecyclingBindingImpl;

/**
 * Maps an internal layout id and the tag on a layout's root view to the binding class for that
 * layout. This part covers ids 151 to 200. Every id resolves to exactly one binding class and one
 * accepted tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Turns internal layout ids 151 to 200 into their generated bindings after checking the view tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a binding or throws, so no case falls into the next. An id with no
    // case here, such as 150 or 201, leaves the switch and reaches the null return below.
    switch(internalId) {
      case  151: {
        // The string literal is the receiver of equals, so a null tag compares false and ends in
        // the IllegalArgumentException rather than a NullPointerException. Only this exact tag,
        // including the "_0" suffix, is accepted for id 151. Any other variant of the layout's tag
        // throws.
        if ("layout/dialog_qn_player_0".equals(tag)) {
          return new DialogQnPlayerBindingImpl(component, view);
        }
        // A tag that doesn't match means the view tree was not inflated from the layout this id
        // names. Throwing here stops a binding from being built over views whose structure it does
        // not expect. The message includes the received tag, which may be "null", to show what was
        // actually found.
        throw new IllegalArgumentException("The tag for dialog_qn_player is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/dialog_qn_player_choose_0".equals(tag)) {
          return new DialogQnPlayerChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qn_player_choose is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_qn_player_stream_0".equals(tag)) {
          return new DialogQnPlayerStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qn_player_stream is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_qn_stream_0".equals(tag)) {
          return new DialogQnStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qn_stream is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_scan_stock_in_0".equals(tag)) {
          return new DialogScanStockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_stock_in is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_shopping_car_replenished_0".equals(tag)) {
          return new DialogShoppingCarReplenishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shopping_car_replenished is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/dialog_terminal_register_success_0".equals(tag)) {
          return new DialogTerminalRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terminal_register_success is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/dialog_terminal_type_tips_0".equals(tag)) {
          return new DialogTerminalTypeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terminal_type_tips is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/dialog_update_package_info_0".equals(tag)) {
          return new DialogUpdatePackageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_package_info is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_add_cgt_list_0".equals(tag)) {
          return new FragmentAddCgtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_cgt_list is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_cgt_base_info_0".equals(tag)) {
          return new FragmentCgtBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cgt_base_info is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_cgt_list_0".equals(tag)) {
          return new FragmentCgtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cgt_list is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_cgt_list_special_0".equals(tag)) {
          return new FragmentCgtListSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cgt_list_special is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_cgt_mall_0".equals(tag)) {
          return new FragmentCgtMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cgt_mall is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_cgt_product_list_0".equals(tag)) {
          return new FragmentCgtProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cgt_product_list is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_cgt_service_info_0".equals(tag)) {
          return new FragmentCgtServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cgt_service_info is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      // This is a separate layout from fragment_main at id 172, with its own tag and binding
      // class. Renaming either layout file changes which tag string must appear here.
      case  169: {
        if ("layout/fragment_info_collection_0".equals(tag)) {
          return new FragmentInfoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_collection is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_integral_all_0".equals(tag)) {
          return new FragmentIntegralAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_all is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_integral_single_0".equals(tag)) {
          return new FragmentIntegralSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_single is invalid. Received: " + tag);
      }
      // The layouts fragment_union_pay (191) and fragment_union_pay_new (192) differ only by a
      // suffix. As with ids 172 and 173, the exact equals check keeps each view tied to its own
      // binding.
      case  172: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_main_v1_0".equals(tag)) {
          return new FragmentMainV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_v1 is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_message_v1_0".equals(tag)) {
          return new FragmentMessageV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_v1 is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_my_attended_0".equals(tag)) {
          return new FragmentMyAttendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_attended is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_my_requested_0".equals(tag)) {
          return new FragmentMyRequestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_requested is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_mypage_0".equals(tag)) {
          return new FragmentMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_order_cgt_list_0".equals(tag)) {
          return new FragmentOrderCgtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cgt_list is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_payment_password_input_0".equals(tag)) {
          return new FragmentPaymentPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_password_input is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_payment_password_option_0".equals(tag)) {
          return new FragmentPaymentPasswordOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_password_option is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_payment_password_verification_code_0".equals(tag)) {
          return new FragmentPaymentPasswordVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_password_verification_code is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_player_list_view_0".equals(tag)) {
          return new FragmentPlayerListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_list_view is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_q_c_mall_main_0".equals(tag)) {
          return new FragmentQCMallMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_q_c_mall_main is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_qc_order_0".equals(tag)) {
          return new FragmentQcOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qc_order is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_qc_other_order_0".equals(tag)) {
          return new FragmentQcOtherOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qc_other_order is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_qc_service_0".equals(tag)) {
          return new FragmentQcServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qc_service is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_qc_store_0".equals(tag)) {
          return new FragmentQcStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qc_store is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_service_main_0".equals(tag)) {
          return new FragmentServiceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_main is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_standard_view_0".equals(tag)) {
          return new FragmentStandardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_view is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_union_pay_0".equals(tag)) {
          return new FragmentUnionPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_pay is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_union_pay_new_0".equals(tag)) {
          return new FragmentUnionPayNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_pay_new is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_user_guide_0".equals(tag)) {
          return new FragmentUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/include_terminal_apply_base_mess_0".equals(tag)) {
          return new IncludeTerminalApplyBaseMessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_terminal_apply_base_mess is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_activity_comment_info_0".equals(tag)) {
          return new ItemActivityCommentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_comment_info is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_app_menu_popupwindow_0".equals(tag)) {
          return new ItemAppMenuPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_menu_popupwindow is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_bank_banner_0".equals(tag)) {
          return new ItemBankBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_banner is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_bottle_recycling_0".equals(tag)) {
          return new ItemBottleRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottle_recycling is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_box_record_details_0".equals(tag)) {
          return new ItemBoxRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_record_details is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_carton_recycling_0".equals(tag)) {
          return new ItemCartonRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carton_recycling is invalid. Received: " + tag);
      }
    }
    // Null means this id is not one of 151 to 200. It is returned without looking at the tag, so
    // callers must treat null as "not resolved here", not as a bad tag. A bad tag for a known id
    // always throws instead.
    return null;
  }

}
