/*
 * Stores ids, enums, enum lists and JSON-encoded values in a Bundle so the matching getters can
 * read them back. Resolves theme attributes into one shared TypedValue, which every lookup
 * overwrites, so each result is read straight after its own lookup. Also hides the soft keyboard
 * and builds FileProvider URIs.
 */
package sk.o2.base.android

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import sk.o2.base.Id
import sk.o2.serialization.decodeOrNull
import sk.o2.serialization.defaultJson

inline fun Bundle.putId(key: String, value: Id) {
    putString(key, value.value)
}

inline fun <T> Bundle.putSerializable(
    key: String,
    serializer: KSerializer<T>,
    value: T,
) {
    // Written with Json.defaultJson, the same configuration getSerializable decodes with.
    putString(key, Json.defaultJson.encodeToString(serializer, value))
}

inline fun Bundle.putEnum(key: String, value: Enum<*>) {
    // Only the ordinal is kept, so reordering the constants changes what a stored value means: a
    // stored 2 always reads back as the third constant.
    putInt(key, value.ordinal)
}

/**
 * Reads an enum stored by [putEnum]; null when the key is absent.
 */
inline fun <reified E : Enum<E>> Bundle.getEnum(key: String): E? =
    if (containsKey(key)) enumValues<E>()[getInt(key)] else null

inline fun Bundle.putEnumList(key: String, value: List<Enum<*>>) {
    // putIntegerArrayList accepts only an ArrayList, so the mapped list is copied into one.
    putIntegerArrayList(key, ArrayList(value.map(Enum<*>::ordinal)))
}

inline fun <T : Any> Bundle.getSerializable(
    key: String,
    serializer: KSerializer<T>,
): T? {
    val jsonString = getString(key)
    // An absent key gives null without attempting to decode.
    return if (jsonString != null) Json.defaultJson.decodeOrNull(serializer, jsonString, true) else null
}

// shared buffer for theme attribute lookups
@JvmField
val typedValue = TypedValue()

fun Context.resolveAttrData(attribute: Int): Int {
    // Passing true follows attribute references down to the final value in data.
    theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}

fun Context.getFontFromAttr(attributeId: Int): Typeface {
    theme.resolveAttribute(attributeId, typedValue, true)
    // Throws IllegalStateException when the resolved resource yields no font.
    return ResourcesCompat.getFont(this, typedValue.resourceId)
        ?: error("Typeface is null")
}

fun Context.getAttrResourceId(): Int {
    // fixed theme attribute, resolved to the resource it points to
    theme.resolveAttribute(2130903643, typedValue, true)
    return typedValue.resourceId
}

inline fun View?.hideSoftInput() {
    // A null view makes this a no-op.
    this ?: return
    val inputManager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // No flags, so a keyboard that was shown explicitly is hidden as well.
    inputManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The authority must match the FileProvider declared for this package.
 */
fun Context.getUriForFile(file: File): Uri =
    FileProvider.getUriForFile(this, packageName + ".provider", file)
