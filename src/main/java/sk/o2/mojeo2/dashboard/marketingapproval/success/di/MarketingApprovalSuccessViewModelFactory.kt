/*
 * Injected holder of the dispatcher provider used to build the marketing approval success view
 * model.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.success.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
class MarketingApprovalSuccessViewModelFactory(
    val dispatcherProvider: DispatcherProvider
)
