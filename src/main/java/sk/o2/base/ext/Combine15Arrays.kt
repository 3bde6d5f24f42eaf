/*
 * Allocates an all-null array with one slot per source flow.
 */
package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow

internal class Combine15Arrays(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
