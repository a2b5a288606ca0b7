/*
 * Pins TLS server trust to two certificates bundled as app assets. The constructor runs once, for
 * the lazily created singleton. It loads both certificates, keeps the platform default trust
 * manager, and builds a second trust manager whose key store holds only the pinned certificates.
 * getSslSocketFactory wraps these in a TLS context whose server check needs a chain that both
 * validates against the pinned store and contains one of the two certificates. Client checks and
 * accepted issuers go to the platform default.
 */
package nl.bririlio.android.livetimeline.api;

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
    private Certificate ca;
    private Certificate caBackup;
    private X509TrustManager origTrustmanager;
    private X509TrustManager pinnedTrustmanager;

    private static PubKeyManager instance;

    public static PubKeyManager getInstance(Context context) {
        if (instance == null) {
            instance = new PubKeyManager(context);
        }

        return instance;
    }

    private PubKeyManager(Context context) {
        try {
            // Both loads share one try, so an IOException opening the first asset skips the
            // second; a parse failure instead makes loadCertifcate return null, and loading goes
            // on.
            ca = loadCertifcate(context, "nunl_cert.der");
            caBackup = loadCertifcate(context, "nunl_cert_backup.der");
        } catch (CertificateException e) {
            Timber.e(e.getMessage());
        } catch (IOException e) {
            Timber.e(e.getMessage());
        }

        // Load default trustmanager
        try {
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Initialising with a null key store makes the factory use the platform's default
            // trusted CAs.
            tmf.init((KeyStore) null);

            origTrustmanager = (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }

        // Load trustmanager that validates chains against the pinned certificates
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so only the certificates added below are
            // trusted, and a certificate that failed to load is simply left out.
            keyStore.load(null, null);
            if (ca != null) {
                keyStore.setCertificateEntry("ca", ca);
            }
            if (caBackup != null) {
                keyStore.setCertificateEntry("caBackup", caBackup);
            }

            TrustManagerFactory pinnedTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            pinnedTmf.init(keyStore);

            pinnedTrustmanager = (X509TrustManager) pinnedTmf.getTrustManagers()[0];
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    public SSLSocketFactory getSslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLSocketFactory context = null;
        try {
            // Create an SSLContext that uses our TrustManager
            SSLContext sslcontext = SSLContext.getInstance("TLS");

            sslcontext.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    origTrustmanager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // If the pinned trust manager could not be built, every server chain is
                    // rejected.
                    if (pinnedTrustmanager == null) {
                        throw new CertificateException();
                    }
                    pinnedTrustmanager.checkServerTrusted(chain, authType);

                    // After chain validation, the chain must also contain the primary pinned
                    // certificate or, failing that, the backup one, compared with equals.
                    for (X509Certificate cert : chain) {
                        if (cert.equals(ca))
                            return;
                    }

                    for (X509Certificate cert : chain) {
                        if (cert.equals(caBackup))
                            return;
                    }

                    throw new CertificateException();
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return origTrustmanager.getAcceptedIssuers();
                }
            }}, null);

            // Any exception while setting up the context is caught and printed, so the declared
            // exceptions never reach the caller, who gets null instead.
            context = sslcontext.getSocketFactory();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return context;
    }

    private static Certificate loadCertifcate(Context ctx, String filename) throws CertificateException, IOException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // The asset is opened through the application context, and an IOException from open
        // propagates to the caller.
        InputStream caInput = ctx.getApplicationContext().getAssets().open(filename);

        try {
            Certificate ca = cf.generateCertificate(caInput);
            Timber.d("ca=" + ((X509Certificate) ca).getSubjectDN());
            return ca;
        } catch (CertificateException e) {
            e.printStackTrace();
            // A parse error yields null, and the finally block closes the stream on every path.
            return null;
        } finally {
            caInput.close();
        }

    }
}
