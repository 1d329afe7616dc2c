package com.fenritra.drugs.newDrugDetails.drugChanges;

public final class UpdatedSmpcsViewModel_HiltModules {
    private UpdatedSmpcsViewModel_HiltModules() {}

    /**
     * Only declares the UpdatedSmpcsViewModel.Factory binding. The private constructor keeps it
     * from being instantiated.
     */
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract Object bind(UpdatedSmpcsViewModel.Factory factory);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
