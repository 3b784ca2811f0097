// Stand-in for the ad SDK's provider: hands out an instance.
package com.google.android.wishes;

public interface InstanceProvider<T> {
    T get();
}
