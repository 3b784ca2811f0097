// Stand-in for the ad SDK's AdOpenEmitter: passed through, never read.
package com.google.android.wishes;

public class AdOpenEmitter {
}
