/*
 * Collects the fields for a new group activity, checks that none is empty, and submits them with
 * the picked images. The group id arrives in the intent built by fromGroupId and is read again
 * inside create(). The type dialog writes a label into textView71, and create() maps that label
 * back to its code through ACTIVITY_TYPE. Picked images come back through onActivityResult into
 * the preview view, which create() hands to the view model. On success the screen returns
 * RESULT_OK and closes.
 */
package com.torvolia.ketaishangmao.ui.selfdisciplineteam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.Stream;
import com.annimon.stream.function.BiFunction;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivitySelfDisciplineCreateGroupWorkBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.DateTimePicker;
import com.torvolia.ketaishangmao.widget.ProcessDialogObserver;
import com.google.common.collect.Iterables;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateGroupWorkActivity extends DataBindingActivity<ActivitySelfDisciplineCreateGroupWorkBinding> {
    /**
     * Label and code pairs. The type dialog lists the labels in this order, and create() maps the
     * chosen label back to its code. The entry at index 5 (code "106") is the fallback when no
     * label matches.
     */
    private static final List<Pair<String, String>> ACTIVITY_TYPE = Arrays.asList(
            new Pair<>("公益活动", "101"),
            new Pair<>("宣传促销", "102"),
            new Pair<>("小组会议", "103"),
            new Pair<>("市场监管", "104"),
            new Pair<>("知识竞赛", "105"),
            new Pair<>("其他活动", "106"),
            new Pair<>("小组风采", "201")
    );

    /**
     * The id is stored under Common.EXTRA_ID, which is the key create() reads. Without the extra,
     * groupId is null when the activity is submitted.
     */
    public static Intent fromGroupId(Context context, String groupId) {
        return new Intent(context, CreateGroupWorkActivity.class)
                .putExtra(Common.EXTRA_ID, groupId);
    }

    private CreateGroupWorkViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_self_discipline_create_group_work);
        viewModel = ViewModelProviders.of(this).get(CreateGroupWorkViewModel.class);
        // The view model toggles processing around the upload-and-create request, and this
        // observer shows or hides a progress dialog to match.
        viewModel.getProcessing().observe(this, new ProcessDialogObserver(this));

        binding.setView(this);
        binding.setViewModel(viewModel);

        // The preview starts empty. Its mapper casts each item to LocalMedia and shows the cropped
        // path, so every item put in the preview must be a LocalMedia.
        binding.imagePreviewView.setItems(new ArrayList<>(), image -> ((LocalMedia) image).getCutPath());
    }

    public void pickImages() {
        // Caps the total at five images by asking only for the free slots. For example, with 2
        // already shown the picker allows 3 more.
        PictureSelectorUtils.getInstance().selectPic(this, 5 - binding.imagePreviewView.getItems().size());
    }

    public void create() {
        String groupId = getIntent().getStringExtra(Common.EXTRA_ID);
        String topic = binding.editText2.getText().toString();
        String content = binding.editText3.getText().toString();
        String startTime = binding.textView59.getText().toString();
        String typeName = binding.textView71.getText().toString();
        String location = binding.textView60.getText().toString();

        // Returns true, after toasting the message, when the value is empty, so a true result
        // means that field failed.
        BiFunction<String, String, Boolean> validation = (v, m) -> {
            if (TextUtils.isEmpty(v)) {
                ToastUtil.TextToast(CreateGroupWorkActivity.this, m);
                return true;
            }
            return false;
        };

        // Pairs each value with its field label in order: topic, content, time, type, location.
        // Because findFirst stops at the first match, only the first empty field is reported. For
        // example, if the topic is filled but the content is empty, one toast names the content
        // and no later field is checked.
        boolean fail = Stream.zip(
                Stream.of(Arrays.asList(topic, content, startTime, typeName, location)),
                Stream.of(Arrays.asList("活动主题", "活动内容", "活动时间", "活动类型", "活动地点")),
                Pair::new)
                .filter(p -> validation.apply(p.first, String.format("%s不能为空！", p.second)))
                .findFirst().isPresent();

        if (fail) {
            return;
        }

        // The label normally comes from the type dialog, so it matches an entry. Any text that
        // matches none, such as the layout's initial text, is sent as "106".
        String type = Iterables.find(ACTIVITY_TYPE, p -> p.first.equals(typeName), ACTIVITY_TYPE.get(5)).second;

        // The raw List cast passes the preview's items as the List<LocalMedia> that the view model
        // expects. On success the caller receives RESULT_OK and this screen finishes. On failure
        // the user can edit the form and submit again.
        viewModel.create(groupId, type, topic, content, (List) binding.imagePreviewView.getItems(), startTime, location).observe(this, () -> {
            ToastUtil.TextToast(this, "创建活动成功！");
            setResult(RESULT_OK);
            finish();
        }, error -> {
            ToastUtil.toastSimpleNetworkError(this, "创建活动失败");
        });
    }

    public void startDatePicker() {
        new DateTimePicker.Builder(this)
                .setListener((view, time) -> {
                    // Stores the time as text in this pattern, and create() sends that text
                    // unchanged as startTime.
                    binding.textView59.setText(time.toString("yyyy-MM-dd HH:mm"));
                })
                .create()
                .show();
    }

    public void startActivityTypeSelectDialog() {
        // Builds the dialog labels from ACTIVITY_TYPE in list order. Index 0 is preselected each
        // time, whatever label is currently shown.
        String[] items = Stream.of(ACTIVITY_TYPE).map(p -> p.first).toList().toArray(new String[0]);
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog)
                .setTitle("选择活动类型")
                .setSingleChoiceItems(items, 0, (dialog, which) -> {
                    binding.textView71.setText(items[which]);
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture-selector result is handled. The returned selection is passed
        // to setItems with a null mapper.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            binding.imagePreviewView.setItems(PictureSelector.obtainSelectorList(data), null);
        }
    }
}
