// Stand-in for the ad SDK's result listener.
package com.google.android.wishes;

public interface ResultListener {
    void onResult(ApiResult result, Object value);
}
