/*
 * Exposes the parameters dialog view model factory to Metro's subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.services.detail.parametersdialog.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface ParametersDialogControllerGraph {

    val parametersDialogViewModelFactory: ParametersDialogViewModelFactory
}
