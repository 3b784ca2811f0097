// Stand-in for the ad SDK's configuration provider: hands out one configuration.
package com.google.android.wishes;

public class AdConfigurationProvider implements InstanceProvider<AdConfiguration> {
    private final AdConfiguration configuration;

    public AdConfigurationProvider(AdConfiguration configuration) {
        this.configuration = configuration;
    }

    public AdConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public AdConfiguration get() {
        return configuration;
    }
}
