/*
 * Sets the logout interactor field on an existing EnterPhoneViewModel in one of two ways.
 * injectMembers takes a fresh value from the stored provider on each call. The static
 * injectLogoutInteractor receives a value the caller already has, which is how the view model's
 * factory uses it.
 */
package com.garsarix.qvino.view.sign_in;

import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPhoneViewModel_MembersInjector implements MembersInjector<EnterPhoneViewModel> {
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public EnterPhoneViewModel_MembersInjector(Provider<LogoutInteractor> logoutInteractorProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<EnterPhoneViewModel> create(
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new EnterPhoneViewModel_MembersInjector(logoutInteractorProvider);
  }

  @Override
  public void injectMembers(EnterPhoneViewModel instance) {
    injectLogoutInteractor(instance, logoutInteractorProvider.get());
  }

  public static void injectLogoutInteractor(
      EnterPhoneViewModel instance, LogoutInteractor logoutInteractor) {
    // Writes the field directly, so the field must be visible from this package.
    instance.logoutInteractor = logoutInteractor;
  }
}
