/*
 * Carries five routing strings (type, inviteCode, style, show, url) as a Parcelable so they can
 * travel inside an Intent or Bundle. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because Parcel values are read back by position, not by name.
 */
package com.kevin.common.router;

import android.os.Parcel;
import android.os.Parcelable;

public class Params implements Parcelable {
    public String type;
    public String inviteCode;
    public String style;
    public String show;
    public String url;

    /**
     * Key names for four of the fields; url has no key constant here.
     */
    public static String KEY_TYPE = "type";
    public static String KEY_INVITE_CODE = "inviteCode";
    public static String KEY_STYLE = "style";
    public static String KEY_SHOW = "show";

    public static final Creator<Params> CREATOR = new Creator<Params>() {
        @Override
        public Params createFromParcel(Parcel in) {
            return new Params(in);
        }

        @Override
        public Params[] newArray(int size) {
            return new Params[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes (type, inviteCode, style, show, url), so
     * adding or reordering a field means changing both places together.
     */
    public Params(Parcel in) {
        type = in.readString();
        inviteCode = in.readString();
        style = in.readString();
        show = in.readString();
        url = in.readString();
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getShow() {
        return show;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(inviteCode);
        dest.writeString(style);
        dest.writeString(show);
        dest.writeString(url);
    }
}
