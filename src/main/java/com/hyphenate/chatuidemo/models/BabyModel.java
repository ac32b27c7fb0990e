/*
 * Gson fills the private fields straight from the server's JSON, using the field names as keys
 * except for the two chat credentials. The getters expose the fields read-only. save is the bridge
 * to the rest of the app: it copies a parsed baby into BabyPref_, which the screens and tests then
 * read instead of this object.
 */
package com.hyphenate.chatuidemo.models;

import com.google.gson.annotations.SerializedName;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * A baby as the server sends it; birthday is in seconds. Also an app singleton, whose babyPref is
 * set by the generated BabyModel_.
 */
@EBean(scope = EBean.Scope.Singleton)
public class BabyModel {
    private int id;
    private int uid;
    private String nickname;
    private String gender;
    private String avatar;
    private long birthday;
    /**
     * The server sends the chat credentials as hxusername and hxpasswd. These annotations map them
     * to emUsername and emPassword, and Gson writes them back under the same keys.
     */
    @SerializedName("hxusername")
    private String emUsername;
    @SerializedName("hxpasswd")
    private String emPassword;
    private String groupId;

    @Pref
    BabyPref_ babyPref;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getEmUsername() {
        return emUsername;
    }

    public String getEmPassword() {
        return emPassword;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Writes every field of the baby to preferences, overwriting the stored baby.
     */
    public static void save(BabyPref_ babyPref, BabyModel baby) {
        // The chained puts go through one editor, so all nine values are written together by the
        // single apply.
        babyPref.edit()
                .id().put(baby.getId())
                .uid().put(baby.getUid())
                .avatar().put(baby.getAvatar())
                .birthday().put(baby.getBirthday())
                .gender().put(baby.getGender())
                .nickname().put(baby.getNickname())
                .groupID().put(baby.getGroupId())
                .emUsername().put(baby.getEmUsername())
                .emPassword().put(baby.getEmPassword())
                .apply();
    }
}
