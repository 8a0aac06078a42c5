/*
 * Shows each PhotoPojo of the given list as a thumbnail loaded by Glide, with the v_check mark
 * following its check flag. The list is held by reference and read by position on each bind.
 * Changes the activity makes to it show only after the adapter is notified.
 */
package com.brarofen.pictures.restore.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarofen.pictures.restore.Photos_Activity;
import com.brarofen.pictures.restore.R;
import com.brarofen.pictures.restore.pojo.PhotoPojo;

import java.util.List;

/**
 * A folder's photos. A tap checks or unchecks one and tells Photos_Activity.openFile.
 */
public class RVAdapter_images extends RecyclerView.Adapter<RVAdapter_images.ImageViewHolder> {

    private Photos_Activity activity;
    private List<PhotoPojo> photos;

    public RVAdapter_images(Photos_Activity activity, List<PhotoPojo> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        final PhotoPojo pojo = photos.get(position);
        Glide.with(activity).load(pojo.getPhotoPath()).into(holder.iv_image);
        // Set on every bind because holders are recycled; without it a reused view would keep the
        // previous photo's mark.
        holder.v_check.setVisibility(pojo.isCheck() ? View.VISIBLE : View.GONE);
        // A new listener replaces the one a recycled holder had, so a tap always acts on the pojo
        // bound now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pojo.setCheck(!pojo.isCheck());
                holder.v_check.setVisibility(pojo.isCheck() ? View.VISIBLE : View.GONE);
                // The activity is told after the flag and the mark have flipped, so it sees the
                // new state.
                activity.openFile(pojo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Static and package-visible so that RVAdapter_restored can reuse it with the same item_image
     * layout.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        View v_check;

        ImageViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            v_check = itemView.findViewById(R.id.v_check);
        }
    }
}
