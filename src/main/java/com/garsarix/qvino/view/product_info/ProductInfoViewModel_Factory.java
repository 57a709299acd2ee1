/*
 * Dagger factory for ProductInfoViewModel, which has seven dependencies: SharedPrefs plus the
 * cart, product, reviews, compare, certificate and account interactors. It stores one provider per
 * dependency. Each get() resolves all seven and passes them through newInstance() into the
 * constructor in a fixed order. Nothing is memoised, so two get() calls give two distinct view
 * models, even if the providers hand back the same interactor objects.
 */
package com.garsarix.qvino.view.product_info;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductInfoViewModel_Factory implements Factory<ProductInfoViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<ReviewsInteractor> reviewsInteractorProvider;

  private final Provider<CompareInteractor> compareInteractorProvider;

  private final Provider<CertificateInteractor> certificateInteractorProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  /**
   * The parameter order here, with AccountInteractor last, is the order that get(), create() and
   * newInstance() all follow. Reordering or adding a dependency has to be done in all four places
   * at once.
   */
  public ProductInfoViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<CertificateInteractor> certificateInteractorProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.reviewsInteractorProvider = reviewsInteractorProvider;
    this.compareInteractorProvider = compareInteractorProvider;
    this.certificateInteractorProvider = certificateInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public ProductInfoViewModel get() {
    // All seven providers are queried on every call, left to right, starting with SharedPrefs and
    // ending with AccountInteractor. A provider that throws stops construction and leaves the
    // remaining providers unqueried.
    return newInstance(sharedPrefsProvider.get(), cartInteractorProvider.get(), productInteractorProvider.get(), reviewsInteractorProvider.get(), compareInteractorProvider.get(), certificateInteractorProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Only wraps the providers. No dependency is resolved until get() runs.
   */
  public static ProductInfoViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<CertificateInteractor> certificateInteractorProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new ProductInfoViewModel_Factory(sharedPrefsProvider, cartInteractorProvider, productInteractorProvider, reviewsInteractorProvider, compareInteractorProvider, certificateInteractorProvider, accountInteractorProvider);
  }

  /**
   * Plain construction from ready instances. get() delegates here, so creation through providers
   * and direct creation stay identical.
   */
  public static ProductInfoViewModel newInstance(SharedPrefs sharedPrefs,
      CartInteractor cartInteractor, ProductInteractor productInteractor,
      ReviewsInteractor reviewsInteractor, CompareInteractor compareInteractor,
      CertificateInteractor certificateInteractor, AccountInteractor accountInteractor) {
    return new ProductInfoViewModel(sharedPrefs, cartInteractor, productInteractor, reviewsInteractor, compareInteractor, certificateInteractor, accountInteractor);
  }
}
