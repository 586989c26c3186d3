/*
 * Each assertion maps one of the picker's hand-written ids back to its entry name through the
 * app's Resources, and the row layout is inflated to check that both ids it uses are views inside
 * it.
 */
package zip.unrar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The language picker's hand-written R names the resources of the same names. */
@RunWith(AndroidJUnit4.class)
public class ResourcesTest {

    @Test
    public void handWrittenLocaleHelperIdsNameTheirResources() {
        Context ctx = ApplicationProvider.getApplicationContext();
        int layout = ralveza.training.localize.helper.R.layout.item_language;
        assertEquals("item_language", ctx.getResources().getResourceEntryName(layout));
        // Inflating with a null parent still returns the row's root view; findViewById then gives
        // null, failing the assertions below, if either id is not in that layout.
        View row = LayoutInflater.from(ctx).inflate(layout, null);
        assertNotNull(row.findViewById(ralveza.training.localize.helper.R.id.ivFlagItemLanguage));
        assertNotNull(row.findViewById(ralveza.training.localize.helper.R.id.tvNameLanguage));
        assertEquals("colorBgLanguage", ctx.getResources().getResourceEntryName(
                ralveza.training.localize.helper.R.color.colorBgLanguage));
        assertEquals("FullScreenTheme", ctx.getResources().getResourceEntryName(
                ralveza.training.localize.helper.R.style.FullScreenTheme));
    }
}
