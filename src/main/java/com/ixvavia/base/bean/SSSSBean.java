/*
 * Models a reply with a message, status text, numeric code and a list of id and name pairs; all
 * fields are stored and returned without checks.
 */
package com.ixvavia.base.bean;

import java.util.List;

public class SSSSBean {

    private String Msg;
    private String Status;
    private int StatusCode;
    /**
     * Null until set; the getter hands back this same list object.
     */
    private List<ResultListBean> ResultList;

    public String getMsg() {
        return Msg;
    }

    public List<ResultListBean> getResultList() {
        return ResultList;
    }

    public String getStatus() {
        return Status;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setResultList(List<ResultListBean> ResultList) {
        this.ResultList = ResultList;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public static class ResultListBean {

        /**
         * Id is capitalized while name is lowercase; any name-based mapping must use these exact
         * spellings.
         */
        private int Id;
        private String name;

        public int getId() {
            return Id;
        }

        public String getName() {
            return name;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
