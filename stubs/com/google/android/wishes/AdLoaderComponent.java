// Stand-in for the ad SDK's AdLoaderComponent: passed through, never read.
package com.google.android.wishes;

public class AdLoaderComponent {
}
