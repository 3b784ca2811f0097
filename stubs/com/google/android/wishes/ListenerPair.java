// Stand-in for the ad SDK's listener pair: a listener with the executor that the SDK would call it on.
package com.google.android.wishes;

public class ListenerPair<T> {
    public final T listener;

    public ListenerPair(T listener) {
        this.listener = listener;
    }
}
