/*
 * Builds the app's single Retrofit API object, using Gson for bodies and RxJava2 call adapters,
 * and hands it out through a static getter.
 */
package com.zallevik.ehaque.Utility;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static APIInterface apiInterface;

    public static void initRetrofit() {
        // The interceptor reads the token on every request, so login and logout take effect
        // without rebuilding the client. An empty token sends no Authorization header.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = SharedPref.getString(SharedPref.Key.ACCESS_TOKEN);
            Request request = chain.request();
            if (!token.isEmpty())
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            return chain.proceed(request);
        }).build();
        apiInterface = new Retrofit.Builder()
                .baseUrl(URLs.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIInterface.class);
    }

    /**
     * Returns null until initRetrofit has run.
     */
    public static APIInterface getApiClient() {
        return apiInterface;
    }
}
