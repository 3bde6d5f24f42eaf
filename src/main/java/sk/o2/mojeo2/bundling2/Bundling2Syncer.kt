/*
 * Scoped contract for starting, forcing and stopping a bundling sync.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.scoped.Scoped

public interface Bundling2Syncer : Scoped {
    public fun startSync()

    public fun syncNow()

    public fun stopSync()
}
