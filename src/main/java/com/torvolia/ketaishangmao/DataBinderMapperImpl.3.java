package com.torvolia.ketaishangmao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvolia.ketaishangmao.databinding.ActivityIntegralConvertBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityIntegralConvertRecordBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityIntegralDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityIntegralEvaluationBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityInvoiceBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityLablePrinterBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityLoanBannerListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityLoanTestBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityLoginBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityLoginFirstBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMakeStockBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMakeStockMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMakeStockNewBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMakeStockPageBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMakeprodstockdetailLayoutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMaterialBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMemberIdCodeBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMessageMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMyApplicationMessBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMyImageBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMyOrderBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMyTerminalApplyBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityMyTerminalRejectedBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityNewAddImageBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityNewOrderDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityOnlineMallBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityOrderCgtListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityOrderCgtV1BindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityOrderGoodsMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityOrderListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityPayMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityPaySuccessBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityPaymentPasswordBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityPhoneManagerBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityPointMallBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityProdmanagelistNewLayoutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityProductInfoBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityProductPublishBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityProfitAndLossBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityPublishStyleBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityPwdSettingBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityQCMallMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityQuestionnaireAdviceBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityQuestionnaireBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityQuestionnaireCallbackBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityQuestionnaireResultBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivitySafeSettingBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityScanMonitoringBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityScanOutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityScanSettingsBindingImpl;

/**
 * Maps a layout's integer id and the tag that comes with its view to the generated binding class
 * for that layout. Both inputs must agree: the id picks the case, and the tag must then match that
 * case's layout name exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids here follow the alphabetical order of the layout names, from activity_integral_convert
    // at 51 to activity_scan_settings at 100. Each case ties together three things: the id, the
    // exact tag string and the binding class. Changing one without the others sends a view to the
    // wrong binding or to the exception.
    switch(internalId) {
        // Every case is its own block and ends in a return or a throw, so no case can fall through
        // into the next one.
        case  51: {
          // The string literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. It is then reported by the exception below as "Received: null".
          // A tag that is not a String never matches either, because String.equals is true only
          // for another String with the same characters.
          if ("layout/activity_integral_convert_0".equals(tag)) {
            return new ActivityIntegralConvertBindingImpl(component, view);
          }
          // A known id with the wrong tag means the view does not carry the layout this case
          // expects. Building the binding anyway would attach it to a view it was not generated
          // for, so the code fails at once. The message includes the received tag to help trace
          // where the view came from.
          throw new IllegalArgumentException("The tag for activity_integral_convert is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_integral_convert_record_0".equals(tag)) {
            return new ActivityIntegralConvertRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_convert_record is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_integral_details_0".equals(tag)) {
            return new ActivityIntegralDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_integral_evaluation_0".equals(tag)) {
            return new ActivityIntegralEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_evaluation is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_lable_printer_0".equals(tag)) {
            // The tag and the class use the same spelling of lable. The check compares the tag
            // literally, so the string here must match the tag on the view character for
            // character.
            return new ActivityLablePrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lable_printer is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_loan_banner_list_0".equals(tag)) {
            return new ActivityLoanBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_banner_list is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_loan_test_0".equals(tag)) {
            return new ActivityLoanTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_test is invalid. Received: " + tag);
        }
        case  59: {
          // Every tag checked here ends in "_0", and the comparison requires that exact suffix. A
          // tag such as layout/activity_login with no suffix, or with a different number, is
          // rejected by the throw below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_login_first_0".equals(tag)) {
            return new ActivityLoginFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_first is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_make_stock_0".equals(tag)) {
            return new ActivityMakeStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_stock is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_make_stock_main_0".equals(tag)) {
            return new ActivityMakeStockMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_stock_main is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_make_stock_new_0".equals(tag)) {
            return new ActivityMakeStockNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_stock_new is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_make_stock_page_0".equals(tag)) {
            return new ActivityMakeStockPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_stock_page is invalid. Received: " + tag);
        }
        case  65: {
          // Only underscores start a new capital in the class name, so makeprodstockdetail stays
          // one word. activity_makeprodstockdetail_layout maps to
          // ActivityMakeprodstockdetailLayoutBindingImpl.
          if ("layout/activity_makeprodstockdetail_layout_0".equals(tag)) {
            return new ActivityMakeprodstockdetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_makeprodstockdetail_layout is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_material_0".equals(tag)) {
            return new ActivityMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_member_id_code_0".equals(tag)) {
            return new ActivityMemberIdCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_id_code is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_message_main_0".equals(tag)) {
            return new ActivityMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_main is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_my_application_mess_0".equals(tag)) {
            return new ActivityMyApplicationMessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_application_mess is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_my_image_0".equals(tag)) {
            return new ActivityMyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_image is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_my_terminal_apply_0".equals(tag)) {
            return new ActivityMyTerminalApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_terminal_apply is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_my_terminal_rejected_0".equals(tag)) {
            return new ActivityMyTerminalRejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_terminal_rejected is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_new_add_image_0".equals(tag)) {
            return new ActivityNewAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_add_image is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_new_order_details_0".equals(tag)) {
            return new ActivityNewOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_details is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_online_mall_0".equals(tag)) {
            return new ActivityOnlineMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_mall is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_order_cgt_list_0".equals(tag)) {
            return new ActivityOrderCgtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cgt_list is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_order_cgt_v1_0".equals(tag)) {
            return new ActivityOrderCgtV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cgt_v1 is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_order_goods_main_0".equals(tag)) {
            return new ActivityOrderGoodsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_goods_main is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_pay_main_0".equals(tag)) {
            return new ActivityPayMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_main is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_payment_password_0".equals(tag)) {
            return new ActivityPaymentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_password is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_phone_manager_0".equals(tag)) {
            return new ActivityPhoneManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_manager is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_point_mall_0".equals(tag)) {
            return new ActivityPointMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_mall is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_prodmanagelist_new_layout_0".equals(tag)) {
            return new ActivityProdmanagelistNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prodmanagelist_new_layout is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_product_info_0".equals(tag)) {
            return new ActivityProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_product_publish_0".equals(tag)) {
            return new ActivityProductPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_publish is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_profit_and_loss_0".equals(tag)) {
            return new ActivityProfitAndLossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_and_loss is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_publish_style_0".equals(tag)) {
            return new ActivityPublishStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_style is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_pwd_setting_0".equals(tag)) {
            return new ActivityPwdSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_setting is invalid. Received: " + tag);
        }
        case  92: {
          // The tag keeps an underscore between single letters while the class name joins them. So
          // activity_q_c_mall_main becomes ActivityQCMallMainBindingImpl, and searching for the
          // class name will not find the layout name as written.
          if ("layout/activity_q_c_mall_main_0".equals(tag)) {
            return new ActivityQCMallMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_c_mall_main is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_questionnaire_0".equals(tag)) {
            return new ActivityQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_questionnaire_advice_0".equals(tag)) {
            return new ActivityQuestionnaireAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_advice is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_questionnaire_callback_0".equals(tag)) {
            return new ActivityQuestionnaireCallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_callback is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_questionnaire_result_0".equals(tag)) {
            return new ActivityQuestionnaireResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_result is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/activity_safe_setting_0".equals(tag)) {
            return new ActivitySafeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_setting is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/activity_scan_monitoring_0".equals(tag)) {
            return new ActivityScanMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_monitoring is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_scan_out_0".equals(tag)) {
            return new ActivityScanOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_out is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/activity_scan_settings_0".equals(tag)) {
            return new ActivityScanSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_settings is invalid. Received: " + tag);
        }
    }
    // Any internalId outside 51 to 100, including zero or a negative value, leaves the switch
    // without matching and ends here. The caller gets null rather than an exception, so it must
    // treat null as "no binding from this range". Only a known id with a mismatched tag throws.
    return null;
  }

}
