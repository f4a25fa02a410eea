/*
 * Shows passport and visa photo specs per country with a flag image from the app's assets, and
 * narrows the rows by a case-insensitive search on country names. The full list and the displayed
 * list start as the same object. getFilter returns a Filter whose background step builds the
 * matching list and whose result step swaps it into filterList and refreshes the rows. Counting,
 * binding and getFilterList all read filterList, so positions sent to PassportVisaListener index
 * the filtered list, not the full one.
 */
package com.lanletec.passport.photomaker.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.PassportVisaListBinding;
import com.yalantis.ucrop.modal.PassportVisaModal;

import java.util.ArrayList;
import java.util.List;

public class PassportVisaAdapter extends RecyclerView.Adapter<PassportVisaAdapter.ViewHolder> {

    public Context context;
    /**
     * Never replaced after construction; every search runs against it, so each query filters the
     * full list rather than the previous result.
     */
    private List<PassportVisaModal> passportVisaList;
    /**
     * Begins as the same object as passportVisaList; after a search it is the new matching list,
     * or passportVisaList again for a blank query.
     */
    public List<PassportVisaModal> filterList;
    public PassportVisaListener passportVisaListener;

    public PassportVisaAdapter(Context context, List<PassportVisaModal> passportVisaList, PassportVisaListener passportVisaListener) {
        this.context = context;
        this.passportVisaList = passportVisaList;
        this.filterList = passportVisaList;
        this.passportVisaListener = passportVisaListener;
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.countryName.setText(filterList.get(position).getCountryName());
        holder.binding.description.setText(filterList.get(position).getRatioDescription());
        holder.binding.txtRatio.setText(filterList.get(position).getRatio());
        Glide.with(context).load(Uri.parse("file:///android_asset/" + filterList.get(position).getImageName())).into(holder.binding.countryImage);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.passport_visa_list, parent, false);
        return new ViewHolder(view);
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Trimming makes a query of only spaces count as empty, which restores the full
                // list.
                String charString = charSequence.toString().trim();
                List<PassportVisaModal> results;
                if (TextUtils.isEmpty(charString)) {
                    results = passportVisaList;
                } else {
                    List<PassportVisaModal> filteredList = new ArrayList<>();
                    for (PassportVisaModal passportVisa : passportVisaList) {
                        // Null entries and entries without a country name never match. The test is
                        // a substring check after lowercasing both sides with the default locale,
                        // so the query ind keeps both India and Indonesia.
                        if (passportVisa != null) {
                            if (passportVisa.getCountryName() != null) {
                                if (charString != null) {
                                    if (passportVisa.getCountryName().toLowerCase().contains(charString.toLowerCase())) {
                                        filteredList.add(passportVisa);
                                    }
                                }
                            }
                        }
                    }
                    results = filteredList;
                }
                // performFiltering runs on the Filter's worker thread, so filterList, which the
                // main thread reads, is replaced only in publishResults.
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast relies on performFiltering storing a List<PassportVisaModal> in values
                // on every path; notifyDataSetChanged redraws all rows because the count may have
                // changed.
                filterList = (List<PassportVisaModal>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Callers map a clicked position through this list to reach the item actually shown.
     */
    public List<PassportVisaModal> getFilterList() {
        return filterList;
    }

    public interface PassportVisaListener {
        void onPassportVisaClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PassportVisaListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llPassportVisa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This position indexes filterList, so after a search it differs from the
                    // item's index in the full list.
                    passportVisaListener.onPassportVisaClick(getAdapterPosition());
                }
            });
        }
    }
}
