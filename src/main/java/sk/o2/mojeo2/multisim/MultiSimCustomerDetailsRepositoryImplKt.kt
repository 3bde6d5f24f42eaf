/*
 * Checks an API customer-details response and converts it into the order's CustomerDetails. It
 * throws MultiSimIncompleteCustomerDetailsException on the first required value that is absent,
 * blank or unparsable. requireNonBlank checks plain strings, while nested objects and parsed
 * values are checked inline with the elvis operator.
 */
@file:JvmName("MultiSimCustomerDetailsRepositoryImplKt")

package sk.o2.mojeo2.multisim

import sk.o2.base.value.emailOrNull
import sk.o2.country.Country
import sk.o2.country.CountryId
import sk.o2.mojeo2.customerdetails.ApiCustomerDetails
import sk.o2.msisdn.parseSecondary

internal fun mapCustomerDetails(
  remote: ApiCustomerDetails,
  countries: List<Country>,
): MultiSim.OrderState.CustomerDetails {
  val name = requireNonBlank(remote.name, "name")
  val contact = remote.customerContact ?: throwMissingRequiredField("MSISDN")
  val msisdnValue = contact.phone ?: throwMissingRequiredField("MSISDN")
  // A phone that parseSecondary cannot parse is reported the same way as a missing one.
  val msisdn = parseSecondary(msisdnValue) ?: throwMissingRequiredField("MSISDN")
  val apiEmail = contact.email ?: throwMissingRequiredField("emailStatus")
  // Only a status of exactly "VERIFIED" requires a usable email value. Any other status becomes
  // NotVerified, even if a value is present.
  val emailStatus = if (apiEmail.status == "VERIFIED") {
    val emailValue = apiEmail.value ?: throwMissingRequiredField("emailValue")
    val email = emailOrNull(emailValue) ?: throwMissingRequiredField("emailValue")
    MultiSim.OrderState.CustomerDetails.EmailStatus.Verified(email)
  } else {
    MultiSim.OrderState.CustomerDetails.EmailStatus.NotVerified
  }
  val apiAddress = remote.address ?: throwMissingRequiredField("address")
  val street = requireNonBlank(apiAddress.street, "street")
  val streetNumber = requireNonBlank(apiAddress.streetNumber, "streetNumber")
  val city = requireNonBlank(apiAddress.city, "city")
  // Error messages use the domain field names, so a blank zipCode is reported as postalCode.
  val postalCode = requireNonBlank(apiAddress.zipCode, "postalCode")
  val apiCountry = apiAddress.country ?: throwMissingRequiredField("country")
  val countryCode = apiCountry.code ?: throwMissingRequiredField("countryCode")
  val countryId = CountryId(countryCode)
  // Falls back to the locally stored country label when the API omits it.
  val countryLabel = apiCountry.label?.sk
    ?: countries.firstOrNull { it.id == countryId }?.name
    ?: throwMissingRequiredField("countryLabel")
  val address = MultiSim.OrderState.Address(
    street,
    streetNumber,
    city,
    postalCode,
    Country(countryId, countryLabel),
  )
  return MultiSim.OrderState.CustomerDetails(name, msisdn, emailStatus, address)
}

/**
 * The return type Nothing lets callers place this after ?: and have the result treated as
 * non-null.
 */
internal fun throwMissingRequiredField(field: String): Nothing {
  throw MultiSimIncompleteCustomerDetailsException("Required parameter `$field` missing from customer details.")
}

internal fun requireNonBlank(`data`: String?, field: String): String {
  // Whitespace-only strings count as missing. For example, "  " for street fails with the field
  // street.
  if (`data` != null && `data`.isNotBlank()) return `data`
  throwMissingRequiredField(field)
}
