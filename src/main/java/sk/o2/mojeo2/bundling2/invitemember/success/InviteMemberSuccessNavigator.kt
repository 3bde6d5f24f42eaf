package sk.o2.mojeo2.bundling2.invitemember.success

/**
 * Empty marker type that the success dialog controller implements so it can act as its view
 * model's navigator.
 */
interface InviteMemberSuccessNavigator
