/*
 * Contract for loading the customer details a multi-SIM order needs.
 */
package sk.o2.mojeo2.multisim

interface MultiSimCustomerDetailsRepository {
    suspend fun fetchCustomerDetails(): MultiSim.OrderState.CustomerDetails
}
