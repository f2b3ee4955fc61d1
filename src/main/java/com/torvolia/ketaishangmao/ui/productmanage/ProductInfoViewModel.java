/*
 * Empty view model that fills ProductInfoActivity's StateActivity type parameter; all behaviour
 * comes from StateViewModel.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import com.torvolia.ketaishangmao.widget.base.StateViewModel;

public class ProductInfoViewModel extends StateViewModel {
}
