/*
 * Anvil merges this interface into the AppScope component, exposing the
 * AboutDialogViewModelFactory as a property there.
 */
package sk.o2.mojeo2.about.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface AboutDialogControllerComponent {
    val aboutDialogViewModelFactory: AboutDialogViewModelFactory
}
