/*
 * Shows a screen whose content comes entirely from the activity_study layout, with no logic of its
 * own.
 */
package com.torvolia.ketaishangmao.ui.unionpay.study;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ketaishangmao.R;

public class StudyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);
    }
}
