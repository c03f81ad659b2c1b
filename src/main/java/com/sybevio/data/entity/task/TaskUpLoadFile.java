package com.sybevio.data.entity.task;

/**
 * 上传文件的结果
 */
public class TaskUpLoadFile {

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
