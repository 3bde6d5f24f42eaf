/*
 * Orders services by ascending listPriority; compareValues places any null priority first.
 */
package sk.o2.mojeo2.services

import java.util.Comparator
import sk.o2.services.Service

fun compareBy() = Comparator<Service> { service1, service2 ->
    compareValues(
        service1.listPriority,
        service2.listPriority,
    )
}
