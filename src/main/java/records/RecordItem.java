/*
 * Model entry that adds a label, description and code as public fields.
 */
package records;

public final class RecordItem extends app.model.base.BaseModel {
    public String label;
    public String description;
    public String code;
}
