/*
 * Request codes that pair the contacts permission and contact pick with their result callbacks.
 */
package sk.o2.mojeo2.draratec.setupwizard

internal const val CONTACTS_PERMISSION_REQUEST_CODE = 491
internal const val CONTACT_PICK_REQUEST_CODE = 891
