package sk.o2.mojeo2.bundling.dao

import dev.zacsweers.metro.Inject

import sk.o2.keyvaluestore.KeyValueStore

/**
 * Backed by KeyValueStore rather than the SQLDelight queries that BundlingAvatarDao uses.
 */
@Inject
class BundlingAvatarSyncTimestampDao(private val keyValueStore: KeyValueStore)
