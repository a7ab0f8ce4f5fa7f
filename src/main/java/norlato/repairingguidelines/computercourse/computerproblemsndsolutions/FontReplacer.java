/*
 * Loads a typeface from the app's assets and writes it by reflection into the Typeface field named
 * by the caller, so code that later reads that field gets the asset font.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontReplacer {

    public static void replaceFont(Context context, String fieldName, String fontFileName) {

        try {
            Typeface customFace = Typeface.createFromAsset(context.getAssets(), fontFileName);
            // Any failure here, such as a missing asset or an unknown field name, is caught below
            // and only logged.
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, customFace);
        }catch (Exception e){
            Log.e("Error","Can not set custom font " + fontFileName + " instead of " + fieldName);
        }
    }
}
