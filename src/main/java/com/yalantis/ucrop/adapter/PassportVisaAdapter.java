/*
 * Lists PassportVisaModal items in a RecyclerView and filters them by country name. The adapter
 * keeps two lists: passportVisaList, the full set given to the constructor, and filterList, the
 * set currently shown. Both start as the same list object. performFiltering in getFilter builds a
 * subset from the full list, and publishResults swaps that subset into filterList and refreshes
 * the view. Binding, counting and the position passed to PassportVisaListener on a tap all use
 * filterList, so callers must resolve that position through getFilterList rather than through
 * their own list.
 */
package com.yalantis.ucrop.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.modal.PassportVisaModal;

import java.util.ArrayList;
import java.util.List;

public class PassportVisaAdapter extends RecyclerView.Adapter<PassportVisaAdapter.ViewHolder> {

    private List<PassportVisaModal> passportVisaList;
    /**
     * Starts as the same object as passportVisaList and is replaced, never edited, by
     * publishResults; an empty query makes it the full list again.
     */
    public List<PassportVisaModal> filterList;
    public Context context;
    public PassportVisaListener passportVisaListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.countryName.setText(filterList.get(position).getCountryName());
        holder.description.setText(filterList.get(position).getRatioDescription());
        holder.txtRatio.setText(filterList.get(position).getRatio());
        Glide.with(context).load(Uri.parse("file:///android_asset/" + filterList.get(position).getImageName())).into(holder.countryImage);
    }

    public PassportVisaAdapter(Context context, List<PassportVisaModal> passportVisaList, PassportVisaListener passportVisaListener) {
        this.context = context;
        this.passportVisaList = passportVisaList;
        this.filterList = passportVisaList;
        this.passportVisaListener = passportVisaListener;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a search RecyclerView asks only for positions that
        // exist in filterList.
        return filterList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passport_visa_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView llPassportVisa;
        public TextView countryName, description, txtRatio;
        public ImageView countryImage;

        public ViewHolder(View view) {
            super(view);

            llPassportVisa = view.findViewById(R.id.llPassportVisa);
            countryName = view.findViewById(R.id.countryName);
            description = view.findViewById(R.id.description);
            txtRatio = view.findViewById(R.id.txtRatio);
            countryImage = view.findViewById(R.id.countryImage);

            llPassportVisa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    passportVisaListener.onPassportVisaClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Returns a new Filter on each call; calling filter on it runs performFiltering off the main
     * thread and then publishResults on the main thread.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trimming makes a query of only spaces count as empty, so it shows every item.
                String charString = constraint.toString().trim();
                List<PassportVisaModal> results;
                if (TextUtils.isEmpty(charString)) {
                    results = passportVisaList;
                } else {
                    List<PassportVisaModal> filteredList = new ArrayList<>();
                    for (PassportVisaModal row : passportVisaList) {
                        // Rows whose country name is null are skipped instead of matched, so they
                        // drop out of any non-empty search.
                        if (row != null && row.getCountryName() != null && charString != null) {
                            // Matching is a case-insensitive substring test: the query "AN" keeps
                            // "Canada" and "Japan" and drops "Peru".
                            if (row.getCountryName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering runs on a worker thread, so the new contents replace filterList
                // here, on the main thread that binds and counts it.
                filterList = (List<PassportVisaModal>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Returns the list now on screen, which is the list that a click position from
     * PassportVisaListener indexes into.
     */
    public List<PassportVisaModal> getFilterList() {
        return filterList;
    }

    public interface PassportVisaListener {
        void onPassportVisaClick(int position);
    }
}
