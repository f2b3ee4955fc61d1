/*
 * Binds the five toggle buttons of the message-settings screen to SystemSettingActivity's fields
 * through ButterKnife. bind finds each required view by id, casts it to ToggleButton and assigns
 * it to the target, and unbind sets the same five fields back to null. No listeners are attached
 * here; the activity registers itself for clicks after binding.
 */
package com.torvolia.ketaishangmao.activity.me.systemsetting;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SystemSettingActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.me.systemsetting.SystemSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Binding fails if an id is missing from the layout or its view cannot be cast to
        // ToggleButton. The quoted field name identifies which one in the error.
        view = finder.findRequiredView(source, R.id.setting_bigtext_tog, "field 'bigText_tog'");
        target.bigText_tog = (ToggleButton) finder.castView(view, R.id.setting_bigtext_tog, "field 'bigText_tog'");
        view = finder.findRequiredView(source, R.id.setting_voice_tog, "field 'voice_tog'");
        target.voice_tog = (ToggleButton) finder.castView(view, R.id.setting_voice_tog, "field 'voice_tog'");
        view = finder.findRequiredView(source, R.id.setting_shake_tog, "field 'shake_tog'");
        target.shake_tog = (ToggleButton) finder.castView(view, R.id.setting_shake_tog, "field 'shake_tog'");
        view = finder.findRequiredView(source, R.id.setting_speaker_tog, "field 'speaker_tog'");
        target.speaker_tog = (ToggleButton) finder.castView(view, R.id.setting_speaker_tog, "field 'speaker_tog'");
        view = finder.findRequiredView(source, R.id.setting_autoagree_tog, "field 'autoAgree_tog'");
        target.autoAgree_tog = (ToggleButton) finder.castView(view, R.id.setting_autoagree_tog, "field 'autoAgree_tog'");
    }

    @Override
    public void unbind(T target) {
        target.bigText_tog = null;
        target.voice_tog = null;
        target.shake_tog = null;
        target.speaker_tog = null;
        target.autoAgree_tog = null;
    }
}
