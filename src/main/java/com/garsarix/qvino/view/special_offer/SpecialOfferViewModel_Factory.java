/*
 * Assembles a SpecialOfferViewModel from four dependencies: shared preferences and the product,
 * compare and cart interactors. The constructor stores each provider once, and every get() queries
 * all four. The values reach the view model constructor in the order the fields are declared, and
 * nothing is injected after construction. create is a static wrapper around the constructor, and
 * newInstance builds the view model from ready values.
 */
package com.garsarix.qvino.view.special_offer;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SpecialOfferViewModel_Factory implements Factory<SpecialOfferViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productsInteractorProvider;

  private final Provider<CompareInteractor> compareInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public SpecialOfferViewModel_Factory(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productsInteractorProvider = productsInteractorProvider;
    this.compareInteractorProvider = compareInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public SpecialOfferViewModel get() {
    // Each provider is called once per view model, so a provider that creates new objects yields a
    // separate interactor for each SpecialOfferViewModel.
    return newInstance(
        sharedPrefsProvider.get(),
        productsInteractorProvider.get(),
        compareInteractorProvider.get(),
        cartInteractorProvider.get());
  }

  public static SpecialOfferViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new SpecialOfferViewModel_Factory(
        sharedPrefsProvider,
        productsInteractorProvider,
        compareInteractorProvider,
        cartInteractorProvider);
  }

  /**
   * Static, so it can build the view model without a factory instance or any providers.
   */
  public static SpecialOfferViewModel newInstance(
      SharedPrefs sharedPrefs,
      ProductInteractor productsInteractor,
      CompareInteractor compareInteractor,
      CartInteractor cartInteractor) {
    return new SpecialOfferViewModel(
        sharedPrefs, productsInteractor, compareInteractor, cartInteractor);
  }
}
