/*
 * Loads the devotional for today's day and month as soon as the view model is built, and publishes
 * it through devocionalLiveData.
 */
package com.valtarix.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.database.DevotionalDao;

import java.util.Calendar;

import app.model.Devotional;

import preferences.PreferenceRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class DevocionalViewModel extends ViewModel {

    public final DevotionalDao repository;
    public final MutableLiveData devocionalLiveData;

    /**
     * With a null repository nothing is published. If findByDate returns null for the date,
     * checkNotNull throws before the LiveData is set.
     */
    public final void loadDevocional(int day, int month) {
        if (repository != null) {
            Devotional devocional = repository.findByDate(day, month);
            Intrinsics.checkNotNull(devocional);
            devocionalLiveData.setValue(devocional);
        }
    }

    @Inject
    public DevocionalViewModel(DevotionalDao repository, PreferenceRepository preferencesRepository) {
        super();
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.repository = repository;
        this.devocionalLiveData = new MutableLiveData();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. For example, March gives 2 + 1
        // = 3.
        loadDevocional(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1);
    }
}
