/*
 * One-method callback that is handed the Language tied to a clicked item.
 */
package ralveza.training.localize.helper;

import ralveza.training.localize.helper.model.Language;

public interface ItemListener {

    void onItemClickListener(Language language);
}
