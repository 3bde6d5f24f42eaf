/*
 * A marker navigation type that declares no members.
 */
package sk.o2.mojeo2.businesscontact.detail

interface BusinessContactDetailNavigator
