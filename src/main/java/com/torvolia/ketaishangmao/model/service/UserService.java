/*
 * Gives the app one shared UserService plus the Retrofit endpoint definitions for sign-in, user
 * info and settings, and shipping addresses. instance() creates the service on first call and
 * returns the same object afterwards. saveUserSettings is the only wrapper method and forwards to
 * UserApi through api(), which the class inherits from AppApiService.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.LoginInfo;
import com.torvolia.ketaishangmao.model.data.UserSetting;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.CodeOk_200;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.greendao.dblib.bean.PayOrderAddressInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UserService extends AppApiService<UserService.UserApi> {

    private static UserService instance;

    private UserService() {

    }

    public static UserService instance() {

        // Reads the static field once into a local, creates the service only while it is still
        // null, and stores it for later calls.
        UserService localInstance = instance;
        if (localInstance == null) {
            localInstance = new UserService();
            instance = localInstance;
            return localInstance;
        }
        return localInstance;
    }

    /**
     * Converts the flag to "1" or "0" and sends, as shopId, the id from the shop info
     * AccountManager holds locally at call time.
     */
    public Completable saveUserSettings(String userId, boolean autoInStock) {
        return api().saveUserSettings(userId, autoInStock ? "1" : "0"
                , AccountManager.getInstance().getLocalUserShopInfo().getShopId());
    }


    /**
     * Each method is a form-encoded POST, so its Field values become the request body.
     * saveNegativeSaleFlag, saveUserSettings and saveAutoInStock all post to the same
     * saveUserSettings path: the first sends allowNegativeSales, the other two both send
     * autoInstock and differ only in returning Completable or Single<Object>.
     */
    public interface UserApi {

        /**
         * signIn is the only method marked CodeOk_200, with the value 20000; methods returning a
         * bean or bean list also carry JsonPath, while the Completable and Single<Object> ones do
         * not.
         */
        @CodeOk_200("20000")
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/v1.0/open-src/app/user/login")
        Single<LoginInfo> signIn(@Field("mobile") String mobile
                , @Field("type") String type
                , @Field("code") String code
                , @Field("unionPassword") String unionPassword);

        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/api/user/getUserInfo")
        Single<ClientUser> getUserInfo(@Field("userId") String userId);

        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/api/user/getUserSettings")
        Single<UserSetting> getUserSettings(@Field("userId") String userId, @Field("shopId") String shopId);

        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/api/user/saveUserSettings")
        Single<Object> saveNegativeSaleFlag(@Field("userId") String userId
                , @Field("allowNegativeSales") String allowNegativeSales, @Field("shopId") String shopId);

        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getUserDeliveryAddress")
        Single<List<PayOrderAddressInfo>> getShippingAddresses(@Field("userId") String userId);

        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/saveUserDeliveryAddress")
        Completable createOrEditShippingAddress(@Field("userId") String userId
                , @Field("address") String address
                , @Field("addressId") String addressId
                , @Field("zoneName") String zoneName
                , @Field("detailAddress") String detailAddress
                , @Field("defaultFlag") String defaultFlag
                , @Field("state") String state
                , @Field("userName") String userName
                , @Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/api/user/saveUserSettings")
        Completable saveUserSettings(@Field("userId") String userId
                , @Field("autoInstock") String autoInStock, @Field("shopId") String shopId);

        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/api/user/saveUserSettings")
        Single<Object> saveAutoInStock(@Field("userId") String userId
                , @Field("autoInstock") String autoInStock, @Field("shopId") String shopId);
    }
}
