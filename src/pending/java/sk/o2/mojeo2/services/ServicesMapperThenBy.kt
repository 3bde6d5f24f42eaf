package sk.o2.mojeo2.services

import java.util.Comparator
import sk.o2.services.Service

/**
 * Falls back to comparing by category id when the previous comparator finds the services equal.
 */
fun compareByThenByCategoryId(previousComparator: Comparator<Service>) =
    Comparator<Service> { service1, service2 ->
        val result = previousComparator.compare(service1, service2)
        if (result != 0) {
            return@Comparator result
        }
        // Services equal on both keys compare as 0, so a stable sort keeps their input order.
        compareValues(service1.categoryId, service2.categoryId)
    }
