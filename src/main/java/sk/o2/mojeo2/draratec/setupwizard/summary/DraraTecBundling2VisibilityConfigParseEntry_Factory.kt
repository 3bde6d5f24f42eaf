/*
 * Dagger factory that builds a new parse entry on every get call, since the entry needs no
 * dependencies.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import dagger.internal.Factory

public object DraraTecBundling2VisibilityConfigParseEntry_Factory : Factory<DraraTecBundling2VisibilityConfigParseEntry> {
  override fun `get`(): DraraTecBundling2VisibilityConfigParseEntry = DraraTecBundling2VisibilityConfigParseEntry()
}
