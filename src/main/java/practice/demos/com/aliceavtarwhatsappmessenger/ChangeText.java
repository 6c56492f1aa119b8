/*
 * Lets the user type a new text and writes it into a TextView on the screen referenced by
 * MainActivity.fa, and also into shared preferences. Setup wires the toolbar back arrow to finish,
 * reads the device id and a stored number, and focuses the input field with the keyboard. On the
 * button press, the launching intent's "txt" extra picks which of two views gets the text. The
 * text is then saved, the keyboard is hidden and a confirmation shown, and the screen closes a
 * second later.
 */
package practice.demos.com.aliceavtarwhatsappmessenger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Objects;

public class ChangeText extends AppCompatActivity {
    String m_deviceId;
    String myownsharednum;
    public EditText editTextstatus;
    TextView textView;
    TextView textView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_text);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarct);
        setSupportActionBar(toolbar);
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException n) {
            ///do nothing
        }
        getSupportActionBar().setTitle("Change Text");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //Getting device number from every phone

        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Reading the device id needs phone-state permission; if it is refused, both fields
            // stay null.
            m_deviceId = TelephonyMgr.getDeviceId();
            SharedPreferences prefs2 = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
            // A stored number takes priority, so the device id is returned only when the key was
            // never saved.
            myownsharednum = prefs2.getString("mynumbershared", m_deviceId);                //Falls back to the device id
        } catch (SecurityException | NullPointerException s) {
            //nothing to do
        }


        final ImageButton imageButton = (ImageButton) findViewById(R.id.imageButton9);
        editTextstatus = (EditText) findViewById(R.id.edittextsaying);
        editTextstatus.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Puts the cursor before any text already in the field.
        editTextstatus.setSelection(0);
        editTextstatus.setActivated(true);
        editTextstatus.setPressed(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
        //To call the input method instantly

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotation is an absolute angle, so after the first click later clicks animate
                // towards the same 400 degrees.
                imageButton.animate().rotation(400).setDuration(1000);
                String saying = editTextstatus.getText().toString();
                getIntent().putExtra("key", saying);
                // Objects.equals copes with a missing extra, so null or any value other than
                // "txt1" updates the status view.
                if (Objects.equals(getIntent().getStringExtra("txt"), "txt1")) {
                    // Requires MainActivity.fa to hold a live activity whose layout contains these
                    // view ids.
                    textView = (TextView) MainActivity.fa.findViewById(R.id.txt1name);
                    textView.setText(saying);
                } else {
                    textView2 = (TextView) MainActivity.fa.findViewById(R.id.txtstatus2);
                    textView2.setText(saying);
                }


                // The text is saved whichever view was updated; apply writes to disk in the
                // background.
                SharedPreferences spstat= getSharedPreferences("SP_STATUS",MODE_PRIVATE);
                SharedPreferences.Editor edit=spstat.edit();
                edit.putString("SPSTATUSVALUE",saying);
                edit.apply();

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                // The typed text is replaced by this message, which stays visible during the delay
                // before closing.
                editTextstatus.setText("Wooohoo That Was Great Status !");
                // The Handler is created on the main thread, so finish runs there after 1000 ms,
                // letting the message and animation show.
                Handler hd=new Handler();
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },1000);

            }
        });


    }


}
