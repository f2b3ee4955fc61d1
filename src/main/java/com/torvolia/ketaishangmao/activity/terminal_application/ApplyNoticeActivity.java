/*
 * A notice screen shown before a terminal application questionnaire. Callers start it through
 * of(), which puts the TerminalDetails under the "data" extra. onCreate reads that extra back and
 * routes the back and start clicks to one listener by view id. Start opens QuestionnaireActivity
 * with the same details and closes this screen.
 */
package com.torvolia.ketaishangmao.activity.terminal_application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.questionnaire.QuestionnaireActivity;
import com.torvolia.ketaishangmao.databinding.ActivityApplyNoticeBinding;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

public class ApplyNoticeActivity extends StateActivity<TerminalViewModel, ActivityApplyNoticeBinding> {

    private TerminalDetails terminalDetails;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_apply_notice);
        // The extra key must match the "data" key written by of(). The value stays null if the
        // screen was started without it.
        terminalDetails = (TerminalDetails) getIntent().getSerializableExtra("data");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvStart.setOnClickListener(onViewClick);
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_left: {
                    finish();
                    break;
                }
                case R.id.tv_start: {
                    startActivity(QuestionnaireActivity.of(ApplyNoticeActivity.this, terminalDetails));
                    // Finishing after the launch takes this notice out of the back stack, so
                    // leaving the questionnaire skips it.
                    finish();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    /**
     * Builds the only intent form that onCreate understands: the target class plus details under
     * "data".
     */
    public static Intent of(Context context, TerminalDetails data) {
        Intent intent = new Intent(context, ApplyNoticeActivity.class);
        intent.putExtra("data", data);
        return intent;
    }
}
