/*
 * Loads a questionnaire from a JSON file in the app's assets and shows it one question per page in
 * a RecyclerView. The adapter's previous and next buttons are the only way to move between pages.
 * onNext checks the current page before moving on. The question must have an answer. If the
 * "other" option was chosen, that option also needs its own answer. On the first page, any chosen
 * value of "-1" stops the survey with a notice. After the last page, the answered questionnaire
 * and the TerminalDetails taken from the launching intent go to QuestionnaireResultActivity, and
 * this screen closes.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityQuestionnaireBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.Questionnaire;
import com.torvolia.ketaishangmao.model.bean.QuestionnaireInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.FileUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.hdl.elog.ELog;

import java.util.Map;

/**
 * @Description： 终端申请问卷调查
 */
public class QuestionnaireActivity extends DataBindingActivity<ActivityQuestionnaireBinding> {

    /**
     * Built in onCreate from the parsed questionnaire; onNext reads each page's answers back from
     * it by position.
     */
    private QuestionnaireItemAdapter mAdapter;
    private TerminalDetails terminalDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_questionnaire);
        // Read from the "data" extra that of() writes. It is not used here, only passed on to the
        // result screen.
        terminalDetails = (TerminalDetails) getIntent().getSerializableExtra("data");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        // Vertical scrolling is turned off so the user cannot swipe past a page without onNext's
        // checks; the scrollToPosition calls below still move the list.
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new QuestionnaireItemAdapter(this, getQuestionnaire());
        mAdapter.setOnItemClickLister(new QuestionnaireItemAdapter.OnItemButtonLister() {
            @Override
            public void onLast(int position) {
                // Going back one page runs no answer checks.
                binding.rvQuestions.scrollToPosition(position - 1);
            }

            @Override
            public void onNext(int position) {
                QuestionnaireInfo info = mAdapter.getInfoByPosition(position);
                Map<String, String> map = info.getChoiceMap();
                // An empty choice map means the current question has no answer yet.
                if (map.size() == 0) {
                    getToastInfo("请先答题");
                    return;
                }
                // Only the first entry of getOtherOption() is looked at. If its type appears among
                // the choice map's keys, that option was picked and needs a follow-up answer.
                if (info.getOtherOption().size() > 0) {
                    Map<String, String> map2 = info.getOtherOption().get(0).getChoiceMap();
                    boolean flag = false;
                    for (String key : map.keySet()) {
                        if (key.equals(info.getOtherOption().get(0).getType())) {
                            flag = true;
                            break;
                        }
                    }
                    // A null or empty follow-up map means the chosen "other" option is still
                    // unanswered.
                    if (flag && (map2 == null || map2.size() == 0)) {
                        getToastInfo("请先答题");
                        return;
                    }
                }
                // The values checked here are option values, not keys. For example, a choice map
                // of {"a": "-1"} blocks the survey.
                if (position == 0) {
                    //判断是否小于100米，小于100米不能调查
                    boolean flag = false;
                    for (String b : map.values()) {
                        if (b.equals("-1")) {
                            flag = true;
                            break;
                        }
                    }
                    //选项值为-1表示小于100米，不能调查
                    if (flag) {
                        DialogUtil.getInstance().showNoticeDialog(QuestionnaireActivity.this,
                                "距离中小学、学前教育学校小于100米，不能进行评测");
                        return;
                    }
                }
                // On the last page, the adapter's whole original questionnaire, with every
                // recorded answer, goes to the result screen.
                if (position == mAdapter.getItemCount() - 1) {
                    //最后一题
                    startActivity(QuestionnaireResultActivity.of(QuestionnaireActivity.this,
                            mAdapter.getOriInfo(), terminalDetails));
                    finish();
                } else {
                    binding.rvQuestions.scrollToPosition(position + 1);
                }
                // Logs the answers for the page that was just confirmed.
                ELog.e(mAdapter.getInfoByPosition(position).getChoiceMap());
            }
        });
        binding.rvQuestions.setAdapter(mAdapter);
    }

    /**
     * 获取问题列表
     */
    private Questionnaire getQuestionnaire() {
        // Each call parses a new Questionnaire object from the asset file with the app's shared
        // Gson instance.
        String questionnaireJson = FileUtils.getJSONAssets(this, "terminal_questionnaire.json");
        return AppManager.getGson().fromJson(questionnaireJson, Questionnaire.class);
    }

    /**
     * Only the title bar's back icon is wired to this listener; OnNoDoubleClickListener handles
     * the repeated-tap filtering.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_left) {
                finish();
            }
        }
    };

    /**
     * The "data" key must match the one read in onCreate.
     */
    public static Intent of(Context context, TerminalDetails terminalDetails) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        intent.putExtra("data", terminalDetails);
        return intent;
    }

}
