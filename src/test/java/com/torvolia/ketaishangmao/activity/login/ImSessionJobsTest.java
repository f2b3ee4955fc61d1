package com.torvolia.ketaishangmao.activity.login;

import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.PWD;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.await;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.passwordLogin;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.registerAndBind;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.wildfirechat.remote.ChatManager;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * The IM server ends an owner's session. A class of its own: the app's IM listener (DemoHelper) is set once a process,
 * on the Application of the first test run; Robolectric makes a new one for each test, so the screens DemoHelper starts
 * reach a test's Application only when it is the first one run in its JVM (each test class runs in a fresh one).
 */
@RunWith(RobolectricTestRunner.class)
public class ImSessionJobsTest {

    @BeforeClass
    public static void startBackend() {
        LoginJobsTest.startBackend();
    }

    @Before
    public void start() {
        LoginJobsTest.agree();
    }

    @After
    public void end() {
        LoginJobsTest.closeLoginScreens();
    }

    /** An owner on the main screen: the account logged in on another device (-5), logged in again on the login screen it opened
     * (首页's 订货时间 and 商城's 本期订货 from the ordering system), then, logged in again, the account removed (-3);
     * then, logged in again with the main screen closed, -5 starts a main screen with the conflict extra, which goes to the login screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAccountLoggedInElsewhereOrRemovedEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        registerAndBind("13900002012").finish();
        Intent login = null;
        for (int status : new int[]{-5, -3, 0}) {
            passwordLogin("13900002012", PWD);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
            await(() -> ChatManager.Instance().getConnectionStatus() == ChatManager.STATUS_CONNECTED); // the login's IM connection
            if (status == 0) { // the main screen closed: DemoHelper's intent makes a new one
                main.pause().stop().destroy();
                ChatManager.Instance().serverConnectionStatus(-5);
                main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
            } else {
                ChatManager.Instance().serverConnectionStatus(status);
                main.newIntent(started(MainActivity.class)); // DemoHelper's intent reaches the running singleTask main screen
            }
            login = Shadows.shadowOf(main.get()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login == null ? null : login.getComponent().getClassName());
            assertTrue(main.get().isFinishing());
            assertNull(AppManager.getUserInfo());
            assertNull(AppManager.getToken());
            main.pause().stop().destroy();
            if (status == -5) { // the owner logs in again by password on that login screen: the supplier's session is theirs again
                ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class, login).setup();
                passwordLogin(again.get(), "13900002012", PWD);
                ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
                LoginJobsTest.showsTheOrderingPeriod(home.get());
                home.pause().stop().destroy();
                again.pause().stop().destroy();
            }
        }
        Screens.shot(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), "account_conflict_login"); // where the user lands
    }

    /** Waits until the app starts an activity of that class and hands back its intent. */
    static Intent started(Class<? extends Activity> cls) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i;
            while (found[0] == null && (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
