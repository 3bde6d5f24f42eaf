/*
 * Handles the dialog's two button actions. State is a single object, so there is no screen state
 * to update, and setup does nothing.
 */
package sk.o2.mojeo2.bundling.bundling.oldmcc

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling.BundlingAnalyticsLogger
import sk.o2.mojeo2.bundling.BundlingAnalyticsLoggerImpl

internal class OldMccActiveViewModel(
    dispatcherProvider: DispatcherProvider,
    val navigator: OldMccActiveNavigator,
    analyticsLogger: BundlingAnalyticsLoggerImpl,
) :
    BaseViewModel<OldMccActiveViewModel.State>(
        initialState = State,
        dispatcherProvider = dispatcherProvider,
    ) {
  /**
   * Exposes the constructor's concrete logger under the BundlingAnalyticsLogger interface type.
   */
  val analyticsLogger: BundlingAnalyticsLogger = analyticsLogger

  object State

  override fun setup() {}

  fun createGroupClick() {
    // Logs the event before handing off to the navigator, which dismisses the dialog.
    analyticsLogger.logUseOriginalDiscount()
    navigator.navigateToCreateGroup()
  }

  fun closeClick() {
    navigator.close()
  }
}
