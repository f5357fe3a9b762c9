/*
 * Provides a second shared single-argument function with the same body: it maps a GiftCode to
 * getExpires. A null argument throws before it is read, and arity 1 matches Function1.
 */
package app.codes;

import com.cyranex.codelibrary.domain.GiftCode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftCodeExpiresGetterAlt extends Lambda implements Function1 {
    public static final GiftCodeExpiresGetterAlt instance = new GiftCodeExpiresGetterAlt(1);


    @Override
    public final Object invoke(Object obj) {
        GiftCode giftCode = (GiftCode) obj;
        Intrinsics.checkNotNullParameter(giftCode, "it");
        return giftCode.getExpires();
    }

    public GiftCodeExpiresGetterAlt(int arity) {
        super(arity);
    }
}
