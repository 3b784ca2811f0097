// Stand-in for the ad SDK's ApiResult: passed through, never read.
package com.google.android.wishes;

public class ApiResult {
}
