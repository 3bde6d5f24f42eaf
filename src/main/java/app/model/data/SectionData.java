/*
 * Groups a title, a subtitle and a raw, untyped list of options.
 */
package app.model.data;

import java.util.ArrayList;

public final class SectionData {

    public String title;

    public String subtitle;

    public ArrayList options;
}
