/*
 * Shows a list of SocialNetworkModal items in a RecyclerView and forwards card taps to a listener.
 * onCreateViewHolder inflates the social_network_list layout for each reusable row.
 * onBindViewHolder then writes the item's network name and ratio description into that row, and
 * getItemCount limits the positions requested. A tap passes the row's current adapter position to
 * the SocialNetworkListener given to the constructor, so the caller resolves it against the same
 * list it passed in.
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
import com.yalantis.ucrop.modal.SocialNetworkModal;

import java.util.List;

public class SocialNetworkAdapter extends RecyclerView.Adapter<SocialNetworkAdapter.ViewHolder> {

    /**
     * Kept by reference as passed in, so edits to this list by the caller appear only after a
     * notify call makes RecyclerView rebind.
     */
    private List<SocialNetworkModal> socialNetworkList;
    public Context context;
    public SocialNetworkListener socialNetworkListener;

    public SocialNetworkAdapter(Context context, List<SocialNetworkModal> socialNetworkList, SocialNetworkListener socialNetworkListener) {
        this.context = context;
        this.socialNetworkList = socialNetworkList;
        this.socialNetworkListener = socialNetworkListener;
    }

    @Override
    public int getItemCount() {
        return socialNetworkList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.socialName.setText(socialNetworkList.get(position).getSocialNetworkName());
        holder.ratioDescription.setText(socialNetworkList.get(position).getRatioDescription());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_network_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds the row's views once, when the row is inflated, so rebinding a recycled row only sets
     * its text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView llSocialNetwork;
        public TextView socialName, ratioDescription;

        public ViewHolder(View view) {
            super(view);

            llSocialNetwork = view.findViewById(R.id.llSocialNetwork);
            socialName = view.findViewById(R.id.socialName);
            ratioDescription = view.findViewById(R.id.ratioDescription);

            // Set once per holder, so the position is read at click time through
            // getAdapterPosition and stays correct after the holder is rebound to another item.
            llSocialNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    socialNetworkListener.onSocialNetworkClick(getAdapterPosition());
                }
            });
        }
    }

    public interface SocialNetworkListener {
        void onSocialNetworkClick(int position);
    }
}
