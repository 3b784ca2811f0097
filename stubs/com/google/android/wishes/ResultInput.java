// Stand-in for the ad SDK's ResultInput: passed through, never read.
package com.google.android.wishes;

public class ResultInput {
}
