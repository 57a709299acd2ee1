/*
 * Creates PresentOrderViewModel objects from three providers: shared preferences, an advertisement
 * interactor and an account interactor. The constructor or create captures the providers. Each
 * get() resolves all three in turn and passes them to newInstance, which invokes the view model
 * constructor. Nothing is cached, so repeated get() calls return separate view models. newInstance
 * also serves code that holds the dependencies already.
 */
package com.garsarix.qvino.view.present_order;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentOrderViewModel_Factory implements Factory<PresentOrderViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Kept unresolved until get(), so the interactor instance used depends on the provider's own
   * scoping, not on this factory.
   */
  private final Provider<AdvertisementInteractor> advertisementInteractorProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public PresentOrderViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AdvertisementInteractor> advertisementInteractorProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.advertisementInteractorProvider = advertisementInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public PresentOrderViewModel get() {
    // Asks each provider once per call, in constructor-parameter order, and always returns a newly
    // constructed view model.
    return newInstance(sharedPrefsProvider.get(), advertisementInteractorProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Static wiring helper. It allocates a new factory and leaves all providers untouched until
   * get() is invoked.
   */
  public static PresentOrderViewModel_Factory create(
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.internal.SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor> advertisementInteractorProvider,
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor> accountInteractorProvider) {
    return new PresentOrderViewModel_Factory(sharedPrefsProvider, advertisementInteractorProvider, accountInteractorProvider);
  }

  /**
   * Bypasses injection. The caller's arguments, including nulls, reach the PresentOrderViewModel
   * constructor unchecked by this method.
   */
  public static PresentOrderViewModel newInstance(SharedPrefs sharedPrefs,
      AdvertisementInteractor advertisementInteractor, AccountInteractor accountInteractor) {
    return new PresentOrderViewModel(sharedPrefs, advertisementInteractor, accountInteractor);
  }
}
