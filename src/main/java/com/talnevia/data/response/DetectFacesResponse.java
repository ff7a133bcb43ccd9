/*
 * Holds the detectFaces JSON-RPC reply as Gson fills it. The top level carries id, jsonrpc and a
 * Result; the Result carries a list of Face entries and an image string; and each Face holds
 * fourteen int fields read from keys such as x, y, width, height and lm1_x through lm5_y. No
 * constructors are declared and the fields are non-final, so Gson sets them directly, and any key
 * missing from the JSON leaves null or 0. A Face from getFaces can be passed on into
 * SearchFaceModel.Params.
 */
package com.talnevia.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetectFacesResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("jsonrpc")
    private String jsonrpc;
    @SerializedName("result")
    private Result result;

    /**
     * Returns null when the reply JSON has no "result" key, so callers must check before calling
     * getFaces.
     */
    public final Result getResult() {
        return result;
    }

    public static final class Result {
        @SerializedName("faces")
        private List<Face> faces;
        @SerializedName("image")
        private String image;

        /**
         * May be null if the JSON lacks "faces"; an empty JSON array yields an empty list instead.
         */
        public final List<Face> getFaces() {
            return faces;
        }

        public final String getImage() {
            return image;
        }

        public static final class Face {
            @SerializedName("height")
            private int height;
            @SerializedName("lm1_x")
            private int lm1X;
            @SerializedName("lm1_y")
            private int lm1Y;
            @SerializedName("lm2_x")
            private int lm2X;
            @SerializedName("lm2_y")
            private int lm2Y;
            @SerializedName("lm3_x")
            private int lm3X;
            @SerializedName("lm3_y")
            private int lm3Y;
            @SerializedName("lm4_x")
            private int lm4X;
            @SerializedName("lm4_y")
            private int lm4Y;
            @SerializedName("lm5_x")
            private int lm5X;
            @SerializedName("lm5_y")
            private int lm5Y;
            @SerializedName("width")
            private int width;
            @SerializedName("x")
            private int xPosition;
            @SerializedName("y")
            private int yPosition;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof Face) {
                    Face face = (Face) other;
                    // All fourteen ints must match, so two faces with identical values are equal
                    // even if they came from different replies.
                    return height == face.height &&
                            lm1X == face.lm1X &&
                            lm1Y == face.lm1Y &&
                            lm2X == face.lm2X &&
                            lm2Y == face.lm2Y &&
                            lm3X == face.lm3X &&
                            lm3Y == face.lm3Y &&
                            lm4X == face.lm4X &&
                            lm4Y == face.lm4Y &&
                            lm5X == face.lm5X &&
                            lm5Y == face.lm5Y &&
                            width == face.width &&
                            xPosition == face.xPosition &&
                            yPosition == face.yPosition;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // A 31-multiplier chain in field order starting from height. For example, with
                // every field 0 except yPosition at 5 the hash is 5, and with only xPosition at 1
                // it is 31, so reordering the fields changes the hashes.
                int result = height;
                result = 31 * result + lm1X;
                result = 31 * result + lm1Y;
                result = 31 * result + lm2X;
                result = 31 * result + lm2Y;
                result = 31 * result + lm3X;
                result = 31 * result + lm3Y;
                result = 31 * result + lm4X;
                result = 31 * result + lm4Y;
                result = 31 * result + lm5X;
                result = 31 * result + lm5Y;
                result = 31 * result + width;
                result = 31 * result + xPosition;
                result = 31 * result + yPosition;
                return result;
            }

            @Override
            public String toString() {
                return "Face(" +
                        "height=" + height +
                        ", lm1X=" + lm1X +
                        ", lm1Y=" + lm1Y +
                        ", lm2X=" + lm2X +
                        ", lm2Y=" + lm2Y +
                        ", lm3X=" + lm3X +
                        ", lm3Y=" + lm3Y +
                        ", lm4X=" + lm4X +
                        ", lm4Y=" + lm4Y +
                        ", lm5X=" + lm5X +
                        ", lm5Y=" + lm5Y +
                        ", width=" + width +
                        ", x=" + xPosition +
                        ", y=" + yPosition +
                        ')';
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof Result) {
                Result result = (Result) other;
                // Intrinsics.areEqual treats two nulls as equal, so results that both omit faces
                // or image still match; list equality compares faces pairwise in order.
                return Intrinsics.areEqual(faces, result.faces) &&
                        Intrinsics.areEqual(image, result.image);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = faces != null ? faces.hashCode() : 0;
            result = 31 * result + (image != null ? image.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Result(" +
                    "faces=" + faces +
                    ", image=" + image +
                    ')';
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DetectFacesResponse) {
            DetectFacesResponse response = (DetectFacesResponse) other;
            return Intrinsics.areEqual(id, response.id) &&
                    Intrinsics.areEqual(jsonrpc, response.jsonrpc) &&
                    Intrinsics.areEqual(result, response.result);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Yields idHash*31^2 + jsonrpcHash*31 + resultHash; for example, a reply with null id,
        // jsonrpc and result hashes to 0.
        int hash = id != null ? id.hashCode() : 0;
        hash = 31 * hash + (jsonrpc != null ? jsonrpc.hashCode() : 0);
        hash = 31 * hash + (result != null ? result.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "DetectFacesResponse(" +
                "id=" + id +
                ", jsonrpc=" + jsonrpc +
                ", result=" + result +
                ')';
    }
}
