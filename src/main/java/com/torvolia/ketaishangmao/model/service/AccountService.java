/*
 * Wraps the app's HTTP endpoints for user info, contacts, banners, bank cards, group activities
 * and comments, daily sign-in, delivery addresses and payment passwords as RxJava Single, Maybe
 * and Completable results. Some methods hand the path, params and a parser to
 * AsyncHttp2RxConverter. The others wrap an AppHttpRequests POST in Single.create or Maybe.create:
 * they parse the response's "data" field with AppManager's Gson and turn the callback's onError
 * and onFailure into stream errors. AppManager is the shared state, supplying the current user,
 * the CGT customer info and the Gson instance. Code inside a create lambda runs once for each
 * subscription.
 */
package com.torvolia.ketaishangmao.model.service;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.torvolia.ketaishangmao.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.ActivityCommentInfo;
import com.torvolia.ketaishangmao.model.bean.ActivityInfo;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.ContactBean;
import com.torvolia.ketaishangmao.model.bean.IntegralInfo;
import com.torvolia.ketaishangmao.model.bean.StatementBankInfo;
import com.torvolia.ketaishangmao.model.data.Banner;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.RequestParamsUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.logic.PayOrderAddressDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Typed on AccountApi for the AppApiService base class. None of the static methods below call that
 * interface; they go through AsyncHttp2RxConverter or AppHttpRequests instead.
 */
public class AccountService extends AppApiService<AccountService.AccountApi> {

	/**
	 * Lazily created singleton, assigned only by instance() and kept for the life of the process.
	 */
	private static AccountService instance;

	public interface AccountApi {
		/**
		 * Sends the four values as form fields. The response body is left untyped as Object, so
		 * callers mainly learn whether the call succeeded or failed.
		 */
		@FormUrlEncoded
		@POST("/qcy/clouderp-order/api/cgt/order/doCustAuth")
		Single<Object> authLogin(@Field("userId") String userId,
		                                @Field("custCode") String custCode,
		                                @Field("custPwd") String custPwd,
		                                @Field("shopId") String shopId);

		@JsonPath
		@FormUrlEncoded
		@POST("/qcy/clouderp-order/api/cgt/order/getCust")
		Single<CgtCustInfo> getCgtCustInfo(@Field("userId") String userId,
		                                 @Field("custCode") String custCode);
	}

	/**
	 * Private, so instance() is the only way to get an AccountService object.
	 */
	private AccountService() {}

	/**
	 * The first call creates the object and every later call returns that same one.
	 */
	public static AccountService instance() {
		if (instance == null) {
			instance = new AccountService();
		}
		return instance;
	}

    /**
     * 获取用户信息
     */
    public static Single<ClientUser> getUserInfo(String userId) {
        // Parses the response into one ClientUser through the converter's item-response path.
        return AsyncHttp2RxConverter.requestItemResponse("/qcy/clouderp-uc/api/user/getUserInfo",
                new RequestParams("userId", userId), 1, ClientUser.class);
    }

    /**
     * 通过号码获取关联用户
     * @param userId
     * @param mobiles
     */
    public static Single<List<ContactBean>> findUserByPhoneNumber(String userId, final String... mobiles) {
        // Joins the numbers with commas. For example ("111", "222") becomes "111,222", and an
        // empty varargs call sends "".
        final String mobileList = TextUtils.join(",", mobiles);
	    // ListResponseParser turns the response into a list of ContactBean for the matched
	    // numbers.
	    return AsyncHttp2RxConverter.requestResponse(
			     "/qcy/clouderp-common/api/im/matchMobiles",
			     new RequestParams("userId", userId, "mobiles", mobileList),
			     new AsyncHttp2RxConverter.ListResponseParser<>(ContactBean.class));
    }


    /**
     * 获取用户app Banner
     */
    public static Single<List<Banner>> getUserBanner(){
        // Same as getBanner(MAIN_BANNER), which falls into the default branch and sends
        // linkGroupId "1".
        return getBanner(BannerType.MAIN_BANNER);
    }

    /**
     * Used only to choose the linkGroupId that getBanner sends.
     */
    public enum BannerType{
        MAIN_BANNER, BANK_BANNER, CGT_MAIN_BANNER
    }

    /**
     * 按类型获取 Banner
     */
    public static Single<List<Banner>> getBanner(BannerType type){
        // Read when getBanner is called, not when the Single is subscribed. getUserInfo() is
        // dereferenced directly, so a user object must already be present in AppManager.
        final String account = AppManager.getUserInfo().getMobile();
        // custCode is sent only when the CGT info exists, is not flagged invalid and has a
        // non-empty code. In every other case the key is still sent, with an empty string.
        final String custCode = AppManager.getCgtCustInfo() != null && !AppManager.getCgtCustInfo().isInvalid()
		        && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode()) ? AppManager.getCgtCustInfo().getCustCode() : "";
        RequestParams params = new RequestParams();
        String linkGroupId = null;
        // CGT_MAIN_BANNER maps to "9" and BANK_BANNER to "7". MAIN_BANNER and any other value take
        // the default "1".
        switch (type) {
            case CGT_MAIN_BANNER:
                linkGroupId = "9";
                break;
            case BANK_BANNER:
                linkGroupId = "7";
                break;
            default:
                linkGroupId = "1";
                break;
        }
        params.add("linkGroupId", linkGroupId);
        params.add("mobile", account);
        params.add("custCode", custCode);
        // orgCode is added only when the CGT info exists and its org code is non-empty; the
        // isInvalid flag is not looked at here. When the condition fails, the key is left out
        // entirely.
        if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getOrgCode())) {
            params.put("orgCode", AppManager.getCgtCustInfo().getOrgCode());
        }
        // The params object was built at call time, so every subscription posts the same values
        // even if AppManager has changed since.
        return Single.create((SingleEmitter<List<Banner>> emitter)->{
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/link/getAdvList", params,new AppHttpCallBack(){

                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                    try {
                        // Success needs both a "code" of "000" and a non-empty "data" string. Any
                        // other response falls through to the 获取数据失败 error below.
                        if(jsonObject.getString("code").equals("000") && jsonObject.has("data")){
                            String data = jsonObject.getString("data");
                            if(!TextUtils.isEmpty(data)){
                                TypeToken<List<Banner>> typeToken = new TypeToken<List<Banner>>(){};
                                List<Banner> adbanner = AppManager.getGson().fromJson( data, typeToken.getType());
                                // The return keeps the fall-through error line from running after
                                // a successful emit.
                                if(!emitter.isDisposed()) emitter.onSuccess(adbanner);
                                return;
                            }
                        }
                        if(!emitter.isDisposed()) emitter.onError(new Throwable("获取数据失败"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(!emitter.isDisposed()) emitter.onError(new Throwable("获取数据异常"));
                    }
                }

                // The server's two error strings are wrapped in a SimpleHttpException, so
                // subscribers can tell them apart from transport failures.
                @Override
                public void onError(String s, String s1){
                    if(!emitter.isDisposed()) {
                        emitter.onError(new SimpleHttpException(s, s1));
                    }
                }

                // Transport-level failures pass the original Throwable through unchanged.
                @Override
                public void onFailure(int i, Header[] header, Throwable throwable, JSONObject jsonObject) {
		            if(!emitter.isDisposed()) {
			            emitter.onError(throwable);
		            }
                }
            });
        });
    }


	/**
	 * 获取银行卡列表
	 */
	public static Single<List<StatementBankInfo>> getBankList(){
		// The user id is read from AppManager inside the lambda, so it comes from the moment of
		// subscription.
		return Single.create(emitter -> {
			AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-pay/api/clearing/getBankcardList",
					new RequestParams("userId", AppManager.getUserInfo().getUserId()), new AppHttpCallBack() {
						@Override
						public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
							try {
								// Unlike getBanner, there is no "code" check. Any response that
								// contains "data" is parsed as a bank card list.
								if (null != jsonObject && jsonObject.has("data")){
									String datas = jsonObject.getString("data");

									List<StatementBankInfo> data = AppManager.getGson().fromJson(datas,
											new TypeToken<List<StatementBankInfo>>(){}.getType());

									emitter.onSuccess(data);
								}else{
									if (emitter.isDisposed()) {
										return;
									}
									emitter.onError(new Throwable("获取数据异常"));
								}

							}catch (JSONException e) {
								e.printStackTrace();
								if (emitter.isDisposed()) {
									return;
								}
								emitter.onError(new Throwable("获取数据异常"));
							}
						}

						@Override
						public void onError(String s, String s1) {
							// Logs the server's message under the "myauthinfo" tag before the
							// error is emitted.
							LogUtil.info("myauthinfo", s1);
							if (emitter.isDisposed()) {
								return;
							}
							emitter.onError(new SimpleHttpException(s, s1));
						}

						@Override
						public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
							if (emitter.isDisposed()) {
								return;
							}
							emitter.onError(throwable);
						}
					});
		});
	}


	/**
	 * 创建活动
	 *
	 * @param groupId
	 * @param type
	 * @param title
	 * @param content
	 * @param imageUrl
	 * @param startTime
	 */
	public static Single<String> createActivity(String groupId,
	                                          String type,
	                                          String title,
	                                          String content,
	                                          String imageUrl,
	                                          String startTime,
	                                            String address,
	                                            String character,
	                                            String situation,
	                                          String activityType) {
		// Every parameter is built at subscription time. The userId comes from
		// AppManager.getLoginAccount(), not from the arguments.
		return Single.create(emitter -> {
			RequestParams params = new RequestParams();
			params.add("groupId", groupId);
			params.add("userId", AppManager.getLoginAccount());
			params.add("type", type);
			params.add("title", title);
			params.add("content", content);
			params.add("imageUrl", imageUrl);
			params.add("startTime", startTime);
			params.add("address", address);
			params.add("character", character);
			params.add("situation", situation);
			params.add("activityType", activityType);

			AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/selfDiscipline/createActivity", params, new AppHttpCallBack() {
				@Override
				public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
					try {
						if (null != jsonObject && jsonObject.has("data")){
							// "data" must be an object holding "activityId". If either is missing,
							// JSONException is thrown and 获取数据异常 is emitted.
							JSONObject data = jsonObject.getJSONObject("data");
							String activityId = data.getString("activityId");
							emitter.onSuccess(activityId);
						}else{
							if (emitter.isDisposed()) {
								return;
							}
							emitter.onError(new Throwable("数据异常"));
						}

					}catch (JSONException e) {
						e.printStackTrace();
						if (emitter.isDisposed()) {
							return;
						}
						emitter.onError(new Throwable("获取数据异常"));
					}
				}

				@Override
				public void onError(String s, String s1) {
					if (emitter.isDisposed()) {
						return;
					}
					emitter.onError(new SimpleHttpException(s, s1));
				}

				@Override
				public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
					if (emitter.isDisposed()) {
						return;
					}
					emitter.onError(throwable);
				}
			});

		});
	}



	/**
	 * 获取活动列表
	 * @param groupId
	 * @param activityType
	 * @param pageIndex
	 * @param pageSize
	 */
	public static Single<List<ActivityInfo>> getActivities(String groupId,
	                                                       String activityType,
	                                                       int pageIndex,
	                                                       int pageSize){
		// Params are built at call time. The page numbers become strings by concatenation, so
		// pageIndex 2 is sent as "2".
		RequestParams params = new RequestParams();
		params.add("groupId", groupId);
		params.add("activityType", activityType);
		params.add("pageIndex", pageIndex + "");
		params.add("pageSize", pageSize + "");
		return Single.create(emitter -> {
			AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/selfDiscipline/getActivityList", params, new AppHttpCallBack() {
				@Override
				public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
					try {
						if (null != jsonObject && jsonObject.has("data")){
							String data = jsonObject.getString("data");

							// An empty "data" string is reported as 获取数据失败, not as an empty list.
							if(!TextUtils.isEmpty(data)) {
								TypeToken<List<ActivityInfo>> typeToken = new TypeToken<List<ActivityInfo>>() {
								};
								List<ActivityInfo> activityInfos = AppManager.getGson().fromJson(data, typeToken.getType());
								emitter.onSuccess(activityInfos);
							}else{
								if (emitter.isDisposed()) {
									return;
								}
								emitter.onError(new Throwable("获取数据失败"));
							}

						}else{
							if (emitter.isDisposed()) {
								return;
							}
							emitter.onError(new Throwable("数据异常"));
						}

					}catch (JSONException e) {
						e.printStackTrace();
						if (emitter.isDisposed()) {
							return;
						}
						emitter.onError(new Throwable("获取数据异常"));
					}

				}

				@Override
				public void onError(String s, String s1) {
					if (emitter.isDisposed()) {
						return;
					}
					emitter.onError(new SimpleHttpException(s, s1));
				}

				@Override
				public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
					if (emitter.isDisposed()) {
						return;
					}
					emitter.onError(throwable);
				}
			});
		});
	}


	/**
	 * 诚信历史获取
	 * @param groupId
	 * @param userId
	 * @param pageIndex
	 * @param pageSize
	 */
	public static Single<List<IntegralInfo>> getGroupIntegralList(String groupId, String userId, int pageIndex, int pageSize){
		// Same flow as getActivities against the score-detail endpoint, with the userId taken from
		// the caller.
		RequestParams params = new RequestParams();
		params.add("groupId", groupId);
		params.add("userId", userId);
		params.add("pageIndex", pageIndex + "");
		params.add("pageSize", pageSize + "");
		return Single.create(emitter -> {
			AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/selfDiscipline/getScoreDetail", params, new AppHttpCallBack() {
				@Override
				public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
					try{
						if(null != jsonObject && jsonObject.has("data")){
							String data = jsonObject.getString("data");
							if(!TextUtils.isEmpty(data)){
								TypeToken<List<IntegralInfo>> typeToken = new TypeToken<List<IntegralInfo>>(){};
								List<IntegralInfo> list = AppManager.getGson().fromJson(data, typeToken.getType());
								emitter.onSuccess(list);
							}else{
								if (emitter.isDisposed()) {
									return;
								}
								emitter.onError(new Throwable("获取数据失败"));
							}
						}else{
							if (emitter.isDisposed()) {
								return;
							}
							emitter.onError(new Throwable("数据异常"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						if (emitter.isDisposed()) {
							return;
						}
						emitter.onError(new Throwable("获取数据异常"));
					}
				}

				@Override
				public void onError(String s, String s1) {
					emitter.onError(new SimpleHttpException(s, s1));
				}

				@Override
				public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
					emitter.onError(throwable);
				}
			});
		});

	}


	/**
	 * 获取活动详情
	 * @param activityId
	 */
	public static Single<String> getActivityContent(String activityId){
		// Resolves to just the "content" string of the activity detail object.
		return Single.create(emitter -> {
			AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/selfDiscipline/getActivityDetail",
					new RequestParams("activityId", activityId), new AppHttpCallBack() {
						@Override
						public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
							// A missing "data", a missing "content" and a parse error all end in
							// the same 未获取到内容 message.
							if (null != jsonObject && jsonObject.has("data")){
								try {
									JSONObject data = jsonObject.getJSONObject("data");
									if (data.has("content")){
										emitter.onSuccess(data.getString("content"));
									}else{
										emitter.onError(new Throwable("未获取到内容"));
									}
								} catch (JSONException e) {
									emitter.onError(new Throwable("未获取到内容"));
									e.printStackTrace();
								}
							}else{
								emitter.onError(new Throwable("未获取到内容"));
							}
						}

						@Override
						public void onError(String s, String s1) {
							emitter.onError(new SimpleHttpException(s, s1));
						}

						@Override
						public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
							emitter.onError(throwable);
						}
					});
		});
	}


	/**
	 * 获取活动评论列表
	 * @param activityId
	 * @param pageIndex
	 * @param pageSize
	 */
	public static Single<Pair<String, List<ActivityCommentInfo>>> getActivityComment(String activityId,
	                                                                                 int pageIndex,
	                                                                                 int pageSize){
		// The response is nested: "data" holds both "totalComment" and an inner "data" list.
		RequestParams params = new RequestParams("activityId", activityId);
		params.add("pageIndex", pageIndex + "");
		params.add("pageSize", pageSize + "");
		return Single.create(emitter -> {
			AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/selfDiscipline/getCommentList"
					, params, new AppHttpCallBack() {
						@Override
						public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
							// Stays "" when "totalComment" is absent. For example
							// {"data":{"data":"[...]"}} yields Pair("", list).
							String totalComment = "";
							if (null != jsonObject){
								try {
									if (jsonObject.has("data")) {
										JSONObject jo = jsonObject.getJSONObject("data");
										if(jo.has("totalComment")) totalComment = jo.getString("totalComment");

										// Both a missing inner "data" key and an empty inner
										// string give 获取数据失败.
										if(jo.has("data")){
											String data = jo.getString("data");

											if(!TextUtils.isEmpty(data)) {
												TypeToken<List<ActivityCommentInfo>> typeToken = new TypeToken<List<ActivityCommentInfo>>() {
												};
												List<ActivityCommentInfo> list = AppManager.getGson().fromJson(data, typeToken.getType());
												emitter.onSuccess(new Pair<>(totalComment, list));
											}else{
												emitter.onError(new Throwable("获取数据失败"));
											}
										}else{
											emitter.onError(new Throwable("获取数据失败"));
										}
									}else{
										emitter.onError(new Throwable("获取数据失败"));
									}

								} catch (JSONException e) {
									emitter.onError(new Throwable("未获取到内容"));
									e.printStackTrace();
								}
							}else{
								emitter.onError(new Throwable("未获取到内容"));
							}
						}

						@Override
						public void onError(String s, String s1) {
							emitter.onError(new SimpleHttpException(s, s1));
						}

						@Override
						public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
							emitter.onError(throwable);
						}
					});
		});

	}

	/**
	 * 评论提交
	 * @param userId
	 * @param groupId
	 * @param activityId
	 * @param comments
	 */
	public static Single<String> subComment(String userId, String groupId, String activityId, String comments){
		// Params are built at subscription. The response body is ignored and success always emits
		// the fixed text 操作成功.
		return Single.create(emitter -> {
			RequestParams params = new RequestParams();
			params.add("groupId", groupId);
			params.add("userId", userId);
			params.add("activityId", activityId);
			params.add("comments", comments);

			AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/selfDiscipline/activityComments", params, new AppHttpCallBack() {
				@Override
				public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
					emitter.onSuccess("操作成功");
				}

				@Override
				public void onError(String s, String s1) {
					emitter.onError(new SimpleHttpException(s, s1));
				}

				@Override
				public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
					emitter.onError(throwable);
				}
			});


		});
	}

	/**
	 * 签到
	 */
	public static Maybe<Pair<Integer, Integer>>  checkedIn(String userId){
		// A three-way result: onSuccess with the coin pair, onComplete for one specific server
		// error code, and onError for everything else. This path uses sendOrderRequestPost and
		// SimpleHttpCallback, whose onSuccess receives the raw body string.
		return Maybe.create(emitter -> {
			AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-uc/api/login/userSignIn",
					new RequestParams("userId", userId), new SimpleHttpCallback() {
						@Override
						public void onSuccess(String responseBody) {
							try {
								// The body must hold integer "goldenCoin" and "solverCoin". For
								// example {"goldenCoin":5,"solverCoin":10} gives Pair(5, 10), and
								// a missing key emits the JSONException.
								JSONObject jo = new JSONObject(responseBody);
								emitter.onSuccess(new Pair<>(jo.getInt("goldenCoin"), jo.getInt("solverCoin")));
							} catch (JSONException e) {
								e.printStackTrace();
								emitter.onError(e);
							}
						}
						@Override
						public void onError( Throwable t) {
							// Only a SimpleHttpException carrying code 1160002 becomes onComplete,
							// so subscribers get an empty Maybe instead of an error.
							if (t instanceof SimpleHttpException) {
								SimpleHttpException e = (SimpleHttpException) t;
								if (e.getCode() == 1160002) {
									//已经签到了
									emitter.onComplete();
									return;
								}
							}
							emitter.onError(t);
						}
					});
		});
	}


	/**
	 * 获取默认地址
	 */
	public static Single<PayOrderAddressInfo> getDefaultAddress() {
		// Fetches every delivery address for the current user, emits the one flagged as default,
		// and saves the whole list locally.
		return Single.create(emitter -> {
			RequestParams params = new RequestParams();
			params.put("userId", AppManager.getUserInfo().getUserId());
			AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getUserDeliveryAddress", params, new AppHttpCallBack() {
				@Override
				public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
					try {
						if (null != jsonObject && jsonObject.has("data")) {
							String data = jsonObject.getString("data");
							List<PayOrderAddressInfo> list = AppManager.GsonToList(data, PayOrderAddressInfo.class);
							boolean found = false;
							// The first entry whose defaultFlag is "1" is emitted. Any later
							// entries flagged "1" are ignored.
							for (PayOrderAddressInfo info : list) {
								if ("1".equals(info.getDefaultFlag())) {//默认地址
									emitter.onSuccess(info);
									found = true;
									break;
								}
							}
							// Runs whether or not a default was found, and after the success emit,
							// so the local DAO always receives the full list.
							PayOrderAddressDaoInstance.getInstance().insertAddressList(list);
							if (!found) {
								emitter.onError(new Throwable("未获取到默认地址"));
							}
						} else {
							emitter.onError(new Throwable("未获取到默认地址"));
						}
					} catch (Exception e) {
						emitter.onError(new SimpleHttpException("-1", "数据解析异常"));
						e.printStackTrace();
					}
				}

				@Override
				public void onError(String s, String s1) {
					emitter.onError(new SimpleHttpException(s, s1));
				}

				@Override
				public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
					emitter.onError(throwable);
				}
			});
		});
	}

	/**
	 * 设置付款密码
	 */
	public static Completable createOrUpdatePaymentPassword(String userId, String passWord, String passWordUp){
		// The parameters are given as alternating key/value arguments. The response is parsed as
		// Object and dropped, since a Completable only signals completion or error.
		return AsyncHttp2RxConverter.request("/qcy/clouderp-uc/api/user/setPaymentPassword",
				RequestParamsUtil.ofNonNullable("userId", userId, "passWord", passWord, "passWordUp", passWordUp),
				new AsyncHttp2RxConverter.ResponseParser<>(Object.class));
	}

	/**
	 * 获取短信校验码
	 */
	public static Single<String> requestSmsVerificationCode(String mobile, String type){
		// The overridden parse pulls "verifyCode" out of the response content. If that key is
		// missing, the JSONException leaves parse.
		return AsyncHttp2RxConverter.requestResponse("/qcy/clouderp-common/api/common/link/sendSMSCode",
				new RequestParams("type", type, "mobile", mobile),
				new AsyncHttp2RxConverter.ResponseParser<String>(String.class){
					@Override
					protected String parse(String content) throws JSONException {
						return new JSONObject(content).getString("verifyCode");
					}
				});
	}

	/**
	 * 获取支付密码
	 * @param userId
	 */
	public static Maybe<String> getUserPaymentPassword(String userId){
		// The parse swallows every exception and returns "". flatMapMaybe then turns "" or the
		// literal text "null" into an empty Maybe, so a missing password completes without a
		// value. For example {"payPwd":"abc"} yields "abc".
		return AsyncHttp2RxConverter.requestResponse("/qcy/clouderp-uc/api/user/getPymentPassWord",
				new RequestParams("userId", userId), new AsyncHttp2RxConverter.ResponseParser<String>(String.class) {
					@Override
					protected String parse(String content) {
						try {
							return new JSONObject(content).getString("payPwd");
						} catch (Exception e) {
							e.printStackTrace();
							return "";
						}
					}
				}).flatMapMaybe(payPwd -> !payPwd.isEmpty() && !"null".equals(payPwd) ?
				Maybe.just(payPwd) : Maybe.empty());

	}
}
