package fi.fenravo.kit.sanomakit_analytics_comscore;

/**
 * One comScore publisher: its customer C2 id and its publisher secret.
 */
public class ComScoreIdentifier {

    private final String customerC2;
    private final String publisherSecret;

    public ComScoreIdentifier(String customerC2, String publisherSecret) {
        this.customerC2 = customerC2;
        this.publisherSecret = publisherSecret;
    }

    public String getCustomerC2() {
        return customerC2;
    }

    public String getPublisherSecret() {
        return publisherSecret;
    }
}
