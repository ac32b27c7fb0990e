/*
 * Serves two roles: Gson maps server user JSON onto its fields, and UserInfoModel_ provides a
 * singleton that can read the stored token. save copies a parsed instance into ProfilePref and,
 * when a baby is present, into BabyPref, writing the profile keys and token in one edit. Instances
 * made by Gson or new have a null profilePref, so only the singleton can call getAccessToken.
 */
package com.hyphenate.chatuidemo.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean(scope = EBean.Scope.Singleton)
public class UserInfoModel {
    private String id;
    private String nickname;
    private String phone;
    private String avatar;
    private String series;
    /**
     * Gson reads and writes this field under the JSON key "hxusername"; the next two fields
     * likewise use "hxpasswd" and "babyId".
     */
    @SerializedName("hxusername")
    private String emUsername;
    @SerializedName("hxpasswd")
    private String emPassword;
    @SerializedName("babyId")
    private String babyID;
    /**
     * A nested baby object; save stores it only when it is not null.
     */
    private BabyModel baby;
    private boolean isAdmin;
    private boolean isWatch;
    private boolean isInstruct;
    /**
     * Set only by UserInfoModel_.init_; it stays null in parsed or directly built objects.
     */
    @Pref
    ProfilePref_ profilePref;

    public String getAccessToken() {
        // Reads the stored token rather than a parsed field, so the value comes from the last save
        // that was given a token.
        return profilePref.token().get();
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmUsername() {
        return emUsername;
    }

    public void setEmUsername(String emUsername) {
        this.emUsername = emUsername;
    }

    public String getEmPassword() {
        return emPassword;
    }

    public void setEmPassword(String emPassword) {
        this.emPassword = emPassword;
    }

    public String getBabyID() {
        return babyID;
    }

    public void setBabyID(String babyID) {
        this.babyID = babyID;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isWatch() {
        return isWatch;
    }

    public void setWatch(boolean watch) {
        isWatch = watch;
    }

    public boolean isInstruct() {
        return isInstruct;
    }

    public void setInstruct(boolean instruct) {
        isInstruct = instruct;
    }

    public String toGson() {
        // Gson writes every field under its serialized name, so emUsername appears as
        // "hxusername".
        return new Gson().toJson(this);
    }

    public UserInfoModel fromGson(String json) {
        // Returns a new object parsed from json; this instance is left unchanged and serves only
        // as the caller.
        return new Gson().fromJson(json, UserInfoModel.class);
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * Copies the profile fields into one ProfilePref edit, so they are written together by the
     * single apply below.
     */
    public static void save(UserInfoModel userInfoModel, String accessToken, ProfilePref_ profilePref, BabyPref_ babyPref){
        ProfilePref_.ProfilePrefEditor_ profilePrefEditor = profilePref.edit()
                .avatar().put(userInfoModel.avatar)
                .babyID().put(userInfoModel.babyID)
                .emUsername().put(userInfoModel.emUsername)
                .emPassword().put(userInfoModel.emPassword)
                .id().put(userInfoModel.id)
                .isAdmin().put(userInfoModel.isAdmin)
                .isWatch().put(userInfoModel.isWatch)
                .isInstruct().put(userInfoModel.isInstruct)
                .nickname().put(userInfoModel.nickname)
                .phone().put(userInfoModel.phone)
                .series().put(userInfoModel.series);
        // A null token leaves the stored token as it was, so a call that only refreshes the
        // profile can pass null.
        if(accessToken!=null){
            profilePrefEditor.token().put(accessToken);
        }
        // None of the queued puts, token included, take effect before this apply.
        profilePrefEditor.apply();
        // The baby is handed to BabyModel.save only when the response had one; otherwise BabyPref
        // keeps its earlier values.
        if(userInfoModel.baby!=null){
            BabyModel.save(babyPref, userInfoModel.baby);
        }
    }

    public BabyModel getBaby() {
        return baby;
    }

    public void setBaby(BabyModel baby) {
        this.baby = baby;
    }
}
