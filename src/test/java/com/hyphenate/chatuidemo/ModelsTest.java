/*
 * Stores a profile with UserInfoModel.save and reads it back through CurrentUser_, ProfilePref_
 * and BabyPref_, all built on one application context so that they see the same preferences. The
 * first test also checks that a later save without a token or a baby keeps both, and that
 * CurrentUser setters write through. The second test checks that Gson serialization keeps the
 * server's key names.
 */
package com.hyphenate.chatuidemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hyphenate.chatuidemo.models.BabyPref_;
import com.hyphenate.chatuidemo.models.CurrentUser;
import com.hyphenate.chatuidemo.models.CurrentUser_;
import com.hyphenate.chatuidemo.models.ProfilePref_;
import com.hyphenate.chatuidemo.models.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Profile and baby storage (job 7).
 */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * Server-shaped JSON: chat credentials under hxusername and hxpasswd, babyId as a string, and
     * a nested baby with its own credentials and a birthday in seconds.
     */
    private static final String PROFILE = "{\"id\":\"u1\",\"nickname\":\"爸爸\",\"phone\":\"138\",\"series\":\"S1\","
            + "\"hxusername\":\"em1\",\"hxpasswd\":\"pw1\",\"babyId\":\"7\",\"isAdmin\":true,\"isWatch\":true,"
            + "\"baby\":{\"id\":7,\"uid\":3,\"nickname\":\"小明\",\"gender\":\"男\",\"birthday\":1514808000,"
            + "\"hxusername\":\"baby7\",\"hxpasswd\":\"pw7\",\"groupId\":\"g7\"}}";

    private final Context context = RuntimeEnvironment.getApplication();

    private final ProfilePref_ profilePref = new ProfilePref_(context);

    private final BabyPref_ babyPref = new BabyPref_(context);

    @Test
    public void savedProfileIsWhatCurrentUserReads() {
        UserInfoModel.save(new UserInfoModel().fromGson(PROFILE), "token1", profilePref, babyPref);

        // The same singleton is asked again after the second save, so its getters must reflect
        // later writes.
        CurrentUser user = CurrentUser_.getInstance_(context);
        assertEquals("u1", user.getId());
        assertEquals("爸爸", user.getNickname());
        assertEquals("138", user.getPhone());
        assertEquals("S1", user.getSeries());
        assertEquals("em1", user.getEmUsername());
        assertEquals("pw1", user.getEmPassword());
        assertEquals("7", user.getBabyID());
        // isInstruct is false because the JSON never sets it.
        assertTrue(user.isAdmin() && user.isWatch() && !user.isInstruct());
        assertEquals("token1", user.getAccessToken());
        assertEquals(7, (int) babyPref.id().get());
        assertEquals("baby7", babyPref.emUsername().get());
        assertEquals("g7", babyPref.groupID().get());

        // A refresh with no token and no baby keeps the saved token and baby.
        UserInfoModel.save(new UserInfoModel().fromGson("{\"id\":\"u1\",\"nickname\":\"妈妈\"}"), null, profilePref, babyPref);
        assertEquals("妈妈", user.getNickname());
        assertEquals("token1", user.getAccessToken());
        assertEquals("小明", babyPref.nickname().get());

        // The setters must write through to ProfilePref_, which the asserts read directly.
        user.setNickname("外婆");
        user.setInstruct(true);
        assertEquals("外婆", profilePref.nickname().get());
        assertTrue(profilePref.isInstruct().get());
    }

    @Test
    public void gsonKeepsTheServerKeys() {
        UserInfoModel model = new UserInfoModel().fromGson(PROFILE);
        String json = model.toGson();
        // toGson must write the serialized names, not the Java field names.
        assertTrue(json.contains("\"hxusername\":\"em1\"") && json.contains("\"hxpasswd\":\"pw1\"") && json.contains("\"babyId\":\"7\""));

        // Parsing the written JSON must restore the top-level fields and the nested baby fields
        // alike.
        UserInfoModel back = model.fromGson(json);
        assertEquals("em1", back.getEmUsername());
        assertEquals("baby7", back.getBaby().getEmUsername());
        assertEquals(1514808000L, back.getBaby().getBirthday());
    }
}
