/*
 * Carries the ID, name and path returned for one uploaded file.
 */
package com.sybevio.data.entity.task;

/**
 * Result of a file upload
 */
public class TaskUpLoadFile {

    /**
     * The ID is an int here, while FileUpLoad keeps file IDs as strings.
     */
    private int id;
    private String fileName;
    private String filePath;

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
