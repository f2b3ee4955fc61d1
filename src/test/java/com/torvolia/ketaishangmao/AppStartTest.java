/*
 * Starts the app the way the launcher would. The launcher activity's class is read from the
 * package manager's launch intent, the activity is built with that intent and shown, and then the
 * login screen is built on its own. startBackend brings up the shared backend once for the class.
 * show prints each screen's visible texts together with the PNG path that Screens.shot wrote.
 */
package com.torvolia.ketaishangmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.backend.StandInBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


/**
 * The README's start: the manifest's Application and launcher activity, as Android starts them,
 * with the stand-in backend on 127.0.0.1. Prints the texts of each screen shown and writes its PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        // shared() is called for its effect of starting the backend before any test; the returned
        // instance is not used here.
        StandInBackend.shared();
    }

    @Test
    public void launcherClosesOnTheSignatureCheckAndTheLoginScreenShowsBehindIt() throws Exception {
        UnionPayApplication app = (UnionPayApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent rather than being fixed, so the test follows
        // whichever activity the manifest marks as the launcher.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show("splash", splash);
        assertTrue("the signature check closes the splash", splash.isFinishing());
        System.out.println("The signature check closed the splash (this build is not release-signed); going on from the screen behind it.");

        // Login is built directly because the splash has already finished. Idling the main looper
        // then lets posted work fill the screen before its texts are read.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        show("login", login);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(Screens.texts(login).size() > 0);
    }

    static void show(String name, Activity activity) throws Exception {
        System.out.println("== screen " + name + " (" + activity.getClass().getSimpleName() + "): " + Screens.texts(activity)
                + "\n   screenshot: " + Screens.shot(activity, name));
    }
}
