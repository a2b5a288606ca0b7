package fi.fenravo.kit.sanomakit_gigya.model;

/**
 * The environment that GigyaLoginManager passes to Gigya screen-sets.
 */
public enum Environment {
    PRODUCTION("production");

    private String url;

    Environment(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
