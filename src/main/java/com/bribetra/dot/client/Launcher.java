/*
 * Creates one DefaultEngine from the service config and hands that same engine to every
 * ReportWriter made by createSession.
 */
package com.bribetra.dot.client;

public final class Launcher {

    public final Engine engine;

    public Launcher(ServiceConfig config) {
        this.engine = new DefaultEngine(config);
    }

    public ReportWriter createSession() {
        return new ReportWriter(engine);
    }

}
