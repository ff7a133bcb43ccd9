/*
 * Retrofit interface with two JSON POST calls to one endpoint path, each carrying a token header
 * and a request body. It returns RxJava Observables, and the call runs when an Observable is
 * subscribed.
 */
package com.talnevia.network;

import com.talnevia.data.request.DetectFacesModel;
import com.talnevia.data.request.SearchFaceModel;
import com.talnevia.data.response.DetectFacesResponse;
import com.talnevia.data.response.SearchFaceResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The path is relative, so it is resolved against the Retrofit instance's base URL. Retrofit
     * omits the header when the token passed is null.
     */
    @POST("api/json-rpc/v1/")
    Observable<DetectFacesResponse> getInfo(
            @Header("x-authorization-token") String token,

            @Body DetectFacesModel model
    );

    /**
     * Posts to the same path as getInfo; only the request and response types differ.
     */
    @POST("api/json-rpc/v1/")
    Observable<SearchFaceResponse> searchFace(
            @Header("x-authorization-token") String token,

            @Body SearchFaceModel model
    );

}
