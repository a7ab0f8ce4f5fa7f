/*
 * A runnable check rather than an assertion test. It starts whatever activity the manifest marks
 * as launcher, walks the window's view tree depth first, and prints each toolbar title in brackets
 * and each list's rows numbered from 1. It passes unless startup throws.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's MAIN/LAUNCHER activity in Robolectric and prints its toolbar and rows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so this keeps working if the launcher activity
        // changes. asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof Toolbar) {
            System.out.println("[" + ((Toolbar) view).getTitle() + "]");
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // The item goes through string concatenation, so a first row titled Basics prints
                // " 1. Basics".
                System.out.println(" " + (i + 1) + ". " + list.getAdapter().getItem(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
