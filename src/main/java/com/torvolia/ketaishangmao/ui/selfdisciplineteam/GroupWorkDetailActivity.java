/*
 * Shows one group activity and its comments in a single list. Position 0 holds the detail header
 * and every later position holds a Comment, all read from the view model's items. The group and
 * work ids and the serialized GroupWork come from the intent that of() builds. viewModel.start
 * loads the data, and item changes trigger a full rebind. From this screen users post comments,
 * edit their own comments, check in, and close the activity through a dialog that asks for an end
 * date, a summary and up to five images.
 */
package com.torvolia.ketaishangmao.ui.selfdisciplineteam;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivitySelfDisciplineWorkDetailBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.databinding.DataBindingViewHolder;
import com.torvolia.ketaishangmao.databinding.DialogConfirmWorkCloseBinding;
import com.torvolia.ketaishangmao.databinding.ItemSelfDisciplineCommentBinding;
import com.torvolia.ketaishangmao.databinding.PartialSelfDisciplineWorkDetailBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.data.Comment;
import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.model.data.GroupWorkDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.ProcessDialogObserver;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDateTime;

public class GroupWorkDetailActivity extends DataBindingActivity<ActivitySelfDisciplineWorkDetailBinding> {
    /**
     * Bundle keys shared by of() and onCreate. The GroupWork object itself travels under
     * Common.EXTRA.
     */
    static final String EXTRA_GROUP_ID = "group_id";
    static final String EXTRA_WORK_ID = "work_id";

    /**
     * Packs the work object and both ids into one Bundle, which onCreate reads back from
     * getExtras().
     */
    public static Intent of(Context context, GroupWork groupWork, String groupId, String workId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Common.EXTRA, groupWork);
        bundle.putString(EXTRA_GROUP_ID, groupId);
        bundle.putString(EXTRA_WORK_ID, workId);

        return new Intent(context, GroupWorkDetailActivity.class)
                .putExtras(bundle);
    }

    /**
     * 活动
     */
    public GroupWork work;
    private GroupWorkDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_self_discipline_work_detail);

        viewModel = ViewModelProviders.of(this).get(GroupWorkDetailViewModel.class);
        viewModel.getProcessing().observe(this, new ProcessDialogObserver(this));
        // Every error from the view model produces the same generic network toast.
        viewModel.getError().observe(this, throwable -> {
            ToastUtil.toastSimpleNetworkError(this, "");
        });
        // The adapter keeps the list reference it received in onCreate. This observer only forces
        // a full rebind of that list.
        viewModel.getItems().observe(this, items -> {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });

        binding.setView(this);
        binding.setViewModel(viewModel);

        Bundle bundle = getIntent().getExtras();
        // Without extras, nothing is loaded and no adapter is attached, so the list stays empty.
        if (bundle != null) {
            viewModel.start(bundle.getString(EXTRA_GROUP_ID), bundle.getString(EXTRA_WORK_ID));
            work = (GroupWork) getIntent().getExtras().getSerializable(Common.EXTRA);
            // The header's send-comment action focuses the input box. Tapping a comment's content
            // opens the edit dialog.
            binding.recyclerView.setAdapter(new ListAdapter(
                    viewModel.getItems().getValue(),
                    work,
                    this::activePostComment,
                    this::updateComment));
        }
    }

    private void activePostComment() {
        // The keyboard is forced open only when the input box actually takes focus.
        if (binding.editText4.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    private void updateComment(Comment comment) {
        // Only the comment's author may edit it. A tap on another user's comment returns silently.
        if (!AppManager.getUserInfo().getUserId().equals(comment.getUserId())) {
            return;
        }

        EditText editText = new EditText(this);
        editText.setHint("请输入新的评论内容...");

        new AlertDialog.Builder(this)
                .setTitle("评论修改")
                .setView(editText)
                .setPositiveButton(R.string.commit, (dialog, which) -> {
                    // Trimming makes whitespace-only input count as empty.
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.TextToast(this, "评论内容不能为空");
                    } else {
                        viewModel.updateComment(comment.getId(), content).observe(this, () -> {
                            ToastUtil.TextToast(this, "评论修改成功！");
                            dialog.dismiss();
                            // Reloads the list so the edited comment shows its new text.
                            viewModel.refresh();
                        }, error -> {
                            ToastUtil.TextToast(this, "修改失败！");
                        });
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Set only when closeGroupWork builds its dialog. pickImages and onActivityResult both use it,
     * so they depend on that dialog having been opened.
     */
    private PickedImagePreviewLayout imagePreviewView;

    public void closeGroupWork() {
        final Dialog dialog = new Dialog(this);
        // The transparent window background lets the dialog layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This local binding shadows the activity's binding field. Inside closeGroupWork, binding
        // refers to the dialog's views.
        DialogConfirmWorkCloseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_confirm_work_close,
                null,
                false);
        binding.textView72.setOnClickListener(v -> {
            // The picker opens on today's date. Joda months run from 1 to 12 and DatePicker months
            // from 0 to 11, hence the -1 here and the +1 below. For example, picked month 2 and
            // day 5 format as "%d-03-05".
            LocalDateTime date = LocalDateTime.now();
            new DatePickerDialog(this, android.R.style.Theme_Material_Light_Dialog, (view, year, month, dayOfMonth) -> {
                binding.textView72.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth()).show();
        });
        // Each time the dialog opens, the preview starts from a new empty list, so images from an
        // earlier opening are not kept.
        imagePreviewView = binding.imagePreview;
        imagePreviewView.setOnPickListener(this::pickImages);
        imagePreviewView.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        binding.textView73.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.textView74.setOnClickListener(v -> {
            // Checks the end time first, then the summary, and stops at the first empty field.
            String time = binding.textView72.getText().toString();
            String summary = binding.editText5.getText().toString();
            if (TextUtils.isEmpty(time)) {
                ToastUtil.TextToast(this, "结束时间不能为空！");
                return;
            }
            if (TextUtils.isEmpty(summary)) {
                ToastUtil.TextToast(this, "活动总结不能为空！");
                return;
            }
            // The raw List cast passes the dialog's picked images as the view model's image list.
            // On success the dialog closes and the screen finishes with RESULT_OK.
            viewModel.closeActivity(
                    summary, time, (List) imagePreviewView.getItems())
                    .observe(this,
                            () -> {
                                ToastUtil.TextToast(this, "结束活动成功");
                                dialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            },
                            error -> {
                                ToastUtil.toastSimpleNetworkError(this, "结束活动失败");
                            });
        });

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public void groupCheckIn() {
        // The user sees a success toast. A failure goes through onError, which prefers the
        // server's message.
        viewModel.groupCheckIn().observe(this, () -> {
            ToastUtil.TextToast(this, "签到成功！");
        }, error -> {
            onError(error, "签到失败!");
        });
    }

    public void postComment() {
        String content = binding.editText4.getText().toString();
        // Only an exactly empty string is rejected here, because this text is not trimmed.
        if (!TextUtils.isEmpty(content)) {
            viewModel.postComment(content).observe(this, () -> {
                ToastUtil.TextToast(this, "评论发送成功！");
                // Clears the input box and reloads the list so the new comment appears.
                binding.editText4.setText("");
                viewModel.refresh();
            }, error -> {
                onError(error, "发送评论失败！");
            });
        } else {
            ToastUtil.TextToast(this, "评论内容不能为空~");
        }
    }

    public void pickImages() {
        // Same five-image cap as the create screen, counted against the close dialog's preview.
        PictureSelectorUtils.getInstance().selectPic(this, 5 - imagePreviewView.getItems().size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Picked images go to the close dialog's preview, not to the main layout.
            imagePreviewView.setItems(PictureSelector.obtainSelectorList(data), null);
        }
    }

    public void onError(Throwable error, String message) {
        // A SimpleHttpException carries a message to show the user directly. Any other failure
        // shows the caller's fallback text.
        if (error instanceof SimpleHttpException) {
            ToastUtil.TextToast(this, error.getMessage());
        } else {
            ToastUtil.TextToast(this, message);
        }
    }

    /**
     * Two-type adapter. The casts in onBindViewHolder assume item 0 is a GroupWorkDetail and every
     * later item is a Comment.
     */
    private static class ListAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
        private List<Object> items;
        private GroupWork work;
        private Runnable postComment;
        private Consumer<Comment> onCommentContentClick;

        ListAdapter(List<Object> items, GroupWork work, Runnable postComment, Consumer<Comment> onCommentContentClick) {
            this.items = items;
            this.work = work;
            this.postComment = postComment;
            this.onCommentContentClick = onCommentContentClick;
        }

        @NonNull
        @Override
        public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 inflates the header layout, and any other type inflates the comment row.
            int layout = viewType == 0
                    ? R.layout.partial_self_discipline_work_detail
                    : R.layout.item_self_discipline_comment;
            return new DataBindingViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
            // The header gets the detail, the passed-in work and the send-comment action. Comment
            // rows get their comment and the edit callback.
            if (getItemViewType(position) == 0) {
                PartialSelfDisciplineWorkDetailBinding binding = (PartialSelfDisciplineWorkDetailBinding) holder.getBinding();
                binding.setWorkDetail((GroupWorkDetail) items.get(position));
                binding.setWork(work);
                binding.setSendCommentAction(postComment);
            } else {
                ItemSelfDisciplineCommentBinding binding = (ItemSelfDisciplineCommentBinding) holder.getBinding();
                binding.setComment((Comment) items.get(position));
                binding.setOnContentClick(onCommentContentClick);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header. For example, three items give one header and two
            // comment rows.
            return position == 0 ? 0 : 1;
        }
    }
}
