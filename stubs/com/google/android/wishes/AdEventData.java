// Stand-in for the ad SDK's event data: a type and an amount.
package com.google.android.wishes;

public interface AdEventData {
    String getType();

    int getAmount();
}
