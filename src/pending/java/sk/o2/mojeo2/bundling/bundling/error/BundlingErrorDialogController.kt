package sk.o2.mojeo2.bundling.bundling.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.base.util.ext.putEnum
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.error.di.BundlingErrorDialogControllerComponent

internal class BundlingErrorDialogController(bundle: Bundle) : BaseComposeBottomSheetController(bundle),
    BundlingErrorNavigator,
    Analytics.TracksScreenView {

    /**
     * Stores the type under "arg.error_type". Readers index BundlingErrorType.entries by the
     * stored int, so reordering the enum changes what saved bundles restore.
     */
    constructor(type: BundlingErrorType) : this(Bundle().apply { putEnum("arg.error_type", type) })

    /**
     * The cast requires the parent component to implement ParentComponent, matching
     * parentComponentClass(); anything else throws ClassCastException.
     */
    override fun createViewModel(component: ScopableComponent, state: SavedState): ViewModel =
        (component as BundlingErrorDialogControllerComponent.ParentComponent)
            .bundlingErrorDialogControllerComponentFactory
            .create(
                this,
                // Falls back to INVITE_EXPIRED when no error type was passed
                args.getInt("arg.error_type", -1).takeIf { it >= 0 }?.let { BundlingErrorType.entries[it] }
                    ?: BundlingErrorType.INVITE_EXPIRED
            )
            .viewModel

    override fun parentComponentClass() =
        BundlingErrorDialogControllerComponent.ParentComponent::class

    @Composable
    override fun Content(model: ViewModel) {
        Screen(model as BundlingErrorViewModel)
    }

    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = when (BundlingErrorType.entries[args.getInt("arg.error_type", 0)]) {
            BundlingErrorType.INVITE_EXPIRED -> Analytics.ScreenNameAndGroup(
                name = "Pozvánka bola zrušená",
                group = "bundling",
            )
            else -> Analytics.ScreenNameAndGroup(
                name = "Nemôžete odobrať člena",
                group = "bundling",
            )
        }

    @Composable
    fun Screen(model: BundlingErrorViewModel) {
        BundlingErrorScreen(model)
    }

    companion object
}
