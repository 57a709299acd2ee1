/*
 * Creates OnboardingViewModel objects that depend only on SharedPrefs. The single provider is
 * stored by the constructor and resolved on every get(), after which newInstance calls the
 * constructor.
 */
package com.garsarix.qvino.view.onboarding;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public OnboardingViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // A new view model per call, even if the provider returns the same SharedPrefs each time.
    return newInstance(sharedPrefsProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new OnboardingViewModel_Factory(sharedPrefsProvider);
  }

  public static OnboardingViewModel newInstance(SharedPrefs sharedPrefs) {
    return new OnboardingViewModel(sharedPrefs);
  }
}
