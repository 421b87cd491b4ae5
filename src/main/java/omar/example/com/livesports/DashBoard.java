/*
 * Shows a four-button menu that opens either a stream page (OnActivity) or an image page
 * (OffActivity), passing a "_v" extra that picks which one. Each button first calls checkInternet,
 * and if it returns 0 the button shows a toast and no activity starts. Pressing back requests an
 * interstitial ad and finishes straight away; the ad is shown later by its load listener.
 */
package omar.example.com.livesports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DashBoard extends AppCompatActivity {

    /**
     * Holds the most recently requested interstitial; it stays null until loadInterstitial runs,
     * and only onBackPressed calls that.
     */
    InterstitialAd myInter_Ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        // The lookups assume activity_dash_board defines these ids as Buttons; a missing id gives
        // null and setOnClickListener then throws.
        Button _bt1 = findViewById(R.id.btn_1);
        Button _bt2 = findViewById(R.id.btn_2);
        Button _bt3 = findViewById(R.id.btn_3);
        Button _bt4 = findViewById(R.id.btn_4);
        // Buttons 1 and 2 behave the same: both open OnActivity with "_v" set to "1".
        _bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkInternet()==0){
                    Toast.makeText(getApplicationContext(), "Connect With Internet to Continue", Toast.LENGTH_SHORT).show();
                }
                else{
                    Intent i = new Intent(getApplicationContext(), OnActivity.class);
                    i.putExtra("_v","1");
                    startActivity(i);
                }


            }
        });


        _bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkInternet()==0){
                    Toast.makeText(getApplicationContext(), "Connect With Internet to Continue", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(getApplicationContext(), OnActivity.class);
                    i.putExtra("_v", "1");
                    startActivity(i);
                }
            }
        });

        // Only this button opens OffActivity; OffActivity parses the "2" and shows drawable v2.
        _bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkInternet()==0) {
                    Toast.makeText(getApplicationContext(), "Connect With Internet to Continue", Toast.LENGTH_SHORT).show();
                }
                else{
                    Intent i = new Intent(getApplicationContext(),OffActivity.class);
                    i.putExtra("_v","2");
                    startActivity(i);
                }

            }
        });

        // Opens OnActivity like buttons 1 and 2, but with "2", so the live_2 page loads instead of
        // live_1.
        _bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkInternet()==0) {
                    Toast.makeText(getApplicationContext(), "Connect With Internet to Continue", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(getApplicationContext(), OnActivity.class);
                    i.putExtra("_v", "2");
                    startActivity(i);
                }
            }
        });
    }


    /**
     * Collapses the status to 0 or 1: a status of 0 stays 0, and any other value, such as 2 or -1,
     * gives 1.
     */
    public int checkInternet(){
        if(My_Internet.getStatus(getApplicationContext())==0){
            return 0;}
        else
            return 1;
    }


    @Override
    public void onBackPressed() {
        // The ad request is asynchronous and finish does not wait for it, so the ad appears only
        // if onAdLoaded fires afterwards.
        loadInterstitial();
        finish();

    }



    public void loadInterstitial(){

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
        // The isLoaded check makes a call before loading completes do nothing.
        if (myInter_Ad.isLoaded()) {
            myInter_Ad.show();

        }

    }

}
