package com.torvolia.ketaishangmao.util;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.wzbos.android.widget.linked.ILinked;
import cn.wzbos.android.widget.linked.PickerView;

import com.alibaba.fastjson.JSONObject;
import com.selnoto.lbanners.LMBanners;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.BankYQZLEntity;
import com.torvolia.ketaishangmao.activity.scanbarcode.views.GoodsClassifyLinkedPopupWindow;
import com.torvolia.ketaishangmao.adapter.CgtFailListAdapter;
import com.torvolia.ketaishangmao.adapter.ProductListAdapter;
import com.torvolia.ketaishangmao.adapter.StringCheckAdapter;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.UrlImgRadiusAdapter;
import com.torvolia.ketaishangmao.common.PriceTextWatcher;
import com.torvolia.ketaishangmao.coremodel.util.SystemUIUtils;
import com.torvolia.ketaishangmao.databinding.DialogBottleRecyclelingConfirmBinding;
import com.torvolia.ketaishangmao.databinding.DialogCgtCurrentOrderBinding;
import com.torvolia.ketaishangmao.databinding.DialogCgtMainBannerBinding;
import com.torvolia.ketaishangmao.databinding.DialogFingerNoticeBinding;
import com.torvolia.ketaishangmao.databinding.DialogNoticeDeleteAccountBinding;
import com.torvolia.ketaishangmao.databinding.DialogPhoneVerifyBinding;
import com.torvolia.ketaishangmao.databinding.DialogPreTaxBinding;
import com.torvolia.ketaishangmao.databinding.DialogQnPlayerBinding;
import com.torvolia.ketaishangmao.databinding.DialogQnPlayerChooseBinding;
import com.torvolia.ketaishangmao.databinding.DialogQnPlayerStreamBinding;
import com.torvolia.ketaishangmao.databinding.DialogQnStreamBinding;
import com.torvolia.ketaishangmao.databinding.DialogScanStockInBinding;
import com.torvolia.ketaishangmao.databinding.DialogTerminalRegisterSuccessBinding;
import com.torvolia.ketaishangmao.databinding.DialogTerminalTypeTipsBinding;
import com.torvolia.ketaishangmao.databinding.DialogUpdatePackageInfoBinding;
import com.torvolia.ketaishangmao.databinding.LayoutUpgradeDialogBinding;
import com.torvolia.ketaishangmao.databinding.PopRemindBinding;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.bean.BindCardInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.bean.UpgradeInfo;
import com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity;
import com.torvolia.ketaishangmao.model.data.Banner;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.model.service.response.vo.StockProductInfo;
import com.torvolia.ketaishangmao.ui.goodsorder.RemindAdapter;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionBuilder;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogCallback;
import com.torvolia.ketaishangmao.util.listener.OnCalendarSelectorListener;
import com.torvolia.ketaishangmao.util.listener.OnConfirmDialogClickListener;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.listener.OnPackageDialogClick;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;
import com.torvolia.ketaishangmao.util.listener.OnStringDialogClick;
import com.torvolia.ketaishangmao.util.listener.PerfectRecoveryCallBack;
import com.torvolia.ketaishangmao.util.network.ApkDownloadHelper;
import com.torvolia.ketaishangmao.util.network.DownloadManager;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.greendao.dblib.bean.LabelInfo;
import com.greendao.dblib.bean.ProductInfo;
import com.hdl.calendardialog.CalendarView;
import com.hdl.calendardialog.CalendarViewDialog;
import com.hdl.elog.ELog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DialogUtil {

    /**
     * Set by getInstance on its first call and kept for the life of the process, so every caller
     * shares the instance fields below through it.
     */
    private static DialogUtil dialogUtil;
    private OnPosiBtnOnclick onPosiBtnOnclick;//带回调dialog
    /**
     * Transaction time returned by the bank verify-code request. It is reset to empty each time a
     * phone verify dialog is built, and the confirm button refuses to report a code until a
     * successful request has filled it.
     */
    private String txtTime;
    /**
     * Picker columns indexed by classification level 0 to 3. showGoodsType rebuilds the list and
     * getGoodsClassify fills it asynchronously, so a response lands in whichever list is current
     * when it arrives.
     */
    private List<PickerView> classifyView = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DialogUtil getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil();
        }
        return dialogUtil;
    }

    /**
     * 获取带文字的加载框
     *
     * @param context
     * @param str
     * @return
     */
    public LoadingCgtDialog getDialogLoading(Context context, String str) {
        LoadingCgtDialog dialog = new LoadingCgtDialog(context, str);
        // Not cancelable, so the back key cannot close the loading indicator while work is
        // running; the caller owns its dismissal.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 显示日期
     *
     * @param context
     */
    public void showDatePicker(Context context, OnCalendarSelectorListener calendarSelectorListener) {
        // CalendarViewDialog is used through its shared getInstance, so the close call below
        // closes the same calendar this call opened.
        CalendarViewDialog calendarViewDialog = CalendarViewDialog.getInstance().init(context);
        calendarViewDialog.show(new CalendarView.OnCalendarClickListener() {
            // Clicks delivered to onDayClick are ignored; only onDayNotMarkClick forwards the
            // chosen Calendar to the listener.
            @Override
            public void onDayClick(Calendar selectCalendar) {

            }

            @Override
            public void onDayNotMarkClick(Calendar selectCalendar) {
                // Reports the selection before closing, so the listener runs while the calendar is
                // still on screen; calendarSelectorListener must be non-null.
                calendarSelectorListener.select(selectCalendar);
                CalendarViewDialog.getInstance().close();
            }
        });
    }

    /**
     * 温馨提示 时间
     *
     * @param context
     * @param clickListener
     */
    public Dialog showNoticeDialog(Context context, String content, String cancelBtn, String sureBtn, OnNoticeDialogClick clickListener) {
        if (!TextUtils.isEmpty(content)) {
            content.contains("40001");
        }
        // Common build pattern used throughout: inflate the layout without a parent, set it as the
        // content view, centre the window, then show it.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnCancel = (Button) view.findViewById(R.id.tv_notice_cancel);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tv_msg.setText(content);
        btnCancel.setText(cancelBtn);
        btnSure.setText(sureBtn);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Shows only when the context is an Activity that is not finishing, because adding a
        // window for a finishing Activity can fail with a bad token. For any other context the
        // dialog is built but returned unshown, leaving the caller to decide.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        // The close icon and the cancel button both dismiss first and then report false.
        // clickListener is called without a null check, so it must be supplied.
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListener.operate(false);
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListener.operate(false);
            }
        });
        // Confirm reports true before dismissing, so the listener runs while the dialog is still
        // showing and can read anything it needs from it.
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Modify and pay report false and true but leave the dialog open, so the caller must dismiss
     * the returned Dialog; only the cancel button closes it from inside.
     */
    public Dialog showCurrentCgtOrderDialog(Context context, OnNoticeDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cgt_current_order, null);
        DialogCgtCurrentOrderBinding dialogCgtCurrentOrderBinding = DataBindingUtil.bind(view);
        // If no binding is produced for the inflated view, no button listeners are attached and
        // the dialog can be closed only by the back key or by the caller.
        if (dialogCgtCurrentOrderBinding != null) {
            dialogCgtCurrentOrderBinding.tvNoticeCancel.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });
            dialogCgtCurrentOrderBinding.tvModify.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A null clickListener is allowed here and simply makes the modify and pay
                    // buttons do nothing.
                    if (clickListener != null) {
                        clickListener.operate(false);
                    }
                }
            });
            dialogCgtCurrentOrderBinding.tvPay.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (clickListener != null) {
                        clickListener.operate(true);
                    }
                }
            });
        }
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * 显示弹窗，弹窗有两个按钮，管理以及取消等操作
     * @param context
     * @param content
     * @param cancelBtn
     * @param sureBtn
     * @param clickListener
     */
    public Dialog showOperateDialog(Context context, String content, String cancelBtn, String sureBtn, OnNoticeDialogClick clickListener) {
        // Same layout and labels as the five-argument showNoticeDialog, but here the close icon
        // dismisses without telling the listener, while cancel still reports false.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnCancel = (Button) view.findViewById(R.id.tv_notice_cancel);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tv_msg.setText(content);
        btnCancel.setText(cancelBtn);
        btnSure.setText(sureBtn);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListener.operate(false);
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 显示Html格式的提示内容
     * @return
     */
    public Dialog showQAHtmlNoticeDialog(Context context, Integer contentResId, String sureBtn, OnNoticeDialogClick clickListener) {
        // Loads the message from a string resource and renders it as HTML so the resource can
        // carry formatting. contentResId is unboxed when read, so it must not be null.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_big, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnCancel = (Button) view.findViewById(R.id.tv_notice_cancel);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tv_msg.setText(Html.fromHtml(context.getResources().getString(contentResId)));
        // The cancel label is fixed here; only the confirm label comes from the caller.
        btnCancel.setText("取消");
        btnSure.setText(sureBtn);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        // Unlike the five-argument showNoticeDialog, every handler here reports to the listener
        // before dismissing, and the close icon also reports false.
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 权限提示
     * @param context
     * @param builder
     * @return
     */
    public Dialog showPermissionDialog(Context context, PermissionBuilder builder) {
        // Note, cancel, ignore and confirm texts all come from the builder, and its callback is
        // read once after the dialog is shown.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_permission, null);
        TextView tv_note = view.findViewById(R.id.tv_permission_note);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ignore = view.findViewById(R.id.tv_ignore);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        tv_note.setText(builder.getContent());
        tv_cancel.setText(builder.getCancel());
        tv_ignore.setText(builder.getIgnore());
        tv_sure.setText(builder.getSure());
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        PermissionDialogCallback callback = builder.getCallback();
        // The close icon and cancel only dismiss; neither reaches the callback, so the caller
        // learns nothing from them.
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        // Ignore and confirm dismiss first and then call onIgnore or onSure, and only when the
        // builder supplied a callback.
        tv_ignore.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onIgnore();
            }
        });
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onSure();
            }
        });
        return dialog;
    }

    /**
     * 显示弹窗，两个按钮，可取消
     * @param context
     * @param content
     * @param cancelBtn
     * @param sureBtn
     * @param clickListener
     */
    public Dialog showMessageDialog(Context context, String content, String cancelBtn, String sureBtn, OnNoticeDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnCancel = (Button) view.findViewById(R.id.tv_notice_cancel);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tvContent.setText(content);
        // An empty or null cancelBtn hides both the cancel button and the close icon, leaving
        // confirm and the back key as the ways out.
        if (TextUtils.isEmpty(cancelBtn)) {
            view.findViewById(R.id.tv_notice_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.salesprodsave_iv_cancel).setVisibility(View.GONE);
        }
        btnCancel.setText(cancelBtn);
        btnSure.setText(sureBtn);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        // Every button reports to the listener before dismissing; the close icon and cancel report
        // false, confirm reports true.
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * All texts come from the layout itself. Cancel reports false and confirm reports true, each
     * before dismissing; there is no close icon handler.
     */
    public Dialog showWxUnbindDialog(Context context, OnNoticeDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_unbind_wx, null);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

	public Dialog showRedNoticeDialog(Context context, String title, String content, String leftStr, String rightStr, OnNoticeDialogClick clickListener) {
		Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_delete_account, null);
		dialog.setContentView(view);
		// Bound after setContentView and used without a null check, so the layout must produce a
		// data binding or the setters below throw.
		DialogNoticeDeleteAccountBinding binding = DataBindingUtil.bind(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				dialog.show();
			}
		}
		binding.tvTitle.setText(title);
		binding.tvContent.setText(content);
		binding.tvNoticeCancel.setText(leftStr);
		binding.tvNoticeSure.setText(rightStr);
		// Both buttons use the double-click guard and report to clickListener before dismissing:
		// left reports false, right reports true.
		binding.tvNoticeCancel.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				clickListener.operate(false);
				dialog.dismiss();
			}
		});
		binding.tvNoticeSure.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				clickListener.operate(true);
				dialog.dismiss();
			}
		});

		return dialog;
	}


    /**
     * 带提示的弹出框
     *
     * @param context
     * @param content
     * @param cancelBtn
     * @param sureBtn
     * @param clickListener
     */
    public Dialog showMessageOperateDialog(Context context, String content, String cancelBtn, String sureBtn, OnNoticeDialogClick clickListener) {
        // Delegates to the six-argument overload with a fixed default title.
        return showMessageOperateDialog(context, "提示", content, cancelBtn, sureBtn, clickListener);
    }

    /**
     * Sets the content view and shows the dialog before filling in its texts. An empty tips keeps
     * whatever title text the layout defines.
     */
    public Dialog showMessageOperateDialog(Context context, String tips, String content, String cancelBtn, String sureBtn, OnNoticeDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_v1, null);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        TextView textTips = view.findViewById(R.id.textView);
        if (!TextUtils.isEmpty(tips)) {
            textTips.setText(tips);
        }
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_notice_title);
        tvMsg.setText(content);
        // An empty cancelBtn hides cancel, the close icon and the split1 divider, so only the
        // confirm button remains.
        if (TextUtils.isEmpty(cancelBtn)) {
            view.findViewById(R.id.tv_notice_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.salesprodsave_iv_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.split1).setVisibility(View.GONE);
        }
        Button btnCancel = (Button) view.findViewById(R.id.tv_notice_cancel);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);

        btnCancel.setText(cancelBtn);
        btnSure.setText(sureBtn);
        // The close icon dismisses without telling the listener, whereas cancel and confirm report
        // false and true before dismissing.
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * 系统设置账号显示dialog
     *
     * @param context
     */
    public Dialog showSysAccountDialog(Context context, String loginName) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_system_setting_account, null);
        TextView title = (TextView) view.findViewById(R.id.tv_notice_title);
        // Prefixes the login name with a fixed label, e.g. "shop01" is shown as the label followed
        // by "shop01". The only button just dismisses.
        title.setText("账号名：" + loginName);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 不可取消、必须点击按钮才能关闭的对话框
     *
     * @param context
     * @param content
     * @param cancelBtn
     * @param sureBtn
     * @param click
     * @return
     */
    public Dialog showMessageMustOperateDialog(Context context, String content, String cancelBtn, String sureBtn, OnNoticeDialogClick click) {
        // Delegates with the same default title the non-cancelable overload uses when tips is
        // empty.
        return showMessageMustOperateDialog(context, "提示", content, cancelBtn, sureBtn, click);
    }

    public Dialog showMessageMustOperateDialog(Context context, String tips, String content, String cancelBtn, String sureBtn, OnNoticeDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_v1, null);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        TextView textTips = view.findViewById(R.id.textView);
        if (!TextUtils.isEmpty(tips)) {
            textTips.setText(tips);
        }
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_notice_title);
        tvMsg.setText(content);
        // The close icon is hidden in every case, and cancel plus its divider are hidden too when
        // cancelBtn is empty, so a button press is the user's only way out.
        view.findViewById(R.id.salesprodsave_iv_cancel).setVisibility(View.GONE);
        if (TextUtils.isEmpty(cancelBtn)) {
            view.findViewById(R.id.tv_notice_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.split1).setVisibility(View.GONE);
        }
        Button btnCancel = (Button) view.findViewById(R.id.tv_notice_cancel);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        btnCancel.setText(cancelBtn);
        btnSure.setText(sureBtn);
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        // Applied after show; Dialog checks these flags when a touch or back event arrives, so
        // setting them late still takes effect before the user can act.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Same layout as the five-argument showNoticeDialog, except that every handler, including the
     * close icon, reports to the listener before dismissing.
     */
    public Dialog showNoticeOperDialog(Context context, String content, String cancelBtn, String sureBtn, OnNoticeDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnCancel = (Button) view.findViewById(R.id.tv_notice_cancel);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tv_msg.setText(content);
        btnCancel.setText(cancelBtn);
        btnSure.setText(sureBtn);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 温馨提示 时间
     *
     * @param context
     * @param clickListener
     */
    public Dialog showNoticeDialog(Context context, String content, String sureBtn, OnNoticeDialogClick clickListener) {
        // A null context returns null rather than throwing, so callers of this overload must check
        // the result before using it.
        if (context == null) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_nooper_new, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tv_msg.setText(content);
        btnSure.setText(sureBtn);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        // bt_cancel and the close icon dismiss without a callback; only confirm reaches the
        // listener.
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is accepted because the three-argument overload passes null.
                if (clickListener != null) {
                    clickListener.operate(true);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 温馨提示显示弹窗
     *
     * @param context
     * @param content
     * @param sureBtn
     * @param clickListener
     * @return
     */
    public Dialog showNoticeMessageDialog(Context context, String content, String sureBtn, OnNoticeDialogClick clickListener) {
        // Hides bt_cancel, leaving the close icon, which only dismisses, and confirm, which
        // reports true to an optional listener and then dismisses.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_nooper_new, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tv_msg.setText(content);
        btnSure.setText(sureBtn);
        view.findViewById(R.id.bt_cancel).setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.operate(true);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * 温馨提示显示弹窗
     *
     * @param context
     * @param content
     * @param sureBtn
     * @param clickListener
     * @return
     */
    public Dialog showConfirmDialog(Context context, String content, String sureBtn, OnNoticeDialogClick clickListener) {
        // Same layout and flow as showNoticeMessageDialog: one visible confirm button that reports
        // true to an optional listener before dismissing.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_nooper_new, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tv_msg.setText(content);
        btnSure.setText(sureBtn);
        view.findViewById(R.id.bt_cancel).setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.operate(true);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 只显示消息与确定按钮，使用的是新的样式
     * @param context
     * @param content
     */
    public Dialog showNoticeDialog(Context context, String content) {
        // Fixed confirm label with no callback at all: the close icon and confirm both just
        // dismiss.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_nooper_new, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_title);
        Button btnSure = (Button) view.findViewById(R.id.tv_notice_sure);
        tv_msg.setText(content);
        btnSure.setText("确定");
        Button btnCancel = (Button) view.findViewById(R.id.bt_cancel);
        btnCancel.setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 温馨提示 时间
     *
     * @param context
     * @param content
     */
    public void showNoticeDialog(Context context, String content, String sureBtn) {
        // Delegates with a null listener and discards the returned Dialog, so the caller cannot
        // dismiss it programmatically.
        showNoticeDialog(context, content, sureBtn, null);
    }

    /**
     * 购买通入库失败商品列表
     */
    public void showCgtInStoreFailDialog(Context context, List<ProductInfo> data) {
        // Null or empty data shows nothing and builds no dialog.
        if (data == null || data.size() == 0) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cgt_in_store_fail, null);
        RecyclerView rv_goods = (RecyclerView) view.findViewById(R.id.rv_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(context));
        // Each ProductInfo that failed to go into stock becomes one row through
        // CgtFailListAdapter.
        CgtFailListAdapter adapter = new CgtFailListAdapter(context, data);
        rv_goods.setAdapter(adapter);
        // Outside touches do not close it; the back key and the confirm button do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Only cancel dismisses from inside. sureListener is reached from three views, textView5, the
     * confirm button and the agreement checkbox, and must tell them apart by the view it receives.
     */
    public Dialog showCardBindDialog(Context context, BindCardInfo bindCardInfo, OnNoDoubleClickListener sureListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_bank, null);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_id_card = view.findViewById(R.id.et_id_card);
        EditText et_yzm = view.findViewById(R.id.et_yzm);
        EditText et_phone = view.findViewById(R.id.et_phone);
        CheckBox cb_agreement = view.findViewById(R.id.cb_agreement);
        // textView5 validates name, ID number and phone, copies them into bindCardInfo and then
        // hands on the click, so the listener finds those fields already filled in.
        view.findViewById(R.id.textView5).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String name = et_name.getText().toString();
                String idCard = et_id_card.getText().toString();
                String phone = et_phone.getText().toString();
                // Any one empty field stops with a toast and leaves bindCardInfo unchanged.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(phone)) {
                    ToastUtil.TextToast(context,"请完善信息");
                    return;
                }
                bindCardInfo.name = name;
                bindCardInfo.certCode = idCard;
                bindCardInfo.phone = phone;
                sureListener.onNoDoubleClick(v);
            }
        });
        // Opens the card-binding agreement page in the in-app web activity with its own title.
        view.findViewById(R.id.tv_agreement).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String url = "https://protocol.example/htmls/helpCenter/bindcard.html";
                IntentUtils.gotoH5Activity(context, url, "银行卡绑卡协议");
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Confirm requires the agreement box ticked and then a non-empty code, checked in
                // that order; only after both pass is smsCode stored and the listener called.
                if (!cb_agreement.isChecked()) {
                    ToastUtil.TextToast(context, "请勾选用户协议");
                    return;
                }
                if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                    ToastUtil.TextToast(context, "请输入验证码");
                    return;
                }
                bindCardInfo.smsCode = et_yzm.getText().toString();
                sureListener.onNoDoubleClick(v);
            }
        });
        // Ticking the agreement box also fires sureListener, passing the checkbox as the view;
        // unticking does nothing.
        cb_agreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                sureListener.onNoDoubleClick(cb_agreement);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * Requests an SMS code for the card, runs a resend countdown on the request button, and on
     * confirm passes the transaction time and the typed code to cb before dismissing.
     */
    public Dialog showPhoneVerifyDialog(BaseActivity context, BankYQZLEntity yqzlEntity, BankCard mBankCard, String txnAmt, Consumer<Pair<String, String>> cb) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone_verify, null);
        DialogPhoneVerifyBinding binding = DataBindingUtil.bind(view);

        // Shows the card's phone number as returned by getDecodeNbr.
        binding.tvPhone.setText(mBankCard.getDecodeNbr());

        // Cleared so a timestamp left on the shared instance by an earlier dialog cannot be
        // submitted with this one.
        txtTime = "";

        binding.textView5.setOnClickListener(new OnNoDoubleClickListener() {

            // Holds the countdown subscription so the request's error handler can stop it; one
            // lives in each listener, so each dialog has its own.
            private Disposable yzmDisposable;

            @Override
            public void onNoDoubleClick(View v) {
                ((ApiService.Api) ApiService.instance().api())
                        .getBankVerifyCode(yqzlEntity.getMerchantCode(), AppManager.getCgtCustInfo().getCustCode(),
                                yqzlEntity.getBankType(), "1002", mBankCard.getCardNo(), txnAmt, mBankCard.getNbr())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(re -> {
                            // Success only records the transaction time; the countdown carries on,
                            // so the user still waits before requesting again.
                            txtTime = re.getTxnTime();
                        }, e -> {
                            // On failure the button is re-enabled and relabelled, the message
                            // shown, and the countdown disposed so its later ticks cannot
                            // overwrite the restored label.
                            binding.textView5.setEnabled(true);
                            binding.textView5.setText("获取验证码");
                            context.getToastInfo(e.getMessage());
                            yzmDisposable.dispose();
                        });

                // Disabled before the countdown starts so a second click cannot send another
                // request while this one is pending.
                binding.textView5.setEnabled(false);
                // interval emits 0, 1, 2 and so on once a second, and take(61) stops after 61
                // values, so the label reads 60 after one second and 0 after 61 seconds;
                // doOnComplete then restores the button.
                yzmDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                        .take(61)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            binding.textView5.setEnabled(true);
                            binding.textView5.setText("获取验证码");
                        })
                        .subscribe(aLong -> {
                            // Remaining seconds are 60 minus the tick, e.g. tick 15 shows "45".
                            int time = (int) (60 - aLong);
                            binding.textView5.setText(time + "");
                        }, throwable -> {
                        });
            }
        });

        binding.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Requires a typed code and a txtTime from a successful request; without the
                // timestamp the user is asked to request a new code.
                if (TextUtils.isEmpty(binding.etYzm.getText().toString())) {
                    ToastUtil.TextToast(context, "请输入验证码!");
                    return;
                }
                if (TextUtils.isEmpty(txtTime)) {
                    ToastUtil.TextToast(context, "缺少参数，请重新获取验证码!");
                    return;
                }

                // The pair's first value is txtTime and its second the entered code; the dialog
                // closes after cb returns.
                cb.accept(new Pair<>(txtTime, binding.etYzm.getText().toString()));
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!context.isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * Same flow as the BaseActivity overload, but merchant code and bank type are passed in
     * directly and errors are shown through ToastUtil.toastAppErrorMsg.
     */
    public Dialog showPhoneVerifyDialog(Context context, String merchantCode, String bankType, BankCard mBankCard, String txnAmt, Consumer<Pair<String, String>> cb) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone_verify, null);
        DialogPhoneVerifyBinding binding = DataBindingUtil.bind(view);

        binding.tvPhone.setText(mBankCard.getDecodeNbr());

        // Cleared for the same reason as in the other overload: both share this field on the
        // singleton.
        txtTime = "";

        binding.textView5.setOnClickListener(new OnNoDoubleClickListener() {

            private Disposable yzmDisposable;

            @Override
            public void onNoDoubleClick(View v) {
                ((ApiService.Api) ApiService.instance().api())
                        .getBankVerifyCode(merchantCode, AppManager.getCgtCustInfo().getCustCode(),
                                bankType, "1002", mBankCard.getCardNo(), txnAmt, mBankCard.getNbr())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(re -> {
                            txtTime = re.getTxnTime();
                        }, e -> {
                            // Restores the button and stops the countdown on failure, as in the
                            // other overload.
                            binding.textView5.setEnabled(true);
                            binding.textView5.setText("获取验证码");
                            ToastUtil.toastAppErrorMsg(context, e);
                            yzmDisposable.dispose();
                        });

                binding.textView5.setEnabled(false);
                // Same 61-tick countdown, showing 60 down to 0 before the button is restored.
                yzmDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                        .take(61)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            binding.textView5.setEnabled(true);
                            binding.textView5.setText("获取验证码");
                        })
                        .subscribe(aLong -> {
                            int time = (int) (60 - aLong);
                            binding.textView5.setText(time + "");
                        }, throwable -> {
                        });
            }
        });

        binding.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Both the code and a txtTime from a successful request are required before the
                // pair is passed on.
                if (TextUtils.isEmpty(binding.etYzm.getText().toString())) {
                    ToastUtil.TextToast(context, "请输入验证码!");
                    return;
                }
                if (TextUtils.isEmpty(txtTime)) {
                    ToastUtil.TextToast(context, "缺少参数，请重新获取验证码!");
                    return;
                }

                cb.accept(new Pair<>(txtTime, binding.etYzm.getText().toString()));
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * Confirm forwards the click but does not dismiss, so the caller closes the returned Dialog
     * when its own work is done.
     */
    public Dialog showShopStoreInDialog(Context context, ShopStoreInItemInfo info, OnNoDoubleClickListener onNoDoubleClickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shop_store_in, null);
        TextView tv_box_code = view.findViewById(R.id.tv_box_code);
        TextView tv_ems_code = view.findViewById(R.id.tv_ems_code);
        // Box serial number and waybill number are shown as given by info.
        tv_box_code.setText(info.getSerialNumber());
        tv_ems_code.setText(info.getWaybillNo());
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onNoDoubleClickListener.onNoDoubleClick(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * 入库管理修改物流信息-设置生产日期，批次号
     */
    public Dialog showUpdatePackageInfoDialog(Context context, OnPackageDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_package_info, null);
        DialogUpdatePackageInfoBinding binding = DataBindingUtil.bind(view);
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long current = System.currentTimeMillis();
                long dateCheck = date.getTime();
                if (current < dateCheck) {
                    ToastUtil.TextToast(context, "选择日期大于当前日期，请重新选择！");
                    return;
                }
                // Stored as text through DateUtil.getYMD_Time; the confirm handler reads this same
                // text back as productDate.
                binding.tvProductDate.setText(DateUtil.getYMD_Time(dateCheck));
            }
        }).isDialog(true).build();

        Dialog mDialog = pvTime.getDialog();
        // Zero side margins on the picker container, then a window of width -1 (MATCH_PARENT),
        // height -2 (WRAP_CONTENT), bottom gravity and 0.3 dim turn the picker into a full-width
        // sheet at the bottom of the screen.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pvTime.getDialogContainerLayout().getLayoutParams();

        params.rightMargin = 0;
        params.leftMargin = 0;
        pvTime.getDialogContainerLayout().setLayoutParams(params);
        // Window changes are skipped if the picker yields no dialog or window.
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams attributesParams = dialogWindow.getAttributes();
                attributesParams.dimAmount = 0.3f;
                attributesParams.width = -1;
                attributesParams.height = -2;
                attributesParams.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(attributesParams);
            }
        }
        binding.tvProductDate.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                pvTime.show();
            }
        });

        binding.tvNoticeSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Validation order: a date must be chosen, the start lot must be exactly 4
                // characters and the end lot exactly 3; the first failure shows a toast and keeps
                // the dialog open.
                String productDate = binding.tvProductDate.getText().toString();
                if (TextUtils.isEmpty(productDate)) {
                    ToastUtil.TextToast(context, "请选择生产日期！");
                    return;
                }
                String startLot = binding.etStartLot.getText().toString();
                String endLot = binding.etEndLot.getText().toString();
                if (TextUtils.isEmpty(startLot)) {
                    ToastUtil.TextToast(context, "请输入前四位批次号！");
                    return;
                }
                if (startLot.length() != 4) {
                    ToastUtil.TextToast(context, "请输入前四位批次号！");
                    return;
                }
                if (endLot.length() != 3) {
                    ToastUtil.TextToast(context, "请输入后三位批次号！");
                    return;
                }
                if (TextUtils.isEmpty(endLot)) {
                    ToastUtil.TextToast(context, "请输入后三位批次号！");
                    return;
                }
                // Joins the two parts with a hyphen, e.g. start "2301" and end "045" give
                // "2301-045".
                String lotNumber = startLot + "-" + endLot;
                // Reports to the listener before dismissing.
                clickListener.updateInfo(productDate, lotNumber);
                dialog.dismiss();
            }
        });

        binding.tvNoticeCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        // Outside touches are disabled after showing; the back key still closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    public Dialog showCgtRecommendDialog(Context context, List<CgtProduct> data, OnNoDoubleClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_remind, null);
        // Bound without a null check, so the pop_remind layout must produce a binding.
        PopRemindBinding binding = DataBindingUtil.bind(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvPop.setLayoutManager(linearLayoutManager);
        // Each recommended product becomes one row of the vertical list through RemindAdapter.
        RemindAdapter adapter = new RemindAdapter(context, data);
        binding.rvPop.setAdapter(adapter);
        binding.btnBack.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Back only dismisses; confirm dismisses first and then notifies the listener with the
        // confirm button as the view.
        binding.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(binding.btnConfirm);
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * 首页Banner
     */
    public Dialog showCgtMainBanner(Context context, List<Banner> mDatas, OnPositionClick click) {
        // Shows banners in a pager with a numbered circle indicator kept in step with it; confirm
        // reports the banner position currently shown.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cgt_main_banner, null);
        DialogCgtMainBannerBinding binding = DataBindingUtil.bind(view);

        // The banner's own indicator is hidden because magicIndicator below replaces it.
        binding.banners.hideIndicatorLayout();
        // Clicks on the banner images are ignored; a choice is reported only through the confirm
        // button.
        UrlImgRadiusAdapter adapter = new UrlImgRadiusAdapter(context, (position, data) -> {
        });
        binding.banners.setAdapter(adapter, mDatas);

        // Forwards every page event to magicIndicator so the numbers follow swipes, and updates
        // the title from mDatas, so position must be a valid index into mDatas.
        binding.banners.setOnPageListener(new LMBanners.OnPageListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                binding.tvViewTitle.setText(mDatas.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One numbered title view per banner.
                return mDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.indicator_circle_txt);

                TextView titleText = commonPagerTitleView.findViewById(R.id.title_text);
                // Labels are 1-based, e.g. index 2 shows "3".
                titleText.setText(String.format("%d", index + 1));

                // Tapping a number moves the banner to that page, and the page listener above then
                // updates the indicator and the title.
                commonPagerTitleView.setOnClickListener(v -> binding.banners.setCurrentItem(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // The selected number gets the primary circle background and every other
                    // number the grey one.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setBackground(context.getResources().getDrawable(R.drawable.shape_indicator_primary));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setBackground(context.getResources().getDrawable(R.drawable.shape_indicator_grey));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no sliding indicator is drawn; the title backgrounds alone
                // mark the selection.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        binding.btnBack.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Dismisses first, then passes the banner's real current position to the caller.
            click.click(binding.banners.getCurrentRealPosition());
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        // A full-width window with zero decor padding lets the banner span the whole screen width.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = MATCH_PARENT;
        params.height = WRAP_CONTENT;
        window.setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    public Dialog showEditNumberInputDialog(Context context, String title, String content, String hint, InputTextInfo inputTextInfo, OnStringDialogClick click) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_new, null);
        EditText et_num = view.findViewById(R.id.et_num);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // The input type is applied only when inputTextInfo holds something other than -1;
        // inputTextInfo itself must not be null.
        if (inputTextInfo.getInputType() != -1) {
            et_num.setInputType(inputTextInfo.getInputType());
        }
        // Prefilled text puts the cursor at its end, e.g. "12" gives selection index 2.
        if (!TextUtils.isEmpty(content)) {
            et_num.setText(content);
            et_num.setSelection(content.length());
        }
        // Falls back to a generic hint when none is given.
        if (!TextUtils.isEmpty(hint)) {
            et_num.setHint(hint);
        } else {
            et_num.setHint("请输入");
        }
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Empty input shows a toast and keeps the dialog open; otherwise the text goes to click
        // and the dialog stays open for the caller to dismiss.
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            String num = et_num.getText().toString();
            if (TextUtils.isEmpty(num)) {
                ToastUtil.TextToast(context, "输入内容为空！");
                return;
            }
            click.string(num);
        });
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Single-line text prompt without a title or input type. It prefixes the hint with a fixed
     * word, so "remark" becomes that word followed by "remark", and it dismisses itself after a
     * non-empty submit.
     */
    public Dialog showEditInputDialog(Context context, String hint, String content, OnStringDialogClick click) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_new_big, null);
        EditText et_num = view.findViewById(R.id.et_num);
        if (!TextUtils.isEmpty(content)) {
            et_num.setText(content);
            et_num.setSelection(content.length());
        }
        et_num.setHint("请输入" + hint);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Empty input shows a toast and keeps the dialog open; non-empty text goes to click before
        // the dialog closes.
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            String num = et_num.getText().toString();
            if (TextUtils.isEmpty(num)) {
                ToastUtil.TextToast(context, "输入内容为空！");
                return;
            }
            click.string(num);
            dialog.dismiss();
        });
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    //七牛云专用
    public Dialog showQNPlayerPasswordDialog(Context context, Consumer<String> cb) {
        // Password prompt: cancel dismisses, confirm passes the field's content to cb but leaves
        // the dialog open, so the caller closes it after checking the value.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qn_player, null);
        DialogQnPlayerBinding binding = DataBindingUtil.bind(view);

        PrefUtils.with(preferences -> {
        });

        binding.btnCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A null cb makes confirm do nothing.
                if (cb != null) {
                    cb.accept(binding.etPassword.getInputContent());
                }
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }


    //七牛云视频用
    public Dialog showQNPlayerStreamDialog(Context context, String title, String content, OnNoDoubleClickListener clickListener) {
        // Two-button notice whose confirm calls clickListener and then dismisses; clickListener
        // must be non-null.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qn_player_stream, null);
        DialogQnPlayerStreamBinding binding = DataBindingUtil.bind(view);

        PrefUtils.with(preferences -> {
        });

        binding.btnCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onNoDoubleClick(v);
                dialog.dismiss();
            }
        });
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    //七牛云视频用
    public Dialog showQNPlayerChooseDialog(Context context, String title, String hint, OnStringDialogClick click) {
        // Single-input prompt with only a confirm button; an empty entry shows a toast, and a
        // non-empty entry goes to click before the dialog closes. The back key can still close it.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qn_player_choose, null);
        DialogQnPlayerChooseBinding binding = DataBindingUtil.bind(view);

        binding.tvTitle.setText(title);
        binding.etContent.setHint(hint);

        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String num = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.TextToast(context, "输入内容为空！");
                    return;
                }
                click.string(num);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }


    //七牛云视频输入房间号用
    public Dialog showQNStreamInputMessDialog(Context context, Consumer<Object> cb) {
        // Room prompt: neither button dismisses, so the caller closes the returned Dialog after
        // handling cb.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qn_stream, null);
        DialogQnStreamBinding binding = DataBindingUtil.bind(view);

        // Prefills the room number saved under "room_stream", or empty text if none is saved, and
        // puts the cursor at its end.
        PrefUtils.with(preferences -> {
            binding.etRoomNumber.setText(preferences.getString("room_stream", ""));
            binding.etRoomNumber.setSelection(binding.etRoomNumber.getText().length());
        });

        binding.btnCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancel sends an empty String to cb, whereas confirm sends a Pair, so the caller
                // tells the two apart by the type of the value it receives.
                if (cb != null)
                    cb.accept("");
            }
        });
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String number = binding.etRoomNumber.getText().toString();
                String passport = binding.etRoomPassword.getText().toString();
                // A room number is required; the password may be empty and is passed on as typed.
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.TextToast(context, "房间号不能为空");
                    return;
                }
                if (cb != null)
                    cb.accept(new Pair<>(number, passport));
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }


    /**
     * 指纹通知提示
     *
     * @param context
     * @return
     */
    public Dialog showFingerNoticeDialog(Context context, OnNoDoubleClickListener onSureClick) {
        // Neither button dismisses; both forward to onSureClick, which is expected to close the
        // dialog.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_finger_notice, null);
        DialogFingerNoticeBinding binding = DataBindingUtil.bind(view);
        binding.btnCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancel stores "-1" through AppManager.putFingerSwitch before forwarding, so the
                // listener already sees the stored value.
                AppManager.putFingerSwitch("-1");
                if (onSureClick != null)
                    onSureClick.onClick(v);
            }
        });
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onSureClick != null)
                    onSureClick.onClick(v);
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 终端注册成功提示
     *
     * @param context
     * @return
     */
    public Dialog showTerminalSuccessDialog(Context context, String title, String subTitle, OnNoDoubleClickListener onSureClick) {
        // Back and outside touches cannot close it. Confirm dismisses and forwards only when
        // onSureClick is non-null; otherwise the caller must dismiss the returned Dialog.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_terminal_register_success, null);
        DialogTerminalRegisterSuccessBinding binding = DataBindingUtil.bind(view);
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onSureClick != null) {
                    dialog.dismiss();
                    onSureClick.onClick(v);
                }

            }
        });
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Closable only through its confirm button, since back and outside touches are disabled; the
     * Dialog is not returned to the caller.
     */
    public void showTerminalTypeTipsDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_terminal_type_tips, null);
        DialogTerminalTypeTipsBinding bind = DataBindingUtil.bind(view);
        bind.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * isScan is true when the save came from the scan button and false when it came from the save
     * button.
     */
    public interface UnknownProductStockInListener {
        void onSave(StockProductInfo info, boolean isScan);
    }

    /**
     * 扫码入库未入库商品设置dialog
     *
     * @param context
     * @param info
     * @param listener
     * @return
     */
    public Dialog showUnknownProductDialog(View contaner, BaseActivity context, ProductInfo info, UnknownProductStockInListener listener) {
        // Gathers the user's entries into a new StockProductInfo seeded with the scanned barcode;
        // listener.onSave receives it only after every field passes validation.
        StockProductInfo stockProductInfo = new StockProductInfo();
        stockProductInfo.setBarCode(info.getBarCode());
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_stock_in, null);
        DialogScanStockInBinding binding = DataBindingUtil.bind(view);
        // Values picked in the classification popup, replaced on every pick.
        List<Object> selectVaules = new ArrayList<>();
        OnNoDoubleClickListener onNoDoubleClickListener = new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A single listener serves four views and dispatches on the clicked view's id.
                switch (v.getId()) {
                    case R.id.ivDelete:
                        dialog.dismiss();
                        break;
                    case R.id.tvClassify:
                        // Opens the classification popup. A pick joins the level names with "—",
                        // e.g. ["Drinks","Spirits"] shows "Drinks—Spirits", then shows this dialog
                        // again, which the first picker load had hidden.
                        showGoodsType(dialog, context, contaner, (pickerController, result) -> {
                            selectVaules.clear();
                            selectVaules.addAll(result.getSelectVaules());
                            List<?> names = result.getSplitNameArray("");
                            String name = Stream.of(names).map(o -> String.valueOf(o)).collect(Collectors.joining("—"));
                            binding.tvClassify.setText(name);
                            // The tag takes the id at the same index as the last name; the save
                            // check below treats a null tag as no classification chosen.
                            binding.tvClassify.setTag(result.getSplitIdArray("").get(names.size() - 1));
                            dialog.show();
                        });
                        break;
                    // Save and scan share the same validation and differ only in the isScan flag
                    // passed to onSave.
                    case R.id.tvSave:
                    case R.id.tvScan:
                        String productName = binding.etName.getText().toString();
                        String stockIn = binding.etStockNumber.getText().toString();
                        String price = binding.tvRtlPrice.getText().toString();
                        String stockCst = binding.tvCstPrice.getText().toString();
                        Object classifyId = binding.tvClassify.getTag();
                        // Checks stop at the first failure with a toast: name present and not
                        // still holding the placeholder text, quantity present and not "0", retail
                        // price above 0, cost above 0, retail not below cost, classification
                        // chosen.
                        if (TextUtils.isEmpty(productName)) {
                            context.getToastInfo("请输入商品名");
                            return;
                        }
                        if (productName.contains("未知商品")) {
                            context.getToastInfo("请修改商品名");
                            return;
                        }
                        stockProductInfo.setProdName(productName);
                        if (TextUtils.isEmpty(stockIn) || stockIn.equals("0")) {
                            context.getToastInfo("请输入入库量");
                            return;
                        }
                        stockProductInfo.setProdNumber(Float.parseFloat(stockIn));
                        if (TextUtils.isEmpty(price) || (Double.parseDouble(price) <= 0)) {
                            context.getToastInfo("售价不能为空或小于0");
                            return;
                        }
                        stockProductInfo.setRtlPrice(price);

                        if (TextUtils.isEmpty(stockCst) || (Double.parseDouble(stockCst) <= 0)) {
                            context.getToastInfo("进价不能为空或小于0");
                            return;
                        }
                        // e.g. retail 10 with cost 12 is rejected, while retail 12 with cost 10
                        // passes.
                        if (Double.parseDouble(price) < Double.parseDouble(stockCst)) {
                            context.getToastInfo("进价不能大于售价");
                            return;
                        }
                        stockProductInfo.setCstPrice(stockCst);
                        stockProductInfo.setRtlPrice(price);
                        if (classifyId == null) {
                            context.getToastInfo("请选择商品分类");
                            return;
                        }
                        stockProductInfo.setDetailTypeId(classifyId.toString());
                        // Sales type is fixed to 1 for products created through this dialog.
                        stockProductInfo.setProdSalesType(1);
                        listener.onSave(stockProductInfo, v.getId() == R.id.tvScan);
                        break;
                }
            }
        };
        binding.tvBarcode.setText(info.getBarCode());
        // Both watchers recompute the total cost as quantity × cost whenever either field changes
        // and both are non-empty, e.g. 3 and 2.5 give 7.5; clearing either field leaves the last
        // total shown.
        binding.etStockNumber.addTextChangedListener(new PriceTextWatcher(binding.etStockNumber) {
            @Override
            public void afterTextChanged(Editable s) {
                String stockNumber = binding.etStockNumber.getText().toString();
                String stockCst = binding.tvCstPrice.getText().toString();
                if (!TextUtils.isEmpty(stockNumber) && !TextUtils.isEmpty(stockCst)) {
                    Double stockTotal = BigDecimalUtils.mul(stockNumber, stockCst);
                    binding.tvCstTotalPrice.setText(stockTotal + "");
                }
            }
        });
        binding.tvCstPrice.addTextChangedListener(new PriceTextWatcher(binding.tvCstPrice) {
            @Override
            public void afterTextChanged(Editable s) {
                String stockNumber = binding.etStockNumber.getText().toString();
                String stockCst = binding.tvCstPrice.getText().toString();
                if (!TextUtils.isEmpty(stockNumber) && !TextUtils.isEmpty(stockCst)) {
                    Double stockTotal = BigDecimalUtils.mul(stockNumber, stockCst);
                    binding.tvCstTotalPrice.setText(stockTotal + "");
                }
            }
        });


        binding.ivDelete.setOnClickListener(onNoDoubleClickListener);
        binding.tvClassify.setOnClickListener(onNoDoubleClickListener);
        binding.tvSave.setOnClickListener(onNoDoubleClickListener);
        binding.tvScan.setOnClickListener(onNoDoubleClickListener);

        // Not cancelable: the delete icon closes it, and after a save the caller closes it through
        // the returned Dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 90% of the screen, computed through BigDecimalUtils and truncated by intValue,
        // e.g. a 1080 px screen gives 972 px.
        lp.width = BigDecimalUtils.mul(ScreenUtils.getScreenWidth(context), 0.9).intValue();
        lp.height = WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        // Shown directly, without the finishing-Activity check the other methods use.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Dialog选择商品类型
     *
     * @param dialog
     * @param context
     * @param onPickedListener
     */
    public void showGoodsType(Dialog dialog, BaseActivity context, View view, ILinked.OnPickedListener onPickedListener) {
        // Each call builds a fresh list of picker columns, replacing the list any earlier popup
        // was using.
        classifyView = new ArrayList<>();
        GoodsClassifyLinkedPopupWindow pickerPopWindow = new GoodsClassifyLinkedPopupWindow(context);
        pickerPopWindow.setDivider(true);
        // A pick in column p loads that item's children into column p + 1; a pick in the last
        // column asks for level 4, which getGoodsClassify ignores.
        pickerPopWindow.setOnPickerViewItemClickedListener((view1, position, data) -> {
            ELog.e(position + "  data=" + data);
            getGoodsClassify(dialog, pickerPopWindow, view, context, position + 1, data.getId());
        });
        // Four columns, one for each classification level 0 to 3, all styled alike and starting
        // empty.
        for (int i = 0; i < 4; i++) {
            PickerView pickerView = (new PickerView(context))
                    .setStateBackground(R.drawable.bg_item_pop)
                    .setTxtAlignment(View.TEXT_ALIGNMENT_CENTER)
                    .setTextSize(14)
                    .setStateBackground(Color.parseColor("#FFF5F5F5"), Color.parseColor("#ffffff"))
                    .setTextColor(Color.parseColor("#E0000000"), Color.parseColor("#73000000"))
                    .setData(new ArrayList<>());
            classifyView.add(pickerView);
            pickerPopWindow.addPickerView(pickerView);
        }
        pickerPopWindow.setOnPickedListener(onPickedListener);
        pickerPopWindow.setAnimationStyle(R.style.take_photo_anim);
        // Loads the top level with no parent id; the popup appears only when this first load
        // succeeds.
        getGoodsClassify(dialog, pickerPopWindow, view, context, 0, "");
        // Closing the popup shows the host dialog again, which the first successful load had
        // hidden.
        pickerPopWindow.setOnDismissListener(dialog::show);
    }


    /**
     * 获取商品类型
     *
     * @param pickerPopWindow
     * @param activity
     */
    private void getGoodsClassify(Dialog dialog, GoodsClassifyLinkedPopupWindow pickerPopWindow, View view, BaseActivity activity, int level, String id) {
        // Levels run from 0 to 3; a higher level has no column to fill, so no request is made.
        if (level >= 4) {
            return;
        }
        // Without an id the query has no equality filter and returns the top level; with one, the
        // result is filtered on that parent id.
        QueryParams parms = new QueryParams<>();
        if (!TextUtils.isEmpty(id)) {
            parms.setEqual(id);
        }
        ((CommonService.Api) CommonService.instance().api())
                .getGoodsClassifyList(JSONObject.toJSONString(parms))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(goodsClassifyInfoList -> {
                    activity.hideLoadingDialog();
                    classifyView.get(level).setData(goodsClassifyInfoList);
                    // Clears every deeper column so children from an earlier pick do not linger,
                    // e.g. loading level 1 empties columns 3 and then 2.
                    for (int i = 3; i > level; i--) {
                        classifyView.get(i).setData(new ArrayList<>());
                    }
                    // Only the first load opens the popup; deeper loads update the already visible
                    // columns in place.
                    if (level == 0) {
                        pickerPopWindow.showAtBottom(view);
                    }
                    // Hides the host dialog so the popup is not covered by it; the popup's dismiss
                    // listener shows it again.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }, e -> {
                    activity.hideLoadingDialog();
                    // On failure only the requested column is reset, and the parsed error message
                    // is shown.
                    classifyView.get(level).reset();
                    activity.getToastInfo(AppErrorParseUtil.getAppThrowableMsg(e));
                });
    }


    /**
     * 空瓶回收确认弹框
     * @param context
     * @param bottleRecycleEntity
     * @return
     */
    public Dialog showBottleRecycleConfirmDialog(Context context, BottleRecycleEntity bottleRecycleEntity, OnConfirmDialogClickListener onConfirmDialogClickListener) {
        // Returned without being shown; the caller must call show() on it.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottle_recycleling_confirm, null);
        DialogBottleRecyclelingConfirmBinding bottleRecyclelingConfirmBinding = DataBindingUtil.bind(view);
        bottleRecyclelingConfirmBinding.setInfo(bottleRecycleEntity);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onConfirmDialogClickListener.onCancel(v);
            }
        });
        // Owner bottles and entities with recycle flag "1" get a confirm button wired to onCancel;
        // all others get next-step wired to onNextStep. An exception here, for example from a null
        // attach, is printed and leaves next-step without a listener.
        try {
            if ("1".equals(bottleRecycleEntity.getRecycleFlag())
                    ||isOwnerBottle(bottleRecycleEntity)
            ) {
                bottleRecyclelingConfirmBinding.tvNextStep.setText("确定");
                bottleRecyclelingConfirmBinding.tvNextStep.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        onConfirmDialogClickListener.onCancel(v);
                    }
                });
            } else {
                view.findViewById(R.id.tv_next_step).setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        onConfirmDialogClickListener.onNextStep(v);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    private boolean isOwnerBottle(BottleRecycleEntity bottleRecycleEntity) {
        // True when the waiter mobile on the entity is non-empty and equals the signed-in user's
        // mobile.
        return !TextUtils.isEmpty(bottleRecycleEntity.getAttach().getWaiter_mobile())&&bottleRecycleEntity.getAttach().getWaiter_mobile().equals(AppManager.getUserInfo().getMobile());
    }

    /**
     * Returned without being shown. Each radio group reports its choice through the callback as
     * soon as it changes.
     */
    public Dialog showPerfectRecoveryDialog(Context context, BottleRecycleEntity info, PerfectRecoveryCallBack perfectRecoveryCallBack) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_perfect_recovery, null);
        //是否有瓶盖
        RadioGroup isBottleCap = view.findViewById(R.id.rg_isBottleCap);
        RadioButton rb_isBottleCapYes = view.findViewById(R.id.rb_isBottleCapYes);
        RadioButton rb_isBottleCapNo = view.findViewById(R.id.rb_isBottleCapNo);
        // A non-null value of "1" preselects Yes, any other non-null value No, and null leaves
        // both unchecked. These preselections happen before the listener is attached, so they fire
        // no callbacks.
        if (info.getMtBottle()!=null||!TextUtils.isEmpty(info.getMtBottle())){
            if (info.getMtBottle().equals("1")){
                rb_isBottleCapYes.setChecked(true);
            }else {
                rb_isBottleCapNo.setChecked(true);
            }
        }
        isBottleCap.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_isBottleCapYes:
                        perfectRecoveryCallBack.isBottleCapCallBack(true);
                        break;
                    case R.id.rb_isBottleCapNo:
                        perfectRecoveryCallBack.isBottleCapCallBack(false);
                        break;
                }
            }
        });
        //外瓶体
        RadioGroup rg_bottleBody = view.findViewById(R.id.rg_bottleBody);
        RadioButton rb_bodyYes = view.findViewById(R.id.rb_bodyYes);
        RadioButton rb_bodyNo = view.findViewById(R.id.rb_bodyNo);
        // Same preselection rule for the bottle body: "1" gives Yes, any other non-null value No.
        if (info.getMtBody()!=null||!TextUtils.isEmpty(info.getMtBody())){
            if (info.getMtBody().equals("1")){
                rb_bodyYes.setChecked(true);
            }else {
                rb_bodyNo.setChecked(true);
            }
        }
        rg_bottleBody.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_bodyYes:
                        perfectRecoveryCallBack.isBodyCallBack(true);
                        break;
                    case R.id.rb_bodyNo:
                        perfectRecoveryCallBack.isBodyCallBack(false);
                        break;
                }
            }
        });
        //包装盒
        RadioGroup rg_packingBox = view.findViewById(R.id.rg_packingBox);
        RadioButton rb_boxYes = view.findViewById(R.id.rb_boxYes);
        RadioButton rb_boxNo = view.findViewById(R.id.rb_boxNo);
        // Same preselection rule for the packing box.
        if (info.getMtPackage()!=null||!TextUtils.isEmpty(info.getMtPackage())){
            if (info.getMtPackage().equals("1")){
                rb_boxYes.setChecked(true);
            }else {
                rb_boxNo.setChecked(true);
            }
        }
        rg_packingBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_boxYes:
                        perfectRecoveryCallBack.isBoxCallBack(true);
                        break;
                    case R.id.rb_boxNo:
                        perfectRecoveryCallBack.isBoxCallBack(false);
                        break;
                }
            }
        });
        // Last step and confirm only forward to the callback; neither dismisses, so the callback
        // decides what closes the dialog.
        view.findViewById(R.id.tv_last_step).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                perfectRecoveryCallBack.onLastStepCallBack(v);
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                perfectRecoveryCallBack.onConfirmCallBack(info, v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    public void showProductinfoDialog(Context context, List<LabelInfo> info, OnItemClickListener listener) {
        // Null or empty label lists show nothing.
        if (info == null || info.size() == 0) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_list, null);
        RecyclerView rv_goods = (RecyclerView) view.findViewById(R.id.rv_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(context));
        ProductListAdapter adapter = new ProductListAdapter(context, info);
        // An item click forwards the view and position to listener and then dismisses.
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                listener.onItemClick(v, position);
                dialog.dismiss();
            }
        });
        rv_goods.setAdapter(adapter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Receives a text value, empty in every call below, and the dialog itself so the listener can
     * dismiss it.
     */
    public interface OnPosiBtnOnclick {
        void onClick(String text, DialogInterface dialog);
    }

    public void setOnPosiBtnOnclick(OnPosiBtnOnclick clickListener) {
        onPosiBtnOnclick = clickListener;
    }

    /**
     * 登录前用户协议dialog
     *
     * @param context
     * @param clickListener
     */
    public void showLoginStatementDialog(Context context, OnPosiBtnOnclick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_login_statement, null);
        TextView tv = view.findViewById(R.id.textView);
        // Set before setText: with a movement method present, TextView stores the text as a
        // Spannable, which the instanceof check below depends on. It also routes link taps to
        // onLinkClick.
        tv.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(String url) {
                // privacyPolicy is tested first, so a URL containing both markers opens the
                // privacy page; a URL with neither marker is ignored.
                if (url.contains("privacyPolicy")) {
                    IntentUtils.gotoH5Activity(context, url, context.getString(R.string.title_privacy_statement_page));
                } else if (url.contains("protocol")) {
                    IntentUtils.gotoH5Activity(context, url, context.getString(R.string.title_user_agreement_page));
                }
            }
        });
        tv.setText(Html.fromHtml(context.getString(R.string.login_statement)));
        CharSequence text = tv.getText();
        // Rebuilds the text with each URLSpan replaced by a NoUnderlineUrlSpan over the same
        // range; clearSpans also drops any other styling spans the HTML produced.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (URLSpan url : urls) {
                NoUnderlineUrlSpan myURLSpan = new NoUnderlineUrlSpan(url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv.setText(style);
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Agree does not dismiss; the listener receives the dialog and closes it itself.
                if (clickListener != null) {
                    clickListener.onClick("", dialog);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * QC订货修改商品数量
     *
     * @param context
     */
    public Dialog showCgtOrderDialog(Context context, QCCgtProduct cgtProduct, boolean isBaseOnQuality, OnPosiBtnOnclick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qc_order, null);
        QCNumEditText et_num = view.findViewById(R.id.num_edit_text);
        TextView textView = view.findViewById(R.id.textView);
        // Starting value: order mode uses orderNum, while demand mode prefers reqQty and falls
        // back to orderNum; a null orderNum starts at 0.
        if (isBaseOnQuality) {
            et_num.setNumber(cgtProduct.getOrderNum() == null ? 0 : cgtProduct.getOrderNum());
        } else {
            if (cgtProduct.getReqQty() == null) {
                et_num.setNumber(cgtProduct.getOrderNum() == null ? 0 : cgtProduct.getOrderNum());
            } else {
                et_num.setNumber(cgtProduct.getReqQty());
            }
        }
        String title = isBaseOnQuality ? "请输入订购量" : "请输入需求量";
        textView.setText(title);
        // Stepper values above limitQty are refused only in order mode, which keeps the old value
        // and shows a toast; with no limit, or in demand mode, any value is accepted.
        et_num.setNumOnNumClickListener((oldNum, newNum) -> {
            Integer limitQty = cgtProduct.getLimitQty();
            if (limitQty == null) {
                et_num.setNumber(newNum);
                return;
            }
            if (isBaseOnQuality){
                if (newNum.intValue() > limitQty.intValue()) {
                    ToastUtil.TextToast(context, "已达到最大可订量");
                    et_num.setNumber(oldNum);
                } else {
                    et_num.setNumber(newNum);
                }
            }else {
                et_num.setNumber(newNum);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    // With a limit, quantity becomes min(limit, entry), and reqQty is that
                    // quantity in order mode but the raw entry in demand mode. e.g. limit 5, entry
                    // 8: order mode gives 5 and 5, demand mode gives 5 and 8. Without a limit both
                    // take the entry.
                    Integer limitQty = cgtProduct.getLimitQty();
                    if (limitQty != null) {
                        if (isBaseOnQuality && et_num.getNum() > limitQty.intValue()) {
                            ToastUtil.TextToast(context, "已达到最大可订量");
                            et_num.setNumber(limitQty);
                        }
                        cgtProduct.setQuantity(Math.min(limitQty, et_num.getNum()));
                        cgtProduct.setReqQty(isBaseOnQuality ? cgtProduct.getQuantity() : et_num.getNum());
                    } else {
                        cgtProduct.setQuantity(et_num.getNum());
                        cgtProduct.setReqQty(et_num.getNum());
                    }
                    // Does not dismiss; the listener receives the dialog and closes it.
                    clickListener.onClick("", dialog);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        // Asks for the soft keyboard to be shown whenever the dialog window takes focus, so the
        // number can be typed straight away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    /**
     * QC补货修改商品数量
     * @param context
     * @param cgtProduct
     * @param clickListener
     * @return
     */
    public Dialog showCgtReplenishedDialog(Context context, QCCgtProduct cgtProduct, OnPosiBtnOnclick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qc_order, null);
        QCNumEditText et_num = view.findViewById(R.id.num_edit_text);
        TextView textView = view.findViewById(R.id.textView);
        // Starts from orderNum, or 0 when that is null; there is no demand mode here.
        et_num.setNumber(cgtProduct.getOrderNum() == null ? 0 : cgtProduct.getOrderNum());
        String title = "请输入订购量" ;
        textView.setText(title);
        et_num.setNumOnNumClickListener((oldNum, newNum) -> {
            Integer limitQty = cgtProduct.getLimitQty();
            if (limitQty == null) {
                et_num.setNumber(newNum);
                return;
            }
                // Any stepper value above limitQty is refused with a toast and the old value kept.
                if (newNum.intValue() > limitQty.intValue()) {
                    ToastUtil.TextToast(context, "已达到最大可订量");
                    et_num.setNumber(oldNum);
                } else {
                    et_num.setNumber(newNum);
                }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    // With a limit, both quantity and reqQty become min(limit, entry), e.g. limit
                    // 5 and entry 8 store 5 and 5; without a limit both take the entry. The dialog
                    // stays open for the listener to close.
                    Integer limitQty = cgtProduct.getLimitQty();
                    if (limitQty != null) {
                        if (et_num.getNum() > limitQty.intValue()) {
                            ToastUtil.TextToast(context, "已达到最大可订量");
                            et_num.setNumber(limitQty);
                        }
                        cgtProduct.setQuantity(Math.min(limitQty, et_num.getNum()));
                        cgtProduct.setReqQty(  cgtProduct.getQuantity());
                    } else {
                        cgtProduct.setQuantity(et_num.getNum());
                        cgtProduct.setReqQty(et_num.getNum());
                    }
                    clickListener.onClick("", dialog);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }
    /**
     * 显示列表
     * @param context
     * @param title
     * @param data
     * @param pos
     * @param positionClick
     * @return
     */
    public Dialog showStringListDialog(Context context, String title, List<String> data, int pos, OnPositionClick positionClick) {
        // Null or empty data returns a plain, unshown Dialog, so callers always get a non-null
        // object.
        if(data==null || data.size()==0){
            return new Dialog(context);
        }
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_string_list, null);
        TextView tv_title = view.findViewById(R.id.tv_title);

        // Tapping the rl_dialog area dismisses the list.
        view.findViewById(R.id.rl_dialog).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        tv_title.setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.rv_strings);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        StringCheckAdapter adapter = new StringCheckAdapter(context, data);
        // Item clicks go straight to positionClick and do not dismiss the dialog; pos marks the
        // row shown as checked.
        adapter.setOnItemClick(positionClick);
        adapter.setCheckPos(pos);
        recyclerView.setAdapter(adapter);
        dialog.setCanceledOnTouchOutside(true); //外部点击取消
        dialog.setCancelable(true);     //可以用“返回键”取消
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = MATCH_PARENT;
        // Lists longer than six rows get a fixed height of 1000 px and shorter ones wrap their
        // content, e.g. 7 items give 1000 and 6 items wrap.
        params.height = data.size() > 6 ? 1000 : WRAP_CONTENT;
        window.setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * Static, so it needs no instance. Builds a single-choice AlertDialog from data mapped through
     * mapFunc and uses the target view's current text to preselect an item.
     */
    public static <T> void bindSingleCheckDialogForTextView(TextView targetView, String title, List<T> data, Function<T, String> mapFunc, Consumer<T> cb) {
        List<String> mapData = Stream.of(data).map(mapFunc).toList();
        String[] datas = mapData.toArray(new String[0]);
        // indexOf returns the first matching label, or -1 when the current text matches none,
        // which leaves no item checked.
        int sel = mapData.indexOf(targetView.getText().toString());

        new AlertDialog.Builder(targetView.getContext()).setTitle(title)
                .setSingleChoiceItems(datas, sel,
                        (dialogInterface, i) -> {
                            // A pick dismisses, writes the item's label into targetView and passes
                            // the original item to cb when one was given.
                            dialogInterface.dismiss();
                            targetView.setText(mapFunc.apply(data.get(i)));
                            if (cb != null) {
                                cb.accept(data.get(i));
                            }
                        })
                .show();
    }

    public Dialog showPreTaxDialog(Context context, String title, String content) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pre_tax, null);
        DialogPreTaxBinding binding = DataBindingUtil.bind(view);
        // Single-button notice whose button only dismisses; outside touches are disabled after
        // showing, while the back key still closes it.
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * The four fields below belong to the upgrade dialog currently open; downloadApk reads them
     * and the dismiss listener clears them.
     */
    private LayoutUpgradeDialogBinding upgradeBinding;

    private Dialog upgradeDialog;

    private Context mContext;

    /**
     * Set once a download starts so further taps on the upgrade button do nothing; onFail resets
     * it so the user can retry.
     */
    private boolean isClick;

    /**
     * With hasApk the button installs the saved package if the file exists; otherwise it starts a
     * download and shows progress on the button itself.
     */
    public Dialog showUpgradeDialog(Context context, UpgradeInfo upgrade, boolean hasApk) {
        mContext = context;
        isClick = false;
        upgradeDialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_dialog, null);
        upgradeBinding = DataBindingUtil.bind(view);
        // updateFlag "1" hides cancel, and since the dialog is not cancelable the upgrade button
        // is then the only control left.
        if ("1".equals(upgrade.getUpdateFlag())) {
            upgradeBinding.tvCancel.setVisibility(View.GONE);
        } else {
            upgradeBinding.tvCancel.setVisibility(View.VISIBLE);
        }
        upgradeBinding.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancel starts a download through ApkDownloadHelper when hasApk is false, then
                // dismisses.
                if (!hasApk) {
                    ApkDownloadHelper.getInstance().startDownload(upgrade);
                }
                upgradeDialog.dismiss();
            }
        });
        upgradeBinding.tvVersionName.setText("最新版本：" + upgrade.getVersionName());
        upgradeBinding.tvDescribe.setText(upgrade.getDescribe());
        if(hasApk){
            upgradeBinding.btnUpgrade.setText("立即安装");
        }else{
            upgradeBinding.btnUpgrade.setText("立即更新");
        }

        upgradeBinding.btnUpgrade.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Ignored while a download is running.
                if (isClick) {
                    return;
                }
                String path = DownloadManager.getApkSavePath(context);
                File file = new File(path, "qcj.apk");
                // A saved qcj.apk is installed only when hasApk is also true; with hasApk false
                // the download starts regardless of the file.
                if (file.exists()&&hasApk) {
                    upgradeDialog.dismiss();
                    DownloadManager.installApk(context, file);
                } else {
                    isClick = true;
                    downloadApk(upgrade.getDownloadUrl(), path, upgrade.getAppVersion());
                }
            }
        });
        upgradeDialog.setContentView(view);
        upgradeDialog.getWindow().setGravity(Gravity.CENTER);
        // Shown without the finishing-Activity check most dialogs here use.
        upgradeDialog.show();
        upgradeDialog.setCanceledOnTouchOutside(false);
        upgradeDialog.setCancelable(false);
        // The identity check stops a late dismissal of an older upgrade dialog from clearing the
        // fields of a newer one.
        upgradeDialog.setOnDismissListener(d -> {
            if (upgradeDialog == d) {
                upgradeDialog = null;
                upgradeBinding = null;
                mContext = null;
            }
        });
        SystemUIUtils.setStickFullScreen(upgradeDialog.getWindow().getDecorView());
        return upgradeDialog;
    }

    /**
     * Copies the shared fields into locals first so the callbacks keep working after a dismissal
     * nulls them. mContext must be an Activity for the cast and for runOnUiThread.
     */
    private void downloadApk(String url, String path, String versionCode) {
        // Clears the stored progress record before a new download starts.
        AppManager.putDownProgress("");
        Activity activity = (Activity) mContext;
        Dialog dialog = upgradeDialog;
        LayoutUpgradeDialogBinding binding = upgradeBinding;
        DownloadManager.download(url, path, "qcj.apk", new DownloadManager.OnDownloadListener() {
            @Override
            public void onSuccess(File file) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Records completion as the version followed by "-100", e.g. version "25"
                        // gives "25-100", then dismisses and starts the install.
                        AppManager.putDownProgress(versionCode + "-100");
                        dialog.dismiss();
                        DownloadManager.installApk(activity, file);
                        ApkDownloadHelper.getInstance().noticeDownloadSuccess(url);
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Below 100 the button shows the percentage, e.g. 42 gives "42%"; at 100
                        // it shows a done label.
                        if (progress < 100) {
                            isClick = true;
                            binding.btnUpgrade.setText(progress + "%");
                        } else {
                            binding.btnUpgrade.setText("下载完成");
                        }
                    }
                });
            }

            @Override
            public void onFail() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears isClick so the next tap starts a fresh download.
                        isClick = false;
                        binding.btnUpgrade.setText("立即更新");
                        ToastUtil.TextToast(activity, "下载失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * Static; encodes a JSON object with scanType 99 and the shop id into a QR bitmap and shows it
     * 300 × 300 dp in a plain themeless Dialog.
     */
    public static void showShopQrcodeDialog(Context context, String shopId) {
        com.alibaba.fastjson.JSONObject scanData = new com.alibaba.fastjson.JSONObject();
        scanData.put("scanType", 99);
        scanData.put("shopId", shopId);
        final Bitmap bitmap = QrCodeGeneraterUtil.createQRImage(context, scanData.toString(), null);
        Dialog qrDialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 300), ScreenUtils.dip2px(context, 300));
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        imageView.setLayoutParams(lp);
        layout.addView(imageView);
        qrDialog.setContentView(layout);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                qrDialog.show();
            }
        }
    }

    /**
     * Options for showEditNumberInputDialog; -1 in an int field means the value is not set.
     */
    public static class InputTextInfo {

        private int inputType = -1;
        private int maxLength = -1;
        private InputFilter[] filters;

        public int getInputType() {
            return inputType;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public InputFilter[] getFilters() {
            return filters;
        }

        public void setFilters(InputFilter[] filters) {
            this.filters = filters;
        }
    }
    /**
     * 首页
     */
    public void showHomeNoticeDialog(Context context, String title, String content,  String imageUrl , OnNoticeDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_notice, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Width is the screen width less 50 dp converted by ScreenUtils.dip2px, leaving a margin
        // around the dialog.
        attrs.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 50);
        window.setAttributes(attrs);
        TextView titleText = view.findViewById(R.id.titleText);
        NestedScrollView contentSV = view.findViewById(R.id.contentSV);
        TextView contentText = view.findViewById(R.id.contentText);
        ImageView contentImageView = view.findViewById(R.id.contentImageView);
        Button cancelBtn = view.findViewById(R.id.cancelBtn);//取消
        Button sureBtn = view.findViewById(R.id.sureBtn);
        titleText.setText(title);
        // Text wins: with content, the image is hidden. Only when content is empty and imageUrl is
        // set does the image replace the scrolling text, falling back to the default banner if
        // loading fails; with both empty the layout's defaults stay.
        if (!TextUtils.isEmpty(content)){
            contentText.setText(content);
            contentImageView.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(imageUrl)){
            contentSV.setVisibility(View.GONE);
            contentImageView.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(contentImageView, ImageOptions.create().picPath(imageUrl).errorImage(R.mipmap.ic_banner_default));
        }
        // Both buttons report to the listener before dismissing, and back and outside touches are
        // disabled, so one of them must be pressed.
        cancelBtn.setOnClickListener((v) -> {
            clickListener.operate(false);
            dialog.dismiss();
        });
        sureBtn.setOnClickListener((v) -> {
            clickListener.operate(true);
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    public void showMallDialog(Context context, HeadlineInfo headlineInfo) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mall_notice, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 50);
        window.setAttributes(attrs);

        ImageView contentImageView = view.findViewById(R.id.contentImageView);
        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        TextView sureBtn = view.findViewById(R.id.sureBtn);

        String slotColumnSrc = headlineInfo.getSlotColumnSrc();
        // With no image source the method returns after building the dialog but before wiring or
        // showing it.
        if(TextUtils.isEmpty(slotColumnSrc)){
            return;
        }
        ImageLoaderUtil.load(contentImageView,
                ImageOptions.create().picPath(slotColumnSrc).errorImage(R.mipmap.ic_banner_default));
        cancelBtn.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        sureBtn.setOnClickListener((v) -> {
            // Confirm opens a fixed contact page in the in-app web activity with an empty title
            // and then dismisses.
            String mallUrl = "https://work.weixin.qq.com/ca/CONTACT_LINK_ID";
            IntentUtils.gotoH5Activity(context, mallUrl, "");
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * 已下载安装包的安装提示弹窗
     *
     * @param context
     */
    public void showApkInstallDialog(Context context, UpgradeInfo upgrade) {
        String path = DownloadManager.getApkSavePath(context);
        File file = new File(path, "qcj.apk");
        // Nothing is shown when no saved qcj.apk exists.
        if(!file.exists()){
            return;
        }
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_dialog, null);
        LayoutUpgradeDialogBinding upgradeBinding = DataBindingUtil.bind(view);
        if ("1".equals(upgrade.getUpdateFlag())) {
            upgradeBinding.tvCancel.setVisibility(View.GONE);
        } else {
            upgradeBinding.tvCancel.setVisibility(View.VISIBLE);
        }
        upgradeBinding.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        upgradeBinding.tvVersionName.setText("最新版本：" + upgrade.getVersionName());
        upgradeBinding.tvDescribe.setText(upgrade.getDescribe());
        upgradeBinding.btnUpgrade.setText("立即安装");

        upgradeBinding.btnUpgrade.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Checked again at tap time because the file may have been removed after the
                // dialog opened; the dialog closes either way.
                if (file.exists()) {
                    DownloadManager.installApk(context, file);
                } else {
                    ToastUtil.TextToast(context,"安装包不存在！");
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
    }


    /**
     * showMessageMustOperateDialog 的回调：右侧 (确定) 按钮为 onRight(true)，左侧为 onRight(false)。
     */
    public interface OnMessageMustOperateListener extends OnNoticeDialogClick {
        void onRight(boolean isRightBtn);

        /**
         * Supplies operate from onRight, so implementers write only onRight and can still be
         * passed wherever OnNoticeDialogClick is expected.
         */
        @Override
        default void operate(boolean isRightBtn) {
            onRight(isRightBtn);
        }
    }
}
