/*
 * Maps each list a Flowable emits into a list of models by applying transform to every element in
 * order.
 */
package com.garsarix.qvino.business_logic.data.mappers

import io.reactivex.rxjava3.core.Flowable

fun <Entity, Model> Flowable<List<Entity>>.mapEntitiesToModels(transform: (Entity) -> Model): Flowable<List<Model>> {
    return this .flatMap { entities ->
        Flowable.just(
            entities.map(transform)
        )
    }
}
