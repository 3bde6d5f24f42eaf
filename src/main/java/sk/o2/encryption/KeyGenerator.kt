package sk.o2.encryption

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.SecretKey

/**
 * Responsible for managing encryption keys through [AndroidKeyStore](https://developer.android.com/reference/android/security/keystore/AndroidKeyStore).
 */
interface KeyGenerator {
    /**
     * Retrieves an existing [SecretKey] from the [AndroidKeyStore](https://developer.android.com/reference/android/security/keystore/AndroidKeyStore).
     * If no key exists, also generates a new one and stores it in the [AndroidKeyStore](https://developer.android.com/reference/android/security/keystore/AndroidKeyStore),
     * before returning it.
     */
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
    /**
     * Repeated calls return the already stored key instead of a new one, so data encrypted earlier
     * stays decryptable. Any listed exception can escape from keystore loading, lookup or key
     * generation.
     */
    fun getOrCreateSecretKey(): SecretKey
}
