/*
 * Carries an order number, a user name, an email, a phone number and an unpaid flag between
 * Android screens as a Parcelable. writeToParcel writes the four strings and then the flag. The
 * Parcel constructor, which CREATOR calls on the receiving side, reads them back in that same
 * order.
 */
package com.prirevik.fd.bean.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order and contact details handed to the order help and issue screens, to fill the help form.
 */
public class OrderHelpParcelData implements Parcelable {

    public String mOrderSn;
    public String mUserName;
    public String mEmail;
    public String mPhoneNumber;
    /** True while the order is still unpaid. */
    private boolean nopaid;

    public OrderHelpParcelData() {
    }

    public String getmOrderSn() {
        return mOrderSn;
    }

    public void setmOrderSn(String mOrderSn) {
        this.mOrderSn = mOrderSn;
    }

    public String getmUserName() {
        return mUserName;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmPhoneNumber() {
        return mPhoneNumber;
    }

    public void setmPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public boolean getNopaid() {
        return nopaid;
    }

    public void setNopaid(boolean nopaid) {
        this.nopaid = nopaid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors, so it sets no special content
        // flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mOrderSn);
        dest.writeString(this.mUserName);
        dest.writeString(this.mEmail);
        dest.writeString(this.mPhoneNumber);
        // The boolean goes out as a single byte, 1 or 0. The reader turns any nonzero byte back
        // into true.
        dest.writeByte(this.nopaid ? (byte) 1 : (byte) 0);
    }

    protected OrderHelpParcelData(Parcel in) {
        // Reads must follow the write order exactly. A new field has to be appended at the same
        // position in both this constructor and writeToParcel.
        this.mOrderSn = in.readString();
        this.mUserName = in.readString();
        this.mEmail = in.readString();
        this.mPhoneNumber = in.readString();
        this.nopaid = in.readByte() != 0;
    }

    public static final Creator<OrderHelpParcelData> CREATOR = new Creator<OrderHelpParcelData>() {
        @Override
        public OrderHelpParcelData createFromParcel(Parcel source) {
            return new OrderHelpParcelData(source);
        }

        @Override
        public OrderHelpParcelData[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcelable.Creator expects
            // when it builds arrays.
            return new OrderHelpParcelData[size];
        }
    };
}
