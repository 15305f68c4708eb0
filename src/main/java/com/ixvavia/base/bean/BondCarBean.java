/*
 * Holds the reply to binding a car: message, status text and numeric status code, plus one nested
 * car record. CarBean carries the car's own id and the ids of the user and machine it is tied to.
 * It also holds the plate and engine numbers, and brand, type and year each as a name and an int
 * id. Both classes are plain mutable holders that check or derive nothing. Unset int fields read
 * as 0, while unset strings and the Car reference read as null.
 */
package com.ixvavia.base.bean;

public class BondCarBean {

    /**
     * Null until setCar is called, so callers must check it before reading nested fields.
     */
    private CarBean Car;
    private String Msg;
    private String Status;
    private int StatusCode;

    public CarBean getCar() {
        return Car;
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

    public void setCar(CarBean Car) {
        this.Car = Car;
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
     * Here brandId, typeId, yearId and machineId are ints. BLEDevice keeps the first three as
     * strings and machineId as a Long, so copying values between the two needs conversion.
     */
    public static class CarBean {

        private String brand;
        private int brandId;
        private String carNum;
        private String engineNum;
        private int id;
        private int machineId;
        private String name;
        /**
         * Because the field is named setStatus, its accessors are getSetStatus and setSetStatus;
         * renaming the field renames both methods.
         */
        private int setStatus;
        private String type;
        private int typeId;
        private int userId;
        private String year;
        /**
         * yearId pairs with year as brandId pairs with brand and typeId with type; nothing here
         * keeps each name consistent with its id.
         */
        private int yearId;

        public String getBrand() {
            return brand;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public int getId() {
            return id;
        }

        public int getMachineId() {
            return machineId;
        }

        public String getName() {
            return name;
        }

        public int getSetStatus() {
            return setStatus;
        }

        public String getType() {
            return type;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getUserId() {
            return userId;
        }

        public String getYear() {
            return year;
        }

        public int getYearId() {
            return yearId;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSetStatus(int setStatus) {
            this.setStatus = setStatus;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setYearId(int yearId) {
            this.yearId = yearId;
        }
    }
}
