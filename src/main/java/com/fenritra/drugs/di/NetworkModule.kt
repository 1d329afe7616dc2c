/*
 * Builds the HTTP stack for three remote APIs: unscoped interceptor providers feed three
 * OkHttpClient builders, each client goes into the Retrofit with the same @Named qualifier, and
 * two of those Retrofits are turned into the DatabaseDownloadApi and FenritraApi services. Dagger
 * resolves the chain from service to Retrofit to client to interceptors by qualifier, so a
 * qualifier that names the wrong API at any step hands requests the wrong base URL or interceptor
 * chain.
 */
package com.fenritra.drugs.di

import android.content.Context

import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.dataSource.interceptors.DatabaseApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.LoggingInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.TimeoutInterceptor
import com.fenritra.drugs.utils.ApiUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The three Retrofit and OkHttpClient providers differ only in base URL, call adapter and
 * interceptor chain; all three clients use 10-second connect, read and write timeouts. Each pair
 * carries the @Named qualifier of its API, and each client and Retrofit is built once.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The base URL is read from ApiUtil once, when this singleton is first built; later changes to
     * what getDatabaseApiSubdomain returns do not reach this Retrofit.
     */
    @Provides
    @Singleton
    @Named("DatabaseApi")
    fun provideDatabaseApi(context: Context, @Named("DatabaseApi") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ApiUtil.getDatabaseApiSubdomain(context))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * Unscoped like every interceptor provider here, so each client that asks gets its own
     * instance built from the context.
     */
    @Provides
    fun provideDatabaseApiHostSelectionInterceptor(context: Context): DatabaseApiHostSelectionInterceptor {
        return DatabaseApiHostSelectionInterceptor(context)
    }

    /**
     * Each injection calls retrofit.create again, but every such service shares the one
     * DatabaseApi Retrofit and its client.
     */
    @Provides
    fun provideDatabaseDownloadApiService(@Named("DatabaseApi") retrofit: Retrofit): DatabaseDownloadApi {
        return retrofit.create(DatabaseDownloadApi::class.java)
    }

    /**
     * Same subdomain as the FenritraApi Retrofit but a different client, with its own interceptor
     * order and no network connection interceptor, and no RxJava call adapter.
     */
    @Provides
    @Singleton
    @Named("DrugSearchApi")
    fun provideDrugSearchApi(context: Context, @Named("DrugSearchApi") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ApiUtil.getFenritraApiSubdomain(context))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * The logging interceptor sits at a different place in each of the three chains, so what it
     * records differs per API.
     */
    @Provides
    fun provideLoggingInterceptor(context: Context): LoggingInterceptor {
        return LoggingInterceptor(context)
    }

    /**
     * The RxJava 1.x call adapter lets FenritraApi methods return Observable and similar types;
     * the other two Retrofit instances have no such adapter.
     */
    @Provides
    @Singleton
    @Named("FenritraApi")
    fun provideFenritraApi(context: Context, @Named("FenritraApi") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ApiUtil.getFenritraApiSubdomain(context))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideFenritraApiHeadersInterceptor(context: Context): FenritraHeadersInterceptor {
        return FenritraHeadersInterceptor(context)
    }

    @Provides
    fun provideFenritraApiHostSelectionInterceptor(context: Context): FenritraApiHostSelectionInterceptor {
        return FenritraApiHostSelectionInterceptor(context)
    }

    /**
     * Builds a new service on each injection over the shared FenritraApi Retrofit.
     */
    @Provides
    fun provideFenritraApiService(@Named("FenritraApi") retrofit: Retrofit): FenritraApi {
        return retrofit.create(FenritraApi::class.java)
    }

    /**
     * Only the FenritraApi client adds this interceptor.
     */
    @Provides
    fun provideNetworkConnectionInterceptor(context: Context): NetworkConnectionInterceptor {
        return NetworkConnectionInterceptor(context)
    }

    @Provides
    @Singleton
    @Named("DatabaseApi")
    fun provideOkHttpClientForDatabaseApi(
        databaseApiHostSelectionInterceptor: DatabaseApiHostSelectionInterceptor,
        fenritraHeadersInterceptor: FenritraHeadersInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        loggingInterceptor: LoggingInterceptor,
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so here headers are
        // set before logging sees the request, and logging runs before host selection and the
        // timeout interceptor get it; responses pass back through them in reverse.
        return OkHttpClient.Builder()
            .addInterceptor(fenritraHeadersInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(databaseApiHostSelectionInterceptor)
            .addInterceptor(timeoutInterceptor)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("DrugSearchApi")
    fun provideOkHttpClientForDrugSearchApi(
        fenritraApiHostSelectionInterceptor: FenritraApiHostSelectionInterceptor,
        fenritraHeadersInterceptor: FenritraHeadersInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        loggingInterceptor: LoggingInterceptor,
    ): OkHttpClient {
        // Logging comes first in this chain, so it sees the request before the headers interceptor
        // and host selection have acted on it.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(fenritraHeadersInterceptor)
            .addInterceptor(fenritraApiHostSelectionInterceptor)
            .addInterceptor(timeoutInterceptor)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("FenritraApi")
    fun provideOkHttpClientForFenritraApi(
        fenritraApiHostSelectionInterceptor: FenritraApiHostSelectionInterceptor,
        fenritraHeadersInterceptor: FenritraHeadersInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        loggingInterceptor: LoggingInterceptor,
    ): OkHttpClient {
        // Logging is added last here, so it sees the request as the four interceptors before it
        // have left it, and it sees the response before they do.
        return OkHttpClient.Builder()
            .addInterceptor(fenritraHeadersInterceptor)
            .addInterceptor(fenritraApiHostSelectionInterceptor)
            .addInterceptor(networkConnectionInterceptor)
            .addInterceptor(timeoutInterceptor)
            .addInterceptor(loggingInterceptor)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Every one of the three clients includes this interceptor, each with its own instance.
     */
    @Provides
    fun provideTimeoutInterceptor(context: Context): TimeoutInterceptor {
        return TimeoutInterceptor(context)
    }

}
