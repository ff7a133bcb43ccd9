/*
 * Builds the JSON-RPC request body that Gson serializes for the detectFaces call. The constructor
 * fills id, jsonrpc and method from mask bits and takes only the caller's Params, which wraps a
 * single image string. Every field is final and keyed by @SerializedName, so the JSON names come
 * from the annotations, not the Java names. equals, hashCode and toString compare, combine and
 * print all four fields, with Params handled by its own overrides.
 */
package com.talnevia.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DetectFacesModel {

    @SerializedName("id")
    private final String id;
    @SerializedName("jsonrpc")
    private final String jsonrpc;
    @SerializedName("method")
    private final String method;
    @SerializedName("params")
    private final Params params;

    /**
     * The checkNotNullParameter calls below reject the nulls that unset bits leave, so only a mask
     * with bits 1, 2 and 4 all set, such as 7, gets through; each instance then gets a fresh
     * random UUID id.
     */
    public DetectFacesModel(String id, String jsonrpc, String method, Params params, int mask) {
        // The passed id, jsonrpc and method are replaced: a set bit of mask picks the default, an unset bit leaves null
        id = (mask & 1) != 0 ? UUID.randomUUID().toString() : null;
        jsonrpc = (mask & 2) != 0 ? "2.0" : null;
        method = (mask & 4) != 0 ? "detectFaces" : null;
        // These checks run after the mask substitution, so they test the defaults rather than the
        // caller's arguments; only params is checked as passed.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(jsonrpc, "jsonrpc");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(params, "params");
        this.id = id;
        this.jsonrpc = jsonrpc;
        this.method = method;
        this.params = params;
    }

    /**
     * Params becomes the "params" object; its equality and hash depend on the image string alone.
     */
    public static final class Params {
        @SerializedName("image")
        private final String image;

        public Params(String image) {
            Intrinsics.checkNotNullParameter(image, "image");
            this.image = image;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof Params) {
                Params params = (Params)other;
                if (Intrinsics.areEqual(this.image, params.image)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            String value = this.image;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(image=" + this.image + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DetectFacesModel) {
            DetectFacesModel model = (DetectFacesModel)other;
            if (Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.jsonrpc, model.jsonrpc) && Intrinsics.areEqual(this.method, model.method) && Intrinsics.areEqual(this.params, model.params)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        int paramsHash;
        String value = this.id;
        int idPart = (value != null ? value.hashCode() : 0) * 31;
        String jsonrpcValue = this.jsonrpc;
        int jsonrpcHash = jsonrpcValue != null ? jsonrpcValue.hashCode() : 0;
        value = this.method;
        int methodHash = value != null ? value.hashCode() : 0;
        Params paramsValue = this.params;
        if (paramsValue != null) {
            paramsHash = paramsValue.hashCode();
        } else {
            paramsHash = 0;
        }

        // Expands to idHash*31^3 + jsonrpcHash*31^2 + methodHash*31 + paramsHash with int
        // overflow; for example, hashes of 1, 0, 0 and 0 give 29791, so the field order changes
        // the result.
        return (idPart + jsonrpcHash) * 31 * 31 + methodHash * 31 + paramsHash;
    }

    @Override
    public String toString() {
        return "DetectFacesModel(id=" + this.id + ", jsonrpc=" + this.jsonrpc + ", method=" + this.method + ", params=" + this.params + ")";
    }
}
