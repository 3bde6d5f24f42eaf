/*
 * Holds the supported browser packages and filters package names down to those that offer a Custom
 * Tabs service.
 */
package sk.o2.intent

import android.content.Intent
import android.content.pm.PackageManager

val browserPackages = listOf(
  "com.android.chrome",
  "com.google.android.apps.chrome",
  "com.sec.android.app.sbrowser",
  "org.mozilla.firefox",
)

/** Keeps only the packages that provide a Custom Tabs service. */
fun PackageManager.filterInstalledBrowsers(packageNames: List<String>): List<String> {
  val intent = Intent("android.support.customtabs.action.CustomTabsService")
  // The one intent is reused for each name, and its package is reset each time; names with no
  // matching service are dropped, and input order is kept.
  return packageNames.mapNotNull { packageName ->
    intent.setPackage(packageName)
    packageName.takeIf { resolveService(intent, 0) != null }
  }
}
