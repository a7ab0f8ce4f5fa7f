/*
 * Robolectric tests of the section list screen, which is started with a chapter number as a string
 * extra. They check each chapter's two sections, the native ad and the interstitial shown on back
 * press. They also check that a tapped section opens ChapterActivity on its text. Ad answers are
 * posted to the main looper, so tests idle it before checking ad results.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {

    private ThirdActivity start(String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdActivity.class);
        // The extra is a String such as "3", matching what SecondActivity sends, not an int.
        intent.putExtra("position", position);
        return Robolectric.buildActivity(ThirdActivity.class, intent).setup().get();
    }

    @Test
    public void eachChapterListsItsOwnTwoSections() {
        Set<Object> firstTitles = new HashSet<Object>();
        // Chapters 1 to 14 match the 14 rows of the launcher's chapter list.
        for (int chapter = 1; chapter <= 14; chapter++) {
            ListView list = start("" + chapter).findViewById(R.id.lv_list_subcat);
            assertEquals(2, list.getAdapter().getCount());
            firstTitles.add(list.getAdapter().getItem(0));
        }
        // The set drops duplicates, so a size of 14 proves that no two chapters share a first
        // section title. This catches one list being shown for every chapter.
        assertEquals(14, firstTitles.size());
        ListView internet = start("3").findViewById(R.id.lv_list_subcat);
        assertEquals("What is the Internet", internet.getAdapter().getItem(0));
    }

    @Test
    public void nativeAdFillsContainerOnceLoaded() {
        ThirdActivity activity = start("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    @Test
    public void backOnlineShowsLoadedInterstitialAndLeaves() {
        ThirdActivity activity = start("1");
        // Idling first lets the interstitial finish loading; the back press then shows it, logs
        // the displayed message and finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertTrue(ShadowLog.getLogsForTag("ThirdActivity").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappedSectionOpensItsText() {
        assertTrue(sectionText("3", 1).startsWith("A web browser opens web pages."));
        assertTrue(sectionText("12", 0).startsWith("Open regedit, select Computer, choose File and Export"));
    }

    private String sectionText(String chapter, int row) {
        ThirdActivity activity = start(chapter);
        ((ListView) activity.findViewById(R.id.lv_list_subcat)).performItemClick(null, row, row);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records started intents, so the intent is fed to a newly built
        // ChapterActivity to read the text it shows.
        ChapterActivity chapterActivity = Robolectric.buildActivity(ChapterActivity.class, opened).setup().get();
        return ((TextView) chapterActivity.findViewById(R.id.tv_chapter)).getText().toString();
    }
}
