/*
 * Gives the app graph a RoleChecker. On Android Q and later this is the platform-backed
 * AndroidRoleChecker, and on older releases it is IneligibleRoleChecker. The provider has no
 * @SingleIn, so the graph may build a new checker for each request.
 */
package sk.o2.callblocker.di

import android.content.Context
import android.os.Build
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.callblocker.AndroidRoleChecker
import sk.o2.callblocker.IneligibleRoleChecker
import sk.o2.callblocker.RoleChecker
import sk.o2.sync.AppVisibilityManager

@ContributesTo(AppScope::class)
interface RoleCheckerBinding {
  @Provides
  fun roleChecker(
      context: Context,
      appVisibilityManager: AppVisibilityManager,
  ): RoleChecker {
    // Role management is only available from Android Q on
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // Below Q there is no RoleManager, so a checker that needs no system service is returned.
      return IneligibleRoleChecker()
    }
    return AndroidRoleChecker(
        context = context,
        appVisibilityManager = appVisibilityManager,
    )
  }
}
