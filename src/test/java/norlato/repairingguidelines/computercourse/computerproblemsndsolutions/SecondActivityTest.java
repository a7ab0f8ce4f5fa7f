/*
 * Robolectric tests of the launcher list screen. They cover its chapter rows, the font swap done
 * at app start and the banner ad. They also check how a row tap leads to ThirdActivity, both
 * online and offline. The ad classes shown answer loads and closes by posting to the main looper,
 * so tests idle that looper before checking ad results. Every start() also checks that
 * SecondActivity is the launch activity.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    private SecondActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher is a different activity, since every test here
        // assumes it is this one.
        assertEquals(SecondActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SecondActivity.class, launch).setup().get();
    }

    @Test
    public void showsChaptersWithIconsBackArrowAndAppFont() {
        SecondActivity activity = start();
        ListView list = activity.findViewById(R.id.lv_mainlist);
        assertEquals(14, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(2, null, list);
        assertEquals("Internet की सामान्य जानकारी", row.getText().toString());
        assertNotNull(row.getCompoundDrawables()[0]);
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        // The check is for the same object, not just an equal one: the row must use the current
        // Typeface.SERIF field. The next line checks that this field was built from the DejaVu
        // asset when the app started.
        assertSame(Typeface.SERIF, row.getTypeface());
        assertEquals("fonts/DejaVuSerif.ttf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
    }

    @Test
    public void missingFontLogsAndKeepsField() {
        Typeface before = Typeface.SERIF;
        FontReplacer.replaceFont(RuntimeEnvironment.getApplication(), "SERIF", "fonts/missing.ttf");
        // Typeface.SERIF is a process-wide static, so a failed load must leave whatever typeface
        // it held before the call.
        assertSame(before, Typeface.SERIF);
        // Exactly one log entry under the tag Error is expected for the missing asset.
        assertEquals(1, ShadowLog.getLogsForTag("Error").size());
    }

    @Test
    public void onlineBannerReplacesPlaceholder() {
        SecondActivity activity = start();
        // Idling runs the banner's posted load answer; without it the placeholder would still be
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        // One child: the banner view itself, which was added before it loaded.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    @Test
    public void onlineTapShowsLoadingDialogThenOpensChapterAfterAd() {
        SecondActivity activity = start();
        ((ListView) activity.findViewById(R.id.lv_mainlist)).performItemClick(null, 2, 2);
        // An online tap first shows a loading dialog and starts nothing yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Idling lets the posted ad callbacks run; only after them is the dialog gone and the
        // chapter started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), started.getComponent().getClassName());
        // Row index 2 is sent as chapter "3", so the extra is 1-based and a string.
        assertEquals("3", started.getStringExtra("position"));
    }

    @Test
    public void offlineHidesAdsAndOpensChapterAtOnce() {
        // Set before start(), because the ad area is expected to be hidden as soon as setup
        // returns.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SecondActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_ads).getVisibility());

        ((ListView) activity.findViewById(R.id.lv_mainlist)).performItemClick(null, 6, 6);
        // No dialog is shown, because offline taps skip the ad wait entirely.
        assertNull(ShadowDialog.getLatestDialog());
        // Row 6 gives "7": the same index-plus-one rule as online.
        assertEquals("7", shadowOf(activity).getNextStartedActivity().getStringExtra("position"));
    }
}
