package sk.o2.conductor.compose

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Provides lifecycle and saved state for the dialog's window.
 *
 * The [BottomSheetDialog]'s lifecycle and a separate saved state registry are set as the view
 * tree owners of [view]; the registry state is saved and restored by the owning controller.
 */
internal class ViewTreeLifecycleAndRegistryOwner(
        val view: View,
        val dialog: BottomSheetDialog,
) : SavedStateRegistryOwner {
    internal val savedStateRegistryController = SavedStateRegistryController.create(this)

    init {
        view.setViewTreeLifecycleOwner(this)
        view.setViewTreeSavedStateRegistryOwner(this)
        // Restoring from an empty bundle puts the registry into its restored state right away, so
        // readers of the registry do not fail before any real state arrives.
        savedStateRegistryController.performRestore(Bundle.EMPTY)
    }

    /**
     * Delegates to the dialog, so view tree consumers follow the dialog's lifecycle.
     */
    override val lifecycle: Lifecycle
        get() = dialog.lifecycle

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry
}
