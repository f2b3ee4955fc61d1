/*
 * Declares the app's main set of remote endpoints as a Retrofit interface and hands out one shared
 * ApiService through instance(). Callers reach the endpoints with ApiService.instance().api(),
 * which AppApiService builds once from the nested Api type and then caches. Each method describes
 * one POST: the form-encoded ones send their @Field values in the request body, while
 * getScanRecord puts its map into the URL query. A call returns either a Single, which emits one
 * converted response or an error, or a Completable, which only signals completion or failure. The
 * request is sent when the caller subscribes, not when the method is called.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.activity.newcenter.CommodityChoiceEntity;
import com.torvolia.ketaishangmao.model.bean.BankVerifyCodeResult;
import com.torvolia.ketaishangmao.model.bean.CartonRecyclingBean;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.DisplayStandardInfo;
import com.torvolia.ketaishangmao.model.bean.ImagePicInfo;
import com.torvolia.ketaishangmao.model.bean.MTBoxDetailsInfo;
import com.torvolia.ketaishangmao.model.bean.MTRecordInfo;
import com.torvolia.ketaishangmao.model.bean.ShopProd;
import com.torvolia.ketaishangmao.model.bean.StandardViewInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalImageInfo;
import com.torvolia.ketaishangmao.model.bean.UpgradeInfo;
import com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity;
import com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo;
import com.torvolia.ketaishangmao.model.service.response.FaceInfo;
import com.torvolia.ketaishangmao.model.service.response.LiveAccountInfo;
import com.torvolia.ketaishangmao.model.service.response.LiveAdminInfo;
import com.torvolia.ketaishangmao.model.service.response.MobileWorkResponse;
import com.torvolia.ketaishangmao.model.service.response.SaleManInfoResponse;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.CodeOk_200;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Binds AppApiService to Api through the type argument written here. AppApiService.api() reads
 * that argument back by reflection, so this class has to keep extending AppApiService with Api
 * named directly; otherwise api() cannot find the interface and its cast fails.
 */
public class ApiService extends AppApiService<ApiService.Api> {

    /**
     * Holds the single instance made by instance(). It starts as null and is set on the first
     * call. From then on every caller gets the same object, and with it the same cached api proxy.
     */
    private static ApiService instance;

    /**
     * Private, so instance() is the only way to obtain an ApiService and callers share one cached
     * proxy instead of each building their own.
     */
    private ApiService() {}

    /**
     * Returns the shared service object. The endpoints are not on this object itself; callers must
     * call api() on the result to get the proxy that holds them.
     */
    public static ApiService instance() {
        // Copies the field into a local, creates the service only while it is still null, and
        // stores the new object in both places. Construction is cheap because the constructor is
        // empty; no Retrofit or OkHttp work happens until api() is first called.
        ApiService res = instance;
        if (res == null) {
            instance = res = new ApiService();
        }
        return res;
    }

    public interface Api {
        //用于获取易宝储值最新短信验证码
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/clouderp-pay/api/pay/bank/getSmsVerificationCode")
        Single<BankVerifyCodeResult> getBankVerifyCode(@Field("merId") String merId, @Field("customerId") String customerId,
                                                       @Field("bankType") String bankType, @Field("bindType") String bindType,
                                                       @Field("accNo") String accNo, @Field("txnAmt") String txnAmt,
                                                       @Field("nbr") String nbr);
        /*
         * 根据当前门店id获取卖场编码，客户编码，客户名称(连锁卖场除外)-加密版
         * */
        @CodeOk_200
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/clouderp-admin/count/getCustNameByCustCode")
        Single<CgtCustInfo> getCustNameByCustCode(@Field("custCode") String custCode);

        /*
         * 获取商品采购数量
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/clouderp-store/api/shop/getMTExchangeQuantity")
        Single<List<CommodityChoiceEntity>> getMTExchangeQuantity(@Field("shopId") String shopId);

        /**
         * 大箱回收记录(原瓶回收列表)
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/gerRecycleRecord")
        Single<BottleRecycleEntity> gerRecycleRecordDetails(@Field("id") String id, @Field("filterCode") String filterCode);

        /**
         * Queries a shop's records one page at a time, filtered by flag, bar code, quantity,
         * package code and a begin and end date. Every field is a String, page and limit included,
         * so callers format the numbers themselves, for example page "1" and limit "20". Any
         * filter passed as null is not sent at all. The response is converted into a list of
         * MTRecordInfo, the same bean that getPackageInfoByPackageCode returns as a single object.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getMTRootsRecord")
        Single<List<MTRecordInfo>>
        getMTRootsRecord(@Field("shopId") String shopId,
                         @Field("rootsFlag") String rootsFlag,
                         @Field("barCode") String barCode,
                         @Field("quantity") String quantity,
                         @Field("packageCode") String packageCode,
                         @Field("beginDate") String beginDate,
                         @Field("endDate") String endDate,
                         @Field("page") String page,
                         @Field("limit") String limit);
        /*
         * @param packageCode：大箱编码
         * */

        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getPackageInfoByPackageCode")
        Single<MTRecordInfo> getPackageInfoByPackageCode(@Field("packageCode") String packageCode);

        /**
         * Posts a shop id and a value under the form key stateDate, and declares the result as a
         * plain String. The caller therefore receives the converted body as text and has to parse
         * any structure inside it itself.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-pay/api/pay/getStradeSummary")
        Single<String> getStradeSummary(@Field("shopId") String shopId,
                                        @Field("stateDate") String stateDate);

        /**
         * Sends the salesman code, user id, menu and mobile number as four String form fields and
         * returns one MobileWorkResponse. Any of the four passed as null is omitted from the body.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-admin/gabill/slsmanMobile")
        Single<MobileWorkResponse> getMobileWorkUrl(
                @Field("slsmanCode") String slsmanCode,
                @Field("userId") String userId,
                @Field("menu") String menu,
                @Field("mobile") String mobile);

        @CodeOk_200
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-admin/pointsMall/getShopProdList")
        Single<List<ShopProd>> getShopProdList(@Field("shopId") String shopId,
                                               @Field("productType") String catId, @Field("terminal") String terminalId);

        /**
         * ##店返商卖场查询(获取被拒记录-新国牛(其他组织))
         * @param map：查询参数
         * */
        @JsonPath
        @POST("/qcy/clouderp-admin/count/getScanCode")
        Single<List<ScanMonitoringEntity>> getScanRecord(@QueryMap Map<String, String> map);

        /**
         * ##提交被拒记录-其他组织可修改被拒积分
         * @param map：上传报错的参数。
         * */
        @FormUrlEncoded
        @POST("/qcy/clouderp-admin/count/otherOrgCodeReturnScanScore")
        Completable subRecordRejectOtherOrg(@FieldMap Map<String, String> map);

        /**
         * ##提交被拒记录QXN
         * @param map：上传报错的参数。
         * */
        @FormUrlEncoded
        @POST("/qcy/clouderp-common/api/common/stockCheckRecord/uploadStockCheckRecord")
        Completable subRecordRejectQXN(@FieldMap Map<String, String> map);

        /**
         * ##更换生产日期
         * @param packageCode：箱码
         * @param lot：批次号
         * @param userId：用户ID
         * @param productDate：生产日期
         * */
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/updatePackageInfo")
        Single<Object> updatePackageInfo(@Field("packageCode") String packageCode, @Field("lot") String lot,
                                         @Field("productDate") String productDate, @Field("userId") String userId);

        /**
         * ##上传盘点记录QXN
         * */
        @FormUrlEncoded
        @POST("/qcy/clouderp-common/api/common/stockCheckRecord/uploadStockCheckRecord")
        Completable uploadStockCheckRecord(@Field("custCode") String custCode,
                                           @Field("custName") String custName,
                                           @Field("createUser") String createUser,
                                           @Field("orderDate") String orderDate,
                                           @Field("imgUrl") String imgUrl,
                                           @Field("reason") String reason,
                                           @Field("type") String type);

        /**
         * 获取人脸识别签名
         */
        @CodeOk_200
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/clouderp-admin/thirdInterface/getFaceSign")
        Single<FaceInfo> getFaceSign(@Field("userId") String userId);

        /**
         * 上报账号信息
         */
        @CodeOk_200
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/clouderp-admin/thirdInterface/getFaceId")
        Single<FaceInfo> getFaceId(@Field("userId") String userId, @Field("userName") String userName, @Field("userIdNo") String userIdNo,
                                   @Field("faceSign") String faceSign, @Field("randomNum") String randomNum);
        /**
         * 直播分页
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-common/api/common/live/getLiveAdmin")
        Single<List<LiveAdminInfo>> getLiveAccountPage(@Field("type") String type, @Field("orgCode") String orgCode);

        /**
         * 验证直播账号的签约信息及密码
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-common-rest/api/common/live/validateLiveRecordAuth")
        Single<LiveAccountInfo> validateLiveRecordAuth(@Field("recordId") String recordId, @Field("adminId") String adminId,
                                                       @Field("custCode") String custCode, @Field("orgCode") String orgCode,
                                                       @Field("mobile") String mobile);

        /**
         * 验证手机号是否已签约，返回老板信息
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-common/api/common/live/validateMobileAuth")
        Single<LiveAccountInfo> validateMobileAuth(@Field("mobile") String mobile, @Field("custCode") String custCode,
                                                   @Field("userId") String userId, @Field("orgCode") String orgCode,
                                                   @Field("authedCheck") String authedCheck, @Field("liveType") String liveType);

        /**
         * Looks up one live room's data by room id and start date and converts the response into a
         * single LiveAdminInfo, whereas getLiveAccountPage and getLiveRecord return lists of the
         * same bean. getLiveRecord, just below, takes int page and limit values, which Retrofit
         * sends as their decimal text; for example, 2 is sent as "2".
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-common/api/common/live/getLivePerson")
        Single<LiveAdminInfo> getLivePerson(@Field("liveRoomId") String liveRoomId, @Field("startDate") String startDate);
        /**
         * 直播分页
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-common/api/common/live/getLiveRecord")
        Single<List<LiveAdminInfo>> getLiveRecord(@Field("page") int page, @Field("limit") int limit);
        /**
         * 统计直播间数据
         */
        @FormUrlEncoded
        @POST("/qcy/clouderp-common//api/common/live/statisticalLiveRoomTotal")
        Single<Object> statisticalLiveRoomTotal(@Field("liveRoomId") String liveRoomId);
        /*
         * 获取库存盘点记录列表
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/clouderp-common/api/common/stockCheckRecord/getStockCheckRecord")
        Single<StockCheckRecordInfo> getStockCheckRecord(@Field("page") int page, @Field("rows") int rows,
                                                         @Field("userId") String userId);

        /**
         * 获取业务员信息
         * @param mobile：手机号
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/ktyt-slsman-rest/api/slsmanwork/getSlsmanInfo")
        Single<SaleManInfoResponse> getSlsmanInfo(@Field("mobile") String mobile);


        /*
         * 检测更新
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/clouderp-common/api/common/getLastestVersionInfo")
        Single<UpgradeInfo> getLastestVersionInfo(@Field("appKey") String appKey, @Field("userId") String userId
                , @Field("appPlatform") String appPlatform);

        /*
         * 纵向批发终端形象活动申请——模糊搜索下级客户
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/ktyt-slsman-rest/api/terminal/queryRetailInfo")
        Single<TerminalImageInfo> queryRetailInfo(@Field("custCode") String custCode);

        /*
         * 纵向批发终端形象活动申请
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/ktyt-slsman-rest/api/terminal/statisticalCustApproved")
        Single<TerminalImageInfo> statisticalCustApproved(@Field("custCode") String custCode, @Field("shopId") String shopId,
                                                          @Field("mobile") String mobile);

        /*
         * 纵向批发伙伴终端形象活动申请
         * */
        @FormUrlEncoded
        @POST("/qcy/ktyt-slsman-rest/api/terminal/custApplyTerminalImage")
        Single<Object> custApplyTerminalImage(@Field("custCode") String custCode, @Field("shopId") String shopId,
                                              @Field("mobile") String mobile, @Field("slsman_code") String slsman_code,
                                              @Field("channel") String channel, @Field("imgInfo") String imgInfo);

        /*
         * 获取门店终端形象申请列表
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/ktyt-slsman-rest/api/terminal/getTerminalImage")
        Single<List<TerminalImageInfo>> getTerminalImage(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize,
                                                         @Field("slsmanCode") String slsmanCode, @Field("custCode") String custCode,
                                                         @Field("shopId") String shopId, @Field("mobile") String mobile);


        /*
         * 获得门店终端形象申请详情
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/ktyt-slsman-rest/api/terminal/getTerminalImageItem")
        Single<List<ImagePicInfo>> getTerminalImageDetails(@Field("applyId") String applyId);


        /*
         * 获取门店终端形象标准及数量
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/ktyt-slsman-rest/api/terminal/statisticalImgs")
        Single<DisplayStandardInfo> statisticalImgs(@Field("type") String type, @Field("displayType") String displayType);

        /*
         *门店获取未使用追溯码
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/clouderp-store/api/shop/getUnuseTraceCode")
        Single<Object> getUnuseTraceCode(@Field("userId") String userId);


        /*
         * 获取门店终端形象标准介绍
         * */
        @FormUrlEncoded
        @JsonPath
        @POST("/qcy/ktyt-slsman-rest/api/terminal/getDisplayStandard")
        Single<List<StandardViewInfo>> getDisplayStandard(@Field("applyId") String applyId,
                                                          @Field("type") String type, @Field("displayType") String displayType);

        /**
         * 获取推荐商品
         *
         * @param custCode  卖场编码
         * @param orgCode   组织编码
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getRecommendOrderV1")
        Single<List<CgtProduct>> getProdRecommend(@Field("custCode") String custCode, @Field("orgCode") String orgCode);

        /**
         * @param packageCode   大箱编码
         * @param orgUrl        组织图片
         * @param wornUrl       破损图片
         * @param shopId        门店ID
         * @param userId        操作用户ID
         * @param barcodeUrl    条码图片
         */
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/saveMTCaseRecycleRecord")
        Completable saveMTCaseRecycleRecord(@Field("userId") String userId, @Field("packageCode") String packageCode,
                                            @Field("shopId") String shopId, @Field("orgUrl") String orgUrl,
                                            @Field("wornUrl") String wornUrl, @Field("barcodeUrl") String barcodeUrl);

        /**
         * @param packageCode   大箱编码
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getMTCaseRecycleRecord")
        Single<CartonRecyclingBean>
        getMTCaseRecycleRecord(@Field("packageCode") String packageCode,
                         @Field("packageRecycleFlag") String packageRecycleFlag,
                         @Field("beginDate") String beginDate,
                         @Field("endDate") String endDate, @Field("shopId") String shopId,
                         @Field("page") int pageIndex, @Field("limit") int pageSize);

        /**
         * @param packageCode       大箱编码
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getMTPackageDetail")
        Single<List<MTBoxDetailsInfo>> getMTPackageDetail(@Field("packageCode") String packageCode);

        /**
         * 上传破损图片
         */
        @FormUrlEncoded
        @POST("/qcy/clouderp-goods/api/product/prodBreakdown")
        Completable prodBreakdown(@Field("userId") String userId,
                                  @Field("shopId") String shopId,
                                  @Field("barCode") String barCode,
                                  @Field("custCode") String custCode,
                                  @Field("prodName") String prodName,
                                  @Field("breakdownNum") String breakdownNum,
                                  @Field("breakdownReason") String breakdownReason,
                                  @Field("imgUrl") String imgUrl);



    }
}
