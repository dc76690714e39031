/*
 * Holds one user's invoice details. DBFlow stores it through InvoiceEntity_Table, and it can be
 * passed between Android components as a Parcelable.
 */
package com.lanlador.find.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class InvoiceEntity extends BaseModel implements Parcelable {

    public String userId;
    public String invoiceTypeText;  //纸质发票 or 电子发票
    public int invoiceTitleType;    //1:公司 2:个人
    public String invoiceTitle;     //公司名称/个人名称
    public String invoiceCreditCode;    //社会统一信用代码

    public InvoiceEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor must read back
        // identically. userId is not written.
        dest.writeString(this.invoiceTypeText);
        dest.writeInt(this.invoiceTitleType);
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.invoiceCreditCode);
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them. userId stays null on the
     * copy, and InvoiceUtil.updateInvoiceInfo sets it again before saving.
     */
    protected InvoiceEntity(Parcel in) {
        this.invoiceTypeText = in.readString();
        this.invoiceTitleType = in.readInt();
        this.invoiceTitle = in.readString();
        this.invoiceCreditCode = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<InvoiceEntity> CREATOR = new Parcelable.Creator<InvoiceEntity>() {
        @Override
        public InvoiceEntity createFromParcel(Parcel source) {
            return new InvoiceEntity(source);
        }

        @Override
        public InvoiceEntity[] newArray(int size) {
            return new InvoiceEntity[size];
        }
    };
}
