/*
 * Shows the activity_bank_add_main layout and nothing more.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder.bank;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ketaishangmao.R;

public class BankAddMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_add_main);
    }
}
