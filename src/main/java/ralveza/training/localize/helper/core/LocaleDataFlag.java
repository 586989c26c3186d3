/*
 * Fixed lookup table from language codes to flag drawable ids, filled once in the constructor. As
 * a HashMap, it stays mutable after that.
 */
package ralveza.training.localize.helper.core;

import java.util.HashMap;

import ralveza.training.localize.helper.R;

/**
 * Flag drawable per language code. Codes without an entry give null, and the row then shows no
 * flag.
 */
public class LocaleDataFlag extends HashMap<String, Integer> {

    public LocaleDataFlag() {
        put("de", R.drawable.flag_de);
        put("el", R.drawable.flag_gr);
        put("en", R.drawable.flag_gb);
        put("es", R.drawable.flag_es);
        put("fr", R.drawable.flag_fr);
        put("id", R.drawable.flag_id);
        put("in", R.drawable.flag_in);
        put("it", R.drawable.flag_it);
        put("ja", R.drawable.flag_jp);
        put("ko", R.drawable.flag_kr);
        put("ms", R.drawable.flag_ms);
        put("pl", R.drawable.flag_pl);
        put("pt", R.drawable.flag_pt);
        put("ru", R.drawable.flag_ru);
        put("sv", R.drawable.flag_sv);
        put("th", R.drawable.flag_th);
        put("tr", R.drawable.flag_tr);
        put("uk", R.drawable.flag_ua);
        put("vi", R.drawable.flag_vn);
        // The only key with a region part, so lookups must build "zh_TW" with an underscore; plain
        // "zh" finds nothing.
        put("zh_TW", R.drawable.flag_tw);
    }
}
