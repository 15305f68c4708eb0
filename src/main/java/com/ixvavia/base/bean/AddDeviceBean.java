/*
 * Holds the result of adding a device: a message, status text and numeric status code, plus one
 * nested machine record. The outer object and the nested MachineBean are plain mutable holders
 * with no-argument constructors and paired getters and setters. A caller fills them field by field
 * and reads them back, and no method checks or converts a value.
 */
package com.ixvavia.base.bean;

public class AddDeviceBean {

    /**
     * Stays null until setMachine is called, so code reading getMachine must handle a missing
     * machine record.
     */
    private MachineBean Machine;
    private String Msg;
    private String Status;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int StatusCode;

    public MachineBean getMachine() {
        return Machine;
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

    public void setMachine(MachineBean Machine) {
        this.Machine = Machine;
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
     * Static nested, so it can be created without an enclosing AddDeviceBean instance. It carries
     * the added machine's id, MAC string, name, type, amount and the two pass strings.
     */
    public static class MachineBean {

        private String adminPass;
        private int id;
        private String macAddress;
        /**
         * An int like id and machineType, so a value that is never set stays 0.
         */
        private int machineMoney;
        private String machineName;
        private int machineType;
        private String userPass;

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
