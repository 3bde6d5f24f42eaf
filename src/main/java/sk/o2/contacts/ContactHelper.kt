/*
 * Contract for reading device contacts as a map from parsed number to name.
 */
package sk.o2.contacts

import sk.o2.msisdn.Msisdn

interface ContactHelper {
    fun getContacts(): Map<Msisdn, String>
}
