/*
 * Carries one record as nine String fields with matching getters and setters; nothing is parsed,
 * checked or derived.
 */
package com.ixvavia.base.bean;

public class ViolationDetail {
    /**
     * Every field starts as null and keeps exactly the text given to its setter, so values that
     * look numeric or flag-like still arrive as strings and any conversion falls to the caller.
     */
    private String act;
    private String archiveno;
    private String area;
    private String code;
    private String date;
    private String fen;
    /**
     * A String rather than a boolean; whatever text is set comes back unchanged.
     */
    private String handled;
    private String money;
    private String wzcity;

    public String getAct() {
        return act;
    }

    public String getArchiveno() {
        return archiveno;
    }

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getFen() {
        return fen;
    }

    public String getHandled() {
        return handled;
    }

    public String getMoney() {
        return money;
    }

    public String getWzcity() {
        return wzcity;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setArchiveno(String archiveno) {
        this.archiveno = archiveno;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public void setHandled(String handled) {
        this.handled = handled;
    }
    public void setMoney(String money) {
        this.money = money;
    }

    public void setWzcity(String wzcity) {
        this.wzcity = wzcity;
    }
}
