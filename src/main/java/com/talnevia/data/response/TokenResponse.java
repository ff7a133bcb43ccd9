/*
 * Holds the reply that carries the search API token under the "search_face_api_token" key; Gson
 * sets the field directly and getToken returns it.
 */
package com.talnevia.data.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    @SerializedName("search_face_api_token")
    private String token;

    public final String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TokenResponse) {
            TokenResponse response = (TokenResponse) other;
            return Intrinsics.areEqual(token, response.token);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash and equality depend on the token alone, and a missing token hashes to 0.
        return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TokenResponse(" +
                "token=" + token +
                ')';
    }
}
