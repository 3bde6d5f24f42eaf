package sk.o2.mojeo2.base.theme

import sk.o2.text.Texts

/**
 * Returns an empty text for every key and argument, so no text is produced for any lookup.
 */
private class PreviewTextsImpl : Texts.Impl {
    override fun get(key: Int): String = ""
    override fun formatOneArg(key: Int, arg: String): String = ""
    override fun formatTwoArgs(key: Int, arg1: String, arg2: String): String = ""
    override fun formatThreeArgs(arg1: String, key: Int, arg2: String, arg3: String): String = ""
}
