/*
 * Reports whether the app holds the Android call screening role as a Flow. It checks once when
 * collection starts, then again each time the app returns to the foreground.
 */
package sk.o2.callblocker

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import sk.o2.sync.AppVisibilityManager

/**
 * RoleManager exists only from Android 10 (API 29), hence the requirement.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class AndroidRoleChecker(
    private val context: Context,
    private val appVisibilityManager: AppVisibilityManager,
) : RoleChecker {
    /**
     * onStart gives collectors an answer right away, and distinctUntilChanged drops repeats, so
     * checks returning true, true, false emit only true, false.
     */
    override fun observeRoleGranted(): Flow<Boolean> {
        // Re-check the role each time the app comes back to the foreground
        return appVisibilityManager.getForegroundState()
            .filter { it == true }
            .map { isCallScreeningRoleHeld() }
            .onStart { emit(isCallScreeningRoleHeld()) }
            .distinctUntilChanged()
    }

    private fun isCallScreeningRoleHeld(): Boolean {
        return (context.getSystemService(Context.ROLE_SERVICE) as RoleManager)
            .isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
    }
}
