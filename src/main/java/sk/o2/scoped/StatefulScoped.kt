/*
 * Extends Scoped with a read-only state stream that observers collect.
 */
package sk.o2.scoped

import kotlinx.coroutines.flow.StateFlow

public interface StatefulScoped<out S> : Scoped {

    public val state: StateFlow<S>
}
