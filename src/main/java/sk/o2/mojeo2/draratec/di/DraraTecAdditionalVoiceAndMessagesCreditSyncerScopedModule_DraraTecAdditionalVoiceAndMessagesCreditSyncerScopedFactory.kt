/*
 * Declares a Dagger Factory typed to Scoped for the credit syncer's scoped module; it takes no
 * constructor dependencies.
 */
package sk.o2.mojeo2.draratec.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class DraraTecAdditionalVoiceAndMessagesCreditSyncerScopedModule_DraraTecAdditionalVoiceAndMessagesCreditSyncerScopedFactory :
    Factory<Scoped> {
    override fun get(): Scoped {
        throw NullPointerException()
    }

    companion object
}
