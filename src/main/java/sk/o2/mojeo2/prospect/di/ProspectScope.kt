/*
 * Serves as the scope key that CustomerSwapControllerGraph is contributed to.
 */
package sk.o2.mojeo2.prospect.di

public class ProspectScope
