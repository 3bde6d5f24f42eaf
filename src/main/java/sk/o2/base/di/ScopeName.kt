package sk.o2.base.di

/**
 * Name of a graph's scope, as it appears in the graph store's log messages.
 */
@JvmInline
value class ScopeName(val value: String) {
    override fun toString(): String = value
}
