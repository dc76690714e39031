/*
 * Holds a route name and its parameter string parsed from web JSON, and travels between Android
 * components as a Parcelable.
 */
package com.lanlador.util;

import android.os.Parcel;
import android.os.Parcelable;

public class WebJson implements Parcelable {

    public String route;
    public String param;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.route);
        dest.writeString(this.param);
    }

    public WebJson() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing one order
     * without the other would swap route and param.
     */
    protected WebJson(Parcel in) {
        this.route = in.readString();
        this.param = in.readString();
    }

    public static final Parcelable.Creator<WebJson> CREATOR = new Parcelable.Creator<WebJson>() {
        @Override
        public WebJson createFromParcel(Parcel source) {
            return new WebJson(source);
        }

        @Override
        public WebJson[] newArray(int size) {
            return new WebJson[size];
        }
    };
}
