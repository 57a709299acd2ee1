/*
 * Builds LotteryTicketViewModel instances for Dagger: the factory keeps a SharedPrefs provider
 * and, on each get(), takes a value from it and passes it to the view model constructor.
 */
package com.garsarix.qvino.view.user_review;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryTicketViewModel_Factory implements Factory<LotteryTicketViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public LotteryTicketViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LotteryTicketViewModel get() {
    // The provider is asked again on every get(), so whether SharedPrefs is shared depends on the
    // provider's scope.
    return newInstance(sharedPrefsProvider.get());
  }

  public static LotteryTicketViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new LotteryTicketViewModel_Factory(sharedPrefsProvider);
  }

  public static LotteryTicketViewModel newInstance(SharedPrefs sharedPrefs) {
    return new LotteryTicketViewModel(sharedPrefs);
  }
}
