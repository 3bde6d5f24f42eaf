/*
 * Reads string resources by id, formats them with one to three arguments, and gives the entry
 * name; the three-argument form takes arg1 before the id.
 */
package sk.o2.text

import androidx.annotation.StringRes

interface LocalTexts {
    fun formatTwoArgs(@StringRes id: Int, arg1: String, arg2: String): String
    fun formatOneArg(@StringRes id: Int, arg: String): String
    operator fun get(@StringRes id: Int): String
    fun formatThreeArgs(arg1: String, @StringRes id: Int, arg2: String, arg3: String): String
    fun getResourceName(@StringRes id: Int): String
}
