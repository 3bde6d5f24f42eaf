/*
 * Reads Android build, package and hardware data from a Context and assembles it into a map of
 * request headers. The version code and name are read from PackageManager once, lazily, and then
 * cached; getDeviceHeaders reuses them. That map also holds manufacturer, model, total RAM,
 * storage size, language, time zone and a rooted flag. Text values are URL-encoded as UTF-8, while
 * numbers and the T or F flag are sent as plain strings. Metro's ContributesBinding binds the
 * class as the app-scoped DeviceMetadataProvider.
 */
package sk.o2.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import java.io.File
import java.net.URLEncoder
import java.util.TimeZone

@Inject
@ContributesBinding(AppScope::class)
public class DeviceMetadataProviderImpl(
  private val context: Context,
) : DeviceMetadataProvider {
  /**
   * Falls back to an empty string when the context reports no package name.
   */
  private val packageName: String = context.packageName ?: ""

  /**
   * The code is computed on first access only; readVersionCode returns -1 when the package can't
   * be found.
   */
  private val appVersionCode: Lazy<Long> = lazy { readVersionCode(this) }

  private val appVersionName: Lazy<String> = lazy {
    try {
      // A missing versionName or an unknown package both yield an empty string.
      context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
      ""
    }
  }

  public override fun getSdkVersion(): Int = Build.VERSION.SDK_INT

  public override fun getAppVersionCode(): Long = appVersionCode.value

  public override fun getAppVersionName(): String = appVersionName.value

  public override fun getPackageName(): String = packageName

  public override fun checkModelPresent() {
    // Declaring a non-null String makes Kotlin check the platform value, so a null Build.MODEL
    // throws a NullPointerException here.
    val model: String = Build.MODEL
  }

  public override fun checkManufacturerPresent() {
    // Same non-null check as for the model: a null Build.MANUFACTURER throws a
    // NullPointerException here.
    val manufacturer: String = Build.MANUFACTURER
  }

  @SuppressLint("HardwareIds", "UsableSpace")
  public override fun getDeviceHeaders(): Map<String, String> {
    checkManufacturerPresent()
    val vendor = URLEncoder.encode(Build.MANUFACTURER, "utf-8")
    checkModelPresent()
    val model = URLEncoder.encode(Build.MODEL, "utf-8")

    // The !! throws if the ActivityManager service can't be obtained.
    val activityManager = context.getSystemService(ActivityManager::class.java)!!
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // totalMem is the total RAM in bytes, sent as a decimal string.
    val ramSize = memoryInfo.totalMem.toString()

    // Internal storage plus the primary external storage when it is mounted
    var diskSize = 0L
    // A SecurityException is swallowed and the header reports 0, because every call that can throw
    // runs before diskSize is first assigned.
    try {
      if (Environment.getExternalStorageState() == "mounted") {
        val externalFilesDirs: Array<File?> = context.getExternalFilesDirs(null)
        // Only the first, primary entry counts, and it may be null when that storage is
        // unavailable.
        val externalDir = externalFilesDirs.firstOrNull()
        val dataSpace = Environment.getDataDirectory().totalSpace
        if (externalDir != null) {
          diskSize = externalDir.totalSpace
        }
        // Example: 64 GB external plus 128 GB data gives 192 GB in bytes; when externalDir is
        // null, only the data size remains.
        diskSize += dataSpace
      } else {
        diskSize = Environment.getDataDirectory().totalSpace
      }
    } catch (e: SecurityException) {
    }

    val os = URLEncoder.encode("Android", "utf-8")
    val osVersion = Build.VERSION.SDK_INT.toString()
    // The cached code is already reduced by readVersionCode, so 1234567890 is sent as 34567890.
    val versionCode = getAppVersionCode().toString()
    val versionName = URLEncoder.encode(getAppVersionName(), "utf-8")
    // Takes the first configured locale's language; the !! throws if it is null.
    val language: String = context.resources.configuration.locales.get(0).language!!
    val localization = URLEncoder.encode(language, "utf-8")
    val timeZoneId: String = TimeZone.getDefault().id
    val timeZone = URLEncoder.encode(timeZoneId, "utf-8")

    val androidId: String? = Settings.Secure.getString(context.contentResolver, "android_id")
    val product = Build.PRODUCT
    // A missing Android ID or an SDK product name is enough to count as an emulator.
    val isEmulator = "sdk" == product || "google_sdk" == product || androidId == null

    // Root checks are skipped for emulators, except for the Superuser app
    val tags: String? = Build.TAGS
    val isRooted = (!isEmulator && tags != null && tags.contains("test-keys")) ||
      File("/system/app/Superuser.apk").exists() ||
      (!isEmulator && File("/system/xbin/su").exists())
    val rooted = if (isRooted) "T" else "F"

    return mapOf(
      "X-HWVendor" to vendor,
      "X-HWModel" to model,
      "X-RAMSize" to ramSize,
      "X-diskSize" to diskSize.toString(),
      "X-OS" to os,
      "X-OSVersion" to osVersion,
      "X-appVersionCode" to versionCode,
      "X-appVersionName" to versionName,
      "X-phoneLocalization" to localization,
      "X-phoneTimeZone" to timeZone,
      "X-rooted" to rooted,
    )
  }

  private companion object {
    @Suppress("DEPRECATION")
    private fun readVersionCode(provider: DeviceMetadataProviderImpl): Long {
      val context = provider.context
      // From API 28 the long version code replaces the deprecated int one. The value is reduced
      // modulo 100000000, keeping its low eight decimal digits, and -1 marks an unknown package.
      return try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 1)
        (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()) %
          100000000
      } catch (e: PackageManager.NameNotFoundException) {
        -1L
      }
    }
  }
}
