/*
 * Scoped view model contract whose error title is null unless overridden.
 */
package sk.o2.base.viewmodel

import sk.o2.scoped.Scoped

public interface ViewModel : Scoped {
    public fun getErrorTitle(): String? = null
}
