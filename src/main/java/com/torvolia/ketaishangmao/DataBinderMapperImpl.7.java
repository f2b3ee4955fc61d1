package com.torvolia.ketaishangmao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvolia.ketaishangmao.databinding.ItemScanMonitoringBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemScanStockBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemSelfDisciplineCommentBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemSelfDisciplineWorkGroupBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemShippingAddressBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemShopExceptionBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemShopHistoryBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemShopStoreInBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemShopStoreInDetailsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemShoppingCarReplenishedBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemShopsListBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemStandradViewBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemSubmitRecordsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemTerminalApplyPublicityBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemTerminalMultRadioBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemTerminalQuestionsBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemWelcomeChatRowQaBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemWidgetPickedImagePreviewBindingImpl;
import com.torvolia.ketaishangmao.databinding.ItemZytfGoodsBindingImpl;
import com.torvolia.ketaishangmao.databinding.LayoutUpgradeDialogBindingImpl;
import com.torvolia.ketaishangmao.databinding.PartialPrimaryTitleBarBindingImpl;
import com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBindingImpl;
import com.torvolia.ketaishangmao.databinding.PartialSelfDisciplineWorkDetailBindingImpl;
import com.torvolia.ketaishangmao.databinding.PopRemindBindingImpl;
import com.torvolia.ketaishangmao.databinding.TabQnPlayerBindingImpl;
import com.torvolia.ketaishangmao.databinding.TabStandardViewBindingImpl;
import com.torvolia.ketaishangmao.databinding.ToolbarActionbarWithHeaderbarBindingImpl;
import com.torvolia.ketaishangmao.databinding.ViewNumEditBigBindingImpl;
import com.torvolia.ketaishangmao.databinding.ViewNumEditBindingImpl;
import com.torvolia.ketaishangmao.databinding.WidgetAppDialogBindingImpl;
import com.torvolia.ketaishangmao.databinding.WidgetEvaluateRvBindingImpl;
import com.torvolia.ketaishangmao.databinding.WidgetItemTerminalConsBindingImpl;
import com.torvolia.ketaishangmao.databinding.WidgetNineRvBindingImpl;
import com.torvolia.ketaishangmao.databinding.WidgetTerminalConsBindingImpl;
import com.torvolia.ketaishangmao.databinding.WidgetUnionPayFuncItemGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps app layout resource ids to this mapper's local ids 1..285. SparseIntArray.get returns 0
   * for a missing key, so 0 always means "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(285);

  /**
   * Builds bindings for local ids 251..285, the sixth block of 50. Every case requires the view
   * tag to equal exactly "layout/<name>_0". Any other tag throws IllegalArgumentException that
   * quotes the received value.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 251: {
        // equals is called on the literal, so a null tag would fail the match here rather than
        // throw NullPointerException. getDataBinder already rejects null before reaching this
        // point.
        if ("layout/item_scan_monitoring_0".equals(tag)) {
          return new ItemScanMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_monitoring is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_scan_stock_0".equals(tag)) {
          return new ItemScanStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_stock is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_self_discipline_comment_0".equals(tag)) {
          return new ItemSelfDisciplineCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_discipline_comment is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_self_discipline_work_group_0".equals(tag)) {
          return new ItemSelfDisciplineWorkGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_discipline_work_group is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_shipping_address_0".equals(tag)) {
          return new ItemShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping_address is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_shop_exception_0".equals(tag)) {
          return new ItemShopExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_exception is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_shop_history_0".equals(tag)) {
          return new ItemShopHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_history is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_shop_store_in_0".equals(tag)) {
          return new ItemShopStoreInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_store_in is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_shop_store_in_details_0".equals(tag)) {
          return new ItemShopStoreInDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_store_in_details is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_shopping_car_replenished_0".equals(tag)) {
          return new ItemShoppingCarReplenishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_car_replenished is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_shops_list_0".equals(tag)) {
          return new ItemShopsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shops_list is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_standrad_view_0".equals(tag)) {
          return new ItemStandradViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standrad_view is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_submit_records_0".equals(tag)) {
          return new ItemSubmitRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_records is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_terminal_apply_publicity_0".equals(tag)) {
          return new ItemTerminalApplyPublicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terminal_apply_publicity is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_terminal_mult_radio_0".equals(tag)) {
          return new ItemTerminalMultRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terminal_mult_radio is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_terminal_questions_0".equals(tag)) {
          return new ItemTerminalQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terminal_questions is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_welcome_chat_row_qa_0".equals(tag)) {
          return new ItemWelcomeChatRowQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome_chat_row_qa is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_widget_picked_image_preview_0".equals(tag)) {
          return new ItemWidgetPickedImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_picked_image_preview is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_zytf_goods_0".equals(tag)) {
          return new ItemZytfGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zytf_goods is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/layout_upgrade_dialog_0".equals(tag)) {
          return new LayoutUpgradeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_dialog is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/partial_primary_title_bar_0".equals(tag)) {
          return new PartialPrimaryTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_primary_title_bar is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/partial_secondary_title_bar_0".equals(tag)) {
          return new PartialSecondaryTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_secondary_title_bar is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/partial_self_discipline_work_detail_0".equals(tag)) {
          return new PartialSelfDisciplineWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_self_discipline_work_detail is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/pop_remind_0".equals(tag)) {
          return new PopRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_remind is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/tab_qn_player_0".equals(tag)) {
          return new TabQnPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_qn_player is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/tab_standard_view_0".equals(tag)) {
          return new TabStandardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_standard_view is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/toolbar_actionbar_with_headerbar_0".equals(tag)) {
          return new ToolbarActionbarWithHeaderbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_actionbar_with_headerbar is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/view_num_edit_0".equals(tag)) {
          return new ViewNumEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_num_edit is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/view_num_edit_big_0".equals(tag)) {
          return new ViewNumEditBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_num_edit_big is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/widget_app_dialog_0".equals(tag)) {
          return new WidgetAppDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_dialog is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/widget_evaluate_rv_0".equals(tag)) {
          return new WidgetEvaluateRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_evaluate_rv is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/widget_item_terminal_cons_0".equals(tag)) {
          return new WidgetItemTerminalConsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_item_terminal_cons is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/widget_nine_rv_0".equals(tag)) {
          return new WidgetNineRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_nine_rv is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/widget_terminal_cons_0".equals(tag)) {
          return new WidgetTerminalConsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_terminal_cons is invalid. Received: " + tag);
      }
      // 285 is the highest local id, matching the lookup capacities of 285. An id past 300 would
      // fall outside every block below.
      case 285: {
        if ("layout/widget_union_pay_func_item_group_0".equals(tag)) {
          return new WidgetUnionPayFuncItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_union_pay_func_item_group is invalid. Received: " + tag);
      }
      // Ids 286..300 land in this block but have no case, so they yield null rather than an
      // exception.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. In that case the method skips all
    // checks and returns null.
    if(localizedLayoutId > 0) {
      // The tag check has to come before dispatch, because every case compares against it. A known
      // layout on an untagged view fails here with RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per lookup method
      int block = (localizedLayoutId - 1) / 50;
      // (localizedLayoutId - 1) / 50 puts 1..50 in block 0, 51..100 in block 1, and so on. For
      // example, 250 gives 249 / 50 = 4, while 251 gives 250 / 50 = 5. The subtraction keeps 50
      // and 51 from sharing a block.
      if (block == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (block == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (block == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (block == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (block == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      // Block 5 is the last one tested. A larger block falls through to the final return null.
      if (block == 5) {
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  /**
   * Multi-view variant. A null or empty array returns null before any lookup. Only views[0]
   * supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the only effect is the null-tag check. This method never builds a
    // binding and returns null on every path that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_scan_stock_0" to its layout id. Both a
   * null tag and an unknown tag give 0, the same "not handled" value used by
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer when the tag is absent from sKeys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on every call. It holds exactly one mapper, for the library's base
   * adapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested static class, so sKeys is initialised only when getLayoutId first touches it,
   * not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 285 matches the number of local layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(285);
  }
}
