/*
 * Shows the invite error as a bottom sheet. The secondary constructor packs the error type and
 * optional number into the bundle args. Both analytics naming and view-model creation decode the
 * type from those args and fall back to UNKNOWN. The view model gets this controller as its
 * navigator, so its close and dismiss requests come back here, and onErrorDismissed also reaches a
 * Listener target.
 */
package sk.o2.mojeo2.bundling.invite.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import android.content.Intent
import android.net.Uri
import sk.o2.base.android.putEnum
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.invite.error.di.InviteErrorDialogControllerComponent
import sk.o2.msisdn.Msisdn

internal class InviteErrorDialogController(
    bundle: Bundle
) : BaseComposeBottomSheetController<InviteErrorDialogControllerComponent.ParentComponent, InviteErrorViewModel>(bundle),
    InviteErrorNavigator,
    Analytics.TracksScreenView {

    /**
     * The number is written only when given, so a missing "arg.badge_text" later reads back as
     * null and no Msisdn is built.
     */
    constructor(
        type: InviteErrorType,
        badgeText: Msisdn?
    ) : this(Bundle().apply {
        putEnum("arg.error_type", type)
        if (badgeText != null) {
            putString("arg.badge_text", badgeText.value)
        }
    })

    // The error type is stored as its ordinal; a negative value means none was stored
    override fun getScreenNameAndGroup() = when (
        args.getInt("arg.error_type", -1).let { ordinal ->
            if (ordinal < 0) null else InviteErrorType.entries[ordinal]
        } ?: InviteErrorType.UNKNOWN
    ) {
        InviteErrorType.UNKNOWN -> Analytics.ScreenNameAndGroup("Prepáčte, niekde nastala chyba", "bundling")
        InviteErrorType.INCOMPATIBLE_MEMBER -> Analytics.ScreenNameAndGroup("Číslo nespĺňa podmienky O2 Spolu", "bundling")
        InviteErrorType.SELF_AS_BUNDLING_MEMBER -> Analytics.ScreenNameAndGroup("Svoje číslo nemôžete pridať do skupiny", "bundling")
        InviteErrorType.ALREADY_EXISTS_IN_OWN_GROUP -> Analytics.ScreenNameAndGroup("Číslo ste už do skupiny pozvali", "bundling")
        InviteErrorType.ALREADY_EXISTS_IN_ANOTHER_GROUP -> Analytics.ScreenNameAndGroup("Číslo je už v inej O2 Spolu skupine", "bundling")
        InviteErrorType.FULL_GROUP -> Analytics.ScreenNameAndGroup("Odoslali ste maximálny počet pozvánok", "bundling")
    }

    /**
     * A target controller implements this to learn that the user dismissed the error; nothing else
     * in this class calls it.
     */
    interface Listener {
        fun onDismissed()
    }

    @Composable
    override fun InviteErrorViewModel.renderScreen() {
        Screen(this)
    }

    override fun createViewModel(
        parentGraph: InviteErrorDialogControllerComponent.ParentComponent,
        savedState: String?
    ) = with(parentGraph.inviteErrorViewModelFactory) {
        // Same decoding as getScreenNameAndGroup: with no stored type, getInt returns -1, the
        // ordinal is negative, and the view model gets UNKNOWN.
        val errorType = args.getInt("arg.error_type", -1).let { ordinal ->
                if (ordinal < 0) null else InviteErrorType.entries[ordinal]
            } ?: InviteErrorType.UNKNOWN
        // The initial State carries only the error type, with both other fields null. The intent
        // helper ignores its first argument and opens the given url with ACTION_VIEW.
        InviteErrorViewModel(
            InviteErrorViewModel.State(errorType, null, null), dispatcherProvider, errorType,
            args.getString("arg.badge_text")?.let { Msisdn(it) }, contactsManager, urlDao,
            ControllerIntentHelper(this@InviteErrorDialogController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this@InviteErrorDialogController,
        )
    }

    /**
     * Names the parent component whose inviteErrorViewModelFactory supplies createViewModel's
     * dependencies.
     */
    override val parentGraphClass = InviteErrorDialogControllerComponent.ParentComponent::class

    @Composable
    fun Screen(viewModel: InviteErrorViewModel) {
        InviteErrorScreen(viewModel)
    }

    /**
     * Unlike onErrorDismissed, this only dismisses, so no Listener is notified.
     */
    override fun close() {
        dismiss()
    }

    /**
     * Dismisses first, then notifies the target controller only if it implements Listener.
     * Otherwise no one is told.
     */
    override fun onErrorDismissed() {
        dismiss()
        (targetController as? Listener)?.onDismissed()
    }
}
