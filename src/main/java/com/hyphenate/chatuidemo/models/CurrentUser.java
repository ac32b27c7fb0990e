/*
 * Presents the signed-in user's stored profile as getters and setters over the ProfilePref_ store.
 * Nothing is cached: every call reads or writes shared preferences, so values survive restarts and
 * all users of the singleton see the same data. The profilePref field is filled only by
 * CurrentUser_.init_, so a CurrentUser made with new fails on its first call.
 */
package com.hyphenate.chatuidemo.models;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean(scope = EBean.Scope.Singleton)
public class CurrentUser {
    /**
     * Stays null until CurrentUser_ sets it; obtain the object through CurrentUser_.getInstance_.
     */
    @Pref
    ProfilePref_ profilePref;

    /**
     * Each getter and setter reads or writes the ProfilePref field of the same name.
     */
    public String getId() {
        // Reads "" until something has been stored, the default declared in ProfilePref_.
        return profilePref.id().get();
    }
    public void setId(String id) {
        // Each setter writes one key by itself. To change several keys as one edit, use
        // profilePref.edit() as UserInfoModel.save does.
        profilePref.id().put(id);
    }

    public String getNickname(){
        return  profilePref.nickname().get();
    }

    public void setNickname(String nickname){
        profilePref.nickname().put(nickname);
    }

    public String getPhone(){
        return profilePref.phone().get();
    }

    public void setPhone(String phone){
        profilePref.phone().put(phone);
    }

    public String getAvatar(){
        return profilePref.avatar().get();
    }

    public void setAvatar(String avatar){
        profilePref.avatar().put(avatar);
    }

    public String getEmUsername(){
        return profilePref.emUsername().get();
    }

    public void setEmUsername(String emUsername){
        profilePref.emUsername().put(emUsername);
    }

    public String getEmPassword(){
        return profilePref.emPassword().get();
    }

    public void setEmPassword(String emPassword){
        profilePref.emPassword().put(emPassword);
    }

    public String getBabyID(){
        return profilePref.babyID().get();
    }

    public void setBabyID(String babyID){
        profilePref.babyID().put(babyID);
    }

    public boolean isAdmin(){
        // The three flag getters read false until a value is stored.
        return profilePref.isAdmin().get();
    }

    public void setAdmin(boolean admin){
        profilePref.isAdmin().put(admin);
    }

    public boolean isWatch(){
        return profilePref.isWatch().get();
    }

    public void setWatch(boolean watch){
        profilePref.isWatch().put(watch);
    }

    public boolean isInstruct(){
        return profilePref.isInstruct().get();
    }

    public void setInstruct(boolean instruct){
        profilePref.isInstruct().put(instruct);
    }

    public String getSeries(){
        return profilePref.series().get();
    }

    public void setSeries(String series){
        profilePref.series().put(series);
    }

    public String getAccessToken(){
        // The token has no setter here; UserInfoModel.save stores it when it is given a non-null
        // access token, under the key "token".
        return profilePref.token().get();
    }
}
