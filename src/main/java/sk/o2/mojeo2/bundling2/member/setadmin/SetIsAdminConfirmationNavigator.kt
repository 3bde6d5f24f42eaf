package sk.o2.mojeo2.bundling2.member.setadmin

/**
 * Empty marker type that the dialog controller implements and then hands to the view model as its
 * navigator.
 */
interface SetIsAdminConfirmationNavigator
