package nl.bririlio.android.nu.api2.interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Normalize query parameters for outgoing url requests.
 * All query parameters are sorted in ascending alphabetical order.
 * It can help caching of similar requests containing the same params
 * in different orders (eg. reqA?param1=val1&param2=val2 vs reqA?param2=val2&param1=val1 ).
 *
 * Apply this interceptor on demand (when needed).
 */
public class OrderedQueryParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl originalHttpUrl = original.url();

        // Copied into a new list so it can be sorted in place.
        List<String> names = new ArrayList<>(originalHttpUrl.queryParameterNames());
        // Sorting is by String natural order, so it is case-sensitive: "B" sorts before "a".
        Collections.sort(names);

        HttpUrl.Builder builder = originalHttpUrl.newBuilder();
        for (String name : names) {
            List<String> values = new ArrayList<>(originalHttpUrl.queryParameterValues(name));
            // Repeated values are sorted too, so ?b=2&a=1&a=0 becomes ?a=0&a=1&b=2.
            Collections.sort(values);
            // Both the decoded and the encoded forms are removed so no original entry survives
            // next to the re-added values.
            builder.removeAllQueryParameters(name);
            builder.removeAllEncodedQueryParameters(name);
            for (String value : values) {
                builder.addQueryParameter(name, value);
            }
        }

        HttpUrl newUrl = builder.build();
        Request.Builder requestBuilder = original.newBuilder().url(newUrl);
        Request newRequest = requestBuilder.build();

        return chain.proceed(newRequest);
    }
}
