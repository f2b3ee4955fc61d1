/*
 * Shows the message screen as a fragment. onCreateView inflates fragment_mess_main and binds the
 * title-bar fields through the generated binder. onActivityCreated then sets up that title bar: it
 * hides the left icon, sets a bold title, shows two right icons and gives them click handlers.
 * onDestroyView releases the fields again. The fields are non-null only between bind and unbind,
 * so the setup in onActivityCreated depends on running after onCreateView.
 */
package com.torvolia.ketaishangmao.ui.mess;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class MessMainFragment extends Fragment {

    /**
     * Set by the binder in onCreateView and nulled in onDestroyView; package-private so the
     * generated binder in this package can assign them.
     */
    ImageView ivLeft;
    TextView tvBack;
    ImageView ivRightFir;
    ImageView ivRightSec;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mess_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ivLeft.setVisibility(View.GONE);//隐藏左边返回
        tvBack.setText("消息");//标题
        ivRightFir.setImageResource(R.mipmap.add_more);//加号
        ivRightSec.setVisibility(View.VISIBLE);
        ivRightSec.setImageResource(R.mipmap.ic_contact_list);//通讯录
        // Taps on the plus icon go to showChatGroupDialog.
        ivRightFir.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //+  加号点击事件
                showChatGroupDialog();

            }
        });
        ivRightSec.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //通讯录点击事件
            }
        });
        // The size and bold typeface are applied in code, so they override whatever the layout
        // sets for the title.
        tvBack.setTextSize(19);
        tvBack.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        getChildFragmentManager().beginTransaction();
    }

    private void showChatGroupDialog() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields so the fragment holds no references to views from the destroyed
        // layout.
        ButterKnife.unbind(this);
    }
}
