package app.model.base;

/**
 * Common base of the SDK's result and item models: a title and a subtitle, both null until set.
 */
public class BaseModel {
    public String title;
    public String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
