/*
 * Creates a fresh Result on every get by pulling a ResultInput from the provider; the static
 * create builds one directly from a given input.
 */
package com.google.android.wishes;

public final class ResultFactory implements InstanceFactory<Result> {
    private final InstanceProvider<ResultInput> provider;

    public ResultFactory(InstanceProvider<ResultInput> provider) {
        this.provider = provider;
    }

    @Override
    public final Result get() {
        return create(provider.get());
    }

    public static Result create(ResultInput input) {
        return new Result(input);
    }
}
