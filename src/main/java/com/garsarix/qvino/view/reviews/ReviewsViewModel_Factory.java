/*
 * Dagger factory for ReviewsViewModel, combining SharedPrefs with a ProductInteractor and a
 * ReviewsInteractor. The three providers are held unresolved. get() queries each once, in
 * declaration order, and passes the results to newInstance(), which calls the constructor.
 */
package com.garsarix.qvino.view.reviews;

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<ReviewsInteractor> reviewsInteractorProvider;

  /**
   * The parameter order, with products before reviews, is the order shared by get(), create() and
   * newInstance().
   */
  public ReviewsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.reviewsInteractorProvider = reviewsInteractorProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Every call yields a fresh ReviewsViewModel. Whether the interactors are shared between calls
    // depends only on what the providers return.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get(), reviewsInteractorProvider.get());
  }

  public static ReviewsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider) {
    return new ReviewsViewModel_Factory(sharedPrefsProvider, productInteractorProvider, reviewsInteractorProvider);
  }

  /**
   * The one place the view model constructor is called. Arguments arrive as prefs, products,
   * reviews.
   */
  public static ReviewsViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor, ReviewsInteractor reviewsInteractor) {
    return new ReviewsViewModel(sharedPrefs, productInteractor, reviewsInteractor);
  }
}
