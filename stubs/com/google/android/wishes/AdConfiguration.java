// Stand-in for the ad SDK's ad configuration: its JSON text.
package com.google.android.wishes;

public class AdConfiguration {
    public final String json;

    public AdConfiguration(String json) {
        this.json = json;
    }
}
