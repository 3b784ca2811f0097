// Stand-in for the ad SDK's AdScheduler: passed through, never read.
package com.google.android.wishes;

public class AdScheduler {
}
