/*
 * Implements Dagger's Factory interface for LegacyMccViewModelFactory, with get as its single
 * provisioning entry point.
 */
package sk.o2.mojeo2.bundling2.bundling.legacymcc.di

import dagger.internal.Factory

class LegacyMccViewModelFactory_Factory : Factory<LegacyMccViewModelFactory> {

    override fun get(): LegacyMccViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
