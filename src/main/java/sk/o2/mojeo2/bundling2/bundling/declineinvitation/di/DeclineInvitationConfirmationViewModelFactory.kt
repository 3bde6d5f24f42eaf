/*
 * Holds an injected DispatcherProvider for code that builds the confirmation view model.
 */
package sk.o2.mojeo2.bundling2.bundling.declineinvitation.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

/**
 * The property is public so callers can read it when building the view model.
 */
class DeclineInvitationConfirmationViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
)
