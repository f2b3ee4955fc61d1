/*
 * Supplies the option tables, pickers, prompts and data conversions used when collecting retailer
 * information. Fixed code/label OptionItem lists feed single- and multi-choice AlertDialogs, which
 * hand the chosen items back through listener callbacks. convertToRequestEntity turns a server
 * record into the form entity by looking its codes up in those same lists. createRequestJSON walks
 * that entity back into a request body nested under "pojo", so a field loaded and then saved
 * unchanged should come out under the key it came from. The confirmation, recall and success
 * dialogs dismiss themselves before invoking the caller's listener, and previewImage wraps plain
 * paths for PictureSelector's full-screen preview.
 */
package com.torvolia.ketaishangmao.ui.infomanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.RetailerInfoCollectEntity;
import com.torvolia.ketaishangmao.ui.infomanage.view.InfoCollectRequestEntity;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.pic.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:信息采集辅助类
 */
public class InfoCollectHelper {

    /**
     * Top-level business types with codes "1" to "6". The same codes are the cases of
     * getBusinessSegmentationListByType, so adding a type here also needs a case there to give it
     * subtypes.
     */
    public static final List<OptionItem> BusinessTypeList = Arrays.asList(new OptionItem("1", "便利店"), new OptionItem("2", "烟草专业店"),
                    new OptionItem("3", "超市"), new OptionItem("4", "商场"), new OptionItem("5", "娱乐服务类"), new OptionItem("6", "其他"));

    /**
     * Union of every subtype from getBusinessSegmentationListByType, used to resolve a stored
     * subtype code without knowing its parent type. Two-digit codes start with the parent's digit,
     * so "21" belongs under "2". Types 3, 4 and 6 reuse their single-digit parent code as their
     * only subtype.
     */
    private static final List<OptionItem> businessSegmentationList = Arrays.asList(new OptionItem("11", "现代连锁便利店"), new OptionItem("12", "现代单体便利店"),
                    new OptionItem("13", "传统便利店"), new OptionItem("21", "烟酒商店"), new OptionItem("22", "雪茄专业店"), new OptionItem("23", "电子烟专业店"),
                    new OptionItem("24", "其他烟草专业店"), new OptionItem("3", "超市"), new OptionItem("4", "商场"), new OptionItem("51", "宾馆（ 酒店）"),
                    new OptionItem("52", "餐馆"), new OptionItem("53", "休闲娱乐店"), new OptionItem("6", "其他"));

    public static final List<OptionItem> businessDistrictTypeList = Arrays.asList(new OptionItem("1", "商业娱乐区"), new OptionItem("2", "集贸区"),
            new OptionItem("3", "旅游景区"), new OptionItem("4", "交通枢纽区"), new OptionItem("5", "农林渔牧区"), new OptionItem("6", "工业区"),
            new OptionItem("7", "办公区"), new OptionItem("8", "居民区"), new OptionItem("9", "院校学区"), new OptionItem("10", "其他"));

    public static final List<OptionItem> marketTypeTypeList = Arrays.asList(new OptionItem("1", "城网"), new OptionItem("2", "农网"));

    /**
     * Town/country codes are three digits and are sent as integers by createRequestJSON, for
     * example "121" becomes 121.
     */
    public static final List<OptionItem> townCountryClassifyList = Arrays.asList(new OptionItem("111", "主城区"), new OptionItem("112", "城乡结合区"),
            new OptionItem("121", "镇中心区"), new OptionItem("122", "镇乡结合区"), new OptionItem("123", "特殊区域"), new OptionItem("210", "乡中心区"),
            new OptionItem("220", "村庄"));

    /**
     * Code "0" is an explicit "not seasonal" choice. A stored 0 therefore resolves to a real item
     * rather than leaving the option null.
     */
    public static final List<OptionItem> seasonCustomerTypeList = Arrays.asList(new OptionItem("0", "非季节性客户"),new OptionItem("1", "景区"), new OptionItem("2", "渔区"),
            new OptionItem("3", "牧区"), new OptionItem("4", "高寒地区"), new OptionItem("5", "其他"));

    /**
     * As with the seasonal list, "0" is a selectable "not special" entry.
     */
    public static final List<OptionItem> specialCustomerTypeList = Arrays.asList(new OptionItem("0", "非特殊客户"), new OptionItem("1", "铁路"),
            new OptionItem("2", "监狱"), new OptionItem("3", "军队"));

    /**
     * "0" marks a retailer who is not a team member. It is sent as helpGroupType like any other
     * code.
     */
    public static final List<OptionItem> sincerityTeamList = Arrays.asList(new OptionItem("0", "非小组成员"),new OptionItem("1", "组长"), new OptionItem("2", "副组长"),
            new OptionItem("3", "组员"));

    public static final List<OptionItem> businessTimeList = Arrays.asList(new OptionItem("1", "12 小时以下/天"), new OptionItem("2", "12-16 小时/天"),
            new OptionItem("3", "16-24 小时/天"), new OptionItem("4", "全天营业"));

    /**
     * Yes/no list with "0" = no and "1" = yes, sent as ifChain.
     */
    public static final List<OptionItem> isChainList = Arrays.asList(new OptionItem("0", "否"), new OptionItem("1", "是"));

    /**
     * Code "0" (not chained) overlaps in meaning with isChainList "0". The two are stored
     * independently and are not kept consistent here.
     */
    public static final List<OptionItem> chainPropertyList = Arrays.asList(new OptionItem("0", "非连锁"),new OptionItem("1", "直营"), new OptionItem("2", "加盟"));

    public static final List<OptionItem> chainScopeList = Arrays.asList(new OptionItem("0", "非连锁"),new OptionItem("1", "全国连锁"), new OptionItem("2", "省级连锁"),
            new OptionItem("3", "市级连锁"), new OptionItem("4", "县级连锁"));

    /**
     * Multi-select list whose chosen codes are joined into one comma-separated orderModes string.
     */
    public static final List<OptionItem> orderMethodList = Arrays.asList(new OptionItem("1", "移动端订货"), new OptionItem("2", "PC订货"),new OptionItem("3", "电话订货"),
            new OptionItem("4", "终端机订货"), new OptionItem("5", "其他"));

    /**
     * Multi-select list joined into the settlementModes string in the same way as orderMethodList.
     */
    public static final List<OptionItem> payWayList = Arrays.asList(new OptionItem("1", "批量代扣"), new OptionItem("2", "主动支付"),new OptionItem("3", "现金结算"),
            new OptionItem("4", "对公转账"), new OptionItem("5", "其他"));
    public static final List<OptionItem> isTwoShopList = Arrays.asList(new OptionItem("0", "否"), new OptionItem("1", "是"));
    public static final List<OptionItem> isThreeShopList = Arrays.asList(new OptionItem("0", "否"), new OptionItem("1", "是"));
    /**
     * Three-way answer: "0" no, "1" an in-industry system, "2" an outside system. It is sent as
     * the integer ifTopDesk.
     */
    public static final List<OptionItem> isUseSystemList = Arrays.asList(new OptionItem("0", "否"), new OptionItem("1", "是，行业自有零售终端管理系统 "), new OptionItem("2", "是，行业外零售终端管理系统"));
    /**
     * Smoking-area flag, "0" none and "1" present, sent as ifSmokingArea.
     */
    public static final List<OptionItem> cgtSmokeAreaList = Arrays.asList(new OptionItem("0", "无"), new OptionItem("1", "有"));






    /**
     * Callback for showSingleOptionDialog. It receives the chosen list element itself, not a copy.
     */
    public interface OnSelectedListener {
        void onSelected(OptionItem item);
    }

    /**
     * Callback for showMultiOptionDialog. It receives a fresh list that may be empty.
     */
    public interface OnMultiSelectedListener {
        void onSelected(List<OptionItem> list);
    }

    /**
     * Builds a label array parallel to items, so the row index the dialog reports picks the
     * matching OptionItem. An empty list shows a dialog with no rows.
     */
    public static void showSingleOptionDialog(final Context context, String title, final List<OptionItem> items, final OnSelectedListener onSelectedListener){
        String [] subList = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            subList[i] = items.get(i).value;
        }

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(subList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is called without a null check, so callers must pass one.
                        // Back or an outside tap closes the dialog without calling it.
                        onSelectedListener.onSelected(items.get(which));
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Each call starts with nothing checked, so earlier choices are not pre-selected. The result
     * is reported only when the confirm button is pressed.
     */
    public static void showMultiOptionDialog(final Context context, String title, final List<OptionItem> list, final OnMultiSelectedListener listener){
        // AlertDialog writes each toggle back into this array, which is what the confirm handler
        // reads. It must stay the same length as subList.
        final boolean[] checked = new boolean[list.size()];

        String [] subList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            subList[i] = list.get(i).value;
        }

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(subList, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    // Intentionally empty. Selection state is read from the checked array instead.
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean pIsChecked) {

                    }
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // Results follow list order, not click order. Ticking "现金结算" then "批量代扣"
                    // yields [批量代扣, 现金结算], and confirming with nothing ticked passes an empty
                    // list.
                    List<OptionItem> targetList = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            targetList.add(list.get(i));
                        }
                    }
                    listener.onSelected(targetList);
                }).show();
    }

    /**
     * The cancel listener is bound to "取消" and the sure listener to "确定".
     */
    public static void showSubmitTipDialog(Context context, View.OnClickListener sureClickListener,View.OnClickListener cancelClickListener){
        showTipDialog(context,"请仔细核对您填写您的零售户信息，是否确认提交审核？","取消","确定",sureClickListener,cancelClickListener);
    }

    /**
     * Same layout and button labels as the submit prompt; only the message differs.
     */
    public static void showSaveTipDialog(Context context,View.OnClickListener sureClickListener,View.OnClickListener cancelClickListener){
        showTipDialog(context,"请仔细核对您填写您的零售户信息，是否确认保存修改？","取消","确定",sureClickListener,cancelClickListener);
    }

    /**
     * Here the cancel listener is wired to the "保存修改" button and the sure listener to "提交审核".
     * Callers must map save and submit accordingly.
     */
    public static void showQuitTipDialog(Context context,View.OnClickListener sureClickListener,View.OnClickListener cancelClickListener){
        showTipDialog(context,"请仔细核对您填写的零售户信息，请选择提交审核或保存修改。", "保存修改", "提交审核", sureClickListener,cancelClickListener);
    }

    /**
     * Same tip layout and wiring as showTipDialog. The content is a two-part styled text, and the
     * red colour and size 13 are set after the second append.
     */
    public static void showRecallTipDialog(Context context,View.OnClickListener sureClickListener,View.OnClickListener cancelClickListener){
        final Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info_collect_tip, null);
        TextView contentText = (TextView) view.findViewById(R.id.contentText);
        TextView cancelText = view.findViewById(R.id.cancelText);
        TextView sureText = view.findViewById(R.id.sureText);
        CharSequence contentString = new SpanUtils()
                .append("确认撤回该零售户的采集信息？\n")
                .append("（撤回已通过审核的零售户采集信息后，请重新采集该零售户的信息，并再次提交审核）")
                .setForegroundColor(Color.RED)
                .setFontSize(13,true)
                .create();
        contentText.setText(contentString);
        cancelText.setText("取消");
        sureText.setText("确定");
        // The dialog is dismissed before the callback runs. The callback receives the inflated
        // root view, not the tapped TextView.
        sureText.setOnClickListener(v -> {
            dialog.dismiss();
            if (sureClickListener != null)
                sureClickListener.onClick(view);
        });
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
            if(cancelClickListener != null)
                cancelClickListener.onClick(view);
        });
        // Only outside taps are disabled. The back key can still cancel, and then neither listener
        // is called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Shows help text with a single button that only dismisses.
     */
    public static void showExplainDialog(Context context,String content){
        new AlertDialog.Builder(context)
                .setTitle("填写说明")
                .setMessage(content)
                .setPositiveButton("确定",(dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The confirm listener is invoked with a null view and without a null check, so it must be
     * non-null and must not use its argument. AlertDialog buttons close the dialog themselves.
     */
    public static void showErrorDialog(Context context,String content,View.OnClickListener sureClickListener){
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(content)
                .setPositiveButton("确定",(dialog, which) -> sureClickListener.onClick(null))
                .setNegativeButton("取消",(dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The button only dismisses. The caller's listener runs from the dismiss listener, so it fires
     * on every dismissal, including the back key, and always exactly once per dismissal.
     */
    public static void showSuccessDialog(Context context,View.OnClickListener sureClickListener){
        final Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info_collect_success, null);
        TextView sureText = view.findViewById(R.id.sureText);
        sureText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (sureClickListener != null)
                    sureClickListener.onClick(view);
            }
        });
        Window w = dialog.getWindow();
        // The width is set through the window's LayoutParams, which take effect only when written
        // back with setAttributes. The width is screen width minus ScreenUtils.dip2px(context,
        // 100).
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context,100);
        w.setAttributes(lp);
        w.setGravity(Gravity.CENTER);
        dialog.show();
    }


    /**
     * Shared body for the submit, save and quit prompts. cancelText is the label for the left
     * TextView and sureString the label for the right one. Either listener may be null, in which
     * case that button only dismisses.
     */
    private static void showTipDialog(Context context,String contentString, String cancelText,String sureString,View.OnClickListener sureClickListener,View.OnClickListener cancelClickListener){
        final Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info_collect_tip, null);
        TextView contentText = (TextView) view.findViewById(R.id.contentText);
        TextView cancelText1 = view.findViewById(R.id.cancelText);
        TextView sureText = view.findViewById(R.id.sureText);
        contentText.setText(contentString);
        cancelText1.setText(cancelText);
        sureText.setText(sureString);
        // Dismiss happens first, so a listener that opens another dialog does not stack it over
        // this one.
        sureText.setOnClickListener(v -> {
            dialog.dismiss();
            if (sureClickListener != null)
                sureClickListener.onClick(view);
        });
        cancelText1.setOnClickListener(v -> {
            dialog.dismiss();
            if(cancelClickListener != null)
                cancelClickListener.onClick(view);
        });
        // Outside taps cannot close the prompt, but back can, and then no callback fires.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Instance method, unlike the rest of the class, that shows a keyword-entry dialog. "确认"
     * occupies the negative slot and "取消" the neutral slot, and both only dismiss.
     */
    private void showSearch(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view).setTitle("关键字搜索");
        final EditText mEditText = (EditText) view.findViewById(R.id.et_search);
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * pathList must be non-null. An empty list returns without opening anything, and previewIndex
     * is the position within pathList to show first.
     */
    public static void previewImage(Activity activity, List<String> pathList, int previewIndex){
        if(pathList.isEmpty()){
            return;
        }
        ArrayList<LocalMedia> previewList = new ArrayList<>();
        LocalMedia media = null;
        // Each path becomes a LocalMedia carrying only its path, so the preview relies on the
        // image engine to load it, whether it is local or remote.
        for (String path : pathList) {
            media = new LocalMedia();
            media.setPath(path);
            previewList.add(media);
        }
        // Opens the library's external preview using the Glide image engine. The second
        // startActivityPreview argument is passed as true.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(previewIndex, true, previewList);
    }

    /**
     * One entry of the "files" array. fileType is always 0, and fileName carries the photo slot
     * code "1" to "5" that findImageUrlByName also accepts.
     */
    private static JSONObject getImageJsonObject(String path,String fileName) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("fileUrl", path);
        object.put("fileType", 0);
        object.put("fileName", fileName);
        return object;
    }

    /**
     * Returns {"pojo": {...}}. Any failure, whether a JSONException or a NumberFormatException
     * from the parse calls, is caught and printed. Because "pojo" is added last, a failure leaves
     * the result as an empty object.
     */
    public static JSONObject createRequestJSON(InfoCollectRequestEntity entity, String id){
        JSONObject json = new JSONObject();

        try {
            JSONObject object = new JSONObject();
            // The record id is included only when non-empty, so a new record omits custCollectId.
            if(!TextUtils.isEmpty(id)){
                object.put("custCollectId",id);
            }
            // Plain strings are put as they are. Android's JSONObject.put drops the key when the
            // value is null, so empty fields vanish rather than appearing as null.
            object.put("businessLicenseCode",entity.socialCreditCode); //营业执照号码
            object.put("licenseKey",entity.licenseNumber);
            object.put("userName",entity.ownerName);
            object.put("userMobile",entity.managerPhone);
            object.put("shopName",entity.shopName); //零售户名称
            object.put("shopAddress",entity.shopDetailedAddress); //零售户店铺地址
            object.put("orderPhone",entity.orderPhone); //订货热线
            // Coordinates are sent as numbers only when present. Text such as "116.40" becomes
            // 116.4, while a non-numeric value throws and empties the whole result.
            if(!TextUtils.isEmpty(entity.shopLongitude))
                object.put("gpsLongitude", Double.parseDouble(entity.shopLongitude)); //经度
            if(!TextUtils.isEmpty(entity.shopLatitude))
                object.put("gpsLatitude", Double.parseDouble(entity.shopLatitude)); //纬度
            if(!TextUtils.isEmpty(entity.shopAddress))
                object.put("gpsAddress", entity.shopAddress); //定位地址
            // Each single-choice option is sent as its integer code and omitted when unset.
            // Subtype "21" becomes businessTypeItem 21.
            if(entity.businessTypeOption != null)
                object.put("businessType", Integer.parseInt(entity.businessTypeOption.code));
            if(entity.businessSegmentationOption != null)
                object.put("businessTypeItem", Integer.parseInt(entity.businessSegmentationOption.code));
            if(entity.businessDistrictTypeOption != null)
                object.put("tradeAreaType", Integer.parseInt(entity.businessDistrictTypeOption.code));
            if(entity.marketTypeOption != null)
                object.put("marketType", Integer.parseInt(entity.marketTypeOption.code));
            if(entity.townCountryClassifyOption != null)
                object.put("categoryCode", Integer.parseInt(entity.townCountryClassifyOption.code));
            if(entity.seasonCustomerTypeOption != null)
                object.put("seasonCustType", Integer.parseInt(entity.seasonCustomerTypeOption.code));
            if(entity.sincerityTeamOption != null)
                object.put("helpGroupType", Integer.parseInt(entity.sincerityTeamOption.code));
            if(entity.businessTimeOption != null)
                object.put("businessHours", Integer.parseInt(entity.businessTimeOption.code));
            if(entity.isChainOption != null)
                object.put("ifChain", Integer.parseInt(entity.isChainOption.code));
            if(entity.chainPropertyOption != null)
                object.put("chainType", Integer.parseInt(entity.chainPropertyOption.code));
            if(entity.chainScopeOption != null)
                object.put("chainScope", Integer.parseInt(entity.chainScopeOption.code));
            // Sent unconditionally; a null brand name removes the key.
            object.put("chainBrand", entity.chainBrandName);

            // Joins the chosen codes with commas, for example [1, 3] gives "1,3". An empty list
            // sends "" and a null list omits orderModes, which mirrors findOptionsByCode.
            if(entity.orderMethodOptions != null){
                StringBuilder temp = new StringBuilder();
                for (int i = 0; i < entity.orderMethodOptions.size(); i++) {
                    temp.append(entity.orderMethodOptions.get(i).code);
                    if(i != entity.orderMethodOptions.size() - 1)
                        temp.append(",");
                }
                object.put("orderModes", temp.toString());
            }

            // Same join as orderModes, applied to settlementModes.
            if(entity.payWayOptions != null){
                StringBuilder temp = new StringBuilder();
                for (int i = 0; i < entity.payWayOptions.size(); i++) {
                    temp.append(entity.payWayOptions.get(i).code);
                    if(i != entity.payWayOptions.size() - 1)
                        temp.append(",");
                }
                object.put("settlementModes", temp.toString());
            }
            if(entity.isTwoShopOption != null)
                object.put("ifTwoquanShop", Integer.parseInt(entity.isTwoShopOption.code));
            if(entity.isThreeShopOption != null)
                object.put("ifSanquanShop", Integer.parseInt(entity.isThreeShopOption.code));
            if(entity.isUseSystemItemOption != null)
                object.put("ifTopDesk", Integer.parseInt(entity.isUseSystemItemOption.code));

            // Counts must be whole numbers: "3" parses, while "3.0" throws and empties the result.
            // Area fields below use parseDouble and accept decimals.
            if(!TextUtils.isEmpty(entity.backCabinetCount))
                object.put("backCounterQty", Integer.parseInt(entity.backCabinetCount));
            if(!TextUtils.isEmpty(entity.frontCabinetCount))
                object.put("frontCounterQty", Integer.parseInt(entity.frontCabinetCount));
            if(!TextUtils.isEmpty(entity.displayArea))
                object.put("goodsDisplayArea", Double.parseDouble(entity.displayArea));

            if(!TextUtils.isEmpty(entity.brandAdsCount))
                object.put("brandPositionQty", Integer.parseInt(entity.brandAdsCount));
            if(!TextUtils.isEmpty(entity.brandAdArea))
                object.put("brandPositionArea", Double.parseDouble(entity.brandAdArea));
            if(entity.cgtSmokeAreaOption != null)
                object.put("ifSmokingArea", Integer.parseInt(entity.cgtSmokeAreaOption.code));
            if(!TextUtils.isEmpty(entity.moisturizingRoomArea))
                object.put("cigarRoomArea", Double.parseDouble(entity.moisturizingRoomArea));
            if(!TextUtils.isEmpty(entity.moisturizingCabinetVolume))
                object.put("cigarCabinetArea", Double.parseDouble(entity.moisturizingCabinetVolume));
            if(!TextUtils.isEmpty(entity.experienceArea))
                object.put("cigarExperienceArea", Double.parseDouble(entity.experienceArea));
            if(!TextUtils.isEmpty(entity.specialArea))
                object.put("cigarDisplayArea", Double.parseDouble(entity.specialArea));

            // All five photo slots are always sent, in fixed order with names "1" to "5". A
            // missing URL leaves that entry without fileUrl.
            JSONArray objects = new JSONArray();
            objects.put(getImageJsonObject(entity.shopHeadUrl, "1"));
            objects.put(getImageJsonObject(entity.sellBusinessUrl, "2"));
            objects.put(getImageJsonObject(entity.cgtBusinessUrl, "3"));
            objects.put(getImageJsonObject(entity.shopEnvironmentUrl, "4"));
            objects.put(getImageJsonObject(entity.surroundEnvironmentUrl, "5"));
            object.put("files", objects);

            json.put("pojo",object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Inverse of createRequestJSON. The server's gpsAddress feeds shopAddress and its shopAddress
     * feeds shopDetailedAddress, matching the keys createRequestJSON writes them back to.
     */
    public static InfoCollectRequestEntity convertToRequestEntity(RetailerInfoCollectEntity.CollectInfo collectInfo,List<RetailerInfoCollectEntity.FileInfo> fileInfoList){
        InfoCollectRequestEntity entity = new InfoCollectRequestEntity();
        entity.socialCreditCode = collectInfo.getBusinessLicenseCode();
        entity.licenseNumber = collectInfo.getLicenseKey();
        entity.ownerName = collectInfo.getUserName();
        entity.managerPhone = collectInfo.getUserMobile();
        entity.shopName = collectInfo.getShopName();
        entity.shopAddress = collectInfo.getGpsAddress();
        entity.shopDetailedAddress = collectInfo.getShopAddress();
        entity.orderPhone = collectInfo.getOrderPhone();
        // Numbers become text by concatenation so the form can edit them, and createRequestJSON
        // parses them back, for example 30.5 becomes "30.5" and then 30.5.
        entity.shopLatitude = "" + collectInfo.getGpsLatitude();
        entity.shopLongitude = "" + collectInfo.getGpsLongitude();
        // Codes are matched as strings after concatenation. A value whose text matches no item
        // code leaves the option null, and createRequestJSON then omits that key.
        entity.businessTypeOption = findOptionByCode(collectInfo.getBusinessType() + "", BusinessTypeList);
        // Resolved against the full subtype list, so a stored subtype is found whatever the
        // business type is.
        entity.businessSegmentationOption = findOptionByCode(collectInfo.getBusinessTypeItem() + "", businessSegmentationList);
        entity.businessDistrictTypeOption = findOptionByCode(collectInfo.getTradeAreaType() + "", businessDistrictTypeList);
        entity.marketTypeOption = findOptionByCode(collectInfo.getMarketType() + "", marketTypeTypeList);
        entity.townCountryClassifyOption = findOptionByCode(collectInfo.getCategoryCode() + "", townCountryClassifyList);
        entity.seasonCustomerTypeOption = findOptionByCode(collectInfo.getSeasonCustType() + "", seasonCustomerTypeList);
        entity.sincerityTeamOption = findOptionByCode(collectInfo.getHelpGroupType() + "", sincerityTeamList);
        entity.businessTimeOption = findOptionByCode(collectInfo.getBusinessHours() + "", businessTimeList);
        entity.isChainOption = findOptionByCode(collectInfo.getIfChain() + "", isChainList);
        entity.chainPropertyOption = findOptionByCode(collectInfo.getChainType() + "", chainPropertyList);
        entity.chainScopeOption = findOptionByCode(collectInfo.getChainScope() + "", chainScopeList);
        entity.chainBrandName = collectInfo.getChainBrand();
        // A null or empty stored string yields null rather than an empty list, and unknown codes
        // are skipped.
        entity.orderMethodOptions = findOptionsByCode(collectInfo.getOrderModes(), orderMethodList);
        entity.payWayOptions = findOptionsByCode(collectInfo.getSettlementModes(), payWayList);
        entity.isTwoShopOption = findOptionByCode(collectInfo.getIfTwoquanShop() + "", isTwoShopList);
        entity.isThreeShopOption = findOptionByCode(collectInfo.getIfSanquanShop() + "", isThreeShopList);
        entity.isUseSystemItemOption = findOptionByCode(collectInfo.getIfTopDesk() + "", isUseSystemList);
        // The count is kept as text; createRequestJSON will parse it with Integer.parseInt.
        entity.backCabinetCount = collectInfo.getBackCounterQty() + "";
        entity.frontCabinetCount = collectInfo.getFrontCounterQty() + "";
        entity.displayArea = collectInfo.getGoodsDisplayArea() + "";
        entity.brandAdsCount = collectInfo.getBrandPositionQty() + "";
        entity.brandAdArea = collectInfo.getBrandPositionArea() + "";
        entity.cgtSmokeAreaOption = findOptionByCode(collectInfo.getIfSmokingArea() + "", cgtSmokeAreaList);
        entity.moisturizingRoomArea = collectInfo.getCigarRoomArea() + "";
        entity.moisturizingCabinetVolume = collectInfo.getCigarCabinetArea() + "";
        entity.experienceArea = collectInfo.getCigarExperienceArea() + "";
        entity.specialArea = collectInfo.getCigarDisplayArea() + "";
        // Photos are matched by either the Chinese label or the numeric slot name. Records saved
        // by createRequestJSON use the numeric names.
        entity.shopHeadUrl = findImageUrlByName("门头照片", "1", fileInfoList);
        entity.sellBusinessUrl = findImageUrlByName("零售许可证亮证经营照片","2", fileInfoList);
        entity.cgtBusinessUrl = findImageUrlByName("卷烟经营区照片", "3", fileInfoList);
        entity.shopEnvironmentUrl = findImageUrlByName("店内环境照片", "4", fileInfoList);
        entity.surroundEnvironmentUrl = findImageUrlByName("店铺周边环境", "5", fileInfoList);
        return entity;
    }

    /**
     * Returns "" for a null list, no match or an empty URL, never null. The first file whose name
     * equals either key wins.
     */
    private static String findImageUrlByName(String name,String pCode, List<RetailerInfoCollectEntity.FileInfo> fileInfoList){
        if(fileInfoList == null) return "";
        for (RetailerInfoCollectEntity.FileInfo fileInfo : fileInfoList) {
            if (name.equals(fileInfo.getFileName()) || pCode.equals(fileInfo.getFileName())) {
                return TextUtils.isEmpty(fileInfo.getFileUrl()) ? "" : fileInfo.getFileUrl();
            }
        }
        return "";
    }

    /**
     * Linear scan returning the shared instance from the static list, or null when nothing
     * matches. A null code never matches because equals(null) is false.
     */
    private static OptionItem findOptionByCode(String code,List<OptionItem> list){
        for (OptionItem item : list) {
            if(item.code.equals(code)) return item;
        }
        return null;
    }

    /**
     * Splits on commas with no trimming, so " 3" does not match "3". For example "1,9,3" against
     * orderMethodList gives [移动端订货, 电话订货].
     */
    private static List<OptionItem> findOptionsByCode(String codes,List<OptionItem> list){
        if(TextUtils.isEmpty(codes)) return null;
        String[] split = codes.split(",");
        List<OptionItem> target = new ArrayList<>();
        for (String item : split) {
            OptionItem optionByCode = findOptionByCode(item, list);
            if(optionByCode != null)
                target.add(optionByCode);
        }
        return target;
    }

    /**
     * code is the value exchanged with the server and value is the label shown in the dialogs. The
     * fields are public and mutable, and instances in the static lists are shared, so changing one
     * alters it everywhere.
     */
    public static class OptionItem{
        public OptionItem(String code,String value) {
            this.code = code;
            this.value = value;
        }

        public String code;
        public String value;
    }

    /**
     * Returns the subtypes for a business type code. The items are new instances with the same
     * codes as businessSegmentationList, so match them by code, not by reference. Any other code
     * returns an empty mutable list, and a null businessType throws because switching on a null
     * String does.
     */
    public static List<OptionItem> getBusinessSegmentationListByType(String businessType){
        List<OptionItem> programList = new ArrayList<>();
        switch (businessType){
            case "1":{
                programList = Arrays.asList(new OptionItem("11", "现代连锁便利店"), new OptionItem("12", "现代单体便利店"),
                        new OptionItem("13", "传统便利店"));
                break;
            }
            case "2":{
                programList = Arrays.asList(new OptionItem("21", "烟酒商店"), new OptionItem("22", "雪茄专业店"), new OptionItem("23", "电子烟专业店"),
                        new OptionItem("24", "其他烟草专业店"));
                break;
            }
            case "3":{
                // Types 3, 4 and 6 have a single subtype that reuses the parent code, so choosing
                // "3" yields only [超市].
                programList = Arrays.asList(new OptionItem("3", "超市"));
                break;
            }
            case "4":{
                programList = Arrays.asList(new OptionItem("4", "商场"));
                break;
            }
            case "5":{
                programList = Arrays.asList(new OptionItem("51", "宾馆（ 酒店）"),
                        new OptionItem("52", "餐馆"), new OptionItem("53", "休闲娱乐店"));
                break;
            }
            case "6":{
                programList = Arrays.asList(new OptionItem("6", "其他"));
                break;
            }
        }
        return programList;
    }


}
