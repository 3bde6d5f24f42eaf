/*
 * Provides a Dagger Factory for the FAQ view-model factory type, with an empty companion object.
 */
package sk.o2.mojeo2.bundling2.about.faq.di

import dagger.internal.Factory

class Bundling2FaqViewModelFactory_Factory : Factory<Bundling2FaqViewModelFactory> {
    override fun get(): Bundling2FaqViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
