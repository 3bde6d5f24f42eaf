/*
 * Holds a quantity and a value counted in one usage unit; instances compare equal by all three
 * fields.
 */
package sk.o2.mojeo2.usage

import sk.o2.usageunits.UsageUnit

internal data class AccumulatedCharge(val unit: UsageUnit, val quantity: Double, val value: Double)
