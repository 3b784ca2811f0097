// Stand-in for the ad SDK's AdImpressionEmitter: passed through, never read.
package com.google.android.wishes;

public class AdImpressionEmitter {
}
