/*
 * Keeps the event details as its initial state and exposes the intent helper and the controller,
 * so the screen can open links and dismiss the sheet.
 */
package sk.o2.mojeo2.ratedevents.detail

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.ratedevents.EventDetails

class EventDetailsViewModel internal constructor(
    dispatcherProvider: DispatcherProviderImpl,
    details: EventDetails,
    internal val intentHelper: ControllerIntentHelper,
    val controller: EventDetailsController,
) : BaseViewModel<EventDetails>(
    initialState = details,
    dispatcherProvider = dispatcherProvider,
)
