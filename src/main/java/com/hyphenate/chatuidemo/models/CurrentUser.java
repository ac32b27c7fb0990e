package com.hyphenate.chatuidemo.models;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * Application-wide singleton; the generated CurrentUser_ fills in profilePref.
 */
@EBean(scope = EBean.Scope.Singleton)
public class CurrentUser {
    @Pref
    ProfilePref_ profilePref;

    /**
     * Returns null whatever was set, and the setter below stores nothing.
     */
    public String getId() {
        return null;
    }
    public void setId(String id) {

    }

    /**
     * The getters here return fixed values and the setters keep no state; only getAccessToken
     * reads stored data.
     */
    public String getNickname(){
        return  "";
    }

    public void setNickname(String nickname){

    }

    public String getPhone(){
        return "";
    }

    public void setPhone(String phone){

    }

    public String getAvatar(){
        return "";
    }

    public void setAvatar(String avatar){

    }

    public String getEmUsername(){
        return "";
    }

    public void setEmUsername(String emUsername){

    }

    public String getEmPassword(){
        return "";
    }

    public void setEmPassword(String emPassword){

    }

    public String getBabyID(){
        return "";
    }

    public void setBabyID(String babyID){

    }

    public boolean isAdmin(){
        return false;
    }

    public void setAdmin(boolean admin){

    }

    public boolean isWatch(){
        return false;
    }

    public void setWatch(boolean watch){

    }

    public boolean isInstruct(){
        return false;
    }

    public void setInstruct(boolean instruct){

    }

    public String getSeries(){
        return "";
    }

    public void setSeries(String series){

    }

    /**
     * Reads the saved token, which is the empty string if nothing has been saved.
     */
    public String getAccessToken(){
        return profilePref.token().get();
    }
}
