package sk.o2.scoped

/**
 * Scoped functionality and data.
 *
 * Scoped data needs to be explicitly cleared.
 */
public interface Scoped {

    public fun clear()

    /**
     * Separate from clear; BaseScoped cancels its scope only in clear.
     */
    public fun onDestroy()
}
