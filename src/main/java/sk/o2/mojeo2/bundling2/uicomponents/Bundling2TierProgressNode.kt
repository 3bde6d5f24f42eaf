/*
 * Pairs a tier id with the name shown for it on the progress bar.
 */
package sk.o2.mojeo2.bundling2.uicomponents

import sk.o2.mojeo2.bundling2.Bundling2

data class Bundling2TierProgressNode(val id: Bundling2.TierId, val name: String)
