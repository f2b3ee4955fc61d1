/*
 * Exposes the coupon endpoint through the same lazy singleton pattern as ApiService, so
 * CouponService.instance().api() returns a CouponApi proxy built by AppApiService. Its one call
 * posts the user id, the card type, and a state value sent under the form key filterType. The
 * response comes back as an AppCallback of CouponInfo rather than as a bare bean.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.model.bean.CouponInfo;
import com.torvolia.ketaishangmao.model.service.base.AppCallback;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 优惠券服务
 */
public class CouponService extends AppApiService<CouponService.CouponApi> {

    private static CouponService instance;

    private CouponService() {}

    public static CouponService instance() {
        CouponService res = instance;
        if (res == null) {
            instance = res = new CouponService();
        }
        return res;
    }

    /**
     * 优惠券api
     */
    public interface CouponApi {
        /**
         * 获得优惠券列表
         *
         * @param userId 用户id
         * @param type 卡券类型
         * @param state 卡券状态
         * @return 优惠券处理
         */
        @FormUrlEncoded
        @POST("/qcy/clouderp-goods/api/ktProduct/getUserCardList")
        Single<AppCallback<CouponInfo>> getUserCardList(@Field("userId") String userId, @Field("type") String type,
                @Field("filterType") String state);
    }
}
