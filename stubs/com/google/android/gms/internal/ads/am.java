// Stand-in for the ad SDK's ad settings type: passed through, never read.
package com.google.android.gms.internal.ads;

public class am {
}
