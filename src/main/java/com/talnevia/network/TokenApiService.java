/*
 * Retrofit interface that fetches api_key.json with a GET.
 */
package com.talnevia.network;

import com.talnevia.data.response.TokenResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface TokenApiService {

    @GET("api_key.json")
    Observable<TokenResponse> getApiToken();

}
