/*
 * Keeps small values encrypted at rest. Each value is sealed with AES-GCM under a 256-bit Android
 * Keystore key and stored in SharedPreferences as Base64 text. saveBytes and saveJson write and
 * loadJson reads; all of them use getSecretKey, which creates the key on first use. The stored
 * text decodes to the IV followed by the ciphertext and GCM tag, and reads and writes lock the
 * same instance monitor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.text.Charsets;
import org.json.JSONObject;

public final class SecureStorage {
    public static final SecureStorage INSTANCE = new SecureStorage();
    public static final HttpSettings preferences =
            new HttpSettings(new PreferencesSupplier((byte) 0));

    public static SecretKey getSecretKey()
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        // An existing secret key under the fixed alias is reused; a missing entry, or one that is
        // not a secret key, falls through to generating a new key under that alias.
        Key existingKey = keyStore.getKey("c7.keychain", null);
        SecretKey key = existingKey instanceof SecretKey ? (SecretKey) existingKey : null;
        if (key != null) {
            return key;
        }

        KeyGenerator keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

        // The key is limited to encrypt and decrypt in GCM mode without padding, which matches the
        // AES/GCM/NoPadding ciphers used below.
        KeyGenParameterSpec keyGenParameterSpec =
                new KeyGenParameterSpec.Builder("c7.keychain",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                                        .setEncryptionPaddings(
                                                                KeyProperties.ENCRYPTION_PADDING_NONE)
                                                        .setKeySize(256)
                                                        .build();

        keyGenerator.init(keyGenParameterSpec);

        return keyGenerator.generateKey();
    }

    //region JSON storage
    public final void saveJson(String name, JSONObject json) {
        // The JSON text is encoded as UTF-8 and handed to saveBytes, whose boolean result is
        // discarded here.
        String jsonString = json.toString();
        byte[] bytes = null;
        if (jsonString != null) {
            bytes = jsonString.getBytes(Charsets.UTF_8);
        }
        saveBytes(name, bytes);
    }

    public final JSONObject loadJson(String name) {
        byte[] data;
        // Locks the same monitor as the synchronized saveBytes, so a read cannot interleave with a
        // write.
        synchronized (this) {
            SharedPreferences prefs = (SharedPreferences) preferences.getValue();
            String encodedText = prefs.getString(name, null);
            if (encodedText != null) {
                Object tryResult;
                try {
                    // Flag 2 is Base64.NO_WRAP, the same flag saveBytes uses to encode.
                    data = Base64.decode(encodedText, 2);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // The first 12 bytes are the IV and the tag is 128 bits; for example, 40
                    // decoded bytes leave 28 for doFinal, of which 16 are the tag and 12 are
                    // plaintext.
                    GCMParameterSpec gcmParams = new GCMParameterSpec(128, data, 0, 12);
                    // Mode 2 is Cipher.DECRYPT_MODE.
                    cipher.init(2, getSecretKey(), gcmParams);
                    tryResult = cipher.doFinal(data, 12, data.length - 12);
                } catch (Throwable t) {
                    tryResult = new Failure(t);
                }

                // A failed decryption becomes null data, the same result as a missing entry.
                if (tryResult instanceof Failure) {
                    tryResult = null;
                }
                byte[] bytes = (byte[]) tryResult;
                data = (byte[]) bytes;
            } else {
                data = null;
            }
        }
        return JsonUtils.toJsonObject(data);
    }
    //endregion

    //region Bytes storage
    public final synchronized boolean saveBytes(String name, byte[] value) {
        Object tryResult;
        // A null value deletes the entry and returns whether that commit succeeded.
        if (value == null) {
            SharedPreferences sharedPreferences = (SharedPreferences) preferences.getValue();
            return sharedPreferences.edit().remove(name).commit();
        }

        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed in, so the cipher supplies its own,
            // which getIV reads back.
            cipher.init(1, getSecretKey());
            byte[] iv = cipher.getIV();
            byte[] encryptedData = cipher.doFinal(value);

            // The IV goes first and the ciphertext with tag follows, which is the layout loadJson
            // slices.
            byte[] combinedData = new byte[iv.length + encryptedData.length];
            System.arraycopy(iv, 0, combinedData, 0, iv.length);
            System.arraycopy(encryptedData, 0, combinedData, iv.length, encryptedData.length);

            String encodedString = Base64.encodeToString(combinedData, 2);
            Object value2 = encodedString;
            SharedPreferences sharedPreferences2 = (SharedPreferences) preferences.getValue();
            tryResult = sharedPreferences2.edit().putString(name, (String) value2).commit();
        } catch (Throwable t) {
            tryResult = new Failure(t);
        }

        // Any exception during encryption or storage makes the method return false instead of
        // throwing.
        if (ResultUtils.exceptionOrNull(tryResult) != null) {
            StringRanges.sanitizeKey(name, '.');
            tryResult = Boolean.FALSE;
        }

        return (Boolean) tryResult;
    }
    //endregion
}
