package sk.o2.mojeo2.documents.ui

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.documents.DocumentCategory

/**
 * The target must match kind, or the cast throws ClassCastException.
 */
class FilterStateUpdate(private val kind: Int, private val filters: Set<DocumentCategory>) : (Any) -> Any {

    // Kind 0 fills the analytics event params, any other kind applies the filters to the state
    override fun invoke(target: Any): Any = when (kind) {
        0 -> {
            (target as Analytics.Params).putString("filter_names", filters.joinToString(","))
            // The params result is dropped and Unit is returned.
            Unit
        }
        else -> (target as DocsViewModel.State).copy(appliedFilters = filters)
    }
}
