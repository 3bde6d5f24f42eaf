/*
 * Array factory whose invoke always throws NullPointerException instead of allocating.
 */
package sk.o2.base.ext

internal class Combine16Arrays : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        throw NullPointerException()
    }
}
