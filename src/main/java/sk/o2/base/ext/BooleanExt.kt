package sk.o2.base.ext

/**
 * "true" or "false" as [Boolean.toString] writes them, in any letter case; null for any other text.
 */
fun String.toBooleanOrNull(): Boolean? = when {
    equals("true", ignoreCase = true) -> true
    equals("false", ignoreCase = true) -> false
    else -> null
}

/**
 * True only for "true" in any letter case; any other text is false.
 */
fun String.parseBoolean(): Boolean = toBooleanOrNull() ?: false
