/*
 * View model type for the delete screen, adding nothing to StateViewModel.
 */
package com.torvolia.ketaishangmao.ui.productmanage.delete;

import com.torvolia.ketaishangmao.widget.base.StateViewModel;

public class DeleteCommodityModel extends StateViewModel {
}
