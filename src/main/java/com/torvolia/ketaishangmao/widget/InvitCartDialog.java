/*
 * A dialog that shows a name in an editable field, with a close icon and an invite button, and
 * reports a stored mobile, name and id to a listener when invite is tapped. setData must be called
 * before the dialog is first shown, because onCreate copies the name into the field only once. The
 * listener can be set at any time before the click.
 */
package com.torvolia.ketaishangmao.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

public class InvitCartDialog extends Dialog {

    private Context mContext;

    private View mViewRoot;

    private ImageView closeIv;

    private EditText nameTv;

    private TextView invitTv;
    private String mobile;
    private String userName;
    private String userId;
    /**
     * When null, invite taps are ignored.
     */
    private OnInvitClientListener mlistener = null;

    public InvitCartDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        this.mContext = context;
    }

    public void setOnInvitClientListener(OnInvitClientListener listener) {
        this.mlistener = listener;
    }

    /**
     * The stored userName, not the current content of the name field, is what the listener
     * receives, so edits the user types are not passed on.
     */
    public void setData(String mobile,String userName,String userId){
        this.mobile = mobile;
        this.userName = userName;
        this.userId =userId;
    }
    public interface OnInvitClientListener {
        void onInvitClick(String mobile,String userName,String userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(mContext);
        initListener();
    }


    @SuppressLint("InflateParams")
    private void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 得到加载view
        mViewRoot = inflater.inflate(R.layout.view_invit_user, null);

        closeIv = mViewRoot.findViewById(R.id.close_iv);
        nameTv = mViewRoot.findViewById(R.id.name_tv);
        invitTv =  mViewRoot.findViewById(R.id.invit_tv);

        nameTv.setText(userName);

        // Moves the cursor to the end of the prefilled name; skipping null or empty names keeps
        // length from being read on null.
        if(!TextUtils.isEmpty(userName)){
            nameTv.setSelection(userName.length());
        }


        setContentView(mViewRoot);

    }

    private void initListener() {
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        invitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after invite; dismissing it is up to the listener.
                if (mlistener != null) {
                    mlistener.onInvitClick(mobile,userName,userId);
                }
            }
        });
    }
}
