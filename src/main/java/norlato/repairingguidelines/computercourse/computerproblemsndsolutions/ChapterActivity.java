/*
 * Reads one chapter text file from the app's assets into the layout's TextView. If the file cannot
 * be opened or read, the stack trace is printed and the view keeps whatever text the layout gave
 * it.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the asset chapters/main_pos/position.txt: chapter number, then 0-based row.
 */
public class ChapterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        String mainPosition = getIntent().getStringExtra("main_pos");
        int position = getIntent().getIntExtra("position", 0);
        TextView chapterText = findViewById(R.id.tv_chapter);
        try {
            InputStream in = getAssets().open("chapters/" + mainPosition + "/" + position + ".txt");
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file makes next() throw, which the catch absorbs.
            chapterText.setText(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
