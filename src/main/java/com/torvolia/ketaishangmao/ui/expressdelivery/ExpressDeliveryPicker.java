/*
 * Search-and-filter bar for express parcels: a keyword field with a search action, plus a
 * collapsible condition panel that holds a date range, a delivery company choice and an optional
 * delivery status choice. A quick search from the keyword field or the search icon reports only
 * the keyword. The panel's commit button reports every condition and then closes the panel.
 * Company and status choices are CheckedTextSingleGroup instances rebuilt whenever
 * setLogisticCompanies or setStatusType is called. setStatusType must run before reset or commit,
 * because both read the status group, and all results reach the host through one OnCommitListener.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.DeliveryCompany;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class ExpressDeliveryPicker extends FrameLayout {

    /**
     * Sentinel status meaning no status filter; commit turns it into a null status.
     */
    private static final String DELIVERY_STATUS_ALL = "all";

    /**
     * Order matches the three status views bound in setStatusType, so position 0, the default
     * after reset, is "1".
     */
    private static final List<String> DELIVERY_STATUS = Arrays.asList("1", "2", DELIVERY_STATUS_ALL);

    private OnCommitListener onCommitListener;

    private CheckedTextSingleGroup<DeliveryCompany> logisticGroups;

    private CheckedTextSingleGroup<String> deliveryStatusGroups;

    /**
     * Starts empty so the constructor can build the company group before any data arrives;
     * setLogisticCompanies replaces it with the caller's list itself, not a copy.
     */
    private List<DeliveryCompany> deliveryCompanies = new ArrayList<>();

    private Group deliveryStatusLayoutGroup;

    private EditText keywordView;

    private DateTextView datePickerFrom, datePickerTo;

    public ExpressDeliveryPicker(Context context) {
        this(context, null);
    }

    public ExpressDeliveryPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpressDeliveryPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(View.inflate(getContext(), R.layout.widget_express_delivery_picker, null));
        this.keywordView = findViewById(R.id.edt_search_keyword);
        this.datePickerFrom = findViewById(R.id.date_picker_from);
        this.datePickerTo = findViewById(R.id.date_picker_to);
        this.deliveryStatusLayoutGroup = findViewById(R.id.delivery_status_layout_group);
        // The IME search action is consumed only when the panel is closed and the trimmed keyword
        // is non-empty; returning false otherwise leaves the action to the editor's default
        // handling. Every filter other than the keyword is passed as null.
        keywordView.setOnEditorActionListener((view, actionId, event) -> {
            String keyword = keywordView.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !conditionPanelIsVisible() && !TextUtils.isEmpty(keyword)) {
                if (null != onCommitListener) {
                    onCommitListener.onCommit(keyword, null, null, null, null);
                }
                return true;
            } else {
                return false;
            }
        });

        // Builds the company group over the empty list so logisticGroups is non-null before any
        // caller supplies companies.
        setLogisticCompanies(this.deliveryCompanies);

        findViewById(R.id.btn_reset).setOnClickListener(view -> reset());
        findViewById(R.id.btn_commit).setOnClickListener(view -> commit());
        // The area outside the panel is shown together with it, so tapping there closes the panel
        // without committing.
        findViewById(R.id.rest_space).setOnClickListener(view -> toggleConditionPanel(false));
        OnClickListener listener = view -> toggleConditionPanel();
        findViewById(R.id.filter_text).setOnClickListener(listener);
        findViewById(R.id.filter_icon).setOnClickListener(listener);
        // Unlike the IME action, this fires even while the panel is open, still reporting only the
        // keyword.
        findViewById(R.id.search_icon).setOnClickListener(view -> {
            String keyword = keywordView.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                if (null != onCommitListener) {
                    onCommitListener.onCommit(keyword, null, null, null, null);
                }
            }
        });

        findViewById(R.id.textView9).setOnClickListener(view -> showMoreDeliveryCompanyDialog());
    }

    private void showMoreDeliveryCompanyDialog() {

        // Lists only companies from index logisticGroups.getSize() to the end of the list; the
        // dialog opens with its first entry checked.
        List<DeliveryCompany> deliveryCompanies = this.deliveryCompanies.subList(logisticGroups.getSize(), this.deliveryCompanies.size());

        String[] companyName = Stream.of(deliveryCompanies).map(DeliveryCompany::getName).toList().toArray(new String[0]);

        new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Light_Dialog)
                .setTitle("更多快递选择")
                .setSingleChoiceItems(companyName, 0, (di, which) -> {
                    //选择一个,然后change按钮
                    Collections.swap(this.deliveryCompanies, 0, which+2);
                    // The swap just above exchanges full-list entry 0 with entry which+2, e.g.
                    // picking the second item (which = 1) swaps entries 0 and 3. Rebuilding the
                    // group then relabels the views and checks position 0, which now holds the
                    // entry taken from which+2.
                    setLogisticCompanies(this.deliveryCompanies);
                    di.dismiss();
                })
                .show();

    }

    /**
     * Clears every condition: the keyword empties, both dates reset, and the company and status
     * groups return to position 0; setStatusType must already have been called.
     */
    private void reset() {
        keywordView.setText("");
        datePickerFrom.reset();
        datePickerTo.reset();
        logisticGroups.setCheckedPosition(0);
        deliveryStatusGroups.setCheckedPosition(0);
    }

    /**
     * Status is sent only when the status row is visible and not set to "all"; otherwise it is
     * null. The keyword may be empty here, unlike on the quick-search paths. The panel closes even
     * when no listener is set.
     */
    private void commit() {
        if (null != onCommitListener) {
            onCommitListener.onCommit(keywordView.getText().toString().trim(), datePickerFrom.getDate(),
                    datePickerTo.getDate(),
                    logisticGroups.getCheckedElement(),
                    deliveryStatusLayoutGroup.getVisibility() == VISIBLE && !DELIVERY_STATUS_ALL.equals(deliveryStatusGroups.getCheckedElement()) ?
                            deliveryStatusGroups.getCheckedElement() : null);
        }
        toggleConditionPanel(false);
    }

    /**
     * The panel and its backdrop rest_space always change visibility together, and the filter
     * label colour and icon switch between active and normal to show the state.
     */
    private void toggleConditionPanel(boolean open) {
        View conditionPanel = findViewById(R.id.condition_panel);
        View restSpace = findViewById(R.id.rest_space);
        TextView filterText = findViewById(R.id.filter_text);
        ImageView filterIcon = findViewById(R.id.filter_icon);
        if (open) {
            conditionPanel.setVisibility(VISIBLE);
            restSpace.setVisibility(VISIBLE);
            filterText.setTextColor(0xFF017457);
            filterIcon.setImageResource(R.mipmap.express_delivery_filter_active);
        } else {
            conditionPanel.setVisibility(GONE);
            restSpace.setVisibility(GONE);
            filterText.setTextColor(0xFF808080);
            filterIcon.setImageResource(R.mipmap.express_delivery_filter_normal);
        }
    }

    /**
     * Opens only when the panel is GONE; any other visibility closes it.
     */
    private void toggleConditionPanel() {
        toggleConditionPanel(findViewById(R.id.condition_panel).getVisibility() == GONE);
    }

    private boolean conditionPanelIsVisible() {
        return findViewById(R.id.condition_panel).getVisibility() == VISIBLE;
    }

    /**
     * Returns true only if it actually closed the panel, so the caller can tell whether the call
     * had an effect.
     */
    public boolean hideConditionPanel() {
        if (conditionPanelIsVisible()) {
            toggleConditionPanel(false);
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the group over the two company views with company names as labels and checks the
     * first company. The list is kept by reference, so the more-companies dialog reorders this
     * same list.
     */
    public void setLogisticCompanies(final List<DeliveryCompany> deliveryCompanies) {
        //构造
        logisticGroups = new CheckedTextSingleGroup<>(Arrays.asList((CheckedTextView) findViewById(R.id.textView8),
                (CheckedTextView) findViewById(R.id.textView11)),
                deliveryCompanies,
                (item) -> item.getName()
        );
        logisticGroups.setCheckedPosition(0);
        this.deliveryCompanies = deliveryCompanies;
    }

    /**
     * Status is chosen from three fixed codes: "1" and "2" get their own labels, the all sentinel
     * gets the all label, and any other value gets an empty one.
     */
    public void setStatusType(String statusType) {
        deliveryStatusGroups = new CheckedTextSingleGroup<>(Arrays.asList((CheckedTextView) findViewById(R.id.textView13),
                (CheckedTextView) findViewById(R.id.textView14),
                (CheckedTextView) findViewById(R.id.textView15)), DELIVERY_STATUS, (item) -> {
            switch (item) {
                case "1":
                    return "未签收";
                case "2":
                    return "已签收";
                case DELIVERY_STATUS_ALL:
                    return "全部";
                default:
                    return "";
            }
        });

        deliveryStatusGroups.setCheckedPosition(0);

        // A status type of "1" hides the status row, which also makes commit send a null status; a
        // null statusType throws here.
        deliveryStatusLayoutGroup.setVisibility(statusType.equals("1") ? GONE : VISIBLE);
    }

    public void setOnCommitListener(OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    /**
     * Quick searches pass only the keyword with four nulls; commit passes all conditions, with
     * status null when it is "all" or hidden.
     */
    interface OnCommitListener {
        void onCommit(String keyword, DateTime dateFrom, DateTime dateEnd, DeliveryCompany logistic, String status);
    }
}
