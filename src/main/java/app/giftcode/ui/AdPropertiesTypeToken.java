/*
 * Captures the AdProperties type as a Gson TypeToken for JSON conversion.
 */
package app.giftcode.ui;

import com.cyranex.codelibrary.domain.AdProperties;

public final class AdPropertiesTypeToken extends com.google.gson.reflect.TypeToken<AdProperties> {
}
