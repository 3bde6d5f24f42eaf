/*
 * Marker interface with no members, implemented by the confirmation dialog controller.
 */
package sk.o2.mojeo2.bundling.member.setadmin

interface SetAsAdminConfirmationNavigator
