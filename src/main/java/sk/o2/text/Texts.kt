/*
 * Global entry point for localized text: static methods forward to impl, which must be assigned
 * before the first call. Most methods are aliases of getText or the format methods, so changes to
 * lookup behaviour belong in the Impl, not here.
 */
package sk.o2.text

import androidx.annotation.StringRes

object Texts {
    interface Impl {
        fun formatTwoArgs(@StringRes id: Int, arg1: String, arg2: String): String
        fun formatOneArg(@StringRes id: Int, arg: String): String
        operator fun get(@StringRes id: Int): String
        fun formatThreeArgs(arg1: String, @StringRes id: Int, arg2: String, arg3: String): String
    }

    /**
     * Stays null until assigned; while it is null, every lookup throws IllegalStateException("Impl
     * not set").
     */
    var impl: Impl? = null

    @JvmStatic
    fun getText(@StringRes id: Int): String {
        // check throws an IllegalStateException with a message instead of letting the !! below
        // fail with a NullPointerException.
        check(impl != null) { "Impl not set" }
        return impl!!.get(id)
    }

    @JvmStatic
    fun formatOneArg(@StringRes id: Int, arg: String): String {
        check(impl != null) { "Impl not set" }
        return impl!!.formatOneArg(id, arg)
    }

    @JvmStatic
    fun formatTwoArgs(@StringRes id: Int, arg1: String, arg2: String): String {
        check(impl != null) { "Impl not set" }
        return impl!!.formatTwoArgs(id, arg1, arg2)
    }

    // The same lookups under the other names the callers use.

    @JvmStatic
    operator fun get(@StringRes id: Int): String = getText(id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = getText(id)

    @JvmStatic
    fun string(@StringRes id: Int): String = getText(id)

    @JvmStatic
    fun text(@StringRes id: Int): String = getText(id)

    @JvmStatic
    fun resource(@StringRes id: Int): String = getText(id)

    @JvmStatic
    fun fromResource(@StringRes id: Int): String = getText(id)

    @JvmStatic
    fun stringResource(@StringRes id: Int): String = getText(id)

    /**
     * Overloads resolve by argument count: one String goes to formatOneArg and two go to
     * formatTwoArgs. No three-argument format overload exists, so use formatThreeArgs.
     */
    @JvmStatic
    fun format(@StringRes id: Int, arg: String): String = formatOneArg(id, arg)

    @JvmStatic
    fun format(@StringRes id: Int, arg1: String, arg2: String): String = formatTwoArgs(id, arg1, arg2)

    @JvmStatic
    fun formatThreeArgs(arg1: String, @StringRes id: Int, arg2: String, arg3: String): String {
        check(impl != null) { "Impl not set" }
        return impl!!.formatThreeArgs(arg1, id, arg2, arg3)
    }
}
