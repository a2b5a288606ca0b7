package nl.bririlio.android.nu.activity;

import android.app.Activity;
import android.os.Bundle;

import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.section.SectionActivity;

/**
 * Opens the section that the extra "section" (an NUSectionModel) names in the section screen,
 * which finds its section by slug, and closes itself.
 */
public class NUSectionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NUSectionModel section = getIntent().getParcelableExtra("section");
        if (section != null && section.getSlug() != null) {
            SectionActivity.start(this, section.getSlug());
        }
        finish();
    }
}
