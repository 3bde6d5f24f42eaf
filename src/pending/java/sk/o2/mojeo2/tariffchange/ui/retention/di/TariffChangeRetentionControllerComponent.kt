package sk.o2.mojeo2.tariffchange.ui.retention.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the factory on the generated graph, so controllers reach their dependencies through this
 * property.
 */
@ContributesTo
interface TariffChangeRetentionControllerComponent {
    val viewModelFactory: TariffChangeRetentionViewModelFactory
}
