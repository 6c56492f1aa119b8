package practice.demos.com.aliceavtarwhatsappmessenger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    // ChangeText writes the typed text into this screen's views.
    public static MainActivity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fa = this;

        TextView textView2 = (TextView) findViewById(R.id.txtstatus2);
        textView2.setText(getSharedPreferences("SP_STATUS", MODE_PRIVATE)
                .getString("SPSTATUSVALUE", textView2.getText().toString()));
    }

    // Named by android:onClick in activity_main.
    public void changeText(View view) {
        Intent intent = new Intent(this, ChangeText.class);
        if (view.getId() == R.id.txt1name) {
            intent.putExtra("txt", "txt1");
        }
        startActivity(intent);
    }
}
