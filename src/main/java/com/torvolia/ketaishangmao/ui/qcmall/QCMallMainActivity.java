/*
 * Activity that sets its data-bound layout through StateActivity, then on every onCreate puts a
 * new QCMallMainFragment into the fl_stock container, replacing whatever fragment is there.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import android.os.Bundle;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityQCMallMainBinding;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

public class QCMallMainActivity extends StateActivity<QCCgtMallViewModel, ActivityQCMallMainBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_q_c_mall_main);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_stock, new QCMallMainFragment()).commit();
    }
}
