/*
 * Has no members; the dialog controller implements it and passes itself to the view model.
 */
package sk.o2.mojeo2.bundling.invitemember.success

interface InviteMemberSuccessNavigator
