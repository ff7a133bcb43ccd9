/*
 * Builds the JSON-RPC request body for the searchFace call, whose params pair a Face taken from a
 * DetectFacesResponse with an image string plus results and source values. Both the outer
 * constructor and the Params constructor discard some of their arguments in favour of
 * mask-selected defaults and then reject nulls, so the mask values decide whether construction
 * succeeds. Gson serializes the final fields under their @SerializedName keys, nesting Params and
 * the Face's int fields inside. equals, hashCode and toString cover every field, delegating to
 * Params and Face.
 */
package com.talnevia.data.request;

import com.talnevia.data.response.DetectFacesResponse;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFaceModel {

    @SerializedName("id")
    private final String id;
    @SerializedName("jsonrpc")
    private final String jsonrpc;
    @SerializedName("method")
    private final String method;
    @SerializedName("params")
    private final Params params;

    /**
     * As in the detect request, only a mask with bits 1, 2 and 4 set, such as 7, survives the
     * checks below. The id is then a new random UUID per instance, so two separately built
     * requests normally differ in id and compare unequal.
     */
    public SearchFaceModel(String id, String jsonrpc, String method, Params params, int mask) {
        // The passed id, jsonrpc and method are replaced: a set bit of mask picks the default, an unset bit leaves null
        id = (mask & 1) != 0 ? UUID.randomUUID().toString() : null;
        jsonrpc = (mask & 2) != 0 ? "2.0" : null;
        method = (mask & 4) != 0 ? "searchFace" : null;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(jsonrpc, "jsonrpc");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(params, "params");
        this.id = id;
        this.jsonrpc = jsonrpc;
        this.method = method;
        this.params = params;
    }

    public static final class Params {
        @SerializedName("face")
        private final DetectFacesResponse.Result.Face face;
        @SerializedName("image")
        private final String image;
        @SerializedName("results")
        private final String results;
        @SerializedName("source")
        private final String source;

        /**
         * Only bits 4 and 8 of mask are read, so face and image always come from the arguments
         * while results and source get fixed default strings. A mask lacking either bit leaves a
         * null that the checks reject, so callers need 12 or a mask containing it, such as 15.
         */
        public Params(DetectFacesResponse.Result.Face face, String image, String results, String source, int mask) {
            // The passed results and source are replaced: a set bit of mask picks the default, an unset bit leaves null
            results = (mask & 4) != 0 ? "100" : null;
            source = (mask & 8) != 0 ? "vk_wall" : null;
            Intrinsics.checkNotNullParameter(face, "face");
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(results, "results");
            Intrinsics.checkNotNullParameter(source, "source");
            this.face = face;
            this.image = image;
            this.results = results;
            this.source = source;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof Params) {
                Params params = (Params)other;
                if (Intrinsics.areEqual(this.face, params.face) && Intrinsics.areEqual(this.image, params.image) && Intrinsics.areEqual(this.results, params.results) && Intrinsics.areEqual(this.source, params.source)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            int sourceHash;
            DetectFacesResponse.Result.Face faceValue = this.face;
            int facePart = (faceValue != null ? faceValue.hashCode() : 0) * 31;
            String value = this.image;
            int imageHash = value != null ? value.hashCode() : 0;
            value = this.results;
            int resultsHash = value != null ? value.hashCode() : 0;
            String sourceValue = this.source;
            if (sourceValue != null) {
                sourceHash = sourceValue.hashCode();
            } else {
                sourceHash = 0;
            }

            // Expands to faceHash*31^3 + imageHash*31^2 + resultsHash*31 + sourceHash and relies
            // on Face.hashCode. Since results and source can only hold their defaults, in practice
            // only face and image vary the hash.
            return (facePart + imageHash) * 31 * 31 + resultsHash * 31 + sourceHash;
        }

        @Override
        public String toString() {
            return "Params(face=" + this.face + ", image=" + this.image + ", results=" + this.results + ", source=" + this.source + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SearchFaceModel) {
            SearchFaceModel model = (SearchFaceModel)other;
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

        return (idPart + jsonrpcHash) * 31 * 31 + methodHash * 31 + paramsHash;
    }

    @Override
    public String toString() {
        return "SearchFaceModel(id=" + this.id + ", jsonrpc=" + this.jsonrpc + ", method=" + this.method + ", params=" + this.params + ")";
    }
}
