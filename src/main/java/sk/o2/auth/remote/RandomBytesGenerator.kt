/*
 * Binds as the AppScope BytesGenerator and returns 64 fresh bytes from a new SecureRandom on each
 * call.
 */
package sk.o2.auth.remote

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import java.security.SecureRandom

@ContributesBinding(AppScope::class)
@Inject
class RandomBytesGenerator : BytesGenerator {

    override fun generateBytes(): ByteArray {
        val random = SecureRandom()
        val bytes = ByteArray(64)
        random.nextBytes(bytes)
        return bytes
    }
}
