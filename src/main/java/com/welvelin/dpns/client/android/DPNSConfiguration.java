package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

/**
 * This class represents the configuration of DPNS that needs to be provided by developers. For this
 * they must create a file called dpns.properties and put it in the assets folder.
 */
public class DPNSConfiguration implements Serializable {

    /**
     * The file is read from the app's assets folder, not from the file system or resources.
     */
    private static final String CONFIG_FILE_NAME = "dpns.properties";
    private static final long serialVersionUID = -5521236030365168785L;

    private String gcmSender;
    private String dpnsSecret;
    private boolean debug;

    public String getGcmSender() {
        return gcmSender;
    }

    public void setGcmSender(String gcmSender) {
        this.gcmSender = gcmSender;
    }

    public String getDpnsSecret() {
        return dpnsSecret;
    }

    public void setDpnsSecret(String dpnsSecret) {
        this.dpnsSecret = dpnsSecret;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof DPNSConfiguration)) {
            return false;
        }

        // A configuration without a secret equals nothing, not even itself. hashCode uses the
        // identity hash for the same case so the two stay consistent.
        if (TextUtils.isEmpty(dpnsSecret)) {
            return false;
        }

        // A null sender and an empty sender count as equal, so "" matches null.
        boolean senderIds = TextUtils.isEmpty(gcmSender) ?
                TextUtils.isEmpty(((DPNSConfiguration) o).getGcmSender()) :
                gcmSender.equals(((DPNSConfiguration) o).getGcmSender());

        boolean dpnsSecrets = dpnsSecret.equals(((DPNSConfiguration) o).getDpnsSecret());
        boolean debugStates = debug == ((DPNSConfiguration) o).isDebug();

        return senderIds && dpnsSecrets && debugStates;
    }

    @Override
    public int hashCode() {
        if (TextUtils.isEmpty(dpnsSecret)) {
            return super.hashCode();
        }

        int hash = 17;

        // An empty sender is left out of the hash, so "" and null hash alike, as equals requires.
        if (!TextUtils.isEmpty(gcmSender)) {
            hash = 31 * hash + gcmSender.hashCode();
        }

        hash = 31 * hash + dpnsSecret.hashCode();
        hash = 31 * hash + Boolean.valueOf(debug).hashCode();
        return hash;
    }

    /**
     * @return The configuration object populated with properties from the <tt>dpns.properties</tt>
     * file.
     * @throws DPNSConfigurationException If this method is unable to retrieve the properties from
     *                                    the properties file.
     * @see #fromProperties(Context, String)
     * @see #CONFIG_FILE_NAME
     */
    public static DPNSConfiguration getDefault(final Context context) throws
            DPNSConfigurationException {
        return fromProperties(context, CONFIG_FILE_NAME);
    }

    /**
     * @param propertiesFileName The name of the property file.
     * @return The configuration object populated with properties from a property file with a
     * custom name.
     * @throws DPNSConfigurationException If this method is unable to retrieve the properties from
     *                                    the properties file.
     * @see #getDefault(Context)
     */
    public static DPNSConfiguration fromProperties(final Context context, String
            propertiesFileName) throws DPNSConfigurationException {
        // try-with-resources closes the asset stream on success and on failure alike.
        try (InputStream stream = context.getAssets().open(propertiesFileName)) {
            Properties props = new Properties();
            props.load(stream);

            return createConfigurationFromProperties(props);
        } catch (Exception e) {
            String message = String.format("The configuration file %s is missing or invalid", propertiesFileName);
            throw new DPNSConfigurationException(message, e);
        }
    }

    private static DPNSConfiguration createConfigurationFromProperties(Properties
            properties) throws DPNSConfigurationException {
        DPNSConfiguration configuration = new DPNSConfiguration();
        configuration.setGcmSender(properties.getProperty(DPNSConstants.KEY_CONFIGURATION_GCM_SENDER, null));
        configuration.setDpnsSecret(properties.getProperty(DPNSConstants.KEY_CONFIGURATION_DPNS_SECRET, null));

        // A missing key, or any value other than "true" in any letter case, gives false.
        configuration.setDebug(Boolean.parseBoolean(properties.getProperty(DPNSConstants.KEY_CONFIGURATION_DEBUG)));

        // Only the secret is mandatory. The sender and debug may be absent.
        if (TextUtils.isEmpty(configuration.getDpnsSecret())) {
            throw new DPNSConfigurationException("Property file does not contain the DPNS " +
                    "Secret!");
        }

        return configuration;
    }
}
