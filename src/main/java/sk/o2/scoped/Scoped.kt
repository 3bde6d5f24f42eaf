package sk.o2.scoped

/**
 * Scoped functionality and data.
 *
 * Scoped data needs to be explicitly cleared.
 */
public interface Scoped {

    /**
     * Starts the instance's work; called once, when its graph is added or its view model is
     * created. Does nothing unless overridden.
     */
    public fun setup() {}

    public fun clear()

    /**
     * Separate from clear; BaseScoped cancels its scope only in clear.
     */
    public fun onDestroy()
}
