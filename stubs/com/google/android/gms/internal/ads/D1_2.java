// Stand-in for a media clipping override (obfuscated D1_2).
package com.google.android.gms.internal.ads;

public final class D1_2 {
}
