/*
 * Pairs the two flags, has and foreground, in one value.
 */
package sk.o2.push.token

internal data class Conditions(
    val has: Boolean,
    val foreground: Boolean,
)
