/*
 * Splits a picked size suggestion into a number and a unit. The unit chooses the spinner entry,
 * and the number goes into the text field.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import app.feature.file_advanced.StrF;

import zip.unrar.R;

public final class UnitSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final Spinner spinner;
    public final AutoCompleteTextView textView;

    public UnitSuggestionClickListener(ArrayAdapter arrayAdapter, Spinner spinner, AutoCompleteTextView autoCompleteTextView) {
        this.adapter = arrayAdapter;
        this.spinner = spinner;
        this.textView = autoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String item = (String) adapter.getItem(position);
        // The four ids are in spinner order, because the matching index is passed straight to
        // setSelection.
        int[] unitIds = {R.string.b, R.string.kb, R.string.mb, R.string.gb};
        for (int unitIndex = 0; unitIndex < 4; unitIndex++) {
            String unit = StrF.st(unitIds[unitIndex]);
            // The required leading space stops a shorter unit text from matching the tail of a
            // longer one. A null item matches nothing.
            if (item != null && item.endsWith(" " + unit)) {
                spinner.setSelection(unitIndex);
                // Drops the unit and its space. For example, if the unit text is "MB", the
                // 5-character "10 MB" keeps substring(0, 2), which is "10".
                String number = item.substring(0, (item.length() - unit.length()) - 1);
                textView.setText("");
                textView.append(number);
                break;
            }
        }
    }
}
