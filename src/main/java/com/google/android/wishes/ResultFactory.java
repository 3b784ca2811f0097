package com.google.android.wishes;

public final class ResultFactory implements InstanceFactory<Result> {

    /**
     * Builds a new Result on every call, with no caching.
     */
    public static Result create(ResultInput input) {
        return new Result(input);
    }
}
