/*
 * Hosts the permission-denied bottom sheet. It builds its view model from the dependency graph,
 * renders SystemPermissionDeniedScreen with that model, and passes itself to the model as the
 * navigator. The permission type travels in the Bundle: the secondary constructor writes it there
 * and createViewModel reads it back.
 */
package sk.o2.mojeo2.systempermissions.denied

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.android.putEnum
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.systempermissions.denied.di.SystemPermissionDeniedDialogControllerGraph

class SystemPermissionDeniedDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<SystemPermissionDeniedDialogControllerGraph, SystemPermissionDeniedViewModel>(bundle),
    SystemPermissionDeniedNavigator {

    /**
     * This writes under the same key that createViewModel reads, so the key and the encoding must
     * stay in step.
     */
    constructor(type: SystemPermissionDeniedType) : this(
        Bundle().apply { putEnum(KEY_SYSTEM_PERMISSION_TYPE, type) }
    )

    override val parentGraphClass: KClass<SystemPermissionDeniedDialogControllerGraph>
        get() = SystemPermissionDeniedDialogControllerGraph::class

    @Composable
    override fun SystemPermissionDeniedViewModel.renderScreen() {
        SystemPermissionDeniedScreen(this)
    }

    override fun createViewModel(graph: SystemPermissionDeniedDialogControllerGraph, savedState: String?): SystemPermissionDeniedViewModel {
        // The type is stored as its ordinal; a missing value falls back to contacts
        val permissionType = args.getInt(KEY_SYSTEM_PERMISSION_TYPE, -1)
            .takeIf { it >= 0 }
            ?.let { SystemPermissionDeniedType.entries[it] }
            ?: SystemPermissionDeniedType.CONTACTS

        return graph.systemPermissionDeniedViewModelFactory.create(
            initialState = SystemPermissionDeniedViewModel.State(permissionType),
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            navigator = this,
        )
    }

    public companion object {
        private const val KEY_SYSTEM_PERMISSION_TYPE = "key.permission_type"
    }
}
