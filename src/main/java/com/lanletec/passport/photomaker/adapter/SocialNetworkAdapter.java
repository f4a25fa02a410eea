/*
 * Lists SocialNetworkModal entries in a RecyclerView, each row showing the network name and its
 * ratio description. Each ViewHolder binds its row with data binding and forwards clicks on the
 * row layout to SocialNetworkListener with the holder's adapter position. The caller interprets
 * that position against the same list it passed in.
 */
package com.lanletec.passport.photomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.SocialNetworkListBinding;
import com.yalantis.ucrop.modal.SocialNetworkModal;

import java.util.List;

public class SocialNetworkAdapter extends RecyclerView.Adapter<SocialNetworkAdapter.ViewHolder> {

    public Context context;
    public SocialNetworkListener socialNetworkListener;
    private List<SocialNetworkModal> socialNetworkList;

    @Override
    public int getItemCount() {
        return this.socialNetworkList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.binding.socialName.setText(socialNetworkList.get(position).getSocialNetworkName());
        viewHolder.binding.ratioDescription.setText(socialNetworkList.get(position).getRatioDescription());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.social_network_list, viewGroup, false));
    }

    public SocialNetworkAdapter(Context context, List<SocialNetworkModal> socialNetworkList, SocialNetworkListener socialNetworkListener) {
        this.context = context;
        this.socialNetworkList = socialNetworkList;
        this.socialNetworkListener = socialNetworkListener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface SocialNetworkListener {
        void onSocialNetworkClick(int position);
    }

    /**
     * The holder is a non-static inner class, so its click handler reads the adapter's current
     * listener field at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public SocialNetworkListBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);

            this.binding.llSocialNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row is
                    // no longer tied to an item, and that value is passed through unchanged.
                    SocialNetworkAdapter.this.socialNetworkListener.onSocialNetworkClick(ViewHolder.this.getAdapterPosition());
                }
            });
        }
    }
}
