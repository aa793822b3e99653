/*
 * Declares the server's endpoints for Retrofit, with paths relative to ApiConfig.baseUrl. Most
 * typed methods post to the same path with one "data" field, so the path cannot tell them apart;
 * the method chosen only decides how Gson parses the reply, for example a List of Offer for type 5
 * or ApiResponse for type 11. Pairing a data string with a method whose return type does not match
 * its type number makes the reply parse into the wrong shape. The GET calls carry no parameters,
 * so the server can identify the user only through the Authorization header that ApiClient adds.
 */
package com.fenrotro.app.restApi;

import com.fenrotro.app.Responsemodel.ApiResponse;
import com.fenrotro.app.Responsemodel.CoinHistoryItem;
import com.fenrotro.app.Responsemodel.ConfigResponse;
import com.fenrotro.app.Responsemodel.Offer;
import com.fenrotro.app.Responsemodel.OfferList;
import com.fenrotro.app.Responsemodel.OfferResponse;
import com.fenrotro.app.Responsemodel.RewardResponse;
import com.fenrotro.app.Responsemodel.SliderResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Server API. The typed requests all post one form field "data", built by AppUtils.buildRequest;
 * the server tells them apart by the request's type, noted beside each method.
 */
public interface ApiService {

    /**
     * Fetches app settings; called without a body, so it may be made before log-in.
     */
    @GET("api/config")
    Call<ConfigResponse> getConfig();

    // Claim status of the home tiles, for the user of the Authorization header
    @GET("api/tiles")
    Call<OfferResponse> getOffers();

    /**
     * Images for the home slider.
     */
    @GET("api/sliders")
    Call<SliderResponse> getSliders();

    /**
     * Game list, parsed as an OfferList wrapper rather than a bare list.
     */
    @GET("api/games")
    Call<OfferList> getGames();

    // Emails a one-time code
    @FormUrlEncoded
    @POST("api/otp/send")
    Call<ApiResponse> login(@Field("email") String email);

    /**
     * Sends the code and the email as two plain form fields, not as a data string; the email
     * should match the one that login sent the code to.
     */
    @FormUrlEncoded
    @POST("api/otp/verify")
    Call<ApiResponse> verifyOtp(@Field("otp") String otp, @Field("email") String email);

    // 1
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> spinScore(@Field("data") String data);

    // 2, id = prize index
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> spinResult(@Field("data") String data);

    // 3, daily reward
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> claimReward(@Field("data") String data);

    // 4
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> quizScore(@Field("data") String data);

    // 5, app offers
    @FormUrlEncoded
    @POST("api/request")
    Call<List<Offer>> getOffers(@Field("data") String data);

    // 6
    @FormUrlEncoded
    @POST("api/request")
    Call<List<Offer>> getVideoList(@Field("data") String data);

    // 7, id = video id
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> videoCredit(@Field("data") String data);

    // 8
    @FormUrlEncoded
    @POST("api/request")
    Call<List<Offer>> getArticles(@Field("data") String data);

    // 9, id = article id
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> articleCredit(@Field("data") String data);

    // 10, p1 = question, p2 = answer
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> quizAnswer(@Field("data") String data);

    // 11, id = offer id
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> claimOfferReward(@Field("data") String data);

    // 12
    @FormUrlEncoded
    @POST("api/request")
    Call<List<CoinHistoryItem>> getCoinHistory(@Field("data") String data);

    // 13, id = game id
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> gameCredit(@Field("data") String data);

    // 14
    @FormUrlEncoded
    @POST("api/request")
    Call<List<RewardResponse.RewardItem>> getRewards(@Field("data") String data);

    // 15, refreshes the balance
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> claimBonus(@Field("data") String data);

    // 16, deletes the account
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> sendRequest(@Field("data") String data);

    // 17, id = reward id, p1 = account
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> redeem(@Field("data") String data);

    // 18
    @FormUrlEncoded
    @POST("api/request")
    Call<List<CoinHistoryItem>> getRewardHistory(@Field("data") String data);

    // 19, p1 = a friend's referral code
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> post(@Field("data") String data);

    // 20, p1..p5 = name, email, phone, password, referral code
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> signup(@Field("data") String data);

    // 21, p1 = email, p2 = password
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> signin(@Field("data") String data);

    // 22, p1 = email, p2 = code, p3 = new password
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> resetPassword(@Field("data") String data);

    // 23, p1 = saved login token
    @FormUrlEncoded
    @POST("api/request")
    Call<ApiResponse> tokenLogin(@Field("data") String data);
}
