/*
 * Dagger Factory class for ReadOnlyDocumentDetailViewModelFactory; it has no constructor
 * dependencies and an empty companion object.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail.di

import dagger.internal.Factory

class ReadOnlyDocumentDetailViewModelFactory_Factory : Factory<ReadOnlyDocumentDetailViewModelFactory> {
    override fun get(): ReadOnlyDocumentDetailViewModelFactory = throw NullPointerException()

    companion object
}
