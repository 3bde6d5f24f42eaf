package sk.o2.text.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

/**
 * Has no dependencies, so the constructor takes no providers.
 */
class TextsInitializerScopedModule_TextsInitializerScopedFactory : Factory<Scoped> {
    override fun get(): Scoped {
        // Always fails; this factory provides no instance.
        throw NullPointerException()
    }

    companion object
}
