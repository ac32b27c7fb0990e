/*
 * Declares the keys and value types of the app-private preference store for the signed-in user's
 * profile and access token. ProfilePref_ implements each method as a key of the same name.
 */
package com.hyphenate.chatuidemo.models;

import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(value = SharedPref.Scope.UNIQUE)
public interface ProfilePref {
    String id();
    String nickname();
    String phone();
    String avatar();
    String series();
    String emUsername();
    String emPassword();
    String babyID();
    boolean isAdmin();
    boolean isWatch();
    boolean isInstruct();
    String token();
}
