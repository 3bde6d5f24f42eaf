/*
 * Dagger Factory class for ReadOnlyDocumentsViewModelFactory; it has no constructor dependencies
 * and an empty companion object.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list.di

import dagger.internal.Factory

class ReadOnlyDocumentsViewModelFactory_Factory : Factory<ReadOnlyDocumentsViewModelFactory> {
    override fun get(): ReadOnlyDocumentsViewModelFactory = throw NullPointerException()

    companion object
}
