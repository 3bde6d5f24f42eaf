/*
 * Loads the subscriber's customer details for a multi-SIM order. It checks permission first,
 * requests only the contact and address fields, and then maps the response together with the
 * locally stored countries. Each instance is bound in the subscriber scope and serves its one
 * injected customer id.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.base.di.SubscriberScope
import sk.o2.country.CountryDao
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.customerdetails.ApiCustomerDetailsRequestField
import sk.o2.mojeo2.customerdetails.CustomerDetailsApiClient
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.permissions.containsAnyCustomerRole
import sk.o2.permissions.containsAnyPermission

@ContributesBinding(SubscriberScope::class)
@Inject
public class MultiSimCustomerDetailsRepositoryImpl(
  private val customerId: CustomerId,
  private val apiClient: CustomerDetailsApiClient,
  private val countryDao: CountryDao,
  private val permissionResolver: PermissionResolver,
) : MultiSimCustomerDetailsRepository {
  override suspend fun fetchCustomerDetails(): MultiSim.OrderState.CustomerDetails {
    // Uses only the first permission value emitted. One mapper grants on either named permission
    // and the other grants on any customer role.
    val permission = permissionResolver
      .permission(PermissionMappers({ if (it.containsAnyPermission("CUSTOMER_FULL", "CUSTOMER_RELAXED")) Permission.GRANTED else Permission.DENIED }, { if (it.containsAnyCustomerRole()) Permission.GRANTED else Permission.DENIED }))
      .first()
    // Throws IllegalStateException before any network call when access is denied.
    check(permission == Permission.GRANTED) { "Permission to fetch customer details is not granted." }
    val remote = apiClient.customerDetails(
      customerId,
      setOf(ApiCustomerDetailsRequestField.CONTACT, ApiCustomerDetailsRequestField.ADDRESS),
    )
    // A snapshot of the stored countries lets the mapper fill in a country label the API leaves
    // out.
    val countries = countryDao.observeCountries().first()
    return mapCustomerDetails(remote, countries)
  }
}
