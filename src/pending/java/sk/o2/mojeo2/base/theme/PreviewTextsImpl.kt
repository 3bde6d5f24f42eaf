package sk.o2.mojeo2.base.theme

import sk.o2.text.Texts

/**
 * Returns null for every key and argument, so no text is produced for any lookup.
 */
private class PreviewTextsImpl : Texts.Impl {
    override fun get(key: Int): String? = null
    override fun formatOneArg(key: Int, arg: String): String? = null
    override fun formatTwoArgs(key: Int, arg1: String, arg2: String): String? = null
    override fun formatThreeArgs(arg1: String, key: Int, arg2: String, arg3: String): String? = null
}
