package com.garsarix.qvino.view.expert_all_reviews

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.di.StorageModule
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** All reviews of an expert are kept per expert (their author) in the app's database, as the list reads them. */
@RunWith(RobolectricTestRunner::class)
class ExpertReviewsStoreTest {
    private val db = StorageModule().providesSleepiestDatabase(ApplicationProvider.getApplicationContext())

    /** A review as the backend sends it: Gson leaves the fields the reply lacks (productId, orders) unset. */
    private fun review(id: String, expert: String) = Gson().fromJson(
        """{"_id": "$id", "user": {"_id": "$expert"}, "rating": 90, "product": {"_id": "p-$id", "name": "Wine $id"}}""",
        Review::class.java
    )

    private fun ids(expert: String) = runBlocking {
        val page = db.reviewsDao().getAllExpertReviews(expert).load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as PagingSource.LoadResult.Page).data.map { it.id to it.product?.name }
    }

    @Test
    fun eachExpertSeesOnlyHisReviewsAndARefreshClearsOnlyHis() {
        db.reviewsDao().upsertAllExpertReviews(listOf(review("r1", "e-a"), review("r2", "e-a"), review("r3", "e-b")))
        assertEquals(listOf("r2" to "Wine r2", "r1" to "Wine r1"), ids("e-a"))
        assertEquals(listOf("r3" to "Wine r3"), ids("e-b"))

        db.reviewsDao().clearAllExpertReviews("e-a")
        assertEquals(emptyList<Pair<String, String?>>(), ids("e-a"))
        assertEquals(listOf("r3" to "Wine r3"), ids("e-b"))
    }
}
