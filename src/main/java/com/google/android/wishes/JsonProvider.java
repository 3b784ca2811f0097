/*
 * Supplies the ad configuration's json string parsed into a JSONObject, returning null instead of
 * throwing when the text is malformed.
 */
package com.google.android.wishes;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonProvider implements InstanceFactory {
    private final InstanceProvider<AdConfiguration> provider;

    public JsonProvider(InstanceProvider<AdConfiguration> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast requires the injected provider to be an AdConfigurationProvider; any other
        // implementation fails with ClassCastException.
        AdConfiguration configuration = ((AdConfigurationProvider) this.provider).getConfiguration();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(configuration.json);
        } catch (JSONException e) {
            // malformed JSON yields null
        }
        return jsonObject;
    }
}
