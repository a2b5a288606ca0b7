package nl.bririlio.android.nu.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older screens of the {@code SMNUApplication} graph (the debug settings screen): an
 * AppCompat activity with its support action bar.
 */
public abstract class AdsActivity extends AppCompatActivity {
}
