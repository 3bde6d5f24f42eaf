package sk.o2.services

/**
 * Names the flow that sends a multi-service change; sent to the backend as the request's source.
 */
data class ServiceActionSource(val value: String)
