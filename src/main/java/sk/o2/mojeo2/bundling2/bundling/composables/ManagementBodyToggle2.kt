/*
 * Holds a private Boolean callback whose empty body ignores the passed flag.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

private val ManagementBodyToggle2: (Boolean) -> Unit = {}
