package com.bribetra.iface;

/**
 * Version of a native product, printed as "name major.minor.build".
 */
public class Version {

    private final String name;
    private final int major;
    private final int minor;
    private final int build;

    public Version(String name, int major, int minor, int build) {
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    @Override
    public String toString() {
        return name + " " + major + "." + minor + "." + build;
    }
}
