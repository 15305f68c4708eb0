/*
 * Models a reply that pairs a message, a status text and a numeric status code with the details of
 * one machine, held in the nested MachineInfoBean. Both classes are plain holders: setters store
 * values as given and getters return them unchanged, with no checks or defaults.
 */
package com.ixvavia.base.bean;

public class DeviceInfoDetailBean {

    private String Msg;
    private String Status;
    private int StatusCode;
    /**
     * Stays null until setMachineInfo is called, so readers should check it before reaching into
     * the machine details.
     */
    private MachineInfoBean MachineInfo;

    public MachineInfoBean getMachineInfo() {
        return MachineInfo;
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

    public void setMachineInfo(MachineInfoBean MachineInfo) {
        this.MachineInfo = MachineInfo;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * Static nested class, so instances can be built and filled without an outer
     * DeviceInfoDetailBean.
     */
    public static class MachineInfoBean {

        private int id;
        /**
         * Stored and returned exactly as set, with no hashing or checks in this class.
         */
        private String userPass;
        private String machineName;
        /**
         * Held as a whole int; the code applies no unit or range to it.
         */
        private int machineMoney;
        private String macAddress;
        private String adminPass;
        private int machineType;

        public String getAdminPass() {
            return adminPass;
        }

        public int getId() {
            return id;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public int getMachineMoney() {
            return machineMoney;
        }

        public String getMachineName() {
            return machineName;
        }

        public int getMachineType() {
            return machineType;
        }

        public String getUserPass() {
            return userPass;
        }

        public void setAdminPass(String adminPass) {
            this.adminPass = adminPass;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setMachineMoney(int machineMoney) {
            this.machineMoney = machineMoney;
        }

        public void setMachineName(String machineName) {
            this.machineName = machineName;
        }

        public void setMachineType(int machineType) {
            this.machineType = machineType;
        }

        public void setUserPass(String userPass) {
            this.userPass = userPass;
        }
    }
}
