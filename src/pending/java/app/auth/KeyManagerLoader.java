/*
 * Builds client-certificate KeyManagers for TLS. The keystore password is recovered from three
 * AuthConfig values through Base64XorDecoder. A bundled raw resource is then loaded with it as a
 * PKCS12 store, and an X509 KeyManagerFactory is initialized from that store.
 */
package app.auth;

import android.content.Context;

import app.crypto.Base64XorDecoder;
import app.sdk.environment.AuthConfig;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

public abstract class KeyManagerLoader {
    // Loads the bundled PKCS12 client certificate; returns null when anything fails
    public static KeyManager[] createKeyManagers(Context context, AuthConfig environment) {
        KeyManager[] tmfKeyManagers = null;

        try {
            String keystorePassword = Base64XorDecoder.decrypt(environment.getEncryptedPassword(), environment.getKeyPart1(), environment.getKeyPart2());

            KeyStore clientP12 = KeyStore.getInstance("PKCS12");
            // try-with-resources closes the resource stream even when load fails on a wrong
            // password or a corrupt file.
            try (InputStream keystoreStream = context.getResources().openRawResource(2131820544)) {
                clientP12.load(keystoreStream, keystorePassword.toCharArray());
            }

            KeyManagerFactory clientKeyManagerFactory = KeyManagerFactory.getInstance("X509");
            // The same password unlocks both the store and its private keys.
            clientKeyManagerFactory.init(clientP12, keystorePassword.toCharArray());
            tmfKeyManagers = clientKeyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            return null;
        }
        return tmfKeyManagers;
    }
}
