/*
 * Implements LocalTexts over Android Resources. The format methods fill a string resource's
 * placeholders in argument order, get returns the string unformatted, and getResourceName returns
 * its entry name.
 */
package sk.o2.mojeo2.base.theme

import android.content.res.Resources
import sk.o2.text.LocalTexts

private class LocalTextsImpl(private val resources: Resources) : LocalTexts {
  override fun formatOneArg(resId: Int, arg: String): String {
    return resources.getString(resId, arg)
  }

  override fun formatTwoArgs(resId: Int, arg1: String, arg2: String): String {
    return resources.getString(resId, arg1, arg2)
  }

  /**
   * Takes arg1 before resId, unlike the other two format methods.
   */
  override fun formatThreeArgs(
      arg1: String,
      resId: Int,
      arg2: String,
      arg3: String,
  ): String {
    return resources.getString(resId, arg1, arg2, arg3)
  }

  override fun get(resId: Int): String = resources.getString(resId)

  override fun getResourceName(resId: Int): String = resources.getResourceEntryName(resId)
}
