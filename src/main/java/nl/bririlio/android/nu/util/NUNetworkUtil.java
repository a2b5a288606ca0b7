package nl.bririlio.android.nu.util;

import com.fenravo.android.core.network.NetworkUtil;

/**
 * The app's name for the core network helper: the connection type that ad requests report.
 */
public class NUNetworkUtil extends NetworkUtil {
}
