/*
 * Builds HomeViewModel, the view model with the most dependencies in this set: SharedPrefs plus
 * eight interactors covering account, comparison, certificates, manufacturers, cart, products,
 * stories and collections. The nine providers are stored by the constructor and left untouched
 * until get(), which resolves each in turn and forwards them to newInstance, which calls the
 * HomeViewModel constructor. create() offers the same wiring as a static call. Because the
 * constructor, create(), get() and newInstance() share one fixed parameter order, any change to
 * the view model's constructor must be made in all four places.
 */
package com.garsarix.qvino.view.home;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.StoriesInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets injection code treat this object as a Provider of HomeViewModel.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * One field per constructor dependency; each is read once per get() call.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CompareInteractor> compareInteractorProvider;

  private final Provider<CertificateInteractor> certificateInteractorProvider;

  private final Provider<ManufacturersInteractor> manufacturersInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<StoriesInteractor> storiesInteractorProvider;

  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  /**
   * Stores the nine providers without calling them, so building the factory triggers no dependency
   * work.
   */
  public HomeViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<CertificateInteractor> certificateInteractorProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<StoriesInteractor> storiesInteractorProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.compareInteractorProvider = compareInteractorProvider;
    this.certificateInteractorProvider = certificateInteractorProvider;
    this.manufacturersInteractorProvider = manufacturersInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.storiesInteractorProvider = storiesInteractorProvider;
    this.collectionsInteractorProvider = collectionsInteractorProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so sharedPrefsProvider is called first and
    // collectionsInteractorProvider last; if any provider throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), compareInteractorProvider.get(), certificateInteractorProvider.get(), manufacturersInteractorProvider.get(), cartInteractorProvider.get(), productInteractorProvider.get(), storiesInteractorProvider.get(), collectionsInteractorProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<CertificateInteractor> certificateInteractorProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<StoriesInteractor> storiesInteractorProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    // Equivalent to the public constructor, taking the providers in the same order.
    return new HomeViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, compareInteractorProvider, certificateInteractorProvider, manufacturersInteractorProvider, cartInteractorProvider, productInteractorProvider, storiesInteractorProvider, collectionsInteractorProvider);
  }

  public static HomeViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor, CompareInteractor compareInteractor,
      CertificateInteractor certificateInteractor, ManufacturersInteractor manufacturersInteractor,
      CartInteractor cartInteractor, ProductInteractor productInteractor,
      StoriesInteractor storiesInteractor, CollectionsInteractor collectionsInteractor) {
    // Each interactor type appears once, so a swapped argument here would fail to compile rather
    // than silently pass the wrong object.
    return new HomeViewModel(sharedPrefs, accountInteractor, compareInteractor, certificateInteractor, manufacturersInteractor, cartInteractor, productInteractor, storiesInteractor, collectionsInteractor);
  }
}
