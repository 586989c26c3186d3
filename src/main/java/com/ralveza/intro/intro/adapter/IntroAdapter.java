/*
 * Shows one image per Intro entry in a RecyclerView. onCreateViewHolder inflates item_intro and
 * caches its ivItemGuide image view in an IntroViewHolder. onBindViewHolder then sets that view's
 * image from the Intro at the bound position. The item count follows the list passed to the
 * constructor, which is held by reference rather than copied.
 */
package com.ralveza.intro.intro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.intro.R;
import com.ralveza.intro.intro.model.Intro;

import java.util.ArrayList;
import java.util.List;

public class IntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, so a null argument would make
     * getItemCount throw.
     */
    public List<Intro> intros = new ArrayList<>();

    public IntroAdapter(List<Intro> intros) {
        this.intros = intros;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns IntroViewHolder instances.
        IntroAdapter.IntroViewHolder introViewHolder = (IntroAdapter.IntroViewHolder)holder;
        Intro model = this.intros.get(i);
        // Holders are recycled, so visibility is forced back to VISIBLE on every bind.
        introViewHolder.image.setVisibility(View.VISIBLE);
        introViewHolder.image.setImageResource(model.getImageSrc());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_intro, viewGroup, false);
        return new IntroViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.intros.size();
    }

    public static final class IntroViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;

        public IntroViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.ivItemGuide);
        }
    }
}
