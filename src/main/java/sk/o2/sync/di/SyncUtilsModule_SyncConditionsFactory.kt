/*
 * Supplies SyncConditions by building SyncConditionsImpl from a foreground-and-online helper and a
 * VersionChecker, in that order.
 */
package sk.o2.sync.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.sync.SyncConditions
import sk.o2.sync.SyncConditionsImpl
import sk.o2.version.VersionChecker

public class SyncUtilsModule_SyncConditionsFactory(
  private val inForegroundAndOnlineHelperProvider:
      SyncUtilsModule_AppVisibilityAndOnlineHelperFactory,
  private val versionCheckerProvider: Provider<VersionChecker>,
) : Factory<SyncConditions> {
  public override fun `get`(): SyncConditions {
    // The helper comes from the concrete SyncUtilsModule_AppVisibilityAndOnlineHelperFactory,
    // which caches nothing, so each call also builds a new InForegroundAndOnlineHelperImpl
    // underneath.
    val result = SyncConditionsImpl(inForegroundAndOnlineHelperProvider.get(), versionCheckerProvider.get())
    // The result is returned through the interface type only.
    return (result as SyncConditions)
  }

  public companion object {
    @JvmStatic
    public fun create(inForegroundAndOnlineHelperProvider:
        SyncUtilsModule_AppVisibilityAndOnlineHelperFactory,
        versionCheckerProvider: Provider<VersionChecker>): SyncUtilsModule_SyncConditionsFactory =
        SyncUtilsModule_SyncConditionsFactory(inForegroundAndOnlineHelperProvider,
        versionCheckerProvider)
  }
}
