package com.fenritra.drugs.interactions.di

import dagger.Component

/**
 * A Dagger component with no modules and no entry points; DaggerAppComponent is its generated
 * implementation.
 */
@Component
interface AppComponent
