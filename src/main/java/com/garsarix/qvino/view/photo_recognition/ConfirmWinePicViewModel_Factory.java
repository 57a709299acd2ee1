/*
 * Builds ConfirmWinePicViewModel objects for Dagger from three providers. The providers are stored
 * once when the factory is built, and nothing is taken from them until get() runs. Each get() call
 * then asks every provider for a value and passes the three values through newInstance to the view
 * model constructor. newInstance can also be called directly by code that already holds the
 * dependencies.
 */
package com.garsarix.qvino.view.photo_recognition;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmWinePicViewModel_Factory implements Factory<ConfirmWinePicViewModel> {
    /**
     * Providers are stored unresolved, so each view model gets whatever a provider yields at the
     * moment get() is called, not when the factory is built.
     */
    private final Provider<SharedPrefs> sharedPrefsProvider;

    private final Provider<AccountInteractor> accountInteractorProvider;

    private final Provider<Context> contextProvider;

    public ConfirmWinePicViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
                                           Provider<AccountInteractor> accountInteractorProvider,
                                           Provider<Context> contextProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConfirmWinePicViewModel get() {
        // Providers are asked in constructor-argument order. Every call builds a new view model,
        // and this factory caches none.
        return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), contextProvider.get());
    }

    /**
     * Static entry point that only forwards the providers to the constructor. It resolves none of
     * them, so no dependency is created here.
     */
    public static ConfirmWinePicViewModel_Factory create(
            javax.inject.Provider<com.garsarix.qvino.business_logic.data.internal.SharedPrefs> sharedPrefsProvider,
            javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor> accountInteractorProvider,
            javax.inject.Provider<Context> contextProvider) {
        return new ConfirmWinePicViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, contextProvider);
    }

    /**
     * Skips the providers entirely. The arguments, null included, go to the view model constructor
     * without any check in this method.
     */
    public static ConfirmWinePicViewModel newInstance(SharedPrefs sharedPrefs,
                                                      AccountInteractor accountInteractor, Context context) {
        return new ConfirmWinePicViewModel(sharedPrefs, accountInteractor, context);
    }
}
