package sk.o2.mojeo2.turboboost

import sk.o2.mojeo2.turboboost.reducer.InternalState
import sk.o2.mojeo2.turboboost.reducer.Timeoutable

/**
 * Extracts a [Timeoutable]'s [Timeoutable.validTo] or null.
 */
internal val timeoutExtractor: (InternalState) -> Long? = { (it as? Timeoutable)?.validTo }
