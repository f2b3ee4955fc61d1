/*
 * Shows a questionnaire one question per RecyclerView page, taken from the prerequisite, basic and
 * advanced lists of a Questionnaire. In answering mode all three lists are shown in order and
 * every button toggle is written into the map returned by that question's getChoiceMap. In advice
 * mode only the questions picked by getAdviceData appear, read-only, with their suggestion text
 * and links back to the questionnaire or terminal screens. onBindViewHolder resolves the page
 * through getInfoByPosition, rebuilds the option buttons, and wires previous/next clicks to
 * OnItemButtonLister. It also shows an extra sub-question panel whenever the first other-option's
 * type is among the chosen keys.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.questionnaire;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalApplicationActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.myapply.RadioGroupItemAdapter;
import com.torvolia.ketaishangmao.databinding.ItemTerminalQuestionsBinding;
import com.torvolia.ketaishangmao.model.bean.Questionnaire;
import com.torvolia.ketaishangmao.model.bean.QuestionnaireInfo;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class QuestionnaireItemAdapter extends RecyclerView.Adapter<QuestionnaireItemAdapter.VMViewHolder> {

    /**
     * These three lists back the adapter positions, in this order; in advice mode prerequisites is
     * an empty list and the other two hold only the filtered questions.
     */
    private List<QuestionnaireInfo> prerequisites;   //前提
    private List<QuestionnaireInfo> basic;   //基础
    private List<QuestionnaireInfo> advanced;    //高级

    /**
     * Built only by the three-argument constructor; stays null when the two-argument constructor
     * is used.
     */
    private Questionnaire adviceData;
    /**
     * The full questionnaire, kept even in advice mode because the progress summary numbers
     * filtered questions by their place in these unfiltered lists.
     */
    private Questionnaire oriInfo;

    private Context context;
    /**
     * Switches the adapter into the read-only advice mode: buttons are disabled, navigation
     * buttons change and prerequisites are skipped.
     */
    private boolean isShowAdvice = false;

    public void setOnItemClickLister(OnItemButtonLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * When null, previous/next clicks do nothing.
     */
    public OnItemButtonLister onItemClickLister;

    /**
     * Answering mode: the lists are used directly from the questionnaire, so positions cover every
     * question.
     */
    public QuestionnaireItemAdapter(Context context, Questionnaire oriInfo) {
        this.context = context;
        this.oriInfo = oriInfo;
        this.prerequisites = oriInfo.getPrerequisites();
        this.basic = oriInfo.getBasic();
        this.advanced = oriInfo.getAdvanced();
    }

    /**
     * getAdviceData reads this.oriInfo, so oriInfo must be assigned before it runs; adviceData is
     * computed even when isShowAdvice is false but then goes unused.
     */
    public QuestionnaireItemAdapter(Context context, Questionnaire oriInfo, boolean isShowAdvice){
        this.context = context;
        this.oriInfo = oriInfo;
        this.isShowAdvice = isShowAdvice;
        this.adviceData = getAdviceData();
        this.prerequisites = isShowAdvice ? new ArrayList<>() : oriInfo.getPrerequisites();
        this.basic = isShowAdvice ? adviceData.getBasic() : oriInfo.getBasic();
        this.advanced = isShowAdvice ? adviceData.getAdvanced() : oriInfo.getAdvanced();
    }

    @NonNull
    @Override
    public VMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VMViewHolder(LayoutInflater.from(context).inflate(R.layout.item_terminal_questions, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VMViewHolder holder, int position) {
        // The title is reset on every bind because holders are recycled and may still show the
        // second-part title from an earlier page.
        holder.binding.setIsAdvice(isShowAdvice);
        holder.binding.tvTitle.setText("第一部分：基础功能");
        // Number of questions counted in the first part; for example 3 prerequisites and 10 basic
        // questions give 13.
        int allCount = oriInfo.getPrerequisites().size() + oriInfo.getBasic().size();
        QuestionnaireInfo questionInfo = getInfoByPosition(position);
        if (isShowAdvice) {
            // In advice mode a filtered basic question is located in the original basic list by
            // equal question text, so its number reflects the full questionnaire: a match at i = 4
            // with 3 prerequisites shows current 8 of 13.
            if (position < basic.size()) {
                for (int i = 0; i < oriInfo.getBasic().size(); i++) {
                    if (questionInfo.getQuestion().equals(oriInfo.getBasic().get(i).getQuestion())) {
                        holder.binding.tvSummary.setText(String.format("共%d题，当前%d/%d", allCount, oriInfo.getPrerequisites().size() + i + 1, allCount));
                        break;
                    }
                }
            } else {
                // Filtered advanced questions are numbered within the original advanced list
                // alone, 1-based.
                for (int i = 0; i < oriInfo.getAdvanced().size(); i++) {
                    if (questionInfo.getQuestion().equals(oriInfo.getAdvanced().get(i).getQuestion())) {
                        holder.binding.tvSummary.setText(String.format("共%d题，当前%d/%d", oriInfo.getAdvanced().size(), i + 1, oriInfo.getAdvanced().size()));
                        break;
                    }
                }
            }
        } else {
            // In answering mode the first allCount pages count against allCount; later pages are
            // advanced questions renumbered from 1, so position 15 with allCount 13 shows 3 out of
            // the advanced size.
            if (position < allCount) {
                holder.binding.tvSummary.setText(String.format("共%d题，当前%d/%d", allCount, position + 1, allCount));
            } else {
                holder.binding.tvSummary.setText(String.format("共%d题，当前%s", advanced.size(), (position + 1 - allCount) + "/" + oriInfo.getAdvanced().size()));
            }
        }
        // In advice mode prerequisites is empty, so the second part starts right after the
        // filtered basic questions.
        if (position >= prerequisites.size() + basic.size()) {
            holder.binding.tvTitle.setText("第二部分：进阶功能");
        }
        //单选/多选
        holder.binding.tvType.setText(questionInfo.isMultiple() ? "多选" : "单选");
        // The question text is prefixed with three full-width spaces as a first-line indent.
        holder.binding.tvQus.setText(String.format("　　　%s", questionInfo.getQuestion()));
        holder.binding.tvAdvice.setText(questionInfo.getSuggestion());
        //选项
        if (questionInfo.isMultiple()) {
            // Both containers are cleared before adding, so a recycled holder never keeps buttons
            // of the other question type.
            List<CheckBox> checkBoxButton = getCheckBoxButton(questionInfo);
            holder.binding.llCheckBox.removeAllViews();
            holder.binding.radioGroup.removeAllViews();
            for (CheckBox checkBox : checkBoxButton) {
                holder.binding.llCheckBox.addView(checkBox);
            }
        } else {
            List<RadioButton> radioButton = getRadioButton(holder.binding,questionInfo);
            holder.binding.radioGroup.removeAllViews();
            holder.binding.llCheckBox.removeAllViews();
            for (RadioButton button : radioButton) {
                holder.binding.radioGroup.addView(button);
            }
        }
        //上一步
        holder.binding.tv2Last.setVisibility(position != 0 && !isShowAdvice ? View.VISIBLE : View.GONE);
        //下一步
        holder.binding.tv2Next.setVisibility(isShowAdvice ? View.GONE : View.VISIBLE);
        // The last page's next button becomes the submit label instead of next question.
        if (position == getItemCount() - 1) {
            holder.binding.tv2Next.setText("提交问卷");
        } else {
            holder.binding.tv2Next.setText("下一题");
        }
        //上一步
        holder.binding.tv2Last.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (onItemClickLister != null) {
                    onItemClickLister.onLast(position);
                }
            }
        });

        //下一步
        holder.binding.tv2Next.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (onItemClickLister != null) {
                    onItemClickLister.onNext(position);
                }

            }
        });

        // In advice mode this separate next button replaces tv2Next and is hidden on the last
        // page.
        holder.binding.tv2NextAdvices.setVisibility(isShowAdvice && position < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        holder.binding.tv2NextAdvices.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (onItemClickLister != null) {
                    onItemClickLister.onNext(position);
                }
            }
        });

        // Only acts when hosted by QuestionnaireAdviceActivity: opens the questionnaire again and
        // closes the advice screen.
        holder.binding.tv2Questionnaire.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (context instanceof QuestionnaireAdviceActivity) {
                    IntentUtils.gotoActivity(context, QuestionnaireActivity.class);
                    ((QuestionnaireAdviceActivity)context).finish();
                }
            }
        });

        // Same host check; opens the terminal application screen and closes the advice screen.
        holder.binding.tv2Terminal.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (context instanceof QuestionnaireAdviceActivity) {
                    IntentUtils.gotoActivity(context, TerminalApplicationActivity.class);
                    ((QuestionnaireAdviceActivity)context).finish();
                }
            }
        });

        // The loop breaks after its first pass, so only the first extra question is wired into
        // rvGroupOther.
        List<QuestionnaireInfo> otherOption = questionInfo.getOtherOption();
        if (otherOption.size()>0) {
            //只处理第一个附加题
            for (QuestionnaireInfo questionnaireInfo : otherOption) {
                //单选
                Map<String, String> optionsMap = questionnaireInfo.getOptionsMap();
                Map<String, String> choiceMap = questionnaireInfo.getChoiceMap();
                List<String> options = new ArrayList<>(optionsMap.keySet());
                List<String> choices = new ArrayList<>(choiceMap.keySet());
                // The first chosen key, or an empty string when nothing is chosen, is handed to
                // RadioGroupItemAdapter together with the option keys.
                String choicesIndex = choiceMap.size() == 0 ? "" : choices.get(0).toString();
                holder.binding.rvGroupOther.setLayoutManager(new GridLayoutManager(context,2));
                RadioGroupItemAdapter itemAdapter = new RadioGroupItemAdapter(context,options,choicesIndex);
                final QuestionnaireInfo finalQuestionnaireInfo = questionnaireInfo;
                // On each change the extra question's choices are cleared and, when an option is
                // checked (index not -1), refilled with just that option's key and value.
                itemAdapter.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    int checkedIndex = itemAdapter.getCheckedIndex();
                    finalQuestionnaireInfo.getChoiceMap().clear();
                    if (checkedIndex!=-1){
                        String optionStr = options.get(checkedIndex);
                        finalQuestionnaireInfo.getChoiceMap().put(optionStr,optionsMap.get(optionStr));
                    }
                });
                holder.binding.rvGroupOther.setAdapter(itemAdapter);
                holder.binding.tvOther.setText(questionnaireInfo.getQuestion());
                break;
            }
            // The extra panel is shown only if the parent question's chosen keys include the first
            // other-option's type string; getRadioButton repeats this check on every toggle.
            boolean isCanShow = false;
            Set<String> keySet = questionInfo.getChoiceMap().keySet();
            for (String str:keySet){
                if (str.equals(otherOption.get(0).getType())){
                    isCanShow = true;
                    break;
                }
            }
            holder.binding.consOther.setVisibility(isCanShow ? View.VISIBLE : View.GONE);
        } else {
            holder.binding.consOther.setVisibility(View.GONE);
        }
    }

    //筛选出需要展示建议的题目
    private Questionnaire getAdviceData() {
        List<QuestionnaireInfo> basic = this.oriInfo.getBasic();
        List<QuestionnaireInfo> advanced = this.oriInfo.getAdvanced();
        Questionnaire questionnaire = new Questionnaire();
        List<QuestionnaireInfo> basicAdvice = questionnaire.getBasic();
        List<QuestionnaireInfo> advancedAdvice = questionnaire.getAdvanced();
        for (QuestionnaireInfo info : basic) {
            if (!info.isMultiple()) {    //单选
                String key = "";
                // With no options the key stays an empty string, which is then looked up in the
                // choice map.
                if (info.getOptionsMap().keySet().iterator().hasNext()) {
                    key = info.getOptionsMap().keySet().iterator().next();
                }
                String value = info.getChoiceMap().get(key);
                if (TextUtils.isEmpty(value)) {
                    basicAdvice.add(info);
                }
            } else {//多选
                if (!(TextUtils.isEmpty(info.getChoiceMap().get("无")) &&
                        info.getChoiceMap().size() == info.getOptionsMap().size() - 1)) {
                    basicAdvice.add(info);
                }
            }
        }
        // Advanced questions go through the same rules as the basic ones above.
        for (QuestionnaireInfo info : advanced) {
            if (!info.isMultiple()) {    //单选
                String key = "";
                if (info.getOptionsMap().keySet().iterator().hasNext()) {
                    key = info.getOptionsMap().keySet().iterator().next();
                }
                String value = info.getChoiceMap().get(key);
                if (TextUtils.isEmpty(value)) {
                    advancedAdvice.add(info);
                }
            } else {    //多选
                if (!(TextUtils.isEmpty(info.getChoiceMap().get("无")) && info.getChoiceMap().size() == info.getOptionsMap().size() - 1)) {
                    advancedAdvice.add(info);
                }
            }
        }
        return questionnaire;
    }

    /**
     * Positions map onto the three lists back to back: with 2 prerequisites and 5 basic questions,
     * position 1 is prerequisites[1], position 4 is basic[2] and position 8 is advanced[1]; a
     * position past the end makes List.get throw.
     */
    public QuestionnaireInfo getInfoByPosition(int position) {
        return position < prerequisites.size() ? prerequisites.get(position)
                : position < prerequisites.size() + basic.size() ? basic.get(position - prerequisites.size())
                : advanced.get(position - prerequisites.size() - basic.size());
    }

    @Override
    public int getItemCount() {
        // Advice mode leaves prerequisites out of the count, matching the empty list set in the
        // constructor.
        return isShowAdvice ? (basic.size() + advanced.size()) : prerequisites.size() + basic.size() + advanced.size();
    }

    /**
     * 创建单选按钮组 + 选中事件
     */
    private List<RadioButton> getRadioButton(ItemTerminalQuestionsBinding binding,QuestionnaireInfo info) {
        Map<String, String> optionsMap = info.getOptionsMap();
        Map<String, String> choiceMap = info.getChoiceMap();
        List<RadioButton> radioButtons = new ArrayList<>();
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = ScreenUtils.dip2px(context, 45);
        lp.setMargins(0, ScreenUtils.dip2px(context, 15), 0, 0);
        // Each option is labelled with a letter starting at A; the letter is black when unchecked
        // and white when checked, so it contrasts with the selector background.
        char index = 'A';
        for (final String key : optionsMap.keySet()) {
            final String unCheckStr = "<font color=\"#000000\">" + index + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + key;
            final String checkedStr = "<font color=\"#FFFFFF\">" + index + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + key;
            index++;
            final RadioButton button = new RadioButton(context);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            button.setBackgroundResource(R.drawable.selector_radio_questionnaire);
            button.setButtonDrawable(null);
            button.setText(Html.fromHtml(unCheckStr));
            button.setTag(key);
            button.setPadding(40, 0, 0, 0);
            button.setLayoutParams(lp);
            // In advice mode the button is pre-checked from stored choices and disabled; the
            // listener is attached only afterwards, so this initial state writes nothing back into
            // the choice map.
            if (isShowAdvice) {
                button.setEnabled(false);
                button.setChecked(!TextUtils.isEmpty(choiceMap.get(key)));
            }
            // When the RadioGroup moves the selection, the previously checked button's listener
            // runs with false and removes its key, so the choice map keeps only the current
            // option.
            button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String tag = (String) button.getTag();
                if (!isChecked) {
                    choiceMap.remove(tag);
                } else {
                    // requireNonNull throws if an option key maps to a null value.
                    choiceMap.put(tag, Objects.requireNonNull(optionsMap.get(key)));
                }
                button.setText(Html.fromHtml(button.isChecked() ? checkedStr : unCheckStr));
                List<QuestionnaireInfo> otherOption = info.getOtherOption();
                if (otherOption.size()>0){
                    boolean isCanShow = false;
                    Set<String> keySet = choiceMap.keySet();
                    for (String str:keySet){
                        if (str.equals(otherOption.get(0).getType())){
                            isCanShow = true;
                            break;
                        }
                    }
                    // Updates the extra panel right away through the binding captured for this
                    // holder, without waiting for a rebind.
                    binding.consOther.setVisibility(isCanShow ? View.VISIBLE : View.GONE);
                } else {
                    binding.consOther.setVisibility(View.GONE);
                }
            });

            radioButtons.add(button);

        }
        return radioButtons;
    }

    /**
     * Builds plain-text radio buttons from questionInfo's options but stores toggles in the choice
     * map of the first other-option of info, so info must have at least one other-option.
     */
    private List<RadioButton> getOtherRadioButton(QuestionnaireInfo info,QuestionnaireInfo questionInfo) {
        Map<String, String> optionsMap = questionInfo.getOptionsMap();
        Map<String, String> choiceMap = questionInfo.getChoiceMap();
        List<RadioButton> radioButtons = new ArrayList<>();
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = ScreenUtils.dip2px(context, 45);
        lp.setMargins(0, ScreenUtils.dip2px(context, 15), 0, 0);
        for (final String key : optionsMap.keySet()) {
            final String unCheckStr = key;
            final RadioButton button = new RadioButton(context);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            button.setBackgroundResource(R.drawable.selector_radio_questionnaire_option);
            button.setButtonDrawable(null);
            button.setText(unCheckStr);
            button.setTag(key);
            button.setPadding(40, 0, 0, 0);
            button.setLayoutParams(lp);
            if (isShowAdvice) {
                button.setEnabled(false);
                button.setChecked(!TextUtils.isEmpty(choiceMap.get(key)));
            }
            // Unchecking removes the key and checking stores the option's value, the same pattern
            // as getRadioButton but with no panel or label updates.
            button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String tag = (String) button.getTag();
                if (!isChecked) {
                    info.getOtherOption().get(0).getChoiceMap().remove(tag);
                } else {
                    info.getOtherOption().get(0).getChoiceMap().put(tag, Objects.requireNonNull(optionsMap.get(key)));
                }
            });

            radioButtons.add(button);

        }
        return radioButtons;
    }

    /**
     * 创建复选按钮组 + 选中事件
     */
    private List<CheckBox> getCheckBoxButton(QuestionnaireInfo info) {
        Map<String, String> optionsMap = info.getOptionsMap();
        Map<String, String> choiceMap = info.getChoiceMap();
        List<CheckBox> checkBoxButtons = new ArrayList<>();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = ScreenUtils.dip2px(context, 45);
        // Copied into MarginLayoutParams because plain ViewGroup.LayoutParams has no margins, and
        // the 15dp top gap is needed.
        ViewGroup.MarginLayoutParams lps = new ViewGroup.MarginLayoutParams(lp);
        lps.topMargin = ScreenUtils.dip2px(context, 15);
        char index = 'A';
        for (final String key : optionsMap.keySet()) {
            final String unCheckStr = "<font color=\"#000000\">" + index + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + key;
            final String checkedStr = "<font color=\"#FFFFFF\">" + index + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + key;
            index++;
            final CheckBox checkBox = new CheckBox(context);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            checkBox.setBackgroundResource(R.drawable.selector_radio_questionnaire);
            checkBox.setButtonDrawable(null);
            checkBox.setText(Html.fromHtml(unCheckStr));
            checkBox.setTag(key);
            checkBox.setPadding(40, 0, 0, 0);
            checkBox.setLayoutParams(lps);
            // As with the radio buttons, advice mode pre-checks and disables before the listener
            // is attached.
            if (isShowAdvice) {
                checkBox.setEnabled(false);
                checkBox.setChecked(!TextUtils.isEmpty(choiceMap.get(key)));
            }
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String tag = (String) checkBox.getTag();
                // The exclusivity is keyed on the tag text 无: checking any other box unchecks the
                // last box, and checking 无 unchecks every box before the last. Each nested
                // setChecked fires that box's own listener, which removes its key before this
                // listener stores its own.
                if (info.isLastOneSpecial()) {    //最后一项为互斥项
                    // checkBoxButtons is complete by the time any click happens, because listeners
                    // only run after this method has returned the full list.
                    CheckBox lastCheckBox = checkBoxButtons.get(checkBoxButtons.size() - 1);    //最后一项
                    if (isChecked) {
                        if (!tag.equals("无")) {
                            lastCheckBox.setChecked(false);
                        } else {
                            //选中“无”时一并取消其他选中状态
                            for (int i = 0; i < checkBoxButtons.size() - 1; i++) {
                                checkBoxButtons.get(i).setChecked(false);
                            }
                        }
                    }
                }
                if (!isChecked) {
                    choiceMap.remove(tag);
                } else {
                    choiceMap.put(tag, Objects.requireNonNull(optionsMap.get(key)));
                }
                // The label is refreshed from the box's current state, so a box unchecked by the
                // exclusivity rule also gets its black-letter text back.
                checkBox.setText(Html.fromHtml(checkBox.isChecked() ? checkedStr : unCheckStr));
            });

            checkBoxButtons.add(checkBox);

        }
        return checkBoxButtons;
    }

    /**
     * Holds the data binding for the item_terminal_questions layout, bound once when the holder is
     * created.
     */
    class VMViewHolder extends RecyclerView.ViewHolder {
        private final ItemTerminalQuestionsBinding binding;

        public VMViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the page position bound in onBindViewHolder; onNext is used both for tv2Next and,
     * in advice mode, tv2NextAdvices.
     */
    interface OnItemButtonLister {

        void onLast(int position);

        void onNext(int position);
    }

    /**
     * Returns the list actually in use, which is the filtered one in advice mode.
     */
    public List<QuestionnaireInfo> getBasic() {
        return basic;
    }

    public List<QuestionnaireInfo> getAdvanced() {
        return advanced;
    }

    /**
     * The unfiltered questionnaire whose question objects this adapter binds and records choices
     * on.
     */
    public Questionnaire getOriInfo(){
        return oriInfo;
    }

}
