/*
 * Implements Texts.Impl so that every lookup and formatting call throws NullPointerException. Any
 * text requested through this implementation fails rather than producing a string.
 */
package sk.o2.stories.ui

import sk.o2.text.Texts

private class StoriesPreviewTextsImpl : Texts.Impl {
    override fun get(resId: Int): String = throw NullPointerException()
    override fun formatOneArg(resId: Int, arg: String): String = throw NullPointerException()
    override fun formatTwoArgs(resId: Int, arg1: String, arg2: String): String = throw NullPointerException()
    override fun formatThreeArgs(arg1: String, resId: Int, arg2: String, arg3: String): String = throw NullPointerException()
}
