package app.state.providers;

import com.app.fface.R;
import com.talnevia.network.TokenApiService;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the client that fetches the API token, made on first use with the base URL from
 * R.string.token_base_url.
 */
public final class TokenServiceProvider {
    public static final TokenServiceProvider INSTANCE = new TokenServiceProvider();

    public static final Lazy tokenService = LazyKt.lazy(() -> ApiServiceProvider.create(R.string.token_base_url, TokenApiService.class));
}
