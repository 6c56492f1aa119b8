/*
 * Shows the saved status and lists every entry in the app's external Pictures folder, then routes
 * taps to other screens. onCreate publishes the running instance in fa. It fills the status view
 * from preferences and hands AdapterRC matching arrays of paths and names. changeText opens
 * ChangeText, and openScreen opens Avtars or Usage depending on the tapped view's id.
 */
package practice.demos.com.aliceavtarwhatsappmessenger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;

public class MainActivity extends AppCompatActivity {
    // ChangeText writes the typed text into this screen's views.
    public static MainActivity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each new onCreate overwrites fa, so it always points at the most recently created
        // screen.
        fa = this;

        TextView textView2 = (TextView) findViewById(R.id.txtstatus2);
        // The view's layout text is the default, so before any status is stored the view keeps
        // what the layout gave it.
        textView2.setText(getSharedPreferences("SP_STATUS", MODE_PRIVATE)
                .getString("SPSTATUSVALUE", textView2.getText().toString()));

        // The avatars: the files in the app's own Pictures folder
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Both getExternalFilesDir and list() can return null, for example with no storage or an
        // I/O error. The empty array then gives an adapter with zero rows.
        String[] fname = dir == null ? null : dir.list();
        if (fname == null) {
            fname = new String[0];
        }
        // fpath[i] is the full path of fname[i], so the adapter can pair the two arrays by index.
        String[] fpath = new String[fname.length];
        for (int i = 0; i < fname.length; i++) {
            fpath[i] = new File(dir, fname[i]).getAbsolutePath();
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterRC(fpath, fname, this));
    }

    // Named by android:onClick in activity_main, as is openScreen.
    public void changeText(View view) {
        Intent intent = new Intent(this, ChangeText.class);
        // Only the name view adds the "txt" extra; any other view, such as the status, opens
        // ChangeText without it.
        if (view.getId() == R.id.txt1name) {
            intent.putExtra("txt", "txt1");
        }
        startActivity(intent);
    }

    public void openScreen(View view) {
        // Any view other than buttonavtars, not only buttonusage, opens Usage.
        startActivity(new Intent(this, view.getId() == R.id.buttonavtars ? Avtars.class : Usage.class));
    }
}
