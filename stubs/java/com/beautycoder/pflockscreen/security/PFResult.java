// Stand-in for the PFLockScreen library's PFResult (com.beautycoder.pflockscreen.security): a result
// or the error that kept it from being found.
package com.beautycoder.pflockscreen.security;

public class PFResult<T> {

    private final T result;
    private final Exception error;

    public PFResult(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }
}
