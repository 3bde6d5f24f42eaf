/*
 * Bundles a no-argument callback with a replaceStack flag; the class is private to this file.
 */
package sk.o2.mojeo2

private class RouterAction(
    val action: () -> Unit,
    val replaceStack: Boolean,
)
