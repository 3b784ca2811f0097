// Stand-in for the ad SDK's AdMetadataEmitter: passed through, never read.
package com.google.android.wishes;

public class AdMetadataEmitter {
}
