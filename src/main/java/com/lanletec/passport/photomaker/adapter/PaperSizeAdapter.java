/*
 * Lists paper choices as rows with a name and a size text and reports the tapped row's position
 * through PaperListener. Every row has a divider, which is hidden on the first row so that lines
 * appear only between rows. Click listeners are attached once per holder in its constructor, and
 * binding only sets visibility and text.
 */
package com.lanletec.passport.photomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.PaperSizeListBinding;
import com.lanletec.passport.photomaker.modal.PaperModal;

import java.util.List;

public class PaperSizeAdapter extends RecyclerView.Adapter<PaperSizeAdapter.ViewHolder> {

    public Context context;
    private List<PaperModal> paperList;
    public PaperListener paperListener;

    public PaperSizeAdapter(Context context, List<PaperModal> paperList, PaperListener paperListener) {
        this.context = context;
        this.paperList = paperList;
        this.paperListener = paperListener;
    }

    @Override
    public int getItemCount() {
        return paperList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // INVISIBLE keeps the divider's space on the first row, so all rows keep the same height,
        // whereas GONE would remove it. Holders are recycled, so the VISIBLE branch is needed to
        // show the divider again when a holder used at position 0 is rebound at, say, position 3.
        holder.binding.divider.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.binding.txtPaperName.setText(paperList.get(position).getPaper());
        holder.binding.txtPaperSize.setText(paperList.get(position).getPaperSize());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent supplies the row's layout params, so a row fills the list's width.
        View view = inflater.inflate(R.layout.paper_size_list, parent, false);
        return new ViewHolder(view);
    }

    public interface PaperListener {
        void onPaperClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PaperSizeListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time; the listener receives -1 if the row is no longer in the
                    // adapter.
                    paperListener.onPaperClick(getAdapterPosition());
                }
            });
        }
    }
}
