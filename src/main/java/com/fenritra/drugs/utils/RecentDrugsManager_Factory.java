package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.DrugRepository;

import ma.c_2;

public final class RecentDrugsManager_Factory implements c_2 {
    private final c_2 drugRepositoryProvider;

    private RecentDrugsManager_Factory(c_2 provider) {
        this.drugRepositoryProvider = provider;
    }

    @Override
    public RecentDrugsManager get() {
        // Each call creates a new manager; a provider value that is not a DrugRepository throws
        // ClassCastException here.
        return newInstance((DrugRepository) this.drugRepositoryProvider.get());
    }

    public static RecentDrugsManager_Factory create(c_2 provider) {
        return new RecentDrugsManager_Factory(provider);
    }

    public static RecentDrugsManager newInstance(DrugRepository drugRepository) {
        return new RecentDrugsManager(drugRepository);
    }
}
