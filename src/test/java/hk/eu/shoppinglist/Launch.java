/*
 * Starts MainActivity through its full setup, prints the title and the name of each list row laid
 * out, and draws the window into target/launch.png. Native graphics mode makes the drawing produce
 * real pixels, and the class runs on its own without the other tests' shared set-up.
 */
package hk.eu.shoppinglist;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does (mvn test -Dtest=Launch): prints the title and the shopping
 * lists shown and writes a screenshot to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted main-thread work so the list rows exist before they are read.
        ShadowLooper.idleMainLooper();
        System.out.println("Title: " + activity.getTitle());
        RecyclerView lists = activity.findViewById(R.id.shopping_list_recycler_view);
        // Only the recycler's attached children are printed, that is the rows it has laid out.
        for (int i = 0; i < lists.getChildCount(); i++) {
            System.out.println("List: " + ((TextView) lists.getChildAt(i).findViewById(R.id.textitem)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create it; PNG
        // is lossless, so the quality argument has no effect.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launch.png");
    }
}
