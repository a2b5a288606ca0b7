/*
 * Event recording a share, like or comment on a social network for an id, with an optional section
 * hierarchy. getSocialActionString and getSocialNetworkString map the enums to lowercase names.
 */
package nl.bririlio.android.nu.analytics.skit.events;

public class SocialEvent extends Event {

    private static final long serialVersionUID = -6360144379321354817L;
    private String id;
    private SocialEventAction action;
    private SocialEventNetwork network;

    private String[] sectionHierarchy;

    public static enum SocialEventAction {
        Share, Like, Comment
    }

    public static enum SocialEventNetwork {
        Unknown, Facebook, Twitter, GooglePlus, LinkedIn, Mail, Sms, Other
    }

    /**
     * With no hierarchy arguments the varargs array is empty rather than null, unless null is
     * passed explicitly.
     */
    public SocialEvent(String id, SocialEventAction action, SocialEventNetwork network, String... sectionHierarchy) {
        this.id = id;
        this.action = action;
        this.network = network;
        // The array is kept as given, so later changes by the caller show through
        // getSectionHierarchy.
        this.sectionHierarchy = sectionHierarchy;
    }

    public String getSocialActionString() {
        // A null action throws a NullPointerException here.
        switch (action) {
            case Share:
                return "share";
            case Like:
                return "like";
            case Comment:
                return "comment";
        }
        // Reached only for an action without a case above.
        return "";
    }

    public String getSocialNetworkString() {
        // Other has no case and, like any unlisted constant, falls through to "other"; a null
        // network throws a NullPointerException.
        switch (network) {
            case Facebook:
                return "facebook";
            case Twitter:
                return "twitter";
            case GooglePlus:
                return "googleplus";
            case LinkedIn:
                return "linkedin";
            case Mail:
                return "mail";
            case Sms:
                return "sms";
            case Unknown:
                return "unknown";
        }
        return "other";
    }

    public SocialEventAction getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public SocialEventNetwork getNetwork() {
        return network;
    }

    public String[] getSectionHierarchy() {
        return sectionHierarchy;
    }

    public void setAction(SocialEventAction action) {
        this.action = action;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNetwork(SocialEventNetwork network) {
        this.network = network;
    }

    public void setSectionHierarchy(String[] sectionHierarchy) {
        this.sectionHierarchy = sectionHierarchy;
    }
}
