// Stand-in for the ad SDK's AdCloseEmitter: passed through, never read.
package com.google.android.wishes;

public class AdCloseEmitter {
}
