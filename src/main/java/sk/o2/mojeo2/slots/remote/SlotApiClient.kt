/*
 * Holds a ServiceApiClient as a public property and declares no members of its own.
 */
package sk.o2.mojeo2.slots.remote

import sk.o2.services.remote.ServiceApiClient

class SlotApiClient(val serviceApiClient: ServiceApiClient)
