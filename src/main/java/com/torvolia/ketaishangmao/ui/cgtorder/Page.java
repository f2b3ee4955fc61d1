/*
 * Abstract BaseFragment that adds reverseListOrderByPrice, which each concrete page implements.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import com.torvolia.ketaishangmao.fragment.BaseFragment;

public abstract class Page extends BaseFragment {
    public abstract  void reverseListOrderByPrice();
}
