package com.torvolia.ketaishangmao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.databinding.ActivityAboutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityAddOrEditShippingAddressBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityAddbankinfoLayoutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityAddressManageBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityAppSettingBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityApplyNoticeBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityBankAddMainBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityBankListHistoryBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityBiBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityBottleDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityBottleRecyclingBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityBoxRecordDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCartonRecyclingBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCgtAccountPwdSettingBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCgtAuthBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCgtInfoBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCgtMallBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCgtMallV1BindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCgtOrderDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCgtOrderListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCgtSearchLayoutBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCigOrderDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCigReplenishmentBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCigaretteMallBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCigaretteSearchResultBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityClickLocationBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCommodityChoiceBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCommonHeadlineListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityCouponCenterBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityDeclarationBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityDeleteCommodityBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityDisplayStandardBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityEvaluateBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityExchangeShopsV1BindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityFindPwdBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityFindPwdXSMBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityFingerLoginBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityFingerPasswordVerifyBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityFragmentContentBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityGroupIntegralBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityGroupNewsletterBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityGroupPersonalCenterBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityGroupStyleBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityGroupStyleDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityHelpCenterBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityImageRecordBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityInfoCollectionBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityInfoManageBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityInfoManageDetailBindingImpl;
import com.torvolia.ketaishangmao.databinding.ActivityInfoManageSearchBindingImpl;

/**
 * Binder mapper that maps a layout id and tag pair to the matching generated
 * view binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Handles the layout ids 1 to 50; returns null for any other id.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // The layout id alone picks the case, and the tag must then confirm that the view came
        // from that same layout. Id, tag string and binding class have to agree, or a binding
        // class would be attached to a view tree it does not describe. Here the ids follow the
        // alphabetical order of the layout names: activity_about is 1 and
        // activity_info_manage_search is 50.
        switch(layoutId) {
            // Every case ends in a return or a throw, so no break is needed. A new case that does
            // neither would fall through into the next case and build the wrong binding.
            case 1: {
                // The string literal is the receiver of equals, so a null tag gives false here
                // instead of a NullPointerException. A null tag then reaches the throw below, and
                // the message reads "Received: null".
                if ("layout/activity_about_0".equals(tag)) {
                    // A new binding object is built on every call and nothing is cached. Two calls
                    // for the same view therefore return two distinct instances.
                    return new ActivityAboutBindingImpl(component, view);
                }
                // A known id with a wrong tag is treated as an error, not a miss. Unlike the
                // default branch, this does not return null, so a caller cannot quietly fall back
                // to another lookup. IllegalArgumentException is unchecked, so it passes up
                // through callers that declare no exceptions.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case 2: {
                // Each tag has the form "layout/" + layout name + "_0", and the message repeats
                // the bare layout name. When a layout is renamed, update both so the error still
                // names the right layout.
                if ("layout/activity_add_or_edit_shipping_address_0".equals(tag)) {
                    return new ActivityAddOrEditShippingAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_or_edit_shipping_address is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_addbankinfo_layout_0".equals(tag)) {
                    return new ActivityAddbankinfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_addbankinfo_layout is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_address_manage_0".equals(tag)) {
                    return new ActivityAddressManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_app_setting_0".equals(tag)) {
                    return new ActivityAppSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_apply_notice_0".equals(tag)) {
                    return new ActivityApplyNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_notice is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_bank_add_main_0".equals(tag)) {
                    return new ActivityBankAddMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_add_main is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_bank_list_history_0".equals(tag)) {
                    return new ActivityBankListHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_list_history is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_bi_0".equals(tag)) {
                    return new ActivityBiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bi is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_bottle_details_0".equals(tag)) {
                    return new ActivityBottleDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bottle_details is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_bottle_recycling_0".equals(tag)) {
                    return new ActivityBottleRecyclingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bottle_recycling is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_box_record_details_0".equals(tag)) {
                    return new ActivityBoxRecordDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_box_record_details is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_carton_recycling_0".equals(tag)) {
                    return new ActivityCartonRecyclingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_carton_recycling is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_cgt_account_pwd_setting_0".equals(tag)) {
                    return new ActivityCgtAccountPwdSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cgt_account_pwd_setting is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_cgt_auth_0".equals(tag)) {
                    return new ActivityCgtAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cgt_auth is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_cgt_info_0".equals(tag)) {
                    return new ActivityCgtInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cgt_info is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_cgt_mall_0".equals(tag)) {
                    return new ActivityCgtMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cgt_mall is invalid. Received: " + tag);
            }
            case 18: {
                // activity_cgt_mall and activity_cgt_mall_v1 have separate ids and separate tags.
                // Because the match is an exact string comparison, the tag for id 17 never matches
                // id 18, and the reverse is also true.
                if ("layout/activity_cgt_mall_v1_0".equals(tag)) {
                    return new ActivityCgtMallV1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cgt_mall_v1 is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_cgt_order_details_0".equals(tag)) {
                    return new ActivityCgtOrderDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cgt_order_details is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_cgt_order_list_0".equals(tag)) {
                    return new ActivityCgtOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cgt_order_list is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_cgt_search_layout_0".equals(tag)) {
                    return new ActivityCgtSearchLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cgt_search_layout is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_cig_order_details_0".equals(tag)) {
                    return new ActivityCigOrderDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cig_order_details is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_cig_replenishment_0".equals(tag)) {
                    return new ActivityCigReplenishmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cig_replenishment is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_cigarette_mall_0".equals(tag)) {
                    return new ActivityCigaretteMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cigarette_mall is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_cigarette_search_result_0".equals(tag)) {
                    return new ActivityCigaretteSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cigarette_search_result is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_click_location_0".equals(tag)) {
                    return new ActivityClickLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_click_location is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_commodity_choice_0".equals(tag)) {
                    return new ActivityCommodityChoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_commodity_choice is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_common_headline_list_0".equals(tag)) {
                    return new ActivityCommonHeadlineListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_headline_list is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_coupon_center_0".equals(tag)) {
                    return new ActivityCouponCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_declaration_0".equals(tag)) {
                    return new ActivityDeclarationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_declaration is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_delete_commodity_0".equals(tag)) {
                    return new ActivityDeleteCommodityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delete_commodity is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_display_standard_0".equals(tag)) {
                    return new ActivityDisplayStandardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_display_standard is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_evaluate_0".equals(tag)) {
                    return new ActivityEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
            }
            case 34: {
                // The "_v1" part of the layout name becomes "V1" in the class name, but the tag
                // keeps the lowercase, underscored form.
                if ("layout/activity_exchange_shops_v1_0".equals(tag)) {
                    return new ActivityExchangeShopsV1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_shops_v1 is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_find_pwd_0".equals(tag)) {
                    return new ActivityFindPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
            }
            case 36: {
                // The tag keeps the letters apart with underscores, as x_s_m, while the class name
                // joins them as XSM. The tag must stay in the underscored form, because equals is
                // exact and case-sensitive.
                if ("layout/activity_find_pwd_x_s_m_0".equals(tag)) {
                    return new ActivityFindPwdXSMBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_pwd_x_s_m is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_finger_login_0".equals(tag)) {
                    return new ActivityFingerLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_finger_login is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_finger_password_verify_0".equals(tag)) {
                    return new ActivityFingerPasswordVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_finger_password_verify is invalid. Received: " + tag);
            }
            case 39: {
                // Like every other case, this one accepts only the tag of its own layout. A view
                // inflated from any other layout but passed with id 39 is rejected, not rebound.
                if ("layout/activity_fragment_content_0".equals(tag)) {
                    return new ActivityFragmentContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fragment_content is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_group_integral_0".equals(tag)) {
                    return new ActivityGroupIntegralBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_integral is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_group_newsletter_0".equals(tag)) {
                    return new ActivityGroupNewsletterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_newsletter is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_group_personal_center_0".equals(tag)) {
                    return new ActivityGroupPersonalCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_personal_center is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_group_style_0".equals(tag)) {
                    return new ActivityGroupStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_style is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_group_style_details_0".equals(tag)) {
                    return new ActivityGroupStyleDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_style_details is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/activity_help_center_0".equals(tag)) {
                    return new ActivityHelpCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_image_record_0".equals(tag)) {
                    return new ActivityImageRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_record is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_info_collection_0".equals(tag)) {
                    return new ActivityInfoCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_collection is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/activity_info_manage_0".equals(tag)) {
                    return new ActivityInfoManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_manage is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_info_manage_detail_0".equals(tag)) {
                    return new ActivityInfoManageDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_manage_detail is invalid. Received: " + tag);
            }
            // 50 is the highest id this method handles; every id above it goes to the default
            // branch.
            case 50: {
                if ("layout/activity_info_manage_search_0".equals(tag)) {
                    return new ActivityInfoManageSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_manage_search is invalid. Received: " + tag);
            }
            // Ids outside 1 to 50, including 0 and negative values, return null instead of
            // throwing. A caller can therefore tell an id this method does not handle (null) apart
            // from a handled id with a bad tag (exception).
            default:
                return null;
        }
    }

}
