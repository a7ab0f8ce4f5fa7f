/*
 * Runs once per process, before any activity is created, so every screen's text is drawn with the
 * replaced serif typeface.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions;

import android.app.Application;

/**
 * Puts the app's font in place of the serif family, which the app theme uses for all text.
 */
public class GuideApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FontReplacer.replaceFont(this, "SERIF", "fonts/DejaVuSerif.ttf");
    }
}
