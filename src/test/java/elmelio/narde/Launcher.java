package elmelio.narde;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher would: NardeSplash, then the main looper until the screen
 * it opens is up. Prints that screen's activity and texts and saves it to target/screen.png.
 * Left out of the plain test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The board screen is laid out for landscape (side toolbar a width/18 wide, board across).
@Config(qualifiers = "land")
public class Launcher {
    @Test
    public void start() throws Exception {
        Class<? extends Activity> splash;
        try {
            splash = Class.forName("elmelio.narde.NardeSplash").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("NardeSplash is still left out of the build (see the pom's left-out list)");
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity shown = Robolectric.buildActivity(splash, launch).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Showing: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        if (ShadowToast.shownToastCount() > 0) System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        printBoard(shown);
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    // The board's checkers per point (BGView.pointStacks), read by name so the launcher builds
    // even while the board screen is left out.
    private static void printBoard(Activity shown) throws Exception {
        int id = shown.getResources().getIdentifier("gameBoard", "id", shown.getPackageName());
        View board = id != 0 ? shown.findViewById(id) : null;
        if (board == null) return;
        StringBuilder line = new StringBuilder("Board: checkers per point");
        for (Object stack : (Object[]) board.getClass().getField("pointStacks").get(board)) {
            line.append(' ').append(((java.util.List<?>) stack).size());
        }
        System.out.println(line);
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
