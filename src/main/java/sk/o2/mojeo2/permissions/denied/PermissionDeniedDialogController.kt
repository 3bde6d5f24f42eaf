/*
 * Shows a permission-denied bottom sheet in Compose. The permission type travels in the
 * controller's Bundle, and createViewModel reads it back to build the view model from the system
 * permission dialog graph. The controller passes itself to the factory's create, and renderScreen
 * delegates to Screen, which draws PermissionDeniedScreen.
 */
package sk.o2.mojeo2.permissions.denied

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedType.CONTACTS
import sk.o2.mojeo2.systempermissions.denied.di.SystemPermissionDeniedDialogControllerGraph

class PermissionDeniedDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<SystemPermissionDeniedDialogControllerGraph, PermissionDeniedViewModel>(bundle),
    PermissionDeniedNavigator {

  /**
   * Writes the type into a fresh Bundle under KEY_PERMISSION_TYPE, so createViewModel can read it
   * back from args.
   */
  constructor(permissionType: PermissionDeniedType) : this(
      Bundle().apply {
          putEnum(KEY_PERMISSION_TYPE, permissionType)
      }
  )

  /**
   * The graph that createViewModel receives.
   */
  override val parentGraphClass = SystemPermissionDeniedDialogControllerGraph::class

  /**
   * The default of -1 makes a missing value detectable because ordinals start at 0. For example, a
   * stored 1 selects entries[1], which needs the stored ordinal to be below entries.size.
   */
  override fun createViewModel(graph: SystemPermissionDeniedDialogControllerGraph, savedState: String?): PermissionDeniedViewModel =
    graph
        .systemPermissionDeniedViewModelFactory
        .create(
            this,
            // The type is stored as its ordinal; a missing one falls back to contacts.
            args.getInt(KEY_PERMISSION_TYPE, -1)
                .takeIf { it >= 0 }
                ?.let { PermissionDeniedType.entries[it] }
                ?: CONTACTS
        )

  @Composable
  override fun PermissionDeniedViewModel.renderScreen() {
    Screen(this)
  }

  @Composable
  fun Screen(viewModel: PermissionDeniedViewModel) {
    PermissionDeniedScreen(viewModel)
  }

  companion object
}
