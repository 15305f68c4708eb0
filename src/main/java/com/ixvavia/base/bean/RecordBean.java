/*
 * Models a paged log reply: status text, message, numeric code, a total count and a list of
 * LogBean entries. Gson's SerializedName renames two keys, "logs" and "create_time"; under Gson's
 * default naming the other fields use their own names as keys.
 */
package com.ixvavia.base.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordBean {

    private String Status;
    private String Msg;
    private int StatusCode;
    /**
     * Kept as received; the code never compares it with the size of Logs.
     */
    private int TotalSize;
    /**
     * Maps the lowercase JSON key "logs" onto the capitalized field.
     */
    @SerializedName("logs")
    private List<LogBean> Logs;

    public List<LogBean> getLogs() {
        return Logs;
    }

    public String getMsg() {
        return Msg;
    }

    public String getStatus() {
        return Status;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public int getTotalSize() {
        return TotalSize;
    }

    /**
     * Parameter names differ from the capitalized fields only in case, so plain assignment reaches
     * the field without this.
     */
    public void setLogs(List<LogBean> logs) {
        Logs = logs;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public void setTotalSize(int totalSize) {
        TotalSize = totalSize;
    }

    public static class LogBean {

        /**
         * All six fields are strings, so ids and types are neither parsed nor validated here.
         */
        private String id;
        private String userId;
        private String machineId;
        private String logType;
        private String logInfo;
        /**
         * Reads the snake_case key create_time into createTime; the text is not parsed as a date.
         */
        @SerializedName("create_time")
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getLogInfo() {
            return logInfo;
        }

        public String getLogType() {
            return logType;
        }

        public String getMachineId() {
            return machineId;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogInfo(String logInfo) {
            this.logInfo = logInfo;
        }

        public void setLogType(String logType) {
            this.logType = logType;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
