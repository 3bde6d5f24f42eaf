/*
 * Holds a single mutable label string, with no methods or checks.
 */
package app.model.data;

public final class LabelValue {

    public String label;
}
