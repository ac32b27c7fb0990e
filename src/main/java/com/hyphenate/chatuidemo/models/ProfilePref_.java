/*
 * Wraps the "ProfilePref" SharedPreferences file that CurrentUser and UserInfoModel share. Read
 * methods return field objects bound to a key and a default. edit() returns a ProfilePrefEditor_
 * that chains puts for a multi-key write, as UserInfoModel.save does. Reader and editor methods
 * repeat the same literal keys, so a key renamed in only one place splits reads from writes.
 */
package com.hyphenate.chatuidemo.models;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class ProfilePref_
    extends SharedPreferencesHelper
{

    public ProfilePref_(Context context) {
        // The file name "ProfilePref" decides what is stored; a new name would start with no saved
        // profile or token. MODE_PRIVATE keeps the file readable only by this app.
        super(context.getSharedPreferences("ProfilePref", Context.MODE_PRIVATE));
    }

    /**
     * Each call builds a new editor; its queued puts take effect only when the chain is applied.
     */
    public ProfilePrefEditor_ edit() {
        return new ProfilePrefEditor_(getSharedPreferences());
    }

    public StringPrefField id() {
        // String keys read back as "" when absent, so callers cannot tell an unset id from an
        // empty one.
        return stringField("id", "");
    }

    public StringPrefField nickname() {
        return stringField("nickname", "");
    }

    public StringPrefField phone() {
        return stringField("phone", "");
    }

    public StringPrefField avatar() {
        return stringField("avatar", "");
    }

    public StringPrefField series() {
        return stringField("series", "");
    }

    public StringPrefField emUsername() {
        return stringField("emUsername", "");
    }

    public StringPrefField emPassword() {
        return stringField("emPassword", "");
    }

    public StringPrefField babyID() {
        return stringField("babyID", "");
    }

    public BooleanPrefField isAdmin() {
        // The permission flags default to false, so a user whose profile was never saved has no
        // admin, watch or instruct rights.
        return booleanField("isAdmin", false);
    }

    public BooleanPrefField isWatch() {
        return booleanField("isWatch", false);
    }

    public BooleanPrefField isInstruct() {
        return booleanField("isInstruct", false);
    }

    public StringPrefField token() {
        // Holds the access token that CurrentUser.getAccessToken and UserInfoModel.getAccessToken
        // read; it is "" until save stores one.
        return stringField("token", "");
    }

    /**
     * Each method returns a typed field whose put returns this editor, so one expression can set
     * many keys before apply().
     */
    public static final class ProfilePrefEditor_
        extends EditorHelper<ProfilePrefEditor_>
    {

        /**
         * The constructor is package-private; other code gets an editor through
         * ProfilePref_.edit().
         */
        ProfilePrefEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<ProfilePrefEditor_> id() {
            // Editor keys must stay equal to the reader keys above for written values to be found.
            return stringField("id");
        }

        public StringPrefEditorField<ProfilePrefEditor_> nickname() {
            return stringField("nickname");
        }

        public StringPrefEditorField<ProfilePrefEditor_> phone() {
            return stringField("phone");
        }

        public StringPrefEditorField<ProfilePrefEditor_> avatar() {
            return stringField("avatar");
        }

        public StringPrefEditorField<ProfilePrefEditor_> series() {
            return stringField("series");
        }

        public StringPrefEditorField<ProfilePrefEditor_> emUsername() {
            return stringField("emUsername");
        }

        public StringPrefEditorField<ProfilePrefEditor_> emPassword() {
            return stringField("emPassword");
        }

        public StringPrefEditorField<ProfilePrefEditor_> babyID() {
            return stringField("babyID");
        }

        public BooleanPrefEditorField<ProfilePrefEditor_> isAdmin() {
            return booleanField("isAdmin");
        }

        public BooleanPrefEditorField<ProfilePrefEditor_> isWatch() {
            return booleanField("isWatch");
        }

        public BooleanPrefEditorField<ProfilePrefEditor_> isInstruct() {
            return booleanField("isInstruct");
        }

        public StringPrefEditorField<ProfilePrefEditor_> token() {
            return stringField("token");
        }

    }

}
