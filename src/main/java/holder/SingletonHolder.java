/*
 * Holds a single public static SingletonHolder reference, null until assigned.
 */
package holder;

public final class SingletonHolder {
    public static SingletonHolder instance;
}
