package sk.o2.text

import androidx.annotation.StringRes

/**
 * Static facade that forwards every call to impl.
 */
object Texts {
    interface Impl {
        fun formatTwoArgs(@StringRes id: Int, arg1: String, arg2: String): String
        fun formatOneArg(@StringRes id: Int, arg: String): String
        operator fun get(@StringRes id: Int): String
        fun formatThreeArgs(arg1: String, @StringRes id: Int, arg2: String, arg3: String): String
    }

    /**
     * Must be set before any text is read; every method throws IllegalStateException while it is
     * null.
     */
    var impl: Impl? = null

    fun getText(@StringRes id: Int): String {
        check(impl != null) { "Impl not set" }
        return impl!!.get(id)
    }

    fun formatOneArg(@StringRes id: Int, arg: String): String {
        check(impl != null) { "Impl not set" }
        return impl!!.formatOneArg(id, arg)
    }

    fun formatTwoArgs(@StringRes id: Int, arg1: String, arg2: String): String {
        check(impl != null) { "Impl not set" }
        return impl!!.formatTwoArgs(id, arg1, arg2)
    }

    // The same lookups under the other names the callers use.

    operator fun get(@StringRes id: Int): String = getText(id)

    fun getString(@StringRes id: Int): String = getText(id)

    fun string(@StringRes id: Int): String = getText(id)

    fun text(@StringRes id: Int): String = getText(id)

    fun resource(@StringRes id: Int): String = getText(id)

    fun fromResource(@StringRes id: Int): String = getText(id)

    fun stringResource(@StringRes id: Int): String = getText(id)

    fun format(@StringRes id: Int, arg: String): String = formatOneArg(id, arg)

    fun format(@StringRes id: Int, arg1: String, arg2: String): String = formatTwoArgs(id, arg1, arg2)

    fun formatThreeArgs(arg1: String, @StringRes id: Int, arg2: String, arg3: String): String {
        check(impl != null) { "Impl not set" }
        return impl!!.formatThreeArgs(arg1, id, arg2, arg3)
    }
}
