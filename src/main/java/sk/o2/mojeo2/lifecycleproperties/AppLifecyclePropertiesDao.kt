/*
 * Injectable wrapper that exposes the KeyValueStore which lifecycle property code reads and
 * writes.
 */
package sk.o2.mojeo2.lifecycleproperties

import dev.zacsweers.metro.Inject
import sk.o2.keyvaluestore.KeyValueStore

@Inject
class AppLifecyclePropertiesDao(val keyValueStore: KeyValueStore)
