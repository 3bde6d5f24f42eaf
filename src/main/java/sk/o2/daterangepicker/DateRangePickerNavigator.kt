/*
 * Declares a public interface with no members in this package.
 */
package sk.o2.daterangepicker

public interface DateRangePickerNavigator {
}
