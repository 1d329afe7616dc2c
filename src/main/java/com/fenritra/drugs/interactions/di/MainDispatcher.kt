/*
 * Declares a Dagger qualifier that tells the Main dispatcher binding apart from the other
 * CoroutineDispatcher bindings sharing its type.
 */
package com.fenritra.drugs.interactions.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher of DispatcherModule.providesMainDispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
annotation class MainDispatcher
