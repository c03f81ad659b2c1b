/*
 * Describes one uploaded file, and is Serializable so it can travel through Java serialization.
 */
package com.sybevio.domain.models.common;

import java.io.Serializable;

/**
 * An uploaded file
 */
public class FileUpLoad implements Serializable {

    private String id;
    private String name;
    /**
     * Two locations are kept, url and netUrl, and each is set on its own; nothing here links them.
     */
    private String url;
    private String netUrl;
    /**
     * The type defaults to 0, the image code, when it is never set.
     */
    private int type;   //0 image, 1 archive, -1 other

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
