/*
 * Error-logging operators for each RxJava 2 stream type, all with the same body.
 */
package com.fenravo.android.core.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException

import timber.log.Timber

/**
 * Wraps any upstream error together with the supplied exception in a CompositeException, logs it
 * through Timber and throws it from the callback; RxJava then delivers the thrown error
 * downstream, so the caller-built exception travels with the failure.
 */
inline fun <T : Any> Single<T>.dropBreadcrumb(exception: Exception): Single<T> =
    doOnError { throwable ->
        val newException =
            CompositeException(throwable, exception)
        Timber.e(newException)
        throw newException
    }

/**
 * Same behavior for Observable; the overloads below repeat it for Completable, Flowable and Maybe.
 */
inline fun <T : Any> Observable<T>.dropBreadcrumb(exception: Exception): Observable<T> =
    doOnError { throwable ->
        val newException =
            CompositeException(throwable, exception)
        Timber.e(newException)
        throw newException
    }

inline fun Completable.dropBreadcrumb(exception: Exception): Completable =
    doOnError { throwable ->
        val newException =
            CompositeException(throwable, exception)
        Timber.e(newException)
        throw newException
    }

inline fun <T : Any> Flowable<T>.dropBreadcrumb(exception: Exception): Flowable<T> =
    doOnError { throwable ->
        val newException =
            CompositeException(throwable, exception)
        Timber.e(newException)
        throw newException
    }

inline fun <T : Any> Maybe<T>.dropBreadcrumb(exception: Exception): Maybe<T> =
    doOnError { throwable ->
        val newException =
            CompositeException(throwable, exception)
        Timber.e(newException)
        throw newException
    }
