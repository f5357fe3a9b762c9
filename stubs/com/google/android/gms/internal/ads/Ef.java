// Stand-in for the ads SDK mediation adapter creator (obfuscated Ef).
package com.google.android.gms.internal.ads;

public final class Ef {
}
