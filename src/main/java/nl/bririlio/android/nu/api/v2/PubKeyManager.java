/*
 * Builds a TLS socket factory that trusts a server only if its chain leads to one of two
 * certificates bundled in the app's assets. Client checks and the accepted issuers go through the
 * platform's default trust manager. A single instance is created on the first getInstance call;
 * its constructor loads both certificates, puts them in an in-memory keystore to build the pinned
 * trust manager, and fetches the default trust manager. Failures at each step are logged and leave
 * the matching fields null.
 */
package nl.bririlio.android.nu.api.v2;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import timber.log.Timber;

public class PubKeyManager {
    /**
     * Created once, so only the context passed on the first getInstance call is used.
     */
    private static PubKeyManager instance = null;
    private Certificate ca;
    private Certificate caBackup;
    private X509TrustManager origTrustmanager;
    private X509TrustManager pinnedTrustManager;

    private PubKeyManager(Context context) {
        // load certificate
        try {
            // Both loads share one try, so if the primary asset throws, the backup is never loaded
            // either.
            ca = PubKeyManager.loadCertifcate(context, "nunl_cert.der");
            caBackup = PubKeyManager.loadCertifcate(context, "nunl_cert_backup.der");
        } catch (CertificateException e) {
            Timber.e(e.getMessage());
        } catch (IOException e) {
            Timber.e(e.getMessage());
        }

        // build a trustmanager that uses the pinned certificates as trust anchors
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null input creates an empty keystore to hold only the pinned
            // certificates.
            keyStore.load(null, null);
            // Only certificates that loaded are added; with neither, the keystore stays empty.
            if (ca != null) {
                keyStore.setCertificateEntry("ca", ca);
            }
            if (caBackup != null) {
                keyStore.setCertificateEntry("caBackup", caBackup);
            }
            TrustManagerFactory pinnedFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            pinnedFactory.init(keyStore);
            // The first trust manager from the factory is cast to X509TrustManager.
            pinnedTrustManager = (X509TrustManager) pinnedFactory.getTrustManagers()[0];
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }

        // get the instance of original trustmanager
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null keystore gives the system's default trusted CAs.
            trustManagerFactory.init((KeyStore)null);
            origTrustmanager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    public static PubKeyManager getInstance(Context context) {
        if (instance == null) {
            instance = new PubKeyManager(context);
        }
        return instance;
    }

    /**
     * Every exception from building the context is caught and printed, so callers get null rather
     * than one of the declared exceptions.
     */
    public SSLSocketFactory getSslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = null;
        SSLSocketFactory sslFactory = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom lets
            // the platform choose its default.
            sslContext.init(null, new TrustManager[] { new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    origTrustmanager.checkClientTrusted(chain, authType);
                }

                // trust the server only if its chain is signed up to the pinned or the backup certificate
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // If the pinned trust manager could not be built, every server chain is
                    // rejected rather than checked against the default CAs.
                    if (pinnedTrustManager == null) {
                        throw new CertificateException();
                    }
                    pinnedTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // The accepted issuers come from the default trust manager, not from the
                    // pinned certificates.
                    return origTrustmanager.getAcceptedIssuers();
                }
            }}, null);

            sslFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sslFactory;
    }

    private static Certificate loadCertifcate(Context ctx, String name) throws CertificateException, IOException {
        Certificate ca = null;
        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        // A missing asset throws IOException out of this method to the constructor.
        InputStream caInput = ctx.getApplicationContext().getAssets().open(name);
        try {
            // A parse failure is caught here, so the method returns null; the stream is closed in
            // the finally block either way.
            ca = cf.generateCertificate(caInput);
            Timber.d("ca=" + ((X509Certificate) ca).getSubjectDN());
        } catch (CertificateException e){
            e.printStackTrace();
        } finally {
            caInput.close();
        }

        return ca;
    }
}
