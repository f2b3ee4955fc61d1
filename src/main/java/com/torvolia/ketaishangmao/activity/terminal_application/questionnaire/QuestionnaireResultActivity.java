/*
 * Scores an answered questionnaire and offers follow-up actions. makeScore adds up the points from
 * the basic and advanced sections, and the total is bound to the layout. At 80 points or more, the
 * main button registers the terminal through subBaseTerminalApply, sending the score as a string.
 * Below 80, the same button reopens the question screen. When the score is exactly 100, the advice
 * entry is hidden. After a successful registration, the dialog's button posts a
 * TerminalLevelChangeEvent carrying the activity id, then closes the screen. Other buttons open
 * the advice screen, the feedback screen with TYPE_QUESTIONNAIRE, or the terminal application
 * page.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalApplicationActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaishangmao.databinding.ActivityQuestionnaireResultBinding;
import com.torvolia.ketaishangmao.model.bean.Questionnaire;
import com.torvolia.ketaishangmao.model.bean.QuestionnaireInfo;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description： 终端申请问卷调查结果
 */
public class QuestionnaireResultActivity extends StateActivity<TerminalViewModel, ActivityQuestionnaireResultBinding> {

    private Questionnaire info;
    private TerminalDetails terminalDetails;
    /**
     * Set once in onCreate. The click handler reads it for the 80-point check and for the
     * registration request.
     */
    int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_questionnaire_result);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        // Binds 0 first so the layout still shows a score if there is no intent.
        binding.setScore(0);
        binding.tvOperate.setOnClickListener(onViewClick);
        binding.tvQuesSuggestion.setOnClickListener(onViewClick);
        binding.tvQuesCallback.setOnClickListener(onViewClick);
        binding.tvTerminalPage.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        if (null != intent) {
            info = (Questionnaire) intent.getSerializableExtra("data");
            terminalDetails = (TerminalDetails) intent.getSerializableExtra("terminalDetails");
            // For example, a basic section worth 50 and an advanced section worth 35 give a score
            // of 85, so registration is offered.
            score = makeScore(info);
            binding.setScore(score);
            if (score == 100) {
                binding.tvQuesSuggestion.setVisibility(View.GONE);
            }
        }
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_terminal_page:
                    // Opens the terminal application page for the same activity id, then closes
                    // this screen.
                    startActivity(TerminalApplicationActivity.of(QuestionnaireResultActivity.this,
                            terminalDetails.getActivityId(), true));
                    finish();
                    break;
                case R.id.tv_operate:
                    //80分调用报名接口，不够80分重新答题
                    if (score >= 80) {
                        terminalRegister();
                    } else {
                        // The retake is started through IntentUtils; no extras are added to it
                        // here.
                        IntentUtils.gotoActivity(QuestionnaireResultActivity.this, QuestionnaireActivity.class);
                        finish();
                    }
                    break;
                case R.id.tv_ques_suggestion:
                    //查看建议
                    startActivity(QuestionnaireAdviceActivity.of(QuestionnaireResultActivity.this, info));
                    break;
                case R.id.tv_ques_callback:
                    //一键反馈
                    startActivity(QuestionnaireCallbackActivity.of(QuestionnaireResultActivity.this,
                            terminalDetails.getActivityId(), QuestionnaireCallbackActivity.TYPE_QUESTIONNAIRE));
                    break;
            }
        }
    };

    /**
     * 终端报名
     */
    private void terminalRegister() {
        // The score is sent as its decimal text, so 85 becomes "85".
        compositeDisposable.add(viewModel.subBaseTerminalApply(terminalDetails.getActivityId(), score + "")
                .subscribe(s -> {
                    DialogUtil.getInstance().showTerminalSuccessDialog(this, "报名成功",
                            "您的终端申请已报名成功，待审核通过后会通过APP通知您",
                            new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    // The event's msg holds the activity id, so subscribers can
                                    // tell which terminal application changed.
                                    TerminalLevelChangeEvent event = new TerminalLevelChangeEvent();
                                    event.setMsg(terminalDetails.getActivityId());
                                    EventBusInstance.getInstance().post(event);
                                    finish();
                                }
                            });
                }, this::onError));
    }

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    /**
     * 计算得分
     */
    private int makeScore(Questionnaire info) {
        // Each section is scored on its own by getItemScore, and the two totals are then added
        // together.
        return BigDecimalUtils.add(getItemScore(info.getBasic()), getItemScore(info.getAdvanced()));
    }

    /**
     * 分数累计
     */
    private int getItemScore(List<QuestionnaireInfo> infos) {
        // The running total is turned into a string for each BigDecimalUtils.add call and turned
        // back into an int with intValue().
        int total = 0;
        for (QuestionnaireInfo info : infos) {
            Map<String, String> map = info.getChoiceMap();
            //处理没答的题
            if (map.size() == 0) {
                continue;
            }
            // For a single-choice question, every value in the choice map is added as points.
            if (!info.isMultiple()) {
                Iterator<String> iterator = map.values().iterator();
                while (iterator.hasNext()) {
                    String b = iterator.next();
                    total = BigDecimalUtils.add(total + "", b).intValue();
                }
            } else {
                // The option keys are taken in the options map's iteration order, and the last key
                // is treated as a special option.
                List<String> keys = new ArrayList<>(info.getOptionsMap().keySet());
                String lastItem = map.get(keys.get(keys.size() - 1));
                // If the last option holds a value other than empty or "0", the question adds
                // nothing. The continue also skips the "other" option below.
                if (!TextUtils.isEmpty(lastItem) && !"0".equals(lastItem)) {
                    continue;
                }
                // The more options chosen, the lower the index used. For example, with 4 options
                // and 2 chosen, n = 4 - 2 - 1 = 1, so the value under the second key is added.
                // Choosing all 4 gives n = -1, and nothing is added.
                int n = info.getOptionsMap().size() - map.size() - 1;
                if (n >= 0 && n < keys.size() - 1) {
                    total = BigDecimalUtils.add(total + "", map.get(keys.get(n)))
                            .intValue();
                }
            }
            //另外的选项
            List<QuestionnaireInfo> otherInfos = info.getOtherOption();
            // Only the first "other" option counts, and all of its chosen values are added.
            if (otherInfos.size() > 0) {
                Map<String, String> otherMap = otherInfos.get(0).getChoiceMap();
                Iterator<String> iterator = otherMap.values().iterator();
                while (iterator.hasNext()) {
                    String b = iterator.next();
                    total = BigDecimalUtils.add(total + "", b)
                            .intValue();
                }
            }
        }
        return total;
    }

    /**
     * The "data" and "terminalDetails" keys must match the ones read in onCreate.
     */
    public static Intent of(Context context, Questionnaire questionnaire, TerminalDetails terminalDetails) {
        Intent intent = new Intent(context, QuestionnaireResultActivity.class);
        intent.putExtra("data", questionnaire);
        intent.putExtra("terminalDetails", terminalDetails);
        return intent;
    }
}
