/*
 * Shows Language rows in a RecyclerView and keeps one of them selected. Each row shows a flag
 * image looked up by language code in LocaleDataFlag, the language name, and a check mark when
 * that Language's selected flag is true. A click scans the list for the row that is selected now
 * and moves the flag to the clicked row. It then asks RecyclerView to redraw both rows with a
 * selection payload and passes the clicked Language to the ItemListener. The click handler and
 * bind both write the shared selectedPosition field.
 */
package ralveza.training.localize.helper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ralveza.training.localize.helper.ItemListener;
import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.core.LocaleDataFlag;
import ralveza.training.localize.helper.model.Language;

/**
 * Shows one row per Language and keeps a single selected row. The selection lives in each
 * Language's selected flag, and selectedPosition mirrors the last row found or bound as
 * selected.
 */
public class LocaleHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, so selected flags changed here are seen by
     * anyone else holding that list.
     */
    public List<Language> languages = new ArrayList<>();
    public ItemListener listener;
    /**
     * Starts at 0 before any row is bound. bind sets it for each selected row it draws, and the
     * click handler recomputes it from the list, so other reads may be out of date.
     */
    public int selectedPosition = 0;
    /**
     * Maps a language code to a drawable resource id, or to null when no flag exists for that
     * code.
     */
    public LocaleDataFlag flags = new LocaleDataFlag();

    public LocaleHelperAdapter(List<Language> languages, ItemListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LanguageViewHolder) holder).bind(languages.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // With no payload the base class falls back to the full two-argument bind. With payloads,
        // only the selection marker sent by the click handler triggers a rebind, and any other
        // payload leaves the row as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload == "item_selection_payload") {
                    ((LanguageViewHolder) holder).bind(languages.get(position));
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        return languages.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView flagView;
        public final AppCompatTextView nameView;
        public final AppCompatImageView checkView;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.flagView = itemView.findViewById(R.id.ivFlagItemLanguage);
            this.nameView = itemView.findViewById(R.id.tvNameLanguage);
            this.checkView = itemView.findViewById(R.id.cbItemLanguage);

            itemView.setOnClickListener(view -> {
                // Find the row whose language is currently selected, whether it was bound or not.
                selectedPosition = RecyclerView.NO_POSITION;
                for (int i = 0; i < languages.size(); i++) {
                    if (languages.get(i).isSelected()) {
                        selectedPosition = i;
                    }
                }
                // Clicking the row that is already selected does nothing, and the listener is not
                // called.
                if (selectedPosition == getAdapterPosition()) {
                    return;
                }

                /* update selected language state */
                outerAdapter().languages.get(getAdapterPosition()).setSelected(true);
                // The new row is marked before the old one is cleared. NO_POSITION means nothing
                // was selected yet, so there is nothing to clear. Example: row 1 is selected and
                // row 3 is tapped, so row 3 becomes true, row 1 becomes false, rows 1 and 3 are
                // redrawn, and the listener gets row 3's Language.
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    languages.get(selectedPosition).setSelected(false);
                }

                /* update selected language view */
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedPosition, "item_selection_payload");
                }
                outerAdapter().notifyItemChanged(getAdapterPosition(), "item_selection_payload");

                // The listener runs only after both flags are updated and both redraws are
                // requested.
                outerAdapter().listener.onItemClickListener(outerAdapter().languages.get(getAdapterPosition()));
            });
        }

        public final void bind(Language language) {
            // A code with no flag entry hides the image with GONE, so the name takes its place.
            if (flags.get(language.getLanguageCode()) != null) {
                flagView.setVisibility(View.VISIBLE);
                flagView.setImageResource( flags.get(language.getLanguageCode()));
            } else {
                flagView.setVisibility(View.GONE);
            }
            nameView.setText(language.getName());
            if (language.isSelected()) {
                selectedPosition = getAdapterPosition();
            }
            // INVISIBLE keeps the check mark's space, so the layout of checked and unchecked rows
            // stays the same.
            checkView.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }

        // Getting the outer class instance
        final LocaleHelperAdapter outerAdapter() {
            return LocaleHelperAdapter.this;
        }
    }
}
