/*
 * Extends StateViewModel without adding behaviour; the constructor and initData are both empty.
 */
package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

import com.torvolia.ketaishangmao.widget.base.StateViewModel;

public class IntegralEvaluationModel extends StateViewModel {
    public IntegralEvaluationModel() {

    }

    public void initData() {
    }

}
