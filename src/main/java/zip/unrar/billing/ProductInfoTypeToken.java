/*
 * Declares a Gson TypeToken subclass that captures BaseProductInfo as a reflective type for JSON
 * parsing.
 */
package zip.unrar.billing;

import com.google.gson.reflect.TypeToken;

import zip.unrar.billing.model.BaseProductInfo;

public final class ProductInfoTypeToken extends TypeToken<BaseProductInfo> {
}
