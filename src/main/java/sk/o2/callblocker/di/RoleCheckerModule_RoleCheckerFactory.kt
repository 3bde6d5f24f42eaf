/*
 * Picks the role checker by Android API level. On API 29 and above it returns an Android-backed
 * checker built from the app context and the visibility manager. Below that it returns a checker
 * that takes no arguments. A new checker is created on every `get` call.
 */
package sk.o2.callblocker.di

import android.content.Context
import android.os.Build
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.callblocker.AndroidRoleChecker
import sk.o2.callblocker.IneligibleRoleChecker
import sk.o2.callblocker.RoleChecker
import sk.o2.sync.AppVisibilityManager

public class RoleCheckerModule_RoleCheckerFactory(
  private val contextInstance: InstanceFactory<@JvmSuppressWildcards Context>,
  private val appVisibilityManagerProvider: Provider<@JvmSuppressWildcards AppVisibilityManager>,
) : Factory<RoleChecker> {
  public override fun `get`(): RoleChecker {
    // The context and visibility manager are resolved before the version check, even though the
    // ineligible branch then ignores them.
    val context = contextInstance.get()
    val appVisibilityManager = appVisibilityManagerProvider.get()
    // Role checks require API 29
    if (Build.VERSION.SDK_INT < 29) {
      return IneligibleRoleChecker()
    }
    return AndroidRoleChecker(context, appVisibilityManager)
  }

  public companion object
}
