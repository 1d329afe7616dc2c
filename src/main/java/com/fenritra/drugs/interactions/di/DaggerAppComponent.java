/*
 * Entry point for the application component: builder() and create() both end in Builder.build(),
 * which returns a new AppComponentImpl on each call, with no modules or dependencies to set.
 */
package com.fenritra.drugs.interactions.di;

public final class DaggerAppComponent {

    public static final class Builder {
        private Builder() {
        }

        public AppComponent build() {
            return new AppComponentImpl();
        }
    }

    public static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl appComponentImpl = this;
    }

    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static AppComponent create() {
        return new Builder().build();
    }
}
