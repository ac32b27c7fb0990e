package com.hyphenate.chatuidemo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import diandian.DiandianServer;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests whose screens call the server: starts the stand-in server and waits for the
 * answers, which come on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // startForApp does nothing once the base URL property is set, so every test class in this
        // JVM shares one server.
        DiandianServer.startForApp();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    protected static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms make the five-second limit. A condition already true returns at once
        // without idling.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Server answers are posted to the main looper and run only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** A device series that no test has used. */
    protected static String newSeries() {
        return "SN" + System.nanoTime();
    }
}
