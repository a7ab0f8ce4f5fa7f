/*
 * Shows a list of 14 topic titles and opens ThirdActivity for the tapped topic, passing a 1-based
 * position string. When a network is available at tap time, it first shows a loading dialog and
 * requests an interstitial. The chapter then opens from the ad callbacks, either when the ad fails
 * to load or after it is closed. Offline, the chapter opens at once. showLoadingDialog must run
 * before loadAdThenOpen, because the callbacks dismiss the loadingDialog field it sets. A banner
 * is also requested through FacebookAds, and the ad area is hidden when offline.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import norlato.repairingguidelines.computercourse.computerproblemsndsolutions.ads.FacebookAds;
import norlato.repairingguidelines.computercourse.computerproblemsndsolutions.adapter.IconTitleAdapter;

public class SecondActivity extends AppCompatActivity {

    /**
     * Passed together with icons to IconTitleAdapter, and both arrays have 14 entries. A tap on
     * index i opens chapter i+1, which ThirdActivity maps to one of its fourteen chapter_*_titles
     * branches. A new title therefore needs an icon here and a branch there.
     */
    String[] titles = {"Computer की सामान्य जानकारी", "Hardwere की सामान्य जानकारी ", "Internet की सामान्य जानकारी", "How to solve the 10 most common tech support problems yourself",
            "Top 10 tips for solving common PC problems", "Computer Basics Common Windows Problems and Solutions",
            "20 Most Common Printer Problems Solved", "I keep losing my broadband connection. How can I fix it?",
            "How To Fix Errors Seen During the Computer Startup Process", "How to Troubleshoot Common Google Chromecast Issues",
            "Boot from usb on an old pc without modding the BIOS", "How to Backup and Restore the Windows Registry", "Computer Basics",
            "How to Solve the Common PC Hardware & Software Problems?"};

    Integer[] icons = {R.drawable.ic_computer, R.drawable.ic_computer, R.drawable.ic_computer, R.drawable.ic_computer,
            R.drawable.ic_computer, R.drawable.ic_computer, R.drawable.ic_computer, R.drawable.ic_computer,
            R.drawable.ic_computer, R.drawable.ic_computer, R.drawable.ic_computer, R.drawable.ic_computer,
            R.drawable.ic_computer, R.drawable.ic_computer};

    ListView mainList;
    /**
     * Reassigned on every online tap. The listener callbacks read this field, not a local copy.
     */
    private InterstitialAd interstitialAd;
    /**
     * Null until the first online tap. It is recreated by each showLoadingDialog call and
     * dismissed by the ad callbacks and by onDestroy.
     */
    Dialog loadingDialog;
    /**
     * The activity itself, used as the context for the loading dialog.
     */
    final Context context = this;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        LinearLayout adplaceholder = findViewById(R.id.banner_container);
        FrameLayout loadingplaceholder = findViewById(R.id.fl_adplaceholder);
        RelativeLayout rl_ads = findViewById(R.id.rl_ads);

        // Only hides the ad container. The banner load below is still attempted while offline.
        if (!isNetworkAvailable()) {
            rl_ads.setVisibility(View.GONE);
        }
        // Any exception from the banner setup is printed and swallowed, so the list below is still
        // built.
        try{
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            FacebookAds.loadFacebookBanner(this, adplaceholder, loadingplaceholder);
        }catch (Exception e){
            e.printStackTrace();
        }


        mainList = findViewById(R.id.lv_mainlist);
        IconTitleAdapter iconTitleAdapter = new IconTitleAdapter(this, titles, icons);
        mainList.setAdapter(iconTitleAdapter);

        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {

                Log.d("POSITION:::", "" + position);
                // Connectivity is checked again on each tap, not reused from onCreate, so the
                // choice between ad and direct open follows the current state.
                if (isNetworkAvailable()) {
                    // The dialog is created before the ad request, so loadingDialog exists when
                    // onAdLoaded or onAdFailedToLoad dismisses it.
                    showLoadingDialog();
                    loadAdThenOpen(position);
                } else {
                    openChapter(position);
                }

            }
        });
    }

    private void openChapter(int position) {
        Intent thirdIntent = new Intent(getApplicationContext(), ThirdActivity.class);
        // Converts the 0-based list index to a 1-based string. For example, tapping the first row
        // (position 0) sends "1", which ThirdActivity maps to chapter_one_titles.
        thirdIntent.putExtra("position", (position + 1) + "");
        startActivity(thirdIntent);
    }

    /**
     * Builds a new interstitial on every tap, replacing the previous one. The chapter opens from
     * onAdFailedToLoad or from onAdClosed, both with the captured position.
     */
    private void loadAdThenOpen(final int position) {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                // The ad is shown only if the current interstitial reports loaded. The dialog is
                // dismissed first so it does not sit behind the ad.
                if (interstitialAd.isLoaded())
                {
                    loadingDialog.dismiss();
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // On failure the dialog is dismissed and the chapter still opens, so a tap never
                // ends without navigation.
                loadingDialog.dismiss();
                openChapter(position);
            }

            @Override
            public void onAdClosed() {
                // No dismiss is needed here, because onAdLoaded already dismissed the dialog
                // before showing the ad.
                openChapter(position);
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    /**
     * Returns true only when there is an active network that reports connected. No active network
     * gives null and returns false.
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

    /**
     * Builds a new title-less dialog on every call. It copies the window's current attributes and
     * overrides only the width (full screen) and height (wrap content), then shows it.
     */
    public void showLoadingDialog() {
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dia_loading_ad);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = loadingDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no online tap ever created the dialog. Dismissing
        // it here keeps it from outliving the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
