/*
 * Holds a list of car brand entries with a message and status code. Gson's SerializedName maps the
 * key carList to Names and imageUrl to image_url, so these Java names can change without changing
 * the keys they read.
 */
package com.ixvavia.base.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarBrandBean {

    /**
     * Null rather than empty when never set, so code iterating getNames must guard against null.
     */
    @SerializedName("carList")
    private List<NamesBean> Names;
    private String Msg;
    private int StatusCode;

    public String getMsg() {
        return Msg;
    }

    public List<NamesBean> getNames() {
        return Names;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setNames(List<NamesBean> Names) {
        this.Names = Names;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public static class NamesBean {
        /**
         * Only image_url is renamed, so the capitalised Id still matches by its own name.
         */
        private int Id;
        @SerializedName("imageUrl")
        private String image_url;
        private String name;

        public int getId() {
            return Id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
