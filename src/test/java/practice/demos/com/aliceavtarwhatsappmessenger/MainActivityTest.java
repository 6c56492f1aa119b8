/*
 * Robolectric tests drive MainActivity only through its views. A tap is checked by reading the
 * intent that main recorded, and the target screen is then built from that same intent, so its
 * extras arrive as they would on a device. save carries a ChangeText edit through to completion.
 * The tests cover the launcher entry, saving the name and status, keeping the status in a new
 * instance, leaving without saving, the picture list and the two buttons.
 */
package practice.demos.com.aliceavtarwhatsappmessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test starts with its own fresh
     * main.
     */
    private final MainActivity main = start(null);

    private static MainActivity start(Intent intent) {
        // setup() moves the activity through create, start and resume, so its views are laid out
        // and can be clicked.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    // Taps a view of main and starts the screen that the tap asks for.
    private <T extends Activity> T tap(int id, Class<T> screen) {
        main.findViewById(id).performClick();
        // This pops the next intent that main started. Comparing its class name first makes a
        // wrong route fail here rather than later inside the built screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private void save(int id, String typed) {
        ChangeText changeText = tap(id, ChangeText.class);
        changeText.editTextstatus.setText(typed);
        changeText.findViewById(R.id.imageButton9).performClick();
        // This runs whatever the click posted to the main looper, up to one second of clock,
        // before finishing is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(changeText.isFinishing());
    }

    @Test
    public void launcherIntentStartsMainActivity() {
        Intent launch = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity started = start(launch);
        // With nothing saved, both views show the string resources the layout gives them.
        assertEquals(main.getString(R.string.name), text(started.findViewById(R.id.txt1name)));
        assertEquals(main.getString(R.string.status), text(started.findViewById(R.id.txtstatus2)));
    }

    @Test
    public void nameSavedInChangeTextShowsOnMain() {
        save(R.id.txt1name, "Bob");
        // This reads the original main, not a new one, so the text must reach the running screen's
        // view.
        assertEquals("Bob", text(main.findViewById(R.id.txt1name)));
    }

    @Test
    public void statusSavedInChangeTextShowsOnMainAndOnANewMain() {
        save(R.id.txtstatus2, "Busy");
        assertEquals("Busy", text(main.findViewById(R.id.txtstatus2)));
        // A new instance only gets "Busy" by reading it back from preferences in onCreate.
        assertEquals("Busy", text(start(null).findViewById(R.id.txtstatus2)));
    }

    @Test
    public void backArrowClosesChangeTextWithNothingChanged() {
        ChangeText changeText = tap(R.id.txtstatus2, ChangeText.class);
        changeText.editTextstatus.setText("Unsaved");
        View toolbar = changeText.findViewById(R.id.toolbarct);
        ((View) ReflectionHelpers.getField(toolbar, "mNavButtonView")).performClick();
        assertTrue(changeText.isFinishing());
        // The typed "Unsaved" must not reach main; the status keeps its resource text.
        assertEquals(main.getString(R.string.status), text(main.findViewById(R.id.txtstatus2)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes files for real
    public void listShowsEachPictureFileWithItsNameAndImage() throws Exception {
        File pictures = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String png : new String[] {"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, png))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // An empty non-image file is still listed, so three rows are expected: two PNGs and
        // notes.txt.
        new File(pictures, "notes.txt").createNewFile();
        // A new activity is needed because main built its list before these files existed.
        RecyclerView list = (RecyclerView) start(null).findViewById(R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        TreeSet<String> names = new TreeSet<>();
        for (int i = 0; i < 3; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String name = text(row.findViewById(R.id.name));
            BitmapDrawable image = (BitmapDrawable) ((ImageView) row.findViewById(R.id.imguser)).getDrawable();
            // Each row must hold a BitmapDrawable. Rows for .png names must carry a decoded
            // bitmap, and notes.txt must have none; the name is used as the failure message.
            assertEquals(name, name.endsWith(".png"), image.getBitmap() != null);
            names.add(name);
        }
        // A TreeSet sorts the names, since dir.list() gives no fixed order and the rows can appear
        // in any order.
        assertEquals("[a.png, b.png, notes.txt]", names.toString());
    }

    @Test
    public void buttonsOpenAvtarsAndUsage() {
        Avtars avtars = tap(R.id.buttonavtars, Avtars.class);
        // Each target screen is checked by the string shown in its text1 view.
        assertEquals(main.getString(R.string.avtars_text), text(avtars.findViewById(android.R.id.text1)));
        Usage usage = tap(R.id.buttonusage, Usage.class);
        assertEquals(main.getString(R.string.usage_text), text(usage.findViewById(android.R.id.text1)));
    }
}
