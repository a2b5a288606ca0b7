/*
 * Keeps the device's payload-decryption material in DPNSPreferences and opens encrypted push
 * payloads. The EC key pair and the 16-byte auth secret are each made on first request and stored
 * in unpadded URL-safe Base64. Decryption runs ECDH with the sender's ephemeral key from the JWE
 * header and derives the AES key with a Concat KDF. It then opens the AES-GCM body and returns the
 * payload's JSON fields as a string map.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Payload encryption: the device's P-256 key pair and auth secret are made once and sent with the
 * registration; encrypted payloads arrive as compact JWE (ECDH-ES, A128GCM or A256GCM) for that key.
 */
class DPNSEncryptionHelper {

    private static final String KEY_PUBLIC_KEY = "encryptionPublicKey";
    private static final String KEY_PRIVATE_KEY = "encryptionPrivateKey";
    private static final String KEY_AUTH_SECRET = "encryptionAuthSecret";
    /**
     * The Base64 form JWE segments use; stored keys use it as well, so one flag set reads both.
     */
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private DPNSEncryptionHelper() {
    }

    static boolean isEncryptionEnabled(Context context) {
        return Boolean.TRUE.equals(DPNSPreferences.getInstance(context).isEncryptionEnabled());
    }

    static boolean isPayloadEncrypted(Map<String, String> data) {
        // Both the flag and the payload field must be present; a missing flag parses as false.
        return Boolean.parseBoolean(data.get(DPNSConstants.PUSH_BUNDLE_FIELD_MESSAGE_IS_ENCRYPTED))
                && data.containsKey(DPNSConstants.PUSH_BUNDLE_FIELD_ENCRYPTED_PAYLOAD);
    }

    /**
     * Synchronized on the class, like getAuthSecretStr, so two threads can't each generate a pair
     * and overwrite each other's keys.
     */
    static synchronized String getPublicKeyStr(Context context) {
        DPNSPreferences preferences = DPNSPreferences.getInstance(context);
        if (!preferences.isSet(KEY_PUBLIC_KEY)) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair keyPair = generator.generateKeyPair();
                // getEncoded gives PKCS#8 for the private key and X.509 SubjectPublicKeyInfo for
                // the public key; decryptFromJwt reads the private key back as PKCS#8.
                preferences.putString(KEY_PRIVATE_KEY, Base64.encodeToString(keyPair.getPrivate().getEncoded(), FLAGS));
                preferences.putString(KEY_PUBLIC_KEY, Base64.encodeToString(keyPair.getPublic().getEncoded(), FLAGS));
                preferences.apply();
            } catch (Exception e) {
                // When generation fails, nothing is stored, so the next call tries again.
                return null;
            }
        }
        return preferences.getString(KEY_PUBLIC_KEY, null);
    }

    static synchronized String getAuthSecretStr(Context context) {
        DPNSPreferences preferences = DPNSPreferences.getInstance(context);
        if (!preferences.isSet(KEY_AUTH_SECRET)) {
            byte[] secret = new byte[16];
            new SecureRandom().nextBytes(secret);
            preferences.putString(KEY_AUTH_SECRET, Base64.encodeToString(secret, FLAGS));
            preferences.apply();
        }
        return preferences.getString(KEY_AUTH_SECRET, null);
    }

    static Map<String, String> decryptFromJwt(Context context, String jwe) throws DPNSException {
        try {
            // A limit of -1 keeps empty segments, so a compact JWE with an empty encrypted-key
            // part still splits into five parts: header, key, IV, ciphertext, tag.
            String[] parts = jwe.split("\\.", -1);
            JSONObject header = new JSONObject(new String(Base64.decode(parts[0], FLAGS), StandardCharsets.UTF_8));
            String enc = header.getString("enc");
            JSONObject epk = header.getJSONObject("epk");

            // Ensures the key pair exists before the private key is read below.
            getPublicKeyStr(context);
            byte[] privateBytes = Base64.decode(DPNSPreferences.getInstance(context).getString(KEY_PRIVATE_KEY, null), FLAGS);
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
            // The ephemeral key's x and y are unsigned big-endian coordinates, hence signum 1.
            ECPoint point = new ECPoint(new BigInteger(1, Base64.decode(epk.getString("x"), FLAGS)),
                    new BigInteger(1, Base64.decode(epk.getString("y"), FLAGS)));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(privateKey);
            // The peer key reuses the curve parameters of the private key, so the sender must use
            // the same curve.
            agreement.doPhase(keyFactory.generatePublic(new ECPublicKeySpec(point, ((ECPrivateKey) privateKey).getParams())), true);

            // Concat KDF (RFC 7518, 4.6.2) with empty apu and apv
            int keyLength = "A128GCM".equals(enc) ? 16 : 32;
            byte[] algorithm = enc.getBytes(StandardCharsets.US_ASCII);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Hashes the round counter 1, the shared secret, the length-prefixed enc name, zero
            // lengths for PartyUInfo and PartyVInfo, and the key length in bits. For example,
            // A128GCM hashes 4 + 32 + 11 + 4 + 4 + 4 bytes.
            digest.update(ByteBuffer.allocate(4).putInt(1).array());
            digest.update(agreement.generateSecret());
            digest.update(ByteBuffer.allocate(4 + algorithm.length + 8).putInt(algorithm.length).put(algorithm)
                    .putInt(0).putInt(0).array());
            digest.update(ByteBuffer.allocate(4).putInt(keyLength * 8).array());
            byte[] key = new byte[keyLength];
            // One SHA-256 round gives 32 bytes, enough for either key: A128GCM keeps the first 16,
            // and any other enc keeps all 32.
            System.arraycopy(digest.digest(), 0, key, 0, keyLength);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(128, Base64.decode(parts[2], FLAGS)));
            // The AAD is the header segment's ASCII text as it was sent, not the decoded JSON.
            cipher.updateAAD(parts[0].getBytes(StandardCharsets.US_ASCII));
            byte[] cipherText = Base64.decode(parts[3], FLAGS);
            byte[] tag = Base64.decode(parts[4], FLAGS);
            // Java's GCM cipher expects the tag appended to the ciphertext, so the two segments
            // are joined.
            byte[] input = new byte[cipherText.length + tag.length];
            System.arraycopy(cipherText, 0, input, 0, cipherText.length);
            System.arraycopy(tag, 0, input, cipherText.length, tag.length);

            JSONObject payload = new JSONObject(new String(cipher.doFinal(input), StandardCharsets.UTF_8));
            Map<String, String> result = new HashMap<>();
            for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String name = keys.next();
                result.put(name, payload.getString(name));
            }
            return result;
        } catch (Exception e) {
            // Every failure, including malformed input, a wrong key or a failed tag check,
            // surfaces as one DPNSException wrapping the cause.
            throw new DPNSException("Failed to decrypt the message payload.", e);
        }
    }
}
