// Stand-in for the ad SDK's AdClickEmitter: passed through, never read.
package com.google.android.wishes;

public class AdClickEmitter {
}
