/*
 * Exposes GeneralCardConsentDialogFactory to the app scope: Anvil merges ParentComponent into the
 * AppScope component, so code holding that component can obtain the factory.
 */
package sk.o2.mojeo2.registeredcard.di

import card.GeneralCardConsentDialogFactory
import com.squareup.anvil.annotations.ContributesTo
import scope.AppScope

interface GeneralCardConsentDialogComponent {
    @ContributesTo(AppScope::class)
    interface ParentComponent {
        val generalCardConsentDialogFactory: GeneralCardConsentDialogFactory
    }
}
