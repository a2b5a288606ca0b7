/*
 * Decides whether the front-page A/B test should be reported and, if so, copies its settings from
 * AppConfig into an analytics Event as custom parameters for the given backend. AppConfig supplies
 * the variant, test name, percentage, creation time and group name under the key constants
 * declared here, and the same constants become the event parameter names.
 * setFrontPageResponseVariant stores the variant seen in a front-page response.
 * fillFrontPageTestParams compares that stored variant with the configured one, while the public
 * isFrontPageTestActive reads config only.
 */
package nl.bririlio.android.nu.abtest;

import android.text.TextUtils;

import nl.bririlio.android.nu.analytics.skit.BackendType;
import nl.bririlio.android.nu.analytics.skit.events.Event;

import nl.bririlio.android.nu.config.AppConfig;

public class NUAbTestManager {
    public static final String VARIANT_CONTROL_GROUP = "control";
    public static final String AB_TEST_VARIANT = "ab_test_variant";
    public static final String AB_TEST_NAME = "ab_test_name";
    public static final String AB_TEST_PERCENTAGE = "ab_test_percentage";
    public static final String AB_TEST_CREATION_DATE_TIME = "ab_test_creation_date_time";
    public static final String AB_TEST_GROUP_NAME = "ab_test_group_name";
    private AppConfig appConfig;
    private String frontPageResponseVariant;

    public NUAbTestManager(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void setFrontPageResponseVariant(String frontPageResponseVariant) {
        this.frontPageResponseVariant = frontPageResponseVariant;
    }

    public void fillFrontPageTestParams(Event event, BackendType backendType) {
        String variant = appConfig.asString(AB_TEST_VARIANT);
        // Either variant may be set; when both are null nothing is added, even if a test name is
        // configured.
        if (variant != null || frontPageResponseVariant != null) {
            String abTestName = appConfig.asString(AB_TEST_NAME);
            if (isAbTestValid(variant, abTestName)) {
                if (isFrontPageTestActive(variant, abTestName)) {
                    event.addCustomParameter(backendType, AB_TEST_VARIANT, variant);
                    event.addCustomParameter(backendType, AB_TEST_NAME, abTestName);
                    event.addCustomParameter(backendType, AB_TEST_PERCENTAGE,
                            appConfig.asString(AB_TEST_PERCENTAGE));
                    event.addCustomParameter(backendType, AB_TEST_CREATION_DATE_TIME,
                            appConfig.asString(AB_TEST_CREATION_DATE_TIME));
                    event.addCustomParameter(backendType, AB_TEST_GROUP_NAME,
                            appConfig.asString(AB_TEST_GROUP_NAME));
                }
            }
        }
    }

    public boolean isFrontPageTestActive() {
        return isFrontPageTestActive(appConfig.asString(AB_TEST_VARIANT),
                appConfig.asString(AB_TEST_NAME));
    }

    private boolean isFrontPageTestActive(String variant, String abTestName) {
        return (!TextUtils.isEmpty(variant) || !TextUtils.isEmpty(abTestName));
    }

    private boolean isAbTestValid(String variant, String abTestName) {
        if (!TextUtils.isEmpty(frontPageResponseVariant)
                || !TextUtils.isEmpty(variant)) {
            // With one variant non-empty they must match exactly: config "B" with response "B"
            // passes, but config "B" with no response variant fails. With both empty, only a
            // non-empty test name makes the test valid.
            return TextUtils.equals(variant, frontPageResponseVariant);
        } else return !TextUtils.isEmpty(abTestName);
    }
}
