/*
 * Holds the searchFace JSON-RPC reply. Gson fills id, jsonrpc and a Result, and the Result's list
 * of Profile entries carries strings and ints read from keys such as first_name, photo, score and
 * profile. Result and Profile also implement Parcelable, so the matches can be written to a Parcel
 * and rebuilt from it. Result.writeToParcel writes the list size followed by each Profile, and
 * Result.Creator reads that size and calls Profile.CREATOR the same number of times, so both sides
 * must keep the same order.
 */
package com.talnevia.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFaceResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("jsonrpc")
    private String jsonrpc;
    /**
     * Stays null when the reply has no "result" key, because Gson sets these non-final fields
     * directly.
     */
    @SerializedName("result")
    private Result result;

    public final Result getResult() {
        return result;
    }

    /**
     * Result is read by Gson and also passed through Parcels. Gson creates instances without
     * calling the constructor when there is no no-argument one, so the null check on profiles runs
     * only on the Parcel path.
     */
    public static final class Result implements Parcelable {

        /**
         * CREATOR is the static field Android looks up by name to rebuild a Result from a Parcel,
         * so it must stay public static and keep the name CREATOR.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Result.Creator();
        @SerializedName("profiles")
        private final List<Profile> profiles;

        public final List<Profile> getProfiles() {
            return this.profiles;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            List<Profile> list = this.profiles;
            // The size is written first so that createFromParcel knows how many Profile records
            // follow; with three profiles, the parcel holds 3 followed by three Profile blocks.
            parcel.writeInt(list.size());

            for (int index = 0; index < list.size(); index++) {
                // Each Profile writes its own fields inline rather than through writeParcelable,
                // so no class name is recorded and the reader must call Profile.CREATOR directly.
                list.get(index).writeToParcel(parcel, 0);
            }
        }

        @Override
        public int describeContents() {
            // 0 means the contents include no file descriptors.
            return 0;
        }

        public static final class Creator implements Parcelable.Creator<Result> {

            @Override
            public Result createFromParcel(Parcel input) {
                Intrinsics.checkNotNullParameter(input, "in");

                // Reads the count written by writeToParcel; the loop then consumes exactly that
                // many Profile blocks, and a size of 0 produces an empty list.
                int size = input.readInt();
                List<Profile> profiles = new ArrayList(size);

                for (int index = 0; index != size; ++index) {
                    profiles.add(Profile.CREATOR.createFromParcel(input));
                }

                return new Result(profiles);
            }

            @Override
            public Result[] newArray(int size) {
                // Required by Parcelable.Creator for building typed arrays; the slots start as
                // null.
                return new Result[size];
            }
        }

        public Result(List<Profile> profiles) {
            Intrinsics.checkNotNullParameter(profiles, "profiles");
            this.profiles = profiles;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof Result) {
                Result result = (Result) other;
                // Delegates to List.equals, so two results match only when they hold equal
                // profiles in the same order.
                return Intrinsics.areEqual(profiles, result.profiles);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return profiles != null ? profiles.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Result(profiles=" + profiles + ')';
        }


        public static final class Profile implements Parcelable {

            /**
             * Profile's own CREATOR is used by Android when unparcelling a Profile on its own and
             * is called directly by Result.Creator.
             */
            public static final Parcelable.Creator<Profile> CREATOR = new Profile.Creator();
            @SerializedName("age")
            private final int age;
            @SerializedName("city")
            private final String city;
            @SerializedName("country")
            private final String country;
            @SerializedName("face")
            private final String face;
            @SerializedName("first_name")
            private final String firstName;
            @SerializedName("last_name")
            private final String lastName;
            @SerializedName("maiden_name")
            private final String maidenName;
            @SerializedName("photo")
            private final String photo;
            @SerializedName("photo_height")
            private final int photoHeight;
            @SerializedName("photo_width")
            private final int photoWidth;
            @SerializedName("photo_x")
            private final int photoX;
            @SerializedName("photo_y")
            private final int photoY;
            @SerializedName("profile")
            private final String profile;
            /**
             * score is held as a string, not a number, so it is compared and hashed as text.
             */
            @SerializedName("score")
            private final String score;
            @SerializedName("source")
            private final String source;

            public final String getProfile() {
                return this.profile;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The write order is age, the seven strings from city to photo, the four photo
                // ints, then profile, score and source. createFromParcel reads in exactly this
                // order, so adding or moving a field needs the same change on both sides, or later
                // values are read as the wrong type.
                parcel.writeInt(this.age);
                parcel.writeString(this.city);
                parcel.writeString(this.country);
                parcel.writeString(this.face);
                parcel.writeString(this.firstName);
                parcel.writeString(this.lastName);
                parcel.writeString(this.maidenName);
                parcel.writeString(this.photo);
                parcel.writeInt(this.photoHeight);
                parcel.writeInt(this.photoWidth);
                parcel.writeInt(this.photoX);
                parcel.writeInt(this.photoY);
                parcel.writeString(this.profile);
                parcel.writeString(this.score);
                parcel.writeString(this.source);
            }

            public static final class Creator implements Parcelable.Creator<Profile> {


                @Override
                public Profile createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "in");
                    // The reads map by position onto the constructor's parameters, which follow
                    // the write order. Java evaluates arguments left to right, so the sequence of
                    // readInt and readString calls matches writeToParcel.
                    return new Profile(parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString());
                }

                @Override
                public Profile[] newArray(int size) {
                    return new Profile[size];
                }
            }


            /**
             * age and the four photo ints are primitives and need no check. Each of the ten
             * strings is rejected if null, including any that readString returns as null from the
             * parcel.
             */
            public Profile(int age, String city, String country, String face, String firstName, String lastName, String maidenName, String photo, int photoHeight, int photoWidth, int photoX, int photoY, String profile, String score, String source) {
                Intrinsics.checkNotNullParameter(city, "city");
                Intrinsics.checkNotNullParameter(country, "country");
                Intrinsics.checkNotNullParameter(face, "face");
                Intrinsics.checkNotNullParameter(firstName, "firstName");
                Intrinsics.checkNotNullParameter(lastName, "lastName");
                Intrinsics.checkNotNullParameter(maidenName, "maidenName");
                Intrinsics.checkNotNullParameter(photo, "photo");
                Intrinsics.checkNotNullParameter(profile, "profile");
                Intrinsics.checkNotNullParameter(score, "score");
                Intrinsics.checkNotNullParameter(source, "source");

                this.age = age;
                this.city = city;
                this.country = country;
                this.face = face;
                this.firstName = firstName;
                this.lastName = lastName;
                this.maidenName = maidenName;
                this.photo = photo;
                this.photoHeight = photoHeight;
                this.photoWidth = photoWidth;
                this.photoX = photoX;
                this.photoY = photoY;
                this.profile = profile;
                this.score = score;
                this.source = source;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof Profile) {
                    Profile profile = (Profile) other;
                    // Compares all fifteen fields, the ints by value and the strings null-safely.
                    return age == profile.age &&
                            Intrinsics.areEqual(city, profile.city) &&
                            Intrinsics.areEqual(country, profile.country) &&
                            Intrinsics.areEqual(face, profile.face) &&
                            Intrinsics.areEqual(firstName, profile.firstName) &&
                            Intrinsics.areEqual(lastName, profile.lastName) &&
                            Intrinsics.areEqual(maidenName, profile.maidenName) &&
                            Intrinsics.areEqual(photo, profile.photo) &&
                            photoHeight == profile.photoHeight &&
                            photoWidth == profile.photoWidth &&
                            photoX == profile.photoX &&
                            photoY == profile.photoY &&
                            Intrinsics.areEqual(this.profile, profile.profile) &&
                            Intrinsics.areEqual(score, profile.score) &&
                            Intrinsics.areEqual(source, profile.source);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // A 31-multiplier chain over the fields in declaration order, with nulls counting
                // as 0; for example, a profile whose fields are all 0 or null except a source
                // hashing to 7 yields 7.
                int result = age;
                result = (31 * result + (city != null ? city.hashCode() : 0));
                result = (31 * result + (country != null ? country.hashCode() : 0));
                result = (31 * result + (face != null ? face.hashCode() : 0));
                result = (31 * result + (firstName != null ? firstName.hashCode() : 0));
                result = (31 * result + (lastName != null ? lastName.hashCode() : 0));
                result = (31 * result + (maidenName != null ? maidenName.hashCode() : 0));
                result = (31 * result + (photo != null ? photo.hashCode() : 0));
                result = (31 * result + photoHeight);
                result = (31 * result + photoWidth);
                result = (31 * result + photoX);
                result = (31 * result + photoY);
                result = (31 * result + (profile != null ? profile.hashCode() : 0));
                result = (31 * result + (score != null ? score.hashCode() : 0));
                result = (31 * result + (source != null ? source.hashCode() : 0));
                return result;
            }

            @Override
            public String toString() {
                return "Profile(" +
                        "age=" + age +
                        ", city=" + city +
                        ", country=" + country +
                        ", face=" + face +
                        ", firstName=" + firstName +
                        ", lastName=" + lastName +
                        ", maidenName=" + maidenName +
                        ", photo=" + photo +
                        ", photoHeight=" + photoHeight +
                        ", photoWidth=" + photoWidth +
                        ", photoX=" + photoX +
                        ", photoY=" + photoY +
                        ", profile=" + profile +
                        ", score=" + score +
                        ", source=" + source +
                        ')';
            }

            /**
             * Returns the string from the "face" key, which is a plain string here even though the
             * request side sends a structured Face.
             */
            public final String getFace() {
                return this.face;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SearchFaceResponse) {
            SearchFaceResponse response = (SearchFaceResponse) other;
            return Intrinsics.areEqual(id, response.id) &&
                    Intrinsics.areEqual(jsonrpc, response.jsonrpc) &&
                    Intrinsics.areEqual(result, response.result);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes idHash*31^2 + jsonrpcHash*31 + resultHash, reusing hash for the first two
        // parts; for example, an id hash of 1 with the rest null gives 961.
        String id = this.id;
        int resultHash = 0;
        int hash;
        if (id != null) {
            hash = id.hashCode();
        } else {
            hash = 0;
        }

        int total = hash * 31;
        String jsonrpcValue = this.jsonrpc;
        if (jsonrpcValue != null) {
            hash = jsonrpcValue.hashCode();
        } else {
            hash = 0;
        }

        total = (total + hash) * 31;
        Result resultValue = this.result;
        if (resultValue != null) {
            resultHash = resultValue.hashCode();
        }

        return total + resultHash;
    }

    @Override
    public String toString() {
        return "SearchFaceResponse(" +
                "id=" + id +
                ", jsonrpc=" + jsonrpc +
                ", result=" + result +
                ')';
    }
}
