/*
 * Shows an already answered questionnaire, taken from the launching intent, one question per page
 * with scrolling turned off. The adapter is built with its three-argument constructor and true,
 * unlike the answering screen. Navigation only goes forward, and there is no answer check. If
 * there is no intent, the list is never set up.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityQuestionnaireAdviceBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.Questionnaire;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

/**
 * @Description： 问卷建议
 */
public class QuestionnaireAdviceActivity extends DataBindingActivity<ActivityQuestionnaireAdviceBinding> {

    private QuestionnaireItemAdapter mAdapter;
    /**
     * Taken from the "data" extra. It is the same questionnaire the result screen scored.
     */
    private Questionnaire info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_questionnaire_advice);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        if (intent != null) {
            info = (Questionnaire) intent.getSerializableExtra("data");
            // As on the answering screen, turning off vertical scrolling leaves the adapter's
            // buttons as the only way to move.
            binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The extra true argument gives the adapter its second mode for this screen.
            mAdapter = new QuestionnaireItemAdapter(this, info, true);
            mAdapter.setOnItemClickLister(new QuestionnaireItemAdapter.OnItemButtonLister() {
                // Back navigation is left as a no-op here.
                @Override
                public void onLast(int position) {
                }

                @Override
                public void onNext(int position) {
                    // Moves forward with no checks, because nothing is being answered on this
                    // screen.
                    binding.rvQuestions.scrollToPosition(position + 1);
                }
            });
            binding.rvQuestions.setAdapter(mAdapter);
        }
    }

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
    public static Intent of(Context context, Questionnaire questionnaire) {
        Intent intent = new Intent(context, QuestionnaireAdviceActivity.class);
        intent.putExtra("data", questionnaire);
        return intent;
    }

}
