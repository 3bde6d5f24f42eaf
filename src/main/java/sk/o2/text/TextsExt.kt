@file:JvmName("TextsExt")

package sk.o2.text

import androidx.annotation.StringRes

// Shorthands for Texts lookups, as a plain call or on the resource id.

fun getText(@StringRes id: Int): String = Texts.getText(id)

@JvmName("getTextOf")
fun Int.getText(): String = Texts.getText(this)

fun text(@StringRes id: Int): String = Texts.getText(id)

@JvmName("textOf")
fun Int.text(): String = Texts.getText(this)

val Int.text: String
    @JvmName("textProperty")
    get() = Texts.getText(this)

fun Int.toText(): String = Texts.getText(this)

fun formatOneArg(@StringRes id: Int, arg: String): String = Texts.formatOneArg(id, arg)

@JvmName("formatOneArgOf")
fun Int.formatOneArg(arg: String): String = Texts.formatOneArg(this, arg)
