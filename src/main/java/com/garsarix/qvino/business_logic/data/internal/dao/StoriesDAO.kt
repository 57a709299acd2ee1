/*
 * Local store of stories, read either one by id or as the profile list ordered by `order`, both as
 * Flowable streams that re-emit when the table changes. Writes go through two transactional
 * upserts. Each one inserts missing StoryEntity rows with conflicts ignored, then updates only the
 * columns carried by ProfileStoryEntity or DetailedStoryEntity.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garsarix.qvino.business_logic.data.internal.entities.story.DetailedStoryEntity
import com.garsarix.qvino.business_logic.data.internal.entities.story.ProfileStoryEntity
import com.garsarix.qvino.business_logic.data.internal.entities.story.StoryEntity
import com.garsarix.qvino.business_logic.data.models.Story

import io.reactivex.rxjava3.core.Flowable

@Dao
interface StoriesDAO {

    @Query("select * from stories " +
            "where id = :id")
    fun getStory(id: String): Flowable<StoryEntity>

    @Query("select * from stories " +
            "order by `order`")
    fun getProfileStories(): Flowable<List<StoryEntity>>

    @Query("delete from stories")
    fun clearAll()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnore(list: List<StoryEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStoryWithIgnore(list: StoryEntity)

    /**
     * A partial update matched by primary key, so only the columns present in ProfileStoryEntity
     * are written into stories.
     */
    @Update(entity = StoryEntity::class)
    fun updateProfileStories(list: List<ProfileStoryEntity>)

    @Update(entity = StoryEntity::class)
    fun updateSingleStory(list: DetailedStoryEntity)

    @Transaction
    fun upsertProfileStories(stories: List<Story>) {

        insertWithIgnore(stories.map { StoryEntity.toEntity(it) })
        updateProfileStories(stories.map { ProfileStoryEntity.toEntity(it) })
    }

    /**
     * The insert runs first so that a story not yet stored gets a row for the following update to
     * fill.
     */
    @Transaction
    fun upsertSingleStory(story: Story) {

        insertStoryWithIgnore(StoryEntity.toEntity(story))
        updateSingleStory(DetailedStoryEntity.toEntity(story))
    }
}
