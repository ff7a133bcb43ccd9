package app.state.providers;

import com.app.fface.R;
import com.talnevia.network.ApiService;
import com.talnevia.util.App;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the face-search API client, made on first use with the base URL from R.string.api_base_url.
 */
public final class ApiServiceProvider {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public static final Lazy apiService = LazyKt.lazy(() -> create(R.string.api_base_url, ApiService.class));

    // Gson reads and writes the bodies, and each call is returned as an Observable.
    static <T> T create(int baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
