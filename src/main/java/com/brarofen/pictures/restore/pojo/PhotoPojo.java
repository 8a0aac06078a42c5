/*
 * Pairs a photo file with a check flag, which starts false, and pages through a folder's photos.
 */
package com.brarofen.pictures.restore.pojo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A photo of a folder, and whether the user has checked it.
 */
public class PhotoPojo {

    private File photoPath;
    private boolean check;

    public File getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(File photoPath) {
        this.photoPath = photoPath;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * The page-th run of count photos, pages counted from 1, as FolderPojo.getFolders.
     */
    public static List<PhotoPojo> getPhotos(int count, int page, List<PhotoPojo> list) {
        // Three photos with count 10: page 1 takes all three. Page 2 starts at min(10, 3) = 3 and
        // is empty, with no exception.
        int from = Math.min((page - 1) * count, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + count, list.size())));
    }
}
