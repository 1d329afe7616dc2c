package com.fenritra.drugs.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class RxJavaUtil {
    private RxJavaUtil() {
        throw new AssertionError();
    }

    /**
     * Retry handler that waits initialDelay raised to the retry number before each retry.
     * @param initialDelay , initial delay before first retry in given time unit
     * @param maxRetryCount , max number of retries
     * @param unit , time unit of initial delay.
     */
    public static Func1<Observable<? extends Throwable>, Observable<?>> exponentialBackoff(int maxRetryCount, long initialDelay, TimeUnit unit) {
        if (initialDelay <= 0) throw new IllegalArgumentException("initialDelay must be greater than 0");
        if (maxRetryCount <= 0) throw new IllegalArgumentException("maxRetryCount must be greater than 0");

        return new Func1<Observable<? extends Throwable>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Throwable> attempts) {
                // Pairing each error with 1..maxRetryCount caps the retries; the error that
                // follows the last retry is passed on, so no further retry happens.
                return attempts
                    .zipWith(Observable.range(1, maxRetryCount + 1), new Func2<Throwable, Integer, Observable<Integer>>() {
                        @Override
                        public Observable<Integer> call(Throwable throwable, Integer integer) {
                            return integer > maxRetryCount ? Observable.<Integer>error(throwable) : Observable.just(integer);
                        }
                    })
                    .flatMap(new Func1<Observable<Integer>, Observable<Integer>>() {
                        @Override
                        public Observable<Integer> call(Observable<Integer> retry) {
                            return retry;
                        }
                    })
                    .flatMap(new Func1<Integer, Observable<?>>() {
                        @Override
                        public Observable<?> call(Integer retryCount) {
                            // The delay is initialDelay raised to the retry number, so
                            // initialDelay 2 gives 2, 4, 8. An initialDelay of 1 always waits 1
                            // unit, and very large results saturate at Long.MAX_VALUE in the cast.
                            final long delay = (long) Math.pow(initialDelay, retryCount);
                            return Observable.timer(delay, unit, Schedulers.computation());
                        }
                    });
            }
        };
    }

}
