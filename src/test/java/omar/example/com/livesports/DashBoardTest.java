/*
 * Robolectric tests of the DashBoard start screen: that the launcher opens it, that without a
 * connection its buttons show a toast and start nothing, that with one each button starts its
 * screen with a "_v" extra, and that back finishes it and shows one ad. The helper dashBoard sets
 * the shadow connectivity service's active network before building the activity. Ads are counted
 * by the log lines of the stub InterstitialAd.
 */
package omar.example.com.livesports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    /** The app's start: the manifest's launcher intent opens DashBoard. */
    @Test
    public void launcherIntentOpensDashBoardWithFourButtons() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(DashBoard.class.getName(), launch.getComponent().getClassName());
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class, launch).setup().get();
        for (int id : new int[] {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4}) {
            // Nothing is asserted on the labels, but the cast and getText still fail the test if
            // an id is missing or is not a Button.
            System.out.println("DashBoard button: " + ((Button) dashBoard.findViewById(id)).getText());
        }
    }

    @Test
    public void withoutConnectionButtonsShowToastAndOpenNothing() {
        // null means no active network, and DISCONNECTED means one that exists but is not
        // connected; both must give the toast.
        for (DetailedState state : new DetailedState[] {null, DetailedState.DISCONNECTED}) {
            DashBoard dashBoard = dashBoard(state, ConnectivityManager.TYPE_WIFI);
            dashBoard.findViewById(R.id.btn_1).performClick();
            assertEquals("Connect With Internet to Continue", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(dashBoard).getNextStartedActivity());
        }
    }

    @Test
    public void connectedButtonsOpenTheirScreens() {
        DashBoard dashBoard = dashBoard(DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE);
        assertOpens(dashBoard, R.id.btn_1, OnActivity.class, "1");
        assertOpens(dashBoard, R.id.btn_2, OnActivity.class, "1");
        assertOpens(dashBoard, R.id.btn_3, OffActivity.class, "2");
        assertOpens(dashBoard, R.id.btn_4, OnActivity.class, "2");
    }

    @Test
    public void backFinishesAndShowsAnAd() {
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        dashBoard.onBackPressed();
        assertTrue(dashBoard.isFinishing());
        // The stub's ad load is posted to the main looper, and idling runs it before the log count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    /** Opens DashBoard with an active network in the given state, or with none for null. */
    private static DashBoard dashBoard(DetailedState state, int type) {
        Context context = RuntimeEnvironment.getApplication();
        // The last argument marks the network connected only for CONNECTED, so DISCONNECTED yields
        // isConnected() false.
        NetworkInfo network = state == null ? null : ShadowNetworkInfo.newInstance(state, type, 0, true, state == DetailedState.CONNECTED);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        return Robolectric.buildActivity(DashBoard.class).setup().get();
    }

    private static void assertOpens(DashBoard dashBoard, int button, Class<?> screen, String v) {
        dashBoard.findViewById(button).performClick();
        // Each call clicks and then takes the next started intent, so a click that starts nothing
        // ends in a NullPointerException rather than an assertion message.
        Intent started = shadowOf(dashBoard).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(v, started.getStringExtra("_v"));
    }
}
