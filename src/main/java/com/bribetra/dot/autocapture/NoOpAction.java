package com.bribetra.dot.autocapture;

public final class NoOpAction implements Action {
    @Override
    public final void execute() {
    }
}
