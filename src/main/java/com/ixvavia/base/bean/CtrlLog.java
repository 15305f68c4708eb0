/*
 * Describes one control log entry: creation time as text, an id, the log text and type, a machine
 * id and a user id. It offers a full constructor and a no-arg one that leaves every field at its
 * default.
 */
package com.ixvavia.base.bean;

public class CtrlLog {
    private String createTime;
    private int id;
    private String logInfo;
    private String logType;
    /**
     * A boxed Long that may be null, unlike id and userId. getMachineId returns it as is, so
     * unboxing a missing value throws NullPointerException.
     */
    private Long machineId;
    private int userId;

    /**
     * Arguments follow the field declaration order. id and userId are both int, so swapping them
     * compiles and stores them in each other's fields.
     */
    public CtrlLog(String createTime, int id, String logInfo, String logType, Long machineId, int userId) {
        this.createTime = createTime;
        this.id = id;
        this.logInfo = logInfo;
        this.logType = logType;
        this.machineId = machineId;
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public String getLogType() {
        return logType;
    }

    public Long getMachineId() {
        return machineId;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setMachineId(Long machineId) {
        this.machineId = machineId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public CtrlLog() {
    }


}
