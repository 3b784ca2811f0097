// Stand-in for the ad SDK's result dispatcher: takes a result for the call at an index.
package com.google.android.wishes;

public interface ResultDispatcher {
    void deliverResult(int index, ApiResult result, Object value);
}
