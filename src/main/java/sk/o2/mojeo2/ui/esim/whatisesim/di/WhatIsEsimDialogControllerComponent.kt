/*
 * Lets the AppScope graph hand out WhatIsEsimDialogViewModelFactory; Anvil merges this accessor
 * interface into that scope's component.
 */
package sk.o2.mojeo2.ui.esim.whatisesim.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
public interface WhatIsEsimDialogControllerComponent {
    public val whatIsEsimDialogViewModelFactory: WhatIsEsimDialogViewModelFactory
}
