/*
 * Extends ActivationSession only to give it a multi-line debug text: it prints six labelled
 * fields, and errorCode, read from the superclass, is the only value taken from the object.
 */
package esim.errors;

public final class TransferProfileResponse extends app.model.ActivationSession {
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransferProfileResponse {\n");
        sb.append("  callResult: ");
        // Appending a null Object writes the four characters "null", so this line and the other
        // null appends always print the label followed by null.
        sb.append((Object) null);
        sb.append("\n");
        sb.append("  iccid: ");
        sb.append((Object) null);
        sb.append("\n");
        sb.append("  qRImage: ");
        sb.append((Object) null);
        sb.append("\n");
        sb.append("  activationCode: ");
        sb.append((Object) null);
        sb.append("\n");
        sb.append("  errorCode: ");
        sb.append(this.errorCode);
        sb.append("\n");
        sb.append("  carrierSpecific: ");
        sb.append((Object) null);
        sb.append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
