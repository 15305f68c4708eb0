/*
 * Models a reply with a message, status text and numeric code plus a list of permission entries.
 * Each PermissionDetailBean holds a permission number, start and end times as text, an amount and
 * a nested MachineBean describing the machine it applies to. All three classes only store and
 * return values, with no checks or conversions.
 */
package com.ixvavia.base.bean;

import java.util.List;

public class MyPermissionBean {

    private String Msg;
    private String Status;
    private int StatusCode;
    /**
     * Null until set; the getter returns this same list object, so changes made by a caller show
     * up in the bean.
     */
    private List<PermissionDetailBean> PermissionDetail;

    public String getMsg() {
        return Msg;
    }

    public List<PermissionDetailBean> getPermissionDetail() {
        return PermissionDetail;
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

    public void setPermissionDetail(List<PermissionDetailBean> PermissionDetail) {
        this.PermissionDetail = PermissionDetail;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * Static nested class, so entries can be created without an outer MyPermissionBean.
     */
    public static class PermissionDetailBean {

        /**
         * A plain int; the code gives no meaning to particular values.
         */
        private int Permission;
        /**
         * Start and end times stay as unparsed strings, so no format or ordering between them is
         * enforced.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Whole-number amount with no unit or range applied.
         */
        private int Money;
        /**
         * May be null when the entry has no machine set.
         */
        private MachineBean Machine;

        public String getEndTime() {
            return EndTime;
        }

        public MachineBean getMachine() {
            return Machine;
        }

        public int getMoney() {
            return Money;
        }

        public int getPermission() {
            return Permission;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setMachine(MachineBean Machine) {
            this.Machine = Machine;
        }

        public void setMoney(int Money) {
            this.Money = Money;
        }

        public void setPermission(int Permission) {
            this.Permission = Permission;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        /**
         * Has the same fields as DeviceInfoDetailBean.MachineInfoBean but is a separate type, so
         * values must be copied field by field to move between them.
         */
        public static class MachineBean {

            private int id;
            /**
             * Both password strings are stored and returned exactly as set.
             */
            private String userPass;
            private String machineName;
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
}
