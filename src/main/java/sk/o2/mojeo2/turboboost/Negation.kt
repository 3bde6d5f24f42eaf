/*
 * Inverts a boolean; the timer collector uses it to toggle the timer trigger.
 */
package sk.o2.mojeo2.turboboost

internal val negation: (Boolean) -> Boolean = { !it }
