/*
 * Accepts names of 1 to 11 characters: letters (including the listed accented ones), digits,
 * spaces or hyphens.
 */
package sk.o2.mojeo2.bundling

import sk.o2.validation.InputValidator

val bundlingNameRegex = lazy { Regex("^[a-zA-Z0-9áäčďéíýľňóúšťžÁÄČĎÉÍĹĽŇÓÚŠŤŽÝ -]{1,11}$") }

fun BundlingNameValidator() = InputValidator(bundlingNameRegex.value::matches)
