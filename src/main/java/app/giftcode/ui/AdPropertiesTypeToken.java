package app.giftcode.ui;

import com.cyranex.codelibrary.domain.AdProperties;

/**
 * A concrete subclass records the AdProperties type argument so reflection can read it.
 */
public final class AdPropertiesTypeToken extends R4.a_2<AdProperties> {
}
