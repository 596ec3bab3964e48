package com.rallalio.animal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rallalio.animal.dao.AnimalDatabase;
import com.rallalio.animal.util.AudioPlayer;
import com.rallalio.animal.util.QqUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Base of the tests: the app runs in Robolectric against the server stand-in, screens are launched as
 * Android would launch them, and the app's singletons start afresh in every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Hosted {
    protected static final StubServer SERVER = StubServer.start(18089);
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void sounds() {
        // Every raw sound plays for 300 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Creates, starts and resumes the activity that intent names. */
    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(App.getInstance(), cls));
    }

    /** Launches the activity that from started last, as Android would; asserts that it is of class cls. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(cls.getName()));
        return launch(cls, intent);
    }

    /** Recreates the launched activity as a rotation would; answers the new instance. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : launched) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError("not launched");
    }

    /** Runs the main looper until condition holds, for at most 5 s: server answers arrive on it. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @After
    public void closeApp() throws Exception {
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        AudioPlayer.getPlayer().release();
        AnimalDatabase.getInstance(App.getInstance()).close();
        reset(AnimalDatabase.class, "instance");
        reset(QqUtils.class, "qqUtils");
        reset(AudioPlayer.class, "sPlayer");
    }

    private static void reset(Class<?> cls, String field) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
