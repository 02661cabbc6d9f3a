/*
 * Gson data holder extending CommonModel for one response: a qrcode string, apply and soldout
 * flags and a personnel count, each read and written through plain accessors without checks.
 */
package org.welrirex.kiafvip.model;

import com.google.gson.annotations.SerializedName;

public class ApplyModel extends CommonModel {
    @SerializedName("qrcode")
    String qrcode;

    @SerializedName("apply")
    boolean apply;

    @SerializedName("personnel")
    int personnel;

    @SerializedName("soldout")
    boolean soldout;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public boolean isApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public int getPersonnel() {
        return personnel;
    }

    public void setPersonnel(int personnel) {
        this.personnel = personnel;
    }

    public boolean isSoldout() {
        return soldout;
    }

    public void setSoldout(boolean soldout) {
        this.soldout = soldout;
    }
}
