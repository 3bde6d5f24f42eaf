/*
 * Contributes the dialog factory accessor to the application-scoped graph, not to a subscriber
 * scope.
 */
package sk.o2.mojeo2.ui.esim.whatisesim.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface WhatIsEsimDialogControllerGraph {
    val whatIsEsimDialogViewModelFactory: WhatIsEsimDialogViewModelFactory
}
