/*
 * An activity that only sets the order-detail layout as its content; it binds no views and has no
 * logic of its own.
 */
package com.torvolia.ketaishangmao.activity.contacts;

import android.os.Bundle;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class SearchContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

    }

}
