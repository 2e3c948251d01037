/*
 * Runs the app under Robolectric as the start command needs. The launcher runs first and the login
 * screen it hands off to is taken. That screen's decor view is drawn into a bitmap and saved as a
 * PNG, and its class name and every visible text are printed.
 */
package tv.ixmevo.air_link;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.io.IOException;

import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.VerificationTokenActivity;

/**
 * The start command (start.sh): starts the app from its launcher activity as Android's launcher
 * would, then writes target/screen.png of the screen it routes to and prints that screen's texts.
 */
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StartApp extends PortalTestBase {

    @Test
    public void start() throws IOException {
        Robolectric.setupActivity(VerificationTokenActivity.class);
        Activity screen = startedActivity(AuthorizationActivity.class);
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the whole window is drawn, including
        // any system decoration.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (target/screen.png)");
        printTexts(root);
    }

    /**
     * Depth-first walk where an invisible or gone view is skipped together with all its children.
     * An empty text prints its hint in brackets instead. A TextView with neither text nor hint
     * yields the string "[null]", which is dropped rather than printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            if (!shown.equals("[null]")) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
