/*
 * Holds one process-wide FenritraApi built with Retrofit over OkHttp. The base URL is the
 * subdomain that ApiUtil returns for the context, and requests pass through a header interceptor
 * and a timeout interceptor. Gson converts bodies and RxJava adapts the calls. reset() drops the
 * cached instance, so the next getFenritraApiClient() call builds a fresh one.
 */
package com.fenritra.drugs.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.data.dataSource.FenritraApi;
import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.TimeoutInterceptor;
import com.fenritra.drugs.utils.ApiUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FenritraClient {

    /**
     * Cached service, null until the first build and null again after reset().
     */
    private static FenritraApi sFenritraService;

    /**
     * Lazily builds one shared FenritraApi. Subdomain and interceptors are captured on the first
     * call, so later changes take effect only after reset().
     */
    public static FenritraApi getFenritraApiClient(@NonNull Context context) {
        if (sFenritraService == null) {
            String subDomain = ApiUtil.getFenritraApiSubdomain(context);

            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

            // OkHttp runs application interceptors in the order they are added, so the header
            // interceptor sees each request before the timeout interceptor does.
            okHttpClient.addInterceptor(new FenritraHeadersInterceptor(context));
            okHttpClient.addInterceptor(new TimeoutInterceptor(context));

            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(subDomain)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            builder.client(okHttpClient.build());

            Retrofit retrofit = builder.build();
            sFenritraService = retrofit.create(FenritraApi.class);
        }
        return sFenritraService;
    }

    public static void reset() {
        sFenritraService = null;
    }
}
