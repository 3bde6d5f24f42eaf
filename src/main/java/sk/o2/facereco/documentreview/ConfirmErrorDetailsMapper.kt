package sk.o2.facereco.documentreview

import sk.o2.base.viewmodel.ErrorDetails

/**
 * Turns a failed document confirmation into the error shown to the user.
 */
public interface ConfirmErrorDetailsMapper {
    fun map(throwable: Throwable): ErrorDetails
}
