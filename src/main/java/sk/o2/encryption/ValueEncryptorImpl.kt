/*
 * App-scoped singleton ValueEncryptor that holds the keystore secret key behind Kotlin's lazy, so
 * the key is fetched or created only on first access.
 */
package sk.o2.encryption

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class ValueEncryptorImpl(
    private val keyGenerator: KeyGenerator,
) : ValueEncryptor {
    private val lazyKey = lazy { keyGenerator.getOrCreateSecretKey() }
}
