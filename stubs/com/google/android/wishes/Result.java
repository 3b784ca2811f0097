// Stand-in for the ad SDK's result built from its input.
package com.google.android.wishes;

public class Result {
    public final ResultInput input;

    public Result(ResultInput input) {
        this.input = input;
    }
}
