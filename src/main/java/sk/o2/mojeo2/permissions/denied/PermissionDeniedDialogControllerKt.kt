package sk.o2.mojeo2.permissions.denied

import android.content.Intent
import android.net.Uri
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.systempermissions.denied.di.SystemPermissionDeniedViewModelFactory

/**
 * The constructor writes the type under this key and createViewModel reads it back.
 */
internal const val KEY_PERMISSION_TYPE = "key.permission_type"

/**
 * Builds the dialog's view model from the shared dependencies of the system permission dialog's
 * factory, with an intent helper bound to [controller].
 */
internal fun SystemPermissionDeniedViewModelFactory.create(
    controller: PermissionDeniedDialogController,
    type: PermissionDeniedType,
): PermissionDeniedViewModel =
    PermissionDeniedViewModel(
        PermissionDeniedViewModel.State(type),
        dispatcherProvider,
        ControllerIntentHelper(controller) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
        controller,
        analytics,
    )
