/*
 * Exposes the tariff-change confirmation dialog's view model factory on the SubscriberScope graph,
 * into which Anvil merges this interface.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface TariffChangeConfirmationDialogControllerComponent {

  public val tariffChangeConfirmationDialogViewModelFactory:
      TariffChangeConfirmationDialogViewModelFactory
}
