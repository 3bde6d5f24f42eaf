/*
 * Shows a bottom sheet that asks the user to confirm changing a bundling member's admin flag. The
 * controller reads the member id and the target flag from its bundle arguments. It then builds the
 * view model from the injected component's factory and passes itself in as the navigator. Finally
 * it renders SetIsAdminConfirmationScreen with that view model.
 */
package sk.o2.mojeo2.bundling2.member.setadmin

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.member.setadmin.di.SetIsAdminConfirmationDialogControllerComponent
import kotlin.reflect.KClass
import sk.o2.subscriber.SubscriberId

/**
 * The caller must store the member id as a String under this key, or createViewModel fails.
 */
private const val ARG_MEMBER_ID = "arg.member_id"
private const val ARG_IS_ADMIN_TARGET = "arg.is_admin_target"

internal class SetIsAdminConfirmationDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<SetIsAdminConfirmationDialogControllerComponent, SetIsAdminConfirmationViewModel>(bundle),
    SetIsAdminConfirmationNavigator {
    interface Listener {
        fun onConfirm(isAdmin: Boolean)
    }

    /**
     * Saved state is not read; the view model is built from args alone.
     */
    override fun createViewModel(
        component: SetIsAdminConfirmationDialogControllerComponent,
        state: String?
    ): SetIsAdminConfirmationViewModel {
        // A missing id throws IllegalStateException through error(), so the sheet cannot be built
        // without one.
        val memberId = args.getString(ARG_MEMBER_ID)?.let { SubscriberId(it) }
            ?: error("No bundling member id provided.")
        // An absent flag defaults to false, so isAdminTarget starts false.
        val isAdmin = args.getBoolean(ARG_IS_ADMIN_TARGET, false)
        return with(component.setIsAdminConfirmationDialogViewModelFactory) {
            SetIsAdminConfirmationViewModel(
                SetIsAdminConfirmationViewModel.State(badgeText = null, isAdminTarget = isAdmin),
                dispatcherProvider, memberId, contactsManager, bundling2Repository, analytics,
                this@SetIsAdminConfirmationDialogController,
            )
        }
    }

    override val parentGraphClass: KClass<SetIsAdminConfirmationDialogControllerComponent> = SetIsAdminConfirmationDialogControllerComponent::class

    @Composable
    override fun SetIsAdminConfirmationViewModel.renderScreen() {
        SetIsAdminConfirmationScreen(this)
    }
}
