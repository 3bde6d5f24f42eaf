/*
 * Default UuidGenerator bound in AppScope; each call returns a new random Uuid from the Kotlin
 * standard library.
 */
package sk.o2.uuid

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@Inject
@ContributesBinding(scope = AppScope::class)
class RealUuidGenerator : UuidGenerator {
    @OptIn(ExperimentalUuidApi::class)
    override fun generate() = Uuid.random()
}
