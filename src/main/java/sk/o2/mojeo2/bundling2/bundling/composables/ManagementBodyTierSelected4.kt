/*
 * Declares a private lambda that receives a Bundling2.TierId and ignores it.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import sk.o2.mojeo2.bundling2.Bundling2

private val ManagementBodyTierSelected4: (Bundling2.TierId) -> Unit = {}
