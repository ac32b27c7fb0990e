/*
 * Wraps the "BabyPref" SharedPreferences file. Each read method returns a field object bound to
 * one key and its default value. edit() returns a BabyPrefEditor_ whose methods queue puts on a
 * single editor, so several keys change together when the chain ends. The reader and the editor
 * use the same literal key strings; a value written under one spelling reads back as the default
 * under another.
 */
package com.hyphenate.chatuidemo.models;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class BabyPref_
    extends SharedPreferencesHelper
{

    public BabyPref_(Context context) {
        // The string "BabyPref" names the file on disk, so a renamed file starts out empty.
        // MODE_PRIVATE keeps the file readable only by this app.
        super(context.getSharedPreferences("BabyPref", Context.MODE_PRIVATE));
    }

    /**
     * Returns a fresh editor on the same preferences. Calls chain as
     * edit().nickname().put(n).birthday().put(b), and nothing is written until the chain is
     * applied.
     */
    public BabyPrefEditor_ edit() {
        return new BabyPrefEditor_(getSharedPreferences());
    }

    public IntPrefField id() {
        // A key that was never written reads back as the default: 0 for id and uid, 0L for
        // birthday, and "" for the string fields. A baby that was never saved therefore reads as
        // id 0.
        return intField("id", 0);
    }

    public IntPrefField uid() {
        return intField("uid", 0);
    }

    public StringPrefField nickname() {
        return stringField("nickname", "");
    }

    public StringPrefField gender() {
        return stringField("gender", "");
    }

    public StringPrefField avatar() {
        return stringField("avatar", "");
    }

    public LongPrefField birthday() {
        return longField("birthday", 0L);
    }

    public StringPrefField emUsername() {
        return stringField("emUsername", "");
    }

    public StringPrefField emPassword() {
        return stringField("emPassword", "");
    }

    public StringPrefField groupID() {
        return stringField("groupID", "");
    }

    /**
     * Each method returns a typed field whose put returns this editor, which lets one statement
     * set many keys before a single apply.
     */
    public static final class BabyPrefEditor_
        extends EditorHelper<BabyPrefEditor_>
    {

        /**
         * The constructor is package-private, so code outside this package gets an editor only
         * through BabyPref_.edit().
         */
        BabyPrefEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        /**
         * Editor keys must match the reader keys above exactly, or stored values are never read
         * back.
         */
        public IntPrefEditorField<BabyPrefEditor_> id() {
            return intField("id");
        }

        public IntPrefEditorField<BabyPrefEditor_> uid() {
            return intField("uid");
        }

        public StringPrefEditorField<BabyPrefEditor_> nickname() {
            return stringField("nickname");
        }

        public StringPrefEditorField<BabyPrefEditor_> gender() {
            return stringField("gender");
        }

        public StringPrefEditorField<BabyPrefEditor_> avatar() {
            return stringField("avatar");
        }

        public LongPrefEditorField<BabyPrefEditor_> birthday() {
            return longField("birthday");
        }

        public StringPrefEditorField<BabyPrefEditor_> emUsername() {
            return stringField("emUsername");
        }

        public StringPrefEditorField<BabyPrefEditor_> emPassword() {
            return stringField("emPassword");
        }

        public StringPrefEditorField<BabyPrefEditor_> groupID() {
            return stringField("groupID");
        }

    }

}
