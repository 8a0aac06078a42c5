/*
 * Shows the files of the recovery folder as Glide thumbnails and passes a tapped file to
 * RestoredPhotos_Activity.openPhoto. It borrows RVAdapter_images.ImageViewHolder, so the check
 * mark in item_image stays as the layout sets it.
 */
package com.brarofen.pictures.restore.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brarofen.pictures.restore.R;
import com.brarofen.pictures.restore.RestoredPhotos_Activity;

import java.io.File;
import java.util.List;

/**
 * The photos of the recovery folder. A tap opens one full size. A null list, when the folder is
 * missing, shows nothing.
 */
public class RVAdapter_restored extends RecyclerView.Adapter<RVAdapter_images.ImageViewHolder> {

    private RestoredPhotos_Activity activity;
    private List<File> photos;

    public RVAdapter_restored(RestoredPhotos_Activity activity, List<File> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public RVAdapter_images.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVAdapter_images.ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RVAdapter_images.ImageViewHolder holder, int position) {
        final File photo = photos.get(position);
        // Glide takes the File directly, so no PhotoPojo is needed here.
        Glide.with(activity).load(photo).into(holder.iv_image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openPhoto(photo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null stands for a missing folder; without this check the list would fail before anything
        // is bound.
        return photos == null ? 0 : photos.size();
    }
}
