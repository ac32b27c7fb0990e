/*
 * Describes the app's HTTP endpoints for Retrofit: login by phone code, fetching and updating the
 * user, binding to a series, adding and editing the baby, listing members, changing a member's
 * rights and handing over the admin role. Each method returns a Call that sends nothing until
 * execute() or enqueue() is called. Every path starts with "/", so Retrofit resolves it against
 * the root of the base URL's host and drops any path the base URL carries.
 */
package com.hyphenate.chatuidemo.models;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface DiandianApi {
    @FormUrlEncoded
    @POST("/login_code")
    Call<String> requestCode(@Field("phone") String phone);

    /**
     * The code sent here is the one requested by requestCode for the same phone.
     */
    @FormUrlEncoded
    @POST("/login")
    Call<LoginResponseModel> login(@Field("phone") String phone, @Field("code") String code);

    @GET("/user_info")
    Call<UserInfoModel> getUserInfo();

    /**
     * The response has the shape of BindResponseBean, which carries only the bound baby.
     */
    @FormUrlEncoded
    @POST("/bind")
    Call<BindResponseBean> bind(@Field("series") String series);

    /**
     * This and updateAvatar share the path /users/{id}: this one sends nickname and avatar as form
     * fields, and updateAvatar uploads a file part.
     */
    @FormUrlEncoded
    @POST("/users/{id}")
    Call<UserInfoModel> updateUser(@Path("id") String id, @Field("nickname") String nickname, @Field("avatar") String objectName);

    @Multipart
    @POST("/users/{id}")
    Call<UserInfoModel> updateAvatar(@Path("id") String id, @Part MultipartBody.Part multipartBody);

    /**
     * Retrofit turns birthday into a form field through its string form, for example 0 becomes
     * "0".
     */
    @FormUrlEncoded
    @POST("/babies")
    Call<BabyModel> addBaby(@Field("series") String series, @Field("nickname") String nickname, @Field("gender") String gender, @Field("avatar") String avatar, @Field("birthday") long birthday);

    /**
     * Uses PUT with a numeric id, while the user endpoints take their id as a String.
     */
    @FormUrlEncoded
    @PUT("/babies/{id}")
    Call<BabyModel> editBaby(@Path("id") int id, @Field("nickname") String nickname, @Field("gender") String gender, @Field("avatar") String avatar, @Field("birthday") long birthday);

    @PUT("/users/unbind")
    Call<String> unbind();


    /**
     * The response body is decoded into an array of UserInfoModel, one element per member.
     */
    @GET("/members")
    Call<UserInfoModel[]> getMembers();

    //调整权限
    @FormUrlEncoded
    @PUT("/users/{uid}/grant")
    Call<String> grant(@Path("uid") String uid, @Field("watch") boolean watch, @Field("instruct") boolean instruct);

    //管理者交接
    @PUT("/users/{fromID}/{toID}")
    Call<String> transfer(@Path("fromID") String fromID, @Path("toID") String toID);

}
