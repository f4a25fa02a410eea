/*
 * Shows a list of MostCommonModal items in a RecyclerView, one card per item, and reports taps
 * back to the owner. RecyclerView calls onCreateViewHolder to inflate the most_common_list layout
 * for each reusable row. It then calls onBindViewHolder to copy the item's ratio description,
 * passport and visa strings into that row, and getItemCount limits the positions it asks for. Each
 * holder wires its card to the MostCommonListener given to the constructor and passes the row's
 * current position, so the listener must look the item up in the same list the adapter holds.
 */
package com.yalantis.ucrop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.modal.MostCommonModal;

import java.util.List;

public class MostCommonAdapter extends RecyclerView.Adapter<MostCommonAdapter.ViewHolder> {

    /**
     * Kept by reference as passed in, so changes the caller makes to this list show up only after
     * a notify call tells RecyclerView to rebind.
     */
    private List<MostCommonModal> mostCommonList;
    public Context context;
    public MostCommonListener mostCommonListener;

    public MostCommonAdapter(Context context, List<MostCommonModal> mostCommonList, MostCommonListener mostCommonListener) {
        this.context = context;
        this.mostCommonList = mostCommonList;
        this.mostCommonListener = mostCommonListener;
    }

    @Override
    public int getItemCount() {
        return mostCommonList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.ratioDescription.setText(mostCommonList.get(position).getRatioDescription());
        holder.passport.setText(mostCommonList.get(position).getPassport());
        holder.visa.setText(mostCommonList.get(position).getVisa());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.most_common_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binding a recycled row only sets
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView llMostCommon;
        public TextView ratioDescription, passport, visa;

        public ViewHolder(View view) {
            super(view);

            llMostCommon = view.findViewById(R.id.llMostCommon);
            ratioDescription = view.findViewById(R.id.ratioDescription);
            passport = view.findViewById(R.id.passport);
            visa = view.findViewById(R.id.visa);

            // The listener is attached once per holder, not on each bind, so it reads the position
            // at click time through getAdapterPosition, which follows the holder as rows are
            // recycled.
            llMostCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mostCommonListener.onMostCommonClick(getAdapterPosition());
                }
            });
        }
    }

    public interface MostCommonListener {
        void onMostCommonClick(int position);
    }
}
