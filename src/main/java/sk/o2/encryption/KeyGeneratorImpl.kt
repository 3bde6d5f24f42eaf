/*
 * Returns the one AES key kept in the Android keystore under a fixed alias, and is bound as the
 * app's KeyGenerator. Each call loads the keystore and returns any secret-key entry stored under
 * the alias. If there is none, it generates a 256-bit AES/GCM key for encryption and decryption
 * that needs no user authentication.
 */
package sk.o2.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.SecretKey

@Inject
@ContributesBinding(AppScope::class)
class KeyGeneratorImpl : KeyGenerator {

    @Throws(
        IllegalStateException::class,
        IOException::class,
        KeyStoreException::class,
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
    )
    override fun getOrCreateSecretKey(): SecretKey {

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The keystore must be loaded before entries can be read, otherwise getEntry throws
        // KeyStoreException.
        keyStore.load(null)
        (keyStore.getEntry(KEY_NAME, null) as? KeyStore.SecretKeyEntry)?.secretKey?.let {
            return it
        }

        // Reached when the alias is empty or holds something other than a secret key; this
        // provider keeps the generated key inside the keystore.
        val keyGenerator = javax.crypto.KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

        val parameterSpec = KeyGenParameterSpec.Builder(
            KEY_NAME,
            KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT,
        ).run {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            // The keystore then refuses caller-chosen IVs, so each GCM encryption gets a fresh IV
            // that must be stored with its ciphertext.
            setRandomizedEncryptionRequired(true)
            setUserAuthenticationRequired(false)
            setKeySize(256)
            build()
        }

        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }

    private companion object {
        const val KEY_NAME = "keystore_key"
    }
}
