/*
 * Local Room access to four review lists: ordered reviews per product, all reviews by an expert,
 * some expert reviews per product, and intro reviews. Each list has a read query and a
 * transactional upsert, and the first two can also be cleared by key. Each upsert inserts missing
 * rows with conflicts ignored, then overwrites the list-specific columns through a partial update.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garsarix.qvino.business_logic.data.internal.entities.review.AllExpertReviewEntity
import com.garsarix.qvino.business_logic.data.internal.entities.review.ExpertReviewEntity
import com.garsarix.qvino.business_logic.data.internal.entities.review.ReviewEntity
import com.garsarix.qvino.business_logic.data.internal.entities.review.ReviewEntityOrdered
import com.garsarix.qvino.business_logic.data.models.Review

import io.reactivex.rxjava3.core.Flowable

@Dao
interface ReviewsDAO {

    /**
     * The inner join on authors drops any review whose authorId has no authors row, and rows come
     * back ascending by `order`, which is quoted because order is an SQL keyword.
     */
    @Query("select entities.id, entities.productId, entities.rate, entities.text, entities.date, entities.`order`, authors.id, authors.firstName, authors.surname, authors.avatarUrl " +
            "from ordered_reviews entities " +
            "inner join authors on authors.id = entities.authorId " +
            "where productId = :productId " +
            "order by `order`")
    fun getAllOrdered(productId: String): PagingSource<Int, Review>

    @Query("delete from ordered_reviews where productId = :productId")
    fun clearOrdered(productId: String)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnore(entities: List<ReviewEntity>)

    @Update(entity = ReviewEntityOrdered::class)
    fun updateOrdered(list: List<ReviewEntityOrdered>)

    @Transaction
    fun upsertOrdered(reviews: List<Review>) {
        insertAllWithIgnore(reviews.map { ReviewEntity.toEntity(it) })
        updateOrdered(reviews.map { ReviewEntityOrdered.toEntity(it) })
    }

    /**
     * Sorts by orderAllExpertReviews ascending, and reviews that share that value fall back to the
     * highest id first.
     */
    @Query("select * from all_expert_reviews where expertId = :expertId " +
            "order by orderAllExpertReviews, id desc")
    fun getAllExpertReviews(expertId: String): PagingSource<Int, Review>

    @Query("delete from all_expert_reviews where expertId = :expertId")
    fun clearAllExpertReviews(expertId: String)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnore(entities: List<ReviewEntity>)

    @Update(entity = AllExpertReviewEntity::class)
    fun updateAllExpertReviews(list: List<AllExpertReviewEntity>)

    @Transaction
    fun upsertAllExpertReviews(reviews: List<Review>) {
        insertAllWithIgnore(reviews.map { ReviewEntity.toEntity(it) })
        updateAllExpertReviews(reviews.map { AllExpertReviewEntity.toEntity(it) })
    }

    /**
     * This read sorts descending, so the highest sortOrder comes first, and the Flowable re-emits
     * the list whenever the queried tables change.
     */
    @Query("select entities.id, entities.productId, entities.rate, entities.text, entities.date, entities.sortOrder, authors.id, authors.firstName, authors.surname, authors.avatarUrl " +
            "from someExpertReviews entities " +
            "inner join authors on authors.id = entities.authorId " +
            "where productId = :productId " +
            "order by sortOrder desc")
    fun getSomeExpertReviews(productId: String): Flowable<List<ReviewEntity>>

    @Update(entity = ExpertReviewEntity::class)
    fun updateSomeExpertReviews(list: List<ExpertReviewEntity>)

    @Transaction
    fun upsertSomeExpertReviews(reviews: List<Review>) {
        insertWithIgnore(reviews.map { ReviewEntity.toEntity(it) })
        updateSomeExpertReviews(reviews.map { ExpertReviewEntity.toEntity(it) })
    }

    @Query("select entities.id, entities.productId, entities.rate, entities.text, entities.date, entities.sortOrder, authors.id, authors.firstName, authors.surname, authors.avatarUrl " +
            "from introReviews entities " +
            "inner join authors on authors.id = entities.authorId " +
            "where productId = :productId " +
            "order by sortOrder desc")
    /**
     * A blocking one-shot read on the calling thread that is not observed for later changes.
     */
    fun getIntroReviews(productId: String): List<ReviewEntity>

    @Update(entity = ReviewEntity::class)
    fun updateIntroReviews(list: List<ReviewEntity>)

    /**
     * Uses the same insert-then-update order as upsertOrdered, with ReviewEntity for both steps,
     * so an existing row skipped by the insert is still overwritten by the update.
     */
    @Transaction
    fun upsertIntroReviews(reviews: List<Review>) {
        insertWithIgnore(reviews.map { ReviewEntity.toEntity(it) })
        updateIntroReviews(reviews.map { ReviewEntity.toEntity(it) })
    }
}
