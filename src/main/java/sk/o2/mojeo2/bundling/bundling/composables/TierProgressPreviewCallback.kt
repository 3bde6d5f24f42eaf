/*
 * A function object that takes a tier id and does nothing when invoked.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import sk.o2.mojeo2.bundling.Bundling

class TierProgressPreviewCallback : (Bundling.TierId) -> Unit {
  override fun invoke(tierId: Bundling.TierId) {

  }
}
