/*
 * Implements Dagger's Factory contract for WhatIsEsimDialogViewModelFactory, the type the graph
 * asks for through get(), with no dependencies.
 */
package sk.o2.mojeo2.ui.esim.whatisesim.di

import dagger.internal.Factory

public class WhatIsEsimDialogViewModelFactory_Factory : Factory<WhatIsEsimDialogViewModelFactory> {
    public override fun get(): WhatIsEsimDialogViewModelFactory = throw NullPointerException()

    public companion object
}
