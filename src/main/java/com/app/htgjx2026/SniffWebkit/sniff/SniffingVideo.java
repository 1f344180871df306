/*
 * Carries one sniffed media request (URL, content type, a type tag, declared length, response
 * headers, charset and an optional filter callback) and can be passed between Android components
 * as a Parcelable. The constructor derives two flags from the URL, isRedirect and isSuffix. create
 * builds an instance by copying those flags from a second instance whose suffix check used a
 * different string. Only contentType, type, url, length and the two flags cross a Parcel, in the
 * same order both ways.
 */
package com.app.htgjx2026.SniffWebkit.sniff;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import unnamed.SniffFilter;

public class SniffingVideo implements Parcelable {

    public String charset = "utf-8";
    /**
     * Neither headers nor charset is written to a Parcel, so a copy read back from one starts with
     * these defaults.
     */
    public Map headers = new HashMap(0); // 响应头
    public String url;
    public int length = 0;
    public boolean isSuffix = true;
    public boolean isRedirect = false;
    public final String contentType;
    public final String type;
    /**
     * Not parceled either, so hasFilter is false on a copy read back from a Parcel.
     */
    public SniffFilter.FilterCallback filter;


    /**
     * The parameter named type is stored as contentType and method is stored as the type field.
     */
    public SniffingVideo(String url, String type, int length, String method) {
        this.url = url;
        this.length = length;
        this.type = method;
        this.contentType = type;
        // True when the URL contains '=' and its last "http" is not at index 0, which includes a
        // URL with no "http" at all (lastIndexOf gives -1).
        this.isRedirect = this.url != null && this.url.contains("=") && this.url.lastIndexOf("http") != 0;
        // True when the URL ends with the type argument: ".m3u8" on a 15-character URL ending in
        // it gives lastIndexOf 10, and 15 - 5 = 10.
        this.isSuffix = this.url != null && this.url.lastIndexOf(type) == this.url.length() - type.length();
    }

    public static SniffingVideo create(String url, String contentType, String type, SniffFilter.FilterCallback filter) {
        // v is built with a null URL, so its flags start false; it then takes url, isSuffix and
        // isRedirect from s, whose suffix check used the type argument rather than contentType.
        // Both use "filtered", so isTyped is false for the result.
        SniffingVideo v = new SniffingVideo(null, contentType, 0, "filtered");
        SniffingVideo s = new SniffingVideo(url, type, 0, "filtered");
        v.url = s.url;
        v.isSuffix = s.isSuffix;
        v.isRedirect = s.isRedirect;
        v.setFilter(filter);
        return v;
    }

    public static SniffingVideo empty() {
        // Null URL and length -1 mark the placeholder; getUrl returns "" and isUrlNull returns
        // true.
        return new SniffingVideo(null, null, -1, "filtered");
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * misaligns every later field.
     */
    public SniffingVideo(Parcel in) {
        contentType = in.readString();
        type = in.readString();
        url = in.readString();
        length = in.readInt();
        isSuffix = in.readByte() != 0;
        isRedirect = in.readByte() != 0;
    }

    public void setHeaders(Map headers) {
        this.headers = headers;
    }

    public String getContentType() {
        return contentType;
    }

    public SniffFilter.FilterCallback getFilter() {
        return filter;
    }

    public String getUrl() {
        // Never returns null, so a missing URL and an empty one look the same here; isUrlNull
        // tells them apart.
        return url == null ? "" : url;
    }

    public boolean hasFilter() {
        return this.filter != null;
    }

    public boolean isUrlNull() {
        return url == null;
    }

    @Override
    public String toString() {
        return "SniffingVideo{" +
                "contentType='" + contentType + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", length=" + length +
                ", isSuffix=" + isSuffix +
                ", isRedirect=" + isRedirect +
                '}';
    }

    public boolean isTyped() {
        // The factories here always set "filtered", so true comes only from the public constructor
        // or a Parcel carrying some other non-null method string.
        return type != null && !type.equals("filtered");
    }

    public static final Creator<SniffingVideo> CREATOR = new Creator<SniffingVideo>() {
        @Override
        public SniffingVideo createFromParcel(Parcel in) {
            return new SniffingVideo(in);
        }

        @Override
        public SniffingVideo[] newArray(int size) {
            return new SniffingVideo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentType);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.length);
        dest.writeByte((byte) (this.isSuffix ? 1 : 0));
        dest.writeByte((byte) (this.isRedirect ? 1 : 0));
    }

    public void setFilter(SniffFilter.FilterCallback filterCallback) {
        this.filter = filterCallback;
    }
}
