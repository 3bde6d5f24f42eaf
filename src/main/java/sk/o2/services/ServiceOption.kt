/*
 * Pairs a ServiceOptionsId with its chosen ServiceOptionItemId as a serializable value.
 */
package sk.o2.services

import kotlinx.serialization.Serializable

@Serializable
public data class ServiceOption(val id: ServiceOptionsId, val value: ServiceOptionItemId)
