package sk.o2.mojeo2.bundling

/**
 * Controls background syncing of bundling data; stopSync ends what sync started.
 */
interface BundlingSyncer {
    fun sync()
    fun stopSync()
    fun refreshBundles()
}
