// Stand-in for the ad SDK's factory: a provider that builds its instance.
package com.google.android.wishes;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
