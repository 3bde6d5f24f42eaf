package sk.o2.mojeo2.permissions.denied

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.base.util.ext.putArg
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.permissions.denied.PermissionDeniedType.CONTACTS
import sk.o2.mojeo2.permissions.denied.di.PermissionDeniedDialogControllerComponent

class PermissionDeniedDialogController(bundle: Bundle) : BaseComposeBottomSheetController(bundle),
    PermissionDeniedNavigator {

  /**
   * The bundle constructor is the one used when the controller is recreated, so the type has to
   * travel inside the args.
   */
  constructor(permissionType: PermissionDeniedType) : this(
      Bundle().apply {
          putArg(KEY_PERMISSION_TYPE, permissionType)
      }
  )

  /**
   * Must name the same type that createViewModel casts the component to.
   */
  override val componentClass = PermissionDeniedDialogControllerComponent.ParentComponent::class

  /**
   * Reordering PermissionDeniedType changes what stored ordinals mean, and an ordinal past the
   * last entry throws instead of falling back.
   */
  override fun createViewModel(component: ScopableComponent, savedState: SavedState): ViewModel =
    (component as PermissionDeniedDialogControllerComponent.ParentComponent)
        .contactsPermissionDeniedDialogControllerComponentFactory
        .create(
            this,
            // The type is stored as its ordinal; a missing one falls back to contacts.
            args.getInt(KEY_PERMISSION_TYPE, -1)
                .takeIf { it >= 0 }
                ?.let { PermissionDeniedType.entries[it] }
                ?: CONTACTS
        )
        .viewModel

  @Composable
  override fun renderContent(viewModel: ViewModel) {
    // Throws ClassCastException if the view model is not a PermissionDeniedViewModel.
    Screen(viewModel as PermissionDeniedViewModel)
  }

  @Composable
  fun Screen(viewModel: PermissionDeniedViewModel) {
    PermissionDeniedScreen(viewModel)
  }

  companion object
}
