package sk.o2.mojeo2.bundling.invite.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.base.util.ext.putEnum
import sk.o2.base.util.ext.putMsisdn
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.invite.error.di.InviteErrorDialogControllerComponent
import sk.o2.msisdn.Msisdn

internal class InviteErrorDialogController(
    bundle: Bundle
) : BaseComposeBottomSheetController(bundle),
    InviteErrorNavigator,
    Analytics.TracksScreenView {

    /**
     * Packs the arguments into the Bundle so the Bundle constructor can rebuild the controller.
     * The badge key is written only when badgeText is non-null, so it reads back as null
     * otherwise.
     */
    constructor(
        type: InviteErrorType,
        badgeText: Msisdn?
    ) : this(Bundle().apply {
        putEnum("arg.error_type", type)
        if (badgeText != null) {
            putMsisdn("arg.badge_text", badgeText)
        }
    })

    // The error type is stored as its ordinal; a negative value means none was stored
    override fun screenNameAndGroup() = when (
        args.getInt("arg.error_type", -1).let { ordinal ->
            if (ordinal < 0) null else InviteErrorType.entries[ordinal]
        } ?: InviteErrorType.UNKNOWN
    ) {
        InviteErrorType.UNKNOWN -> Analytics.ScreenNameAndGroup("Prepáčte, niekde nastala chyba", "bundling")
        InviteErrorType.NOT_ON_TARIFF -> Analytics.ScreenNameAndGroup("Číslo nespĺňa podmienky O2 Spolu", "bundling")
        InviteErrorType.YOURSELF -> Analytics.ScreenNameAndGroup("Svoje číslo nemôžete pridať do skupiny", "bundling")
        InviteErrorType.ALREADY_INVITED -> Analytics.ScreenNameAndGroup("Číslo ste už do skupiny pozvali", "bundling")
        InviteErrorType.ALREADY_SHARED -> Analytics.ScreenNameAndGroup("Číslo je už v inej O2 Spolu skupine", "bundling")
        InviteErrorType.HIT_INVITATIONS_LIMIT -> Analytics.ScreenNameAndGroup("Odoslali ste maximálny počet pozvánok", "bundling")
    }

    interface Listener {
        fun onDismissed()
    }

    @Composable
    override fun Content(model: ViewModel) {
        Screen(model as InviteErrorViewModel)
    }

    /**
     * Reads the keys written by the convenience constructor. A missing error type falls back to
     * UNKNOWN, the same fallback the analytics screen name uses.
     */
    override fun createViewModel(
        parentComponent: ScopableComponent,
        savedState: SavedState?
    ) = (parentComponent as InviteErrorDialogControllerComponent.ParentComponent)
        .inviteErrorDialogControllerComponentFactory
        .create(
            this,
            args.getInt("arg.error_type", -1).let { ordinal ->
                if (ordinal < 0) null else InviteErrorType.entries[ordinal]
            } ?: InviteErrorType.UNKNOWN,
            args.getString("arg.badge_text")?.let { Msisdn(it) },
        )
        .viewModel

    override fun parentComponentClass(): KClass<*> = InviteErrorDialogControllerComponent.ParentComponent::class

    @Composable
    fun Screen(viewModel: InviteErrorViewModel) {
        InviteErrorScreen(viewModel)
    }

    /**
     * Dismisses first, then notifies P5() only if it implements Listener. Otherwise no one is
     * told.
     */
    override fun onErrorDismissed() {
        dismiss()
        (P5() as? Listener)?.onDismissed()
    }
}
