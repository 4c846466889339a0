package com.priderel.ludobank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.stub.AndroidKeyStoreStandIn;
import com.priderel.ludobank.stub.BackendServer;
import com.priderel.ludobank.utils.MySingleton;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the screen tests: a fresh backend stand-in per test, a signed-in user, and waiting for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // the app's singletons would keep the previous test's application (and its stored session)
        for (Class<?> c : new Class<?>[]{Preferences.class, MySingleton.class}) {
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AndroidKeyStoreStandIn.install();
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Stores the seed user's id, name and mobile in Preferences as the app does after sign-in. */
    protected void signIn(String userId) {
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.setString("KEY_USER_ID", userId);
        prefs.setString("KEY_USERNAME", String.valueOf(server.store().user(userId).get("username")));
        prefs.setString("KEY_MOBILE", String.valueOf(server.store().user(userId).get("mobile")));
        prefs.setString("KEY_FULL_NAME", String.valueOf(server.store().user(userId).get("full_name")));
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Measures and lays out a view tree at 1080x4000 px, so lists and pagers create their rows and pages. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }
}
