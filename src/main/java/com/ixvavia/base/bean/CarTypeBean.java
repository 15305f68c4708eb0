/*
 * Holds a car-type list reply: a message and status code plus a two-level list in which each
 * NamesBean carries its own ListBean entries. Gson annotations map the JSON keys carList, imageUrl
 * and list onto fields with different Java names. Those fields can be renamed without changing the
 * expected JSON, as long as the annotations stay.
 */
package com.ixvavia.base.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarTypeBean {
    private String Msg;
    private int StatusCode;
    /**
     * Read from the JSON key carList. If the key is absent, the field stays null rather than
     * becoming an empty list, so callers should check before iterating.
     */
    @SerializedName("carList")
    private List<NamesBean> Names;

    public String getMsg() {
        return Msg;
    }

    public List<NamesBean> getNames() {
        return Names;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setNames(List<NamesBean> Names) {
        this.Names = Names;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public static class NamesBean {
        private int Id;
        @SerializedName("imageUrl")
        private String image_url;
        /**
         * The field is named List, like its type. Java keeps variable and type names apart, so
         * List<ListBean> in the accessors still means java.util.List.
         */
        @SerializedName("list")
        private List<ListBean> List;
        private String name;

        public int getId() {
            return Id;
        }

        public String getImage_url() {
            return image_url;
        }

        public List<ListBean> getList() {
            return List;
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

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Shares Id, image_url and name with NamesBean and adds title. The two are unrelated
         * classes, so code cannot pass one where the other is expected.
         */
        public static class ListBean {
            private int Id;
            @SerializedName("imageUrl")
            private String image_url;
            private String name;
            private String title;

            public int getId() {
                return Id;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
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

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
