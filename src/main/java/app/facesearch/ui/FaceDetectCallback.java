/*
 * Success callback of the face-detection request. When faces were found, it takes the first one
 * together with the response's image and starts the face search with the same token. The
 * subscription is added to the fragment's disposables so that onDestroyView can stop it. The
 * search runs on the IO scheduler, and its result or error arrives on the main thread at
 * SearchResultHandler or SearchErrorLogger.
 */
package app.facesearch.ui;

import app.state.providers.ApiServiceProvider;

import com.talnevia.data.request.SearchFaceModel;
import com.talnevia.data.response.DetectFacesResponse;
import com.talnevia.network.ApiService;
import com.talnevia.util.App;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import es.dmoral.toasty.Toasty;

public final class FaceDetectCallback implements Consumer {
    public final PhotoSearchFragment fragment;
    /**
     * Token from the token request, reused for the search call.
     */
    public final String token;

    public FaceDetectCallback(PhotoSearchFragment photoSearchFragment, String token) {
        this.fragment = photoSearchFragment;
        this.token = token;
    }

    @Override
    public void accept(Object obj) {
        DetectFacesResponse response = (DetectFacesResponse) obj;
        if (!response.getResult().getFaces().isEmpty()) {
            PhotoSearchFragment photoSearchFragment = this.fragment;
            // Only the first detected face is searched; any others are ignored.
            DetectFacesResponse.Result.Face face = CollectionsKt.first(response.getResult().getFaces());
            String image = response.getResult().getImage();
            String accessToken = this.token;
            ApiService apiService = (ApiService) ApiServiceProvider.apiService.getValue();
            SearchFaceModel model = new SearchFaceModel(null, null, null, new SearchFaceModel.Params(face, image, null, null, 12), 7);
            photoSearchFragment.disposables.add(apiService.searchFace(accessToken, model).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SearchResultHandler(photoSearchFragment), SearchErrorLogger.INSTANCE));
            return;
        }
        // With no faces, a message is shown and router.exit() is called. No search runs and no
        // history entry is written.
        Toasty.error(this.fragment.requireContext(), "Лица на фотографии не обнаружены!").show();
        App.getInstance().getRouter().exit();
    }
}
