/*
 * A photo chosen for a video, passed between screens as a Parcelable. path is the source file.
 * editedPath stays null until an edit produces a new file, and from then on getPath returns that
 * file instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chosen photo. getPath() gives the edited file once there is one.
 */
public class PhotoItem implements Parcelable {

    public long id;
    public String path;
    public String name;
    public long dateTaken;
    public String editedPath;

    public PhotoItem(long id, String path, String name, long dateTaken) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.dateTaken = dateTaken;
    }

    public String getPath() {
        return editedPath != null ? editedPath : path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeLong(dateTaken);
        parcel.writeString(editedPath);
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads follow the write order: id,
            // path, name, dateTaken, then editedPath last. Any change to the order in
            // writeToParcel must be mirrored here.
            PhotoItem photo = new PhotoItem(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong());
            photo.editedPath = parcel.readString();
            return photo;
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
