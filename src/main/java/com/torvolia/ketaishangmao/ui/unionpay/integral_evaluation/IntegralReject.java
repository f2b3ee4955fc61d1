package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

import androidx.databinding.BaseObservable;

/**
 * 积分评估驳回
 */
public class IntegralReject extends BaseObservable {
}
