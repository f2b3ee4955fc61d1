package com.torvolia.ketaishangmao;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the data binding mapper with a name-to-id table. The table sits in a nested holder
 * class, so the JVM builds it on first use of InnerLayoutIdLookup, not when DataBinderMapperImpl
 * loads. Class initialization runs once and under the JVM's init lock, so every thread that
 * touches sKeys afterwards sees all entries already added.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 285 equals the number of put calls below. HashMap rounds it up to a table of
     * 512 buckets, and with the default load factor of 0.75 it resizes only after 384 entries (512
     * * 0.75). So the map never rehashes while the static block fills it, and up to 99 more
     * layouts could be added here before a resize. The map is filled only in this block. HashMap
     * has no locking of its own, so changes made after class init from more than one thread would
     * need outside synchronization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(285);

    static {
      // Each key is "layout/" plus the layout resource name plus "_0", and its value is the
      // matching R.layout id. For example, "layout/activity_about_0" maps to
      // R.layout.activity_about. Lookups match the full string exactly. A name without the
      // "layout/" prefix or the "_0" suffix finds nothing. For any key not listed here,
      // HashMap.get returns null, not an int. A caller that unboxes the result into an int has to
      // check for null first, or it throws a NullPointerException. The int ids are autoboxed to
      // Integer on put.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_or_edit_shipping_address_0", R.layout.activity_add_or_edit_shipping_address);
      sKeys.put("layout/activity_addbankinfo_layout_0", R.layout.activity_addbankinfo_layout);
      sKeys.put("layout/activity_address_manage_0", R.layout.activity_address_manage);
      sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
      sKeys.put("layout/activity_apply_notice_0", R.layout.activity_apply_notice);
      sKeys.put("layout/activity_bank_add_main_0", R.layout.activity_bank_add_main);
      sKeys.put("layout/activity_bank_list_history_0", R.layout.activity_bank_list_history);
      sKeys.put("layout/activity_bi_0", R.layout.activity_bi);
      sKeys.put("layout/activity_bottle_details_0", R.layout.activity_bottle_details);
      sKeys.put("layout/activity_bottle_recycling_0", R.layout.activity_bottle_recycling);
      sKeys.put("layout/activity_box_record_details_0", R.layout.activity_box_record_details);
      sKeys.put("layout/activity_carton_recycling_0", R.layout.activity_carton_recycling);
      sKeys.put("layout/activity_cgt_account_pwd_setting_0", R.layout.activity_cgt_account_pwd_setting);
      sKeys.put("layout/activity_cgt_auth_0", R.layout.activity_cgt_auth);
      sKeys.put("layout/activity_cgt_info_0", R.layout.activity_cgt_info);
      sKeys.put("layout/activity_cgt_mall_0", R.layout.activity_cgt_mall);
      sKeys.put("layout/activity_cgt_mall_v1_0", R.layout.activity_cgt_mall_v1);
      sKeys.put("layout/activity_cgt_order_details_0", R.layout.activity_cgt_order_details);
      sKeys.put("layout/activity_cgt_order_list_0", R.layout.activity_cgt_order_list);
      sKeys.put("layout/activity_cgt_search_layout_0", R.layout.activity_cgt_search_layout);
      sKeys.put("layout/activity_cig_order_details_0", R.layout.activity_cig_order_details);
      sKeys.put("layout/activity_cig_replenishment_0", R.layout.activity_cig_replenishment);
      sKeys.put("layout/activity_cigarette_mall_0", R.layout.activity_cigarette_mall);
      sKeys.put("layout/activity_cigarette_search_result_0", R.layout.activity_cigarette_search_result);
      sKeys.put("layout/activity_click_location_0", R.layout.activity_click_location);
      sKeys.put("layout/activity_commodity_choice_0", R.layout.activity_commodity_choice);
      sKeys.put("layout/activity_common_headline_list_0", R.layout.activity_common_headline_list);
      sKeys.put("layout/activity_coupon_center_0", R.layout.activity_coupon_center);
      sKeys.put("layout/activity_declaration_0", R.layout.activity_declaration);
      sKeys.put("layout/activity_delete_commodity_0", R.layout.activity_delete_commodity);
      sKeys.put("layout/activity_display_standard_0", R.layout.activity_display_standard);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_exchange_shops_v1_0", R.layout.activity_exchange_shops_v1);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_find_pwd_x_s_m_0", R.layout.activity_find_pwd_x_s_m);
      sKeys.put("layout/activity_finger_login_0", R.layout.activity_finger_login);
      sKeys.put("layout/activity_finger_password_verify_0", R.layout.activity_finger_password_verify);
      sKeys.put("layout/activity_fragment_content_0", R.layout.activity_fragment_content);
      sKeys.put("layout/activity_group_integral_0", R.layout.activity_group_integral);
      sKeys.put("layout/activity_group_newsletter_0", R.layout.activity_group_newsletter);
      sKeys.put("layout/activity_group_personal_center_0", R.layout.activity_group_personal_center);
      sKeys.put("layout/activity_group_style_0", R.layout.activity_group_style);
      sKeys.put("layout/activity_group_style_details_0", R.layout.activity_group_style_details);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_image_record_0", R.layout.activity_image_record);
      sKeys.put("layout/activity_info_collection_0", R.layout.activity_info_collection);
      sKeys.put("layout/activity_info_manage_0", R.layout.activity_info_manage);
      sKeys.put("layout/activity_info_manage_detail_0", R.layout.activity_info_manage_detail);
      sKeys.put("layout/activity_info_manage_search_0", R.layout.activity_info_manage_search);
      sKeys.put("layout/activity_integral_convert_0", R.layout.activity_integral_convert);
      sKeys.put("layout/activity_integral_convert_record_0", R.layout.activity_integral_convert_record);
      sKeys.put("layout/activity_integral_details_0", R.layout.activity_integral_details);
      sKeys.put("layout/activity_integral_evaluation_0", R.layout.activity_integral_evaluation);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_lable_printer_0", R.layout.activity_lable_printer);
      sKeys.put("layout/activity_loan_banner_list_0", R.layout.activity_loan_banner_list);
      sKeys.put("layout/activity_loan_test_0", R.layout.activity_loan_test);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_first_0", R.layout.activity_login_first);
      sKeys.put("layout/activity_make_stock_0", R.layout.activity_make_stock);
      sKeys.put("layout/activity_make_stock_main_0", R.layout.activity_make_stock_main);
      sKeys.put("layout/activity_make_stock_new_0", R.layout.activity_make_stock_new);
      sKeys.put("layout/activity_make_stock_page_0", R.layout.activity_make_stock_page);
      sKeys.put("layout/activity_makeprodstockdetail_layout_0", R.layout.activity_makeprodstockdetail_layout);
      sKeys.put("layout/activity_material_0", R.layout.activity_material);
      sKeys.put("layout/activity_member_id_code_0", R.layout.activity_member_id_code);
      sKeys.put("layout/activity_message_main_0", R.layout.activity_message_main);
      sKeys.put("layout/activity_my_application_mess_0", R.layout.activity_my_application_mess);
      sKeys.put("layout/activity_my_image_0", R.layout.activity_my_image);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_terminal_apply_0", R.layout.activity_my_terminal_apply);
      sKeys.put("layout/activity_my_terminal_rejected_0", R.layout.activity_my_terminal_rejected);
      sKeys.put("layout/activity_new_add_image_0", R.layout.activity_new_add_image);
      sKeys.put("layout/activity_new_order_details_0", R.layout.activity_new_order_details);
      sKeys.put("layout/activity_online_mall_0", R.layout.activity_online_mall);
      sKeys.put("layout/activity_order_cgt_list_0", R.layout.activity_order_cgt_list);
      sKeys.put("layout/activity_order_cgt_v1_0", R.layout.activity_order_cgt_v1);
      sKeys.put("layout/activity_order_goods_main_0", R.layout.activity_order_goods_main);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_main_0", R.layout.activity_pay_main);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_payment_password_0", R.layout.activity_payment_password);
      sKeys.put("layout/activity_phone_manager_0", R.layout.activity_phone_manager);
      sKeys.put("layout/activity_point_mall_0", R.layout.activity_point_mall);
      sKeys.put("layout/activity_prodmanagelist_new_layout_0", R.layout.activity_prodmanagelist_new_layout);
      sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
      sKeys.put("layout/activity_product_publish_0", R.layout.activity_product_publish);
      sKeys.put("layout/activity_profit_and_loss_0", R.layout.activity_profit_and_loss);
      sKeys.put("layout/activity_publish_style_0", R.layout.activity_publish_style);
      sKeys.put("layout/activity_pwd_setting_0", R.layout.activity_pwd_setting);
      sKeys.put("layout/activity_q_c_mall_main_0", R.layout.activity_q_c_mall_main);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_questionnaire_advice_0", R.layout.activity_questionnaire_advice);
      sKeys.put("layout/activity_questionnaire_callback_0", R.layout.activity_questionnaire_callback);
      sKeys.put("layout/activity_questionnaire_result_0", R.layout.activity_questionnaire_result);
      sKeys.put("layout/activity_safe_setting_0", R.layout.activity_safe_setting);
      sKeys.put("layout/activity_scan_monitoring_0", R.layout.activity_scan_monitoring);
      sKeys.put("layout/activity_scan_out_0", R.layout.activity_scan_out);
      sKeys.put("layout/activity_scan_settings_0", R.layout.activity_scan_settings);
      sKeys.put("layout/activity_scan_stock_0", R.layout.activity_scan_stock);
      sKeys.put("layout/activity_self_discipline_create_group_work_0", R.layout.activity_self_discipline_create_group_work);
      sKeys.put("layout/activity_self_discipline_group_ledger_0", R.layout.activity_self_discipline_group_ledger);
      sKeys.put("layout/activity_self_discipline_group_work_0", R.layout.activity_self_discipline_group_work);
      sKeys.put("layout/activity_self_discipline_work_detail_0", R.layout.activity_self_discipline_work_detail);
      sKeys.put("layout/activity_shelf_product_edit_0", R.layout.activity_shelf_product_edit);
      sKeys.put("layout/activity_shop_member_register_0", R.layout.activity_shop_member_register);
      sKeys.put("layout/activity_shop_store_in_0", R.layout.activity_shop_store_in);
      sKeys.put("layout/activity_shop_store_in_details_0", R.layout.activity_shop_store_in_details);
      sKeys.put("layout/activity_shopping_car_0", R.layout.activity_shopping_car);
      sKeys.put("layout/activity_standard_view_0", R.layout.activity_standard_view);
      sKeys.put("layout/activity_statemengbankmanage_layout_0", R.layout.activity_statemengbankmanage_layout);
      sKeys.put("layout/activity_stock_spot_check_0", R.layout.activity_stock_spot_check);
      sKeys.put("layout/activity_submit_records_0", R.layout.activity_submit_records);
      sKeys.put("layout/activity_terminal_application_0", R.layout.activity_terminal_application);
      sKeys.put("layout/activity_terminal_apply_publicity_0", R.layout.activity_terminal_apply_publicity);
      sKeys.put("layout/activity_terminal_declare_0", R.layout.activity_terminal_declare);
      sKeys.put("layout/activity_terminal_image_0", R.layout.activity_terminal_image);
      sKeys.put("layout/activity_tree_0", R.layout.activity_tree);
      sKeys.put("layout/activity_user_coupon_0", R.layout.activity_user_coupon);
      sKeys.put("layout/activity_v_m_history_0", R.layout.activity_v_m_history);
      sKeys.put("layout/activity_v_m_shop_history_0", R.layout.activity_v_m_shop_history);
      sKeys.put("layout/activity_view_logistics_0", R.layout.activity_view_logistics);
      sKeys.put("layout/activity_w_x_bind_manager_0", R.layout.activity_w_x_bind_manager);
      sKeys.put("layout/activity_w_x_bind_phone_0", R.layout.activity_w_x_bind_phone);
      sKeys.put("layout/activity_wait_recycled_0", R.layout.activity_wait_recycled);
      sKeys.put("layout/activity_x_s_m_binding_0", R.layout.activity_x_s_m_binding);
      sKeys.put("layout/activity_z_y_t_f_details_0", R.layout.activity_z_y_t_f_details);
      // Entries run in alphabetical order of the resource name, grouped by prefix (activity_,
      // adapter_, bottom_dialog_, common_, dialog_, fragment_, item_ and so on). This order only
      // makes the list easier to read. HashMap lookups do not depend on insertion order, so a new
      // line can go anywhere. Keeping it in order makes a duplicate easier to spot. A second put
      // with the same key would silently replace the earlier id, and the map would end up one
      // entry short of the 285 the capacity was sized for.
      sKeys.put("layout/adapter_cgt_list_item_0", R.layout.adapter_cgt_list_item);
      sKeys.put("layout/adapter_cgt_shaopping_cart_item_0", R.layout.adapter_cgt_shaopping_cart_item);
      sKeys.put("layout/adapter_shopping_cart_replenished_item_0", R.layout.adapter_shopping_cart_replenished_item);
      sKeys.put("layout/bottom_dialog_order_details_0", R.layout.bottom_dialog_order_details);
      sKeys.put("layout/commodity_choice_item_layout_0", R.layout.commodity_choice_item_layout);
      sKeys.put("layout/common_cigarette_left_title_0", R.layout.common_cigarette_left_title);
      sKeys.put("layout/common_left_center_title_0", R.layout.common_left_center_title);
      sKeys.put("layout/common_left_center_title_with_no_background_0", R.layout.common_left_center_title_with_no_background);
      sKeys.put("layout/common_left_title_0", R.layout.common_left_title);
      sKeys.put("layout/common_left_title_bg_0", R.layout.common_left_title_bg);
      sKeys.put("layout/common_left_title_white_0", R.layout.common_left_title_white);
      sKeys.put("layout/common_v2_title_bar_0", R.layout.common_v2_title_bar);
      sKeys.put("layout/dialog_bottle_recycleling_confirm_0", R.layout.dialog_bottle_recycleling_confirm);
      sKeys.put("layout/dialog_cgt_current_order_0", R.layout.dialog_cgt_current_order);
      sKeys.put("layout/dialog_cgt_main_banner_0", R.layout.dialog_cgt_main_banner);
      sKeys.put("layout/dialog_checked_in_success_0", R.layout.dialog_checked_in_success);
      sKeys.put("layout/dialog_confirm_work_close_0", R.layout.dialog_confirm_work_close);
      sKeys.put("layout/dialog_finger_notice_0", R.layout.dialog_finger_notice);
      sKeys.put("layout/dialog_make_scan_stock_0", R.layout.dialog_make_scan_stock);
      sKeys.put("layout/dialog_notice_delete_account_0", R.layout.dialog_notice_delete_account);
      sKeys.put("layout/dialog_phone_verify_0", R.layout.dialog_phone_verify);
      sKeys.put("layout/dialog_pre_tax_0", R.layout.dialog_pre_tax);
      sKeys.put("layout/dialog_qn_player_0", R.layout.dialog_qn_player);
      sKeys.put("layout/dialog_qn_player_choose_0", R.layout.dialog_qn_player_choose);
      sKeys.put("layout/dialog_qn_player_stream_0", R.layout.dialog_qn_player_stream);
      sKeys.put("layout/dialog_qn_stream_0", R.layout.dialog_qn_stream);
      sKeys.put("layout/dialog_scan_stock_in_0", R.layout.dialog_scan_stock_in);
      sKeys.put("layout/dialog_shopping_car_replenished_0", R.layout.dialog_shopping_car_replenished);
      sKeys.put("layout/dialog_terminal_register_success_0", R.layout.dialog_terminal_register_success);
      sKeys.put("layout/dialog_terminal_type_tips_0", R.layout.dialog_terminal_type_tips);
      sKeys.put("layout/dialog_update_package_info_0", R.layout.dialog_update_package_info);
      // This key has no category prefix, but it follows the same "layout/<name>_0" rule as every
      // other entry. It is looked up by its full string like the rest.
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/fragment_add_cgt_list_0", R.layout.fragment_add_cgt_list);
      sKeys.put("layout/fragment_cgt_base_info_0", R.layout.fragment_cgt_base_info);
      sKeys.put("layout/fragment_cgt_list_0", R.layout.fragment_cgt_list);
      sKeys.put("layout/fragment_cgt_list_special_0", R.layout.fragment_cgt_list_special);
      sKeys.put("layout/fragment_cgt_mall_0", R.layout.fragment_cgt_mall);
      sKeys.put("layout/fragment_cgt_product_list_0", R.layout.fragment_cgt_product_list);
      sKeys.put("layout/fragment_cgt_service_info_0", R.layout.fragment_cgt_service_info);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_info_collection_0", R.layout.fragment_info_collection);
      sKeys.put("layout/fragment_integral_all_0", R.layout.fragment_integral_all);
      sKeys.put("layout/fragment_integral_single_0", R.layout.fragment_integral_single);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_v1_0", R.layout.fragment_main_v1);
      sKeys.put("layout/fragment_message_v1_0", R.layout.fragment_message_v1);
      sKeys.put("layout/fragment_my_attended_0", R.layout.fragment_my_attended);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_requested_0", R.layout.fragment_my_requested);
      sKeys.put("layout/fragment_mypage_0", R.layout.fragment_mypage);
      sKeys.put("layout/fragment_order_cgt_list_0", R.layout.fragment_order_cgt_list);
      sKeys.put("layout/fragment_payment_password_input_0", R.layout.fragment_payment_password_input);
      sKeys.put("layout/fragment_payment_password_option_0", R.layout.fragment_payment_password_option);
      sKeys.put("layout/fragment_payment_password_verification_code_0", R.layout.fragment_payment_password_verification_code);
      sKeys.put("layout/fragment_player_list_view_0", R.layout.fragment_player_list_view);
      sKeys.put("layout/fragment_q_c_mall_main_0", R.layout.fragment_q_c_mall_main);
      sKeys.put("layout/fragment_qc_order_0", R.layout.fragment_qc_order);
      sKeys.put("layout/fragment_qc_other_order_0", R.layout.fragment_qc_other_order);
      sKeys.put("layout/fragment_qc_service_0", R.layout.fragment_qc_service);
      sKeys.put("layout/fragment_qc_store_0", R.layout.fragment_qc_store);
      sKeys.put("layout/fragment_service_main_0", R.layout.fragment_service_main);
      sKeys.put("layout/fragment_standard_view_0", R.layout.fragment_standard_view);
      sKeys.put("layout/fragment_union_pay_0", R.layout.fragment_union_pay);
      sKeys.put("layout/fragment_union_pay_new_0", R.layout.fragment_union_pay_new);
      sKeys.put("layout/fragment_user_guide_0", R.layout.fragment_user_guide);
      // Include layouts get an entry of their own as well. A key exists for every layout listed
      // here, whether it is a full screen, a list item or a reusable fragment of a screen.
      sKeys.put("layout/include_terminal_apply_base_mess_0", R.layout.include_terminal_apply_base_mess);
      sKeys.put("layout/item_activity_comment_info_0", R.layout.item_activity_comment_info);
      sKeys.put("layout/item_app_menu_popupwindow_0", R.layout.item_app_menu_popupwindow);
      sKeys.put("layout/item_bank_banner_0", R.layout.item_bank_banner);
      sKeys.put("layout/item_bottle_recycling_0", R.layout.item_bottle_recycling);
      sKeys.put("layout/item_box_record_details_0", R.layout.item_box_record_details);
      sKeys.put("layout/item_carton_recycling_0", R.layout.item_carton_recycling);
      sKeys.put("layout/item_center_new_0", R.layout.item_center_new);
      sKeys.put("layout/item_cgt_price_range_list_0", R.layout.item_cgt_price_range_list);
      sKeys.put("layout/item_choose_topic_0", R.layout.item_choose_topic);
      sKeys.put("layout/item_cig_order_details_layout_0", R.layout.item_cig_order_details_layout);
      sKeys.put("layout/item_cigarette_mall_0", R.layout.item_cigarette_mall);
      sKeys.put("layout/item_cigarette_order_details_list_0", R.layout.item_cigarette_order_details_list);
      sKeys.put("layout/item_cigarette_shopping_car_0", R.layout.item_cigarette_shopping_car);
      sKeys.put("layout/item_cigarette_special_0", R.layout.item_cigarette_special);
      sKeys.put("layout/item_cigarette_view_logistics_0", R.layout.item_cigarette_view_logistics);
      sKeys.put("layout/item_common_headline_0", R.layout.item_common_headline);
      sKeys.put("layout/item_coupon_center_list_header_0", R.layout.item_coupon_center_list_header);
      sKeys.put("layout/item_delete_commodity_0", R.layout.item_delete_commodity);
      sKeys.put("layout/item_display_standard_0", R.layout.item_display_standard);
      sKeys.put("layout/item_evaluate_img_0", R.layout.item_evaluate_img);
      sKeys.put("layout/item_goods_record_0", R.layout.item_goods_record);
      sKeys.put("layout/item_group_news_0", R.layout.item_group_news);
      sKeys.put("layout/item_group_news_group_0", R.layout.item_group_news_group);
      sKeys.put("layout/item_group_news_preview_0", R.layout.item_group_news_preview);
      sKeys.put("layout/item_group_style_0", R.layout.item_group_style);
      sKeys.put("layout/item_help_center_list_0", R.layout.item_help_center_list);
      sKeys.put("layout/item_horizontal_text_group_14sp_0", R.layout.item_horizontal_text_group_14sp);
      sKeys.put("layout/item_hot_cgt_search_0", R.layout.item_hot_cgt_search);
      sKeys.put("layout/item_info_manage_detail_list_0", R.layout.item_info_manage_detail_list);
      sKeys.put("layout/item_info_manage_list_0", R.layout.item_info_manage_list);
      sKeys.put("layout/item_info_manage_list_vertical_0", R.layout.item_info_manage_list_vertical);
      sKeys.put("layout/item_integral_0", R.layout.item_integral);
      sKeys.put("layout/item_integral_convert_details_0", R.layout.item_integral_convert_details);
      sKeys.put("layout/item_integral_details_0", R.layout.item_integral_details);
      sKeys.put("layout/item_integral_evaluation_0", R.layout.item_integral_evaluation);
      sKeys.put("layout/item_integral_goods_list_0", R.layout.item_integral_goods_list);
      sKeys.put("layout/item_integral_mall_goods_0", R.layout.item_integral_mall_goods);
      sKeys.put("layout/item_jyzd_0", R.layout.item_jyzd);
      sKeys.put("layout/item_main_notify_0", R.layout.item_main_notify);
      sKeys.put("layout/item_message_conversation_0", R.layout.item_message_conversation);
      sKeys.put("layout/item_my_apply_0", R.layout.item_my_apply);
      sKeys.put("layout/item_my_image_0", R.layout.item_my_image);
      sKeys.put("layout/item_my_image_type_0", R.layout.item_my_image_type);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_navigation_item_0", R.layout.item_navigation_item);
      sKeys.put("layout/item_nearby_shop_0", R.layout.item_nearby_shop);
      sKeys.put("layout/item_online_mall_product_0", R.layout.item_online_mall_product);
      sKeys.put("layout/item_other_pay_info_0", R.layout.item_other_pay_info);
      sKeys.put("layout/item_page_record_details_0", R.layout.item_page_record_details);
      sKeys.put("layout/item_pay_bank_info_0", R.layout.item_pay_bank_info);
      sKeys.put("layout/item_player_reward_goods_0", R.layout.item_player_reward_goods);
      sKeys.put("layout/item_point_coupon_0", R.layout.item_point_coupon);
      sKeys.put("layout/item_product_manage_0", R.layout.item_product_manage);
      sKeys.put("layout/item_product_search_layout_0", R.layout.item_product_search_layout);
      sKeys.put("layout/item_recyclerview_load_more_0", R.layout.item_recyclerview_load_more);
      sKeys.put("layout/item_requested_time_line_content_0", R.layout.item_requested_time_line_content);
      sKeys.put("layout/item_scan_monitoring_0", R.layout.item_scan_monitoring);
      sKeys.put("layout/item_scan_stock_0", R.layout.item_scan_stock);
      sKeys.put("layout/item_self_discipline_comment_0", R.layout.item_self_discipline_comment);
      sKeys.put("layout/item_self_discipline_work_group_0", R.layout.item_self_discipline_work_group);
      sKeys.put("layout/item_shipping_address_0", R.layout.item_shipping_address);
      sKeys.put("layout/item_shop_exception_0", R.layout.item_shop_exception);
      sKeys.put("layout/item_shop_history_0", R.layout.item_shop_history);
      sKeys.put("layout/item_shop_store_in_0", R.layout.item_shop_store_in);
      sKeys.put("layout/item_shop_store_in_details_0", R.layout.item_shop_store_in_details);
      sKeys.put("layout/item_shopping_car_replenished_0", R.layout.item_shopping_car_replenished);
      sKeys.put("layout/item_shops_list_0", R.layout.item_shops_list);
      sKeys.put("layout/item_standrad_view_0", R.layout.item_standrad_view);
      sKeys.put("layout/item_submit_records_0", R.layout.item_submit_records);
      sKeys.put("layout/item_terminal_apply_publicity_0", R.layout.item_terminal_apply_publicity);
      sKeys.put("layout/item_terminal_mult_radio_0", R.layout.item_terminal_mult_radio);
      sKeys.put("layout/item_terminal_questions_0", R.layout.item_terminal_questions);
      sKeys.put("layout/item_welcome_chat_row_qa_0", R.layout.item_welcome_chat_row_qa);
      sKeys.put("layout/item_widget_picked_image_preview_0", R.layout.item_widget_picked_image_preview);
      sKeys.put("layout/item_zytf_goods_0", R.layout.item_zytf_goods);
      // Names that differ only by a suffix, such as the _v1, _new or _big variants elsewhere in
      // this list, are separate resources with separate keys. A lookup for one never falls back to
      // the other.
      sKeys.put("layout/layout_upgrade_dialog_0", R.layout.layout_upgrade_dialog);
      sKeys.put("layout/partial_primary_title_bar_0", R.layout.partial_primary_title_bar);
      sKeys.put("layout/partial_secondary_title_bar_0", R.layout.partial_secondary_title_bar);
      sKeys.put("layout/partial_self_discipline_work_detail_0", R.layout.partial_self_discipline_work_detail);
      sKeys.put("layout/pop_remind_0", R.layout.pop_remind);
      sKeys.put("layout/tab_qn_player_0", R.layout.tab_qn_player);
      sKeys.put("layout/tab_standard_view_0", R.layout.tab_standard_view);
      sKeys.put("layout/toolbar_actionbar_with_headerbar_0", R.layout.toolbar_actionbar_with_headerbar);
      sKeys.put("layout/view_num_edit_0", R.layout.view_num_edit);
      sKeys.put("layout/view_num_edit_big_0", R.layout.view_num_edit_big);
      sKeys.put("layout/widget_app_dialog_0", R.layout.widget_app_dialog);
      sKeys.put("layout/widget_evaluate_rv_0", R.layout.widget_evaluate_rv);
      sKeys.put("layout/widget_item_terminal_cons_0", R.layout.widget_item_terminal_cons);
      sKeys.put("layout/widget_nine_rv_0", R.layout.widget_nine_rv);
      sKeys.put("layout/widget_terminal_cons_0", R.layout.widget_terminal_cons);
      // This is the 285th and last entry. The count matches the capacity given to the HashMap
      // above. After adding layouts, keep the capacity at least equal to the new count to avoid a
      // resize at load time. Beyond 384 entries with the current value, the table doubles to 1024
      // buckets during initialization. The result is still correct, only slower to build.
      sKeys.put("layout/widget_union_pay_func_item_group_0", R.layout.widget_union_pay_func_item_group);
    }
  }
}
