/*
 * Shows a live stream page in a JavaScript-enabled WebView, choosing the page by the "_v" extra.
 * Interstitial ads are requested on entry, every Mytime milliseconds, and on back. Each request
 * shows its ad from the load listener once loading completes. The repeating handler task starts in
 * onCreate and is removed in onBackPressed and in onDestroy, so no timed request runs after the
 * activity is destroyed.
 */
package omar.example.com.livesports;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class OnActivity extends Activity {

    InterstitialAd myInter_Ad;
    /**
     * 200000 ms, so timed ad requests come 200 seconds apart.
     */
    int Mytime = 200000;

    Runnable runnable;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on);

        loadInterstitial();

         String x = getIntent().getStringExtra("_v");
         int y = Integer.parseInt(x);


        WebView _myweb = findViewById(R.id.webView1);
        WebSettings webSettings = _myweb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        _myweb.requestFocusFromTouch();
        _myweb.setWebViewClient(new WebViewClient());
        _myweb.setWebChromeClient(new WebChromeClient());
        // The parsed extra goes into the page name, so a "_v" of "2" loads live_2.php; a
        // non-numeric extra throws in parseInt before any page loads.
        _myweb.loadUrl("https://stream-host.example/sports/live_" + y + ".php");

        doRegular();




    }

    // Reloads an interstitial ad every Mytime milliseconds
    public void doRegular(){
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                loadInterstitial();
                // Re-posting itself keeps the cycle going until onBackPressed or onDestroy
                // removes the callback.
                handler.postDelayed(this, Mytime);
            }
        };
        handler.postDelayed(runnable, Mytime);
    }

    @Override
    public void onBackPressed() {
        // Cancels the pending timer before finishing so it cannot start another request; the
        // request made on the next line is still shown only if it finishes loading.
        handler.removeCallbacks(runnable);
        loadInterstitial();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Repeats the removal for exits that do not pass through onBackPressed, so the handler
        // holds no runnable that points at a dead activity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    public void loadInterstitial(){

        // Each call replaces myInter_Ad, so showInterstitial checks only the latest ad.
        myInter_Ad = new InterstitialAd(this);
        myInter_Ad.setAdUnitId(getString(R.string.inters_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        myInter_Ad.loadAd(adRequest);

        myInter_Ad.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showInterstitial();

            }

        });

    }

    private void showInterstitial() {
        if (myInter_Ad.isLoaded()) {
            myInter_Ad.show();

        }

    }
}
