// Stand-in for the ad SDK's MediaEventEmitter: passed through, never read.
package com.google.android.wishes;

public class MediaEventEmitter {
}
