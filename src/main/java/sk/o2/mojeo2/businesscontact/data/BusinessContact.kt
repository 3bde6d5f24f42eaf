/*
 * Contact record with a required name and optional email, number and availability.
 */
package sk.o2.mojeo2.businesscontact.data

import sk.o2.base.value.Email
import sk.o2.msisdn.Msisdn

public data class BusinessContact(
    val name: String,
    val email: Email?,
    val msisdn: Msisdn?,
    val availability: String?,
)
