package sk.o2.mojeo2.tariffchange.ui.cancel.success.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the view model factory on the graph this interface is contributed to.
 */
@ContributesTo
interface TariffChangeCancelSuccessDialogControllerGraph {
  val tariffChangeCancelSuccessDialogViewModelFactory:
    TariffChangeCancelSuccessDialogViewModelFactory
}
