/*
 * Holds a coded, named entry; isValid needs state 0 and a non-empty code.
 */
package app.model.validation;

public final class ValidatedEntry {

    public String code;

    public String name;

    public String description;

    public int state = 0;

    public final boolean isValid() {
        // A null code throws here unless state is nonzero, since && short-circuits.
        return this.state == 0 && !this.code.isEmpty();
    }
}
