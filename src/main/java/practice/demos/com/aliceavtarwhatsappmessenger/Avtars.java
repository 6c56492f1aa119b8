/*
 * Shows the avatars screen by inflating its layout, with no other behaviour of its own.
 */
package practice.demos.com.aliceavtarwhatsappmessenger;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Avtars extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avtars);
    }
}
