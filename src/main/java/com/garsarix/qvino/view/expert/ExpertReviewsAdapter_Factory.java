/*
 * Dagger Factory for ExpertReviewsAdapter, built from one click callback that receives a Review.
 * get() pulls the callback from its provider and hands it to newInstance, which constructs the
 * adapter; create() only wraps the provider.
 */
package com.garsarix.qvino.view.expert;

import com.garsarix.qvino.business_logic.data.models.Review;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpertReviewsAdapter_Factory implements Factory<ExpertReviewsAdapter> {
  private final Provider<Function1<? super Review, Unit>> onItemClickProvider;

  public ExpertReviewsAdapter_Factory(
      Provider<Function1<? super Review, Unit>> onItemClickProvider) {
    this.onItemClickProvider = onItemClickProvider;
  }

  @Override
  public ExpertReviewsAdapter get() {
    // The callback is fetched on every call, so each adapter gets whatever the provider returns at
    // that moment.
    return newInstance(onItemClickProvider.get());
  }

  public static ExpertReviewsAdapter_Factory create(
      Provider<Function1<? super Review, Unit>> onItemClickProvider) {
    return new ExpertReviewsAdapter_Factory(onItemClickProvider);
  }

  public static ExpertReviewsAdapter newInstance(Function1<? super Review, Unit> onItemClick) {
    return new ExpertReviewsAdapter(onItemClick);
  }
}
