/*
 * Draws one TextView tab per name in a RecyclerView and highlights at most one, by comparing each
 * bound position with selectedIndex. That field is the only selection state. Changing it redraws
 * nothing until the caller notifies the adapter, after which each rebound tab takes its colours
 * from whether it matches. Taps go straight to the listener given at construction.
 */
package com.quasarix.otoreport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The frequency tabs of the schedule dialog. The selected tab is highlighted; index 100 selects
 * none. A tap hands its position, name and view to the listener.
 */
public class ModeTabAdapter extends RecyclerView.Adapter<ModeTabAdapter.TabHolder> {
    public interface OnTabClickListener {
        void onTabClick(int position, String name, View view);
    }

    private final List names;
    private final OnTabClickListener listener;
    /**
     * Any value outside 0..getItemCount()-1 matches no position, so nothing is highlighted until a
     * real index is set.
     */
    private int selectedIndex = 100;

    public ModeTabAdapter(List names, OnTabClickListener listener) {
        this.names = names;
        this.listener = listener;
    }

    /**
     * This only stores the index. Call notifyDataSetChanged, or notifyItemChanged for the old and
     * new tabs, or the screen keeps the previous highlight.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mode_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        String name = (String) names.get(position);
        TextView tab = (TextView) holder.itemView;
        boolean selected = position == selectedIndex;
        tab.setText(name);
        tab.setSelected(selected);
        tab.setBackgroundColor(selected ? ContextCompat.getColor(tab.getContext(), R.color.primary) : 0xFFE0E0E0);
        tab.setTextColor(selected ? 0xFFFFFFFF : 0xFF212121);
        // The position is read at tap time, so it follows moves and can be
        // RecyclerView.NO_POSITION for a tab being removed. The name is the one captured when the
        // tab was bound.
        tab.setOnClickListener(v -> listener.onTabClick(holder.getAdapterPosition(), name, v));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TabHolder(View itemView) {
            super(itemView);
        }
    }
}
