/*
 * Mutable settings-list block holding a title, description, icon id and login flag, and identified
 * by BLOCK_TYPE through type(). Its Builder takes no values: build returns an instance with a null
 * title and description, icon id 0 and loggedIn false, which the setters then fill in.
 */
package nl.bririlio.android.nu.settings.models;

import nl.bririlio.android.core.block.models.Block;

/**
 * The login row of the settings list. SettingsFragment builds it once and updates it in place when
 * the login state changes.
 */
public class SettingsLoginBlock implements Block {

    /**
     * type() on every instance returns this one constant, so all login blocks share the same type
     * key.
     */
    public static final String BLOCK_TYPE = "settings-login-block";

    private String title;
    private String description;
    private int iconId;
    private boolean loggedIn;

    @Override
    public String type() {
        return BLOCK_TYPE;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Each call returns a new, empty instance; nothing set before build carries over.
         */
        public SettingsLoginBlock build() {
            return new SettingsLoginBlock();
        }
    }
}
