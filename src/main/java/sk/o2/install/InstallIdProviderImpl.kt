/*
 * Supplies a stable id for this installation: the first read loads it from the key-value store, or
 * generates a UUID and saves it when none is stored.
 */
package sk.o2.install

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.uuid.UuidGenerator

@ContributesBinding(AppScope::class)
@Inject
@SingleIn(AppScope::class)
internal class InstallIdProviderImpl(
  private val store: KeyValueStore,
  private val uuidGenerator: UuidGenerator,
) : InstallIdProvider {
  /**
   * The lazy delegate caches the result, so the store and the generator are reached at most once
   * per instance.
   */
  private val installIdLazy = lazy {
    store.getString(OnceKey.InstallID)
      ?: uuidGenerator.generate().toString().also { store.putString(OnceKey.InstallID, it) }
  }

  override val installId: String by installIdLazy
}
