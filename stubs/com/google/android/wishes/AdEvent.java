// Stand-in for the ad SDK's ad event: a type and an amount.
package com.google.android.wishes;

public class AdEvent implements AdEventData {
    private final String type;
    private final int amount;

    public AdEvent(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getAmount() {
        return amount;
    }
}
