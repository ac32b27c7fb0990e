/*
 * Declares the keys and value types of the app-private preference store for one baby's profile.
 * BabyPref_ implements each method as a key of the same name.
 */
package com.hyphenate.chatuidemo.models;

import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(value = SharedPref.Scope.UNIQUE)
public interface BabyPref {
    int id();
    int uid();
    String nickname();
    String gender();
    String avatar();
    long birthday();
    String emUsername();
    String emPassword();
    String groupID();
}
