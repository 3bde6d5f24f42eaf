/*
 * Shows the bundling error as a Compose bottom sheet and builds its BundlingErrorViewModel from
 * the parent component's factory dependencies. The error type is stored in the Bundle and read
 * back as an index into BundlingErrorType.entries, both when creating the model state and when
 * reporting the analytics screen. The controller passes itself to the model as the
 * BundlingErrorNavigator, so the model's close request ends in dismiss(). Link clicks go through a
 * ControllerIntentHelper that builds an ACTION_VIEW intent for the given URL.
 */
package sk.o2.mojeo2.bundling.bundling.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import android.content.Intent
import android.net.Uri
import sk.o2.base.android.putEnum
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.error.di.BundlingErrorDialogControllerComponent

internal class BundlingErrorDialogController(bundle: Bundle) : BaseComposeBottomSheetController<BundlingErrorDialogControllerComponent.ParentComponent, BundlingErrorViewModel>(bundle),
    BundlingErrorNavigator,
    Analytics.TracksScreenView {

    /**
     * Lets callers pass the enum directly and keeps the type in the Bundle under arg.error_type.
     */
    constructor(type: BundlingErrorType) : this(Bundle().apply { putEnum("arg.error_type", type) })

    override fun createViewModel(graph: BundlingErrorDialogControllerComponent.ParentComponent, key: String?): BundlingErrorViewModel =
        with(graph.bundlingErrorViewModelFactory) {
            // The state's second field starts as null, and the view model gets the dispatcher, URL
            // DAO, intent helper and this controller as its navigator.
            BundlingErrorViewModel(
                BundlingErrorViewModel.State(
                // Falls back to INVITE_EXPIRED when no error type was passed
                args.getInt("arg.error_type", -1).takeIf { it >= 0 }?.let { BundlingErrorType.entries[it] }
                    ?: BundlingErrorType.INVITE_EXPIRED, null),
                dispatcherProvider,
                urlDao,
                ControllerIntentHelper(this@BundlingErrorDialogController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                this@BundlingErrorDialogController,
            )
        }

    override val parentGraphClass =
        BundlingErrorDialogControllerComponent.ParentComponent::class

    @Composable
    override fun BundlingErrorViewModel.renderScreen() {
        Screen(this)
    }

    /**
     * This is the navigator callback, so closing from the model dismisses the sheet.
     */
    override fun close() {
        dismiss()
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        when (BundlingErrorType.entries[args.getInt("arg.error_type", 0)]) {
            BundlingErrorType.INVITE_EXPIRED -> Analytics.ScreenNameAndGroup(
                screenName = "Pozvánka bola zrušená",
                group = "bundling",
            )
            else -> Analytics.ScreenNameAndGroup(
                screenName = "Nemôžete odobrať člena",
                group = "bundling",
            )
        }

    @Composable
    fun Screen(model: BundlingErrorViewModel) {
        BundlingErrorScreen(model)
    }

    companion object
}
