// Stand-in for the ad SDK's AppEventEmitter: passed through, never read.
package com.google.android.wishes;

public class AppEventEmitter {
}
