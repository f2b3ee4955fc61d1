package com.torvolia.ketaishangmao.databinding;

import android.os.Handler;
import android.os.Message;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.widget.base.AppActivity;

/**
 * Activity whose content is a data-binding layout: the subclass names the layout in setBindLayout
 * and then works through binding.
 */
public class DataBindingActivity<Binding extends ViewDataBinding> extends AppActivity {
    protected Binding binding;

    /**
     * Messages go to baseUIMessage, which subclasses override.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            baseUIMessage(msg);
        }
    };

    protected void setBindLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        // LiveData bound in the layout updates the views only with a lifecycle owner.
        binding.setLifecycleOwner(this);
    }

    /**
     * Shows the loading dialog while a request is running and hides it when it ends.
     */
    public void onProcessing(boolean processing) {
        if (processing) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    public void baseUIMessage(Message msg) {
    }

    public void removeMessage(int messageWhat) {
        mHandler.removeMessages(messageWhat);
    }
}
