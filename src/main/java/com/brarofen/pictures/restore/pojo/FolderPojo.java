/*
 * Wraps one scanned folder and pages through the scan's list of folders.
 */
package com.brarofen.pictures.restore.pojo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder that directly holds photos, as the scan found it.
 */
public class FolderPojo {

    private File path;

    public FolderPojo(File path) {
        this.path = path;
    }

    public File getPath() {
        return path;
    }

    /**
     * The page-th run of count folders, pages counted from 1. Past the end the list is empty.
     * The result is a new list, so the caller may add to it.
     */
    public static List<FolderPojo> getFolders(int count, int page, List<FolderPojo> list) {
        // Page 2 of 12 folders with count 10 starts at 10 and ends at min(20, 12) = 12, giving two
        // folders. Page 3 starts at min(20, 12) = 12 and is empty. Page must be at least 1.
        int from = Math.min((page - 1) * count, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + count, list.size())));
    }
}
