/*
 * Lists MostCommonModal entries from the uCrop module, each row showing a ratio description with
 * passport and visa text, and reports taps by position through MostCommonListener. Views are bound
 * by data binding in the holder's constructor, where the row's click listener is also attached
 * once, so onBindViewHolder only sets text. The list is read in place, so the adapter always
 * reflects its current contents once it has been notified.
 */
package com.lanletec.passport.photomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.MostCommonListBinding;
import com.yalantis.ucrop.modal.MostCommonModal;

import java.util.List;

public class MostCommonAdapter extends RecyclerView.Adapter<MostCommonAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept by reference and never copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<MostCommonModal> mostCommonList;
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
        // Looks the item up by position for each field; RecyclerView binds only positions below
        // getItemCount, so the lookups stay within range.
        holder.binding.ratioDescription.setText(mostCommonList.get(position).getRatioDescription());
        holder.binding.passport.setText(mostCommonList.get(position).getPassport());
        holder.binding.visa.setText(mostCommonList.get(position).getVisa());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.most_common_list, parent, false);
        return new ViewHolder(view);
    }

    public interface MostCommonListener {
        void onMostCommonClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public MostCommonListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llMostCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at tap time, so it reflects inserts or removals the
                    // adapter was told about after binding; -1 means the row has left the adapter.
                    mostCommonListener.onMostCommonClick(getAdapterPosition());
                }
            });
        }
    }
}
