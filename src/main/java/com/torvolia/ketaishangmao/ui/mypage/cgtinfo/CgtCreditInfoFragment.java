/*
 * Hosts the credit-info page as a plain Fragment that only inflates a static layout. Unlike the
 * other customer-info pages, it has no data binding, cached record or click handling.
 */
package com.torvolia.ketaishangmao.ui.mypage.cgtinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvolia.ketaishangmao.R;

public class CgtCreditInfoFragment extends Fragment {

    public static CgtCreditInfoFragment newInstance() {
        return new CgtCreditInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_credit_info, container, false);
    }
}
