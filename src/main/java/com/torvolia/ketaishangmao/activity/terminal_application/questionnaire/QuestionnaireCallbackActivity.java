/*
 * Collects free-text feedback and sends it through TerminalViewModel.subTerminalFeedback, together
 * with an activity id and a type code taken from the intent. The type constants tell which flow
 * the feedback comes from; the result screen passes TYPE_QUESTIONNAIRE. On success the screen
 * shows a toast and closes. Errors go to the onError handler that StateActivity provides. Pending
 * requests are held in a CompositeDisposable that is cleared in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaishangmao.databinding.ActivityQuestionnaireCallbackBinding;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @Description： 终端申请反馈
 */
public class QuestionnaireCallbackActivity extends StateActivity<TerminalViewModel, ActivityQuestionnaireCallbackBinding> {

    /**
     * Taken from the "activityId" extra and sent to the server unchanged.
     */
    private String activityId;
    //问卷调查
    public static final String TYPE_QUESTIONNAIRE = "1";
    //报名申请
    public static final String TYPE_APPLICATION_PUBLIC = "2";
    //审批申请
    public static final String TYPE_APPROVAL_PUBLIC = "3";

    /**
     * Must not be empty, or onCreate closes the screen. It is sent as the third argument of the
     * feedback request.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_questionnaire_callback);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvOperate.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        if (intent != null) {
            activityId = intent.getStringExtra("activityId");
            type = intent.getStringExtra("type");
            // A missing or empty type shows a data error toast and calls finish().
            if (TextUtils.isEmpty(type)) {
                getToastInfo("数据异常");
                finish();
            }
        }
    }

    /**
     * Both the back icon and the submit button go through the same listener, which filters
     * repeated taps.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_operate:
                    submitCallback();
                    break;
            }
        }
    };

    private void submitCallback() {
        String content = binding.etSuggest.getText().toString();
        // TextUtils.isEmpty only rejects null or zero-length text, so input made only of spaces is
        // still sent.
        if (TextUtils.isEmpty(content)) {
            getToastInfo("请输入您的反馈内容！");
            return;
        }
        // The subscription is added to compositeDisposable so onDestroy can stop it if the screen
        // closes before the reply arrives.
        compositeDisposable.add(viewModel.subTerminalFeedback(activityId, content, type)
                .subscribe(result -> {
                    getToastInfo("反馈提交成功");
                    finish();
                }, this::onError));
    }

    /**
     * Field initializers run before onCreate, so this is ready even though it is declared after
     * the method that uses it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending subscription but leaves the container reusable.
        compositeDisposable.clear();
    }

    /**
     * The extra keys must match the ones read in onCreate. The type should be one of the TYPE_
     * constants above.
     */
    public static Intent of(Context context, String activityId, String type) {
        Intent intent = new Intent(context, QuestionnaireCallbackActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", type);
        return intent;
    }

}
