/*
 * Lists the subtopic titles of one chapter, chosen by the "position" extra ("1" to "14") that
 * SecondActivity sends. A tapped row opens ChapterActivity with that chapter string and the
 * 0-based row index. A Facebook interstitial is created and loaded in onCreate. It is shown on
 * back only if it is loaded and the device is online, and it is destroyed in onDestroy. A Facebook
 * native ad is requested into the ad container, which is hidden when offline.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import norlato.repairingguidelines.computercourse.computerproblemsndsolutions.ads.FacebookAds;
import norlato.repairingguidelines.computercourse.computerproblemsndsolutions.adapter.TitleAdapter;

public class ThirdActivity extends AppCompatActivity {

    ListView subList;
    /**
     * Filled from a string array picked by mainPosition. It stays null when the position matches
     * none of the fourteen branches.
     */
    String[] titles;
    private InterstitialAd interstitialAd;
    /**
     * The chapter number as received, forwarded unchanged to ChapterActivity as "main_pos".
     */
    String mainPosition;

    /**
     * Every listener callback here only logs, and none of them shows the ad. Showing happens only
     * in onBackPressed. The listener is attached before loadAd, so the load result is reported to
     * it.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("ThirdActivity", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("ThirdActivity", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("ThirdActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("ThirdActivity", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("ThirdActivity", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("ThirdActivity", "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();
    }

    /**
     * Returns true only when there is an active network that reports connected. A missing active
     * network returns false.
     */
    private boolean isNetworkAvailable() {
        Context context = getApplicationContext();
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cManager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only when online and already loaded, and exceptions are printed.
        // super.onBackPressed runs in every case, so the activity goes back whether or not an ad
        // appears.
        if (isNetworkAvailable()) {
            try {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Assumes onCreate has already called loadInterstitialAd, which created interstitialAd.
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Loading starts at creation so the ad has time to be ready before the user presses back.
        loadInterstitialAd();

        LinearLayout adplaceholder = findViewById(R.id.banner_container);
        FrameLayout loadingplaceholder = findViewById(R.id.fl_adplaceholder);
        RelativeLayout rl_ads = findViewById(R.id.rl_ads);

        // Only hides the ad container. The native ad load below is still attempted.
        if (!isNetworkAvailable()) {
            rl_ads.setVisibility(View.GONE);
        }
        try {
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            FacebookAds.loadFacebookNative(this, adplaceholder, loadingplaceholder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        // SecondActivity sends position + 1 as a string, so tapping its first row arrives here as
        // "1".
        mainPosition = intent.getStringExtra("position");

        Log.d("ThirdActivity", "position = " + mainPosition);

        // This needs the extra to be present, because equals on a null mainPosition throws
        // NullPointerException. For example, "3" selects chapter_three_titles.
        if (mainPosition.equals("1")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_one_titles);
        } else if (mainPosition.equals("2")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_two_titles);
        } else if (mainPosition.equals("3")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_three_titles);
        } else if (mainPosition.equals("4")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_four_titles);
        } else if (mainPosition.equals("5")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_five_titles);
        } else if (mainPosition.equals("6")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_six_titles);
        } else if (mainPosition.equals("7")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_seven_titles);
        } else if (mainPosition.equals("8")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_eight_titles);
        } else if (mainPosition.equals("9")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_nine_titles);
        } else if (mainPosition.equals("10")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_ten_titles);
        } else if (mainPosition.equals("11")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_eleven_titles);
        } else if (mainPosition.equals("12")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_twelve_titles);
        } else if (mainPosition.equals("13")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_thirteen_titles);
        } else if (mainPosition.equals("14")) {
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_fourteen_titles);
        }

        subList = findViewById(R.id.lv_list_subcat);
        TitleAdapter subTitleAdapter = new TitleAdapter(this, titles);
        subList.setAdapter(subTitleAdapter);

        subList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // main_pos is sent as the chapter string and position as an int row index. For
                // example, the third row of chapter "2" sends main_pos "2" and position 2.
                Intent fourthIntent = new Intent(getApplicationContext(), ChapterActivity.class);
                fourthIntent.putExtra("main_pos", mainPosition);
                fourthIntent.putExtra("position", i);
                startActivity(fourthIntent);
            }
        });
    }
}
