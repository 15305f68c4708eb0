/*
 * Holds one version entry: its id, name, description text, creation-time string, download link and
 * image link. Only the name has a setter; the other values are read-only. Being Serializable, it
 * can travel in an Intent or a Bundle.
 */
package com.ixvavia.base.bean;

import java.io.Serializable;

/**
 * One app or device firmware version from /v1.0/version.
 */
public class VersionList implements Serializable {
    private int id;
    private String name;
    private String content;
    private String creat_time;
    private String download_url;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
