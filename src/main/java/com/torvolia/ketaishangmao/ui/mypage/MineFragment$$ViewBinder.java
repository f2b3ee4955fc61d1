/*
 * Connects the views of the mine page layout to the fields of a MineFragment and releases them
 * again. bind looks up each view by resource id inside source through the ButterKnife Finder, then
 * either casts it to the field's declared type or assigns it as a plain View; unbind nulls the
 * same fields. bind has to run after the layout is inflated and before the fragment touches any of
 * these fields, since the fragment reads them directly in initView and initData.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

/**
 * Holds no state of its own; every call works only on the target it is given.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each found view is stored in its field before
        // the next lookup overwrites it.
        View view;
        // findRequiredView throws when the id is missing from source; the quoted description names
        // the field in that error message.
        view = finder.findRequiredView(source, R.id.avatarImage, "field 'avatarImage'");
        // castView converts the found view to the field's declared type, here ImageView, and
        // reports the same description if the types do not match.
        target.avatarImage = finder.castView(view, R.id.avatarImage, "field 'avatarImage'");
        view = finder.findRequiredView(source, R.id.nameText, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.nameText, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.userIdText, "field 'userIdText'");
        target.userIdText = finder.castView(view, R.id.userIdText, "field 'userIdText'");
        view = finder.findRequiredView(source, R.id.editInfoText, "field 'editInfoText'");
        // Assigned without castView because the field is declared as a plain View.
        target.editInfoText = view;
        view = finder.findRequiredView(source, R.id.notAuthorizeLayout, "field 'notAuthorizeLayout'");
        target.notAuthorizeLayout = view;
        view = finder.findRequiredView(source, R.id.xsmInfoView, "field 'xsmInfoView'");
        target.xsmInfoView = finder.castView(view, R.id.xsmInfoView, "field 'xsmInfoView'");
        view = finder.findRequiredView(source, R.id.cgtOrderLayout, "field 'cgtOrderLayout'");
        target.cgtOrderLayout = view;
        view = finder.findRequiredView(source, R.id.notCgtLayout, "field 'notCgtLayout'");
        target.notCgtLayout = view;
        view = finder.findRequiredView(source, R.id.toAuthorizeText, "field 'toAuthorizeText'");
        target.toAuthorizeText = finder.castView(view, R.id.toAuthorizeText, "field 'toAuthorizeText'");
        view = finder.findRequiredView(source, R.id.otherServiceRV, "field 'otherServiceRV'");
        target.otherServiceRV = finder.castView(view, R.id.otherServiceRV, "field 'otherServiceRV'");
        view = finder.findRequiredView(source, R.id.notCgtOrderAllItem, "field 'notCgtOrderAllItem'");
        target.notCgtOrderAllItem = finder.castView(view, R.id.notCgtOrderAllItem, "field 'notCgtOrderAllItem'");
        view = finder.findRequiredView(source, R.id.notCgtOrderWaitRecItem, "field 'notCgtOrderWaitRecItem'");
        target.notCgtOrderWaitRecItem = finder.castView(view, R.id.notCgtOrderWaitRecItem, "field 'notCgtOrderWaitRecItem'");
        view = finder.findRequiredView(source, R.id.notCgtOrderWaitPayItem, "field 'notCgtOrderWaitPayItem'");
        target.notCgtOrderWaitPayItem = finder.castView(view, R.id.notCgtOrderWaitPayItem, "field 'notCgtOrderWaitPayItem'");
        view = finder.findRequiredView(source, R.id.tvCgtAll, "field 'tvCgtAll'");
        target.tvCgtAll = view;
        view = finder.findRequiredView(source, R.id.cgtOrderApprovalItem, "field 'cgtOrderApprovalItem'");
        target.cgtOrderApprovalItem = finder.castView(view, R.id.cgtOrderApprovalItem, "field 'cgtOrderApprovalItem'");
        view = finder.findRequiredView(source, R.id.cgtOrderWaitPayItem, "field 'cgtOrderWaitPayItem'");
        target.cgtOrderWaitPayItem = finder.castView(view, R.id.cgtOrderWaitPayItem, "field 'cgtOrderWaitPayItem'");
        view = finder.findRequiredView(source, R.id.cgtOrderWaitRecItem, "field 'cgtOrderWaitRecItem'");
        target.cgtOrderWaitRecItem = finder.castView(view, R.id.cgtOrderWaitRecItem, "field 'cgtOrderWaitRecItem'");
        view = finder.findRequiredView(source, R.id.cgtUselessItem, "field 'cgtUselessItem'");
        target.cgtUselessItem = finder.castView(view, R.id.cgtUselessItem, "field 'cgtUselessItem'");
        view = finder.findRequiredView(source, R.id.cgtOrderFinishItem, "field 'cgtOrderFinishItem'");
        target.cgtOrderFinishItem = finder.castView(view, R.id.cgtOrderFinishItem, "field 'cgtOrderFinishItem'");
        // The resource id differs in spelling from the field name, so the description string
        // carries the field name for error messages.
        view = finder.findRequiredView(source, R.id.iv_2_settings, "field 'iv2Settings'");
        target.iv2Settings = view;
        view = finder.findRequiredView(source, R.id.iv_2_qrcode, "field 'iv2MobileQrCode'");
        target.iv2MobileQrCode = view;
        view = finder.findRequiredView(source, R.id.iv_2_msg, "field 'iv2Msg'");
        target.iv2Msg = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, in the same order, so the views do not outlive their
        // layout; the fragment must not use them after this call.
        target.avatarImage = null;
        target.nameText = null;
        target.userIdText = null;
        target.editInfoText = null;
        target.notAuthorizeLayout = null;
        target.xsmInfoView = null;
        target.cgtOrderLayout = null;
        target.notCgtLayout = null;
        target.toAuthorizeText = null;
        target.otherServiceRV = null;
        target.notCgtOrderAllItem = null;
        target.notCgtOrderWaitRecItem = null;
        target.notCgtOrderWaitPayItem = null;
        target.tvCgtAll = null;
        target.cgtOrderApprovalItem = null;
        target.cgtOrderWaitPayItem = null;
        target.cgtOrderWaitRecItem = null;
        target.cgtUselessItem = null;
        target.cgtOrderFinishItem = null;
        target.iv2Settings = null;
        target.iv2MobileQrCode = null;
        target.iv2Msg = null;
    }
}
