/*
 * Row returned by businessContacts, whose mapper ensures name is non-null.
 */
package sk.o2.mojeo2.businesscontact.db

import sk.o2.msisdn.Msisdn

public data class BusinessContacts(
  public val name: String,
  public val email: String?,
  public val msisdn: Msisdn?,
  public val availability: String?,
)
