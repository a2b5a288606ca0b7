/*
 * Lists the remote config entries the app reads, pairing each Firebase key with a default value.
 * The field comment limits defaults to String, Long, Double or Boolean, but the type is Any, so
 * nothing checks this when compiling and readers must cast to the type that matches the entry.
 * Several entries carry structured data as a JSON string instead of separate keys.
 */
package nl.nu.android.configurations.firebase

@Suppress("ComplexInterface")
enum class RemoteConfigValue(
    val key: String,

    // Type should either be a String, Long, Double, or Boolean.
    val default: Any
) {
    /**
     * The default is a Long, so read this entry as a number, not a string.
     */
    NATIVE_BANNER_RENDER_ID(
        key = "native_banner_renderer_id",
        default = 196L
    ),
    /**
     * The default is a JSON object with a dark and a light key, each holding one campaign id.
     */
    LORROVIA_CAMPAIGN_IDS(
        key = "lorrovia_campaign_ids",
        default = "{\"dark\":\"DARK_CAMPAIGN_ID\",\"light\":\"LIGHT_CAMPAIGN_ID\"}"
    ),
    /**
     * The default is a JSON object built by string concatenation; the url entry holds a base
     * address, every other value begins with "?" or "&" and a parameter name, and several end in
     * "=" with nothing after it.
     */
    SMARTCLIP_PARAMS(
        key = "smartclip_params",
        default = "{\n" +
            "    \"url\":\"https://des.smartclip.net/ads\",\n" +
            "    \"plc\":\"?plc=PLACEMENT_ID\",\n" +
            "    \"sz\":\"&sz=pre\",\n" +
            "    \"type\":\"&type=vast3\",\n" +
            "    \"ang_devset\":\"&ang_devset=120\",\n" +
            "    \"ang_plrw\":\"&ang_plrw=720\",\n" +
            "    \"ang_plrh\":\"&ang_plrh=404\",\n" +
            "    \"ang_cntp\":\"&ang_cntp=DPG\",\n" +
            "    \"fwd_domein\":\"&fwd_domein=nuapp\",\n" +
            "    \"ang_ref\":\"&ang_ref=nu.nl\",\n" +
            "    \"consent\":\"&consent=\",\n" +
            "    \"fwd_ui\":\"&fwd_ui=\",\n" +
            "    \"fwd_playername\":\"&fwd_playername=pellatix-jw\",\n" +
            "    \"ang_conlen\":\"&ang_conlen=\",\n" +
            "    \"mc18\":\"&fwd_mc18=xa1,xa2,xa5,xa6\",\n" +
            "    \"ang_ifa\":\"&ang_ifa=\",\n" +
            "    \"fwd_appname\":\"&fwd_appname=NU.nl\",\n" +
            "    \"ang_storeurl\":\"&ang_storeurl=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dnl.bririlio.android.nu\",\n" +
            "    \"ang_bundle\":\"&ang_bundle=nl.bririlio.android.nu\",\n" +
            "    \"rnd\":\"&rnd=\",\n" +
            "    \"fwd_appversion\":\"&fwd_appversion=\",\n" +
            "    \"fwd_test\":\"&fwd_test=\",\n" +
            "    \"fwd_adsenabled\":\"&fwd_adsenabled=\",\n" +
            "    \"fwd_contenttype\":\"&fwd_contenttype=\",\n" +
            "    \"ang_ua\":\"&ang_ua=\",\n" +
            "    \"s\":\"&s=nu.app\"\n" +
            "}"
    ),
    /**
     * Boolean entry whose default is false, as are the two entries that follow.
     */
    AB_TEST_NU_VOOR_JOU(
        key = "abtest_voor_jou_bottom_bar",
        default = false
    ),
    IN_APP_SNOWPLOW_TRACKING(
        key = "in_app_snowplow_tracking",
        default = false
    ),
    TRACKING_SDK(
        key = "tracking_sdk",
        default = false
    ),
    /**
     * A JSON object with the app update settings; empty when there are none.
     */
    APP_UPDATES(
        key = "app_updates",
        default = ""
    )
}
