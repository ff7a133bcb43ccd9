/*
 * Success callback of the token request. It sends the fragment's converted string with the
 * received token to face detection on the IO scheduler. The result comes back on the main thread
 * to FaceDetectCallback, which also gets the token, and any error goes to DetectErrorLogger. The
 * subscription joins the fragment's disposables.
 */
package app.facesearch.ui;

import app.state.providers.ApiServiceProvider;

import com.talnevia.data.request.DetectFacesModel;
import com.talnevia.data.response.TokenResponse;
import com.talnevia.network.ApiService;

import io.reactivex.functions.Consumer;

public final class TokenResponseHandler implements Consumer {
    public final PhotoSearchFragment fragment;

    public TokenResponseHandler(PhotoSearchFragment photoSearchFragment) {
        this.fragment = photoSearchFragment;
    }

    @Override
    public void accept(Object obj) {
        TokenResponse response = (TokenResponse) obj;
        PhotoSearchFragment photoSearchFragment = this.fragment;
        String token = response.getToken();
        photoSearchFragment.disposables.add(((ApiService) ApiServiceProvider.apiService.getValue())
                .getInfo(token, new DetectFacesModel(null, null, null, new DetectFacesModel.Params(photoSearchFragment.getConvertedString()), 7))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FaceDetectCallback(photoSearchFragment, token), DetectErrorLogger.INSTANCE));
    }
}
