/*
 * Maps layout resource ids to binding objects, and tag strings back to resource ids, for the
 * AndroidX DataBinderMapper contract. A static SparseIntArray turns each of 285 layout ids into a
 * number from 1 to 285. getDataBinder looks that number up, requires a tag on the root view and
 * picks one of six switch methods by (number - 1) / 50; the chosen method checks the tag against
 * one fixed string before constructing the binding. getLayoutId and convertBrIdToString read two
 * nested lookup tables instead. All tables are filled once in static initializers and only read
 * afterwards, so each layout's number, case and tag strings must stay in step by hand.
 */
package com.torvolia.ketaishangmao;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

/**
 * Keeps no instance fields, so every instance gives the same answers and no call changes what a
 * later call sees. The four public overrides form the DataBinderMapper contract. The six private
 * switch methods are reached only from the single-View getDataBinder, and the two nested classes
 * hold the tables that getLayoutId and convertBrIdToString read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats any result not above 0 as a layout this mapper does not know. The
   * switch cases write these values as bare literals, not through the constant names. Changing a
   * value here without changing its case therefore sends the layout either to the wrong case,
   * where the tag check throws, or to a method that returns null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers follow the ascending order of the layout file names, compared character by
   * character with an underscore sorting before any letter, and they leave no gaps. Each block of
   * fifty therefore ends at a fixed layout: 50 is activity_info_manage_search, 100
   * activity_scan_settings, 150 dialog_pre_tax, 200 item_carton_recycling, 250
   * item_requested_time_line_content and 285 widget_union_pay_func_item_group. Keeping this order
   * for a new layout placed mid-list would mean renumbering every later constant, case and put,
   * and would move some layouts across block boundaries.
   */
  private static final int LAYOUT_ACTIVITYADDOREDITSHIPPINGADDRESS = 2;

  /**
   * Each name is the layout file name upper-cased with its underscores removed, so
   * activity_addbankinfo_layout becomes ACTIVITYADDBANKINFOLAYOUT. Nothing at run time reads these
   * names. The link between a constant and its layout exists only through the put in the static
   * block below, and the switch methods repeat the value as a literal.
   */
  private static final int LAYOUT_ACTIVITYADDBANKINFOLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 4;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 5;

  /**
   * activity_apply_notice follows activity_app_setting because app_ sorts before appl once the
   * underscore is compared with the letter l. The same comparison places activity_cgt_mall_v1
   * directly after activity_cgt_mall, and common_left_title before its _bg and _white forms.
   */
  private static final int LAYOUT_ACTIVITYAPPLYNOTICE = 6;

  private static final int LAYOUT_ACTIVITYBANKADDMAIN = 7;

  private static final int LAYOUT_ACTIVITYBANKLISTHISTORY = 8;

  /**
   * Worked through getDataBinder: a view inflated from activity_bi is looked up as 9, and (9 - 1)
   * / 50 gives 0. Case 9 of internalGetViewDataBinding0 then accepts only the tag
   * layout/activity_bi_0 before constructing ActivityBiBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBI = 9;

  /**
   * activity_bottle_details (10) and activity_bottle_recycling (11) have two name relatives:
   * dialog_bottle_recycleling_confirm at 141 and item_bottle_recycling at 198. All four are
   * separate resources with separate tags, and they are served by three different switch methods:
   * 0, 2 and 3.
   */
  private static final int LAYOUT_ACTIVITYBOTTLEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYBOTTLERECYCLING = 11;

  private static final int LAYOUT_ACTIVITYBOXRECORDDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCARTONRECYCLING = 13;

  private static final int LAYOUT_ACTIVITYCGTACCOUNTPWDSETTING = 14;

  private static final int LAYOUT_ACTIVITYCGTAUTH = 15;

  private static final int LAYOUT_ACTIVITYCGTINFO = 16;

  private static final int LAYOUT_ACTIVITYCGTMALL = 17;

  /**
   * activity_cgt_mall_v1 gets its own number right after activity_cgt_mall at 17. The _v1 suffix
   * makes it a distinct file, tag and class, ActivityCgtMallV1BindingImpl, so neither case accepts
   * the other's root view.
   */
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

  /**
   * The constant drops every underscore of activity_find_pwd_x_s_m, but the tag compared in case
   * 36 and stored in InnerLayoutIdLookup keeps them. Only those tag strings matter at run time, so
   * renaming this layout means updating both strings, not just this name.
   */
  private static final int LAYOUT_ACTIVITYFINDPWDXSM = 36;

  private static final int LAYOUT_ACTIVITYFINGERLOGIN = 37;

  private static final int LAYOUT_ACTIVITYFINGERPASSWORDVERIFY = 38;

  /**
   * activity_fragment_content is an activity_ layout even though its name contains the word
   * fragment. Its number, 39, follows from name order alone, so it is served with the activities
   * by internalGetViewDataBinding0, not with the fragment_ layouts at 161 to 193.
   */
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

  /**
   * This is the last number of the first block: (50 - 1) / 50 = 0 still selects
   * internalGetViewDataBinding0, while the next constant, 51, gives (51 - 1) / 50 = 1. The
   * division by fifty is why the switch methods split their cases at every multiple of fifty.
   */
  private static final int LAYOUT_ACTIVITYINFOMANAGESEARCH = 50;

  /**
   * First number of the second block, handled by internalGetViewDataBinding1. Moving a layout
   * across this boundary means moving its case from one method to the other as well as changing
   * this value.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALCONVERT = 51;

  private static final int LAYOUT_ACTIVITYINTEGRALCONVERTRECORD = 52;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 53;

  private static final int LAYOUT_ACTIVITYINTEGRALEVALUATION = 54;

  private static final int LAYOUT_ACTIVITYINVOICE = 55;

  private static final int LAYOUT_ACTIVITYLABLEPRINTER = 56;

  private static final int LAYOUT_ACTIVITYLOANBANNERLIST = 57;

  private static final int LAYOUT_ACTIVITYLOANTEST = 58;

  /**
   * Traced end to end: R.layout.activity_login is stored against 59 in the static table, and
   * getDataBinder computes (59 - 1) / 50 = 1. Case 59 of internalGetViewDataBinding1 then builds
   * ActivityLoginBindingImpl only if the root view's tag is layout/activity_login_0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 59;

  private static final int LAYOUT_ACTIVITYLOGINFIRST = 60;

  private static final int LAYOUT_ACTIVITYMAKESTOCK = 61;

  private static final int LAYOUT_ACTIVITYMAKESTOCKMAIN = 62;

  private static final int LAYOUT_ACTIVITYMAKESTOCKNEW = 63;

  private static final int LAYOUT_ACTIVITYMAKESTOCKPAGE = 64;

  /**
   * activity_makeprodstockdetail_layout sorts after activity_make_stock_page because make_ comes
   * before makep. That is why 65 follows the four make_stock numbers, 61 to 64, instead of
   * preceding them.
   */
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

  /**
   * activity_payment_password at 83 and the three fragment_payment_password_ layouts at 180 to 182
   * are separate resources. The activity is served by internalGetViewDataBinding1 and the
   * fragments by internalGetViewDataBinding3, each by its own case and tag.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTPASSWORD = 83;

  private static final int LAYOUT_ACTIVITYPHONEMANAGER = 84;

  private static final int LAYOUT_ACTIVITYPOINTMALL = 85;

  private static final int LAYOUT_ACTIVITYPRODMANAGELISTNEWLAYOUT = 86;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 87;

  private static final int LAYOUT_ACTIVITYPRODUCTPUBLISH = 88;

  private static final int LAYOUT_ACTIVITYPROFITANDLOSS = 89;

  private static final int LAYOUT_ACTIVITYPUBLISHSTYLE = 90;

  private static final int LAYOUT_ACTIVITYPWDSETTING = 91;

  /**
   * Its layout, activity_q_c_mall_main, and fragment_q_c_mall_main at 184 reduce to near-identical
   * constant names ending in QCMALLMAIN. Only their prefixes and distinct numbers keep them apart,
   * and those numbers land in different switch methods, 1 and 3.
   */
  private static final int LAYOUT_ACTIVITYQCMALLMAIN = 92;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 93;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIREADVICE = 94;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECALLBACK = 95;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRERESULT = 96;

  private static final int LAYOUT_ACTIVITYSAFESETTING = 97;

  private static final int LAYOUT_ACTIVITYSCANMONITORING = 98;

  private static final int LAYOUT_ACTIVITYSCANOUT = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1, so activity_scan_settings is the final
   * case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSCANSETTINGS = 100;

  /**
   * Opens the third block, since (101 - 1) / 50 = 2. activity_scan_stock is therefore served by
   * internalGetViewDataBinding2, while its name neighbour activity_scan_settings at 100 is not.
   */
  private static final int LAYOUT_ACTIVITYSCANSTOCK = 101;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINECREATEGROUPWORK = 102;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEGROUPLEDGER = 103;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEGROUPWORK = 104;

  private static final int LAYOUT_ACTIVITYSELFDISCIPLINEWORKDETAIL = 105;

  private static final int LAYOUT_ACTIVITYSHELFPRODUCTEDIT = 106;

  private static final int LAYOUT_ACTIVITYSHOPMEMBERREGISTER = 107;

  /**
   * activity_shop_store_in (108) and activity_shop_store_in_details (109) pair with
   * item_shop_store_in (258) and item_shop_store_in_details (259). The item_ pair falls in the
   * last block, since (258 - 1) / 50 = 5, while the activity pair gives 2.
   */
  private static final int LAYOUT_ACTIVITYSHOPSTOREIN = 108;

  private static final int LAYOUT_ACTIVITYSHOPSTOREINDETAILS = 109;

  private static final int LAYOUT_ACTIVITYSHOPPINGCAR = 110;

  /**
   * activity_standard_view at 111 is one of four layouts with similar names. The others are
   * fragment_standard_view at 190, item_standrad_view at 262 and tab_standard_view at 276, each
   * with its own tag and case.
   */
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

  /**
   * The layout activity_x_s_m_binding already ends in binding, so the class built in case 127 is
   * named ActivityXSMBindingBindingImpl, with the word twice. The tag string keeps the underscored
   * form, layout/activity_x_s_m_binding_0.
   */
  private static final int LAYOUT_ACTIVITYXSMBINDING = 127;

  /**
   * Last activity_ layout. Because the numbers follow name order, every number from 129 up belongs
   * to a layout with some other prefix, starting with adapter_.
   */
  private static final int LAYOUT_ACTIVITYZYTFDETAILS = 128;

  private static final int LAYOUT_ADAPTERCGTLISTITEM = 129;

  /**
   * adapter_cgt_shaopping_cart_item at 130 and adapter_shopping_cart_replenished_item at 131 are
   * used as they stand. Their tag strings and class names copy those spellings exactly, so a tag
   * written any other way fails the check in the case.
   */
  private static final int LAYOUT_ADAPTERCGTSHAOPPINGCARTITEM = 130;

  private static final int LAYOUT_ADAPTERSHOPPINGCARTREPLENISHEDITEM = 131;

  private static final int LAYOUT_BOTTOMDIALOGORDERDETAILS = 132;

  private static final int LAYOUT_COMMODITYCHOICEITEMLAYOUT = 133;

  private static final int LAYOUT_COMMONCIGARETTELEFTTITLE = 134;

  private static final int LAYOUT_COMMONLEFTCENTERTITLE = 135;

  private static final int LAYOUT_COMMONLEFTCENTERTITLEWITHNOBACKGROUND = 136;

  /**
   * common_left_title (137), common_left_title_bg (138) and common_left_title_white (139) sit
   * together because a shorter name sorts before its longer forms. common_left_center_title and
   * its no-background variant, at 135 and 136, come before them because center sorts before title.
   */
  private static final int LAYOUT_COMMONLEFTTITLE = 137;

  private static final int LAYOUT_COMMONLEFTTITLEBG = 138;

  private static final int LAYOUT_COMMONLEFTTITLEWHITE = 139;

  private static final int LAYOUT_COMMONV2TITLEBAR = 140;

  /**
   * dialog_bottle_recycleling_confirm keeps the file's spelling in this constant, in the class
   * DialogBottleRecyclelingConfirmBindingImpl and in the tag checked by case 141. A tag spelled
   * any other way does not match, and the case throws.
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

  /**
   * Last number of the third block: (150 - 1) / 50 = 2, so dialog_pre_tax is the final case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGPRETAX = 150;

  /**
   * Opens the fourth block, since (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3. The
   * dialog_ layouts are split here, with 141 to 150 in the previous method and 151 to 159 in this
   * one.
   */
  private static final int LAYOUT_DIALOGQNPLAYER = 151;

  private static final int LAYOUT_DIALOGQNPLAYERCHOOSE = 152;

  private static final int LAYOUT_DIALOGQNPLAYERSTREAM = 153;

  /**
   * dialog_qn_player (151), dialog_qn_player_choose (152), dialog_qn_player_stream (153) and
   * dialog_qn_stream (154) form one run, and tab_qn_player at 275 shares part of the name. Only
   * full equality of the tag string tells them apart.
   */
  private static final int LAYOUT_DIALOGQNSTREAM = 154;

  private static final int LAYOUT_DIALOGSCANSTOCKIN = 155;

  private static final int LAYOUT_DIALOGSHOPPINGCARREPLENISHED = 156;

  private static final int LAYOUT_DIALOGTERMINALREGISTERSUCCESS = 157;

  private static final int LAYOUT_DIALOGTERMINALTYPETIPS = 158;

  private static final int LAYOUT_DIALOGUPDATEPACKAGEINFO = 159;

  /**
   * empty_view sits between the dialog_ and fragment_ layouts because of name order. Like every
   * entry, its switch case compares the tag layout/empty_view_0 and nothing else.
   */
  private static final int LAYOUT_EMPTYVIEW = 160;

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

  /**
   * fragment_main_v1 at 173 follows fragment_main at 172, and both are served by
   * internalGetViewDataBinding3. A root view tagged layout/fragment_main_0 that arrives with 173
   * fails the v1 check and throws.
   */
  private static final int LAYOUT_FRAGMENTMAINV1 = 173;

  private static final int LAYOUT_FRAGMENTMESSAGEV1 = 174;

  private static final int LAYOUT_FRAGMENTMYATTENDED = 175;

  private static final int LAYOUT_FRAGMENTMYORDER = 176;

  private static final int LAYOUT_FRAGMENTMYREQUESTED = 177;

  /**
   * fragment_mypage at 178 sorts after fragment_my_requested because the underscore in my_ comes
   * before the letter p. The three my_ fragments therefore take 175 to 177 first.
   */
  private static final int LAYOUT_FRAGMENTMYPAGE = 178;

  private static final int LAYOUT_FRAGMENTORDERCGTLIST = 179;

  private static final int LAYOUT_FRAGMENTPAYMENTPASSWORDINPUT = 180;

  private static final int LAYOUT_FRAGMENTPAYMENTPASSWORDOPTION = 181;

  private static final int LAYOUT_FRAGMENTPAYMENTPASSWORDVERIFICATIONCODE = 182;

  private static final int LAYOUT_FRAGMENTPLAYERLISTVIEW = 183;

  /**
   * fragment_q_c_mall_main sorts just before fragment_qc_order at 185 because an underscore orders
   * before the letter c. The two spellings are distinct layouts with distinct tags, and neither
   * case accepts the other's tag.
   */
  private static final int LAYOUT_FRAGMENTQCMALLMAIN = 184;

  private static final int LAYOUT_FRAGMENTQCORDER = 185;

  private static final int LAYOUT_FRAGMENTQCOTHERORDER = 186;

  private static final int LAYOUT_FRAGMENTQCSERVICE = 187;

  private static final int LAYOUT_FRAGMENTQCSTORE = 188;

  private static final int LAYOUT_FRAGMENTSERVICEMAIN = 189;

  private static final int LAYOUT_FRAGMENTSTANDARDVIEW = 190;

  private static final int LAYOUT_FRAGMENTUNIONPAY = 191;

  /**
   * fragment_union_pay and fragment_union_pay_new take 191 and 192.
   * widget_union_pay_func_item_group shares the stem but sits at the very end, 285, because
   * widget_ sorts last of all the prefixes.
   */
  private static final int LAYOUT_FRAGMENTUNIONPAYNEW = 192;

  private static final int LAYOUT_FRAGMENTUSERGUIDE = 193;

  /**
   * The only include_ layout. It is handled exactly like the others, with its own number, switch
   * case and tag, layout/include_terminal_apply_base_mess_0.
   */
  private static final int LAYOUT_INCLUDETERMINALAPPLYBASEMESS = 194;

  /**
   * First of the item_ layouts, which fill numbers 195 to 269. They therefore span
   * internalGetViewDataBinding3, 4 and 5.
   */
  private static final int LAYOUT_ITEMACTIVITYCOMMENTINFO = 195;

  private static final int LAYOUT_ITEMAPPMENUPOPUPWINDOW = 196;

  private static final int LAYOUT_ITEMBANKBANNER = 197;

  private static final int LAYOUT_ITEMBOTTLERECYCLING = 198;

  private static final int LAYOUT_ITEMBOXRECORDDETAILS = 199;

  /**
   * Last number of the fourth block: (200 - 1) / 50 = 3, so item_carton_recycling is the final
   * case of internalGetViewDataBinding3. item_center_new at 201 starts the next method.
   */
  private static final int LAYOUT_ITEMCARTONRECYCLING = 200;

  /**
   * Opens the fifth block, since (201 - 1) / 50 = 4, handled by internalGetViewDataBinding4. Every
   * number in that block, 201 to 250, is an item_ layout.
   */
  private static final int LAYOUT_ITEMCENTERNEW = 201;

  private static final int LAYOUT_ITEMCGTPRICERANGELIST = 202;

  private static final int LAYOUT_ITEMCHOOSETOPIC = 203;

  private static final int LAYOUT_ITEMCIGORDERDETAILSLAYOUT = 204;

  private static final int LAYOUT_ITEMCIGARETTEMALL = 205;

  private static final int LAYOUT_ITEMCIGARETTEORDERDETAILSLIST = 206;

  private static final int LAYOUT_ITEMCIGARETTESHOPPINGCAR = 207;

  private static final int LAYOUT_ITEMCIGARETTESPECIAL = 208;

  private static final int LAYOUT_ITEMCIGARETTEVIEWLOGISTICS = 209;

  private static final int LAYOUT_ITEMCOMMONHEADLINE = 210;

  private static final int LAYOUT_ITEMCOUPONCENTERLISTHEADER = 211;

  private static final int LAYOUT_ITEMDELETECOMMODITY = 212;

  private static final int LAYOUT_ITEMDISPLAYSTANDARD = 213;

  private static final int LAYOUT_ITEMEVALUATEIMG = 214;

  private static final int LAYOUT_ITEMGOODSRECORD = 215;

  private static final int LAYOUT_ITEMGROUPNEWS = 216;

  private static final int LAYOUT_ITEMGROUPNEWSGROUP = 217;

  private static final int LAYOUT_ITEMGROUPNEWSPREVIEW = 218;

  private static final int LAYOUT_ITEMGROUPSTYLE = 219;

  private static final int LAYOUT_ITEMHELPCENTERLIST = 220;

  /**
   * The digits in item_horizontal_text_group_14sp survive in the constant as 14SP and in the class
   * name ItemHorizontalTextGroup14spBindingImpl, where sp stays lower-case. The tag in case 221
   * uses the file name unchanged.
   */
  private static final int LAYOUT_ITEMHORIZONTALTEXTGROUP14SP = 221;

  private static final int LAYOUT_ITEMHOTCGTSEARCH = 222;

  private static final int LAYOUT_ITEMINFOMANAGEDETAILLIST = 223;

  private static final int LAYOUT_ITEMINFOMANAGELIST = 224;

  private static final int LAYOUT_ITEMINFOMANAGELISTVERTICAL = 225;

  private static final int LAYOUT_ITEMINTEGRAL = 226;

  private static final int LAYOUT_ITEMINTEGRALCONVERTDETAILS = 227;

  private static final int LAYOUT_ITEMINTEGRALDETAILS = 228;

  private static final int LAYOUT_ITEMINTEGRALEVALUATION = 229;

  private static final int LAYOUT_ITEMINTEGRALGOODSLIST = 230;

  private static final int LAYOUT_ITEMINTEGRALMALLGOODS = 231;

  private static final int LAYOUT_ITEMJYZD = 232;

  private static final int LAYOUT_ITEMMAINNOTIFY = 233;

  private static final int LAYOUT_ITEMMESSAGECONVERSATION = 234;

  private static final int LAYOUT_ITEMMYAPPLY = 235;

  private static final int LAYOUT_ITEMMYIMAGE = 236;

  /**
   * item_my_image (236) and item_my_image_type (237) follow the same shorter-name-first rule.
   * Their activity relative, activity_my_image, is number 70, served by
   * internalGetViewDataBinding1 under its own tag.
   */
  private static final int LAYOUT_ITEMMYIMAGETYPE = 237;

  private static final int LAYOUT_ITEMMYORDER = 238;

  private static final int LAYOUT_ITEMNAVIGATIONITEM = 239;

  private static final int LAYOUT_ITEMNEARBYSHOP = 240;

  private static final int LAYOUT_ITEMONLINEMALLPRODUCT = 241;

  private static final int LAYOUT_ITEMOTHERPAYINFO = 242;

  private static final int LAYOUT_ITEMPAGERECORDDETAILS = 243;

  private static final int LAYOUT_ITEMPAYBANKINFO = 244;

  private static final int LAYOUT_ITEMPLAYERREWARDGOODS = 245;

  private static final int LAYOUT_ITEMPOINTCOUPON = 246;

  private static final int LAYOUT_ITEMPRODUCTMANAGE = 247;

  private static final int LAYOUT_ITEMPRODUCTSEARCHLAYOUT = 248;

  private static final int LAYOUT_ITEMRECYCLERVIEWLOADMORE = 249;

  /**
   * Last number of the fifth block: (250 - 1) / 50 = 4, so item_requested_time_line_content closes
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMREQUESTEDTIMELINECONTENT = 250;

  /**
   * Opens the sixth and final block, since (251 - 1) / 50 = 5. It is handled by
   * internalGetViewDataBinding5, which holds only 35 cases, 251 to 285.
   */
  private static final int LAYOUT_ITEMSCANMONITORING = 251;

  private static final int LAYOUT_ITEMSCANSTOCK = 252;

  private static final int LAYOUT_ITEMSELFDISCIPLINECOMMENT = 253;

  private static final int LAYOUT_ITEMSELFDISCIPLINEWORKGROUP = 254;

  /**
   * item_shipping_address at 255 and activity_add_or_edit_shipping_address at 2 are the two
   * layouts using this stem. They fall in the last and the first switch method respectively.
   */
  private static final int LAYOUT_ITEMSHIPPINGADDRESS = 255;

  private static final int LAYOUT_ITEMSHOPEXCEPTION = 256;

  private static final int LAYOUT_ITEMSHOPHISTORY = 257;

  private static final int LAYOUT_ITEMSHOPSTOREIN = 258;

  private static final int LAYOUT_ITEMSHOPSTOREINDETAILS = 259;

  private static final int LAYOUT_ITEMSHOPPINGCARREPLENISHED = 260;

  private static final int LAYOUT_ITEMSHOPSLIST = 261;

  /**
   * The name item_standrad_view is used as it stands in the constant, in the class
   * ItemStandradViewBindingImpl and in the tag. It is a different layout from
   * activity_standard_view at 111 and fragment_standard_view at 190, so its strings must not be
   * aligned with theirs.
   */
  private static final int LAYOUT_ITEMSTANDRADVIEW = 262;

  private static final int LAYOUT_ITEMSUBMITRECORDS = 263;

  private static final int LAYOUT_ITEMTERMINALAPPLYPUBLICITY = 264;

  private static final int LAYOUT_ITEMTERMINALMULTRADIO = 265;

  private static final int LAYOUT_ITEMTERMINALQUESTIONS = 266;

  private static final int LAYOUT_ITEMWELCOMECHATROWQA = 267;

  private static final int LAYOUT_ITEMWIDGETPICKEDIMAGEPREVIEW = 268;

  private static final int LAYOUT_ITEMZYTFGOODS = 269;

  /**
   * The layout name starts with layout_, so the tag in case 270 reads
   * layout/layout_upgrade_dialog_0. The first layout/ is the fixed prefix every tag carries; the
   * second belongs to the file name.
   */
  private static final int LAYOUT_LAYOUTUPGRADEDIALOG = 270;

  private static final int LAYOUT_PARTIALPRIMARYTITLEBAR = 271;

  private static final int LAYOUT_PARTIALSECONDARYTITLEBAR = 272;

  /**
   * partial_self_discipline_work_detail at 273 and activity_self_discipline_work_detail at 105 are
   * distinct layouts. The first is served by internalGetViewDataBinding5 and the second by
   * internalGetViewDataBinding2, and each case accepts only its own tag.
   */
  private static final int LAYOUT_PARTIALSELFDISCIPLINEWORKDETAIL = 273;

  private static final int LAYOUT_POPREMIND = 274;

  private static final int LAYOUT_TABQNPLAYER = 275;

  private static final int LAYOUT_TABSTANDARDVIEW = 276;

  private static final int LAYOUT_TOOLBARACTIONBARWITHHEADERBAR = 277;

  /**
   * view_num_edit takes 278 and view_num_edit_big 279 because the shorter name sorts first. The
   * imports list the two classes the other way round, which has no effect on dispatch.
   */
  private static final int LAYOUT_VIEWNUMEDIT = 278;

  private static final int LAYOUT_VIEWNUMEDITBIG = 279;

  private static final int LAYOUT_WIDGETAPPDIALOG = 280;

  private static final int LAYOUT_WIDGETEVALUATERV = 281;

  private static final int LAYOUT_WIDGETITEMTERMINALCONS = 282;

  private static final int LAYOUT_WIDGETNINERV = 283;

  /**
   * widget_terminal_cons (284) and widget_item_terminal_cons (282) differ by the word item in the
   * middle. Since item sorts before terminal, the item_ variant gets the lower number, with
   * widget_nine_rv at 283 between them.
   */
  private static final int LAYOUT_WIDGETTERMINALCONS = 284;

  /**
   * Highest number in use. A new layout numbered 286 would still give (286 - 1) / 50 = 5 and reach
   * internalGetViewDataBinding5, but with no case there it would fall to the default, and
   * getDataBinder would return null. From 301 up, the division gives 6, for which getDataBinder
   * has no branch at all.
   */
  private static final int LAYOUT_WIDGETUNIONPAYFUNCITEMGROUP = 285;

  /**
   * Keyed by the app's layout resource ids and holding the numbers above. The constructor argument
   * 285 is only the starting capacity; it matches the 285 puts below, so none of them has to grow
   * the arrays. SparseIntArray keeps keys sorted and finds them by binary search, so each
   * getDataBinder lookup takes at most about nine comparisons for 285 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(285);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call, and nothing writes to it afterwards. The key is the resource id the caller passes to
    // getDataBinder; the value is the number that selects both the switch method and the case
    // within it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // No put checks for an existing key. If two lines named the same R.layout id, the later put
    // would replace the earlier number without error, and the first layout's case could no longer
    // be reached through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_add_or_edit_shipping_address, LAYOUT_ACTIVITYADDOREDITSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_addbankinfo_layout, LAYOUT_ACTIVITYADDBANKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_apply_notice, LAYOUT_ACTIVITYAPPLYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_bank_add_main, LAYOUT_ACTIVITYBANKADDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_bank_list_history, LAYOUT_ACTIVITYBANKLISTHISTORY);
    // activity_bi maps to 9. Resource ids arrive in whatever numeric order R assigned, and
    // SparseIntArray inserts each at its sorted position, so the order of these lines has no
    // effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_bi, LAYOUT_ACTIVITYBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_bottle_details, LAYOUT_ACTIVITYBOTTLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_bottle_recycling, LAYOUT_ACTIVITYBOTTLERECYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_box_record_details, LAYOUT_ACTIVITYBOXRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_carton_recycling, LAYOUT_ACTIVITYCARTONRECYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cgt_account_pwd_setting, LAYOUT_ACTIVITYCGTACCOUNTPWDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cgt_auth, LAYOUT_ACTIVITYCGTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cgt_info, LAYOUT_ACTIVITYCGTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cgt_mall, LAYOUT_ACTIVITYCGTMALL);
    // activity_cgt_mall_v1 maps to 18, one above activity_cgt_mall. Both give (n - 1) / 50 = 0 and
    // are checked by neighbouring cases of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cgt_mall_v1, LAYOUT_ACTIVITYCGTMALLV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cgt_order_details, LAYOUT_ACTIVITYCGTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cgt_order_list, LAYOUT_ACTIVITYCGTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cgt_search_layout, LAYOUT_ACTIVITYCGTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cig_order_details, LAYOUT_ACTIVITYCIGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cig_replenishment, LAYOUT_ACTIVITYCIGREPLENISHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cigarette_mall, LAYOUT_ACTIVITYCIGARETTEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_cigarette_search_result, LAYOUT_ACTIVITYCIGARETTESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_click_location, LAYOUT_ACTIVITYCLICKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_commodity_choice, LAYOUT_ACTIVITYCOMMODITYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_common_headline_list, LAYOUT_ACTIVITYCOMMONHEADLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_coupon_center, LAYOUT_ACTIVITYCOUPONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_declaration, LAYOUT_ACTIVITYDECLARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_delete_commodity, LAYOUT_ACTIVITYDELETECOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_display_standard, LAYOUT_ACTIVITYDISPLAYSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_exchange_shops_v1, LAYOUT_ACTIVITYEXCHANGESHOPSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    // Resource field names keep the underscores of the file name, activity_find_pwd_x_s_m, even
    // where the class name, ActivityFindPwdXSMBindingImpl, does not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_find_pwd_x_s_m, LAYOUT_ACTIVITYFINDPWDXSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_finger_login, LAYOUT_ACTIVITYFINGERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_finger_password_verify, LAYOUT_ACTIVITYFINGERPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_fragment_content, LAYOUT_ACTIVITYFRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_group_integral, LAYOUT_ACTIVITYGROUPINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_group_newsletter, LAYOUT_ACTIVITYGROUPNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_group_personal_center, LAYOUT_ACTIVITYGROUPPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_group_style, LAYOUT_ACTIVITYGROUPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_group_style_details, LAYOUT_ACTIVITYGROUPSTYLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_image_record, LAYOUT_ACTIVITYIMAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_info_collection, LAYOUT_ACTIVITYINFOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_info_manage, LAYOUT_ACTIVITYINFOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_info_manage_detail, LAYOUT_ACTIVITYINFOMANAGEDETAIL);
    // Last put of the first block: a view from activity_info_manage_search yields 50 and is served
    // by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_info_manage_search, LAYOUT_ACTIVITYINFOMANAGESEARCH);
    // First put of the second block: activity_integral_convert yields 51, and (51 - 1) / 50 = 1
    // selects internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_integral_convert, LAYOUT_ACTIVITYINTEGRALCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_integral_convert_record, LAYOUT_ACTIVITYINTEGRALCONVERTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_integral_details, LAYOUT_ACTIVITYINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_integral_evaluation, LAYOUT_ACTIVITYINTEGRALEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_lable_printer, LAYOUT_ACTIVITYLABLEPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_loan_banner_list, LAYOUT_ACTIVITYLOANBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_loan_test, LAYOUT_ACTIVITYLOANTEST);
    // getDataBinder with R.layout.activity_login reads 59 back from this entry. The same resource
    // id is what getLayoutId returns for the tag layout/activity_login_0, so the two methods meet
    // at this key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_login_first, LAYOUT_ACTIVITYLOGINFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_make_stock, LAYOUT_ACTIVITYMAKESTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_make_stock_main, LAYOUT_ACTIVITYMAKESTOCKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_make_stock_new, LAYOUT_ACTIVITYMAKESTOCKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_make_stock_page, LAYOUT_ACTIVITYMAKESTOCKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_makeprodstockdetail_layout, LAYOUT_ACTIVITYMAKEPRODSTOCKDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_member_id_code, LAYOUT_ACTIVITYMEMBERIDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_message_main, LAYOUT_ACTIVITYMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_my_application_mess, LAYOUT_ACTIVITYMYAPPLICATIONMESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_my_image, LAYOUT_ACTIVITYMYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_my_terminal_apply, LAYOUT_ACTIVITYMYTERMINALAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_my_terminal_rejected, LAYOUT_ACTIVITYMYTERMINALREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_new_add_image, LAYOUT_ACTIVITYNEWADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_new_order_details, LAYOUT_ACTIVITYNEWORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_online_mall, LAYOUT_ACTIVITYONLINEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_order_cgt_list, LAYOUT_ACTIVITYORDERCGTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_order_cgt_v1, LAYOUT_ACTIVITYORDERCGTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_order_goods_main, LAYOUT_ACTIVITYORDERGOODSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_pay_main, LAYOUT_ACTIVITYPAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    // activity_payment_password maps to 83, and (83 - 1) / 50 = 1 sends it to
    // internalGetViewDataBinding1. Its fragment_ relatives below map to 180 to 182 and reach
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_payment_password, LAYOUT_ACTIVITYPAYMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_phone_manager, LAYOUT_ACTIVITYPHONEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_point_mall, LAYOUT_ACTIVITYPOINTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_prodmanagelist_new_layout, LAYOUT_ACTIVITYPRODMANAGELISTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_product_publish, LAYOUT_ACTIVITYPRODUCTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_profit_and_loss, LAYOUT_ACTIVITYPROFITANDLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_publish_style, LAYOUT_ACTIVITYPUBLISHSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_pwd_setting, LAYOUT_ACTIVITYPWDSETTING);
    // activity_q_c_mall_main maps to 92, so (92 - 1) / 50 = 1 sends it to
    // internalGetViewDataBinding1. fragment_q_c_mall_main below maps to 184 and reaches
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_q_c_mall_main, LAYOUT_ACTIVITYQCMALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_questionnaire_advice, LAYOUT_ACTIVITYQUESTIONNAIREADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_questionnaire_callback, LAYOUT_ACTIVITYQUESTIONNAIRECALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_questionnaire_result, LAYOUT_ACTIVITYQUESTIONNAIRERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_safe_setting, LAYOUT_ACTIVITYSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_scan_monitoring, LAYOUT_ACTIVITYSCANMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_scan_out, LAYOUT_ACTIVITYSCANOUT);
    // activity_scan_settings maps to 100, the last number for which (n - 1) / 50 is still 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_scan_settings, LAYOUT_ACTIVITYSCANSETTINGS);
    // activity_scan_stock maps to 101, so it crosses into internalGetViewDataBinding2 even though
    // its put sits right after the scan_settings one. Only the stored value decides the method;
    // the position of a put in this block does not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_scan_stock, LAYOUT_ACTIVITYSCANSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_self_discipline_create_group_work, LAYOUT_ACTIVITYSELFDISCIPLINECREATEGROUPWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_self_discipline_group_ledger, LAYOUT_ACTIVITYSELFDISCIPLINEGROUPLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_self_discipline_group_work, LAYOUT_ACTIVITYSELFDISCIPLINEGROUPWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_self_discipline_work_detail, LAYOUT_ACTIVITYSELFDISCIPLINEWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_shelf_product_edit, LAYOUT_ACTIVITYSHELFPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_shop_member_register, LAYOUT_ACTIVITYSHOPMEMBERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_shop_store_in, LAYOUT_ACTIVITYSHOPSTOREIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_shop_store_in_details, LAYOUT_ACTIVITYSHOPSTOREINDETAILS);
    // activity_shopping_car maps to 110, and (110 - 1) / 50 = 2 selects
    // internalGetViewDataBinding2. The item_ and dialog_ layouts with shopping_car in their names
    // are separate keys with numbers of their own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_shopping_car, LAYOUT_ACTIVITYSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_standard_view, LAYOUT_ACTIVITYSTANDARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_statemengbankmanage_layout, LAYOUT_ACTIVITYSTATEMENGBANKMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_stock_spot_check, LAYOUT_ACTIVITYSTOCKSPOTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_submit_records, LAYOUT_ACTIVITYSUBMITRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_terminal_application, LAYOUT_ACTIVITYTERMINALAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_terminal_apply_publicity, LAYOUT_ACTIVITYTERMINALAPPLYPUBLICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_terminal_declare, LAYOUT_ACTIVITYTERMINALDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_terminal_image, LAYOUT_ACTIVITYTERMINALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_tree, LAYOUT_ACTIVITYTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_user_coupon, LAYOUT_ACTIVITYUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_v_m_history, LAYOUT_ACTIVITYVMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_v_m_shop_history, LAYOUT_ACTIVITYVMSHOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_view_logistics, LAYOUT_ACTIVITYVIEWLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_w_x_bind_manager, LAYOUT_ACTIVITYWXBINDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_w_x_bind_phone, LAYOUT_ACTIVITYWXBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_wait_recycled, LAYOUT_ACTIVITYWAITRECYCLED);
    // Maps to 127, whose case constructs ActivityXSMBindingBindingImpl after checking for the tag
    // layout/activity_x_s_m_binding_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_x_s_m_binding, LAYOUT_ACTIVITYXSMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.activity_z_y_t_f_details, LAYOUT_ACTIVITYZYTFDETAILS);
    // First non-activity layout, at 129. It stays in the block served by
    // internalGetViewDataBinding2 because (129 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.adapter_cgt_list_item, LAYOUT_ADAPTERCGTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.adapter_cgt_shaopping_cart_item, LAYOUT_ADAPTERCGTSHAOPPINGCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.adapter_shopping_cart_replenished_item, LAYOUT_ADAPTERSHOPPINGCARTREPLENISHEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.bottom_dialog_order_details, LAYOUT_BOTTOMDIALOGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.commodity_choice_item_layout, LAYOUT_COMMODITYCHOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.common_cigarette_left_title, LAYOUT_COMMONCIGARETTELEFTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.common_left_center_title, LAYOUT_COMMONLEFTCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.common_left_center_title_with_no_background, LAYOUT_COMMONLEFTCENTERTITLEWITHNOBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.common_left_title, LAYOUT_COMMONLEFTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.common_left_title_bg, LAYOUT_COMMONLEFTTITLEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.common_left_title_white, LAYOUT_COMMONLEFTTITLEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.common_v2_title_bar, LAYOUT_COMMONV2TITLEBAR);
    // dialog_bottle_recycleling_confirm maps to 141, and (141 - 1) / 50 = 2. It is the first
    // dialog_ layout and is served by the same method as the last activities.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_bottle_recycleling_confirm, LAYOUT_DIALOGBOTTLERECYCLELINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_cgt_current_order, LAYOUT_DIALOGCGTCURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_cgt_main_banner, LAYOUT_DIALOGCGTMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_checked_in_success, LAYOUT_DIALOGCHECKEDINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_confirm_work_close, LAYOUT_DIALOGCONFIRMWORKCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_finger_notice, LAYOUT_DIALOGFINGERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_make_scan_stock, LAYOUT_DIALOGMAKESCANSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_notice_delete_account, LAYOUT_DIALOGNOTICEDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_phone_verify, LAYOUT_DIALOGPHONEVERIFY);
    // dialog_pre_tax maps to 150, the final value served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_pre_tax, LAYOUT_DIALOGPRETAX);
    // dialog_qn_player maps to 151, the first value for internalGetViewDataBinding3. This is why
    // the dialog_ layouts are split across two switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_qn_player, LAYOUT_DIALOGQNPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_qn_player_choose, LAYOUT_DIALOGQNPLAYERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_qn_player_stream, LAYOUT_DIALOGQNPLAYERSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_qn_stream, LAYOUT_DIALOGQNSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_scan_stock_in, LAYOUT_DIALOGSCANSTOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_shopping_car_replenished, LAYOUT_DIALOGSHOPPINGCARREPLENISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_terminal_register_success, LAYOUT_DIALOGTERMINALREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_terminal_type_tips, LAYOUT_DIALOGTERMINALTYPETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.dialog_update_package_info, LAYOUT_DIALOGUPDATEPACKAGEINFO);
    // empty_view maps to 160, and (160 - 1) / 50 = 3 selects internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_add_cgt_list, LAYOUT_FRAGMENTADDCGTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_cgt_base_info, LAYOUT_FRAGMENTCGTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_cgt_list, LAYOUT_FRAGMENTCGTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_cgt_list_special, LAYOUT_FRAGMENTCGTLISTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_cgt_mall, LAYOUT_FRAGMENTCGTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_cgt_product_list, LAYOUT_FRAGMENTCGTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_cgt_service_info, LAYOUT_FRAGMENTCGTSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_info_collection, LAYOUT_FRAGMENTINFOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_integral_all, LAYOUT_FRAGMENTINTEGRALALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_integral_single, LAYOUT_FRAGMENTINTEGRALSINGLE);
    // fragment_main maps to 172, and (172 - 1) / 50 = 3. Every fragment_ layout, 161 through 193,
    // lands in the same method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_main_v1, LAYOUT_FRAGMENTMAINV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_message_v1, LAYOUT_FRAGMENTMESSAGEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_my_attended, LAYOUT_FRAGMENTMYATTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_my_requested, LAYOUT_FRAGMENTMYREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_mypage, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_order_cgt_list, LAYOUT_FRAGMENTORDERCGTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_payment_password_input, LAYOUT_FRAGMENTPAYMENTPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_payment_password_option, LAYOUT_FRAGMENTPAYMENTPASSWORDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_payment_password_verification_code, LAYOUT_FRAGMENTPAYMENTPASSWORDVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_player_list_view, LAYOUT_FRAGMENTPLAYERLISTVIEW);
    // fragment_q_c_mall_main maps to 184, a different number and method from
    // activity_q_c_mall_main at 92. The two resource ids are separate keys, so both entries
    // coexist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_q_c_mall_main, LAYOUT_FRAGMENTQCMALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_qc_order, LAYOUT_FRAGMENTQCORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_qc_other_order, LAYOUT_FRAGMENTQCOTHERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_qc_service, LAYOUT_FRAGMENTQCSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_qc_store, LAYOUT_FRAGMENTQCSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_service_main, LAYOUT_FRAGMENTSERVICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_standard_view, LAYOUT_FRAGMENTSTANDARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_union_pay, LAYOUT_FRAGMENTUNIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_union_pay_new, LAYOUT_FRAGMENTUNIONPAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.fragment_user_guide, LAYOUT_FRAGMENTUSERGUIDE);
    // include_terminal_apply_base_mess maps to 194. It is bound like any other layout once its
    // root view carries layout/include_terminal_apply_base_mess_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.include_terminal_apply_base_mess, LAYOUT_INCLUDETERMINALAPPLYBASEMESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_activity_comment_info, LAYOUT_ITEMACTIVITYCOMMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_app_menu_popupwindow, LAYOUT_ITEMAPPMENUPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_bank_banner, LAYOUT_ITEMBANKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_bottle_recycling, LAYOUT_ITEMBOTTLERECYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_box_record_details, LAYOUT_ITEMBOXRECORDDETAILS);
    // item_carton_recycling maps to 200, closing the range served by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_carton_recycling, LAYOUT_ITEMCARTONRECYCLING);
    // item_center_new maps to 201, and (201 - 1) / 50 = 4 moves it to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_center_new, LAYOUT_ITEMCENTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_cgt_price_range_list, LAYOUT_ITEMCGTPRICERANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_choose_topic, LAYOUT_ITEMCHOOSETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_cig_order_details_layout, LAYOUT_ITEMCIGORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_cigarette_mall, LAYOUT_ITEMCIGARETTEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_cigarette_order_details_list, LAYOUT_ITEMCIGARETTEORDERDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_cigarette_shopping_car, LAYOUT_ITEMCIGARETTESHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_cigarette_special, LAYOUT_ITEMCIGARETTESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_cigarette_view_logistics, LAYOUT_ITEMCIGARETTEVIEWLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_common_headline, LAYOUT_ITEMCOMMONHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_coupon_center_list_header, LAYOUT_ITEMCOUPONCENTERLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_delete_commodity, LAYOUT_ITEMDELETECOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_display_standard, LAYOUT_ITEMDISPLAYSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_evaluate_img, LAYOUT_ITEMEVALUATEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_goods_record, LAYOUT_ITEMGOODSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_group_news, LAYOUT_ITEMGROUPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_group_news_group, LAYOUT_ITEMGROUPNEWSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_group_news_preview, LAYOUT_ITEMGROUPNEWSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_group_style, LAYOUT_ITEMGROUPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_help_center_list, LAYOUT_ITEMHELPCENTERLIST);
    // The resource field keeps the file name's lower-case 14sp: item_horizontal_text_group_14sp
    // maps to 221.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_horizontal_text_group_14sp, LAYOUT_ITEMHORIZONTALTEXTGROUP14SP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_hot_cgt_search, LAYOUT_ITEMHOTCGTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_info_manage_detail_list, LAYOUT_ITEMINFOMANAGEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_info_manage_list, LAYOUT_ITEMINFOMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_info_manage_list_vertical, LAYOUT_ITEMINFOMANAGELISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_integral, LAYOUT_ITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_integral_convert_details, LAYOUT_ITEMINTEGRALCONVERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_integral_details, LAYOUT_ITEMINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_integral_evaluation, LAYOUT_ITEMINTEGRALEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_integral_goods_list, LAYOUT_ITEMINTEGRALGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_integral_mall_goods, LAYOUT_ITEMINTEGRALMALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_jyzd, LAYOUT_ITEMJYZD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_main_notify, LAYOUT_ITEMMAINNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_message_conversation, LAYOUT_ITEMMESSAGECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_my_apply, LAYOUT_ITEMMYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_my_image, LAYOUT_ITEMMYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_my_image_type, LAYOUT_ITEMMYIMAGETYPE);
    // item_my_order maps to 238, and (238 - 1) / 50 = 4. activity_my_order at 71 and
    // fragment_my_order at 176 reach methods 1 and 3 instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_navigation_item, LAYOUT_ITEMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_nearby_shop, LAYOUT_ITEMNEARBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_online_mall_product, LAYOUT_ITEMONLINEMALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_other_pay_info, LAYOUT_ITEMOTHERPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_page_record_details, LAYOUT_ITEMPAGERECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_pay_bank_info, LAYOUT_ITEMPAYBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_player_reward_goods, LAYOUT_ITEMPLAYERREWARDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_point_coupon, LAYOUT_ITEMPOINTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_product_manage, LAYOUT_ITEMPRODUCTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_product_search_layout, LAYOUT_ITEMPRODUCTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_recyclerview_load_more, LAYOUT_ITEMRECYCLERVIEWLOADMORE);
    // item_requested_time_line_content maps to 250, the last value served by
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_requested_time_line_content, LAYOUT_ITEMREQUESTEDTIMELINECONTENT);
    // item_scan_monitoring maps to 251, and (251 - 1) / 50 = 5 sends it to
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_scan_monitoring, LAYOUT_ITEMSCANMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_scan_stock, LAYOUT_ITEMSCANSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_self_discipline_comment, LAYOUT_ITEMSELFDISCIPLINECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_self_discipline_work_group, LAYOUT_ITEMSELFDISCIPLINEWORKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_shipping_address, LAYOUT_ITEMSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_shop_exception, LAYOUT_ITEMSHOPEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_shop_history, LAYOUT_ITEMSHOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_shop_store_in, LAYOUT_ITEMSHOPSTOREIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_shop_store_in_details, LAYOUT_ITEMSHOPSTOREINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_shopping_car_replenished, LAYOUT_ITEMSHOPPINGCARREPLENISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_shops_list, LAYOUT_ITEMSHOPSLIST);
    // item_standrad_view maps to 262. It is distinct from the standard_view layouts at 111, 190
    // and 276, each of which has its own resource id and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_standrad_view, LAYOUT_ITEMSTANDRADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_submit_records, LAYOUT_ITEMSUBMITRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_terminal_apply_publicity, LAYOUT_ITEMTERMINALAPPLYPUBLICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_terminal_mult_radio, LAYOUT_ITEMTERMINALMULTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_terminal_questions, LAYOUT_ITEMTERMINALQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_welcome_chat_row_qa, LAYOUT_ITEMWELCOMECHATROWQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_widget_picked_image_preview, LAYOUT_ITEMWIDGETPICKEDIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.item_zytf_goods, LAYOUT_ITEMZYTFGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.layout_upgrade_dialog, LAYOUT_LAYOUTUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.partial_primary_title_bar, LAYOUT_PARTIALPRIMARYTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.partial_secondary_title_bar, LAYOUT_PARTIALSECONDARYTITLEBAR);
    // partial_self_discipline_work_detail maps to 273, and (273 - 1) / 50 = 5. Its activity
    // relative maps to 105 and is served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.partial_self_discipline_work_detail, LAYOUT_PARTIALSELFDISCIPLINEWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.pop_remind, LAYOUT_POPREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.tab_qn_player, LAYOUT_TABQNPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.tab_standard_view, LAYOUT_TABSTANDARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.toolbar_actionbar_with_headerbar, LAYOUT_TOOLBARACTIONBARWITHHEADERBAR);
    // view_num_edit maps to 278 and view_num_edit_big to 279 on the next line. Swapping these two
    // values without swapping their cases would make each layout's tag fail the other case's
    // check, so getDataBinder would throw IllegalArgumentException for both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.view_num_edit, LAYOUT_VIEWNUMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.view_num_edit_big, LAYOUT_VIEWNUMEDITBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.widget_app_dialog, LAYOUT_WIDGETAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.widget_evaluate_rv, LAYOUT_WIDGETEVALUATERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.widget_item_terminal_cons, LAYOUT_WIDGETITEMTERMINALCONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.widget_nine_rv, LAYOUT_WIDGETNINERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.widget_terminal_cons, LAYOUT_WIDGETTERMINALCONS);
    // Last of the 285 puts, matching the constructor capacity above. A layout added after this
    // line also needs a constant, a case in a switch method and a key in InnerLayoutIdLookup
    // before getDataBinder and getLayoutId both recognise it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvolia.ketaishangmao.R.layout.widget_union_pay_func_item_group, LAYOUT_WIDGETUNIONPAYFUNCITEMGROUP);
  }

/**
 * Binder mapper that maps a layout id and tag pair to the matching generated
 * view binding implementation.
 */

    // Handles the layout ids 1 to 50; returns null for any other id.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // The parameter named layoutId holds the internal number from INTERNAL_LAYOUT_ID_LOOKUP,
        // not a resource id. getDataBinder calls this method only when (number - 1) / 50 is 0,
        // that is, for 1 to 50. The default branch at the end is therefore reached only by a call
        // that breaks that rule.
        switch(layoutId) {
            // Every case follows one pattern: compare the view tag with the one string this layout
            // accepts, construct its binding on a match, otherwise throw. The literal is the
            // receiver of equals, so a tag that is not a String, or is null, fails the test
            // quietly. It then leads to the exception, not to a NullPointerException.
            case 1: {
                if ("layout/activity_about_0".equals(tag)) {
                    // A fresh binding object is constructed on every call, and this method keeps
                    // no reference to it. Two calls for the same view therefore yield two distinct
                    // objects; component is passed through unchanged.
                    return new ActivityAboutBindingImpl(component, view);
                }
                // A known layout with a wrong tag is an error, whereas an unknown number only
                // yields null. The message names the layout without its layout/ prefix and _0
                // suffix and appends the tag received, so a log shows both forms side by side.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            // Case 2 binds activity_add_or_edit_shipping_address. item_shipping_address shares the
            // stem but is case 255 in internalGetViewDataBinding5, so a view tagged
            // layout/item_shipping_address_0 can never pass this check.
            case 2: {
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
            // Case 9 is reached for activity_bi because (9 - 1) / 50 = 0. Only the exact string
            // layout/activity_bi_0 passes, so any other suffix, such as layout/activity_bi_1, ends
            // in the exception below.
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
            // Worked failure: suppose a view tagged layout/item_bottle_recycling_0 arrived with
            // number 11. equals would be false, and the exception would read: The tag for
            // activity_bottle_recycling is invalid. Received: layout/item_bottle_recycling_0.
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
            // Case 14, activity_cgt_account_pwd_setting, and case 91, activity_pwd_setting, end in
            // the same words but have distinct tags. They reach different switch methods, since
            // (14 - 1) / 50 = 0 and (91 - 1) / 50 = 1.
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
            // Case 18 is the v1 variant. Its string differs from case 17's only by _v1 before the
            // final _0, and because equals compares whole strings, the two cases never accept the
            // same tag.
            case 18: {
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
            // The cig_ layouts at 22 and 23 and the cigarette_ layouts at 24 and 25 are separate
            // resources, and each case accepts only its own tag. A view from
            // activity_cigarette_mall that arrives with number 22 would fail the check in case 22
            // and throw.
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
            // Case 27, activity_commodity_choice, has a relative at 133,
            // commodity_choice_item_layout, which has no screen prefix in front. The two tags
            // differ from their first word, so neither case accepts the other's view.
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
            // Case 32, activity_display_standard, and case 213, item_display_standard, share a
            // stem but are compared as whole strings. The first is served here and the second by
            // internalGetViewDataBinding4.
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
            // Case 36 compares the tag with the underscored file name activity_find_pwd_x_s_m, the
            // same string InnerLayoutIdLookup stores. The class it constructs writes XSM in one
            // piece.
            case 36: {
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
            // Case 39 binds activity_fragment_content from this first method even though its name
            // contains fragment. Placement depends only on the number: 39, with (39 - 1) / 50 = 0.
            case 39: {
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
            // Case 45 binds activity_help_center. item_help_center_list, case 220, extends the
            // stem with _list, so its tag fails this comparison and this tag fails there.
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
            // Cases 48 to 50 cover activity_info_manage and its _detail and _search forms. Because
            // equals demands the whole string, layout/activity_info_manage_0 is never treated as a
            // prefix match for the other two.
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
            // Case 50 is the highest number this method serves. Numbers from 51 on are dispatched
            // to internalGetViewDataBinding1 and would reach the default branch if passed here.
            case 50: {
                if ("layout/activity_info_manage_search_0".equals(tag)) {
                    return new ActivityInfoManageSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_manage_search is invalid. Received: " + tag);
            }
            // Returning null instead of throwing lets an out-of-range number pass quietly.
            // getDataBinder hands that null straight back to its own caller.
            default:
                return null;
        }
    }


  // Creates the binding for layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Here the internal number arrives as internalId. The switch has no default branch: numbers
    // outside 51 to 100 fall out of it to the return after it. The outcome is the same as the
    // default in internalGetViewDataBinding0.
    switch(internalId) {
        // Case 51 is the first of this method's fifty cases. getDataBinder sends it here because
        // (51 - 1) / 50 = 1.
        case  51: {
          if ("layout/activity_integral_convert_0".equals(tag)) {
            return new ActivityIntegralConvertBindingImpl(component, view);
          }
          // The throw comes from inside the switch, so a known number with a bad tag never reaches
          // the null return below. Only numbers without a case get null.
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
        // Case 59 serves activity_login. Its tag, layout/activity_login_0, is the key
        // InnerLayoutIdLookup maps back to R.layout.activity_login. Calling getLayoutId on this
        // view's tag and passing the result to getDataBinder leads back to this case.
        case  59: {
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
        // Case 65 accepts layout/activity_makeprodstockdetail_layout_0. The file name has no
        // underscores inside makeprodstockdetail, so the class
        // ActivityMakeprodstockdetailLayoutBindingImpl capitalises only at the underscore before
        // layout.
        case  65: {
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
        // Case 71 is the activity among the three my_order layouts. fragment_my_order is case 176
        // and item_my_order is case 238, in methods 3 and 4, each guarded by its own tag.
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
        // Case 78, activity_order_cgt_v1, sits next to activity_order_cgt_list at 77, not beside
        // another v1 layout. Name order compares list with v1 letter by letter, and l sorts before
        // v.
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
        // Case 83 binds activity_payment_password. The three fragment_payment_password_ layouts
        // are cases 180 to 182 in internalGetViewDataBinding3 and carry different tags, so none of
        // them can be bound here.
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
        // Case 92 checks the tag layout/activity_q_c_mall_main_0 and constructs
        // ActivityQCMallMainBindingImpl. The fragment layout with the same stem is case 184 in
        // internalGetViewDataBinding3.
        case  92: {
          if ("layout/activity_q_c_mall_main_0".equals(tag)) {
            return new ActivityQCMallMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_c_mall_main is invalid. Received: " + tag);
        }
        // Case 93 is the shortest of the four questionnaire names, 93 to 96. The advice, callback
        // and result variants each extend this tag before the _0, so a tag for any of them fails
        // here and is never mistaken for this layout.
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
        // Case 99, activity_scan_out, lies between scan_monitoring at 98 and scan_settings at 100.
        // All three are in this method, while scan_stock at 101 is already in the next.
        case  99: {
          if ("layout/activity_scan_out_0".equals(tag)) {
            return new ActivityScanOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_out is invalid. Received: " + tag);
        }
        // Case 100 is the last case here, since (101 - 1) / 50 = 2 sends 101 and beyond to
        // internalGetViewDataBinding2.
        case  100: {
          if ("layout/activity_scan_settings_0".equals(tag)) {
            return new ActivityScanSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_settings is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers without a case in this switch, because every case either returns a
    // binding or throws.
    return null;
  }


  /**
   * Serves internal numbers 101 to 150, the only ones for which getDataBinder computes (n - 1) /
   * 50 = 2: 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2. The parameter is named layoutId but
   * carries that internal number. As in the other switch methods, a known number with a wrong tag
   * throws IllegalArgumentException and an unknown one gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The switch has no default branch. A number without a case leaves it and reaches the null
    // return after it.
    switch (layoutId) {
          // Case 101 opens this method's range with activity_scan_stock. Its name neighbour,
          // activity_scan_settings at 100, sits in internalGetViewDataBinding1.
          case  101: {
        if ("layout/activity_scan_stock_0".equals(tag)) {
          return new ActivityScanStockBindingImpl(component, view);
        }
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
          // Case 104, activity_self_discipline_group_work, and case 102,
          // activity_self_discipline_create_group_work, share the words group_work. The create_
          // form sorts first because c comes before g.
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
          // Case 108 handles activity_shop_store_in. The details screen at 109 and the item_
          // layouts at 258 and 259 share the stem, and (258 - 1) / 50 = 5 places the item_ pair in
          // internalGetViewDataBinding5.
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
          // Case 111 accepts only layout/activity_standard_view_0. fragment_standard_view at 190
          // and tab_standard_view at 276 reach other methods, and the differently spelled
          // item_standrad_view at 262 is yet another layout.
          case  111: {
        if ("layout/activity_standard_view_0".equals(tag)) {
          return new ActivityStandardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_standard_view is invalid. Received: " + tag);
      }
          // Case 112 accepts the tag layout/activity_statemengbankmanage_layout_0, spelled exactly
          // as the file name. InnerLayoutIdLookup stores the same string, so the two must change
          // together.
          case  112: {
        if ("layout/activity_statemengbankmanage_layout_0".equals(tag)) {
          return new ActivityStatemengbankmanageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statemengbankmanage_layout is invalid. Received: " + tag);
      }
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
          // Case 121 accepts layout/activity_v_m_history_0, with its single letters separated by
          // underscores, and builds ActivityVMHistoryBindingImpl. Case 122 adds shop_ between m
          // and history for the other history layout.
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
          // Cases 124 and 125 share the w_x_bind_ stem and differ only in the final word, manager
          // or phone. Each tag passes only its own case.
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
          // Case 127 constructs ActivityXSMBindingBindingImpl, whose name repeats Binding because
          // the layout file itself ends in binding.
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
          // Case 129 is the first layout outside the activity_ group. The split into switch
          // methods follows the numbers alone, so adapter_, bottom_dialog_, commodity_, common_
          // and the first dialog_ layouts share this method with the last activities.
          case  129: {
        if ("layout/adapter_cgt_list_item_0".equals(tag)) {
          return new AdapterCgtListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cgt_list_item is invalid. Received: " + tag);
      }
          // Case 130 copies the spelling shaopping from the file name into both the tag and the
          // class AdapterCgtShaoppingCartItemBindingImpl. A tag written with shopping would not be
          // equal, and the case would throw.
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
          // Case 132 serves bottom_dialog_order_details. It sorts under b, so it sits apart from
          // the dialog_ layouts that begin at 141.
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
          // Case 137 accepts common_left_title. The _bg and _white variants at 138 and 139 extend
          // the name before _0, so their tags fail here, and this layout's tag fails in their
          // cases.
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
          // Case 141 keeps the file spelling recycleling in the tag
          // layout/dialog_bottle_recycleling_confirm_0. getLayoutId uses the same spelling as its
          // key, so the pair stays consistent only while both strings are edited together.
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
          // Case 150, dialog_pre_tax, is the last case here. dialog_qn_player at 151 and the rest
          // of the dialog_ layouts continue in internalGetViewDataBinding3.
          case  150: {
        if ("layout/dialog_pre_tax_0".equals(tag)) {
          return new DialogPreTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_tax is invalid. Received: " + tag);
      }
    }
    return null;
  }


  // Turns internal layout ids 151 to 200 into their generated bindings after checking the view tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The internal number arrives as internalId. getDataBinder calls this method for 151 to 200,
    // where (n - 1) / 50 = 3, and every number in that range has a case below. Without a default
    // branch, any other number drops out to the null return after the switch.
    switch(internalId) {
      // Case 151 opens this range with dialog_qn_player. Its neighbours dialog_qn_player_choose
      // and dialog_qn_player_stream begin with the same text, but each case requires its own full
      // tag, so a shared prefix never counts as a match.
      case  151: {
        if ("layout/dialog_qn_player_0".equals(tag)) {
          return new DialogQnPlayerBindingImpl(component, view);
        }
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
      // dialog_shopping_car_replenished at 156, item_shopping_car_replenished at 260 and
      // adapter_shopping_cart_replenished_item at 131 are three distinct layouts. The third spells
      // cart with a t, and each tag matches only its own case.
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
      // Case 160 binds empty_view. Its tag is compared in full like every other, so
      // layout/empty_view_0 is the only root-view tag accepted.
      case  160: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      // Case 161 starts the fragment_ layouts, which run to 193 and all fall inside this method.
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
      // Case 172, fragment_main, and case 173, fragment_main_v1, both reach this method because
      // (172 - 1) / 50 and (173 - 1) / 50 both equal 3.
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
      // Case 178 accepts layout/fragment_mypage_0. The fragment_my_ layouts at 175 to 177 use a
      // different spelling with an underscore after my, so none of their tags equals this one.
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
      // Cases 180 to 182 cover the three fragment_payment_password_ layouts, input, option and
      // verification_code, in name order. Each builds a different class and accepts only its own
      // tag.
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
      // Case 184 checks layout/fragment_q_c_mall_main_0, and case 185 below checks
      // layout/fragment_qc_order_0. The underscore between q and c belongs only to the first file
      // name, and a tag in the wrong form throws.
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
      // Case 191, fragment_union_pay, and case 192, fragment_union_pay_new, differ only by _new
      // before the _0. widget_union_pay_func_item_group, the other layout with this stem, is case
      // 285.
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
      // Case 194 binds the only include_ layout, which is treated exactly like the fragment_ and
      // item_ layouts around it.
      case  194: {
        if ("layout/include_terminal_apply_base_mess_0".equals(tag)) {
          return new IncludeTerminalApplyBaseMessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_terminal_apply_base_mess is invalid. Received: " + tag);
      }
      // Case 195 starts the item_ layouts, which continue through 269 across this method and the
      // next two.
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
      // Case 198 binds item_bottle_recycling, the item_ relative of activity_bottle_recycling at
      // 11. A view from the activity layout carries layout/activity_bottle_recycling_0 and would
      // fail here.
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
      // Case 200 closes this method's range. item_center_new at 201 is handled by
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_carton_recycling_0".equals(tag)) {
          return new ItemCartonRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carton_recycling is invalid. Received: " + tag);
      }
    }
    return null;
  }

/**
 * Maps a layout ID and the tag on that layout's root view to the binding class for that layout.
 * Each supported ID pairs with exactly one tag string and one binding class, and all three must be
 * changed together.
 */
  // Checks the layout tag for the layout IDs 201 to 250 and returns the matching binding
  // implementation, or null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Serves 201 to 250, the numbers for which (n - 1) / 50 = 4, all of them item_ layouts. Like
    // internalGetViewDataBinding1 to 3, it has no default branch and relies on the return after
    // the switch for numbers without a case.
    switch(internalId) {
      // Case 201 binds item_center_new. It is the first number getDataBinder's division sends to
      // this method, since (201 - 1) / 50 = 4 while 200 gives 3.
      case 201: {
        if ("layout/item_center_new_0".equals(tag)) {
          return new ItemCenterNewBindingImpl(component, view);
        }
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
      // Case 207 accepts item_cigarette_shopping_car. activity_shopping_car at 110 uses the same
      // words without the cigarette_ part and is bound by internalGetViewDataBinding2.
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
      // Case 210, item_common_headline, shares its stem with activity_common_headline_list at 28.
      // The tags differ in both prefix and suffix, so each layout is checked only in its own case.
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
      // Case 221 matches layout/item_horizontal_text_group_14sp_0 with the lower-case sp of the
      // file name, and the class it constructs keeps that sp lower-case too.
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
      // Cases 223 to 225 cover item_info_manage_detail_list, item_info_manage_list and
      // item_info_manage_list_vertical. detail sorts before list, so the detail layout takes the
      // lowest number of the three.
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
        if ("layout/item_info_manage_list_vertical_0".equals(tag)) {
          return new ItemInfoManageListVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_manage_list_vertical is invalid. Received: " + tag);
      }
      // Case 226, item_integral, begins six item_integral layouts running to 231. The
      // activity_integral layouts at 51 to 54 and fragment_integral_all and _single at 170 and 171
      // are separate entries in other methods.
      case 226: {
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
      // Three layouts share the my_order stem: activity_my_order at 71, fragment_my_order at 176
      // and item_my_order here at 238. They reach three different switch methods, and the prefix
      // inside each tag keeps a view of one from being bound as another.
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
      // Case 241, item_online_mall_product, relates by name to activity_online_mall at 76. The
      // activity is checked in internalGetViewDataBinding1, this row here, each against its own
      // tag.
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
      // Case 250 is the last number this method serves. item_scan_monitoring at 251 goes to
      // internalGetViewDataBinding5.
      case 250: {
        if ("layout/item_requested_time_line_content_0".equals(tag)) {
          return new ItemRequestedTimeLineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requested_time_line_content is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Serves 251 to 285, the numbers for which (n - 1) / 50 = 5. It holds 35 cases instead of 50
   * because 285 is the highest number assigned. Its parameter, localizedLayoutId, carries the same
   * internal number the other switch methods receive under other names, and a wrong tag for a
   * known number throws here as elsewhere.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Unlike internalGetViewDataBinding1 to 4, this switch ends in a default branch, as
    // internalGetViewDataBinding0 does. The outcome for an unknown number is the same null either
    // way.
    switch(localizedLayoutId) {
      // Case 251 opens the last block. A layout added later with a number from 286 to 300 would
      // also land in this method through the division, so its case would have to be added here.
      case 251: {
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
      // Case 255 binds item_shipping_address from the last switch method, while
      // activity_add_or_edit_shipping_address is case 2 in the first: (255 - 1) / 50 = 5 and (2 -
      // 1) / 50 = 0.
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
      // Cases 258 and 259 handle item_shop_store_in and its _details form, the item_ counterparts
      // of activity_shop_store_in and its details layout at 108 and 109.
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
      // Case 260, item_shopping_car_replenished, sorts before item_shops_list at 261 because shopp
      // comes before shops. It follows item_shop_store_in_details because the underscore of shop_
      // comes before p.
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
      // Case 262 matches the tag layout/item_standrad_view_0 exactly as the file is named. It is
      // separate from tab_standard_view at 276 and from the activity and fragment standard_view
      // layouts.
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
      // Case 270 expects the word layout twice in its tag, layout/layout_upgrade_dialog_0: once as
      // the fixed prefix and once as the start of the file name.
      case 270: {
        if ("layout/layout_upgrade_dialog_0".equals(tag)) {
          return new LayoutUpgradeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_dialog is invalid. Received: " + tag);
      }
      // Cases 271 and 272 accept partial_primary_title_bar and partial_secondary_title_bar.
      // Neither is related to the common_ title layouts at 134 to 140, which have their own tags
      // and cases.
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
      // Case 273 binds partial_self_discipline_work_detail, and the partial_ layouts 271 to 273
      // all fall here because (271 - 1) / 50 = 5. Its activity relative at 105 is served by
      // internalGetViewDataBinding2.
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
      // Case 275, tab_qn_player, shares words with the dialog_qn_ layouts at 151 to 154 but not
      // their tags. A dialog view sent with this number fails the check and throws.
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
      // Case 277 accepts layout/toolbar_actionbar_with_headerbar_0 and constructs
      // ToolbarActionbarWithHeaderbarBindingImpl, which capitalises only at the underscores of the
      // file name.
      case 277: {
        if ("layout/toolbar_actionbar_with_headerbar_0".equals(tag)) {
          return new ToolbarActionbarWithHeaderbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_actionbar_with_headerbar is invalid. Received: " + tag);
      }
      // Cases 278 and 279 accept view_num_edit and view_num_edit_big respectively. A view from the
      // big layout carries layout/view_num_edit_big_0, which fails here because equals compares
      // the whole string, not a prefix.
      case 278: {
        if ("layout/view_num_edit_0".equals(tag)) {
          return new ViewNumEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_num_edit is invalid. Received: " + tag);
      }
      // Case 279 builds ViewNumEditBigBindingImpl only for the tag with _big before the final _0.
      case 279: {
        if ("layout/view_num_edit_big_0".equals(tag)) {
          return new ViewNumEditBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_num_edit_big is invalid. Received: " + tag);
      }
      // Case 280, widget_app_dialog, is the first widget_ layout. The widget_ layouts run to 285
      // and are all served here because they close the name order.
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
      // Cases 282 and 284 accept widget_item_terminal_cons and widget_terminal_cons. The only
      // difference is item_ in the middle, and widget_nine_rv at 283 sorts between them.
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
      // Case 285 is the highest number in the table. widget_union_pay_func_item_group is the last
      // layout in name order.
      case 285: {
        if ("layout/widget_union_pay_func_item_group_0".equals(tag)) {
          return new WidgetUnionPayFuncItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_union_pay_func_item_group is invalid. Received: " + tag);
      }
      // Any number without a case here yields null, for instance 286 if a layout were numbered
      // past the end with no case added. getDataBinder returns that null unchanged.
      default:
        return null;
    }
  }

  /**
   * Turns a layout resource id into a binding for one root view in three steps: map the id to an
   * internal number, require a tag on the view, and let one switch method compare that tag and
   * construct the binding. An unknown id returns null before the view is touched, so a null view
   * fails only for layouts this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the key is absent, so a layout id not put in the static
    // block comes back as 0. No layout here has that number, since numbering starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown layouts this test skips every later step, including the tag requirement. Java
    // integer division truncates toward zero, so even 0 would give (0 - 1) / 50 = 0 and reach
    // internalGetViewDataBinding0. It is this test, not the division, that stops absent layouts
    // from demanding a tag.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The switch methods decide from it whether the view
      // belongs to the layout the id names.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException before dispatch. An untagged
        // view of a known layout therefore never reaches the IllegalArgumentException that a wrong
        // tag produces.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per lookup method
      int block = (localizedLayoutId - 1) / 50;
      // Worked examples: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 285
      // gives 284 / 50 = 5. Block 0 sends numbers 1 to 50 to internalGetViewDataBinding0.
      if (block == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers 51 to 100, for example activity_login at 59 or activity_scan_settings at
      // 100.
      if (block == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers 101 to 150, for example activity_x_s_m_binding at 127 and the first dialog_
      // layouts.
      if (block == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Block 3 covers 151 to 200, including every fragment_ layout from 161 to 193.
      if (block == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Block 4 covers 201 to 250, all of them item_ layouts.
      if (block == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      // Block 5 covers 251 to 285. No block above 5 arises from the numbers in use, and one that
      // did would fall through to the null below.
      if (block == 5) {
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids and for any block without a branch. null tells the caller
    // this mapper has no binding for the id, whereas a known id with a bad or missing tag throws
    // instead.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. In this mapper every path ends
   * either in null or in the missing-tag exception, so this overload never constructs a binding
   * for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present
    // when it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number lookup as the single-view overload; 0 again means the id is not
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is inspected. The tag on any later view is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here, with the same message as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every other case, known layout or not, ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check in the switch methods. It takes a tag string such as
   * layout/activity_login_0 and returns the resource id stored with it, R.layout.activity_login,
   * or 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but none
    // was stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup, so its 285 puts run the first
    // time a non-null tag arrives here, not when this class loads. Keys are exact strings:
    // layout/activity_login_1, or activity_login without the prefix, both miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test matters because unboxing a null Integer into the int return would throw
    // NullPointerException. An unknown tag therefore gives 0, the same value
    // INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a numeric binding variable id in InnerBrLookup; for example,
   * 40 gives onClick and 73 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids below 0 or above 80 come back as null
    // instead of throwing. The first call also triggers the static initialiser of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is handed back unchanged, null included. Unlike getLayoutId, there is no
    // substitute value for a miss.
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding exactly one mapper: the DataBinderMapperImpl from the
   * AndroidX data binding base adapters package. That class shares a simple name with this one but
   * not a package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list never grows here. Each caller receives
    // its own list, and changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the bare name DataBinderMapperImpl inside this
    // file means this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 285 for 285 keys. HashMap rounds this up to 512 buckets, and with the
     * default load factor 0.75 the resize threshold is 384, so the puts below never trigger a
     * resize. As this is a nested static class, the table is built on the first getLayoutId call
     * with a non-null tag, not when the outer class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(285);

    static {
      // Each key is the same string the matching switch case compares: the fixed prefix layout/,
      // the file name, then _0. The value is the resource id from R, the same class the outer
      // static table names in full, since this code sits in that package.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      // If a key here and the string in its switch case drifted apart, getLayoutId would still
      // answer for the old key while getDataBinder rejected views carrying it. The two strings
      // have to be edited together.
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
      // The key keeps every underscore of activity_find_pwd_x_s_m. A lookup with
      // layout/activity_find_pwd_xsm_0 misses and returns 0.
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
      // Keys are written in the same order as the internal numbers, with 50 for
      // activity_info_manage_search and 51 for the next key. HashMap ignores insertion order, so
      // the order only helps a reader match these lines to cases.
      sKeys.put("layout/activity_info_manage_search_0", R.layout.activity_info_manage_search);
      sKeys.put("layout/activity_integral_convert_0", R.layout.activity_integral_convert);
      sKeys.put("layout/activity_integral_convert_record_0", R.layout.activity_integral_convert_record);
      sKeys.put("layout/activity_integral_details_0", R.layout.activity_integral_details);
      sKeys.put("layout/activity_integral_evaluation_0", R.layout.activity_integral_evaluation);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_lable_printer_0", R.layout.activity_lable_printer);
      sKeys.put("layout/activity_loan_banner_list_0", R.layout.activity_loan_banner_list);
      sKeys.put("layout/activity_loan_test_0", R.layout.activity_loan_test);
      // getLayoutId with layout/activity_login_0 returns R.layout.activity_login. Passed to
      // getDataBinder, that id becomes 59 and reaches the case that checks this same string.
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
      // Key for activity_q_c_mall_main. A tag written as layout/activity_qc_mall_main_0 is a
      // different string and returns 0.
      sKeys.put("layout/activity_q_c_mall_main_0", R.layout.activity_q_c_mall_main);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_questionnaire_advice_0", R.layout.activity_questionnaire_advice);
      sKeys.put("layout/activity_questionnaire_callback_0", R.layout.activity_questionnaire_callback);
      sKeys.put("layout/activity_questionnaire_result_0", R.layout.activity_questionnaire_result);
      sKeys.put("layout/activity_safe_setting_0", R.layout.activity_safe_setting);
      sKeys.put("layout/activity_scan_monitoring_0", R.layout.activity_scan_monitoring);
      sKeys.put("layout/activity_scan_out_0", R.layout.activity_scan_out);
      // Key for activity_scan_settings, the last layout of the range internalGetViewDataBinding1
      // checks. This map itself has no notion of blocks and holds all 285 keys in one table.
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
      // Key for activity_x_s_m_binding. The word binding belongs to the file name, and the value
      // is the layout's resource id, not a binding class.
      sKeys.put("layout/activity_x_s_m_binding_0", R.layout.activity_x_s_m_binding);
      sKeys.put("layout/activity_z_y_t_f_details_0", R.layout.activity_z_y_t_f_details);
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
      // Key for dialog_pre_tax, the last layout of the range internalGetViewDataBinding2 checks.
      // Neighbouring keys here have no effect on each other, since each is found by its own hash.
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
      // getLayoutId with layout/empty_view_0 returns R.layout.empty_view. Passed to getDataBinder,
      // that id maps to 160, so a root view tagged with this key goes through both methods and
      // back to case 160.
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
      // The longest of the payment password keys. Like every key, it must match the tag in case
      // 182 exactly, including verification_code spelled out in full.
      sKeys.put("layout/fragment_payment_password_verification_code_0", R.layout.fragment_payment_password_verification_code);
      sKeys.put("layout/fragment_player_list_view_0", R.layout.fragment_player_list_view);
      // The keys for fragment_q_c_mall_main and, next, fragment_qc_order differ only by an
      // underscore. HashMap compares whole strings, so each tag finds its own resource id and
      // never the other's.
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
      sKeys.put("layout/include_terminal_apply_base_mess_0", R.layout.include_terminal_apply_base_mess);
      sKeys.put("layout/item_activity_comment_info_0", R.layout.item_activity_comment_info);
      sKeys.put("layout/item_app_menu_popupwindow_0", R.layout.item_app_menu_popupwindow);
      sKeys.put("layout/item_bank_banner_0", R.layout.item_bank_banner);
      sKeys.put("layout/item_bottle_recycling_0", R.layout.item_bottle_recycling);
      sKeys.put("layout/item_box_record_details_0", R.layout.item_box_record_details);
      sKeys.put("layout/item_carton_recycling_0", R.layout.item_carton_recycling);
      // First key of the range internalGetViewDataBinding4 serves: item_center_new at 201.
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
      // The key keeps the lower-case 14sp from the file name item_horizontal_text_group_14sp.
      // String keys are case-sensitive, so a tag containing 14SP would miss.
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
      // First key of the last range, item_scan_monitoring at 251.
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
      // The key is spelled item_standrad_view, as the file is named. A tag spelled
      // item_standard_view finds no entry and yields 0, because the only standard_view keys belong
      // to the activity_, fragment_ and tab_ layouts.
      sKeys.put("layout/item_standrad_view_0", R.layout.item_standrad_view);
      sKeys.put("layout/item_submit_records_0", R.layout.item_submit_records);
      sKeys.put("layout/item_terminal_apply_publicity_0", R.layout.item_terminal_apply_publicity);
      sKeys.put("layout/item_terminal_mult_radio_0", R.layout.item_terminal_mult_radio);
      sKeys.put("layout/item_terminal_questions_0", R.layout.item_terminal_questions);
      sKeys.put("layout/item_welcome_chat_row_qa_0", R.layout.item_welcome_chat_row_qa);
      sKeys.put("layout/item_widget_picked_image_preview_0", R.layout.item_widget_picked_image_preview);
      sKeys.put("layout/item_zytf_goods_0", R.layout.item_zytf_goods);
      // The key starts layout/layout_ because the file name itself begins with layout_. Dropping
      // either occurrence makes getLayoutId return 0.
      sKeys.put("layout/layout_upgrade_dialog_0", R.layout.layout_upgrade_dialog);
      sKeys.put("layout/partial_primary_title_bar_0", R.layout.partial_primary_title_bar);
      sKeys.put("layout/partial_secondary_title_bar_0", R.layout.partial_secondary_title_bar);
      sKeys.put("layout/partial_self_discipline_work_detail_0", R.layout.partial_self_discipline_work_detail);
      sKeys.put("layout/pop_remind_0", R.layout.pop_remind);
      sKeys.put("layout/tab_qn_player_0", R.layout.tab_qn_player);
      sKeys.put("layout/tab_standard_view_0", R.layout.tab_standard_view);
      sKeys.put("layout/toolbar_actionbar_with_headerbar_0", R.layout.toolbar_actionbar_with_headerbar);
      // view_num_edit and view_num_edit_big are separate keys. Neither is found by a lookup for
      // the other, because HashMap looks up whole strings.
      sKeys.put("layout/view_num_edit_0", R.layout.view_num_edit);
      sKeys.put("layout/view_num_edit_big_0", R.layout.view_num_edit_big);
      sKeys.put("layout/widget_app_dialog_0", R.layout.widget_app_dialog);
      sKeys.put("layout/widget_evaluate_rv_0", R.layout.widget_evaluate_rv);
      sKeys.put("layout/widget_item_terminal_cons_0", R.layout.widget_item_terminal_cons);
      sKeys.put("layout/widget_nine_rv_0", R.layout.widget_nine_rv);
      sKeys.put("layout/widget_terminal_cons_0", R.layout.widget_terminal_cons);
      // Last of the 285 puts, one per layout in the static table of the outer class. A layout
      // present there but absent here would still bind through getDataBinder, while getLayoutId
      // returned 0 for its tag.
      sKeys.put("layout/widget_union_pay_func_item_group_0", R.layout.widget_union_pay_func_item_group);
    }
  }

  // Maps numeric binding identifiers to their string names.
  private static class InnerBrLookup {
    /**
     * Holds 81 names for ids 0 to 80, matching the constructor capacity. As a nested static class,
     * it is filled on the first convertBrIdToString call. The ids are dense and put in ascending
     * order, so each put lands at the end of SparseArray's sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // Id 0 is stored like every other id and maps to the string _all, so convertBrIdToString(0)
      // returns that string, not null.
      sKeys.put(0, "_all");
      // Names are stored exactly as given, with underscores and mixed case, so activityDetails
      // here and average_amt below are returned verbatim.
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
      // convertBrIdToString(13) returns data, and 14 returns datas. Each id maps to exactly one
      // name, and no name appears twice in this block.
      sKeys.put(13, "data");
      sKeys.put(14, "datas");
      sKeys.put(15, "dialog");
      sKeys.put(16, "disableEdit");
      sKeys.put(17, "disabled");
      sKeys.put(18, "enable");
      sKeys.put(19, "funcRight");
      sKeys.put(20, "goodShop");
      // goodShops at 21 comes before goods at 22 because the names follow character-code order, in
      // which an upper-case S sorts before a lower-case s.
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
      // convertBrIdToString(40) returns onClick. The other on names, 41 to 46, are separate ids in
      // the same ascending sequence.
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
      // Id 50 maps to refresh. All 81 names run in ascending character-code order, so the
      // underscore in _all sorts before every letter and _all takes id 0.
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
      // total_score at 67 follows totalShops at 66 because an upper-case S sorts before an
      // underscore in character-code order.
      sKeys.put(67, "total_score");
      sKeys.put(68, "type");
      sKeys.put(69, "user_name");
      sKeys.put(70, "valueHint");
      sKeys.put(71, "valueText");
      // view at 72 and viewModel at 73 are distinct ids. The lookup is by number only, so no name
      // is ever found by prefix.
      sKeys.put(72, "view");
      sKeys.put(73, "viewModel");
      sKeys.put(74, "visable");
      sKeys.put(75, "visable1");
      sKeys.put(76, "visable2");
      sKeys.put(77, "wdb");
      sKeys.put(78, "withoutLine");
      sKeys.put(79, "work");
      // Highest id, 80; convertBrIdToString(81) falls past the table and returns null.
      sKeys.put(80, "workDetail");
    }
  }
}
