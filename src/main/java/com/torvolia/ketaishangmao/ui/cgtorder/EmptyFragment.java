/*
 * Placeholder Page that inflates fragment_empty and leaves initView and reverseListOrderByPrice
 * empty, so neither setup nor a reorder request changes anything here.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.ketaishangmao.R;

public class EmptyFragment extends Page {
    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.fragment_empty, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void reverseListOrderByPrice() {

    }
}
