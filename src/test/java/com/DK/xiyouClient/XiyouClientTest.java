/*
 * Robolectric tests that drive the game through CppHandler's static calls, as the native side
 * would, and read the outcome from logs, shadows and captured stdout. Most tests first call
 * start(), which builds a set-up XiyouClient with System.out pointed at out. Work that CppHandler
 * calls queue on the main looper runs only when idle() drains it, so each check of such work
 * follows an idle().
 */
package com.DK.xiyouClient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import com.duoku.platform.DkPlatform;
import com.duoku.platform.entry.DkBaseUserInfo;
import com.sdk.CppHandler;
import com.sdk.DuoKuSdk;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XiyouClientTest {
    /**
     * Receives System.out once start() redirects it; the buy and share tests search it for the
     * lines the game prints.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Joins every message logged under the tag, one per line, so a test can use contains or
     * compare the whole log exactly.
     */
    private static String log(String tag) {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) all.append(item.msg).append('\n');
        return all.toString();
    }

    /**
     * Runs the tasks now due on the main looper without moving the clock, so delayed tasks stay
     * queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The intent a launcher would send, so LanchActivity starts as the entry activity; it is null
     * if the manifest declares no launcher activity for the package.
     */
    private static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.DK.xiyouClient");
    }

    private XiyouClient start() {
        // Redirected before the activity is built so that output printed during setup is captured
        // too; autoflush makes each println show in out at once.
        System.setOut(new PrintStream(out, true));
        return Robolectric.buildActivity(XiyouClient.class).setup().get();
    }

    @Test
    public void launchShowsLogoThenStartsGame() {
        LanchActivity lanch = Robolectric.buildActivity(LanchActivity.class, launchIntent()).setup().get();
        ViewGroup content = lanch.findViewById(android.R.id.content);
        // The logo is checked through the drawable resource that the content view's first child's
        // background was created from.
        assertEquals(R.drawable.logo, shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());
        // Advancing one second fires the logo's delayed start of the game, so that delay must be
        // at most this long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(lanch).getNextStartedActivity();
        assertEquals(XiyouClient.class.getName(), next.getComponent().getClassName());
        assertTrue(lanch.isFinishing());

        // The game is built from the very intent the logo sent, so anything that intent carries
        // reaches XiyouClient.
        ActivityController<XiyouClient> game = Robolectric.buildActivity(XiyouClient.class, next).setup();
        assertTrue(XiyouClient.sdk instanceof DuoKuSdk);
        // The stat stub logs each event with the channel stored in StatConfig, so this proves the
        // channel was set to dk before onCreate's event.
        assertTrue(log("stat").contains("event onCreate channel dk"));
        game.destroy();
        assertTrue(log("DkPlatform").contains("released"));
    }

    @Test
    public void backOnLogoOpensNoGame() {
        ActivityController<LanchActivity> lanch = Robolectric.buildActivity(LanchActivity.class, launchIntent()).setup();
        // Back, then a full teardown before the delay has passed; even after a second, nothing may
        // start.
        lanch.get().onBackPressed();
        lanch.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logoutFromAccountCentreRestartsApp() {
        XiyouClient game = start();
        // Order matters: in the DkPlatform stub the account centre does nothing without a
        // logged-in user, and the logout reaches the game only through a listener registered
        // beforehand.
        CppHandler.initSdk();
        CppHandler.loginSdk();
        CppHandler.homeSdk();
        idle();
        Intent restart = shadowOf(game).getNextStartedActivity();
        assertEquals(LanchActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(game.isFinishing());
        assertTrue(log("game").contains("nativeLogout"));
    }

    @Test
    public void loginReportsUserToGame() {
        start();
        CppHandler.loginSdk();
        idle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The stub invents uid, session and name at login, so the expected log line is rebuilt
        // from the user it signed in.
        DkBaseUserInfo user = DkPlatform.getInstance().dkGetMyBaseInfo(null);
        assertTrue(log("game").contains("nativeLoginResult 12 " + user.getUid() + " "
                + user.getSessionId() + " " + user.getUserName()));
    }

    @Test
    public void queriesAnswerOnCallersThread() {
        start();
        // No idle() here: both answers must come back on the calling thread, and 0 is what isLogin
        // gives before any login.
        assertEquals(0, CppHandler.isLogin());
        assertEquals("dk", CppHandler.getChannel());
    }

    @Test
    public void buyPaysForCoinUnpaid() {
        start();
        CppHandler.buyItem("order-7", "gems", 30);
        idle();
        // The three values must be printed on consecutive lines in this order.
        assertTrue(out.toString().contains("order = order-7\ntitle = gems\nrmb = 30\n"));
        assertTrue(XiyouClient.isBuy);
        // The (?s) flag lets the pattern span the joined log lines; it expects ratio 8, the order
        // id as name, a 32-character lowercase hex serial and amount 30, and the stub always
        // answers unpaid.
        assertTrue(log("DkPlatform").matches("(?s).*pay ratio 8 name order-7 serial [0-9a-f]{32} amount 30 unpaid.*"));
    }

    @Test
    public void exitAsksBeforeKilling() {
        start();
        CppHandler.exitGame();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertEquals("您确定要退出游戏？", shadowOf(dialog).getMessage().toString());
        // Negative must close the dialog and leave the process alive; positive must kill it, as
        // ShadowProcess records.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        CppHandler.exitGame();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Cleared so that the next check proves the KILL_ME message kills on its own, not the
        // earlier click.
        ShadowProcess.clearKilledProcesses();
        XiyouClient.handlerCocos2dx.sendEmptyMessage(XiyouClient.KILL_ME);
        idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void shareOffersSinaAndTencentAndReportsResult() {
        start();
        CppHandler.shareSNS("west journey");
        idle();
        ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The stub's list starts as every SHARE_MEDIA value, so XiyouClient must have narrowed it
        // to these two, in this order.
        assertArrayEquals(new CharSequence[] {"SINA", "TENCENT"}, panel.getItems());
        // clickOnItem runs the stub's post at once, so stdout and the share log are checked
        // without idle(); non-empty text gets status 200 there, empty text 400.
        panel.clickOnItem(0);
        assertTrue(out.toString().contains("2222222222222222发送成功"));
        assertTrue(log("share").contains("post SINA west journey"));
        CppHandler.shareSNS("");
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(out.toString().contains("2222222222222222发送失败"));
    }

    @Test
    public void ssoResultReachesItsHandlerOnly() {
        XiyouClient game = start();
        // SINA's request code finds a handler only while SINA is on the configured platform list.
        game.onActivityResult(SHARE_MEDIA.SINA.ssoRequestCode, Activity.RESULT_OK, null);
        assertEquals("SINA authorisation granted\n", log("share"));
        // Code 1 matches no platform, so the share log must still hold exactly the one line.
        game.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("SINA authorisation granted\n", log("share"));
    }
}
