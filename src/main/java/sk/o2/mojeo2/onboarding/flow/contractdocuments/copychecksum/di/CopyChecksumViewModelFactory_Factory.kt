/*
 * Implements Dagger's Factory for CopyChecksumViewModelFactory, but get() throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.di

import dagger.internal.Factory

class CopyChecksumViewModelFactory_Factory : Factory<CopyChecksumViewModelFactory> {

    override fun get(): CopyChecksumViewModelFactory = throw NullPointerException()

    companion object
}
