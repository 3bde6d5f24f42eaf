/*
 * Launches Android intents from a Conductor controller: it opens Custom Tabs or a plain browser,
 * dials numbers, picks contacts, shares images, views typed data and opens app settings. Every
 * path needs the controller's attached activity, and it does nothing or returns false when that is
 * absent. Most launches go through launchIntent, which turns a missing handler into a toast and a
 * false result. Custom Tab failures fall back to openInBrowser.
 */
package sk.o2.intent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.bluelinelabs.conductor.Controller
import io.ktor.http.Url
import sk.o2.base.android.resolveAttrData
import sk.o2.base.android.typedValue
import sk.o2.formatter.formatMsisdn
import sk.o2.msisdn.Msisdn

/**
 * [IntentHelper] that launches intents from a Conductor [Controller].
 */
class ControllerIntentHelper(
  val controller: Controller,
  private val fallbackIntentFactory: (Context, String) -> Intent,
) : IntentHelper {
  /**
   * Reads the close icon color, toolbar color and navigation color from the activity's theme
   * attributes. No package is passed, so the system picks the Custom Tabs browser.
   */
  override fun openCustomTab(url: String, useDefaultShareState: Boolean) {
    val context = controller.activity ?: return
    launchCustomTab(
      url = url,
      closeIconAttr = R.attr.customTabCloseIconName,
      iconTint = context.resolveAttrData(R.attr.customTabCloseIconColor),
      toolbarColor = context.resolveAttrData(R.attr.customTabToolbarColor),
      navigationColor = context.resolveAttrData(R.attr.customTabNavigationColor),
      useDefaultShareState = useDefaultShareState,
    )
  }

  /**
   * Returns the result of launchIntent, which is false when no activity is attached or no app
   * handles the VIEW intent.
   */
  fun openInBrowser(url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW)
      .setData(Uri.parse(url))
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return launchIntent(intent)
  }

  /**
   * Opens url in a Custom Tab styled with the given colors. A non-null packageName pins the tab to
   * that browser; otherwise the default handler is used.
   */
  private fun launchCustomTab(
    url: String,
    @AttrRes closeIconAttr: Int,
    iconTint: Int,
    toolbarColor: Int,
    @androidx.annotation.ColorInt navigationColor: Int,
    useDefaultShareState: Boolean,
    packageName: String? = null,
  ) {
    val context = controller.activity ?: return
    // Resolves the theme attribute into the resource id of the close icon drawable. A missing
    // drawable throws here, before the try, so it never reaches the browser fallback.
    val typedValue = typedValue
    context.theme.resolveAttribute(closeIconAttr, typedValue, true)
    val closeIconDrawable = context.getDrawable(typedValue.resourceId)
      ?: error("Drawable is null")

    try {
      val builder = CustomTabsIntent.Builder().apply {
        setCloseButtonIcon(createIconBitmap(context, closeIconDrawable, iconTint))
        // The alpha byte is set on the toolbar and navigation bar colors so they are opaque, for
        // example 0x00336699 becomes 0xFF336699. The secondary toolbar and the divider take the
        // raw values.
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
          .setToolbarColor(toolbarColor or 0xFF000000.toInt())
          .setSecondaryToolbarColor(toolbarColor)
          .setNavigationBarDividerColor(navigationColor)
          .setNavigationBarColor(navigationColor or 0xFF000000.toInt())
          .build()
        setDefaultColorSchemeParams(colorSchemeParams)
        setShowTitle(true)
        // The default share state lets the browser decide whether to offer sharing; the off state
        // hides it.
        this.setShareState(
          when (useDefaultShareState) {
            true -> CustomTabsIntent.SHARE_STATE_DEFAULT
            false -> CustomTabsIntent.SHARE_STATE_OFF
          }
        )
      }.build()

      packageName?.let { builder.intent.setPackage(it) }
      builder.intent.data = Uri.parse(url)

      context.startActivity(builder.intent, builder.startAnimationBundle)
    } catch (ex: ActivityNotFoundException) {
      // When no app can show the Custom Tab, it retries as a plain VIEW intent, which shows a
      // toast if that also fails.
      openInBrowser(url)
    }
  }

  /**
   * Picks a browser in two steps. It first tries the system default handler for web links, if that
   * handler supports Custom Tabs and is in browserPackages. Otherwise it takes the first
   * web-capable app that passes both checks, in the order the package manager lists them.
   */
  fun openInPreferredBrowser(url: String) {
    val context = controller.activity ?: return
    val browserPackages = browserPackages
    val packageManager = context.packageManager
    // The sample https link is only a probe to find which apps handle web links; it is never
    // opened.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com"))
    val resolveInfo = packageManager.resolveActivity(intent, 0)

    val defaultBrowserPackage = resolveInfo?.let {
      packageManager.filterInstalledBrowsers(listOf(it.activityInfo.packageName)).firstOrNull()
    }

    // The default browser wins even when another listed browser comes earlier in browserPackages.
    val selectedBrowserPackage = if (defaultBrowserPackage != null && defaultBrowserPackage in browserPackages) {
      defaultBrowserPackage
    } else {
      // Fallback to any installed supported browser
      val fallbackPackageManager = context.packageManager
      // MATCH_ALL asks for every matching activity, not only the default ones.
      val packageNames = fallbackPackageManager.queryIntentActivities(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com")),
        PackageManager.MATCH_ALL
      ).map { it.activityInfo.packageName }
      fallbackPackageManager.filterInstalledBrowsers(packageNames).firstOrNull { it in browserPackages }
    }

    if (selectedBrowserPackage != null) {
      launchCustomTab(
        url = url,
        closeIconAttr = R.attr.customTabCloseIconName,
        iconTint = context.resolveAttrData(R.attr.customTabCloseIconColor),
        toolbarColor = context.resolveAttrData(R.attr.customTabToolbarColor),
        navigationColor = context.resolveAttrData(R.attr.customTabNavigationColor),
        useDefaultShareState = false,
        packageName = selectedBrowserPackage
      )
    } else {
      // With no suitable browser, the caller-supplied factory builds the intent from the context
      // and url, and launchIntent handles the case of no handler.
      launchIntent(fallbackIntentFactory(context, url))
    }
  }

  /**
   * The number is formatted into a tel: URI. ACTION_DIAL only fills in the dialer and does not
   * place the call.
   */
  fun dialNumber(msisdn: Msisdn): Boolean {
    val uri = Uri.parse("tel:${formatMsisdn(msisdn)}")
    val intent = Intent(Intent.ACTION_DIAL).setData(uri)
    return launchIntent(intent)
  }

  fun pickPhoneContact(requestCode: Int): Boolean {
    val intent = Intent(Intent.ACTION_PICK).setType("vnd.android.cursor.dir/phone_v2")

    val controller = controller
    val context = controller.activity ?: return false
    try {
      // Started through the controller so that the picked contact comes back to it under
      // requestCode.
      controller.startActivityForResult(intent, requestCode)
      return true
    } catch (ex: ActivityNotFoundException) {
      Toast.makeText(context, "No app found to handle this action", Toast.LENGTH_SHORT).show()
    }
    return false
  }

  /**
   * The ktor Url is converted through its string form. The URI goes both as EXTRA_STREAM and as
   * ClipData, so the read-permission flag covers it for the receiving app.
   */
  fun shareImage(imageUri: Url): Boolean {
    val contentResolver = controller.activity?.contentResolver ?: return false
    val uri = Uri.parse(imageUri.toString())
    val intent =
      Intent(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_STREAM, uri)
        .setType("image/*")
        .apply { setClipData(ClipData.newUri(contentResolver, "image", uri)) }
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // Wrapped in a chooser with a null title, so the user picks the target app.
    val chooserIntent = Intent
      .createChooser(intent, null)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return launchIntent(chooserIntent)
  }

  /**
   * The read permission lets the viewer open a content URI owned by this app, and mimeType decides
   * which viewers match.
   */
  fun openDataWithType(data: String?, mimeType: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW)
      .setDataAndType(Uri.parse(data), mimeType)
      .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return launchIntent(intent)
  }

  fun openAppSettings(): Boolean {
    val context = controller.activity ?: return false
    // The package: URI selects this app's own page in system settings.
    val packageName = context.packageName ?: return false
    val intent =
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return launchIntent(intent)
  }

  /**
   * Returns true once startActivity succeeds. It returns false when the controller has no
   * activity, or when no app handles the intent, which also shows a short toast.
   */
  fun launchIntent(intent: Intent): Boolean {
    val controller = controller
    val context = controller.activity ?: return false
    try {
      controller.startActivity(intent)
      return true
    } catch (ex: ActivityNotFoundException) {
      Toast.makeText(context, "No app found to handle this action", Toast.LENGTH_SHORT).show()
    }
    return false
  }

  companion object {
    /**
     * Renders the drawable, tinted with color, into a square bitmap 24dp on each side in pixels,
     * for example 72 by 72 at density 3.0, for the Custom Tab close button.
     */
    private fun createIconBitmap(activity: Activity, drawable: Drawable, color: Int): Bitmap {
      val resources = activity.resources!!
      val internalWidth = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)
        .toInt()
      val internalHeight = activity
        .resources!!
        .let { resources ->
          TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)
            .toInt()
        }

      val bitmap = Bitmap.createBitmap(internalWidth, internalHeight, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      // The bounds cover the whole bitmap, so the drawable is scaled to 24dp whatever its own
      // size.
      drawable.setBounds(0, 0, canvas.width, canvas.height)
      drawable.setTint(color)
      drawable.draw(canvas)

      return bitmap
    }
  }
}
