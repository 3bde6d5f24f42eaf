/*
 * These helpers forward a string resource id and one or two arguments to the matching Texts
 * formatting function. textResource simply delegates to the one-argument form.
 */
package sk.o2.compose.composables

import androidx.annotation.StringRes
import sk.o2.text.Texts

fun resolveTextWithArg(
    @StringRes stringRes: Int,
    arg: String,
): String {
    return Texts.formatOneArg(stringRes, arg)
}

fun resolveTextWithTwoArgs(
    @StringRes stringRes: Int,
    arg1: String,
    arg2: String,
): String {
    return Texts.formatTwoArgs(stringRes, arg1, arg2)
}

/**
 * The resource's text with its placeholder filled by [arg].
 */
fun textResource(
    @StringRes stringRes: Int,
    arg: String,
): String = resolveTextWithArg(stringRes, arg)
