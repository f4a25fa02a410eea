/*
 * RecyclerView adapter that loads each ImageModal's URI into a thumbnail with Glide and reports
 * taps by position through ImageListener. Each ViewHolder binds its layout once and attaches its
 * click listener in the constructor, so one listener per holder serves every position that holder
 * is later bound to.
 */
package com.lanletec.passport.photomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ImageListBinding;
import com.lanletec.passport.photomaker.modal.ImageModal;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public Context context;
    /**
     * Held by reference; the caller's changes to this list appear only after the caller notifies
     * the adapter.
     */
    public List<ImageModal> ImageList;
    public ImageListener imageListener;

    public ImageAdapter(Context context, List<ImageModal> ImageList, ImageListener imageListener) {
        this.context = context;
        this.ImageList = ImageList;
        this.imageListener = imageListener;
    }

    @Override
    public int getItemCount() {
        return ImageList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide takes the stored URI as given, so it may be a content URI or a file path.
        Glide.with(context).load(ImageList.get(position).getUri()).into(holder.binding.image);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.image_list, parent, false);
        return new ViewHolder(view);
    }

    public interface ImageListener {
        void onImageClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time; it is RecyclerView.NO_POSITION (-1) when
                    // the holder is no longer tied to an item, and the listener receives that
                    // value as it is.
                    imageListener.onImageClick(getAdapterPosition());
                }
            });
        }
    }
}
