/*
 * Robolectric tests of the two screens DashBoard opens, each started with an Intent carrying the
 * "_v" extra. They check the live screen's page, web settings and ad count over virtual time, and
 * the offline screen's image. Ads are counted through the stub InterstitialAd's log lines, which
 * accumulate across the whole test method.
 */
package omar.example.com.livesports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void liveScreenLoadsThePageOfItsNumberAndShowsAdsUntilClosed() {
        OnActivity live = open(OnActivity.class, "1");
        WebView webView = live.findViewById(R.id.webView1);
        assertEquals("https://stream-host.example/sports/live_1.php", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertNotNull(shadowOf(webView).getWebChromeClient());
        assertEquals(1, ads());

        // Advancing 200 virtual seconds adds exactly one ad while the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        assertEquals(2, ads());

        // A back press followed by 600 more seconds adds only one ad, and the screen finishes.
        live.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertEquals(3, ads());
        assertTrue(live.isFinishing());

        // A second instance from the same intent is created and then destroyed, and it adds
        // exactly one more ad across 600 idle seconds.
        Robolectric.buildActivity(OnActivity.class, live.getIntent()).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertEquals(4, ads());
    }

    @Test
    public void offScreenShowsTheImageOfItsNumber() {
        assertEquals(R.drawable.v1, imageOf(open(OffActivity.class, "1")));
        assertEquals(R.drawable.v2, imageOf(open(OffActivity.class, "2")));
    }

    private static <T extends Activity> T open(Class<T> screen, String v) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("_v", v);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int ads() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    private static int imageOf(OffActivity off) {
        // getCreatedFromResId gives the resource id the drawable came from, which is matched
        // against v1 and v2.
        return shadowOf(((ImageView) off.findViewById(R.id.myimageView1)).getDrawable()).getCreatedFromResId();
    }
}
