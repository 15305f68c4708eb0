/*
 * Holds one version entry, its id, name, content, image URLs and download address, with plain
 * getters and setters and no logic.
 */
package com.ixvavia.base.bean;

import java.util.List;

public class VersionDetail {
    /**
     * id
     */
    private int id;
    /**
     * name
     */
    private String name;
    private String content;
    /**
     * 图片
     */
    private List<String> imgUrls;
    /**
     * 下载地址
     */
    private String download_url;


    public String getContent() {
        return content;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object; it
     * is null until set.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setName(String name) {
        this.name = name;
    }
}
