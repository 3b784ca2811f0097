// Stand-in for the ad SDK's AdEventCallback: passed through, never read.
package com.google.android.wishes;

public class AdEventCallback {
}
