/*
 * Lists the FolderPojo entries of the given list by folder name and hands a tapped one to
 * Folders_Activity.openFolder. The list is held by reference, not copied. When the activity adds a
 * page to it and notifies the adapter, more folders appear.
 */
package com.brarofen.pictures.restore.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarofen.pictures.restore.Folders_Activity;
import com.brarofen.pictures.restore.R;
import com.brarofen.pictures.restore.pojo.FolderPojo;

import java.util.List;

/**
 * The found folders, each shown by its name. A tap opens the folder's photos.
 */
public class RVAdapter_listado extends RecyclerView.Adapter<RVAdapter_listado.FolderViewHolder> {

    private Folders_Activity activity;
    private List<FolderPojo> folders;

    public RVAdapter_listado(Folders_Activity activity, List<FolderPojo> folders) {
        this.activity = activity;
        this.folders = folders;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        final FolderPojo pojo = folders.get(position);
        // Only the last path segment shows, so DCIM/Camera and Backup/Camera read the same.
        holder.tv_name.setText(pojo.getPath().getName());
        // Set on tv_name and rebound on every bind, so a recycled view opens the folder it shows
        // now and not the one it showed before.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openFolder(pojo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        FolderViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
