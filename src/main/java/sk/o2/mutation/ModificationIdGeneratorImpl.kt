/*
 * Makes each MutationId from the string form of a fresh UuidGenerator value, and Metro binds it as
 * the app-scoped MutationIdGenerator.
 */
package sk.o2.mutation

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.uuid.UuidGenerator

@ContributesBinding(AppScope::class)
@Inject
class ModificationIdGeneratorImpl(val uuidGenerator: UuidGenerator) : MutationIdGenerator {
    override fun generate() = MutationId(uuidGenerator.generate().toString())
}
