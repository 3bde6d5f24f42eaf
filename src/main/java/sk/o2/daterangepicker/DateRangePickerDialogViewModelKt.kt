/*
 * Declares a public class with no members and no constructor parameters.
 */
package sk.o2.daterangepicker

public class DateRangePickerDialogViewModelKt {
}
